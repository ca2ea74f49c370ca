/*
 * Resume point for DownloadsBaseViewModel.loadDownloads: each resume stores the result, marks
 * state and calls loadDownloads(false, false) again with this same object, whose cache and
 * viewModel fields stay available between calls.
 */
package app.downloads.ui;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public LinkedHashMap cache;
    public final DownloadsBaseViewModel owner;
    public Object result;
    public int state;
    public DownloadsBaseViewModel viewModel;

    public StateContinuation(DownloadsBaseViewModel downloadsBaseViewModel, Continuation continuation) {
        super(continuation);
        this.owner = downloadsBaseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of state survive.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadDownloads(false, false, this);
    }
}
