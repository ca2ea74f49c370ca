package app.cards;

import N3.B2_2;

import app.model.epg.TVGroupChannels;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;

public final class TvGroupTouchModel
        extends app.cards.TvItemModelBase
        implements I_2 {


    @Override
    public final void a(Object p0, int p1) {
        u(p1, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final C_2 l(long p0) {
        super.l(p0);
        return this;
    }


    @Override
    public final void t(Object p0) {
        CardHolder holder = (CardHolder) p0;
        B2_2.u(holder, "holder");
        // Only the listeners are cleared here. Selected and activated are reset by the next bind.
        holder.getParent4().setOnClickListener(null);
        holder.getParent4().setOnFocusChangeListener(null);
    }

    @Override
    public final void b(int p1, Object p0) {
        u(p1, "The model was changed during the bind call.");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TvGroupTouchModel)) {
            return false;
        } else if (super.equals(o)) {
            TvGroupTouchModel other = (TvGroupTouchModel) o;
            if (this.item != null ? !this.item.equals(other.item) : other.item != null) {
                return false;
            } else if (this.expanded != other.expanded) {
                return false;
            } else {
                // onClick counts only by null-ness, so swapping listeners keeps models equal.
                return (this.onClick == null) == (other.onClick == null);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        TVGroupChannels item = this.item;

        // 28629151 is 31^5 and 29791 is 31^3. The constant fields shown in toString (selected,
        // parentSelected, onFocus) add zero, leaving only their multiplications.
        return (((result + (item != null ? item.hashCode() : 0)) * 31 + (this.expanded ? 1 : 0)) * 29791 + (this.onClick != null ? 1 : 0)) * 31;
    }

    @Override
    public final void c(v_2 controller) {
        controller.addInternal(this);
        d(controller);
    }


    @Override
    public final String toString() {
        return "TVGroupTouchModel_{item=" + this.item + ", expanded=" + this.expanded + ", selected=false, parentSelected=false, onClick=" + this.onClick + ", onFocus=null}" + super.toString();
    }


    @Override
    public final y_2 w() {
        return new CardHolder();
    }
}
