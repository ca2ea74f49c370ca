package analytics;

/** Made-up name for media3's AnalyticsListener (app/common/DispatchHandler's empty iteration-finished event). */
public interface TrackHolder extends androidx.media3.exoplayer.analytics.AnalyticsListener {
}
