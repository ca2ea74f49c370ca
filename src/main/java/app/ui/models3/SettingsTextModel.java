/*
 * Concrete Epoxy model for a checkable settings row: binding comes from BaseSettingsTextModel, and
 * this class adds the holder, debug validation hooks, equality, hashing and unbind. equals and
 * hashCode cover selected, title and whether onClick is set, so toggling selected or renaming the
 * row makes Epoxy rebind it.
 */
package app.ui.models3;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;

import N3.B2_2;

import android.view.View;

import app.ui.models.CheckableHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;

public final class SettingsTextModel extends BaseSettingsTextModel implements GeneratedModel {
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        CheckableHolder holder = (CheckableHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        CheckableHolder holder = (CheckableHolder) obj;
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
        if (!(obj instanceof SettingsTextModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SettingsTextModel settingsTextModel = (SettingsTextModel) obj;
        settingsTextModel.getClass();
        if (this.selected != settingsTextModel.selected) {
            return false;
        }
        String str = this.title;
        String str2 = settingsTextModel.title;
        // onClick is compared by presence only, so a fresh listener object on each build does not
        // count as a change.
        return (str == null ? str2 == null : str.equals(str2)) && (this.onClick == null) == (settingsTextModel.onClick == null);
    }

    @Override
    public final int hashCode() {
        // Example with super.hashCode() 0, selected true, null title and no onClick: (0 + 1) * 961
        // = 961, then (961 + 0) * 961 + 0 = 923521.
        int hashCode = ((super.hashCode() * 28629151) + (this.selected ? 1 : 0)) * 961;
        String str = this.title;
        return ((hashCode + (str != null ? str.hashCode() : 0)) * 961) + (this.onClick != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        CheckableHolder holder = (CheckableHolder) obj;
        B2_2.u(holder, "holder");
        // Only the row's click listener is cleared; the check visibility and title are reset by
        // the next bind.
        holder.getParent().setOnClickListener(null);
    }

    public final String toString() {
        // focusLeftId=0 and value=null are fixed text; focusLeftId matches the 0 that
        // bindSettingsText sets as the next focus left id.
        return "SettingsTextModel_{selected=" + this.selected + ", focusLeftId=0, title=" + this.title + ", value=null, onClick=" + this.onClick + "}" + super.toString();
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new CheckableHolder();
    }
}
