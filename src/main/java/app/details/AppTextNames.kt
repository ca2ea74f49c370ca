package app.text

/** androidx.core.text.HtmlCompat under the name the details builder imports. */
typealias HtmlText = androidx.core.text.HtmlCompat
