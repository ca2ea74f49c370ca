/*
 * Builds a dialog for picking the tracks of a media3 Player, with one pager page per track type,
 * and writes the picks back. create reads the player's current tracks and selection parameters and
 * groups the tracks by type, in the order of CATEGORY_IDS. For each type that has at least one
 * group it stores a TrackSelectionPage in sectionsById and appends the type id to sectionIds. Each
 * page copies its state into a TrackSelectionView when shown and receives every change back
 * through onTrackSelectionChanged. applySelection then turns the pages' disabled flags and
 * overrides into new TrackSelectionParameters and hands them to a callback.
 */
package app.player.ui;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableIterator;

import androidx.core.util.Consumer;

import dialogs.BaseDialogFragment;

import checks.NullChecks;

import app.lambda.FragmentSettings;

import app.authorization.DismissListener;

import app.menu.fragments.BottomSheetShowListener;
import app.menu.fragments.DialogActionListener;

import playback.TabPagerAdapter;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;

import ui.animation.ActionClickListener;
import ui.animation.TrackSelectionListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ui.TrackSelectionView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tv.evrodor.kartinatv.R;

public final class TrackSelectionDialog extends BaseDialogFragment {
    // Track types shown as pages, in this order.
    public static final ImmutableList CATEGORY_IDS;

    /**
     * Holds one page per track type id. Only types for which create found track groups have an
     * entry, so get returns null for the rest.
     */
    public final SparseArray<TrackSelectionPage> sectionsById = new SparseArray<>();
    /**
     * Type ids of the pages in the order they were added, which follows CATEGORY_IDS.
     */
    public final ArrayList<Integer> sectionIds = new ArrayList<>();
    /**
     * create sets this to a DialogActionListener built from the player's parameters, this dialog
     * and a consumer that writes parameters back to the player.
     */
    public DialogInterface.OnClickListener positiveListener;
    /**
     * onDismiss calls this after the superclass has handled the dismissal.
     */
    public DialogInterface.OnDismissListener dismissListener;

    static {
        // Holds the ids 2, 1 and 3. Both create and applySelection walk this list, so its order
        // sets the page order and the order in which overrides are added.
        Object[] ids = {2, 1, 3};
        NullChecks.requireElementsNonNull(3, ids);
        CATEGORY_IDS = ImmutableList.copyOf(ids);
    }

    public TrackSelectionDialog() {
        initFragment();
    }

    /**
     * Starts from the given parameters. For each id in CATEGORY_IDS it sets the type's disabled
     * flag from its page, drops every existing override of that type and adds the page's
     * overrides, so the result holds only what the pages hold. A type without a page ends up
     * enabled with no overrides: with pages only for 2 and 1, type 3 is set enabled and its
     * overrides are cleared. callback receives the built parameters once, after every type is
     * handled.
     */
    public static void applySelection(
            final TrackSelectionParameters parameters, final TrackSelectionDialog dialog, final Consumer<TrackSelectionParameters> callback) {
        TrackSelectionParameters.Builder builder = parameters.buildUpon();
        for (int i = 0; i < CATEGORY_IDS.size(); i++) {
            final int categoryId = (Integer) CATEGORY_IDS.get(i);
            TrackSelectionPage page = dialog.sectionsById.get(categoryId);
            // The page field named allowMultipleOverrides holds the type's disabled flag:
            // configure seeds it from disabledTrackTypes, and onTrackSelectionChanged stores
            // isDisabled into it.
            builder.setTrackTypeDisabled(categoryId, page != null && page.allowMultipleOverrides);
            // Clearing before adding means overrides of this type left over in the input
            // parameters never survive.
            builder.clearOverridesOfType(categoryId);
            TrackSelectionPage overridesPage = dialog.sectionsById.get(categoryId);
            // A missing page adds no overrides. Otherwise the map's values are added in its
            // iteration order.
            Map pageOverrides = overridesPage == null ? Collections.emptyMap() : overridesPage.trackOverrides;
            for (Iterator iterator = pageOverrides.values().iterator(); iterator.hasNext();) {
                TrackSelectionOverride override = (TrackSelectionOverride) iterator.next();
                builder.addOverride(override);
            }
        }
        callback.accept(builder.build());
    }

    /**
     * Reads tracks and parameters once, when the dialog is built, so later player changes do not
     * reach the pages. The positive listener receives these same starting parameters.
     */
    public static TrackSelectionDialog create(
            final Player apiFactory, final DismissListener dismissListener) {
        final Player host = apiFactory;
        final Tracks tracks = host.getCurrentTracks();
        final TrackSelectionParameters overrides = host.getTrackSelectionParameters();

        // Passing the player's setter as the consumer sends the final parameters straight to the
        // player.
        Consumer<TrackSelectionParameters> onClickListener = host::setTrackSelectionParameters;

        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.positiveListener = new DialogActionListener(overrides, dialog, onClickListener, 2);
        dialog.dismissListener = dismissListener;

        for (int i = 0; i < CATEGORY_IDS.size(); i++) {
            final int categoryId = (Integer) CATEGORY_IDS.get(i);
            final ArrayList<Tracks.Group> group = new ArrayList<>();
            final UnmodifiableIterator iterator = tracks.getGroups().iterator();
            while (iterator.hasNext()) {
                final Tracks.Group trackGroupArray = (Tracks.Group) iterator.next();
                // Groups are matched by exact type id, so a group whose type is not in
                // CATEGORY_IDS is never shown.
                if (trackGroupArray.getType() == categoryId) { group.add(trackGroupArray); }
            }
            // A type with no groups gets no page, so sectionsById and sectionIds list only types
            // that have tracks and stay in step.
            if (!group.isEmpty()) {
                TrackSelectionPage fragment = new TrackSelectionPage();
                // The second argument is whether the player currently has this type disabled. The
                // third is the player's full override map, which configure passes through
                // filterOverrides together with this type's groups.
                fragment.configure(
                        group,
                        overrides.disabledTrackTypes.contains(categoryId),
                        overrides.overrides);

                dialog.sectionsById.put(categoryId, fragment);
                dialog.sectionIds.add(categoryId);
            }
        }
        return dialog;
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.track_selection_dialog, container, false);
        ViewPager viewPager = v.findViewById(R.id.track_selection_dialog_view_pager);
        Button confirmButton = v.findViewById(R.id.btn_ok);

        viewPager.setAdapter(new TabPagerAdapter(this, childFragments(), 1));
        confirmButton.setOnClickListener(new ActionClickListener(17, this));

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Dialog dialog = currentDialog;
        // Without a current dialog there is nothing to attach the show listener to, so the method
        // returns early.
        if (dialog == null) { return; }

        dialog.setOnShowListener(new BottomSheetShowListener(3));
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // dismissListener may be null. create always sets it, but the bare constructor does
        // not.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * One pager page for a single track type. It holds the type's groups, its disabled flag and
     * its current overrides, and it is the listener that receives edits from the
     * TrackSelectionView.
     */
    public static final class TrackSelectionPage extends FragmentSettings implements TrackSelectionListener {
        /**
         * Holds whether the track type is disabled, not a multi-selection setting; applySelection
         * passes it to setTrackTypeDisabled.
         */
        public boolean allowMultipleOverrides;
        /**
         * Current overrides of this page's type. onTrackSelectionChanged replaces it as a whole,
         * and applySelection reads it.
         */
        public Map trackOverrides;
        public List<Tracks.Group> trackGroups;
        /**
         * onCreateView copies this flag and showAllTracks onto the view as allowAdaptiveSelections
         * and allowMultipleOverrides; configure sets them to true and false.
         */
        public boolean showDisableOption;
        public boolean showAllTracks;

        public TrackSelectionPage() {
            initFragment();
        }

        /**
         * Must run before onCreateView, which reads trackGroups and trackOverrides.
         */
        public void configure(
                final ArrayList<Tracks.Group> groups,
                boolean allowMultipleOverrides,
                final ImmutableMap trackOverrides) {
            this.trackGroups = groups;
            this.allowMultipleOverrides = allowMultipleOverrides;
            this.showDisableOption = true;
            this.showAllTracks = false;
            // new HashMap copies the entries into a mutable map that the page owns, so the page
            // never holds the player's ImmutableMap.
            this.trackOverrides = new HashMap<>(TrackSelectionView.filterOverrides(trackOverrides, groups, false));
        }

        @Override public View onCreateView(
                LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.track_selection_dialog_list, container, false);
            TrackSelectionView trackSelectionView = rootView.findViewById(R.id.track_selection_dialog_list);

            // Throws NullPointerException here if the layout has no view with that id.
            trackSelectionView.getClass();
            trackSelectionView.disableView.setVisibility(View.VISIBLE);

            // configure sets showAllTracks to false. A view that allowed several overrides is then
            // switched to one, and an override map with more than one entry is refiltered with
            // multiple overrides off before the view is redrawn.
            if (trackSelectionView.allowMultipleOverrides != this.showAllTracks) {
                trackSelectionView.allowMultipleOverrides = this.showAllTracks;
                if (!this.showAllTracks && trackSelectionView.overrides.size() > 1) {
                    Map overrides = TrackSelectionView.filterOverrides(trackSelectionView.overrides, trackSelectionView.trackGroups, false);
                    trackSelectionView.overrides.clear();
                    trackSelectionView.overrides.putAll(overrides);
                }
                trackSelectionView.updateViews();
            }
            if (trackSelectionView.allowAdaptiveSelections != this.showDisableOption) {
                trackSelectionView.allowAdaptiveSelections = this.showDisableOption;
                trackSelectionView.updateViews();
            }
            // Hand the page's tracks, overrides and this listener to the view.
            trackSelectionView.isDisabled = this.allowMultipleOverrides;
            trackSelectionView.trackInfoComparator = null;
            // From here on, every change the user makes in the view arrives in
            // onTrackSelectionChanged on this page.
            trackSelectionView.listener = this;
            trackSelectionView.trackGroups.clear();
            trackSelectionView.trackGroups.addAll(this.trackGroups);
            trackSelectionView.overrides.clear();
            // The page's overrides are refiltered against its groups using the view's
            // multiple-overrides setting, fixed just above, before they replace the view's map.
            trackSelectionView.overrides.putAll(TrackSelectionView.filterOverrides(this.trackOverrides, this.trackGroups, trackSelectionView.allowMultipleOverrides));
            trackSelectionView.updateViews();
            return rootView;
        }

        /**
         * Keeps the view's current choice: whether the type is disabled and its overrides, which
         * applySelection writes back.
         */
        @Override
        public void onTrackSelectionChanged(boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
            this.allowMultipleOverrides = isDisabled;
            // The map reference is stored as given, without a copy.
            this.trackOverrides = overrides;
        }
    }
}
