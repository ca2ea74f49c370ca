package app.text

import android.text.Editable
import android.text.TextWatcher
import app.menu.fragments.PasswordCheckDialog

/**
 * The password dialog's text watcher (kind 1, owner the PasswordCheckDialog): the enter button is
 * enabled while the typed password is not empty. Other kinds leave the owner as it is.
 */
class PasswordTextWatcher(val kind: Int, val owner: Any) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (kind == 1) {
            (owner as PasswordCheckDialog).binding.enterButton.isEnabled = !s.isNullOrEmpty()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
