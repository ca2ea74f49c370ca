/*
 * Epoxy model for an info card header: bindItem copies the InfoCard's parent title, title,
 * subtitle and description into an EpgHeaderHolder, loads the logo, and wires the favorite and
 * related buttons. One flag, showFavorite, sets the visibility of the header subtitle, the
 * favorite button and the related button together. item must be set before binding, since getItem
 * throws when it is null. unbind removes both button listeners and clears the logo image so a
 * recycled view shows nothing stale, and equals and hashCode use the item plus only the presence
 * of each listener.
 */
package app.ui.models3;

import N3.B2_2;
import app.imageutils.ImageBindings;
import app.anim.AnimUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.vod.model.InfoCard;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import android.view.ViewParent;

public final class InfoModel extends EpoxyModelWithHolder implements GeneratedModel {
    public View.OnClickListener onFavorite;
    public InfoCard item;
    public View.OnClickListener onRelated;

    public final void bindItem(EpgHeaderHolder holder) {
        B2_2.u(holder, "holder");
        holder.getHeader().setText(getItem().parentTitle);
        TextView textView = holder.getHeaderSubtitle();
        InfoCard item = getItem();
        // 0 is View.VISIBLE and 8 is View.GONE, so with showFavorite false these views take no
        // space.
        textView.setVisibility(item.showFavorite ? 0 : 8);
        holder.getTitle().setText(getItem().title);
        holder.getSubtitle().setText(getItem().subTitle);
        holder.getDescription().setText(getItem().description);
        ImageBindings.bindLogo(holder.getLogo(), getItem());
        View view = holder.getFavorite();
        InfoCard item2 = getItem();
        // The favorite state comes from item.favorite, apart from showFavorite, which only decides
        // whether the button shows.
        AnimUtils.bindFavorite(view, item2.favorite);
        holder.getFavorite().setVisibility(getItem().showFavorite ? 0 : 8);
        holder.getFavorite().setOnClickListener(this.onFavorite);
        holder.getRelated().setVisibility(getItem().showFavorite ? 0 : 8);
        holder.getRelated().setOnClickListener(this.onRelated);
    }

    /**
     * Returns the card or ends in a thrown exception for a null item; it never returns null, so
     * bindItem needs no null checks of its own.
     */
    public final InfoCard getItem() {
        InfoCard infoCard = this.item;
        if (infoCard != null) {
            return infoCard;
        }
        B2_2.g1("item");
        throw null;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        EpgHeaderHolder holder = (EpgHeaderHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        EpgHeaderHolder holder = (EpgHeaderHolder) obj;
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
        if (!(obj instanceof InfoModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        InfoModel infoModel = (InfoModel) obj;
        infoModel.getClass();

        InfoCard infoCard = this.item;
        InfoCard infoCard2 = infoModel.item;
        // A null item equals only another null item; otherwise InfoCard.equals decides, so a
        // changed card triggers a rebind while new listener objects do not.
        if (infoCard != null ? !infoCard.equals(infoCard2) : infoCard2 != null) {
            return false;
        }
        return (this.onFavorite == null) == (infoModel.onFavorite == null) && (this.onRelated == null) == (infoModel.onRelated == null);
    }

    @Override
    public final int hashCode() {
        // Example with super.hashCode() 0, a null item, onFavorite set and onRelated null: (0 + 0)
        // * 31 + 1 = 1, then 1 * 31 + 0 = 31.
        int hashCode = super.hashCode() * 28629151;
        InfoCard infoCard = this.item;
        return ((((hashCode + (infoCard != null ? infoCard.hashCode() : 0)) * 31) + (this.onFavorite != null ? 1 : 0)) * 31) + (this.onRelated != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558540;
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void bind(Object obj) {
        EpgHeaderHolder holder = (EpgHeaderHolder) obj;
        bindItem(holder);
    }

    @Override
    public final void unbind(Object obj) {
        EpgHeaderHolder holder = (EpgHeaderHolder) obj;
        B2_2.u(holder, "holder");
        holder.getFavorite().setOnClickListener(null);
        holder.getRelated().setOnClickListener(null);
        // Clears the logo loaded in bindItem; the texts are left because the next bind overwrites
        // them.
        ImageBindings.clearImage(holder.getLogo());
    }

    public final String toString() {
        return "InfoModel_{item=" + this.item + ", onFavorite=" + this.onFavorite + ", onRelated=" + this.onRelated + "}" + super.toString();
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new EpgHeaderHolder();
    }

    @Override
    public final void bind(EpoxyHolder epoxyHolder) {
        EpgHeaderHolder holder = (EpgHeaderHolder) epoxyHolder;
        bindItem(holder);
    }
}
