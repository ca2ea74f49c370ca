/*
 * Takes a media3 MediaItem, records its URI string as the title of the downloads presenter's
 * current MediaDownloadVodHolder, then prepares playback with it and fills the player UI. invoke
 * builds a fresh instance through create, which stores the item in value, then runs invokeSuspend
 * on it once. invokeSuspend reads the presenter's data, so applyData must already have set it. It
 * repeats the steps of BasePlayerDelegate.playUrl, but on an existing MediaItem, and adds the info
 * card for the controls view and the list.
 */
package app.channels.ui;

import kotlin.ResultKt;

import kotlin.Unit;

import app.functions.Function2;
import kotlin.coroutines.Continuation;
import lambda.internal.FinalArityLambdaImpl;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatTextView;

import app.vod.holder.MediaDownloadVodHolder;
import playback.PreparedEvent;
import app.binding.PlayerBinding;
import app.binding.ControlsBinding;
import app.vod.model.InfoCard;
import app.imageutils.ImageBindings;
import app.channel.db.CommonUtils;
import app.log2.AnalyticsProvider;
import app.log2.Logger2;

import androidx.media3.common.MediaItem;

import kotlin.jvm.internal.Intrinsics;

import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView;

public final class PlaybackSetupCoroutine extends FinalArityLambdaImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final DownloadsPlayerPresenter presenter;

    /**
     * This coroutine runs with one MediaItem as input. create() stores it in value for
     * invokeSuspend().
     */
    public PlaybackSetupCoroutine(DownloadsPlayerPresenter downloadsPlayerPresenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = downloadsPlayerPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackSetupCoroutine playbackSetupCoroutine = new PlaybackSetupCoroutine(this.presenter, continuation);
        playbackSetupCoroutine.value = obj;
        return playbackSetupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance, so one item's value never carries over to the next.
        // The result of invokeSuspend is not used, and Unit is returned.
        PlaybackSetupCoroutine playbackSetupCoroutine = (PlaybackSetupCoroutine) create((MediaItem) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playbackSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before any state is touched.
        ResultKt.throwOnFailure(obj);
        MediaItem mediaEntry = (MediaItem) this.value;
        DownloadsPlayerPresenter downloadsPlayerPresenter = this.presenter;
        MediaDownloadVodHolder data = (MediaDownloadVodHolder) downloadsPlayerPresenter.requireData();
        MediaItem.LocalConfiguration localConfiguration = mediaEntry.localConfiguration;
        Uri uri;
        String url;
        // A missing local configuration or URI leaves url null, and the holder's title then
        // becomes an empty string rather than null.
        if (localConfiguration != null && (uri = localConfiguration.uri) != null) {
            url = uri.toString();
        } else {
            url = null;
        }
        data.title = url == null ? "" : url;
        String infoTitle = downloadsPlayerPresenter.buildTitle();
        long id = downloadsPlayerPresenter.getItemId();
        Intrinsics.checkNotNullParameter(infoTitle, "infoTitle");
        AnalyticsProvider.logger.setTag("State");
        Logger2.logError();
        // The value from getItemId goes into the PreparedEvent start-position slot that playUrl
        // fills with startPositionMs.
        PreparedEvent preparedEvent = new PreparedEvent(mediaEntry, id);
        downloadsPlayerPresenter.playbackViewModel.prepare(preparedEvent);
        PlayerBinding playerBinding = downloadsPlayerPresenter.binding;
        // Writes to the same two title targets as playUrl: the binding's title text and the text
        // view found by id in the player view.
        playerBinding.titleText.setText(infoTitle);
        ((AppCompatTextView) ((DoubleTapPlayerView) playerBinding.playerView).findViewById(2131362661)).setText(infoTitle);
        // One InfoCard is built and shared by the controls view and the controller attached to the
        // recycler view, so both show the same data.
        InfoCard infoCard = downloadsPlayerPresenter.buildInfo();
        ControlsBinding controlsLayout = (ControlsBinding) playerBinding.controlsView;
        Intrinsics.checkNotNullExpressionValue(controlsLayout, "info");
        ImageBindings.bindProgramItem(infoCard, controlsLayout);
        DimensionRecyclerView dimensionRecyclerView = (DimensionRecyclerView) playerBinding.playerContainer;
        Intrinsics.checkNotNullExpressionValue(dimensionRecyclerView, "list");
        CommonUtils.attachController(dimensionRecyclerView, new ControllerCallback(downloadsPlayerPresenter, infoCard, 0));
        return Unit.INSTANCE;
    }
}
