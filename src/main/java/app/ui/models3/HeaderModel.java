package app.ui.models3;

import N3.B2_2;

import android.view.ViewGroup;

import app.ui.models2.TitleTextViewHolder;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;

/**
 * Header row model. Two models are equal when startMargin and title match and both have, or both
 * lack, a click listener.
 */
public final class HeaderModel extends ComponentHolder implements I_2 {
    public int startMargin;

    public HeaderModel() {
        super(2);
        // -1 means no margin was chosen, so applyMargins falls back to a dimension resource.
        this.startMargin = -1;
    }

    /**
     * Only the start (left) margin is replaced; top, right and bottom keep the layout's own
     * values. If the title's layout params are not MarginLayoutParams, nothing changes.
     */
    public final void applyMargins(TitleTextViewHolder holder) {
        B2_2.u(holder, "holder");
        int startMargin = this.startMargin;
        if (startMargin == -1) {
            startMargin = holder.getTitle().getContext().getResources().getDimensionPixelSize(2131165325);
        }
        ViewGroup.LayoutParams layoutParams = holder.getTitle().getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(startMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        }
    }

    public final HeaderModel setTitle(String str) {
        p();
        this.title = str;
        return this;
    }

    @Override
    public final void a(Object obj, int i) {
        TitleTextViewHolder holder = (TitleTextViewHolder) obj;
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        TitleTextViewHolder holder = (TitleTextViewHolder) obj;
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
        if (!(obj instanceof HeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        HeaderModel headerModel = (HeaderModel) obj;
        headerModel.getClass();

        if (this.startMargin != headerModel.startMargin) {
            return false;
        }
        String title = this.title;
        String title2 = headerModel.title;
        // Listeners are compared by presence only. Replacing one non-null listener with another
        // does not make the models unequal.
        return (title == null ? title2 == null : title.equals(title2)) && (getOnClickListener() == null) == (headerModel.getOnClickListener() == null);
    }

    @Override
    public final int hashCode() {
        // The listener adds 1 or 0, so the hash agrees with the presence-only check in equals.
        int hashCode = ((super.hashCode() * 28629151) + this.startMargin) * 31;
        String str = this.title;
        return ((hashCode + (str != null ? str.hashCode() : 0)) * 31) + (getOnClickListener() != null ? 1 : 0);
    }

    @Override
    public final int i() {
        return 2131558505;
    }

    @Override
    public final C_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void q(Object holder) {
        TitleTextViewHolder titleTextViewHolder = (TitleTextViewHolder) holder;
        // The margin is applied here as well as in x, so both paths give the title the same start
        // margin.
        applyMargins(titleTextViewHolder);
    }

    @Override
    public final void t(Object obj) {
        TitleTextViewHolder holder = (TitleTextViewHolder) obj;
        super.unbindClickListener(holder);
    }

    public final String toString() {
        return "HeaderModel_{startMargin=" + this.startMargin + ", title=" + this.title + ", onClick=" + getOnClickListener() + "}" + super.toString();
    }

    @Override
    public final y_2 w() {
        return new TitleTextViewHolder();
    }

    @Override
    public final void x(y_2 epoxyHolder) {
        TitleTextViewHolder holder = (TitleTextViewHolder) epoxyHolder;
        applyMargins(holder);
    }
}
