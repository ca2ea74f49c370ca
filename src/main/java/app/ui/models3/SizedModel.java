/*
 * Base for poster models with a fixed PosterSize: each time the view is attached, bindSize writes
 * the size's width and height into the poster's layout params. size must be set before attach,
 * since getSize ends in a thrown exception when it is null.
 */
package app.ui.models3;

import N3.B2_2;

import app.vod.model.PosterSize;

import com.airbnb.epoxy.EpoxyHolder;
import android.view.ViewParent;

public abstract class SizedModel extends ComponentHolder {
    public PosterSize size;

    public SizedModel(int i) {
        super(i);
    }

    public final PosterSize getSize() {
        PosterSize posterSize = this.size;
        if (posterSize != null) {
            return posterSize;
        }
        B2_2.g1("size");
        throw null;
    }

    public final void bindSize(PosterHolder posterHolder) {
        B2_2.u(posterHolder, "holder");
        posterHolder.getPoster().getLayoutParams().width = getSize().width;
        posterHolder.getPoster().getLayoutParams().height = getSize().height;
    }

    @Override
    public final void onViewAttachedToWindow(Object obj) {
        PosterHolder posterHolder = (PosterHolder) obj;
        bindSize(posterHolder);
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        PosterHolder holder = (PosterHolder) epoxyHolder;
        bindSize(holder);
    }
}
