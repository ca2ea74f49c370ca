package app.gms;

import app.features.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    /**
     * The message is built on every call from the feature's string form.
     */
    @Override
    public final String getMessage() {
        return "Missing " + this.feature;
    }
}
