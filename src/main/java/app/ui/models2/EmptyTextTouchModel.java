/*
 * Epoxy model extending ComponentHolder whose holder is a TitleTextViewHolder. equals and hashCode
 * use the title's content and whether a click listener is set, not which listener it is. Diffing
 * therefore rebinds the row when the title text changes, but not for a new listener of the same
 * presence. Before and during bind, Epoxy compares the live hash with the one stored at addTo. A
 * title or listener changed after adding therefore raises a validation error.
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
 * Equality and hashing use the title and whether a click listener is set. value goes unchanged to
 * ComponentHolder.
 */
public final class EmptyTextTouchModel extends ComponentHolder implements GeneratedModel {
    public EmptyTextTouchModel(int value) {
        // The int is handed straight to ComponentHolder; this constructor sets nothing else.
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
        if (!(obj instanceof EmptyTextTouchModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EmptyTextTouchModel emptyTextTouchModel = (EmptyTextTouchModel) obj;
        emptyTextTouchModel.getClass();
        String str = this.title;
        // A null title equals only another null title; otherwise String.equals decides.
        if (str == null ? emptyTextTouchModel.title != null : !str.equals(emptyTextTouchModel.title)) {
            return false;
        }
        // Listener identity is ignored; only null versus non-null matters.
        if ((getOnClickListener() == null) != (emptyTextTouchModel.getOnClickListener() == null)) {
            return false;
        }
        return true;
    }

    public final int getDefaultLayout() {
        return 2131558501;
    }

    public final void handlePostBind(Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int position) {
        // Checks the hash taken at addTo, so setting the title after adding but before binding
        // fails here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public final int hashCode() {
        int hashCode = super.hashCode();
        String str = this.title;
        // The super hash times 31^5, plus the title's hash, all times 31, plus 1 if a listener is
        // set. For example, super hash 0, null title and no listener gives 0.
        return (((hashCode * 28629151) + (str != null ? str.hashCode() : 0)) * 31) + (getOnClickListener() != null ? 1 : 0);
    }

    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public final void unbind(Object obj) {
        // Casts and delegates to ComponentHolder to clear the click listener on the recycled
        // holder.
        super.unbindClickListener((TitleTextViewHolder) obj);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EmptyTextTouchModel_{title=");
        sb.append(this.title);
        sb.append(", onClick=");
        sb.append(getOnClickListener());
        sb.append('}');
        sb.append(super.toString());
        return sb.toString();
    }

    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // unbind's cast relies on this being a TitleTextViewHolder.
        return new TitleTextViewHolder();
    }
}
