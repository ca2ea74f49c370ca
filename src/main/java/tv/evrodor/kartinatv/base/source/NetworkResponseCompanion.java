/*
 * Builds a NetworkResponse serializer for a given element serializer, creating a new instance on
 * each call.
 */
package tv.evrodor.kartinatv.base.source;

import N3.B2_2;

import kotlinx.serialization.KSerializer;

public final class NetworkResponseCompanion {
    public final <T0> KSerializer serializer(KSerializer typeSerial0) {
        B2_2.u(typeSerial0, "typeSerial0");
        return new NetworkResponse.$serializer<>(typeSerial0);
    }
}
