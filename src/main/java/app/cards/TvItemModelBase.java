/*
 * Base for channel-group row models. It holds the group, its expanded state and a click listener,
 * and fills a CardHolder from a fixed layout. Both bind overloads route to bindTvItemHolder. That
 * method clears the focus listener and selection and activation state, then shows the group title,
 * an expand-state icon and a subtitle built from the channel count.
 */
package app.cards;

import N3.B2_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.epg.TVGroupChannels;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyHolder;

public abstract class TvItemModelBase extends EpoxyModelWithHolder {
    public View.OnClickListener onClick;
    public TVGroupChannels item;
    public boolean expanded;

    @Override
    public final int getDefaultLayout() {
        return 2131558504;
    }

    @Override
    public final void bind(EpoxyHolder holder) {
        bindTvItemHolder((CardHolder) holder);
    }

    @Override
    public final boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public final void bind(Object p1) {
        bindTvItemHolder((CardHolder) p1);
    }

    public final void bindTvItemHolder(CardHolder holder) {
        B2_2.u(holder, "holder");
        holder.getParent().setOnClickListener(this.onClick);
        holder.getParent().setOnFocusChangeListener(null);
        holder.getParent().setSelected(false);
        holder.getParent().setActivated(false);
        TextView titleView = holder.getTitle();
        // A null item is reported through B2_2.g1, and throw null then raises a
        // NullPointerException, so binding never goes on without a group.
        if (this.item == null) {
            B2_2.g1("item");
            throw null;
        }
        titleView.setText(this.item.groupTitle);
        holder.getIcon().setImageResource(this.expanded ? 2131231136 : 2131231135);
        TextView subtitleView = holder.getSubtitle();
        if (this.item == null) {
            B2_2.g1("item");
            throw null;
        }
        // Formats a string resource with the group's channel count; for a group of 12 channels, 12
        // is inserted into that resource's text.
        subtitleView.setText(holder.getParent().getResources().getString(2132017449, Integer.valueOf(this.item.channels.size())));
    }
}
