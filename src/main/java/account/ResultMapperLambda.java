/*
 * Backs two suspend lambdas with one class: invoke casts the three arguments, stores the first in
 * L$0 of a fresh instance, and runs that instance's invokeSuspend at once, so neither body
 * suspends and the receiving instance is never changed.
 */
package account;

import app.flow.Failure;
import app.flow.FlowResult;
import app.flow.Progress;
import app.flow.Success;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import tv.evrodor.kartinatv.account.dto.Account;

// $arity selects the lambda: 0 passes the account through, any other value maps a FlowResult to a marker.
public final class ResultMapperLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * L$0 carries invoke's first argument into invokeSuspend; it is set only on the copy that
     * invoke creates.
     */
    public Object L$0;
    public final int $arity;

    public ResultMapperLambda(int arity, Continuation continuation) {
        super(3, continuation);
        this.$arity = arity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.$arity) {
            case 0: {
                Account account = (Account) obj;
                ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                ResultMapperLambda resultMapperLambda = new ResultMapperLambda(0, continuation);
                resultMapperLambda.L$0 = account;
                return resultMapperLambda.invokeSuspend(unit);
            }
            default: {
                FlowResult flowResult = (FlowResult) obj;
                // The AuthorizationParams argument is cast and otherwise ignored; the marker
                // depends on the FlowResult alone.
                AuthorizationParams authorizationParams = (AuthorizationParams) obj2;
                Continuation continuation = (Continuation) obj3;
                // The copy always gets arity 1, so an instance built with arity 5 still maps
                // through the marker branch.
                ResultMapperLambda resultMapperLambda2 = new ResultMapperLambda(1, continuation);
                resultMapperLambda2.L$0 = flowResult;
                return resultMapperLambda2.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$arity) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Returns L$0 as given; a null account passes through.
                return (Account) this.L$0;
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FlowResult flowResult = (FlowResult) this.L$0;
                Object marker;
                // Success maps to SuccessMarker, Failure to ErrorMarker and Progress to
                // LoadingMarker; a null or any other FlowResult falls to
                // NoWhenBranchMatchedException.
                if (flowResult instanceof Success) {
                    marker = SuccessMarker.INSTANCE;
                } else if (flowResult instanceof Failure) {
                    marker = ErrorMarker.INSTANCE;
                } else {
                    if (!(flowResult instanceof Progress)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    marker = LoadingMarker.INSTANCE;
                }
                return marker;
            }
        }
    }
}
