/*
 * Returns TimeShift.$serializer.INSTANCE as the kotlinx.serialization serializer for TimeShift.
 */
package tv.evrodor.kartinatv.account.dto.settings;

import kotlinx.serialization.KSerializer;

public final class TimeShiftCompanion {
    public final KSerializer serializer() {
        return TimeShift.$serializer.INSTANCE;
    }
}
