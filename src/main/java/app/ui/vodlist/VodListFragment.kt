/*
 * Shows the enabled VOD services from the account view model in a 12-span grid and opens promo
 * destinations. createView must run first, because it stores the touch delegate in resultBus and
 * the inflated binding in navigator, and later code casts both. onViewCreated then binds the
 * loading state and sets the grid. It collects vodServices only while the view is at least
 * STARTED, passing each emission to an EventCollector. render rebuilds the list on demand,
 * filtering the current value to enabled services before attaching a new model-building
 * controller.
 */
package app.ui.vodlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.channel.db.CommonUtils
import app.common.BaseBindingFragment
import app.common.ListTouchUIDelegate
import app.databinding.FragmentListContentBinding
import app.effects.EffectListener
import app.effects.IntEffectListener
import app.epoxy.ModelBuilderLambda2
import app.favorites2.EventCollector
import app.media.ImageUrls
import app.promo.PromoBanner
import app.ui.base.BaseEpoxyFragment
import kotlinx.coroutines.launch
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import tv.evrodor.kartinatv.base.dto.VodService
import util.thunk.ImageHolder

class VodListFragment(
    private val fragment: BaseEpoxyFragment,
    private val viewModel: AccountViewModel
) : BaseBindingFragment(), EffectListener, IntEffectListener {

    /**
     * The same span count goes to the touch delegate and to the GridLayoutManager, so changing it
     * here keeps the two in step.
     */
    val spanCount: Int = 12

    @JvmField
    var cachedFlag: Boolean? = null

    /** Called when the list/grid check box changes cachedFlag: the board is built again in that layout. */
    fun saveCachedFlag() {
        render()
    }

    override fun refresh(refreshing: Boolean) {
        // The refresh indicator is cleared whatever the argument is.
        getBinding().refreshLayout.isRefreshing = false
    }

    override fun render() {
        val iterable = viewModel.vodServices.value as Iterable<*>
        // Services whose enabled flag is false are dropped, and an empty result still attaches a
        // controller with no items.
        val list = iterable.filter { (it as VodService).enabled }
        val listView = getBinding().listView
        CommonUtils.attachController(listView, ModelBuilderLambda2(this, 14, list))
    }

    override fun getFragment(): BaseEpoxyFragment = fragment

    override fun createView(inflater: LayoutInflater?, group: ViewGroup?): View {
        resultBus = ListTouchUIDelegate(
            fragment,
            this,
            this,
            ImageHolder(2),
            spanCount
        )
        // getBinding casts navigator, so no binding access may happen before this assignment.
        navigator = FragmentListContentBinding.inflate(fragment.requireActivity().layoutInflater, null)
        val binding = getBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val presenter = resultBus as ListTouchUIDelegate
        val binding = getBinding()
        val vm = viewModel
        presenter.bind(binding, vm.loadingState)
        val listView = getBinding().listView
        CommonUtils.applyTopPadding(listView)
        val binding2 = getBinding()
        val frag = getFragment()
        val gridLayoutManager = GridLayoutManager(frag.requireContext(), spanCount)
        binding2.listView.layoutManager = gridLayoutManager
        val flow = vm.vodServices
        val navHostController = getNavHostController()
        val minState = Lifecycle.State.STARTED
        // repeatOnLifecycle starts collecting when the lifecycle reaches STARTED and cancels it
        // when the lifecycle drops below, then starts again on the next start.
        com.bumptech.glide.d_2.x(navHostController).launch {
            navHostController.repeatOnLifecycle(
                minState
            ) {
                flow.collect(
                    EventCollector(this, 8, this@VodListFragment)
                )
            }
        }
    }

    override fun onProgress(i: Int) {
    }

    override fun onFinish() {
    }

    fun getBinding(): FragmentListContentBinding =
        navigator as FragmentListContentBinding

    companion object {
        @JvmStatic
        fun navigateToPromo(vodListFragment: VodListFragment, promoBanner: PromoBanner) {
            // The same id is both the navigation destination and a bundle entry, so the
            // destination can read back which id opened it.
            val navId: Int = promoBanner.navId
            val pairs = arrayOf<Pair<String, Any?>>(
                Pair("promo", promoBanner.promo),
                Pair("navId", navId)
            )
            val bundle = bundleOf(*pairs)
            val navController = vodListFragment.getNavController()
            val lazyCache = ImageUrls.lazyCache
            // The navigation options come from ImageUrls.createDefaultStyle, and the promo and
            // navId pairs are passed as arguments.
            navController.navigate(navId, bundle, ImageUrls.createDefaultStyle())
        }
    }
}
