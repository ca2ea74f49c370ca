/*
 * Epoxy model that renders a SliderInfo into the movie-card layout through MovieCardViewHolder.
 * Binding fills the poster, title, subtitle, description and both ratings. Attaching to the window
 * sizes the poster from info.itemSize, and unbind clears the click listener and poster image. The
 * listener setters record a mutation before replacing the listener, and the pre- and post-bind
 * hooks check that the model did not change after being added. Every read of info goes through
 * getInfo.
 */
package app.ui.cards;

import N3.B2_2;

import app.context.AppContext;

import app.vod.model.SliderInfo;

import app.imageutils.ImageBindings;
import app.media.DeviceFeatures;
import app.media.ImageUrls;
import app.view.animation.IconSpan;

import tv.evrodor.kartinatv.R;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import android.view.ViewParent;

import java.util.List;

/**
 * Epoxy model for a slider card.
 */
public final class SliderModel extends EpoxyModelWithHolder
        implements GeneratedModel {

    public SliderInfo info;
    public View.OnClickListener onClick;

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_movie_card;
    }

    /**
     * Sets the poster's layout size from the same itemSize used to build the image URL in
     * bindViews. This runs on attach rather than bind.
     */
    public final void applySize(MovieCardViewHolder holder) {
        B2_2.u(holder, "holder");
        holder.getPoster().getLayoutParams().width = this.getInfo().itemSize.width;
        holder.getPoster().getLayoutParams().height = this.getInfo().itemSize.height;
    }

    public final SliderModel setOnClick(OnModelClickListener listener) {
        // Records the change before the listener is replaced, so Epoxy can detect a model changed
        // after being added.
        onMutation();
        // Wraps the Epoxy listener so it can be installed as a plain View.OnClickListener.
        this.onClick = new WrappedEpoxyModelClickListener(listener);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void unbind(Object object) {
        MovieCardViewHolder holder = (MovieCardViewHolder) object;
        B2_2.u(holder, "holder");
        // Clears the listener so a recycled view does not keep invoking this model's click
        // handler.
        holder.getParent().setOnClickListener(null);
        ImageBindings.clearImage(holder.getPoster());
    }

    @Override
    public final void bind(Object holder) {
        this.bindViews((MovieCardViewHolder) holder);
    }

    /**
     * The Object and EpoxyHolder overloads of bind and onViewAttachedToWindow both cast to
     * MovieCardViewHolder and share the same code.
     */
    @Override
    public final void onViewAttachedToWindow(Object holder) {
        this.applySize((MovieCardViewHolder) holder);
    }

    @Override
    public final void bind(EpoxyHolder holder) {
        this.bindViews((MovieCardViewHolder) holder);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new MovieCardViewHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        this.applySize((MovieCardViewHolder) holder);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean shouldSaveViewState() {
        // Asks Epoxy to save and restore this model's view state when the view is recycled.
        return true;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    // Binding
    public final void bindViews(MovieCardViewHolder holder) {
        B2_2.u(holder, "holder");
        
        holder.getParent().setOnClickListener(this.onClick);

        // Poster
        ImageView poster = holder.getPoster();
        // The resized URL uses the itemSize width and height that applySize gives the poster, so
        // the requested image matches its pixel box.
        ImageBindings.loadImage(poster, ImageUrls.buildResizedUrl(this.getInfo().itemSize.width, this.getInfo().itemSize.height,
                this.getInfo().poster, this.getInfo().type));
        
        // Title
        holder.getTitle().setText(this.getInfo().title);
        
        // Subtitle with info text
        boolean showInfo = !this.getInfo().infoText.isEmpty();
        TextView subtitle = holder.getSubtitle();
        // 0 is View.VISIBLE and 8 is View.GONE. An empty infoText hides the subtitle, but the text
        // is still built and set, ending empty.
        subtitle.setVisibility(showInfo ? 0 : 8);
        
        Context context = subtitle.getContext();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        List<String> items = this.getInfo().infoText;
        
        // When the resource flag or isCanadianLocale is true, items are joined with a plain bar.
        // Otherwise they are joined with five spaces and a clock icon.
        boolean hideSeparator = AppContext.resources().getBoolean(R.bool.allow_show_kinopoisk) || DeviceFeatures.isCanadianLocale;
        
        int idx = 0;
        if (hideSeparator) {
            for (Object item : items) {
                if (idx < 0) {
                    B2_2.e1();
                }
                ssb.append((String) item);
                // The separator goes only between items: ["2020", "120 min"] gives "2020  |  120
                // min", and a single item gets none.
                if (idx < items.size() - 1) {
                    ssb.append("  |  ");
                }
                idx++;
            }
        } else {
            for (Object item : items) {
                if (idx < 0) {
                    B2_2.e1();
                }
                ssb.append((String) item);
                if (idx < items.size() - 1) {
                    ssb.append("     ");
                    B2_2.r(context);
                    // The span covers the third of the five new spaces. After "2020", length is 9
                    // and the span is [6, 7), leaving two spaces on each side of the icon.
                    ssb.setSpan(new IconSpan(context, R.drawable.icon_clock), ssb.length() - 3, ssb.length() - 2, 33);
                }
                idx++;
            }
        }
        subtitle.setText(ssb);
        
        // Description
        // A null description and an empty one both hide the view. The text is set either way.
        if (this.getInfo().description == null || this.getInfo().description.length() == 0) {
            holder.getDescription().setVisibility(8);
        } else {
            holder.getDescription().setVisibility(0);
        }
        holder.getDescription().setText(this.getInfo().description);
        
        // IMDB Rating
        holder.getRateImdb().setText(this.getInfo().ratingImdb);
        // A null rating hides both the value and its label; an empty string stays visible. The
        // text is set before the visibility either way.
        int imdbVisibility = this.getInfo().ratingImdb != null ? 0 : 8;
        holder.getRateImdb().setVisibility(imdbVisibility);
        holder.getRateImdbLabel().setVisibility(imdbVisibility);
        
        // KinoPoisk Rating
        holder.getRateKinopoisk().setText(this.getInfo().ratingKp);
        int kpVisibility = this.getInfo().ratingKp != null ? 0 : 8;
        holder.getRateKinopoisk().setVisibility(kpVisibility);
        holder.getRateKinopoiskLabel().setVisibility(kpVisibility);
    }

    public final SliderInfo getInfo() {
        SliderInfo result = this.info;
        if (result == null) {
            B2_2.g1("info");
        }
        return result;
    }

    @Override
    public final String toString() {
        return "SliderModel_{info=" + this.info + ", onClick=" + this.onClick + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SliderModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        SliderModel that = (SliderModel) other;
        if (this.info != null ? !this.info.equals(that.info) : that.info != null) return false;
        // onClick is compared only by presence, so two models with different non-null listeners
        // are equal if their info matches. hashCode mirrors this with 1 or 0.
        return (this.onClick == null ? 1 : 0) == (that.onClick == null ? 1 : 0);
    }

    @Override
    public final int hashCode() {
        // Combines the super hash, the info hash and the onClick presence, in step with equals.
        int code = 28629151 * super.hashCode();
        code = code + (this.info != null ? this.info.hashCode() : 0);
        return 31 * code + (this.onClick != null ? 1 : 0);
    }

    /** setOnClick, under the name the carousel builders call. */
    public final SliderModel clickListener(OnModelClickListener listener) {
        return setOnClick(listener);
    }
}
