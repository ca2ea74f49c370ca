/*
 * Decodes IviVideoEntity JSON with kotlinx.serialization's default Json and
 * IviVideoEntitySerializer. A full entry must fill the camelCase fields from its snake_case keys.
 * An entry with only an id must give empty text and 0 for the other fields, and must encode back
 * to exactly that id.
 */
package app.ivi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import kotlinx.serialization.json.Json;

import org.junit.Test;

/** An ivi video file entry: snake_case keys, and defaults for what the JSON leaves out. */
public class IviVideoEntitySerializationTest {

    @Test
    public void fileEntryDecodesSnakeCaseKeys() {
        // The size 1048576 is small enough for an int but must arrive as the Long 1048576L.
        String json = "{\"id\":31,\"title\":\"Серия 1\",\"url\":\"http://localhost/v.mp4\",\"content_format\":\"MP4-hi\",\"size_in_bytes\":1048576}";
        IviVideoEntity entity = (IviVideoEntity) Json.Default.decodeFromString(IviVideoEntitySerializer.INSTANCE, json);

        assertEquals(31, entity.id);
        assertEquals("Серия 1", entity.title);
        assertEquals("http://localhost/v.mp4", entity.url);
        assertEquals("MP4-hi", entity.contentFormat);
        // format stays null because the JSON has only content_format, and that key fills
        // contentFormat.
        assertNull(entity.format);
        assertEquals(1048576L, entity.sizeInBytes);
    }

    @Test
    public void missingFieldsTakeTheirDefaultsAndAreLeftOutAgain() {
        IviVideoEntity entity = (IviVideoEntity) Json.Default.decodeFromString(IviVideoEntitySerializer.INSTANCE, "{\"id\":5}");

        assertEquals("", entity.title);
        assertEquals("", entity.url);
        assertEquals(0L, entity.sizeInBytes);
        // Fields equal to their defaults are not written.
        String json = Json.Default.encodeToString(IviVideoEntitySerializer.INSTANCE, entity);
        assertEquals("{\"id\":5}", json);
        // The key is checked in its snake_case form, so a size of 0 must not appear under its JSON
        // name.
        assertFalse(json.contains("size_in_bytes"));
    }
}
