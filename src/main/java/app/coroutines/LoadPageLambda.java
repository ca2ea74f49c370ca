/*
 * A two-argument suspend lambda bound to one AccountSession. invoke casts its first argument to a
 * String key, builds a fresh copy through create, and runs that copy's invokeSuspend.
 * invokeSuspend wraps a ServerCheckLambda for that key and session in an e2.h_2 object and returns
 * it directly.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadPageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final AccountSession repository;

    public LoadPageLambda(AccountSession repository, Continuation $completion) {
        super(2, $completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Each call works on its own copy carrying the input, so the instance that invoke was
        // called on keeps its own input field unchanged.
        LoadPageLambda copy = new LoadPageLambda(repository, $completion);
        copy.input = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        // A first argument that is not a String fails here with a ClassCastException before any
        // work starts.
        return ((LoadPageLambda) create((String) value, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons pivotToken = CoroutineSingletons.COROUTINE_SUSPENDED;
        R3.k_2.X(result);
        final String loadKey = (String) input;

        ServerCheckLambda effect = new ServerCheckLambda(loadKey, repository, null);
        return new e2.h_2(effect);
    }
}
