package engine;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.common.AudioAttributes;

/**
 * Stand-in: ExoPlayerImpl, whose internals PlayerHolder (its inlined stop() and release()) and
 * PlaybackEventConsumer (its inlined setAudioAttributes and setMediaSources) reach. A media3
 * Player over the real ExoPlayer: the calls that matter hand on to the real player's public API
 * (stopInternal is stop(), release() its release(), the listener sets addListener /
 * addAnalyticsListener, the focus manager setAudioAttributes(attributes, true)); the rest is
 * the library's own bookkeeping, which the real player keeps for itself, so these fields and
 * calls are inert (the internal playback thread reads as already released).
 */
public class MediaPlayerImpl extends t0.G_2 implements MediaPlayer, common.Releasable {
    public final androidx.media3.exoplayer.ExoPlayer exoPlayer;
    public final listeners.ListenerSet listeners;
    public final Object analyticsCollector;
    public final AudioFocusManager audioFocusManager;
    public final AudioFocusManager audioEnabler;
    public PlaybackInfo playbackInfo = new PlaybackInfo();
    public AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
    public boolean released;
    public AudioTrack audioTrack;
    public final Component noisyReceiver = new Component();
    public final Component wakeLock = new Component();
    public final Component wifiLock = new Component();
    public final PlayerLooper internalPlayer = new PlayerLooper();
    public final Component playbackUpdateHandler = new Component();
    public final Component bandwidthMeter = new Component();
    public final Component trackSelector = new Component();
    public Surface ownedSurface;
    public boolean playerReleased;

    public MediaPlayerImpl(androidx.media3.exoplayer.ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
        this.listeners = this.l;
        this.analyticsCollector = new analytics.AnalyticsCollector(exoPlayer);
        this.audioFocusManager = new AudioFocusManager(exoPlayer);
        this.audioEnabler = new AudioFocusManager(null);
        this.playbackInfo.player = exoPlayer;
    }

    /** The player's own thread check; the real player checks on every call. */
    public void verifyApplicationThread() {
    }

    /** The inlined stop(): the real player's stop(). */
    public void stopInternal(Object error) {
        exoPlayer.stop();
    }

    public void removeSurfaceCallbacks() {
    }

    /** The library's internal parts that release() turns off one by one (inert here). */
    public static final class Component {
        public final Handler handler = new Handler(Looper.getMainLooper());

        public void setEnabled(boolean enabled) {
        }

        public void setStayAwake(boolean stayAwake) {
        }

        public void removeEventListener(Object listener) {
        }

        public void release() {
        }
    }
}
