package D5;

import kotlin.jvm.functions.Function4;

/**
 * Stand-in for a shrunk library name: kotlin.jvm.functions.Function4 with its invoke under the
 * shrunk name e (app/vod/login/MergeServicesContinuation, the combine transform). The library calls
 * invoke, which hands on to e.
 */
public interface r_2 extends Function4<Object, Object, Object, Object, Object> {
    Object e(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return e(first, second, third, fourth);
    }
}
