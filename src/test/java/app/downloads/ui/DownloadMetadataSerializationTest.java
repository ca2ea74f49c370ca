/*
 * Round-trips a DownloadMetadata through kotlinx.serialization's default Json with
 * DownloadMetadataSerializer and compares the result by equals. The test then cuts the duration
 * entry out of the encoded text and expects decoding to throw SerializationException.
 */
package app.downloads.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** A download's stored metadata: every one of its 19 fields goes to JSON and all must come back. */
public class DownloadMetadataSerializationTest {

    private static DownloadMetadata metadata() {
        // The values mix nulls, a boolean, ints, text and a Long, so fields of each kind are
        // written and read back.
        return new DownloadMetadata("user", "ivi/1/2", "ivi/1", "1", "iviru", null, "ivi", "Series", null,
                false, 2, "Season 2", "Episode 3", null, 3, "16+", "2020", "drama", 2700L);
    }

    @Test
    public void encodedMetadataDecodesToAnEqualOne() {
        DownloadMetadata original = metadata();
        String json = Json.Default.encodeToString(DownloadMetadataSerializer.instance, original);

        assertEquals(original, Json.Default.decodeFromString(DownloadMetadataSerializer.instance, json));
    }

    @Test
    public void metadataWithoutItsDurationIsRejected() {
        String json = Json.Default.encodeToString(DownloadMetadataSerializer.instance, metadata());
        // The cut includes the comma before the key so that the rest stays well-formed JSON, and a
        // failure then comes only from the missing field.
        String withoutDuration = json.replace(",\"duration\":2700", "");
        try {
            Json.Default.decodeFromString(DownloadMetadataSerializer.instance, withoutDuration);
            // The JSON is the failure message, so if the text still decodes the report shows what
            // was sent.
            fail(withoutDuration);
        } catch (SerializationException expected) {
            // every field is required
        }
    }
}
