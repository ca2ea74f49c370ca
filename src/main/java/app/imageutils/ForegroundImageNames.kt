package app.imageutils

import tv.evrodor.kartinatv.base.view.ForegroundImageView

/** ImageBindings.loadForegroundImage as the poster models call it on the view (sideMargin, verticalMargin). */
fun ForegroundImageView.loadForegroundImage(imageUrl: String?, sideMargin: Int, verticalMargin: Int): Unit =
    ImageBindings.loadForegroundImage(this, imageUrl, sideMargin, verticalMargin)
