package app.ui.models;

import app.ui.models3.ItemHolder;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.D_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;

/**
 * A model with no fields of its own, so identity, equality and hash come from the superclass only.
 */
public final class BlankModel extends D_2 implements I_2 {
    @Override
    public final void a(Object object, int n) {
        ItemHolder itemHolder = (ItemHolder) object;
        this.u(n, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int n, Object object) {
        ItemHolder itemHolder = (ItemHolder) object;
        this.u(n, "The model was changed during the bind call.");
    }

    @Override
    public final void c(v_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final boolean equals(Object object) {
        // With no fields to compare, equality depends only on the type and super.equals.
        if (object == this) {
            return true;
        } else if (!(object instanceof BlankModel)) {
            return false;
        } else if (!super.equals(object)) {
            return false;
        } else {
            BlankModel blankModel = (BlankModel) object;
            return true;
        }
    }

    @Override
    public final void t(Object object) {
        ItemHolder itemHolder = (ItemHolder) object;
    }

    @Override
    public final String toString() {
        return "BlankModel_{}" + super.toString();
    }

    @Override
    public final y_2 w() {
        // Returns a new ItemHolder on every call; holders are never shared.
        return new ItemHolder();
    }

    @Override
    public final int i() {
        // layout resource id
        return 2131558490;
    }

    @Override
    public final int hashCode() {
        // 923521 is 31^4, a fixed multiplier, because there are no fields to mix into the hash.
        return super.hashCode() * 923521;
    }

    @Override
    public final C_2 l(long n) {
        super.l(n);
        return this;
    }
}
