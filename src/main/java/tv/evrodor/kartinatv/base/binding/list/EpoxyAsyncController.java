/*
 * Builds Epoxy models by handing itself to a replaceable callback, with model building and diffing
 * both placed on Epoxy's async background handler.
 */
package tv.evrodor.kartinatv.base.binding.list;

import kotlin.jvm.functions.Function1;

import N3.B2_2;

import app.util.NullReceiverActionKt;

import com.airbnb.epoxy.EpoxyAsyncUtil;
import com.airbnb.epoxy.EpoxyController;

public class EpoxyAsyncController extends EpoxyController {
    private Function1 callback;

    public final Function1 getCallback() {
        return this.callback;
    }

    public final void setCallback(Function1 callback) {
        B2_2.u(callback, "<set-?>");
        this.callback = callback;
    }

    public EpoxyAsyncController() {
        // Both handler arguments are the same async background handler, so model building and
        // diffing run there rather than on the main thread.
        super(EpoxyAsyncUtil.getAsyncBackgroundHandler(), EpoxyAsyncUtil.getAsyncBackgroundHandler());
        this.callback = NullReceiverActionKt.getNullReceiverAction();
    }

    @Override
    public void buildModels() {
        this.callback.invoke(this);
    }

    public final void onDestroyView() {
        // Restores the constructor's starting callback, which drops the reference to whatever
        // setCallback installed.
        this.callback = NullReceiverActionKt.getNullReceiverAction();
    }
}
