/*
 * Epoxy model for a section title: viewType 2 makes ComponentHolder bind the trimmed title and its
 * click listener, and this class adds a left margin applied each time the view is attached to the
 * window. equals and hashCode cover startMargin, title and whether a click listener is set, which
 * is what Epoxy compares between builds. setTitle goes through onMutation, so Epoxy's debug
 * validation can flag a title changed after the model was added to a controller.
 */
package app.ui.models3;

import N3.B2_2;

import android.view.ViewGroup;

import app.ui.models2.TitleTextViewHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import android.view.ViewParent;

public final class HeaderModel extends ComponentHolder implements GeneratedModel {
    public int startMargin;

    public HeaderModel() {
        super(2);
        // -1 tells applyMargins to use the dimension resource instead of a set margin.
        this.startMargin = -1;
    }

    public final void applyMargins(TitleTextViewHolder holder) {
        B2_2.u(holder, "holder");
        int startMargin = this.startMargin;
        // With startMargin 24 the left margin becomes 24 px; with -1 it becomes the resource's
        // pixel size. Top, right and bottom keep their values, and layout params that aren't
        // MarginLayoutParams are left alone.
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
        onMutation();
        this.title = str;
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        TitleTextViewHolder holder = (TitleTextViewHolder) obj;
        // Both hooks compare the current hashCode with the one taken when the model was added, so
        // a title or margin changed in between raises an error carrying the given message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        TitleTextViewHolder holder = (TitleTextViewHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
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
        // Listeners count only by presence, so a new listener object on each build does not make
        // Epoxy see a changed model and rebind.
        return (title == null ? title2 == null : title.equals(title2)) && (getOnClickListener() == null) == (headerModel.getOnClickListener() == null);
    }

    @Override
    public final int hashCode() {
        // Example with super.hashCode() 0, startMargin -1, null title and no listener: (0 - 1) *
        // 31 = -31, then (-31 + 0) * 31 + 0 = -961.
        int hashCode = ((super.hashCode() * 28629151) + this.startMargin) * 31;
        String str = this.title;
        return ((hashCode + (str != null ? str.hashCode() : 0)) * 31) + (getOnClickListener() != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558505;
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void onViewAttachedToWindow(Object holder) {
        TitleTextViewHolder titleTextViewHolder = (TitleTextViewHolder) holder;
        // The margin is applied here as well as in the EpoxyHolder overload, so both paths give the title the same start
        // margin.
        applyMargins(titleTextViewHolder);
    }

    @Override
    public final void unbind(Object obj) {
        TitleTextViewHolder holder = (TitleTextViewHolder) obj;
        // Only the click listener is removed; the margin stays on the view until the next attach
        // rewrites it.
        super.unbindClickListener(holder);
    }

    public final String toString() {
        return "HeaderModel_{startMargin=" + this.startMargin + ", title=" + this.title + ", onClick=" + getOnClickListener() + "}" + super.toString();
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new TitleTextViewHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        TitleTextViewHolder holder = (TitleTextViewHolder) epoxyHolder;
        applyMargins(holder);
    }

    /** setTitle, under the name the carousel builders call. */
    public final HeaderModel title(String str) {
        return setTitle(str);
    }
}
