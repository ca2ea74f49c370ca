/*
 * Epoxy model for one promo banner tile in a grid. It shows the banner's image and title in a
 * GridViewHolder and passes clicks on the image to the stored listener. The item and
 * onClickListener setters fill the state before the model is added. Both bind overloads route
 * through bindItem, and unbind clears the image and its listeners so the view can be reused.
 * Equality and hashing use the item, and only whether a listener is set.
 */
package ui.vodlist;

import N3.B2_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.imageutils.ImageBindings;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import android.view.ViewParent;

import app.promo.PromoBanner;

public final class VodBoardGridModel extends EpoxyModelWithHolder implements GeneratedModel {
    /**
     * Must be set before binding; bindItem raises an exception if it is still null.
     */
    public PromoBanner item;
    public View.OnClickListener onClickListener;

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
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
        if (!(obj instanceof VodBoardGridModel)) {
            return false;
        }
        if (super.equals(obj)) {
            VodBoardGridModel vodBoardGridModel = (VodBoardGridModel) obj;
            PromoBanner promoBanner = this.item;
            // Items are compared with PromoBanner.equals, and two null items count as equal.
            // Listeners count only by whether one is present.
            return (promoBanner != null ? promoBanner.equals(vodBoardGridModel.item) : vodBoardGridModel.item == null) && (this.onClickListener == null) == (vodBoardGridModel.onClickListener == null);
        }
        return false;
    }

    @Override
    public final void bind(Object obj) {
        bindItem((GridViewHolder) obj);
    }

    @Override
    public final int hashCode() {
        // Overflow wraps silently under int arithmetic; the hash only has to stay consistent with
        // equals.
        int hashCode = (super.hashCode() * 28629151) + (this.item != null ? this.item.hashCode() : 0);
        return (hashCode * 961) + (this.onClickListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558543;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final boolean shouldSaveViewState() {
        // Returning true asks Epoxy to save and restore this view's state when it is unbound and
        // later rebound.
        return true;
    }

    @Override
    public final void unbind(Object obj) {
        GridViewHolder holder = (GridViewHolder) obj;
        B2_2.u(holder, "holder");
        // Clearing the image and both listeners keeps a recycled tile from showing the old banner
        // or firing its click.
        ImageBindings.clearImage(holder.getImage());
        holder.getImage().setOnClickListener(null);
        holder.getImage().setOnFocusChangeListener(null);
    }

    @Override
    public final String toString() {
        return "VodBoardGridModel_{item=" + this.item + ", onFocus=" + ((Object) null) + ", onClick=" + this.onClickListener + "}" + super.toString();
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new GridViewHolder();
    }

    @Override
    public final void bind(EpoxyHolder holder) {
        bindItem((GridViewHolder) holder);
    }

    public final void bindItem(GridViewHolder holder) {
        B2_2.u(holder, "holder");
        holder.getImage().setOnClickListener(this.onClickListener);
        // The focus listener is cleared on every bind, so a reused view carries no focus handler
        // from an earlier use.
        holder.getImage().setOnFocusChangeListener(null);
        ImageView image = holder.getImage();
        PromoBanner promoBanner = this.item;
        if (promoBanner != null) {
            ImageBindings.loadImage(image, promoBanner.image);
            TextView textView = holder.getTitle();
            PromoBanner promoBanner2 = this.item;
            if (promoBanner2 != null) {
                String title = promoBanner2.title;
                // The studio's full name is shown in its short form.
                if (B2_2.f(title, "\u0421\u043e\u044e\u0437\u043c\u0443\u043b\u044c\u0442\u0444\u0438\u043b\u044c\u043c")) {
                    // Nulling the title here lets the null check that follows swap in the fixed
                    // short text. A banner whose title is already null gets the same text.
                    title = null;
                }
                if (title == null) {
                    title = "\u0421\u041c\u0424";
                }
                textView.setText(title);
                return;
            }
            B2_2.g1("item");
            // throw null raises a NullPointerException if the preceding call returns, so binding
            // without an item stops here either way.
            throw null;
        }
        B2_2.g1("item");
        throw null;
    }

    // The generated model's setters, as ModelBuilderLambda2 calls them.
    public final VodBoardGridModel item(PromoBanner item) {
        this.item = item;
        return this;
    }

    public final VodBoardGridModel onClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }
}
