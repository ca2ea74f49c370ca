/*
 * Builds the help menu. Each header view opens a fixed web link. Six rows each get a
 * HelpMenuClickListener whose kind is the row's position in the id list, so changing the order of
 * that list changes what each row does. openUrl hands a URL to whatever activity handles
 * ACTION_VIEW and shows a toast when none exists. The binding is valid only while the view exists.
 */
package tv.evrodor.kartinatv.menu.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseEpoxyFragment
import app.channel.db.CommonUtils.Companion.applyBottomInsetPadding
import app.channel.db.CommonUtils.Companion.applyTopPadding
import app.media.Toaster
import tv.evrodor.kartinatv.R
import tv.evrodor.databinding.FragmentHelpMenuBinding

public class HelpMenuFragment : BaseEpoxyFragment() {
    private var binding: FragmentHelpMenuBinding? = null

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHelpMenuBinding.inflate(inflater, container, false)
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
        bindingProperty().coverImage.setOnClickListener { openUrl("http://tv.example/") }
        bindingProperty().titleText.setOnClickListener { openUrl("https://messenger.example/join/support") }
        bindingProperty().subtitleText.setOnClickListener { openUrl("https://chat.example/support/main") }
        // The description, rating and year texts share one link, so the three act as a single
        // target.
        bindingProperty().descriptionText.setOnClickListener { openUrl("https://chat.example/support/promo") }
        bindingProperty().ratingText.setOnClickListener { openUrl("https://chat.example/support/promo") }
        bindingProperty().yearText.setOnClickListener { openUrl("https://chat.example/support/promo") }
        // The rows of HelpMenuClickListener's kinds: back, call, mail, questions, privacy, terms.
        listOf(R.id.help_back, R.id.help_call, R.id.help_mail, R.id.help_faq, R.id.help_privacy, R.id.help_terms)
            .forEachIndexed { kind, id -> view.findViewById<View>(id)!!.setOnClickListener(app.menu.fragments.HelpMenuClickListener(this, kind)) }
    }

    /**
     * Throws when binding is null, which happens outside the view's lifetime.
     */
    private fun bindingProperty(): FragmentHelpMenuBinding = binding as FragmentHelpMenuBinding

    /** openUrl under the name HelpMenuClickListener (kinds 4 and 5) calls. */
    fun openLink(url: String) = openUrl(url)

    /**
     * Uri.parse does not validate the string. Only the case where no activity can handle the
     * intent is caught, and it ends in a toast rather than a crash.
     */
    private fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toaster.show(R.string.error_opening_link, context)
        }
    }
}
