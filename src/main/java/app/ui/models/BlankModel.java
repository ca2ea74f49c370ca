/*
 * Epoxy model with no bound data that shows a fixed layout through an ItemHolder. Its pre-bind and
 * post-bind hooks run Epoxy's check that the model was not changed after being added, and addTo
 * runs debug validation after the normal add. Because it declares no fields, its equality and hash
 * depend only on the base model's state.
 */
package app.ui.models;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;

import app.ui.models3.ItemHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;

public final class BlankModel extends EpoxyModelWithHolder implements GeneratedModel {
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int n) {
        ItemHolder itemHolder = (ItemHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", n);
    }

    @Override
    public final void handlePostBind(Object object, int n) {
        ItemHolder itemHolder = (ItemHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", n);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof BlankModel)) {
            return false;
        } else if (!super.equals(object)) {
            return false;
        } else {
            BlankModel blankModel = (BlankModel) object;
            return true;
        }
    }

    @Override
    public final void unbind(Object object) {
        // Nothing is bound to the holder, so unbinding has nothing to release.
        ItemHolder itemHolder = (ItemHolder) object;
    }

    @Override
    public final String toString() {
        return "BlankModel_{}" + super.toString();
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new ItemHolder();
    }

    @Override
    public final int getDefaultLayout() {
        // layout resource id
        return 2131558490;
    }

    @Override
    public final int hashCode() {
        // With no fields of its own, the hash is the base hash times a constant, so models that
        // are equal by equals also share a hash.
        return super.hashCode() * 923521;
    }

    @Override
    public final EpoxyModel id(long n) {
        super.id(n);
        return this;
    }
}
