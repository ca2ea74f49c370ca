/*
 * Epoxy model built on ComponentHolder that binds through a TitleTextViewHolder. Its title and
 * click listener state feed equals, hashCode and toString. During diffing, a new title string with
 * different content counts as a change. A different listener instance does not count, as long as
 * one is still set. Epoxy checks the hash before and during bind against the value captured in
 * addTo. The title and listener must therefore be final before the model is added to a controller.
 */
package app.ui.models2;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.models3.ComponentHolder;

/**
 * The title and whether a click listener is set decide equality and hashing. value is passed
 * unchanged to ComponentHolder.
 */
public final class EmptyTextFullScreenModel extends ComponentHolder implements GeneratedModel {
    public EmptyTextFullScreenModel(int value) {
        // Constructing needs the int that ComponentHolder takes; nothing else is set here.
        super(value);
    }

    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyTextFullScreenModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EmptyTextFullScreenModel emptyTextFullScreenModel = (EmptyTextFullScreenModel) obj;
        emptyTextFullScreenModel.getClass();
        String str = this.title;
        // Null-safe: two null titles match, while a null and a non-null title differ.
        if (str == null ? emptyTextFullScreenModel.title != null : !str.equals(emptyTextFullScreenModel.title)) {
            return false;
        }
        // Only presence counts, so swapping one non-null listener for another keeps the models
        // equal.
        if ((getOnClickListener() == null) != (emptyTextFullScreenModel.getOnClickListener() == null)) {
            return false;
        }
        return true;
    }

    public final int getDefaultLayout() {
        return 2131558502;
    }

    public final void handlePostBind(Object obj, int position) {
        // Fails when the title or the listener's presence changed during bind, because both feed
        // hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public final int hashCode() {
        int hashCode = super.hashCode();
        String str = this.title;
        // With a super hash of 1, a null title and a listener set: (1 * 28629151 + 0) * 31 + 1 =
        // 887503682.
        return (((hashCode * 28629151) + (str != null ? str.hashCode() : 0)) * 31) + (getOnClickListener() != null ? 1 : 0);
    }

    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public final void unbind(Object obj) {
        // Hands the cast holder to ComponentHolder.unbindClickListener so that the recycled view
        // drops this model's listener.
        super.unbindClickListener((TitleTextViewHolder) obj);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EmptyTextFullScreenModel_{title=");
        sb.append(this.title);
        sb.append(", onClick=");
        sb.append(getOnClickListener());
        sb.append('}');
        sb.append(super.toString());
        return sb.toString();
    }

    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // Must return the TitleTextViewHolder type that unbind casts to.
        return new TitleTextViewHolder();
    }
}
