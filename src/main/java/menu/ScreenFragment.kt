package menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.channel.db.CommonUtils
import app.common.BaseBindingFragment
import app.common.ToolbarPresenter
import app.menu.fragments.onMutation
import app.ui.base.BaseEpoxyFragment
import app.ui.models3.SettingsTextModel
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel

/**
 * The menu tab's presenter (MenuFragment): one row for each screen of the menu (account, my list,
 * settings, downloads, help), which opens that screen on a click; back returns to the menu.
 */
class ScreenFragment(
    private val fragment: BaseEpoxyFragment,
    @Suppress("UNUSED_PARAMETER") viewModel: AccountViewModel,
) : BaseBindingFragment() {

    /** Each row's title and the screen that it opens, with the screen's arguments. */
    private val rows = listOf(
        Triple(R.string.menu_account, R.id.accountInfoFragment, null),
        Triple(R.string.title_favorite, R.id.myListFragment, null),
        Triple(R.string.menu_settings, R.id.settingsFragment, null),
        // Opened from the menu, the downloads are not the offline mode (back returns here).
        Triple(R.string.downloads_title, R.id.downloads_dest, bundleOf("offline" to false)),
        Triple(R.string.menu_help, R.id.helpMenuFragment, null),
    )

    override fun getFragment(): BaseEpoxyFragment = fragment

    override fun createView(inflater: LayoutInflater, group: ViewGroup?): View {
        navigator = FragmentListContentBinding.inflate(fragment.requireActivity().layoutInflater, group)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        CommonUtils.applyTopPadding(binding.headerContainer)
        binding.title.visibility = View.VISIBLE
        binding.title.setText(R.string.tab_menu)
        // The rows start below the header, which lies over the list (on each layout pass, as the list screens do).
        val content = binding
        content.headerContainer.viewTreeObserver.addOnGlobalLayoutListener { ToolbarPresenter.applyTopPadding(content, true) }
        binding.refreshLayout.isEnabled = false
        binding.list.layoutManager = LinearLayoutManager(fragment.requireContext())
        CommonUtils.attachController(binding.list) {
            for ((title, destination, args) in rows) {
                val model = SettingsTextModel()
                model.id("menu_$destination")
                model.onMutation()
                model.title = fragment.getString(title)
                model.onMutation()
                model.onClick = View.OnClickListener { getNavController().navigate(destination, args) }
                add(model)
            }
        }
    }

    private val binding: FragmentListContentBinding
        get() = navigator as FragmentListContentBinding
}
