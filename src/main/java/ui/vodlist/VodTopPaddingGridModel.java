package ui.vodlist;

import app.ui.models3.ItemHolder;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.D_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;

/**
 * Has no fields of its own. Equality and hash come only from the base class plus the type check.
 */
public final class VodTopPaddingGridModel extends D_2 implements I_2 {
    @Override
    public final void a(Object obj, int i) {
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        u(i, "The model was changed during the bind call.");
    }

    @Override
    public final void c(v_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The type check keeps this model unequal to the list padding model, even when their base
        // state matches.
        return (obj instanceof VodTopPaddingGridModel) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // 923521 is 31 to the fourth power. With no own fields, the hash is the base hash times
        // that constant.
        return super.hashCode() * 923521;
    }

    @Override
    public final int i() {
        return 2131558549;
    }

    @Override
    public final C_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final void t(Object obj) {
        // Nothing to unbind.
    }

    @Override
    public final String toString() {
        return "VodTopPaddingGridModel_{}" + super.toString();
    }

    @Override
    public final y_2 w() {
        return new ItemHolder();
    }
}
