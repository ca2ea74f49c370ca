/*
 * Handles the result of loading the VOD service list. On success it caches a read-only set built
 * from the data in the view model's cachedServices and starts logins for it; other statuses are
 * ignored.
 */
package app.vod.login;

import app.collections.CollectionUtils;
import app.result.Result;
import kotlin.jvm.functions.Function2;
import lambda.internal.FinalArityLambdaImpl;
import N3.B2_2;
import R3.k_2;
import kotlin.Unit;

import java.util.Set;

/**
 * Stores the loaded VOD services and starts the logins they need.
 */
public final class PublishServicesContinuation extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {
    public final Result result;
    public final LoginViewModel viewModel;

    public PublishServicesContinuation(final Result result, final LoginViewModel viewModel, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        // The value argument is ignored; the new instance carries the same result and view model,
        // bound to the given completion.
        return new PublishServicesContinuation(this.result, this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final PublishServicesContinuation continuation = (PublishServicesContinuation) this.create(scope, (kotlin.coroutines.Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        // invoke returns Unit whatever invokeSuspend returns.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        k_2.X($result);
        final Result result = this.result;
        // LOADING and ERROR reach default and leave cachedServices unchanged, so a later
        // loadServices call still fetches again.
        switch (result.status) {
            case SUCCESS: {
                final Object string = result.data;
                B2_2.r(string);
                final Set services = CollectionUtils.readOnlyCopy((Iterable) string);
                final LoginViewModel loginViewModel = this.viewModel;
                // The same set object is cached and passed to startLogins, so later loadServices
                // calls start logins for exactly this list.
                loginViewModel.cachedServices.setValue(services);
                loginViewModel.startLogins(services);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
