/*
 * Coroutine body that calls remove on the view model's dataSource with the key captured at
 * construction, then returns Unit. Each start goes through create, which builds a new instance
 * carrying the same view model and key, and invoke runs it with the scope and continuation it
 * receives.
 */
package app.downloads.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TitleRemoveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final DownloadsBaseViewModel owner;

    public TitleRemoveAction(DownloadsBaseViewModel downloadsBaseViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = downloadsBaseViewModel;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TitleRemoveAction(this.owner, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TitleRemoveAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        R3.k_2.X(obj);
        // R3.k_2.X above gets the resume value before this call; remove runs directly, so the body
        // never reaches a suspension point.
        this.owner.dataSource.remove(this.key);
        return Unit.INSTANCE;
    }
}
