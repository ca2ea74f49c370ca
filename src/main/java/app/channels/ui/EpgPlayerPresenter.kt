/*
 * Runs a TV player screen for one channel and its programme guide, keeping one current item
 * (currentData) whose programme, start second, offset and release link are rewritten as the user
 * seeks, picks a day or reaches a programme's end. bindSource attaches view-model LiveData to the
 * observer fields and starts the channel request, and release detaches those same instances and
 * cancels both jobs, so the two lists must stay in step. Ads, statistics, links and channels are
 * requested as flows on the view model's repository, run on its io dispatcher in its scope.
 * Playback changes go through updateStateAsync into the activity's lifecycle scope, and showInfo
 * rebuilds the panel and then schedules a delayed update through loadJob.
 */
package app.channels.ui

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.cards.DateCarouselModel
import app.cards.DateModel
import app.context.AppContext
import app.imageutils.ImageBindings
import app.lambda.ModelsBuilder
import app.links.buildLink
import app.model.epg.ChannelWithEpg
import app.model.epg.EpgList
import app.network.state.LoadingStateEmitter
import app.network.state.RequestErrorHandler
import app.player.PlayerConfig
import app.binding.PlayerBinding
import app.time.currentTimeMillis
import app.time.currentTimeSeconds
import app.tv.coroutines.AdResultCollector
import app.tv.coroutines.ChannelsResultCollector
import app.tv.coroutines.DayEpgLoader
import app.tv.coroutines.IndexUpdater
import app.tv.coroutines.LinksResultCollector
import app.tv.coroutines.NextItemLoader
import app.tv.coroutines.StatisticsResultCollector
import app.tv.repository.AdRequest
import app.tv.repository.ChannelsRequest
import app.tv.repository.LinksRequest
import app.tv.repository.playbackStatisticsFlow
import app.util.buildModels
import app.util.dateTimeToEpochMillis
import app.util.epochMillisToDateTime
import app.vod.model.InfoCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.dto.Link
import tv.evrodor.kartinatv.tv.dto.TVChannel
import tv.evrodor.kartinatv.tv.fragment.EpgRelatedFragment
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView

class EpgPlayerPresenter(
    activity: FragmentActivity,
    binding: PlayerBinding,
    playbackViewModel: PlaybackViewModel
) : BasePlayerDelegate<ChannelWithEpg>(activity, binding, playbackViewModel) {

    /**
     * Cleared by seekToPosition when the channel's skipReset is set; nothing in this class sets it
     * to true.
     */
    var skipNextSeek = false
    /**
     * Pending delayed info update; scheduleInfoUpdate cancels the previous job before storing a
     * new one, so at most one is pending, and release cancels it and sets it back to null.
     */
    var loadJob: Job? = null
    /**
     * Only cancelled and cleared here, in release.
     */
    var secondaryJob: Job? = null
    /**
     * Epoch seconds of local midnight of the day last chosen in seekToDate; populateDatePicker
     * marks the date whose midnight matches it.
     */
    var dayStartSeconds = 0L
    val viewModelLazy: Lazy<TVViewModel> = activity.viewModels()
    /**
     * Set to false only by a user-chosen date in seekToDate, and back to true by onPlayerReset.
     */
    var initialLoad = true
    /**
     * Index of the selected date in the 17-day picker, or -1 when dayStartSeconds falls outside
     * that range.
     */
    var currentEpgIndex = -1
    // Whether the last channel that passed the parental check was an adult one (ChannelParentalCheck).
    var lastChannelProtected = false
    /**
     * Each observer is kept in a field so that release can remove the exact instance bindSource
     * registered; a new instance would not detach the old one.
     */
    val channelListObserver = BindingObserver(binding, this, 0)
    val channelObserver = BindingObserver(binding, this, 1)
    val errorObserver = PresenterObserver(this, 0)
    val loadingObserver = LoadingObserver(binding, this, activity)
    val selectionObserver = PresenterObserver(this, 1)
    val controlsListener = PresenterObserver(this, 2)
    val progressObserver = PresenterObserver(this, 3)
    val itemsObserver = PresenterObserver(this, 4)

    /**
     * Resolved lazily on first access and scoped to the activity, so every caller in this class
     * shares one TVViewModel.
     */
    val viewModel: TVViewModel
        get() = viewModelLazy.value

    /**
     * The viewModel property already compiles to a JVM getter named getViewModel, so this function
     * takes a different JVM name to avoid a signature clash.
     */
    @JvmName("tvViewModel")
    fun getViewModel(): TVViewModel = viewModel

    /** Shows the programmes of the day loaded (showInfo). */
    fun showEpgInfo(epgList: EpgList) {
        showInfo(epgList)
    }

    /** Rebuilds the info panel from the programmes shown (refreshInfo of the companion). */
    fun refreshInfo() {
        refreshInfo(this)
    }

    /**
     * The ad time is the current time for a live item (shifted by archiveDays only if the channel
     * has an archive), otherwise the item's start plus timeOffset, e.g. epgStart 1000 and offset
     * 30 give 1030.
     */
    override fun onIndexChanged(index: Int) {
        val model = viewModel
        val channelId = currentData.channel.id
        val item = currentData
        val offset = timeOffset
        val time = if (item.live) {
            currentTimeSeconds(if (item.channel.archive) item.archiveDays else 0)
        } else {
            item.epgStart + offset
        }
        val repository = model.repository
        // catch only covers the request upstream of it, and onStart emits the loading state before
        // the request begins.
        val request = flow(AdRequest(channelId, index, time, null, null, repository) as suspend FlowCollector<Any?>.() -> Unit)
            .catch(RequestErrorHandler(0, "getAd", null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .onStart(LoadingStateEmitter(true, null) as suspend FlowCollector<Any?>.() -> Unit)
        // flowOn moves the request and the collector onto the io dispatcher; launchIn ties the
        // work to the view model's scope, not to the activity.
        request.onEach(AdResultCollector(model, null) as suspend (Any?) -> Unit)
            .flowOn(model.dispatchers.io)
            .launchIn(model.viewModelScope)
    }

    /**
     * The position argument is not used: the reported offset is 0 for live, timeOffset alone for
     * isLive(), and otherwise epgStart plus timeOffset. For example, channel 7, programme start
     * 1700, epgStart 1800 and offset 20 give contentId "7:1700" and offset 1820 for an archive
     * item.
     */
    override fun sendStatistics(position: Long) {
        val model = viewModel
        val item = currentData
        val type = if (item.live) {
            "live"
        } else if (item.isLive()) {
            "teleteka"
        } else {
            "archive"
        }
        val idSource = currentData
        val contentId = "${idSource.channel.id}:${idSource.epg.start}"
        val positionSource = currentData
        var offset = timeOffset
        if (positionSource.live) {
            offset = 0L
        } else if (!positionSource.isLive()) {
            offset = positionSource.epgStart + offset
        }
        val repository = model.repository
        playbackStatisticsFlow(repository.api, type, contentId, offset, "")
            .onEach(StatisticsResultCollector(type, contentId, offset, null) as suspend (Any?) -> Unit)
            .flowOn(model.dispatchers.io)
            .launchIn(model.viewModelScope)
    }

    /**
     * Seeking is allowed only when the caller enables it and the current item is not isLive().
     */
    override fun isSeekEnabled(enabled: Boolean): Boolean = enabled && !currentData.isLive()

    /**
     * super runs first so that the base wiring, including statusListener, exists before observers
     * are attached. Every observe call here has a matching removeObserver in release.
     */
    override fun bindSource(owner: FragmentActivity, config: PlayerConfig) {
        super.bindSource(owner, config)
        val binding = binding
        binding.info.primaryButton.setOnClickListener(PresenterClickListener(this, 0))
        binding.info.secondaryButton.setOnClickListener(PresenterClickListener(this, 1))
        val activity = activity
        viewModel.loadingSignalDerived.list.observe(activity, channelListObserver)
        viewModel.loadingSignalDerived.selected.observe(activity, channelObserver)
        (viewModel.stateHolder.errorChannel as MutableLiveData<Any?>).observe(activity, statusListener)
        viewModel.epgList.observe(activity, selectionObserver)
        viewModel.skipSignalDerived.observe(activity, controlsListener)
        viewModel.epgItems.observe(activity, itemsObserver)
        viewModel.error.observe(activity, errorObserver)
        viewModel.stateHolder.bufferingChannel.observe(activity, loadingObserver)
        viewModel.channels.observe(activity, progressObserver)
        val model = viewModel
        val repository = model.repository
        flow(ChannelsRequest(repository, null) as suspend FlowCollector<Any?>.() -> Unit)
            .onEach(ChannelsResultCollector(model, null) as suspend (Any?) -> Unit)
            .flowOn(model.dispatchers.io)
            .launchIn(model.viewModelScope)
    }

    /**
     * The subtitle joins the time range with the shortened category when there is one. The
     * second-to-last InfoCard argument is true only when the current channel's id appears in the
     * view model's channel list, and false while that list is still null.
     */
    fun buildInfo(): InfoCard {
        val title = ImageBindings.formatEpgTitle(currentData.epg)
        val epg = currentData.epg
        val archiveDays = currentData.archiveDays
        val timeInfo = ImageBindings.formatTimeRange(archiveDays, epg.start, epg.end)
        // Shortens the long genre names
        val category = epg.category
            ?.replace(
                "\u0414\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430\u043b\u044c\u043d\u044b\u0439",
                "\u0414\u043e\u043a."
            )
            ?.replace(
                "\u0425\u0443\u0434\u043e\u0436\u0435\u0441\u0442\u0432\u0435\u043d\u043d\u044b\u0439",
                "\u0425\u0443\u0434."
            )
        // A null or empty category leaves the time range alone in the subtitle.
        val infoParts = if (!category.isNullOrEmpty()) {
            arrayListOf(timeInfo, category)
        } else {
            arrayListOf(timeInfo)
        }
        val channelTitle = currentData.channel.title
        val channelSubTitle = currentData.subTitle
        val subtitle = ImageBindings.joinWithSeparator(infoParts)
        val description = currentData.epg.description ?: ""
        val item = currentData
        var listedChannel: TVChannel? = null
        val channels = viewModel.getChannels().value
        if (channels != null) {
            listedChannel = channels.firstOrNull { it.id == item.channel.id }
        }
        return InfoCard(title, subtitle, channelSubTitle, channelTitle, description, listedChannel != null, true)
    }

    /**
     * Clears initialLoad only for a user choice, stores the chosen day's midnight, and refreshes
     * the info panel before loading. The loader then gets a copy of currentData, so later changes
     * to currentData do not reach it.
     */
    fun seekToDate(time: Long, userSelected: Boolean) {
        if (userSelected) {
            initialLoad = false
        }
        // The time is in milliseconds: a time of 14:30 on some day becomes that day's 00:00 in
        // local time, and dayStartSeconds holds that midnight in seconds.
        val start = epochMillisToDateTime(time).toLocalDate().atStartOfDay()
        dayStartSeconds = dateTimeToEpochMillis(start) / 1000
        refreshInfo(this)
        val model = viewModel
        val copy = ChannelWithEpg()
        copy.copyFrom(currentData)
        model.viewModelScope.launch(
            model.dispatchers.default,
            block = DayEpgLoader(copy, time, model, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Requests links for the current channel id, passing its existing links object, with the same
     * io dispatcher and view-model scope as the other requests.
     */
    fun loadLinks() {
        val model = viewModel
        val channelId = currentData.channel.id
        val links = currentData.links
        val repository = model.repository
        flow(LinksRequest(repository, channelId, links, null) as suspend FlowCollector<Any?>.() -> Unit)
            .onEach(LinksResultCollector(model, null) as suspend (Any?) -> Unit)
            .flowOn(model.dispatchers.io)
            .launchIn(model.viewModelScope)
    }

    fun showRelatedEpg() {
        EpgRelatedFragment().show(activity.supportFragmentManager, "relatedEpgDialog")
    }

    /**
     * A delay of 0 still goes through the coroutine; cancelling the old job first drops any update
     * that has not run yet.
     */
    fun scheduleInfoUpdate(delayMs: Long) {
        loadJob?.cancel()
        loadJob = activity.lifecycleScope.launch(
            block = DelayedUpdateCoroutine(delayMs, this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * newOffset is in milliseconds. For an isLive() item the position is kept and the start is the
     * programme's own start. Otherwise the position resets to 0 and the start is the current time
     * for live, or dayStart plus the offset in seconds, e.g. dayStart 1000 and newOffset 45000
     * give 1045. dayStart is then overwritten with that start, so the next call counts from it.
     */
    fun updateTimeOffset(newOffset: Long) {
        currentData.positionSeconds = if (currentData.isLive()) newOffset else 0L
        val item = currentData
        val epgStart: Long
        if (currentData.isLive()) {
            epgStart = currentData.epg.start
        } else {
            val current = currentData
            epgStart = if (current.live) {
                currentTimeSeconds(if (current.channel.archive) current.archiveDays else 0)
            } else {
                newOffset / 1000 + current.dayStart
            }
            current.epgStart = epgStart
        }
        item.epgStart = epgStart
        currentData.dayStart = currentData.epgStart
        val links = currentData.links
        val linkSource = currentData
        // The release link is rebuilt from the new epgStart so that the player's source matches
        // the computed start.
        links.release = Link(buildLink(currentData.epgStart, linkSource))
    }

    /**
     * The same title goes to the date label and to the player's own title view. The list is
     * rebuilt from the card and guide, and the info update follows 500 ms later.
     */
    fun showInfo(epgList: EpgList) {
        val info = buildInfo()
        val binding = binding
        ImageBindings.bindProgramItem(info, binding.info)
        val title = info.title
        binding.epgDetailDate.text = title
        // The non-null assertion throws if the player layout has no R.id.title view.
        binding.playerView.findViewById<AppCompatTextView>(R.id.title)!!.text = title
        buildModels(binding.list, ModelsBuilder(this, info, epgList, 6))
        scheduleInfoUpdate(500L)
    }

    override fun hasControls(): Boolean = currentData.channel.isPlaylist

    override fun isFullscreen(): Boolean = !currentData.isLive()

    /**
     * A null result is ignored. copyFrom keeps currentData the same object, and play starts with
     * the flag true, whereas updateStateAsync passes false.
     */
    override fun onEpgLoaded(info: ChannelWithEpg?) {
        if (info == null) return
        currentData.copyFrom(info)
        val item = currentData
        activity.lifecycle.coroutineScope.launch(
            block = PlayItemCoroutine(true, this, item, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Acts only for isLive() items. On a channel with a delayed archive whose programme has not
     * ended (epg.end 2000 while now is second 1990), it shows a toast and stops. Otherwise the
     * next item starts at the programme's end with position 0, and it is loaded directly when the
     * guide list is empty or resolved from the list on the default dispatcher.
     */
    override fun playNextEpisode() {
        if (!currentData.isLive()) return
        val delayedArchive = currentData.channel.hasDelayedArchive()
        var context: Context? = null
        if (delayedArchive && currentTimeMillis() / 1000 < currentData.epg.end) {
            val message = AppContext.get().getString(R.string.error_archive_not_ready)
                ?: AppContext.get().getString(R.string.error_archive_ready)
            val activity = activity
            // Toasts use the activity only while it is neither finishing nor destroyed, and the
            // application context otherwise.
            if (activity is Activity && !activity.isFinishing && !activity.isDestroyed) {
                context = activity
            }
            Toast.makeText(context ?: AppContext.get(), message, Toast.LENGTH_LONG).show()
            return
        }
        val nextItem = ChannelWithEpg()
        nextItem.copyFrom(currentData)
        nextItem.dayStart = currentData.epg.end
        nextItem.epgStart = currentData.epg.end
        nextItem.positionSeconds = 0L
        val model = viewModel
        val items = model.epgList.value?.items ?: emptyList<Any?>()
        if (items.isEmpty()) {
            model.loadEpg(nextItem)
        } else {
            model.viewModelScope.launch(
                model.dispatchers.default,
                block = NextItemLoader(items, null, nextItem, model) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * While playing, the current item is pushed to the player; while paused, only the start and
     * offset are recomputed from the position.
     */
    override fun onProgress(position: Long, isPlaying: Boolean) {
        if (isPlaying) {
            updateStateAsync(this, currentData)
        } else {
            updateTimeOffset(position)
        }
    }

    /**
     * Only items that are not isLive() advance, starting at the current programme's end; dayStart
     * and position are copied unchanged.
     */
    override fun onFinished() {
        if (!currentData.isLive()) {
            val nextItem = ChannelWithEpg()
            nextItem.copyFrom(currentData)
            nextItem.epgStart = currentData.epg.end
            viewModel.loadEpgOrSync(nextItem)
        }
    }

    /**
     * Hands the visible index and channel id to the view model on the io dispatcher.
     */
    override fun onVisibleIndex(index: Int) {
        val model = viewModel
        val channelId = currentData.channel.id
        model.viewModelScope.launch(
            model.dispatchers.io,
            block = IndexUpdater(model, channelId, index, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * A copy is pushed so that later changes to currentData do not alter the state being played.
     */
    override fun onPlayPause(force: Boolean) {
        val copy = ChannelWithEpg()
        copy.copyFrom(currentData)
        updateStateAsync(this, copy)
    }

    /**
     * Clears the title's drawables, removes each observer attached in bindSource from the same
     * LiveData, then cancels and drops both jobs.
     */
    override fun release(freeMemory: Boolean) {
        super.release(freeMemory)
        binding.playerView.findViewById<AppCompatTextView>(R.id.title)!!
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        viewModel.loadingSignalDerived.list.removeObserver(channelListObserver)
        viewModel.loadingSignalDerived.selected.removeObserver(channelObserver)
        (viewModel.stateHolder.errorChannel as MutableLiveData<Any?>).removeObserver(statusListener)
        viewModel.error.removeObserver(errorObserver)
        viewModel.stateHolder.bufferingChannel.removeObserver(loadingObserver)
        viewModel.epgList.removeObserver(selectionObserver)
        viewModel.skipSignalDerived.removeObserver(controlsListener)
        viewModel.epgItems.removeObserver(itemsObserver)
        viewModel.channels.removeObserver(progressObserver)
        loadJob?.cancel()
        secondaryJob?.cancel()
        loadJob = null
        secondaryJob = null
    }

    /**
     * skipAhead adds 6000 ms before the offset is applied, e.g. 30000 becomes 36000. The updated
     * currentData itself is then pushed to the player.
     */
    override fun seekToPosition(resetRetries: Boolean, position: Long?, skipAhead: Boolean) {
        if (resetRetries) {
            retryCount = 0
        }
        val value = position ?: 0L
        updateTimeOffset(if (skipAhead) value + 6000 else value)
        if (currentData.channel.skipReset) {
            skipNextSeek = false
        }
        updateStateAsync(this, currentData)
    }

    /**
     * Unlike seekToPosition, this plays through playbackViewModel directly, resets retries and
     * cancels the base class's jobs.
     */
    override fun setPosition(position: Long) {
        updateTimeOffset(position)
        val item = currentData
        playbackViewModel.play(item)
        retryCount = 0
        BasePlayerDelegate.cancelJobs()
    }

    /**
     * For isLive() on a delayed-archive channel whose programme is still running, a target past
     * now is clamped to the time elapsed since the programme started. For example, start 1000, now
     * 1600, duration 400000 ms and position 300000 ms give 600−700 < 0, so it returns 600000.
     * Otherwise the base class decides. For other items a copy starting at
     * (duration+position)/1000 + epg.start is pushed, e.g. 60000+5000 ms from start 1000 gives
     * 1065, and null is returned.
     */
    override fun clampPosition(position: Long, duration: Long, current: Long, instant: Boolean): Long? {
        val result: Long?
        if (currentData.isLive()) {
            val second = 1000L
            val currentSeconds = currentTimeMillis() / second
            if (currentData.channel.hasDelayedArchive() &&
                currentSeconds < currentData.epg.end &&
                currentSeconds - currentData.epg.start - duration / second - position / second < 0L
            ) {
                return (currentSeconds - currentData.epg.start) * second
            }
            result = super.clampPosition(position, duration, current, instant)
        } else {
            val newPos = (duration + position) / 1000 + currentData.epg.start
            val copy = ChannelWithEpg()
            copy.copyFrom(currentData)
            copy.dayStart = newPos
            copy.epgStart = newPos
            copy.live = !currentData.channel.isPlaylist
            val links = copy.links
            links.release = Link(buildLink(newPos, copy))
            updateStateAsync(this, copy)
            result = null
        }
        return result
    }

    /**
     * Applies currentData.mature as the frame's resize mode and asks for a layout only when the
     * mode changes. The cast throws if the player view is not a DoubleTapPlayerView.
     */
    override fun onPause() {
        val container = binding.playerView as DoubleTapPlayerView
        val mode = currentData.mature
        container.aspectRatioFrame?.let { frame ->
            if (frame.resizeMode != mode) {
                frame.resizeMode = mode
                frame.requestLayout()
            }
        }
    }

    /**
     * Marks the next load as initial and runs the info update without delay.
     */
    override fun onPlayerReset() {
        initialLoad = true
        scheduleInfoUpdate(0L)
    }

    companion object {

        /**
         * Builds day midnights starting 14 days before today, so index 14 is today. The day whose
         * midnight equals dayStartSeconds' day is marked selected, and that index is stored in
         * currentEpgIndex.
         */
        @JvmStatic
        fun populateDatePicker(presenter: EpgPlayerPresenter, controller: com.airbnb.epoxy.v_2) {
            val dayStart = presenter.dayStartSeconds
            val start = epochMillisToDateTime(currentTimeMillis())
                .minusDays(14L)
                .toLocalDate()
                .atStartOfDay()

            // Two weeks back through two days ahead
            val dates = ArrayList<Long>()
            for (day in 0L until 17L) {
                dates.add(dateTimeToEpochMillis(start.plusDays(day)))
            }

            // dayStartSeconds is in seconds, so it is scaled to milliseconds before being
            // truncated to its day.
            val referenceDay = epochMillisToDateTime(dayStart * 1000)
                .toLocalDate()
                .atStartOfDay()
            val currentDateMillis = dateTimeToEpochMillis(referenceDay)

            val carouselModel = DateCarouselModel()
            carouselModel.id("date_epg_picker")

            var selectedIndex = -1
            val dateModels = dates.mapIndexed { idx, dateVal ->
                if (dateVal == currentDateMillis) {
                    selectedIndex = idx
                }
                val dateModel = DateModel()
                dateModel.id("date_item_$dateVal")
                dateModel.date(dateVal)
                dateModel.selected(dateVal == currentDateMillis)
                dateModel.onClick(PresenterModelClickListener(presenter, 3))
                dateModel
            }

            carouselModel.models(dateModels)
            controller.add(carouselModel)
            // Assigned after all models are built; it stays -1 when no date matched.
            presenter.currentEpgIndex = selectedIndex
        }

        @JvmStatic
        fun updateStateAsync(presenter: EpgPlayerPresenter, state: ChannelWithEpg) {
            presenter.activity.lifecycle.coroutineScope.launch(
                block = PlayItemCoroutine(false, presenter, state, null) as suspend CoroutineScope.() -> Unit
            )
        }

        @JvmStatic
        fun refreshInfo(presenter: EpgPlayerPresenter) {
            val epgList = presenter.viewModel.skipSignalDerived.value
            presenter.showInfo(epgList ?: EpgList())
        }
    }
}
