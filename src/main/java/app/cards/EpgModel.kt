/*
 * Describes one program card in an Epoxy list of EPG entries, and fills a PosterCardHolder from an
 * EpgItem. bind is reached through both f and v. It sets the click listener, loads the landscape
 * background, builds the title and time lines, picks the type icon and sets the age badge. q and x
 * apply optional margins and size through applyLayoutParams, and t detaches the listener and
 * clears the poster. equals and hashCode read each lateinit field as null while it is unset, so
 * models can be compared before every field is filled.
 */
package app.cards

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import app.core.AppContext
import app.imageutils.clearImage
import app.imageutils.formatTimeRange
import app.imageutils.formatTimeSpan
import app.imageutils.loadCornerImage
import app.imageutils.setPlusCount
import app.media.ImageUrls
import app.model.epg.EpgSettingsItem
import app.time.ClockProvider
import app.util.dp
import app.vod.model.MarginHolder
import app.vod.model.PosterSize
import com.airbnb.epoxy.C_2
import com.airbnb.epoxy.D_2
import com.airbnb.epoxy.I_2
import com.airbnb.epoxy.v_2
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.tv.dto.EpgItem
import tv.evrodor.kartinatv.tv.dto.TVChannel
import java.util.concurrent.TimeUnit

class EpgModel : D_2<PosterCardHolder>(), I_2<PosterCardHolder> {

	var channel: TVChannel? = null
	lateinit var item: EpgItem
	var selected: Boolean = false
	var showDate: Boolean = false
	var onClick: View.OnClickListener? = null
	lateinit var margins: MarginHolder
	lateinit var itemSize: PosterSize
	lateinit var settings: EpgSettingsItem

	/**
	 * Measured once per model from the system configuration: screens narrower than 600 dp get 110
	 * dp, wider ones get 120 dp, converted to pixels by dp.
	 */
	val itemWidth =
		dp(if (Resources.getSystem().configuration.screenWidthDp in 0..599) 110 else 120)
	/**
	 * The long side of a 16:9 image whose short side is itemWidth: 180 px gives 320 px. bind asks
	 * for the background at itemHeight x itemWidth, a landscape image.
	 */
	val itemHeight = (itemWidth/9f*16f).toInt()

	fun applyLayoutParams(holder: PosterCardHolder) {
		// Margins and size are applied only when the cacheLatestListings boolean resource is true;
		// otherwise the layout's own parameters stand. margins and itemSize must be set before
		// this runs, because reading an unset lateinit field throws.
		if (AppContext.resources().getBoolean(R.bool.cacheLatestListings)) {
			with(holder.parent.layoutParams as ViewGroup.MarginLayoutParams) {
				marginStart = margins.start
				marginEnd = margins.end
				width = itemSize.width
				height = itemSize.height
				// Assigning the params back to the view makes it request a new layout with the
				// changed values.
				holder.parent.layoutParams = this
			}
		}
	}

	/**
	 * a and b each pass u the position with a message naming the stage at which a change was
	 * found.
	 */
	override fun a(holder: PosterCardHolder, position: Int) {
		u(position, "The model was changed between being added to the controller and being bound.")
	}

	override fun b(position: Int, holder: PosterCardHolder) {
		u(position, "The model was changed during the bind call.")
	}

	/**
	 * Registers this model with the controller before calling d on it.
	 */
	override fun c(controller: v_2) {
		controller.addInternal(this)
		d(controller)
	}

	/**
	 * onClick is compared only by whether it is set, so two models holding different listener
	 * instances still count as equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is EpgModel) return false
		if (!super.equals(other)) return false
		if (channel != other.channel) return false
		if ((if (::item.isInitialized) item else null) != (if (other::item.isInitialized) other.item else null)) return false
		if ((if (::margins.isInitialized) margins else null) != (if (other::margins.isInitialized) other.margins else null)) return false
		if ((if (::itemSize.isInitialized) itemSize else null) != (if (other::itemSize.isInitialized) other.itemSize else null)) return false
		if ((if (::settings.isInitialized) settings else null) != (if (other::settings.isInitialized) other.settings else null)) return false
		if (selected != other.selected) return false
		if (showDate != other.showDate) return false
		return (onClick == null) == (other.onClick == null)
	}

	override fun f(holder: PosterCardHolder) {
		bind(holder)
	}

	override fun hashCode(): Int {
		// Mixes the same fields that equals reads. Each lateinit field counts as 0 while unset and
		// onClick counts only as 1 or 0, so equal models always hash alike.
		var result = super.hashCode() * 28629151
		result = (result + (channel?.hashCode() ?: 0)) * 31
		result = (result + (if (::item.isInitialized) item.hashCode() else 0)) * 31
		result = (result + (if (::margins.isInitialized) margins.hashCode() else 0)) * 31
		result = (result + (if (::itemSize.isInitialized) itemSize.hashCode() else 0)) * 31
		result = (result + (if (::settings.isInitialized) settings.hashCode() else 0)) * 31
		result = (result + (if (selected) 1 else 0)) * 31
		result = (result + (if (showDate) 1 else 0)) * 31
		return result + (if (onClick != null) 1 else 0)
	}

	override fun i(): Int {
		return R.layout.partial_card
	}

	/**
	 * Returns this model typed as C_2 so the id setter can be chained.
	 */
	override fun l(id: Long): C_2<PosterCardHolder> {
		super.l(id)
		return this
	}

	override fun q(holder: PosterCardHolder) {
		applyLayoutParams(holder)
	}

	override fun t(holder: PosterCardHolder) {
		// Drops the click listener and the poster image so the recycled holder keeps neither from
		// this model.
		holder.parent.setOnClickListener(null)
		holder.poster.clearImage()
	}

	override fun toString(): String {
		return "EpgModel_{channel=" + channel +
				", item=" + (if (::item.isInitialized) item else null) +
				", margins=" + (if (::margins.isInitialized) margins else null) +
				", itemSize=" + (if (::itemSize.isInitialized) itemSize else null) +
				", settings=" + (if (::settings.isInitialized) settings else null) +
				", selected=" + selected + ", showDate=" + showDate + ", onClick=" + onClick + "}" +
				super.toString()
	}

	override fun v(holder: PosterCardHolder) {
		bind(holder)
	}

	override fun w(): PosterCardHolder {
		return PosterCardHolder()
	}

	override fun x(holder: PosterCardHolder) {
		applyLayoutParams(holder)
	}

	override fun bind(holder: PosterCardHolder) {
		holder.parent.setOnClickListener(onClick)
		holder.poster.loadCornerImage(ImageUrls.buildResizedUrl(itemHeight, itemWidth, item.background, null))
		// A period joins title and subtitle unless the title already ends in ., ? or !, or the
		// subtitle is null or empty. News with Evening gives News. Evening, Why? with Now gives
		// Why? Now, and News with no subtitle gives News followed by a space.
		holder.title.text = with(item) { run {
			val title = title
			val subtitle = subtitle ?: ""
			val point = if (title.endsWith(".") || (title.endsWith("?") ||
							title.endsWith("!") ||
							title.endsWith("..."))
					|| subtitle.isEmpty()) "" else "."
			"$title$point $subtitle"
		} }
		// settings.ts is passed to the formatter, and showDate picks the range form over the span
		// form. A non-empty category is appended after a spaced bar.
		holder.time.text = with(item) { run {
			val ts = settings.ts
			val span = if (showDate) formatTimeRange(ts, startTime, endTime)
			else formatTimeSpan(ts, startTime, endTime)
			val category = category
			if (!category.isNullOrEmpty()) "$span  |  $category" else span
		} }
		// Icons are tried in order. Selected wins, then anything outside the archive window shows
		// live, then a program airing now shows play. Next comes the UHD icon when teleteka is
		// positive and enabled in settings, and otherwise archived.
		holder.type.setImageResource(with(item) { run {
			val settings = settings
			// Seconds, to compare with startTime, endTime and catchup below.
			val now = ClockProvider.now()/1000
			// settings.ts is counted as hours and turned into seconds: a ts of 3 gives 10800.
			val archiveLimit = TimeUnit.HOURS.toSeconds(settings.ts.toLong())
			// Needs archive set, a nonzero catchup, a start at or after catchup and before now,
			// and start plus archiveLimit later than 14 days ago. With ts 3, a program that began
			// 14 days and 2 hours ago still qualifies, but one that began 14 days and 4 hours ago
			// does not.
			val inRangeArchive = settings.run {
				archive && !(catchup == 0L) &&
						startTime >= catchup &&
						startTime < now && startTime + archiveLimit > now - TimeUnit.DAYS.toSeconds(14)
			}
			// Both ends are inclusive. This is only reached when inRangeArchive holds, so a
			// program airing now but outside the window still shows live.
			val nowTranslation = now >= startTime && now <= endTime
			when {
				selected -> R.drawable.ic_epg_selected
				!inRangeArchive -> R.drawable.ic_epg_live
				nowTranslation -> R.drawable.ic_epg_play
				teleteka > 0 && settings.teleteka -> R.drawable.ic_epg_uhd
				else -> R.drawable.ic_epg_archived
			}
		} })
		holder.age.setPlusCount(item.ageLimit)
	}

}
