/*
 * Processes one login result for the view model. create and invoke build a fresh instance bound to
 * the caller's completion and run invokeSuspend. On SUCCESS it adds the result's data to
 * loggedServices; on ERROR it only logs.
 */
package app.vod.login;

import app.collections.CollectionUtils;
import app.log2.Logger2;
import app.result.Result;
import kotlin.jvm.functions.Function2;
import lambda.internal.FinalArityLambdaImpl;
import N3.B2_2;
import R3.k_2;
import kotlin.Unit;

import java.util.Set;

/**
 * Handles one login result: logs it and, on success, adds the service id to the logged-in services.
 */
public final class SaveLoginContinuation extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {
    public final Result result;
    public final String serviceName;
    public final LoginViewModel viewModel;

    public SaveLoginContinuation(
            final Result result,
            final String serviceName,
            final LoginViewModel viewModel,
            final kotlin.coroutines.Continuation completion
    )
    {
        super(2, completion);
        this.result = result;
        this.serviceName = serviceName;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        final String name = this.serviceName;
        final LoginViewModel model = this.viewModel;
        return new SaveLoginContinuation(this.result, name, model, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final SaveLoginContinuation continuation = (SaveLoginContinuation) this.create(scope, (kotlin.coroutines.Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        k_2.X($result);
        final Result result = this.result;
        // LOADING falls to default and changes nothing.
        switch (result.status) {
            case SUCCESS: {
                Logger2.logDebug(new Object[0]);
                final Object string = result.data;
                B2_2.r(string);
                // The id recorded is result.data, not serviceName. For megogonet the two are the
                // same string, because startLogins builds that result with its own id.
                final String str = (String) string;
                final LoginViewModel loginViewModel = this.viewModel;
                // The set is rebuilt from the current value and written back rather than changed
                // in place. StateFlow compares values by equality, so adding an id already present
                // produces no new emission.
                final Set set = CollectionUtils.mutableCopy((Iterable) loginViewModel.loggedServices.getValue());
                set.add(str);
                loginViewModel.loggedServices.setValue(set);
                break;
            }
            case ERROR: {
                // A failed login records nothing, so the service stays out of loggedServices and
                // the next startLogins call tries it again.
                Logger2.logInfo(new Object[0]);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
