/*
 * Base for Epoxy models showing a poster, a list item or a title, all sharing one public click
 * listener. The viewType given by each subclass picks the branch in bind and shouldSaveViewState.
 * The bind helpers put onClick on the target view and remove any focus listener; the unbind
 * helpers null the listeners and clear the image, so a recycled view keeps neither the old click
 * target nor the old picture. setClickListener, or onVideoClick, has to run before bind, because
 * the listener reaches the view only there.
 */
package app.ui.models3;

import N3.B2_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.models2.TitleTextViewHolder;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import tv.evrodor.kartinatv.base.view.ForegroundImageView;

import ui.vodlist.ItemViewHolder;

import app.imageutils.ImageBindings;

import kotlin.text.StringsKt;

import app.carousel.HorizontalCarouselModel;

public abstract class ComponentHolder extends EpoxyModelWithHolder {
    // Selects which of the model variants sharing this class is in use.
    public final int viewType;
    public View.OnClickListener onClick;
    public String title;

    public ComponentHolder(int i) {
        this.viewType = i;
    }

    public void bindImage(PosterHolder holder) {
        B2_2.u(holder, "holder");
        holder.getPoster().setOnClickListener(this.onClick);
        holder.getPoster().setOnFocusChangeListener(null);
        ImageView view = holder.getPoster();
        // The foreground is reset only when the poster is a ForegroundImageView; a plain ImageView
        // is left unchanged.
        ForegroundImageView foregroundView = view instanceof ForegroundImageView ? (ForegroundImageView) view : null;
        if (foregroundView != null) {
            foregroundView.foreground = null;
        }
    }

    public void bindListeners(ItemViewHolder holder) {
        B2_2.u(holder, "holder");
        holder.getView().setOnClickListener(this.onClick);
        holder.getView().setOnFocusChangeListener(null);
    }

    public void bindTitle(TitleTextViewHolder holder) {
        B2_2.u(holder, "holder");
        TextView title2 = holder.getTitle();
        String str = this.title;
        // A null title ends in a thrown exception; a set title is trimmed of leading and trailing
        // whitespace, so "  News " shows as "News".
        if (str == null) {
            B2_2.g1("title");
            throw null;
        }
        title2.setText(StringsKt.trim((CharSequence) str).toString());
        holder.getTitle().setOnClickListener(this.onClick);
    }

    public final View.OnClickListener getOnClickListener() {
        // Every branch returns the same onClick, whatever the viewType.
        switch (viewType) {
            case 0:
                return this.onClick;
            case 1:
                return this.onClick;
            default:
                return this.onClick;
        }
    }

    public final View.OnFocusChangeListener getFocusChangeListener() {
        switch (viewType) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    public final void setClickListener(final View.OnClickListener onClickListener) {
        switch (viewType) {
            case 0:
                this.onClick = onClickListener;
                return;
            case 1:
                this.onClick = onClickListener;
                return;
            default:
                this.onClick = onClickListener;
                return;
        }
    }

    public void unbindClickListener(TitleTextViewHolder holder) {
        B2_2.u(holder, "holder");
        holder.getTitle().setOnClickListener(null);
    }

    public void unbindImage(PosterHolder holder) {
        B2_2.u(holder, "holder");
        // Unlike bindImage, this also clears the poster's loaded image through ImageBindings.
        ImageBindings.clearImage(holder.getPoster());
        holder.getPoster().setOnClickListener(null);
        holder.getPoster().setOnFocusChangeListener(null);
        ImageView view = holder.getPoster();
        ForegroundImageView foregroundView = view instanceof ForegroundImageView ? (ForegroundImageView) view : null;
        if (foregroundView != null) {
            foregroundView.foreground = null;
        }
    }

    public void unbindView(ItemViewHolder holder) {
        B2_2.u(holder, "holder");
        ImageBindings.clearImage(holder.getPoster());
        holder.getView().setOnClickListener(null);
        holder.getView().setOnFocusChangeListener(null);
    }

    @Override
    public void bind(Object obj) {
        // Only viewType 2 binds here, casting to TitleTextViewHolder; other types fall through to
        // the EpoxyModelWithHolder base bind.
        switch (viewType) {
            case 2:
                bindTitle((TitleTextViewHolder) obj);
                break;
            default:
                super.bind(obj);
                break;
        }
    }

    @Override
    public final boolean shouldSaveViewState() {
        // Epoxy saves and restores view state across recycling only for models that return true.
        // Types 0 and 1 always do; other types do only when the instance is a
        // HorizontalCarouselModel, so a HeaderModel (type 2) gets false.
        switch (viewType) {
            case 0:
            case 1:
                return true;
            default:
                return ((Object) this) instanceof HorizontalCarouselModel;
        }
    }

    @Override
    public void bind(EpoxyHolder holder) {
        // Types other than 2 do nothing in this overload, unlike the Object overload, which passes
        // them to the base bind.
        switch (viewType) {
            case 2:
                bindTitle((TitleTextViewHolder) holder);
                break;
        }
    }

    /** setClickListener, under the name the search carousel builder calls. */
    public final void onVideoClick(final View.OnClickListener onClickListener) {
        setClickListener(onClickListener);
    }

    // EpoxyModel's validateStateHasNotChangedSinceAdded and addWithDebugValidation under the
    // shrunk names the generated subclasses call.
    public final void u(int position, String descriptionOfChange) {
        // The arguments are swapped into the order the validation call expects.
        validateStateHasNotChangedSinceAdded(descriptionOfChange, position);
    }

    public final void d(com.airbnb.epoxy.EpoxyController controller) {
        addWithDebugValidation(controller);
    }
}
