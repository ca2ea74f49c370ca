/*
 * Epoxy model with no fields of its own that inflates a fixed layout into an ItemHolder and binds
 * no data. Equality and hashing come only from the superclass. The pre-bind and post-bind hooks
 * catch any change to the model made after it was added to a controller or during binding.
 */
package ui.vodlist;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;

import app.ui.models3.ItemHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;

public final class VodTopPaddingListModel extends EpoxyModelWithHolder implements GeneratedModel {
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
        // The superclass adds the model first, and only then is debug validation registered for
        // it.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another instance of this exact class with equal superclass state is equal; no
        // fields are compared here.
        return (obj instanceof VodTopPaddingListModel) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Example: a superclass hash of 3 gives 2770563; larger products wrap under int overflow.
        return super.hashCode() * 923521;
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558550;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        // Nothing to unbind.
    }

    @Override
    public final String toString() {
        return "VodTopPaddingListModel_{}" + super.toString();
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new ItemHolder();
    }
}
