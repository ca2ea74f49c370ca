package k0;

/** Stand-in: media3's Player interface under its shrunk name. */
public interface V_2 extends androidx.media3.common.Player {
}
