package ivi.loader;

import N3.B2_2;
import R3.k_2;
import r5.y_2;
import w5.a_2;

import D5.p_2;
import M5.x_2;
import api.models.Error;
import app.effects.EffectsViewModel;
import app.result.Result;
import app.context.e_2;
import lambda.internal.i_2;

import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

/**
 * Shows the message of the state's error as a snackbar.
 */
public final class ErrorStateHandler extends i_2 implements p_2 {
    public final IviDetailsViewModel model;
    public final Result state;

    public ErrorStateHandler(IviDetailsViewModel iviDetailsViewModel, Result result, e_2 continuation) {
        super(2, continuation);
        this.model = iviDetailsViewModel;
        this.state = result;
    }

    public final e_2 create(Object obj, e_2 continuation) {
        return new ErrorStateHandler(this.model, this.state, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorStateHandler) create((x_2) obj, (e_2) obj2)).invokeSuspend(y_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.X(obj);
        // Only error is read, never data or status. error is expected to be set.
        Error error = this.state.error;
        B2_2.r(error);
        EffectsViewModel.showSnackBar(this.model, error.message);
        return y_2.a;
    }
}
