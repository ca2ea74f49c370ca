package ui.vodlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.models3.ItemHolder;
import app.ui.models3.LazyValue;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import tv.evrodor.kartinatv.R;

/**
 * Holder of a content card: its poster and its title, looked up once in the bound view.
 * properties lists the two lazy views in that order (poster, title).
 */
public final class ItemViewHolder extends ItemHolder {
    public static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(ItemViewHolder.class, "poster", "getPoster()Landroid/widget/ImageView;", 0)),
            Reflection.property1(new PropertyReference1Impl(ItemViewHolder.class, "title", "getTitle()Landroid/widget/TextView;", 0))
    };

    public final LazyValue<ImageView> poster = lazyView(R.id.poster);
    public final LazyValue<TextView> title = lazyView(R.id.title);

    public final View getView() {
        return this.view;
    }

    public final ImageView getPoster() {
        return this.poster.getValue(this, properties[0]);
    }

    public final TextView getTitle() {
        return this.title.getValue(this, properties[1]);
    }

    /** The poster under the name the start models read. */
    public final ImageView getImage() {
        return getPoster();
    }
}
