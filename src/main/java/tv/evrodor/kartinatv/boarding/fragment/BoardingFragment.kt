package tv.evrodor.kartinatv.boarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tv.evrodor.kartinatv.R

/**
 * The boarding page of the support screen (SupportActivity, help type "help_type_boarding"): the
 * welcome text and a button that closes the screen.
 */
class BoardingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_boarding, container, false)
        view.findViewById<View>(R.id.boarding_continue)!!.setOnClickListener { requireActivity().finish() }
        return view
    }
}
