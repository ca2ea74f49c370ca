package app.ui.models3;

import N3.B2_2;

import android.view.View;

import app.ui.models.CheckableHolder;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;

/**
 * Settings row. Equality covers selected, title and whether a click listener is set.
 */
public final class SettingsTextModel extends BaseSettingsTextModel implements I_2 {
    @Override
    public final void a(Object obj, int i) {
        CheckableHolder holder = (CheckableHolder) obj;
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        CheckableHolder holder = (CheckableHolder) obj;
        u(i, "The model was changed during the bind call.");
    }

    @Override
    public final void c(v_2 controller) {
        controller.addInternal(this);
        d(controller);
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
        // onClick is compared by presence only; a different non-null handler still counts as
        // equal.
        return (str == null ? str2 == null : str.equals(str2)) && (this.onClick == null) == (settingsTextModel.onClick == null);
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared. Example: with the super hash h, selected true, a null title and
        // onClick set, the result is ((h*28629151 + 1)*961)*961 + 1.
        int hashCode = ((super.hashCode() * 28629151) + (this.selected ? 1 : 0)) * 961;
        String str = this.title;
        return ((hashCode + (str != null ? str.hashCode() : 0)) * 961) + (this.onClick != null ? 1 : 0);
    }

    @Override
    public final C_2 l(long j) {
        super.l(j);
        return this;
    }

    /**
     * Only the row's click listener is cleared. The check icon and title keep their last values
     * until the next bind.
     */
    @Override
    public final void t(Object obj) {
        CheckableHolder holder = (CheckableHolder) obj;
        B2_2.u(holder, "holder");
        ((View) holder.parent.getValue(holder, CheckableHolder.properties[0])).setOnClickListener(null);
    }

    public final String toString() {
        // focusLeftId and value are printed as fixed text, not read from fields.
        return "SettingsTextModel_{selected=" + this.selected + ", focusLeftId=0, title=" + this.title + ", value=null, onClick=" + this.onClick + "}" + super.toString();
    }

    @Override
    public final y_2 w() {
        return new CheckableHolder();
    }
}
