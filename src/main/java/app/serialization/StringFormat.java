/*
 * A text format: it decodes a string through an ObjectDecoder and encodes an object to a string
 * through an ObjectEncoder.
 */
package app.serialization;

public interface StringFormat extends SerializersModuleProvider {
    Object decodeFromString(ObjectDecoder objectDecoder, String str);

    String encodeToString(ObjectEncoder objectEncoder, Object obj);
}
