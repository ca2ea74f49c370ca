package callbacks;

/** Made-up interface of a releasable media3 resource (app/common/DispatchHandler's release lambda). */
public interface ReleaseTarget {
    void release();
}
