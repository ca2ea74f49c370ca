/*
 * Epoxy model that carries no state of its own and uses an ItemHolder with its layout. Equality
 * reduces to the superclass check, and the hash is the superclass hash times a constant. Diffing
 * therefore treats all instances with the same superclass state, such as the id, as identical and
 * never rebinds them for content. Bind behaviour comes from EpoxyModelWithHolder, and unbind does
 * nothing but a cast.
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

public final class ShimmerChannelsModel extends EpoxyModelWithHolder implements GeneratedModel {
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShimmerChannelsModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ((ShimmerChannelsModel) obj).getClass();
        // With no fields here, agreement from super.equals is enough for equality.
        return true;
    }

    public final int getDefaultLayout() {
        return 2131558532;
    }

    public final void handlePostBind(Object obj, int position) {
        // Since only superclass state feeds the hash, only a change to it, such as a new id, makes
        // this check fail.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public final int hashCode() {
        // Multiplies by 31^4; for example, a super hash of 3 gives 2770563.
        return super.hashCode() * 923521;
    }

    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public final void unbind(Object obj) {
        // The cast is the only work; a holder that is not an ItemHolder throws ClassCastException.
        ItemHolder holder = (ItemHolder) obj;
    }

    public final String toString() {
        return "ShimmerChannelsModel_{}" + super.toString();
    }

    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // Supplies the ItemHolder type that unbind expects.
        return new ItemHolder();
    }
}
