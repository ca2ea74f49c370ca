package app.cards;

import N3.B2_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.epg.TVGroupChannels;

import com.airbnb.epoxy.D_2;
import com.airbnb.epoxy.y_2;

public abstract class TvItemModelBase extends D_2 {
    public View.OnClickListener onClick;
    public TVGroupChannels item;
    public boolean expanded;

    @Override
    public final int i() {
        return 2131558504;
    }

    @Override
    public final void v(y_2 holder) {
        bindTvItemHolder((CardHolder) holder);
    }

    @Override
    public final boolean s() {
        return true;
    }

    @Override
    public final void f(Object p1) {
        bindTvItemHolder((CardHolder) p1);
    }

    public final void bindTvItemHolder(CardHolder holder) {
        B2_2.u(holder, "holder");
        holder.getParent4().setOnClickListener(this.onClick);
        // The focus listener, selected and activated are reset on every bind, so a recycled card
        // never shows another item's state.
        holder.getParent4().setOnFocusChangeListener(null);
        holder.getParent4().setSelected(false);
        holder.getParent4().setActivated(false);
        TextView titleView = (TextView) holder.title.getValue(holder, CardHolder.delegatedProperties[1]);
        // item must be set before binding. A null item aborts the bind with an exception.
        if (this.item == null) {
            B2_2.g1("item");
            throw null;
        }
        titleView.setText(this.item.groupTitle);
        ((ImageView) holder.icon.getValue(holder, CardHolder.delegatedProperties[3])).setImageResource(this.expanded ? 2131231136 : 2131231135);
        TextView subtitleView = (TextView) holder.subtitle.getValue(holder, CardHolder.delegatedProperties[2]);
        if (this.item == null) {
            B2_2.g1("item");
            throw null;
        }
        // The channel count is the format argument, e.g. 12 channels pass 12.
        subtitleView.setText(holder.getParent4().getResources().getString(2132017449, Integer.valueOf(this.item.channels.size())));
    }
}
