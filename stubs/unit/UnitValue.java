package unit;

/** Stand-in for a made-up name: kotlin.Unit's instance (the favourites' coroutine lambdas). */
public final class UnitValue {
    private UnitValue() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
