/*
 * Epoxy model with no fields of its own that pairs its layout with an ItemHolder. Any two
 * instances that pass the superclass equality check are equal. Its hash is the superclass hash
 * scaled by a constant. So diffing only sees a change when superclass state, such as the id,
 * differs. Binding does nothing beyond what EpoxyModelWithHolder provides, and unbind only casts
 * the holder.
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

public final class EmptyPlaylistModel extends EpoxyModelWithHolder implements GeneratedModel {
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyPlaylistModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ((EmptyPlaylistModel) obj).getClass();
        // No model-specific state exists, so once super.equals agrees the instances are equal.
        return true;
    }

    public final int getDefaultLayout() {
        return 2131558509;
    }

    public final void handlePostBind(Object obj, int position) {
        // Epoxy compares the current hash with the one recorded in addTo; since this class adds no
        // fields, only superclass state can trip the check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public final int hashCode() {
        // 923521 is 31^4; a super hash of 2 gives 1847042.
        return super.hashCode() * 923521;
    }

    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public final void unbind(Object obj) {
        // Only casts the holder, so a holder of another type throws ClassCastException; no view
        // state is reset here.
        ItemHolder holder = (ItemHolder) obj;
    }

    public final String toString() {
        return "EmptyPlaylistModel_{}" + super.toString();
    }

    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // Each new view gets a fresh ItemHolder, which is what unbind casts to.
        return new ItemHolder();
    }
}
