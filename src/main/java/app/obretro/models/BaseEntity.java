/*
 * Serializable base response with result, message and code, which default to "ok", "" and 0. The
 * seen-bits constructor rebuilds an entity from decoded values, and writeSelf writes the fields
 * back, skipping any field still at its default unless the encoder asks for defaults.
 */
package app.obretro.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public class BaseEntity {
    public static final BaseEntityCompanion Companion = new BaseEntityCompanion();
    public final String message;
    public final String result;
    public int code;

     /* Used by the serializer; the bits of seen0 mark which fields were read */
    public BaseEntity(int seen0, int seen1, String str, String str2) {
        String str3;
        // Bit 1 is result, bit 2 message, bit 4 code; for seen0 = 5, result and code come from the
        // arguments while message falls back to "".
        if ((seen0 & 1) == 0) {
            str3 = "ok";
        } else {
            str3 = str;
        }
        this.result = str3;

        if ((seen0 & 2) == 0) {
            this.message = "";
        } else {
            this.message = str2;
        }

        if ((seen0 & 4) == 0) {
            this.code = 0;
        } else {
            this.code = seen1;
        }

    }

    /**
     * Subclass serializers call this too, so the three base fields fill indices 0 to 2 before any
     * subclass field.
     */
    public static final void writeSelf(BaseEntity baseEntity, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(baseEntity.result, "ok")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, baseEntity.result);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(baseEntity.message, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, baseEntity.message);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || baseEntity.code != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 2, baseEntity.code);
        }
    }

    public BaseEntity() {
        this.result = "ok";
        this.message = "";
    }
}
