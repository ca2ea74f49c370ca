package tv.evrodor.kartinatv.boarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import tv.evrodor.kartinatv.R

/**
 * The boarding page: the welcome text and a button that goes on. It is the first screen of
 * MainActivity's graph (onboarding), where the button leads to sign-in, and the page of the support
 * screen (SupportActivity, help type "help_type_boarding"), where it closes the screen.
 */
class BoardingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_boarding, container, false)
        view.findViewById<View>(R.id.boarding_continue)!!.setOnClickListener {
            if (parentFragment is NavHostFragment) findNavController().navigate(R.id.authorization) else requireActivity().finish()
        }
        return view
    }
}
