// Stand-in for the Google Cast framework (a device service the registry does not serve): only the
// members the app calls, keeping the values it sets.
package com.google.android.gms.internal.cast;

import app.delegate.StartCastCompanion;

/** Cast's CastMediaOptions as the builder hands it on: the options it was built from. */
public final class MediaOptionsHolder {
    public final StartCastCompanion options;

    public MediaOptionsHolder(StartCastCompanion options) {
        this.options = options;
    }
}
