/*
 * Abstract base for the start screen's content, pairing a BaseEpoxyFragment with a StartViewModel.
 * refresh and reload ask the view model for profiles when its vod list is empty, then for either
 * the chosen genre's blocks or the default blocks. render, once loading is done, attaches a
 * StartCarouselsBuilder to the list. The class also exposes BaseBindingFragment's navigator and
 * resultBus under the start screen's names, and openPlayer navigates to an item's details with
 * optional resume data. render casts this to StartContentFragment, so it works only for that
 * subclass.
 */
package app.start.ui;

import checks.NullChecks;

import app.common.BaseBindingFragment;

import app.effects.EffectListener;

import app.ui.base.BaseEpoxyFragment;

import app.channel.db.CommonUtils;

import app.vod.VodNavigation;

import app.vod.model.VodBlock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;
import tv.evrodor.kartinatv.vod.renrovel.dto.VodContinueArg;
import tv.evrodor.kartinatv.vod.start.dto.StartGenre;
import tv.evrodor.kartinatv.vod.start.dto.StartProfile;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem;
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel;

public abstract class StartContentController extends BaseBindingFragment implements EffectListener {
    public final BaseEpoxyFragment fragment;
    public final StartViewModel viewModel;

    public StartContentController(BaseEpoxyFragment baseEpoxyFragment, StartViewModel startViewModel) {
        // Only the fragment is null-checked; the view model is stored as given.
        NullChecks.checkParameter(baseEpoxyFragment, "fragment");
        this.fragment = baseEpoxyFragment;
        this.viewModel = startViewModel;
    }

    @Override
    public final void refresh(boolean force) {
        reload(force);
    }

    public final void reload(boolean refresh) {
        StartViewModel startViewModel = this.viewModel;
        // The vod value must be a non-null list. Profiles are requested only while it is empty, so
        // later reloads do not fetch them again.
        if (((List) startViewModel.vod.getValue()).isEmpty()) {
            startViewModel.loadProfiles();
        }
        StartGenre startGenre = (StartGenre) ((app.events.ConsumableEvent) startViewModel.contentState.getValue()).value;
        // The genre comes from the contentState event and falls back to the default genre. A
        // non-zero id, say 12, loads that genre's blocks, while 0 loads the default blocks; both
        // calls pass the refresh flag through.
        if (startGenre == null) {
            StartGenre.Companion.getClass();
            startGenre = tv.evrodor.kartinatv.vod.start.dto.StartGenreCompanion.defaultGenre();
        }
        StartGenre.Companion.getClass();
        int genreId = startGenre.genreId;
        if (genreId != 0) {
            startViewModel.loadGenreBlocks(genreId, refresh);
        } else {
            startViewModel.loadBlocks(refresh);
        }
    }

    public abstract void applyProfile(StartProfile startProfile);

    @Override
    public final void onFinish() {
        reset();
    }

    public final void reset() {
    }

    @Override
    public final void render() {
        Object obj;
        StartViewModel startViewModel = this.viewModel;
        // Nothing is drawn while loadJob is busy; the collectors call render again on later
        // emissions.
        if (CommonUtils.isBusy(startViewModel.loadJob)) {
            return;
        }
        ArrayList blocks = (ArrayList) startViewModel.blocks.getValue();
        String uid = (String) startViewModel.uid.getValue();
        // Without a chosen genre, the list is attached only once some block is titled slider; if
        // no block is, render returns with nothing attached.
        if (!isGenreChosen()) {
            Iterator it = blocks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    if (NullChecks.areEqual(((VodBlock) obj).title, "slider")) {
                        break;
                    }
                }
            }
            if (obj == null) {
                return;
            }
        }
        StartContentFragment startContentFragment = (StartContentFragment) this;
        NullChecks.checkParameter(blocks, "blocks");
        NullChecks.checkParameter(uid, "uid");
        if (!startContentFragment.isGenreChosen()) {
            DimensionRecyclerView dimensionRecyclerView = startContentFragment.getBinding().list;
            NullChecks.checkValue(dimensionRecyclerView, "list");
            // The builder's last argument is 1 on the default start page and 0 when a genre is
            // chosen.
            CommonUtils.attachController(dimensionRecyclerView, new StartCarouselsBuilder(blocks, startContentFragment, 1));
            return;
        }
        DimensionRecyclerView dimensionRecyclerView2 = startContentFragment.getBinding().list;
        NullChecks.checkValue(dimensionRecyclerView2, "list");
        CommonUtils.attachController(dimensionRecyclerView2, new StartCarouselsBuilder(blocks, startContentFragment, 0));
    }

    /** The list delegate (resultBus) under the name the start screen uses. */
    public final app.effects.EffectListener getPresenter() {
        return this.resultBus;
    }

    public final void setPresenter(app.effects.EffectListener presenter) {
        this.resultBus = presenter;
    }

    /** The screen's binding (navigator) under the name the start screen uses. */
    public final androidx.viewbinding.ViewBinding getViewBinding() {
        return this.navigator;
    }

    public final void setViewBinding(androidx.viewbinding.ViewBinding binding) {
        this.navigator = binding;
    }

    /** The start view model, under the name the start screen's collectors use. */
    public final StartViewModel getModel() {
        return this.viewModel;
    }

    /** The host fragment's view lifecycle owner, which the start screen's collectors run in. */
    public final androidx.lifecycle.LifecycleOwner getViewLifecycleOwner() {
        return this.fragment.getViewLifecycleOwner();
    }

    public final BaseEpoxyFragment getFragment() {
        return this.fragment;
    }

    public final boolean isGenreChosen() {
        // Reads the content event, not the contentState event that reload uses, and treats any
        // genre id other than 0 as chosen; a null value falls back to the default genre.
        StartGenre startGenre = (StartGenre) ((app.events.ConsumableEvent) this.viewModel.content.getValue()).value;
        if (startGenre == null) {
            StartGenre.Companion.getClass();
            startGenre = tv.evrodor.kartinatv.vod.start.dto.StartGenreCompanion.defaultGenre();
        }
        StartGenre.Companion.getClass();
        return startGenre.genreId != 0;
    }

    public final void openPlayer(ValteTorItem valteTorItem, boolean resume) {
        NullChecks.checkParameter(valteTorItem, "item");
        VodContinueArg vodContinueArg = null;
        if (resume) {
            Long position = valteTorItem.position;
            // Position and duration are divided by 1000, so 125000 becomes 125, and a null value
            // becomes -1. Without resume, vodContinueArg stays null.
            long positionSeconds = position != null ? position.longValue() / 1000 : -1L;
            Long duration = valteTorItem.duration;
            vodContinueArg = new VodContinueArg(positionSeconds, duration != null ? duration.longValue() / 1000 : -1L, valteTorItem.uid);
        }
        VodNavigation.openUrlWithPromo(getNavController(), valteTorItem.detailsUrl, resume, null, vodContinueArg, false, 40);
    }
}
