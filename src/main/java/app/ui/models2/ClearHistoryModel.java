/*
 * Epoxy model for a row that inherits its binding from ClickableModel and uses a TitleViewHolder.
 * Equality and hashCode look only at whether onClick is set and at the visible flag. Epoxy's
 * diffing therefore treats two instances with different non-null listeners as unchanged, so a
 * swapped listener does not rebind the row. The same hash is what the pre-bind and post-bind
 * checks compare against the value recorded at addTo, so onClick has to be set before the model is
 * added.
 */
package app.ui.models2;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class ClearHistoryModel extends ClickableModel implements GeneratedModel {
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClearHistoryModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ClearHistoryModel clearHistoryModel = (ClearHistoryModel) obj;
        // Only null versus non-null is compared, not which listener, so two different lambdas
        // count as equal.
        if ((this.onClick == null) != (clearHistoryModel.onClick == null)) {
            return false;
        }
        return this.visible == clearHistoryModel.visible;
    }

    public final int getDefaultLayout() {
        return 2131558497;
    }

    public final void handlePostBind(Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public final int hashCode() {
        int hashCode = super.hashCode();
        // 28629151 is 31^5; with a super hash of 1, onClick set and visible true, the result is
        // (28629151 + 1) * 31 + 1 = 887503713, and larger values wrap in int arithmetic.
        return (((hashCode * 28629151) + (this.onClick != null ? 1 : 0)) * 31) + (this.visible ? 1 : 0);
    }

    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public final void unbind(Object obj) {
        // Routes Epoxy's untyped unbind into ClickableModel so the title's click listener is
        // removed before the view is recycled.
        super.unbindHolder((TitleViewHolder) obj);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ClearHistoryModel_{onClick=");
        sb.append(this.onClick);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append('}');
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * bind and unbind cast to TitleViewHolder, so this must return that type or they throw
     * ClassCastException.
     */
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new TitleViewHolder();
    }
}
