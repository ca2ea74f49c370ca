/*
 * Holds the views of one download card, each tied to its layout id through ItemHolder's lazyView
 * delegate (imported as bind); MediaDownloadModel fills them in bind and resets their listeners
 * and images in unbind.
 */
package app.downloads.ui

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder.lazyView as bind
import tv.evrodor.kartinatv.R
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.base.view.ProgressView

class MediaDownloadHolder : ItemHolder() {
    val parent by bind<ViewGroup>(R.id.parent)

    val poster by bind<ImageView>(R.id.poster)
    val logo by bind<ImageView>(R.id.logo)
    val title by bind<TextView>(R.id.title)
    val subTitle by bind<TextView>(R.id.subTitle)
    val select by bind<CheckBox>(R.id.select)
    val status by bind<ImageView>(R.id.status)
    val watchProgress by bind<ProgressView>(R.id.watchProgress)
    val play by bind<ImageView>(R.id.play)
}
