/*
 * Binds a settings row: the row's parent view gets onClick, its next-focus-left id is set to 0,
 * the check mark shows only when selected, and the title text is set. Both bind overloads cast to
 * CheckableHolder and share this one path.
 */
package app.ui.models3;

import N3.B2_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.models.CheckableHolder;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyHolder;

public abstract class BaseSettingsTextModel extends EpoxyModelWithHolder {
    public View.OnClickListener onClick;
    public boolean selected;
    public String title;

    public final void bindSettingsText(CheckableHolder holder) {
        B2_2.u(holder, "holder");
        holder.getParent().setOnClickListener(this.onClick);
        holder.getParent().setNextFocusLeftId(0);
        // 0 is View.VISIBLE and 8 is View.GONE, so an unselected row's check mark takes no space.
        holder.getCheck().setVisibility(this.selected ? 0 : 8);
        TextView textView = holder.getTitle();
        String str = this.title;
        // A null title ends in a thrown exception, so title must be set before bind.
        if (str != null) {
            textView.setText(str);
        } else {
            B2_2.g1("title");
            throw null;
        }
    }

    @Override
    public final void bind(Object obj) {
        CheckableHolder holder = (CheckableHolder) obj;
        bindSettingsText(holder);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558531;
    }

    @Override
    public final boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public final void bind(EpoxyHolder epoxyHolder) {
        CheckableHolder holder = (CheckableHolder) epoxyHolder;
        bindSettingsText(holder);
    }
}
