/*
 * Concrete Epoxy model for a channel-group row. It reuses TvItemModelBase's layout and binding and
 * adds equality, hashing, listener cleanup and chained setters. A caller sets item, expand and
 * onExpandTouch, then addTo registers the model. Epoxy binds it to a CardHolder from
 * createNewHolder, and unbind later removes the click and focus listeners from the row's parent
 * view.
 */
package app.cards;

import N3.B2_2;

import android.view.ViewParent;

import app.model.epg.TVGroupChannels;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;

public final class TvGroupTouchModel
        extends app.cards.TvItemModelBase
        implements GeneratedModel {


    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object p0, int p1) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", p1);
    }

    @Override
    public final EpoxyModel id(long p0) {
        super.id(p0);
        return this;
    }


    @Override
    public final void unbind(Object p0) {
        CardHolder holder = (CardHolder) p0;
        B2_2.u(holder, "holder");
        // This mirrors what bindTvItemHolder sets, so a recycled CardHolder keeps no reference to
        // this model's callbacks.
        holder.getParent().setOnClickListener(null);
        holder.getParent().setOnFocusChangeListener(null);
    }

    @Override
    public final void handlePostBind(Object p0, int p1) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", p1);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TvGroupTouchModel)) {
            return false;
        } else if (super.equals(o)) {
            TvGroupTouchModel other = (TvGroupTouchModel) o;
            // Group equality is delegated to TVGroupChannels.equals, and expanded must match.
            // onClick is compared only by presence, so swapping one listener for another does not
            // count as a change.
            if (this.item != null ? !this.item.equals(other.item) : other.item != null) {
                return false;
            } else if (this.expanded != other.expanded) {
                return false;
            } else {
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

        // Mixes the same fields that equals checks (item hash, expanded and onClick presence), so
        // equal models hash alike. 29791 is 31 cubed.
        return (((result + (item != null ? item.hashCode() : 0)) * 31 + (this.expanded ? 1 : 0)) * 29791 + (this.onClick != null ? 1 : 0)) * 31;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    @Override
    public final String toString() {
        return "TVGroupTouchModel_{item=" + this.item + ", expanded=" + this.expanded + ", selected=false, parentSelected=false, onClick=" + this.onClick + ", onFocus=null}" + super.toString();
    }


    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new CardHolder();
    }

    // The generated model's setters, as ModelBuilderLambda2 calls them.
    public final TvGroupTouchModel item(app.model.epg.TVGroupChannels item) {
        this.item = item;
        return this;
    }

    public final TvGroupTouchModel expand(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    public final TvGroupTouchModel onExpandTouch(com.airbnb.epoxy.OnModelClickListener listener) {
        // Each call stores a new wrapper, a View.OnClickListener that hands the clicked view and
        // this model to the given listener. equals ignores which wrapper instance is stored.
        this.onClick = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener);
        return this;
    }
}
