/*
 * Epoxy model that renders one IviAdditionalData entry as a title-and-poster card in the item_ivi
 * layout through an ItemViewHolder. Both bind overloads funnel into bindListeners, which lets
 * ComponentHolder attach its listeners first and then sets the title text and loads a poster sized
 * to the view. video must be assigned before the model is bound, or binding throws
 * UninitializedPropertyAccessException. equals and hashCode cover video plus whether each listener
 * is set, which is the state Epoxy diffs and rechecks around each bind.
 */
package app.ui.model;

import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import app.imageutils.ImageBindings;
import app.media.ImageUrls;
import app.ui.models3.ComponentHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.vod.ivi.dto.IviAdditionalData;
import tv.evrodor.kartinatv.vod.ivi.dto.IviPosterItem;

import ui.vodlist.ItemViewHolder;

public final class IviContentModel extends ComponentHolder implements GeneratedModel {
    /**
     * Must be assigned before binding and left alone after addTo, since it feeds equals and
     * hashCode and the bind-time checks compare that state.
     */
    public IviAdditionalData video;

    @Override
    public final void bindListeners(ItemViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindListeners(holder);
        KProperty[] kPropertyArr = ItemViewHolder.properties;
        TextView textView = holder.getTitle();
        IviAdditionalData iviAdditionalData = this.video;
        // Stays null and becomes the poster URL passed on when the item has no preview.
        String str = null;
        if (iviAdditionalData == null) {
            // Kotlin's uninitialized-property error for an unset video; the throw null after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("video");
            throw null;
        }
        textView.setText(iviAdditionalData.title);
        ImageView poster = holder.getPoster();
        IviPosterItem preview = iviAdditionalData.preview;
        // The resize target is read from the poster view itself rather than from fixed dimensions.
        ImageBindings.loadImage(poster, ImageUrls.buildResizedUrlForView(holder.getPoster(), preview != null ? preview.poster : str, "iviru"));
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        ItemViewHolder holder = (ItemViewHolder) obj;
        // Fails with this message if the model's state hash no longer matches the one taken when
        // it was added, for example if video was reassigned in between.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        ItemViewHolder holder = (ItemViewHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for Epoxy's debug validation after the normal add, recording the
        // state the two bind hooks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IviContentModel)) {
            return false;
        }
        if (super.equals(obj)) {
            IviContentModel iviContentModel = (IviContentModel) obj;
            iviContentModel.getClass();
            IviAdditionalData iviAdditionalData = this.video;
            // Listeners are compared by presence only, so rebuilding with fresh lambdas leaves the
            // model equal and does not force a rebind.
            if ((iviAdditionalData != null ? iviAdditionalData.equals(iviContentModel.video) : iviContentModel.video == null) && (getFocusChangeListener() == null) == (iviContentModel.getFocusChangeListener() == null) && (getOnClickListener() == null) == (iviContentModel.getOnClickListener() == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bind(Object holder) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        bindListeners(itemViewHolder);
    }

    @Override
    public final int hashCode() {
        IviAdditionalData iviAdditionalData = this.video;
        // Matches equals field for field. Worked case: super hash 0, null video and both listeners
        // set give ((0 + 0) * 31 + 1) * 31 + 1 = 32.
        return ((((super.hashCode() * 28629151) + (iviAdditionalData != null ? iviAdditionalData.hashCode() : 0)) * 31) + (getFocusChangeListener() != null ? 1 : 0)) * 31 + (getOnClickListener() != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_ivi;
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        super.unbindView((ItemViewHolder) obj);
    }

    @Override
    public final String toString() {
        return "IviContentModel_{video=" + this.video + ", onFocus=" + getFocusChangeListener() + ", onClick=" + getOnClickListener() + "}" + super.toString();
    }

    @Override
    public final void bind(EpoxyHolder holder) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        bindListeners(itemViewHolder);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new ItemViewHolder();
    }

    public IviContentModel(int i) {
        super(i);
    }
}
