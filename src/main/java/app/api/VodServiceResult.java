package app.api;

import R3.k_2;
import app.result.Result;
import app.result.Status2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import tv.evrodor.kartinatv.base.dto.VodService;

/**
 * Wraps a value captured at construction in a success Result typed as VodService. create copies
 * that value into a fresh instance, and invoke runs the new instance at once. invokeSuspend never
 * suspends and returns the Result directly.
 */
public final class VodServiceResult extends SuspendLambda implements Function1<Object, Object> {
    public final Object value;

    public VodServiceResult(Object obj, Continuation continuation) {
        super(1, continuation);
        this.value = obj;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new VodServiceResult(this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((VodServiceResult) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        // The cast happens here, not in the constructor, so a value that is not a VodService fails
        // with ClassCastException only when the lambda runs. A null value passes the cast and
        // gives a success Result holding null.
        return new Result(Status2.SUCCESS, (VodService) this.value, null);
    }
}
