/*
 * Epoxy model for one promo banner row in a list. It fills a ListViewHolder with the banner's
 * image, title and description, and sends clicks on the row container to the stored listener.
 * Setters store the item and the listener, both bind overloads share bindItem, and unbind releases
 * the image and its listeners. Equality and hashing cover the item, and only whether a listener is
 * set.
 */
package ui.vodlist;

import N3.B2_2;

import android.view.View;
import android.view.ViewGroup;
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

public final class VodBoardListModel extends EpoxyModelWithHolder implements GeneratedModel {
    /**
     * Required before binding; each read in bindItem fails when it is null.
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
        if (!(obj instanceof VodBoardListModel)) {
            return false;
        }
        if (super.equals(obj)) {
            VodBoardListModel vodBoardListModel = (VodBoardListModel) obj;
            PromoBanner promoBanner = this.item;
            // Two null items compare equal, and a set item uses PromoBanner.equals. Swapping in a
            // different listener leaves the models equal.
            return (promoBanner != null ? promoBanner.equals(vodBoardListModel.item) : vodBoardListModel.item == null) && (this.onClickListener == null) == (vodBoardListModel.onClickListener == null);
        }
        return false;
    }

    @Override
    public final void bind(Object obj) {
        bindItem((ListViewHolder) obj);
    }

    @Override
    public final int hashCode() {
        int hashCode = (super.hashCode() * 28629151) + (this.item != null ? this.item.hashCode() : 0);
        // Example: with super.hashCode() of 0, an item hash of 2 and a listener set, (0 + 2) × 31
        // + 1 gives 63.
        return (hashCode * 31) + (this.onClickListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558544;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        ListViewHolder holder = (ListViewHolder) obj;
        B2_2.u(holder, "holder");
        // Clears the loaded image before the view is reused, then drops the image view's click and
        // focus listeners.
        ImageBindings.clearImage(holder.getImage());
        holder.getImage().setOnClickListener(null);
        holder.getImage().setOnFocusChangeListener(null);
    }

    @Override
    public final String toString() {
        return "VodBoardListModel_{item=" + this.item + ", onClick=" + this.onClickListener + "}" + super.toString();
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new ListViewHolder();
    }

    @Override
    public final void bind(EpoxyHolder holder) {
        bindItem((ListViewHolder) holder);
    }

    public final void bindItem(ListViewHolder holder) {
        B2_2.u(holder, "holder");
        // The listener goes on the container view, so the whole row reacts to clicks, not only the
        // image.
        holder.getContainer().setOnClickListener(this.onClickListener);
        ImageView image = holder.getImage();
        PromoBanner promoBanner = this.item;
        // The field is re-read and checked before each of the three views is filled. A null item
        // stops binding before the image loads.
        if (promoBanner == null) {
            B2_2.g1("item");
            throw null;
        }
        ImageBindings.loadImage(image, promoBanner.image);
        TextView titleView = holder.getTitle();
        PromoBanner promoBanner2 = this.item;
        if (promoBanner2 == null) {
            B2_2.g1("item");
            throw null;
        }
        // Title and description are shown exactly as the banner holds them, with no substitution.
        titleView.setText(promoBanner2.title);
        TextView descriptionView = holder.getDescription();
        PromoBanner promoBanner3 = this.item;
        if (promoBanner3 == null) {
            B2_2.g1("item");
            throw null;
        }
        descriptionView.setText(promoBanner3.description);
    }

    // The generated model's setters, as ModelBuilderLambda2 calls them.
    public final VodBoardListModel item(PromoBanner item) {
        this.item = item;
        return this;
    }

    public final VodBoardListModel onClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }
}
