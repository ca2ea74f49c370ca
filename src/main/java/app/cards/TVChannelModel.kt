/*
 * Describes a channel card in an Epoxy list that shows the channel's current program from
 * item.epg. bind sets the click listener, loads the program or channel background and the
 * grayscale logo, and fills the title, program title, time, age and a progress bar; f and v both
 * route to it. q and x size the card through applyLayoutParams, and t clears the listener and both
 * images. equals and hashCode include tsValue, treat an unset item as null and compare onClick
 * only by presence.
 */
package app.cards

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import app.core.AppContext
import app.imageutils.clearImage
import app.imageutils.formatTimeWithSubtitle
import app.imageutils.loadCornerImage
import app.imageutils.loadGrayscaleImage
import app.imageutils.setEpgTitle
import app.imageutils.setPlusCount
import app.media.ImageUrls
import app.time.ClockProvider
import app.time.serverTime
import app.util.dp
import app.vod.model.PosterSize
import com.airbnb.epoxy.C_2
import com.airbnb.epoxy.D_2
import com.airbnb.epoxy.I_2
import com.airbnb.epoxy.v_2
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.tv.dto.TVChannel

class TVChannelModel : D_2<ProgramCardHolder>(), I_2<ProgramCardHolder> {

	lateinit var item: TVChannel
	var tsValue: Int = 0
	var itemSize: PosterSize? = null
	var onClick: View.OnClickListener? = null
	/**
	 * Picked once from the system configuration: below 600 dp wide the card image is 196 by 110
	 * dp, otherwise 267 by 150 dp.
	 */
	val itemWidth =
			dp(if (Resources.getSystem().configuration.screenWidthDp in 0..599) 196 else 267)
	val itemHeight =
			dp(if (Resources.getSystem().configuration.screenWidthDp in 0..599) 110 else 150)

	fun applyLayoutParams(holder: ProgramCardHolder) {
		// Does nothing unless itemSize is set and the cacheLatestListings resource is true. Width
		// and height are written into the view's existing params object.
		if (itemSize != null && AppContext.resources().getBoolean(R.bool.cacheLatestListings)) {
			with(holder.parent.layoutParams as ViewGroup.MarginLayoutParams) {
				width = itemSize!!.width
				height = itemSize!!.height
			}
		}
	}

	override fun a(holder: ProgramCardHolder, position: Int) {
		u(position, "The model was changed between being added to the controller and being bound.")
	}

	override fun b(position: Int, holder: ProgramCardHolder) {
		u(position, "The model was changed during the bind call.")
	}

	override fun c(controller: v_2) {
		controller.addInternal(this)
		d(controller)
	}

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is TVChannelModel) return false
		if (!super.equals(other)) return false
		if ((if (::item.isInitialized) item else null) != (if (other::item.isInitialized) other.item else null)) return false
		if (tsValue != other.tsValue) return false
		if (itemSize != other.itemSize) return false
		return (onClick == null) == (other.onClick == null)
	}

	override fun f(holder: ProgramCardHolder) {
		bind(holder)
	}

	override fun hashCode(): Int {
		var result = super.hashCode() * 28629151
		result = (result + (if (::item.isInitialized) item.hashCode() else 0)) * 31
		result = (result + tsValue) * 31
		result = (result + (itemSize?.hashCode() ?: 0)) * 31
		return result + (if (onClick != null) 1 else 0)
	}

	override fun i(): Int {
		return R.layout.partial_program_card
	}

	override fun l(id: Long): C_2<ProgramCardHolder> {
		super.l(id)
		return this
	}

	override fun q(holder: ProgramCardHolder) {
		applyLayoutParams(holder)
	}

	override fun t(holder: ProgramCardHolder) {
		holder.parent.setOnClickListener(null)
		holder.poster.clearImage()
		holder.logo.clearImage()
	}

	override fun toString(): String {
		return "TVChannelModel_{item=" + (if (::item.isInitialized) item else null) +
				", tsValue=" + tsValue + ", itemSize=" + itemSize + ", onClick=" + onClick + "}" +
				super.toString()
	}

	override fun v(holder: ProgramCardHolder) {
		bind(holder)
	}

	override fun w(): ProgramCardHolder {
		return ProgramCardHolder()
	}

	override fun x(holder: ProgramCardHolder) {
		applyLayoutParams(holder)
	}

	override fun bind(holder: ProgramCardHolder) {
		holder.parent.setOnClickListener(onClick)
		// The program's own background is preferred, falling back to the channel's when it is
		// null.
		val background = item.epg.background ?: item.background
		holder.poster.loadCornerImage(ImageUrls.buildResizedUrl(itemWidth, itemHeight, background, null))
		holder.logo.loadGrayscaleImage(item.logo)
		holder.title.text = item.title
		holder.epgTitle.setEpgTitle(item.epg)
		// The line limit comes from the max_epg_titleLines integer resource and is reread on each
		// bind.
		holder.epgTitle.maxLines = holder.parent.context.resources.getInteger(R.integer.max_epg_titleLines)
		holder.time.text = item.run {
			epg.run {
				// tsValue is passed along with the program's times and category.
				formatTimeWithSubtitle(tsValue, startTime, endTime, category)
			} }
		holder.age.setPlusCount(item.epg.ageLimit)
		holder.progress.let { view ->
			val pb = item.run {
				epg.run {
					// Percent of the program elapsed at server time for tsValue: start 1000, end
					// 2000 and now 1500 give 50. A program not yet started gives a negative value,
					// which is clamped to 0 and hides the bar; a program already over gives more
					// than 100.
					val now = ClockProvider.serverTime(tsValue)
					val r = (now - startTime).toFloat()*100f/(endTime - startTime).toFloat()
					if (0f < r) r else 0f
				}
			}
			view.visibility = if (pb > 0f) View.VISIBLE else View.GONE
			view.progress = pb
		}
	}

}
