/*
 * Describes a channel row for managing channels, with a grayscale logo, the title and a toggle
 * showing isAvailable. bind puts a click animation on the row and reattaches the onManage listener
 * around setting the toggle, and f and v both call it. q and x set the row's width to itemSize
 * through applyLayoutParams, and t detaches the row listener and clears the logo. equals and
 * hashCode compare onManage only by whether it is set.
 */
package app.cards

import android.view.ViewGroup
import android.widget.CompoundButton
import app.animation.AnimationClickListener
import app.core.AppContext
import app.imageutils.clearImage
import app.imageutils.loadGrayscaleImage
import app.vod.model.PosterSize
import com.airbnb.epoxy.C_2
import com.airbnb.epoxy.D_2
import com.airbnb.epoxy.I_2
import com.airbnb.epoxy.v_2
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.tv.dto.TVChannel

class TVManageChannelModel : D_2<SettingsItemHolder>(), I_2<SettingsItemHolder> {

	var onManage: CompoundButton.OnCheckedChangeListener? = null
	var isAvailable: Boolean = false
	lateinit var item: TVChannel
	var itemSize: PosterSize? = null

	fun applyLayoutParams(holder: SettingsItemHolder) {
		// Only the width is changed, and only when itemSize is set and the cacheLatestListings
		// resource is true.
		if (itemSize != null && AppContext.resources().getBoolean(R.bool.cacheLatestListings)) {
			with(holder.parent.layoutParams as ViewGroup.MarginLayoutParams) {
				width = itemSize!!.width
			}
		}
	}

	override fun a(holder: SettingsItemHolder, position: Int) {
		u(position, "The model was changed between being added to the controller and being bound.")
	}

	override fun b(position: Int, holder: SettingsItemHolder) {
		u(position, "The model was changed during the bind call.")
	}

	override fun c(controller: v_2) {
		controller.addInternal(this)
		d(controller)
	}

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is TVManageChannelModel) return false
		if (!super.equals(other)) return false
		if ((if (::item.isInitialized) item else null) != (if (other::item.isInitialized) other.item else null)) return false
		if (isAvailable != other.isAvailable) return false
		if (itemSize != other.itemSize) return false
		return (onManage == null) == (other.onManage == null)
	}

	override fun f(holder: SettingsItemHolder) {
		bind(holder)
	}

	override fun hashCode(): Int {
		var result = super.hashCode() * 28629151
		result = (result + (if (::item.isInitialized) item.hashCode() else 0)) * 31
		result = (result + (if (isAvailable) 1 else 0)) * 31
		result = (result + (itemSize?.hashCode() ?: 0)) * 31
		return result + (if (onManage != null) 1 else 0)
	}

	override fun i(): Int {
		return R.layout.partial_manage_channel
	}

	override fun l(id: Long): C_2<SettingsItemHolder> {
		super.l(id)
		return this
	}

	override fun q(holder: SettingsItemHolder) {
		applyLayoutParams(holder)
	}

	override fun t(holder: SettingsItemHolder) {
		holder.parent.setOnClickListener(null)
		holder.logo.clearImage()
	}

	override fun toString(): String {
		return "TVManageChannelModel_{item=" + (if (::item.isInitialized) item else null) +
				", isAvailable=" + isAvailable + ", itemSize=" + itemSize + ", onManage=" + onManage + "}" +
				super.toString()
	}

	override fun v(holder: SettingsItemHolder) {
		bind(holder)
	}

	override fun w(): SettingsItemHolder {
		return SettingsItemHolder()
	}

	override fun x(holder: SettingsItemHolder) {
		applyLayoutParams(holder)
	}

	override fun bind(holder: SettingsItemHolder) {
		// A new AnimationClickListener is created on every bind, given 20 and the holder.
		holder.parent.setOnClickListener(AnimationClickListener(20, holder))
		// The listener is removed before isChecked is set, so showing the stored state does not
		// report a change to onManage. This covers both this model's listener and the one the
		// holder was last bound with.
		holder.manage.setOnCheckedChangeListener(null)
		holder.manage.isChecked = isAvailable
		// Reattached only after the state is set, so later taps by the user reach onManage.
		holder.manage.setOnCheckedChangeListener(onManage)
		holder.logo.loadGrayscaleImage(item.logo)
		holder.title.text = item.title
	}

}
