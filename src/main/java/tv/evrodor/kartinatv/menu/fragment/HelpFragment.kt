/*
 * Shows a static help screen. Its only behaviour is padding the content and parent views and a
 * back control, and it holds the binding only while the view exists.
 */
package tv.evrodor.kartinatv.menu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseEpoxyFragment
import app.channel.db.CommonUtils.Companion.applyBottomInsetPadding
import app.channel.db.CommonUtils.Companion.applyTopPadding
import tv.evrodor.databinding.FragmentHelpBinding

internal class HelpFragment : BaseEpoxyFragment() {
    private var binding: FragmentHelpBinding? = null

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHelpBinding.inflate(inflater, container, false)
        return bindingProperty().root
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindingProperty().content.applyTopPadding()
        bindingProperty().parent.applyBottomInsetPadding()
        // Unlike AccountInfoFragment, back pops the parent FragmentManager's back stack rather
        // than using a NavController.
        bindingProperty().back.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    /**
     * Throws if called while binding is null, before onCreateView or after onDestroyView.
     */
    private fun bindingProperty(): FragmentHelpBinding = binding as FragmentHelpBinding
}
