/*
 * Shared binding for title-row models. bindHolder sets the holder's title click listener and
 * visibility from onClick and visible. unbindHolder removes the listener so that a recycled view
 * keeps no old handler. Both bind overloads funnel into bindHolder with a cast to TitleViewHolder.
 */
package app.ui.models2;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import N3.B2_2;

public abstract class ClickableModel extends EpoxyModelWithHolder {
    public View.OnClickListener onClick;
    /**
     * This field is final and true, so every subclass binds a visible title.
     */
    public final boolean visible = true;

    public final void bind(Object obj) {
        bindHolder((TitleViewHolder) obj);
    }

    public final void bind(EpoxyHolder holder) {
        bindHolder((TitleViewHolder) holder);
    }

    public final void bindHolder(TitleViewHolder holder) {
        B2_2.u(holder, "holder");
        holder.getTitle().setOnClickListener(this.onClick);
        // Because visible is always true, this always passes 0 (View.VISIBLE); 8 would be
        // View.GONE.
        holder.getTitle().setVisibility((this.visible ? 0 : 8));
    }

    public void unbindHolder(TitleViewHolder holder) {
        B2_2.u((TitleViewHolder) holder, "holder");
        holder.getTitle().setOnClickListener((View.OnClickListener) null);
    }
}
