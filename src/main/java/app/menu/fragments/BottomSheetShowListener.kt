/*
 * Adjusts a bottom sheet dialog as it appears: the peek height is set to the content view's own
 * height, then the layout two levels up is asked to relayout so the new height takes effect. Kinds
 * 0, 1 and 2 do only this; any other kind also gives the view a glass background.
 */
package app.menu.fragments

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import tv.evrodor.kartinatv.R

class BottomSheetShowListener(private val kind: Int) : DialogInterface.OnShowListener {
    // Lets the sheet peek at its full content height once shown
    override fun onShow(di: DialogInterface?) {
        when (kind) {
            0 -> {
                // The cast throws if the dialog is null or is not a BottomSheetDialog; if
                // floatingSheetView is not found, nothing changes.
                val dialog = di as BottomSheetDialog
                val view = dialog.findViewById<View>(R.id.floatingSheetView)
                if (view != null) {
                    // A content view 480 px tall gives a peek height of 480 px, so the collapsed
                    // sheet already shows all of it.
                    dialog.behavior.peekHeight = view.height
                    view.parent.parent.requestLayout()
                }
            }
            1 -> {
                val dialog = di as BottomSheetDialog
                val view = dialog.findViewById<View>(R.id.floatingSheetView)
                if (view != null) {
                    dialog.behavior.peekHeight = view.height
                    view.parent.parent.requestLayout()
                }
            }
            2 -> {
                val dialog = di as BottomSheetDialog
                val view = dialog.findViewById<View>(R.id.floatingSheetView)
                if (view != null) {
                    dialog.behavior.peekHeight = view.height
                    view.parent.parent.requestLayout()
                }
            }
            else -> {
                val dialog = di as BottomSheetDialog
                val view = dialog.findViewById<View>(R.id.floatingSheetView)
                if (view != null) {
                    dialog.behavior.peekHeight = view.height
                    view.parent.parent.requestLayout()
                    view.setBackgroundResource(R.color.glass_bottom_sheet)
                }
            }
        }
    }
}
