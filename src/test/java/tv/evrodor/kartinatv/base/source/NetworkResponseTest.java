/*
 * Checks NetworkResponse's generic serializer built for an Int payload. The body {"data":42}
 * decodes to data 42 and encodes back to the same text, and a body without data fails with
 * MissingFieldException, so data has no default.
 */
package tv.evrodor.kartinatv.base.source;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class NetworkResponseTest {
    /**
     * The raw KSerializer lets Java call the generic companion factory and the decode and encode
     * calls without type arguments.
     */
    private final KSerializer serializer = NetworkResponse.Companion.serializer(IntSerializer.INSTANCE);

    @Test
    public void dataIsDecodedWithTheGivenSerializer() {
        NetworkResponse response = (NetworkResponse) Json.Default.decodeFromString(serializer, "{\"data\":42}");
        assertEquals(42, response.data);
        assertEquals("{\"data\":42}", Json.Default.encodeToString(serializer, response));
    }

    @Test(expected = MissingFieldException.class)
    public void responseWithoutDataIsRefused() {
        Json.Default.decodeFromString(serializer, "{}");
    }
}
