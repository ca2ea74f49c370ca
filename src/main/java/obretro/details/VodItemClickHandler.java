/*
 * Opens an Obretro item when its poster card in an Epoxy list is clicked, by calling
 * openObretroItem on the category fragment with the item bound at construction. The model and
 * holder are cast to ObretroVodModel and PosterHolder first, and every mode value ends in the same
 * call.
 */
package obretro.details;

import android.view.View;

import app.episode.ObretroVodModel;
import app.ui.models3.PosterHolder;
import app.ui.sections.ContentPresenter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem;

public final class VodItemClickHandler implements OnModelClickListener {
    /**
     * Typed ObretroCategoryFragment but used as a ContentPresenter in onClick.
     */
    public final ObretroCategoryFragment presenter;
    public final ObretroVodItem item;
    public final int mode;


    public VodItemClickHandler(final ObretroVodItem item, final ObretroCategoryFragment contentPresenter,
                               final int mode) {
        this.mode = mode;

        this.item = item;
        this.presenter = contentPresenter;
    }

    @Override
    public final void onClick(EpoxyModel epoxyModel, Object o, View view, int i) {
        final ObretroVodItem item = this.item;
        final ContentPresenter presenter = this.presenter;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                final ObretroVodModel model= (ObretroVodModel) epoxyModel;
                final PosterHolder holder= (PosterHolder) o;
                switch (mode) {
                    case 0: {
                        presenter.openObretroItem(item);
                        return;
                    }
                    default: {
                        presenter.openObretroItem(item);
                        return;
                    }
                }
            }
            default: {
                final ObretroVodModel model= (ObretroVodModel) epoxyModel;
                final PosterHolder holder= (PosterHolder) o;
                switch (mode) {
                    case 0: {
                        presenter.openObretroItem(item);
                        return;
                    }
                    default: {
                        presenter.openObretroItem(item);
                        return;
                    }
                }
            }
        }
    }
    
}
