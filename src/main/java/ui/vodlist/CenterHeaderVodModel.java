package ui.vodlist;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;

import app.ui.models2.ClickableModel;
import app.ui.models2.TitleViewHolder;

public final class CenterHeaderVodModel extends ClickableModel implements I_2 {
    @Override
    public final void a(Object obj, int i) {
        // a and b both report through u with the model's position when its state changed after it
        // was added or during binding.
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
        if (!(obj instanceof CenterHeaderVodModel)) {
            return false;
        }
        if (super.equals(obj)) {
            CenterHeaderVodModel centerHeaderVodModel = (CenterHeaderVodModel) obj;
            // onClick counts only by whether it is set, not by identity. Swapping in a new
            // listener instance alone does not make the model differ.
            return (this.onClick == null) == (centerHeaderVodModel.onClick == null) && this.visible == centerHeaderVodModel.visible;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash follows equals: onClick adds only 0 or 1 for its presence, and visible adds 0
        // or 1.
        return (((super.hashCode() * 28629151) + (this.onClick != null ? 1 : 0)) * 31) + (this.visible ? 1 : 0);
    }

    @Override
    public final int i() {
        return 2131558494;
    }

    @Override
    public final C_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final void t(Object obj) {
        super.unbindHolder((TitleViewHolder) obj);
    }

    @Override
    public final String toString() {
        return "CenterHeaderVodModel_{onClick=" + this.onClick + ", visible=" + this.visible + "}" + super.toString();
    }

    @Override
    public final y_2 w() {
        return new TitleViewHolder();
    }
}
