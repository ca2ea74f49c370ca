/*
 * Holds three fixed integer arrays of attribute ids in public static fields; the class is
 * abstract, so it cannot be created directly.
 */
package app.navargs;

public abstract class ThemeAttrs {
    public static final int[] groupOneAttrs = {2130969244, 2130969245};
    public static final int[] groupThreeAttrs = {2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632};
    public static final int[] groupTwoAttrs = {2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118};
}
