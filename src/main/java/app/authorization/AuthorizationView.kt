/*
 * Builds and drives the sign-in screen. It inflates the layout, wraps the required views in a
 * binding, and wires the text, editor, click and insets listeners. View-model events are collected
 * only while the navigation host is at least STARTED, and handleEvent turns each of them into
 * navigation or a support activity launch. submit posts the typed credentials to the view model,
 * while showCredentials refills the form and adjusts its padding. getBinding only casts the
 * viewBinding that createView sets, so the other methods rely on createView having run first.
 */
package app.authorization

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Lifecycle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import account.AuthorizationParams
import account.FlowMarker
import app.authorization.model.HelpEvent
import app.authorization.model.NavigateEvent
import app.common.BaseBindingFragment
import app.ui.base.BaseEpoxyFragment
import app.effects.ButtonEffects
import app.media.ImageUrls
import app.parcel.ParcelReader
import app.progress.FragmentButtonBinder
import app.channel.db.CommonUtils
import tv.evrodor.kartinatv.R
import app.binding.SignInFormBinding as FragmentAccountBinding
import tv.evrodor.kartinatv.account.fragment.AuthorizationFragment
import tv.evrodor.kartinatv.account.viewmodel.AuthorizationViewModel
import tv.evrodor.kartinatv.main.activity.SupportActivity

class AuthorizationView(
    val fragment: AuthorizationFragment,
    val viewModel: AuthorizationViewModel,
) : BaseBindingFragment() {

    /**
     * Only read and dismissed in onScreenStart; nothing in this class assigns it, so it stays null
     * unless it is set from outside.
     */
    var loadingDialog: AlertDialog? = null

    override fun getFragment(): BaseEpoxyFragment = fragment

    /**
     * Inflates the layout without attaching it, then checks each required view in a fixed order.
     * The binding is built only when every view is found, so a layout missing any of them fails
     * here at creation rather than later on first use.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = inflater.inflate(R.layout.fragment_account, container, false)
        // Each required view is looked up in turn; the first one missing is reported
        var missingId = 2131362030
        if (root.findViewById<View>(2131362030) != null) {
            missingId = R.id.login_enter
            val enterButton = root.findViewById<MaterialButton>(R.id.login_enter)
            if (enterButton != null) {
                missingId = R.id.error_group
                val group = root.findViewById<Group>(R.id.error_group)
                if (group != null) {
                    missingId = R.id.login_guideline_auth_button
                    // The guideline is only checked for presence and is not passed to the binding.
                    if (root.findViewById<Guideline>(R.id.login_guideline_auth_button) != null) {
                        missingId = R.id.login_auth_title
                        val titleText = root.findViewById<AppCompatTextView>(R.id.login_auth_title)
                        if (titleText != null) {
                            missingId = R.id.login_auth_email
                            val emailField = root.findViewById<TextInputLayout>(R.id.login_auth_email)
                            if (emailField != null) {
                                missingId = R.id.login_auth_logo
                                val logoTitle = root.findViewById<AppCompatImageView>(R.id.login_auth_logo)
                                if (logoTitle != null) {
                                    // The root is cast to ConstraintLayout and passed to the
                                    // binding twice. A root of any other type throws
                                    // ClassCastException at this point.
                                    val constraintLayout = root as ConstraintLayout
                                    missingId = R.id.login_auth_password
                                    val passwordField = root.findViewById<TextInputLayout>(R.id.login_auth_password)
                                    if (passwordField != null) {
                                        missingId = R.id.login_footer_text
                                        val footerText = root.findViewById<AppCompatTextView>(R.id.login_footer_text)
                                        if (footerText != null) {
                                            missingId = R.id.login_footer_logo
                                            // Like the guideline, the footer logo is required but
                                            // not kept in the binding.
                                            if (root.findViewById<AppCompatImageView>(R.id.login_footer_logo) != null) {
                                                viewBinding = FragmentAccountBinding(
                                                    constraintLayout,
                                                    enterButton,
                                                    group,
                                                    titleText,
                                                    emailField,
                                                    logoTitle,
                                                    constraintLayout,
                                                    passwordField,
                                                    footerText
                                                )

                                                // This returns the same view that was inflated
                                                // above, now held by the binding.
                                                return getBinding().root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the email field is absent, missingId was last set to R.id.login_auth_email,
        // so that resource name appears in the exception message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onScreenStart() {
        // Does nothing when no dialog is stored, and the reference is kept after dismissing.
        loadingDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = getNavHostController()
        // The navigation host controller serves both as the source of the launch scope and as the
        // lifecycle owner, so events are handled only while it is at least STARTED.
        com.bumptech.glide.d_2.x(navController).launch {
            authorizationLoadCoroutine(
                lifecycleOwner = navController,
                lifecycleState = Lifecycle.State.STARTED,
                viewModelFlow = viewModel.events
            )
        }

        fragment.requireActivity().window.statusBarColor = Color.TRANSPARENT

        val submitButton = getBinding().submitButton
        FragmentButtonBinder.bind(fragment, submitButton)

        val submitButtonEffect = getBinding().submitButton
        ButtonEffects.install(submitButtonEffect)

        // Clearing the transformation method shows the email as typed, with no masking that the
        // layout may have set.
        getBinding().emailField.editText?.transformationMethod = null

        // One watcher class serves both fields, and they are told apart by the second argument, 0
        // here and 1 for the password.
        getBinding().emailField.editText?.addTextChangedListener(SearchTextWatcher(this, 0))

        getBinding().passwordField.editText?.addTextChangedListener(SearchTextWatcher(this, 1))

        // Only the password field gets an editor action handler; the email field has none.
        getBinding().passwordField.editText?.setOnEditorActionListener(EditorActionHandler(0, this))

        // The submit button, footer and title share one handler class, distinguished by 0, 1 and
        // 2.
        getBinding().submitButton.setOnClickListener(ClickHandler(this, 0))

        getBinding().footerText.setOnClickListener(ClickHandler(this, 1))

        getBinding().titleText.setOnClickListener(ClickHandler(this, 2))

        getBinding().formContainer.setOnApplyWindowInsetsListener(InsetsListener(this, 0))
    }

    /**
     * Casts the base class's viewBinding, and the cast throws when it does not hold this binding
     * type.
     */
    fun getBinding(): FragmentAccountBinding {
        return viewBinding as FragmentAccountBinding
    }

    /**
     * Any NavigateEvent instance leads to R.id.menu_opens_to_people with no arguments or options.
     * The two HelpEvent constants are matched by equality, and any other event matches no branch
     * and is ignored.
     */
    fun handleEvent(event: FlowMarker) {
        when (event) {
            is NavigateEvent -> {
                getNavController().navigate(R.id.menu_opens_to_people, null, null)
            }

            HelpEvent.HELP -> {
                getNavController().navigate(
                    R.id.action_login_to_help,
                    Bundle(),
                    ImageUrls.createDefaultStyle()
                )
            }

            // Leaves the navigation graph and opens SupportActivity, passing help_type_subscribe
            // under the help_type key.
            HelpEvent.SUBSCRIBE_HELP -> {
                with(fragment.requireActivity()) {
                    val activity = this
                    val intent = Intent(activity, SupportActivity::class.java)
                    intent.putExtra("help_type", "help_type_subscribe")
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * A missing edit text or missing text is sent as an empty string. Nothing is checked here, so
     * empty values are posted as they are, with fromUser = true.
     */
    fun submit() {
        val email = getBinding().emailField.editText?.text?.toString() ?: ""
        val password = getBinding().passwordField.editText?.text?.toString() ?: ""
        viewModel.credentials.post(
            AuthorizationParams(
                email = email,
                password = password,
                fromUser = true
            )
        )
    }

    /**
     * Each call overwrites both fields, so any text the user has already typed is replaced by the
     * given values.
     */
    fun showCredentials(email: String, password: String) {
        getBinding().logoImage.visibility = View.GONE

        getBinding().errorGroup.visibility = View.VISIBLE

        ParcelReader.setButtonText(getBinding().submitButton, R.string.login)

        getBinding().emailField.editText?.setText(email)

        getBinding().passwordField.editText?.setText(password)

        // Reads the first element of the pair as a number, and a null holder counts as 0.
        val isTv = com.bumptech.glide.c_2.i?.let { (it.first as Number).toInt() } ?: 0

        val enabled = isTv == 0

        val formContainer = getBinding().formContainer

        // Example: a value of 0 gives enabled = true, so only the bottom inset padding is applied.
        // Any other value, say 1, sets padding to (current left, top inset, current right, bottom
        // inset).
        if (enabled) {
            CommonUtils.applyBottomInsetPadding(formContainer)
        } else {
            val topInset = CommonUtils.getTopInset()
            val bottomInset = CommonUtils.getBottomInset()
            val left = formContainer.paddingLeft
            val right = formContainer.paddingRight
            formContainer.setPadding(left, topInset, right, bottomInset)
        }
    }

    /**
     * A null edit text counts as empty. Example: email "abc" with an empty password leaves the
     * button disabled, and it is enabled only once both fields hold at least one character.
     */
    fun updateEnterButton() {
        val emailValue = getBinding().emailField.editText?.text
        val hasEmail = !emailValue.isNullOrEmpty()

        val passwordValue = getBinding().passwordField.editText?.text
        val hasPassword = !passwordValue.isNullOrEmpty()

        getBinding().submitButton.isEnabled = hasEmail && hasPassword
    }

    companion object {
        /** The text watchers' call (app/authorization/SearchTextWatcher). */
        @JvmStatic
        fun updateEnterButton(view: AuthorizationView) = view.updateEnterButton()
    }
}
