/*
 * Decodes JSON with the default Json instance through the BaseEntity and Error serializers. A full
 * answer fills the nested error and the top-level message. An empty error object takes its
 * declared defaults. An empty answer leaves both fields null.
 */
package api.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/**
 * The error part of the back end's answers, read through the project's own serializers.
 */
public class ErrorJsonTest {

    /**
     * The cast lets decodeFromString return BaseEntity directly, so no call needs its own cast.
     */
    @SuppressWarnings("unchecked")
    private static final DeserializationStrategy<BaseEntity> ENTITY = (DeserializationStrategy<BaseEntity>) BaseEntity.Companion.serializer();

    @SuppressWarnings("unchecked")
    private static final DeserializationStrategy<Error> ERROR = (DeserializationStrategy<Error>) Error.Companion.serializer();

    @Test
    public void errorInsideAnAnswerIsRead() {
        BaseEntity entity = Json.Default.decodeFromString(ENTITY,
                "{\"error\":{\"message\":\"Wrong password\",\"code\":401,\"user_message\":\"https://help\"},\"message\":\"fail\"}");

        assertEquals("Wrong password", entity.error.message);
        assertEquals(401, entity.error.code);
        // "user_message" fills fallBackUrl.
        assertEquals("https://help", entity.error.fallBackUrl);
        assertEquals("fail", entity.message);
    }

    @Test
    public void emptyErrorTakesItsDefaults() {
        // An empty object has no fields to read, so every field takes its default value.
        Error error = Json.Default.decodeFromString(ERROR, "{}");

        assertEquals("Service not available", error.message);
        assertEquals(404, error.code);
        assertNull(error.fallBackUrl);
    }

    @Test
    public void answerWithoutErrorHasNone() {
        // Without an "error" key, the nested object stays null rather than taking Error's
        // defaults.
        BaseEntity entity = Json.Default.decodeFromString(ENTITY, "{}");

        assertNull(entity.error);
        assertNull(entity.message);
    }
}
