/*
 * Shows a two-column grid of contact entries built from resource arrays, under a visible title.
 * createView must run first, because it stores the touch delegate in resultBus and the view
 * binding in navigator, and the binding getter casts navigator back. onViewCreated then sets up
 * the title and a hidden list and renders once, and refresh renders again. The list becomes
 * visible only when onProgress runs, which also uses the given progress as the list's top padding.
 */
package app.media.util

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.channel.db.withAsyncModels
import app.common.ResourceProvider
import app.effects.EffectListener
import app.effects.IntEffectListener
import app.media.DeviceFeatures
import app.ui.base.BaseEpoxyFragment
import util.thunk.ListItemSpecFactory
import app.vod.model.CallCenterInfo
import serial.unsigned.toPx
import tv.evrodor.kartinatv.R
import tv.evrodor.databinding.FragmentListContentBinding
import app.common.BaseBindingFragment
import tv.evrodor.kartinatv.base.delegate.ui.ListTouchUIDelegate

class CategoryListDelegate(private val fragment: BaseEpoxyFragment)
    : BaseBindingFragment(), IntEffectListener, EffectListener
{

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // ListTouchUIDelegate gets this object as both listeners, and onViewCreated casts it back
        // out of resultBus.
        resultBus = ListTouchUIDelegate(fragment, this, this, ListItemSpecFactory(2), 1)
        navigator = FragmentListContentBinding.inflate(inflater, parent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title
            .apply {
                visibility = View.VISIBLE
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        binding.title.text = fragment.getString(R.string.contacts_screen_title)
        binding.list
            .apply {
                // Two columns, which the blank cells inserted in render are laid out against.
                layoutManager = GridLayoutManager(fragment.requireContext(), 2)
                // Stays hidden until onProgress shows it.
                visibility = View.GONE
            }

        (resultBus as ListTouchUIDelegate).bind(binding, null)
        // refresh calls this again, so a retry rebuilds the whole list from resources.
        render()
    }

    override fun refresh(force: Boolean) {
        render()
    }

    override fun onFinish() {
    }

    override fun onProgress(progress: Int) {
        // Left padding comes from a dimension, top from progress, right keeps its current value
        // and bottom is 30 through toPx.
        val leftRightPad = fragment.resources.getDimensionPixelSize(R.dimen.padding_18)
        val bottomPad = 30.toPx()
        binding.list.setPadding(leftRightPad, progress, binding.list.paddingRight, bottomPad)
        binding.list.visibility = View.VISIBLE
    }

    override fun getFragment(): BaseEpoxyFragment = fragment

    override fun render() {
        val titles = fragment.resources.getStringArray(R.array.contacts)
        val phones = fragment.resources.getStringArray(R.array.phones)
        val icons = listOf(R.drawable.contact_t, R.drawable.contact_t, R.drawable.contact_buh, R.drawable.contact_support, R.drawable.contact_ol, R.drawable.contact_question,
            R.drawable.contact_u, R.drawable.contact_mail, R.drawable.contact_buh_2, R.drawable.contact_ru, R.drawable.contact_kz, R.drawable.contact_lv, R.drawable.contact_fr, R.drawable.contact_de,
            R.drawable.contact_sa, R.drawable.contact_by, R.drawable.cpntact_bilet, R.drawable.contact_email, R.drawable.contact_gb, R.drawable.contact_us)
        // Entries are paired by index over titles, so phones and icons must each hold at least as
        // many items as titles; icons has 20.
        val models = titles.indices.map{ CallCenterInfo(phones[it], icons[it], titles[it]) }.toMutableList()
        // Empty placeholder cells keep the grid aligned
        if(!DeviceFeatures.isCanadianLocale) when {
            // On a small device, blanks go in at 2 and then 3, so with two columns the second row
            // is empty and the third contact starts row three. On larger devices in portrait, one
            // blank at 2 leaves the first cell of row two empty. Other cases add nothing.
            ResourceProvider.resources().getBoolean(R.bool.is_small_device) -> models.apply {
                add(2, CallCenterInfo())
                add(3, CallCenterInfo())
            }
            !ResourceProvider.resources().getBoolean(R.bool.is_small_device) && ResourceProvider.resources().configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> models.add(2, CallCenterInfo())
        }

        // Stops the refresh indicator before the new models are handed to the list.
        binding.refreshLayout.isRefreshing = false
        binding.list.withAsyncModels { phoneListModels(models, this@CategoryListDelegate) }
    }

    private val binding: FragmentListContentBinding
        get() = navigator as FragmentListContentBinding
}
