/*
 * Supplies either a Glide drawable transition or a pixel size through one zero-argument function
 * object, chosen by the constructor index. Index 0 makes invoke build the transition options, and
 * every other index makes it return computeSize. Sizes come from the system display metrics, and
 * the companion holds one shared instance per index.
 */
package app.media

import android.content.res.Resources
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import serial.unsigned.toPx
import kotlin.jvm.internal.Lambda

class ScreenSizeProvider(
    private val index: Int
) : Lambda<Any?>(0), () -> Any? {

    companion object {
        val REQUEST_OPTIONS = ScreenSizeProvider(0)
        val SCREEN_HEIGHT = ScreenSizeProvider(1)
        val HALF_SCREEN_HEIGHT = ScreenSizeProvider(2)
        val SIXTEEN_NINE_OFFSET = ScreenSizeProvider(3)
        val HALF_SCREEN_WIDTH = ScreenSizeProvider(4)
        val FIFTH_WIDTH_TWO = ScreenSizeProvider(5)
        val THIRD_WIDTH_TWO = ScreenSizeProvider(6)
        val DEFAULT_SIZE = ScreenSizeProvider(7)
    }

    /**
     * Indices 1 to 6 scale the display height or width, with float results truncated toward zero.
     * Index 0, 7 and any other value fall back to 72 passed through toPx.
     */
    fun computeSize(): Int = when (index) {
        1 -> {
            val lastLang = Resources.getSystem().getDisplayMetrics().heightPixels
            lastLang.toFloat().toInt()
        }
        2 -> {
            val metrics = Resources.getSystem().getDisplayMetrics()
            (metrics.heightPixels / 2.0f).toInt()
        }
        3 -> {
            val metrics = Resources.getSystem().getDisplayMetrics()
            // Height left below a full-width 16:9 area
            val f = metrics.heightPixels - metrics.widthPixels.toFloat() / 16f * 9f
            f.toInt()
        }
        4 -> {
            val metrics = Resources.getSystem().getDisplayMetrics()
            (metrics.widthPixels / 2.0f).toInt()
        }
        5 -> {
            val metrics = Resources.getSystem().getDisplayMetrics()
            // For a width of 1080 this gives 432, and the index 6 branch gives 720.
            val num = (metrics.widthPixels / 5f) * 2f
            num.toInt()
        }
        6 -> {
            val metrics = Resources.getSystem().getDisplayMetrics()
            val num = (metrics.widthPixels / 3f) * 2f
            num.toInt()
        }
        else -> {
            72.toPx()
        }
    }

    /**
     * Index 0 returns a new DrawableTransitionOptions with a 300 ms fade and cross-fade turned
     * off, so each call yields a fresh object.
     */
    override fun invoke(): Any? = when (index) {
        0 -> {
            val o = DrawableTransitionOptions()
            o.transition(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build())
            o
        }
        else -> computeSize()
    }
}
