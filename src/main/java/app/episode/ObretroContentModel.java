package app.episode;

import N3.B2_2;

import android.widget.ImageView;

import app.imageutils.ImageBindings;
import app.ui.models3.ComponentHolder;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;

import ui.vodlist.ItemViewHolder;

/**
 * Epoxy model that shows the poster of a ObretroVodInfo. video must be set before binding.
 */
public final class ObretroContentModel extends ComponentHolder implements I_2 {
    public ObretroVodInfo video;

    @Override
    public final void a(Object object, int position) {
        ItemViewHolder holder = (ItemViewHolder)object;
        u(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object object) {
        ItemViewHolder holder = (ItemViewHolder)object;
        u(position, "The model was changed during the bind call.");
    }

    @Override
    public final void bindListeners(ItemViewHolder holder) {
        B2_2.u(holder, "holder");
        super.bindListeners(holder);

        final ImageView poster = holder.getPoster();
        final ObretroVodInfo info = video;

        if (info != null) {
            // Loads the image URL unchanged. The sized poster models in this package build a
            // resized URL instead.
            ImageBindings.loadImage(poster, info.image.url);
            return;
        }
        // With no video the method ends with throw null, which raises NullPointerException. The
        // call before it receives the field name.
        B2_2.g1("video");
        throw null;
    }

    @Override
    public final void c(v_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }
        if(!(object instanceof ObretroContentModel)) {
            return false;
        }
        if(!super.equals(object)) {
            return false;
        }
        ObretroContentModel other = (ObretroContentModel)object;
        other.getClass();
        if(video == null ? other.video != null : !video.equals(other.video)) {
            return false;
        }
        // Listeners count only by presence. Two models with different non-null listeners compare
        // equal, so replacing a listener alone does not mark the model changed.
        if((getFocusChangeListener() == null) != (other.getFocusChangeListener() == null)) {
            return false;
        }
        return (getOnClickListener() == null) == (other.getOnClickListener() == null);
    }

    @Override
    public final void f(Object object) {
        bindListeners((ItemViewHolder)object);
    }

    @Override
    public final int hashCode() {
        // Must stay in step with equals: the same fields, with each listener hashed as 0 or 1 by
        // presence only.
        int result = (super.hashCode() * 28629151 + (video == null ? 0 : video.hashCode())) * 31 + (getFocusChangeListener() == null ? 0 : 1);
        return result * 31 + (getOnClickListener() == null ? 0 : 1);
    }

    @Override
    public final int i() {
        return 2131558518;
    }

    @Override
    public final C_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final void t(Object object) {
        super.unbindView((ItemViewHolder)object);
    }

    @Override
    public final String toString() {
        return "ObretroContentModel_{video=" + video + ", onFocus=" + getFocusChangeListener() + ", onClick=" + getOnClickListener() + "}" + super.toString();
    }

    @Override
    public final void v(y_2 holder) {
        bindListeners((ItemViewHolder)holder);
    }

    @Override
    public final y_2 w() {
        return new ItemViewHolder();
    }

    /**
     * viewType is passed straight to ComponentHolder.
     */
    public ObretroContentModel(int viewType) {
        super(viewType);
    }
}
