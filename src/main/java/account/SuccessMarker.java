/*
 * Stateless result marker; ResultMapperLambda returns its shared INSTANCE for a Success.
 */
package account;

public final class SuccessMarker implements AuthResultMarker {
    public static final SuccessMarker INSTANCE = new SuccessMarker();
}
