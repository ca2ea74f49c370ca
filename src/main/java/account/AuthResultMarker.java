package account;

/**
 * What ResultMapperLambda makes of a sign-in result: SuccessMarker, ErrorMarker or LoadingMarker.
 */
public interface AuthResultMarker {
}
