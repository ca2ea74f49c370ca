/*
 * Stateless result marker; ResultMapperLambda returns its shared INSTANCE for a Progress.
 */
package account;

public final class LoadingMarker implements AuthResultMarker {
    public static final LoadingMarker INSTANCE = new LoadingMarker();
}
