/*
 * Shows a dialog with one tab per track group. A ViewPager fed by TabPagerAdapter and a TabLayout
 * bound to it provide the tabs, and OptionClickListener handles the apply and cancel buttons.
 * trackGroups maps a track type to its page fragment and pages orders those types. Both start
 * empty, and the instance is retained, so what they hold survives activity recreation.
 */
package playback;

import logging.Logger;
import logging.LoggerFactory;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.C;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.tabs.TabLayout;

import dialogs.AlertDialogBuilder;

import java.util.ArrayList;

import tv.evrodor.kartinatv.R;

public final class TrackSelectionDialog extends AppCompatDialogFragment {
    public static final Logger LOGGER = LoggerFactory.createLogger(2);
    /** The track types the dialog has pages for: video, audio, text and image. */
    public static final ImmutableList<Integer> SUPPORTED_TRACK_TYPES = ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT, C.TRACK_TYPE_IMAGE);
    /**
     * Keyed by track type. Its size decides whether the tab strip is shown.
     */
    public final SparseArray trackGroups;
    /**
     * Track types in tab order. TabPagerAdapter counts this list and turns positions into keys of
     * trackGroups.
     */
    public final ArrayList pages;

    public TrackSelectionDialog() {
        this.trackGroups = new SparseArray();
        this.pages = new ArrayList();
        // Retaining the instance keeps trackGroups and pages when the activity is recreated,
        // instead of creating a new, empty dialog.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewFindViewById = inflater.inflate(R.layout.fragment_track_selection_content, container, false);
        TabLayout tabLayout = viewFindViewById.findViewById(R.id.track_selection_tab_layout);
        ViewPager viewPager = viewFindViewById.findViewById(R.id.track_selection_pager);
        Button button = viewFindViewById.findViewById(R.id.track_selection_apply_button);
        Button button2 = viewFindViewById.findViewById(R.id.track_selection_cancel_button);
        // Adapter type 0 makes the pager read this dialog's pages and trackGroups.
        viewPager.setAdapter(new TabPagerAdapter(this, getChildFragmentManager(), 0));
        // Passing false means the tabs are not rebuilt automatically when the adapter's data
        // changes.
        tabLayout.setupWithViewPager(viewPager, false);
        // Tabs are VISIBLE (0) only with two or more groups and GONE (8) with one or none, since a
        // single tab gives no choice.
        tabLayout.setVisibility(this.trackGroups.size() > 1 ? 0 : 8);
        button.setOnClickListener(new OptionClickListener(this, 0));
        button2.setOnClickListener(new OptionClickListener(this, 1));
        return viewFindViewById;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses R.style.DialogTheme, while its content view comes from onCreateView.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(requireContext(), R.style.DialogTheme);
        alertDialogBuilder.setTitle(0);
        return alertDialogBuilder;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        throw null;
    }
}
