/*
 * Unsupported-operation error naming a missing feature, whose message is "Missing " followed by
 * the feature's string form.
 */
package app.gms;

import p3.d_2;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final d_2 feature;

    public MissingFeatureException(d_2 feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing " + this.feature;
    }
}
