package k0;

import androidx.media3.common.PlaybackParameters;

import java.util.Objects;

/** Stand-in: media3 PlaybackParameters (a is speed, b pitch), compared by value. */
public final class O_2 {
    public final float a;
    public final float b;
    /** a, under PlaybackParameters' own name (the speed dialog's argument reads it). */
    public final float speed;

    public O_2(float a, float b) {
        this.a = a;
        this.b = b;
        this.speed = a;
    }

    public O_2(PlaybackParameters parameters) {
        this(parameters.speed, parameters.pitch);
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
