package results;

/** Stand-in for a made-up library name (app/fade/GestureController): kotlin.math's roundToInt. */
public final class ResultKt {
    private ResultKt() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
