package app.ui.models3;

import N3.B2_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.models.CheckableHolder;

import com.airbnb.epoxy.D_2;
import com.airbnb.epoxy.y_2;

import I5.h_2;

/**
 * Base for checkable settings rows. f and v bind the same way.
 */
public abstract class BaseSettingsTextModel extends D_2 {
    public View.OnClickListener onClick;
    public boolean selected;
    public String title;

    public final void bindSettingsText(CheckableHolder holder) {
        B2_2.u(holder, "holder");
        ((View) holder.parent.getValue(holder, CheckableHolder.properties[0])).setOnClickListener(this.onClick);
        ((View) holder.parent.getValue(holder, CheckableHolder.properties[0])).setNextFocusLeftId(0);
        ((ImageView) holder.check.getValue(holder, CheckableHolder.properties[1])).setVisibility(this.selected ? 0 : 8);
        LazyValue lazyValue = holder.title;
        h_2 kProperty = CheckableHolder.properties[2];
        TextView textView = (TextView) lazyValue.getValue(holder, kProperty);
        String str = this.title;
        // A null title throws after the click listener and check icon have already been applied.
        if (str != null) {
            textView.setText(str);
        } else {
            B2_2.g1("title");
            throw null;
        }
    }

    @Override
    public final void f(Object obj) {
        CheckableHolder holder = (CheckableHolder) obj;
        bindSettingsText(holder);
    }

    @Override
    public final int i() {
        return 2131558531;
    }

    @Override
    public final boolean s() {
        return true;
    }

    @Override
    public final void v(y_2 epoxyHolder) {
        CheckableHolder holder = (CheckableHolder) epoxyHolder;
        bindSettingsText(holder);
    }
}
