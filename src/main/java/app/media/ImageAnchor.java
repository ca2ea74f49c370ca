package app.media;

/** The corner modes under the name that ImageBindings reads them by (CornerMode's values). */
public final class ImageAnchor {
    public static final CornerMode TOP_RIGHT = CornerMode.TOP_RIGHT;

    private ImageAnchor() {
    }
}
