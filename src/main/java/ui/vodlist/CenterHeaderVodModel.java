/*
 * Epoxy model for a clickable header row held in a TitleViewHolder. It adds the generated-model
 * hooks that check the model is not mutated between being added to a controller and being bound.
 * Equality and hashing combine the superclass state with two values: whether a click listener is
 * set, and the visible flag. Epoxy's diffing therefore treats two models as unchanged when these
 * match.
 */
package ui.vodlist;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;

import app.ui.models2.ClickableModel;
import app.ui.models2.TitleViewHolder;

public final class CenterHeaderVodModel extends ClickableModel implements GeneratedModel {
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
        if (!(obj instanceof CenterHeaderVodModel)) {
            return false;
        }
        if (super.equals(obj)) {
            CenterHeaderVodModel centerHeaderVodModel = (CenterHeaderVodModel) obj;
            // Listeners are compared only by whether one is set, so replacing one listener with
            // another leaves the models equal.
            return (this.onClick == null) == (centerHeaderVodModel.onClick == null) && this.visible == centerHeaderVodModel.visible;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with super.hashCode() of 1, a listener set and visible true, (1 × 28629151 + 1)
        // × 31 + 1 gives 887503713. Larger values wrap under int overflow.
        return (((super.hashCode() * 28629151) + (this.onClick != null ? 1 : 0)) * 31) + (this.visible ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558494;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        // The holder must be a TitleViewHolder, the type createNewHolder returns; any other holder
        // fails the cast.
        super.unbindHolder((TitleViewHolder) obj);
    }

    @Override
    public final String toString() {
        return "CenterHeaderVodModel_{onClick=" + this.onClick + ", visible=" + this.visible + "}" + super.toString();
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new TitleViewHolder();
    }

    // The generated model's setter, as ModelBuilderLambda2 calls it.
    public final CenterHeaderVodModel onTitleClick(com.airbnb.epoxy.OnModelClickListener listener) {
        // The listener is wrapped before being stored, so after this call onClick holds the
        // wrapper, not the listener passed in.
        this.onClick = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener);
        return this;
    }
}
