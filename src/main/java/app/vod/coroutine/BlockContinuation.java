/*
 * Carries the suspended state of a loadStartBlock call on the VodBlockLoader it was built with.
 * The label and the saved fields keep their values between suspensions. Each resumption stores the
 * incoming result, then calls loadStartBlock again with this object and null for the other two
 * arguments.
 */
package app.vod.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import tv.evrodor.kartinatv.home.db.Block;

public final class BlockContinuation extends ContinuationImpl {

    public Object savedValue;

    public Comparable savedKey;

    public int label;

    public final VodBlockLoader loader;

    public Block block;

    public Object savedItem;

    public Object result;

    public BlockContinuation(VodBlockLoader vodBlockLoader, Continuation continuation) {
        super(continuation);
        this.loader = vodBlockLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadStartBlock(null, null, this);
    }
}
