package app.actions

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.favorites.TvListFragment
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel

/**
 * The channel management list's search button (kind 18, owner the TvListFragment): asks for the
 * text to look for in the channel titles and puts it in the view model's query, which the list's
 * model build (app.host.HostTask) filters by; an empty text lists every channel again.
 */
class IndexedClickListener(val kind: Int, private val owner: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        val presenter = owner as TvListFragment
        val viewModel = presenter.playbackViewModel as TVManageViewModel
        val context = view.context
        val input = EditText(context)
        input.setSingleLine()
        input.setText(viewModel.query.value as String?)
        AlertDialog.Builder(context)
            .setTitle(R.string.select_content_description)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.query.value = input.text.toString()
                presenter.render()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
