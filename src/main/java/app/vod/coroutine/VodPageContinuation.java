/*
 * Holds the suspended state of loadPlaybackBlock on its VodBlockLoader. Between suspensions,
 * label, savedLoader and savedText keep their values. invokeSuspend records the resumed result
 * before calling loadPlaybackBlock again with this continuation and a null first argument.
 */
package app.vod.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VodPageContinuation extends ContinuationImpl {

    public int label;

    public final VodBlockLoader loader;

    public VodBlockLoader savedLoader;

    public String savedText;

    public Object result;

    public VodPageContinuation(VodBlockLoader vodBlockLoader, Continuation continuation) {
        super(continuation);
        this.loader = vodBlockLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadPlaybackBlock(null, this);
    }
}
