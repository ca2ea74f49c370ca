/*
 * Stateless result marker; ResultMapperLambda returns its shared INSTANCE for a Failure.
 */
package account;

public final class ErrorMarker implements AuthResultMarker {
    public static final ErrorMarker INSTANCE = new ErrorMarker();
}
