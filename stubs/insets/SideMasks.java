package insets;

/**
 * Stand-in for Insetter's SideApply (the window-inset type masks per side) as the app's copy of
 * Insetter (app/layout/InsetsCombiner) uses it: its four masks as fields, which the library keeps
 * private. The constructor's int is the shrunk default-arguments mask (no arguments were given).
 */
public final class SideMasks {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public SideMasks(int mask) {
    }
}
