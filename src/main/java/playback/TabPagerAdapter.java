package playback;

import fragment.DialogFragmentBase;
import fragment.FragmentManager;
import fragment.PagerAdapterBase;

import tracks.TrackSelectionDialog2;

/**
 * Shared by two dialogs. pageType 0 counts TrackSelectionDialog pages, and any other value counts
 * TrackSelectionDialog2 sections.
 */
public final class TabPagerAdapter extends PagerAdapterBase {
    public final int pageType;
    public final DialogFragmentBase owner;

    public TabPagerAdapter(DialogFragmentBase dialogFragmentBase, FragmentManager fragmentManager, int i) {
        super(fragmentManager);
        this.pageType = i;
        this.owner = dialogFragmentBase;
    }

    @Override
    public final int getCount() {
        // owner must be the dialog type that matches pageType, or the cast fails.
        switch (this.pageType) {
            case 0:
                return ((TrackSelectionDialog) this.owner).pages.size();
            default:
                return ((TrackSelectionDialog2) this.owner).sectionIds.size();
        }
    }
}
