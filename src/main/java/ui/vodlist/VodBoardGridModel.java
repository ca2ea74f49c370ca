package ui.vodlist;

import N3.B2_2;

import I5.h_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.imageutils.ImageBindings;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.D_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;

import boards.PromoBanner;

public final class VodBoardGridModel extends D_2 implements I_2 {
    public PromoBanner item;
    public View.OnClickListener onClickListener;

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
        if (!(obj instanceof VodBoardGridModel)) {
            return false;
        }
        if (super.equals(obj)) {
            VodBoardGridModel vodBoardGridModel = (VodBoardGridModel) obj;
            PromoBanner promoBanner = this.item;
            // item is compared by value. The listener counts only by presence, so a new listener
            // instance alone does not change equality.
            return (promoBanner != null ? promoBanner.equals(vodBoardGridModel.item) : vodBoardGridModel.item == null) && (this.onClickListener == null) == (vodBoardGridModel.onClickListener == null);
        }
        return false;
    }

    @Override
    public final void f(Object obj) {
        bindItem((GridViewHolder) obj);
    }

    @Override
    public final int hashCode() {
        int hashCode = (super.hashCode() * 28629151) + (this.item != null ? this.item.hashCode() : 0);
        // 961 is 31 × 31. Example: base hash 1, null item, listener set gives (1 × 28629151 + 0) ×
        // 961 + 1.
        return (hashCode * 961) + (this.onClickListener != null ? 1 : 0);
    }

    @Override
    public final int i() {
        return 2131558543;
    }

    @Override
    public final C_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final boolean s() {
        return true;
    }

    @Override
    public final void t(Object obj) {
        GridViewHolder holder = (GridViewHolder) obj;
        B2_2.u(holder, "holder");
        ImageBindings.clearImage(holder.getImage());
        // Unbinding clears the image and both listeners, so a recycled view keeps no stale picture
        // or handler.
        holder.getImage().setOnClickListener(null);
        holder.getImage().setOnFocusChangeListener(null);
    }

    @Override
    public final String toString() {
        return "VodBoardGridModel_{item=" + this.item + ", onFocus=" + ((Object) null) + ", onClick=" + this.onClickListener + "}" + super.toString();
    }

    @Override
    public final y_2 w() {
        return new GridViewHolder();
    }

    @Override
    public final void v(y_2 holder) {
        bindItem((GridViewHolder) holder);
    }

    public final void bindItem(GridViewHolder holder) {
        B2_2.u(holder, "holder");
        holder.getImage().setOnClickListener(this.onClickListener);
        // Binding also clears the focus listener, so none from an earlier model survives on a
        // reused view.
        holder.getImage().setOnFocusChangeListener(null);
        ImageView image = holder.getImage();
        PromoBanner promoBanner = this.item;
        // item must be set before binding. A null item ends in B2_2.g1("item") and a thrown
        // exception instead of a bound view.
        if (promoBanner != null) {
            ImageBindings.loadImage(image, promoBanner.image);
            h_2[] properties = GridViewHolder.delegatedProperties;
            TextView textView = (TextView) holder.title.a(holder, properties[1]);
            PromoBanner promoBanner2 = this.item;
            if (promoBanner2 != null) {
                String title = promoBanner2.title;
                // The studio's full name is shown in its short form.
                if (B2_2.f(title, "\u0421\u043e\u044e\u0437\u043c\u0443\u043b\u044c\u0442\u0444\u0438\u043b\u044c\u043c")) {
                    title = null;
                }
                // A missing title, or the full name matched above, falls back to the short
                // constant.
                if (title == null) {
                    title = "\u0421\u041c\u0424";
                }
                textView.setText(title);
                return;
            }
            B2_2.g1("item");
            throw null;
        }
        B2_2.g1("item");
        throw null;
    }
}
