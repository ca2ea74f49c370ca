/*
 * Routes a promo result to the view model by its status ordinal. invoke rebuilds the instance
 * through create on the given continuation and runs invokeSuspend straight through. Ordinal 0
 * stores the data and calls onPromoEmpty, ordinal 1 sends a PopBackStackEffect with an error text,
 * and ordinal 2 starts loading. Any other ordinal does nothing.
 */
package app.download;

import api.models.Error;
import kotlin.coroutines.Continuation;
import app.effects.EffectsViewModel;
import app.effects.PopBackStackEffect;
import app.failure.FailureChecks;
import app.functions.TwoArgFunction;
import app.kt.KtUtils;
import kotlin.Unit;
import app.result.Result;
import app.result.Status2;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambda.internal.FinalArityLambdaImpl;

public final class PromoStateContinuation extends FinalArityLambdaImpl implements TwoArgFunction {
    public final Result resource;
    public final PromoBaseViewModel viewModel;
    public final String promoType;

    public PromoStateContinuation(Result resource, PromoBaseViewModel viewModel, String promoType, Continuation completion) {
        super(2, completion);
        this.resource = resource;
        this.viewModel = viewModel;
        this.promoType = promoType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PromoBaseViewModel capturedViewModel = viewModel;
        String capturedType = promoType;
        return new PromoStateContinuation(resource, capturedViewModel, capturedType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PromoStateContinuation stateContinuation = (PromoStateContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureChecks.throwOnFailure(obj);
        Result result = resource;
        Status2 status = result.status;
        // The switch works on the ordinal, so reordering Status2's constants changes which branch
        // runs.
        int statusOrdinal = status.ordinal();
        PromoBaseViewModel capturedViewModel = viewModel;
        String capturedType = promoType;
        switch (statusOrdinal) {
            case 0:
                // promoFlow is set before onPromoEmpty, so the subclass already sees the new value
                // when it runs.
                capturedViewModel.promoFlow.setValue(result.data);
                capturedViewModel.onPromoEmpty(capturedType);
                break;
            case 1:
                MutableLiveData liveData = capturedViewModel.effects.errorChannel;
                Error error = result.error;
                String fallBack = null;
                // fallBackUrl is preferred, and message is used only when the error has none. A
                // null error reaches checkNotNull and fails there instead of producing an effect.
                if (error != null) fallBack = error.fallBackUrl;
                if (fallBack == null) {
                    KtUtils.checkNotNull(error);
                    fallBack = error.message;
                }

                liveData.setValue(new PopBackStackEffect(fallBack));
                break;
            case 2:
                EffectsViewModel.startLoading(capturedViewModel, true);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
