package k0;

import androidx.media3.common.PlaybackParameters;

import java.util.Objects;

/**
 * Stand-in: media3 PlaybackParameters (a is speed, b pitch), compared by value (the player controls
 * and the speed setting). app/search/SearchDispatcher's merged analytics listener calls also hand
 * one on as a value (kinds the app never builds): value is the real object they were given.
 */
public final class O_2 {
    public final float a;
    public final float b;
    /** a, under PlaybackParameters' own name (the speed dialog's argument reads it). */
    public final float speed;
    public final Object value;

    public O_2(float a, float b) {
        this.a = a;
        this.b = b;
        this.speed = a;
        this.value = null;
    }

    public O_2(PlaybackParameters parameters) {
        this.a = parameters.speed;
        this.b = parameters.pitch;
        this.speed = parameters.speed;
        this.value = parameters;
    }

    public O_2(Object value) {
        PlaybackParameters parameters = value instanceof PlaybackParameters ? (PlaybackParameters) value : null;
        this.a = parameters != null ? parameters.speed : 0f;
        this.b = parameters != null ? parameters.pitch : 0f;
        this.speed = this.a;
        this.value = value;
    }

    public PlaybackParameters toPlaybackParameters() {
        return new PlaybackParameters(a, b);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof O_2)) {
            return false;
        }
        O_2 other = (O_2) o;
        return a == other.a && b == other.b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
