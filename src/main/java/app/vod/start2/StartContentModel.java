/*
 * Epoxy model that shows one StartContent item as a poster card with a title. Both bind overloads
 * lead to bindListeners, which calls the parent's listener binding, sets the title from video and
 * loads the poster URL built from its packshot image. equals and hashCode compare video by value
 * but the focus and click listeners only by whether they are set. Epoxy records that state when
 * the model is added and checks it again before and after binding, which catches a model changed
 * too late. Unbinding goes back to ComponentHolder.unbindView.
 */
package app.vod.start2;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import kotlin.Lazy;
import app.imageutils.ImageBindings;
import app.media.ImageUrls;
import app.ui.models3.ComponentHolder;
import kotlin.reflect.KProperty;

import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import tv.evrodor.kartinatv.vod.start.dto.StartContent;
import tv.evrodor.kartinatv.vod.start.dto.StartImage;

import ui.vodlist.ItemViewHolder;

public final class StartContentModel extends ComponentHolder implements GeneratedModel {
    public StartContentModel(int i) {
        super(i);
    }

    /**
     * Must be set before binding, because bindListeners reads its title and packshot without a
     * null check.
     */
    public StartContent video;



    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int i) {
        ItemViewHolder holder = (ItemViewHolder) object;
        // Fails if the model's hashCode no longer matches the value recorded when it was added to
        // the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        ItemViewHolder holder = (ItemViewHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the state that the pre-bind and post-bind checks compare
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof StartContentModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        StartContentModel startContentModel = (StartContentModel) object;

        startContentModel.getClass();

        StartContent startContent = this.video;
        if (startContent == null ? startContentModel.video != null : !startContent.equals(startContentModel.video)) {
            return false;
        }
        // Listeners count only by presence: replacing one click listener with another keeps the
        // models equal, so Epoxy does not rebind for that change alone.
        if ((getFocusChangeListener() == null) != (startContentModel.getFocusChangeListener() == null)) {
            return false;
        }
        if ((getOnClickListener() == null) != (startContentModel.getOnClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final void bind(Object object) {
        bindListeners((ItemViewHolder) object);
    }

    @Override
    public final int hashCode() {
        int i;
        // Built in the same field order as equals, and each listener adds 1 only when set: with
        // video null and both listeners set, the result is ((s*28629151 + 0)*31 + 1)*31 + 1, where
        // s is super.hashCode().
        int result = super.hashCode() * 28629151;
        StartContent startContent = this.video;
        if (startContent != null) {
            i = startContent.hashCode();
        } else {
            i = 0;
        }
        return ((((result + i) * 31) + (getFocusChangeListener() != null ? 1 : 0)) * 31) + (getOnClickListener() != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        // Layout resource inflated for this model's view.
        return 2131558536;
    }

    @Override
    public final EpoxyModel id(long itemId) {
        super.id(itemId);
        return this;
    }

    @Override
    public final void bindListeners(ItemViewHolder itemViewHolder) {
        super.bindListeners(itemViewHolder);
        // Index 1 of ItemViewHolder.properties is the delegate key for the title view.
        KProperty<?>[] kPropertyArr = ItemViewHolder.properties;
        StartContent startContent = this.video;
        ((TextView) (itemViewHolder.title.getValue(itemViewHolder, kPropertyArr[1]))).setText(startContent.title);

        ImageView imageView2 = itemViewHolder.getPoster();

        Lazy spec = ImageUrls.lazyCache;
        ImageView image = itemViewHolder.getPoster();
        StartImage startImage = this.video.packshot;
        // A missing packshot passes null to toStartRuUrl instead of failing; the resulting string
        // is then sized for the poster view before loading.
        String s1 = ImageUrls.toStartRuUrl(startImage != null ? startImage.preferredImage() : null);
        ImageBindings.loadImage(imageView2, ImageUrls.buildResizedUrlForView(image, s1, "startru"));
    }

    @Override
    public final void unbind(Object object) {
        ItemViewHolder holder = (ItemViewHolder) object;
        // Cleanup is left to ComponentHolder.unbindView.
        super.unbindView(holder);
    }

    @Override
    public final String toString() {
        return "StartContentModel_{video=" + video + ", onFocus=" + getFocusChangeListener() + ", onClick=" + getOnClickListener() + "}" + super.toString();
    }

    @Override
    public final void bind(EpoxyHolder object) {
        // Binds the same way as the Object overload.
        bindListeners((ItemViewHolder) object);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // Each new view gets a fresh ItemViewHolder.
        return new ItemViewHolder();
    }
}
