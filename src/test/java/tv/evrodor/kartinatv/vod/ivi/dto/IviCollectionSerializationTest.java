/*
 * Decodes and encodes ivi collection JSON from Java through the generated kotlinx serializers
 * ($serializer.INSTANCE) and Json.Default. The first test checks that a list answer maps
 * collection_category_id to categoryId and that error and message come out null. The second checks
 * that a collection without that key throws MissingFieldException naming only that key. The third
 * checks that an encoded collection decodes back equal.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The ivi collection list decoded through the project's own serializers. */
public class IviCollectionSerializationTest {

    @Test
    public void collectionsResponseDecodesEachTitleWithItsWireKeys() {
        String json = "{\"result\":[{\"id\":12,\"title\":\"Комедии\",\"collection_category_id\":3},"
                + "{\"id\":7,\"title\":\"Drama\",\"collection_category_id\":4}]}";
        // Json.Default rejects unknown keys, so each key in this body has to be one that the
        // entity or IviCollection declares.
        IviCollectionsEntity entity = (IviCollectionsEntity) Json.Default.decodeFromString(IviCollectionsEntity.$serializer.INSTANCE, json);

        // Neither key is in the body, so the null values come from their defaults.
        assertNull(entity.error);
        assertNull(entity.message);
        assertEquals(2, entity.collections.size());
        IviCollection first = (IviCollection) entity.collections.get(0);
        assertEquals(12L, first.id);
        assertEquals("Комедии", first.title);
        // "collection_category_id" is read into categoryId.
        assertEquals(3L, first.categoryId);
        assertEquals(4L, ((IviCollection) entity.collections.get(1)).categoryId);
    }

    @Test
    public void collectionWithoutItsCategoryIdIsRejected() {
        String json = "{\"id\":12,\"title\":\"Комедии\"}";
        try {
            Json.Default.decodeFromString(IviCollection.$serializer.INSTANCE, json);
            fail("a collection without collection_category_id must not decode");
        } catch (MissingFieldException e) {
            // Only one field is missing because id and title are both present in the body.
            assertEquals(1, e.getMissingFields().size());
            assertEquals("collection_category_id", e.getMissingFields().get(0));
        }
    }

    @Test
    public void collectionRoundTripsThroughJson() {
        IviCollection collection = new IviCollection(7, 5L, "Мультфильмы", 9L);
        String json = Json.Default.encodeToString(IviCollection.$serializer.INSTANCE, collection);

        // The encoded text has to carry the wire key with the value 9 given above.
        assertTrue(json, json.contains("\"collection_category_id\":9"));
        // assertEquals compares with IviCollection's equals.
        assertEquals(collection, Json.Default.decodeFromString(IviCollection.$serializer.INSTANCE, json));
    }
}
