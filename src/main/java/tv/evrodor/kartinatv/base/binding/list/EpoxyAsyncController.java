package tv.evrodor.kartinatv.base.binding.list;

import D5.l_2;

import N3.B2_2;

import callbacks.StartCastCompanion;

import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.v_2;

/**
 * buildModels runs whichever callback is current, so clearing it in onDestroyView stops later
 * builds.
 */
public class EpoxyAsyncController extends v_2 {
    private l_2 callback;

    public final l_2 getCallback() {
        return this.callback;
    }

    public final void setCallback(l_2 callback) {
        B2_2.u(callback, "<set-?>");
        this.callback = callback;
    }

    public EpoxyAsyncController() {
        super(q_2.b(), q_2.b());
        this.callback = StartCastCompanion.DEFAULT_CALLBACK;
    }

    @Override
    public void buildModels() {
        this.callback.invoke(this);
    }

    public final void onDestroyView() {
        // Replaces the caller's callback, so later builds no longer invoke it and this controller
        // drops its reference.
        this.callback = StartCastCompanion.RELEASED_CALLBACK;
    }
}
