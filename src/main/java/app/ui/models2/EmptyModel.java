/*
 * Epoxy model that binds a TitleViewHolder through ClickableModel. Its equals and hashCode depend
 * only on whether a click listener exists and on visible. This keeps diffing from rebinding the
 * row when just the listener instance changes. Epoxy validates the model before and during bind by
 * comparing its current hash with the hash taken at addTo, so a listener set or cleared after
 * adding fails that check.
 */
package app.ui.models2;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class EmptyModel extends ClickableModel implements GeneratedModel {
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EmptyModel emptyModel = (EmptyModel) obj;
        // Compares presence only: any two non-null listeners are treated as the same.
        if ((this.onClick == null) != (emptyModel.onClick == null)) {
            return false;
        }
        return this.visible == emptyModel.visible;
    }

    public final int getDefaultLayout() {
        return 2131558500;
    }

    public final void handlePostBind(Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public final int hashCode() {
        int hashCode = super.hashCode();
        // The super hash is scaled by 31^5 before the two flags are folded in, so with h = 0,
        // onClick null and visible true the result is 1.
        return (((hashCode * 28629151) + (this.onClick != null ? 1 : 0)) * 31) + (this.visible ? 1 : 0);
    }

    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public final void unbind(Object obj) {
        // Delegates to ClickableModel.unbindHolder, which detaches the title's click listener,
        // after casting Epoxy's untyped holder.
        super.unbindHolder((TitleViewHolder) obj);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EmptyModel_{onClick=");
        sb.append(this.onClick);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append('}');
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Must stay a TitleViewHolder, since the bind and unbind casts expect that type.
     */
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new TitleViewHolder();
    }
}
