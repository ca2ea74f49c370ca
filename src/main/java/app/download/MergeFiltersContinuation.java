/*
 * Merges a result's map data into a HashMap owned by the caller, from a coroutine. The constructor
 * and create pass the same map reference along, so putAll changes the caller's map directly, and
 * incoming entries overwrite existing keys. invoke copies the instance onto the given continuation
 * and runs it at once.
 */
package app.download;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import app.failure.FailureChecks;
import app.functions.TwoArgFunction;
import app.kt.KtUtils;
import kotlin.Unit;
import app.result.Result;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambda.internal.FinalArityLambdaImpl;

public final class MergeFiltersContinuation extends FinalArityLambdaImpl implements TwoArgFunction {

    public final HashMap targetMap;
    public final Result result;

    public MergeFiltersContinuation(HashMap hashMap, Result result, Continuation continuation) {
        super(2, continuation);
        this.targetMap = hashMap;
        this.result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MergeFiltersContinuation(this.targetMap, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MergeFiltersContinuation mergeFiltersContinuation = (MergeFiltersContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mergeFiltersContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureChecks.throwOnFailure(obj);
        Object data = this.result.data;
        // The result must carry data, and a null value is rejected here before it reaches putAll.
        KtUtils.checkNotNull(data);
        this.targetMap.putAll((Map) data);
        return Unit.INSTANCE;
    }
}
