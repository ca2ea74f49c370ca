/*
 * One Epoxy click listener that branches on type. Type 0 asks a BaseListPresenter to refresh. Type
 * 1 opens the dialer for a call-center item from a CategoryListDelegate's fragment. Any other type
 * clears the search history through a SearchFragment2's view model. The owner object and the
 * clicked model must be of the classes the chosen branch casts to, or a ClassCastException is
 * thrown.
 */
package app.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.media.util.CategoryListDelegate;
import app.ui.models.SearchResultHolder;
import app.ui.models.CallCenterModel;
import androidx.fragment.app.Fragment;
import app.ui.models2.ClearHistoryModel;
import app.ui.models2.EmptyModel;
import app.ui.models2.TitleViewHolder;
import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;
import app.compat.pip.PlaybackJobs;
import app.search.SearchFragment2;
import app.search.data.ClearHistoryBlock;
import app.search.data.SearchRepository;
import app.media.Toaster;
import app.vod.model.CallCenterInfo;

import collections.EmptyItems;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.U_2;

import app.suspend.delegates.FlowDelay;
import app.suspend.delegates.FlowTransform;

import app.favorites2.CombinedFlow;

import runtime.KotlinSupport;

import tv.evrodor.kartinatv.search.viewmodel.SearchViewModel;

public final class EpoxyClickHandler implements U_2 {
    /**
     * Chooses the branch in h: 0 is refresh, 1 is dial, and every other value clears history.
     */
    public final int type;
    public final Object owner;

    public EpoxyClickHandler(Object effectListener, int i) {
        this.type = i;
        this.owner = effectListener;
    }

    @Override
    public final void h(EpoxyModel model, Object holder, View view, int position) {
        switch (this.type) {
            case 0: {
                BaseListPresenter presenter = (BaseListPresenter) this.owner;
                EmptyModel emptyModel = (EmptyModel) model;
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                KotlinSupport.checkNotNullParameter(presenter, "this$0");
                // Passes true to refresh, which the presenter forwards unchanged to its delegate.
                presenter.refresh(true);
                return;
            }
            case 1: {
                CategoryListDelegate controller = (CategoryListDelegate) this.owner;
                CallCenterModel callCenterModel = (CallCenterModel) model;
                SearchResultHolder callCenterHolder = (SearchResultHolder) holder;
                KotlinSupport.checkNotNullParameter(controller, "this$0");
                CallCenterInfo callCenterInfoItem = callCenterModel.item;
                KotlinSupport.checkNotNullExpressionValue(callCenterInfoItem, "item(...)");
                Fragment fragmentSettings = controller.getFragment();
                try {
                    // Builds a tel: URI from the item's phone. ACTION_DIAL opens the dialer with
                    // the number filled in but does not place the call.
                    fragmentSettings.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + callCenterInfoItem.phone)));
                } catch (ActivityNotFoundException e) {
                    // Thrown when no installed app handles the dial intent. A toast with a string
                    // resource is shown instead, so the click never crashes.
                    Toaster.show(2132017192, fragmentSettings.getActivity());
                }
                return;
            }
            default: {
                SearchFragment2 presenter = (SearchFragment2) this.owner;
                ClearHistoryModel clearHistoryModel = (ClearHistoryModel) model;
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                KotlinSupport.checkNotNullParameter(presenter, "this$0");
                SearchViewModel searchViewModel = presenter.getViewModel();
                // The displayed state is emptied at once, before the repository clear has run.
                searchViewModel.epgState.setValue(EmptyItems.INSTANCE);
                SearchRepository searchRepository = searchViewModel.repository;
                // getClass() dereferences the repository, so a null repository throws
                // NullPointerException here rather than inside the flow.
                searchRepository.getClass();
                ClearHistoryBlock clearHistoryBlock = new ClearHistoryBlock(null, null, searchRepository);
                CombinedFlow combinedFlow = new CombinedFlow(clearHistoryBlock);
                ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "clearSearchHistory", null);
                FlowTransform flowTransform = new FlowTransform(combinedFlow, errorMessageCollector);
                ReportEmitter reportEmitter = new ReportEmitter(true, null);
                // The chain is ClearHistoryBlock wrapped in CombinedFlow, with errors passed to
                // ErrorMessageCollector under the tag clearSearchHistory, then FlowDelay with a
                // ReportEmitter. It runs on the io dispatcher and is collected in the view model's
                // scope.
                KotlinSupport.launchIn(KotlinSupport.flowOn(new FlowDelay(reportEmitter, flowTransform), searchViewModel.dispatchers.io), PlaybackJobs.getScope(searchViewModel));
                return;
            }
        }
    }
}
