/*
 * Opens an IVI list item when its Epoxy row is clicked, by calling openIviItem on the list
 * fragment seen as a ContentPresenter. The mode picked at construction only decides the boolean
 * flag passed along: 0 and 3 give true, and 1, 2 and any other value give false.
 */
package app.details;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import app.ui.sections.ContentPresenter;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem;

public final class VodItemClickHandler implements OnModelClickListener {

    public final int mode;
    public final IviVodItem item;
    public final IviListFragment controller;

    public VodItemClickHandler(IviVodItem iviVodItemList, IviListFragment followingController, int i) {

        this.mode = i;
        this.item = iviVodItemList;
        this.controller = followingController;
    }

    @Override
    public final void onClick(EpoxyModel epoxyModel, Object obj, View view, int i) {
        ContentPresenter c;
        int i2 = this.mode;
        // The cast throws ClassCastException if the list fragment is not a ContentPresenter.
        c = (ContentPresenter) controller;
        // The item is the one captured at construction, and the clicked model and position are not
        // used.
        final IviVodItem iviVodItemList = item;
        // Modes 0 and 3 open the item with its playback progress
        switch (i2) {
            case 0:
                c.openIviItem(iviVodItemList, true);
                break;
            case 1:
                c.openIviItem(iviVodItemList, false);
                break;
            case 2:
                c.openIviItem(iviVodItemList, false);
                break;
            case 3:
                c.openIviItem(iviVodItemList, true);
                break;
            default:
                c.openIviItem(iviVodItemList, false);
                break;
        }
    }
}
