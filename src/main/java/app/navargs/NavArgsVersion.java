/*
 * Exposes one fixed Integer constant, VERSION, and nothing else.
 */
package app.navargs;

public abstract class NavArgsVersion {
    public static final Integer VERSION = 20240217;
}
