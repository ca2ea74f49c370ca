/*
 * Epoxy model for a row whose view binding comes from ClickableModel via a TitleViewHolder. equals
 * and hashCode cover only whether onClick is non-null and the visible flag. So a new listener
 * object does not count as a change during diffing and does not trigger a rebind. handlePreBind
 * and handlePostBind ask Epoxy to confirm that the hash still matches the one recorded at addTo.
 * Any change to onClick's presence after adding therefore causes a validation error.
 */
package app.ui.models2;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class EmptyPlaybackModel extends ClickableModel implements GeneratedModel {
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyPlaybackModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EmptyPlaybackModel emptyPlaybackModel = (EmptyPlaybackModel) obj;
        // The listener itself is never compared, only whether one is set.
        if ((this.onClick == null) != (emptyPlaybackModel.onClick == null)) {
            return false;
        }
        return this.visible == emptyPlaybackModel.visible;
    }

    public final int getDefaultLayout() {
        return 2131558526;
    }

    public final void handlePostBind(Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public final int hashCode() {
        int hashCode = super.hashCode();
        // Worked case: super hash 2, onClick set, visible true gives (2 * 28629151 + 1) * 31 + 1 =
        // 1775007394, which still fits in an int.
        return (((hashCode * 28629151) + (this.onClick != null ? 1 : 0)) * 31) + (this.visible ? 1 : 0);
    }

    /**
     * Overridden only to narrow the return for chained calls; the id itself is stored by
     * EpoxyModel.
     */
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public final void unbind(Object obj) {
        // Casts the holder and lets ClickableModel clear the title's click listener.
        super.unbindHolder((TitleViewHolder) obj);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EmptyPlaybackModel_{onClick=");
        sb.append(this.onClick);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append('}');
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * The holder type has to match the TitleViewHolder casts in bind and unbind.
     */
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new TitleViewHolder();
    }
}
