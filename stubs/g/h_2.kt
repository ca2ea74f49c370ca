package g

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Stand-in for androidx.appcompat.app.AlertDialog.Builder under its shrunk name, with the members
 * the app reaches into: b is setTitle, a (field) the builder's AlertParams (whose fields the shrunk
 * code writes: f message, g/h positive text and listener, i/j negative text and listener, k the
 * dismiss listener), a(...) setSingleChoiceItems and create. create hands everything on to the real
 * builder.
 */
class h_2(context: Context) {
    @JvmField val a = AlertParams(context)
    private var titleRes = 0
    private var items: Array<CharSequence>? = null
    private var checkedItem = -1
    private var itemsListener: DialogInterface.OnClickListener? = null

    fun b(titleId: Int): h_2 {
        titleRes = titleId
        return this
    }

    fun a(items: Array<CharSequence>, checkedItem: Int, listener: DialogInterface.OnClickListener?): h_2 {
        this.items = items
        this.checkedItem = checkedItem
        this.itemsListener = listener
        return this
    }

    fun create(): AlertDialog {
        val builder = AlertDialog.Builder(a.a)
        if (titleRes != 0) builder.setTitle(titleRes)
        a.f?.let { builder.setMessage(it) }
        if (a.g != null) builder.setPositiveButton(a.g, a.h)
        if (a.i != null) builder.setNegativeButton(a.i, a.j)
        a.k?.let { builder.setOnDismissListener(it) }
        items?.let { builder.setSingleChoiceItems(it, checkedItem, itemsListener) }
        return builder.create()
    }

    /** The builder's AlertParams: a is the (themed) context. */
    class AlertParams(@JvmField val a: Context) {
        @JvmField var f: CharSequence? = null
        @JvmField var g: CharSequence? = null
        @JvmField var h: DialogInterface.OnClickListener? = null
        @JvmField var i: CharSequence? = null
        @JvmField var j: DialogInterface.OnClickListener? = null
        @JvmField var k: DialogInterface.OnDismissListener? = null
    }
}
