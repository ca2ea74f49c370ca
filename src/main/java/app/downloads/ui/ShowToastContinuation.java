/*
 * Coroutine body that never suspends: it shows a long Toast using the store's context and a string
 * resource id, then returns Unit.
 */
package app.downloads.ui;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowToastContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaDownloadStore manager;

    public ShowToastContinuation(MediaDownloadStore mediaDownloadStore, Continuation continuation) {
        super(2, continuation);
        this.manager = mediaDownloadStore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call makes a fresh instance bound to the same store; the incoming value is ignored.
        return new ShowToastContinuation(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowToastContinuation create = (ShowToastContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly and its result dropped, so invoke always returns Unit.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        R3.k_2.X(result);
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.manager.context, 2132017345, 1).show();
        return Unit.INSTANCE;
    }
}
