/*
 * Decodes JSON into ResponseMessage with kotlinx.serialization's default Json and checks the
 * nested message. One test reads both fields. The other shows that an explicit null code and a
 * missing text both decode to null.
 */
package tv.evrodor.kartinatv.menu.settings.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/**
 * The message answer of the settings calls, read through the project's own serializers.
 */
public class ResponseMessageJsonTest {

    /**
     * From Java the companion's serializer() has a general type, so it is cast to the
     * ResponseMessage strategy.
     */
    @SuppressWarnings("unchecked")
    private static final DeserializationStrategy<ResponseMessage> READER = (DeserializationStrategy<ResponseMessage>) ResponseMessage.Companion.serializer();

    @Test
    public void nestedMessageIsRead() {
        ResponseMessage response = Json.Default.decodeFromString(READER, "{\"message\":{\"text\":\"Saved\",\"code\":0}}");

        assertEquals("Saved", response.message.text);
        // code is a boxed, nullable integer, so it is compared with an Integer.
        assertEquals(Integer.valueOf(0), response.message.code);
    }

    @Test
    public void nullCodeAndAbsentTextStayNull() {
        ResponseMessage response = Json.Default.decodeFromString(READER, "{\"message\":{\"code\":null}}");

        assertNull(response.message.text);
        assertNull(response.message.code);
    }
}
