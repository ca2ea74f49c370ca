/*
 * Implements a one-argument callback whose behaviour is picked by the type code given at
 * construction. Type 0 adds a full-width empty-state model to a v_2 controller. Type 1 reacts to a
 * ScreenEmptyEffect by attaching a new type-0 action to the list. Any other type takes a
 * PopBackStackEffect link and plays it, or shows it as a toast, then schedules a delayed refresh.
 * The payload is cast without checks, so it must match the type code or a ClassCastException is
 * thrown.
 */
package app.common

import com.airbnb.epoxy.v_2

import android.content.Intent

import app.channel.db.CommonUtils
import app.effects.PopBackStackEffect
import app.effects.ScreenEmptyEffect
import app.media.DeviceFeatures
import app.media.Toaster
import app.player.PlayerActivity
import app.text.isPlayable
import app.ui.models2.EmptyModel_
import androidx.lifecycle.LifecycleOwner
import app.vod.holder.FallbackVodHolder
import playback.ContentType

import com.bumptech.glide.d_2

import kotlinx.coroutines.launch

import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.dto.Links
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView
import tv.evrodor.kartinatv.main.activity.ExternalPlayerActivity
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelItem
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo
import tv.evrodor.kartinatv.vod.renrovel.dto.Posters

class ListBuilderAction(
    private val type: Int,
    private val owner: BaseListPresenter,
    private val recyclerView: DimensionRecyclerView
) : (Any?) -> Unit {

    /** The Java callers' argument order (ToolbarPresenter). */
    constructor(owner: BaseListPresenter, recyclerView: DimensionRecyclerView, type: Int) : this(type, owner, recyclerView)

    override fun invoke(payload: Any?) {
        when (type) {
            0 -> {
                // Type 0 must only be invoked with a v_2 controller as payload.
                val controller = payload as v_2


                EmptyModel_().apply {
                    id("empty_view")
                    val handle =
                        RefreshSeriesCollector(owner, 0)
                    onClick(handle)
                    // The span lookup also records the list's measured height into
                    // owner.minHeight. A height of 0 means the list is not laid out yet, and then
                    // the earlier value is kept. Returning totalSpanCount makes the empty view
                    // fill the row, e.g. all 4 spans in a 4-column grid.
                    spanSizeOverride { totalSpanCount, _, _ ->
                        if (recyclerView.height > 0) {
                            owner.minHeight = recyclerView.height
                        }
                        totalSpanCount
                    }
                }.also(controller::add)
            }

            1 -> {
                // Only show == true attaches the empty view; false leaves the list unchanged.
                when ((payload as ScreenEmptyEffect).show) {
                    true -> CommonUtils.attachController(
                        recyclerView,
                        ListBuilderAction(0, owner, recyclerView)
                    )

                    else -> {
                    }
                }
            }

            else -> {
                val link = (payload as PopBackStackEffect).url
                // Playable links are played; any other link text is shown as a toast instead.
                if (link.isPlayable()) {
                    (owner.fragment.activity as? PlayerActivity)?.let {
                        // A null link becomes an empty string before it goes into the intent or
                        // the holder.
                        val url = link ?: ""
                        // With the locale flag set, playback goes to ExternalPlayerActivity
                        // through the url and title extras. Otherwise the activity's own
                        // PlaybackViewModel plays a placeholder trailer holder.
                        when (DeviceFeatures.isCanadianLocale) {
                            true -> {
                                val intent = Intent(it, ExternalPlayerActivity::class.java)
                                intent.putExtra("url", url)
                                intent.putExtra("title", it.getString(R.string.preview))
                                it.startActivity(intent)
                            }

                            else -> {
                                (it.playerViewModel.value as PlaybackViewModel).play(
                                    FallbackVodHolder(
                                        0L,
                                        "fallback",
                                        "",
                                        "",
                                        emptyList<Any?>(),
                                        ContentType.TRAILER,
                                        null,
                                        RenrovelItem(
                                            "", "", emptyList(),
                                            Posters(null, null, null), Links(null, null, null)
                                        ),
                                        RenrovelVodInfo()
                                    ).apply {
                                        // Only the title and URL are set on the placeholder; its
                                        // other fields stay blank or empty.
                                        this.title2 = it.getString(R.string.preview)
                                        this.url = url
                                    }
                                )
                            }
                        }
                    } ?: return
                } else {
                    Toaster.show(link, owner.fragment.activity, 4)
                    // With the locale flag set, the empty view is attached after the toast as
                    // well.
                    if (DeviceFeatures.isCanadianLocale) {
                        CommonUtils.attachController(
                            recyclerView,
                            ListBuilderAction(0, owner, recyclerView)
                        )
                    }
                }
                (owner.fragment.clickState.value as LifecycleOwner?)?.let {
                    d_2.x(it).launch {
                        DelayedRefreshCoroutine(owner, recyclerView).run()
                    }
                }
            }
        }
    }
}
