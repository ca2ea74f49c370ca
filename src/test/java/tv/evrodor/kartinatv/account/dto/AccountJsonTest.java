/*
 * Checks how the account type's generated serializer maps the back end's JSON: wire key names to
 * fields, defaults for keys that are absent, required fields refused with MissingFieldException,
 * and encoding that drops default values and reads back to an equal object. One serializer object
 * serves both READER and WRITER, each cast to the single direction that a Json.Default call takes.
 * The ACCOUNT fixture feeds both the first decoding test and the round trip.
 */
package tv.evrodor.kartinatv.account.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/**
 * The account answer of the back end, read and written through the project's own serializers.
 */
public class AccountJsonTest {

    /**
     * The companion's serializer() is used here as a reader, so Json.Default.decodeFromString can
     * take it from Java.
     */
    @SuppressWarnings("unchecked")
    private static final DeserializationStrategy<Account> READER = (DeserializationStrategy<Account>) Account.Companion.serializer();

    /**
     * The same serializer, cast to the writing direction for encodeToString.
     */
    @SuppressWarnings("unchecked")
    private static final SerializationStrategy<Account> WRITER = (SerializationStrategy<Account>) Account.Companion.serializer();

    /**
     * ACCOUNT has no password or teleteka key, so those two fields take their defaults. It sets
     * archive to false, the opposite of the default that absentPacketArchiveDefaultsToTrue checks.
     */
    private static final String ACCOUNT = "{\"login\":1234,\"expire_at\":1767225600,"
            + "\"packet\":{\"title\":\"Premium\",\"archive\":false},"
            + "\"security\":{\"MW_SSID\":\"abc\"},"
            + "\"settings\":{\"catchup\":7,\"standard\":\"hls\",\"timeshift\":2}}";

    @Test
    public void wireNamesFillTheirFieldsAndAbsentKeysTakeDefaults() {
        Account account = Json.Default.decodeFromString(READER, ACCOUNT);

        assertEquals(1234, account.login);
        // "expire_at" fills expiration and "MW_SSID" fills sid.
        assertEquals(1767225600L, account.expiration);
        assertEquals("abc", account.security.sid);
        assertEquals("Premium", account.packet.title);
        assertFalse(account.packet.archive);
        assertEquals(7L, account.settings.catchup);
        assertEquals("hls", account.settings.streamStandard);
        assertEquals(2, account.settings.timeShift);
        // Absent keys: teleteka defaults to true, password to "".
        assertTrue(account.settings.teleteka);
        assertEquals("", account.password);
    }

    @Test
    public void absentPacketArchiveDefaultsToTrue() {
        // Empty security and settings objects are accepted, and login is absent. The result shows
        // login read as 0 and sid as "".
        Account account = Json.Default.decodeFromString(READER,
                "{\"packet\":{\"title\":\"Basic\"},\"security\":{},\"settings\":{}}");

        assertTrue(account.packet.archive);
        assertEquals(0, account.login);
        assertEquals("", account.security.sid);
    }

    @Test
    public void missingRequiredPacketIsRejectedNamingTheField() {
        try {
            // The login key is present, but that does not make up for the missing packet. The
            // exception names packet as the one absent field.
            Json.Default.decodeFromString(READER, "{\"login\":1,\"security\":{},\"settings\":{}}");
            fail("an account without packet was accepted");
        } catch (MissingFieldException e) {
            assertEquals(java.util.Collections.singletonList("packet"), e.getMissingFields());
        }
    }

    @Test
    public void missingPacketTitleIsRejected() {
        try {
            // The packet object is present with archive set, yet its title is still required.
            Json.Default.decodeFromString(READER, "{\"packet\":{\"archive\":true},\"security\":{},\"settings\":{}}");
            fail("a packet without title was accepted");
        } catch (MissingFieldException e) {
            assertEquals(java.util.Collections.singletonList("title"), e.getMissingFields());
        }
    }

    @Test
    public void encodingLeavesOutDefaultsAndReadsBackEqual() {
        Account account = Json.Default.decodeFromString(READER, ACCOUNT);

        // Json.Default leaves out properties that hold their default value. That is why password
        // ("") and teleteka (true) are absent from the output, while expiration still goes out
        // under its wire name expire_at.
        String json = Json.Default.encodeToString(WRITER, account);

        assertFalse(json, json.contains("password"));
        assertFalse(json, json.contains("teleteka"));
        assertTrue(json, json.contains("\"expire_at\":1767225600"));
        // Reading the encoded text back must give an object that Account's equals finds equal, so
        // leaving out the defaults loses nothing.
        assertEquals(account, Json.Default.decodeFromString(READER, json));
    }
}
