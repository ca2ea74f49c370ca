/*
 * Supplies tabbed fragment pages for a track selection dialog. It holds no pages itself and reads
 * counts and fragments from the owning dialog. The owner is cast according to pageType, so it must
 * be the matching dialog class or the cast fails.
 */
package playback;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.player.ui.TrackSelectionDialog;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final int pageType;
    public final DialogFragment owner;

    public TabPagerAdapter(DialogFragment dialogFragmentBase, FragmentManager fragmentManager, int i) {
        super(fragmentManager);
        this.pageType = i;
        this.owner = dialogFragmentBase;
    }

    @Override
    public final int getCount() {
        switch (this.pageType) {
            case 0:
                // The count is the number of entries in pages, one per tab, not the number of
                // stored fragments.
                return ((playback.TrackSelectionDialog) this.owner).pages.size();
            default:
                return ((TrackSelectionDialog) this.owner).sectionIds.size();
        }
    }

    /**
     * The page of the track type at this position: pageType 0 reads the TrackSelectionDialog's
     * trackGroups by its pages list, any other value the TrackSelectionDialog2's sections.
     */
    @Override
    public final Fragment getItem(int position) {
        switch (this.pageType) {
            case 0: {
                playback.TrackSelectionDialog dialog = (playback.TrackSelectionDialog) this.owner;
                // pages holds each tab's track type. The position picks a type, and trackGroups,
                // keyed by type, supplies the fragment; for example, pages [2, 1] makes position 1
                // show the fragment stored under key 1.
                return (Fragment) dialog.trackGroups.get((Integer) dialog.pages.get(position));
            }
            default: {
                TrackSelectionDialog dialog = (TrackSelectionDialog) this.owner;
                // The same two-step lookup: sectionIds maps the position to an id, and
                // sectionsById maps that id to its fragment.
                return dialog.sectionsById.get(dialog.sectionIds.get(position));
            }
        }
    }
}
