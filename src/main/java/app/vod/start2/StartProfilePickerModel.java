/*
 * Epoxy model for one selectable profile in a picker row. bindViews loads the profile avatar in
 * grayscale, sets the full name, attaches the click listener to the row's parent view, colours the
 * name by the selected flag, and shows or hides the check icon. unbind clears the image and the
 * listener, so a recycled holder keeps neither. equals and hashCode cover profile and selected by
 * value and onClick only by whether it is set. The holder's views come from ChoiceItemHolder's
 * property delegates: index 0 is the parent, 1 the image, 2 the title and 3 the check icon.
 */
package app.vod.start2;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import kotlin.Lazy;
import app.compat.ColorResources;
import app.compat.ColorUtils;
import app.imageutils.ImageBindings;
import app.media.ImageUrls;
import app.text.StringUtils;
import app.ui.models3.LazyValue;
import kotlin.reflect.KProperty;
import serial.unsigned.EmptySerializers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;

import tv.evrodor.kartinatv.vod.start.dto.StartProfile;

public final class StartProfilePickerModel extends EpoxyModelWithHolder implements GeneratedModel {
    public View.OnClickListener onClick;
    /**
     * May be null: bindViews then loads a null avatar URL and shows an empty name.
     */
    public StartProfile profile;
    /**
     * Decides both the name colour and whether the check icon shows, and is part of equals, so
     * toggling it makes Epoxy rebind the row.
     */
    public boolean selected;

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int i) {
        ChoiceItemHolder holder = (ChoiceItemHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        ChoiceItemHolder holder = (ChoiceItemHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof StartProfilePickerModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        StartProfilePickerModel model = (StartProfilePickerModel) object;

        model.getClass();
        StartProfile p1 = this.profile;
        if (p1 == null ? model.profile != null : !p1.equals(model.profile)) {
            return false;
        }
        if (selected != model.selected) {
            return false;
        }
        // Only whether onClick is set is compared, so swapping one listener for another leaves the
        // models equal.
        if ((onClick == null) != (model.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final void bind(Object object) {
        bindViews((ChoiceItemHolder) object);
    }

    @Override
    public final int hashCode() {
        int hash = super.hashCode() * 28629151;
        StartProfile p1 = profile;
        // With profile null, selected true and onClick set, the result is ((s*28629151 + 0)*31 +
        // 1)*31 + 1, where s is super.hashCode(); flipping selected changes the middle term, so
        // the hash changes as well.
        return ((hash + (p1 != null ? p1.hashCode() : 0)) * 31 + (selected ? 1 : 0)) * 31 + (onClick != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558524;
    }

    @Override
    public final EpoxyModel id(long itemId) {
        super.id(itemId);
        return this;
    }

    public final void bindViews(ChoiceItemHolder holder) {
        KProperty<?>[] properties = ChoiceItemHolder.properties;
        KProperty prop = properties[1];
        ImageView image = (ImageView) holder.image.getValue(holder, prop);

        Lazy spec = ImageUrls.lazyCache;

        // profile.avatar is read only when profile is set; otherwise null goes to toStartRuUrl.
        String url = ImageUrls.toStartRuUrl(profile != null ? profile.avatar : null);

        Integer v4 = EmptySerializers.valueOf(20);
        ImageBindings.loadGrayscaleImage(image, url, v4, 4);

        String name;
        prop = properties[2];
        LazyValue lazy = holder.title;
        TextView title = (TextView) lazy.getValue(holder, prop);

        // A missing profile or a missing full name shows as an empty string rather than leaving
        // earlier text in the view.
        if (profile != null) {
            String fullName = profile.fullName;
            if (fullName != null) {
                name = StringUtils.trim(fullName).toString();
            } else {
                name = "";
            }
        } else {
            name = "";
        }

        title.setText(name);
        prop = properties[0];
        ViewGroup parent = (ViewGroup) holder.parent.getValue(holder, prop);
        // Set on the parent group so the whole row takes the click; a null onClick removes any
        // listener left from an earlier bind.
        parent.setOnClickListener(onClick);
        int availabilityColor;
        // The two resource ids choose the name's text colour for the selected and unselected
        // states.
        if (selected) {
            availabilityColor = 2131100511;
        } else {
            availabilityColor = 2131100482;
        }

        TextView text = (TextView) lazy.getValue(holder, properties[2]);

        // The colour lookup uses the title view's context.
        Context ctx = ((TextView) lazy.getValue(holder, properties[2])).getContext();

        Object lock = ColorUtils.lock;
        int color = ColorResources.getColor(ctx, availabilityColor);

        text.setTextColor(color);
        int vis;
        if (selected) {
            vis = 0;
        } else {
            // 4 is View.INVISIBLE and 0 is View.VISIBLE; an invisible view keeps its space, so the
            // row layout does not shift when the selection changes.
            vis = 4;
        }
        ((ImageView) holder.check.getValue(holder, properties[3])).setVisibility(vis);
    }

    @Override
    public final void unbind(Object object) {
        ChoiceItemHolder holder = (ChoiceItemHolder) object;

        KProperty<?>[] properties = ChoiceItemHolder.properties;

        ImageView image = (ImageView) holder.image.getValue(holder, properties[1]);
        // Clears the loaded avatar so a recycled holder does not show the previous profile's
        // image.
        ImageBindings.clearImage(image);

        ((ViewGroup) holder.parent.getValue(holder, properties[0])).setOnClickListener(null);
    }

    @Override
    public final String toString() {
        return "StartProfilePickerModel_{profile=" + profile + ", selected=" + selected + ", onClick=" + onClick + "}" + super.toString();
    }

    @Override
    public final void bind(EpoxyHolder object) {
        bindViews((ChoiceItemHolder) object);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // Each new view gets a fresh ChoiceItemHolder.
        return new ChoiceItemHolder();
    }
}
