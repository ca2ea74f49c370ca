// Stand-in for Play services (not served): the SafeParcelable (version, extras, config) that
// app/parcel/TypedParcelCreator (kind 0) builds from a tagged parcel; it only keeps the three fields.
package app.parcel;

import config.ConfigState;
import extras.ExtrasHolder;

public final class ComponentHolder {
    public final int version;
    public final ExtrasHolder extras;
    public final ConfigState config;

    public ComponentHolder(int version, ExtrasHolder extras, ConfigState config) {
        this.version = version;
        this.extras = extras;
        this.config = config;
    }
}
