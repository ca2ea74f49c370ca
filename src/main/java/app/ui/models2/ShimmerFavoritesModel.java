/*
 * Epoxy model with no fields of its own, paired with an ItemHolder. Two instances are equal
 * whenever super.equals holds. Its hash is the superclass hash scaled by 31^4. So Epoxy's diffing
 * separates instances only by superclass state such as the id. Binding adds nothing to
 * EpoxyModelWithHolder, and unbind only casts the holder.
 */
package app.ui.models2;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.models3.ItemHolder;

public final class ShimmerFavoritesModel extends EpoxyModelWithHolder implements GeneratedModel {
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShimmerFavoritesModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ((ShimmerFavoritesModel) obj).getClass();
        // Nothing model-specific is left to compare, so the result is true.
        return true;
    }

    public final int getDefaultLayout() {
        return 2131558533;
    }

    public final void handlePostBind(Object obj, int position) {
        // The hash depends only on superclass state, so only a change there during bind trips this
        // check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public final int hashCode() {
        // 923521 is 31^4; a super hash of 1 gives 923521.
        return super.hashCode() * 923521;
    }

    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public final void unbind(Object obj) {
        // Just a cast; no listener or view state is cleared.
        ItemHolder holder = (ItemHolder) obj;
    }

    public final String toString() {
        return "ShimmerFavoritesModel_{}" + super.toString();
    }

    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // A fresh ItemHolder per view, matching the cast in unbind.
        return new ItemHolder();
    }
}
