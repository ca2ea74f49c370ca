/*
 * Runs a PIN dialog as an expanded bottom sheet in two modes chosen by the navigation argument
 * check. In check mode it verifies an existing PIN with one field; otherwise it sets a new PIN and
 * adds a confirmation field. Text changes in either field recompute whether the enter button is
 * enabled. The button sends the first field's text, with the old password and type from the
 * arguments, to the shared view model's passwordCheck. Any result it emits dismisses the sheet.
 */
package tv.evrodor.kartinatv.menu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.github.razir.progressbutton.bindProgressButton as registerButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.menu.fragments.PasswordCheckFragmentArgs
import com.github.razir.progressbutton.attachTextChangeAnimator as applyStyle
import tv.evrodor.kartinatv.R
import tv.evrodor.databinding.FragmentPasswordCheckBinding
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel

@AndroidEntryPoint
internal class PasswordCheckFragment : BottomSheetDialogFragment() {
    companion object {
        /** The PIN fields' text watcher step: the enter button follows the typed PINs. */
        @JvmStatic
        fun onInputChanged(fragment: PasswordCheckFragment) = fragment.updateEnterButton()
    }

    @JvmField var binding: FragmentPasswordCheckBinding? = null

    private val viewModel: AccountViewModel by activityViewModels()

    private val navArgs: PasswordCheckFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPasswordCheckBinding.inflate(requireActivity().layoutInflater, container, false)
        return bindingProperty().root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Forcing STATE_EXPANDED when the dialog shows opens the sheet at full height instead of
        // its peek height.
        dialog?.setOnShowListener { dialogInterface ->
            (dialogInterface as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // In set mode the confirmation field appears and the first field's IME action becomes
        // Next, which its editor listener below turns into a focus move.
        if (!navArgs.check) {
            bindingProperty().confirmPass.isVisible = true
            bindingProperty().pass.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
            bindingProperty().messageText.setText(R.string.second_pin_needed)
            bindingProperty().pass.editText?.setHint(R.string.new_pin_code)
            bindingProperty().confirmPass.editText?.setHint(R.string.reenter_pin_code)
        }

        bindingProperty().pass.requestFocus()

        // registerButton and applyStyle are aliases for the progress-button library's
        // bindProgressButton and attachTextChangeAnimator, applied to the enter button.
        registerButton(bindingProperty().enterButton)
        bindingProperty().enterButton.applyStyle()

        bindingProperty().pass.editText?.addTextChangedListener {
            updateEnterButton()
        }
        // Returning true consumes the action in both modes. In check mode nothing else happens, so
        // the keyboard action does not submit.
        bindingProperty().pass.editText?.setOnEditorActionListener { _, _, _ ->
            if (navArgs.check) {
                true
            } else {
                bindingProperty().confirmPass.requestFocus()
                true
            }
        }
        bindingProperty().confirmPass.editText?.addTextChangedListener {
            updateEnterButton()
        }
        // The confirmation field's keyboard action runs the same click path as the enter button.
        bindingProperty().confirmPass.editText?.setOnEditorActionListener { _, _, _ ->
            bindingProperty().enterButton.performClick()
            true
        }
        bindingProperty().enterButton.setOnClickListener {
            // Only the first field's text is sent; in set mode the match with the confirmation is
            // enforced only by updateEnterButton. The text is null if the layout has no EditText.
            viewModel.passwordCheck.submit(
                navArgs.check,
                bindingProperty().pass.editText?.text?.toString(),
                navArgs.oldPassword, navArgs.type,
            )
        }

        // Any emitted value closes the sheet, whatever it holds; observing with viewLifecycleOwner
        // stops delivery once the view is destroyed.
        viewModel.passwordCheck.result.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Checking needs only a non-empty PIN; setting a new one also needs a matching confirmation.
    private fun updateEnterButton() {
        val pin = bindingProperty().pass.editText?.text?.toString()
        val pin2 = bindingProperty().confirmPass.editText?.text?.toString()

        // && binds tighter than ||. With check true and pin "12", the button is enabled. With
        // check false, pin "12" and pin2 "12" enable it, while pin2 "13" or an empty pin2 leave it
        // disabled.
        bindingProperty().enterButton.isEnabled =
            navArgs.check && !pin.isNullOrEmpty() || (
                !pin.isNullOrEmpty() && !pin2.isNullOrEmpty() && pin == pin2
            )
    }

    /**
     * !! throws when called outside the view's lifetime.
     */
    private fun bindingProperty(): FragmentPasswordCheckBinding = binding!!
}
