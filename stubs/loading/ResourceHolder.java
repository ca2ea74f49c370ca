package loading;

import callbacks.ReleaseTarget;

/** Stand-in: a holder of a releasable resource (app/common/DispatchHandler's default consumer releases it). */
public final class ResourceHolder {
    public final ReleaseTarget resource;

    public ResourceHolder(ReleaseTarget resource) {
        this.resource = resource;
    }
}
