package app.view.animation

import android.content.Context
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

/**
 * An icon drawn in place of the spanned text (SliderModel's clock between the info items),
 * aligned to the text's baseline.
 */
class IconSpan(context: Context, drawableRes: Int) : ImageSpan(context, drawableRes, DynamicDrawableSpan.ALIGN_BASELINE)
