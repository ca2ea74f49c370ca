/*
 * Keeps the state of a suspended loadIviBlock call on the given VodBlockLoader, with label, the
 * block, the VodService and the saved key and value surviving across suspensions. invokeSuspend
 * stores the result it is resumed with and calls loadIviBlock again, passing this continuation and
 * null for both other arguments.
 */
package app.vod.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import tv.evrodor.kartinatv.base.dto.VodService;
import tv.evrodor.kartinatv.home.db.Block;

public final class VodServiceContinuation extends ContinuationImpl {

    public Object savedValue;

    public Comparable savedKey;

    public Object result;

    public int label;

    public final VodBlockLoader loader;

    public Block block;

    public VodService vodService;

    public VodServiceContinuation(VodBlockLoader vodBlockLoader, Continuation continuation) {
        super(continuation);
        this.loader = vodBlockLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadIviBlock(null, null, this);
    }
}
