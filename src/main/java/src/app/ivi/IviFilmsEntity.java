/*
 * Pairs an IviFilmResult with the error and message that are passed on to the BaseEntity
 * constructor. IviFilmsEntitySerializer calls the bitmask constructor. When bit 4 is clear, that
 * constructor substitutes a default IviFilmResult, so result is never left unset by decoding.
 */
package app.ivi;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import api.models.BaseEntity;
import api.models.Error;

@Serializable
public final class IviFilmsEntity extends BaseEntity {
    public static final IviFilmsEntityCompanion Companion = new IviFilmsEntityCompanion();
    public final IviFilmResult result;

    public IviFilmsEntity(int seen1, Error error, String message, IviFilmResult result) {
        super(seen1, error, message);
        if ((seen1 & 4) == 0) {
            this.result = new IviFilmResult();
        } else {
            this.result = result;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IviFilmsEntity)) {
            return false;
        } else {
            IviFilmsEntity otherEntity = (IviFilmsEntity) other;
            // Only result is compared. Error and message from the base class play no part in
            // equality, hashing or toString.
            if (!Intrinsics.areEqual(this.result, otherEntity.result)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "IviFilmsEntity(result=" + this.result + ")";
    }
}
