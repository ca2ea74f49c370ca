/*
 * Combines an abstract base, whose subclasses implement the replace, lookup and thread-node
 * operations on D4 owners and nodes plus two font callbacks, with a companion of static helpers
 * that share no state. The helpers cover byte-range and bounds checks, handler calls for
 * undelivered coroutine elements, polymorphic serializer lookup for kotlinx.serialization,
 * settings-screen text and pickers, navigation host setup, and wrapping a socket's streams with a
 * timeout. The second set of names in the companion only forwards to the first.
 */
package app.util2

import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.checks.Checks
import app.context.AppContext
import app.picker.IntValuePickerListener
import app.prefs.Prefs
import app.channel.db.CommonUtils
import java.io.IOException
import java.net.Socket
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import serial.unsigned.EmptySerializers
import tv.evrodor.kartinatv.R

abstract class SupportUtils {

    fun valuesBuilder(): A4.n0_2 {
        Checks.checkNonNegative(2, "expectedValuesPerKey")
        return A4.n0_2(this)
    }

    abstract fun replaceEntry(owner: D4.j_2, expected: D4.c_2, update: D4.c_2): Boolean

    abstract fun replaceValue(owner: D4.j_2, expected: Any?, update: Any?): Boolean

    abstract fun replaceThreadNode(owner: D4.j_2, expected: D4.i_2, update: D4.i_2): Boolean

    abstract fun asMap(): Map<*, *>

    abstract fun entryOf(owner: D4.j_2): D4.c_2

    abstract fun threadNodeOf(owner: D4.j_2): D4.i_2

    abstract fun onFontResult(code: Int)

    abstract fun onTypeface(typeface: Typeface, flag: Boolean)

    abstract fun linkNext(node: D4.i_2, next: D4.i_2)

    abstract fun attachThread(node: D4.i_2, thread: Thread)

    companion object {

        @JvmStatic
        fun rangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
            // Compares byteCount bytes pairwise from the two offsets with no bounds check of its
            // own, so an out-of-range index throws ArrayIndexOutOfBoundsException; a byteCount of
            // 0 or less returns true. Example: a=[1,2,3], b=[9,2,3], offsets 1 and 1, count 2
            // gives true.
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun undeliveredHandler(handler: (Any?) -> Unit, element: Any?, context: CoroutineContext): z1.a0_2 {
            return z1.a0_2(handler, element, context, 3)
        }

        @JvmStatic
        fun callHandlerCatching(handler: (Any?) -> Unit, element: Any?, previous: a0.x_2?): a0.x_2? {
            try {
                // Success leaves previous as it was. The first failure, or one that is already
                // previous's cause, yields a new a0.x_2 carrying e and a message naming the
                // element. Any other failure is added to previous as suppressed, so one a0.x_2 can
                // collect failures over several calls.
                handler(element)
            } catch (e: Throwable) {
                if (previous == null || previous.cause === e) {
                    return a0.x_2("Exception in undelivered element handler for $element", e)
                }
                previous.addSuppressed(e)
            }
            return previous
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // OR-ing the two Longs is negative when either one is, so one test catches both
            // negatives. Comparing size - offset with byteCount avoids the overflow that offset +
            // byteCount could hit. Example: size 10, offset 8, byteCount 3 fails since 2 < 3.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        @OptIn(InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        fun AbstractPolymorphicSerializer<*>.findDeserializer(
            decoder: CompositeDecoder,
            className: String?
        ): DeserializationStrategy<*> {
            val module = decoder.serializersModule
            val baseClass = (this as PolymorphicSerializer<*>).baseClass
            // The serializer registered under className, else the base class's default provider.
            val found: DeserializationStrategy<*>? = module.getPolymorphic(baseClass as KClass<Any>, className)
            // With no match, EmptySerializers.throwUnknownSubtype gets the requested name and base
            // class; the !! below also rejects null.
            if (found == null) {
                EmptySerializers.throwUnknownSubtype(className, baseClass)
            }
            return found!!
        }

        @JvmStatic
        @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        fun AbstractPolymorphicSerializer<*>.findSerializer(encoder: Encoder, value: Any): SerializationStrategy<*> {
            val module = encoder.serializersModule
            val baseClass = (this as PolymorphicSerializer<*>).baseClass
            // Here the lookup goes by the runtime value rather than by a class name.
            val strategy = module.getPolymorphic(baseClass as KClass<Any>, value)
            if (strategy == null) {
                val valueClass = value::class
                // simpleName is null for anonymous objects, so the full class string is reported
                // then.
                EmptySerializers.throwUnknownSubtype(valueClass.simpleName ?: valueClass.toString(), baseClass)
            }
            return strategy!!
        }

        @JvmStatic
        fun setupSeekValue(view: TextView) {
            val context = view.context
            val styles = context.resources.getIntArray(R.array.start_speed)
            // The stored seek value defaults to 10 when "seek_value" is unset; the picker gets the
            // options array, that value and the view.
            val speed = (Prefs.store.get(context) as SharedPreferences).getInt("seek_value", 10)
            val title = context.getString(R.string.start_speed)
            val summary = context.getString(R.string.settiing_selected_option, speed)
            view.text = formatTitle(title, summary)
            view.setOnClickListener(IntValuePickerListener(context, styles, speed, view))
        }

        @JvmStatic
        fun isGetsocknameError(error: AssertionError): Boolean {
            // True only when the error has a cause and its message contains "getsockname failed";
            // an AssertionError without a cause gives false whatever its message.
            var result = false
            if (error.cause != null) {
                val message = error.message
                if (message != null && message.contains("getsockname failed")) {
                    result = true
                }
            }
            return result
        }

        @JvmStatic
        fun findOrAddNavHost(fragmentManager: FragmentManager, tag: String, graphId: Int): NavHostFragment {
            // An existing fragment under tag is returned unchanged, so graphId only applies when
            // the host is created here.
            val currentFragment = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            if (currentFragment != null) {
                return currentFragment
            }

            // Set up the arguments if we have a graphId to use.
            val args = if (graphId != 0) {
                Bundle().apply { putInt("android-support-nav:fragment:graphId", graphId) }
            } else {
                null
            }

            val navHost = NavHostFragment()
            if (args != null) {
                navHost.arguments = args
            }

            // commitNow runs the transaction synchronously, so the fragment is already added when
            // it is returned.
            fragmentManager.beginTransaction()
                .add(2131362372, navHost, tag)
                .commitNow()

            return navHost
        }

        @JvmStatic
        fun formatTitle(title: String, subtitle: String): SpannableStringBuilder {
            val isTablet = AppContext.resources().getBoolean(R.bool.is_tablet)
            // AbsoluteSizeSpan with dip set to true sizes the subtitle at 14dp on tablets and 12dp
            // otherwise.
            val subtitleSize = if (isTablet) 14 else 12

            // The span starts at the newline: with title "Speed" and subtitle "10" it covers
            // indices 5 to 8, that is "\n10".
            val startSubtitle = title.length
            val length = subtitle.length + title.length + 1

            val builder = SpannableStringBuilder(title)
            builder.append("\n") // a line divider
                .append(subtitle)
            builder.setSpan(
                AbsoluteSizeSpan(subtitleSize, true),
                startSubtitle,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return builder
        }

        /* The names the callers use (SegmentedByteString, SocketTimeout, the settings screens). */

        @JvmStatic
        fun regionMatches(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean =
            rangeEquals(aOffset, bOffset, byteCount, a, b)

        @JvmStatic
        fun setSeekHint(view: TextView) = setupSeekValue(view)

        @JvmStatic
        fun isGetsocknameFailure(error: AssertionError): Boolean = isGetsocknameError(error)

        @JvmStatic
        fun buildTitleWithSubtitle(title: String, subtitle: String): SpannableStringBuilder = formatTitle(title, subtitle)

        @JvmStatic
        @Throws(IOException::class)
        fun sink(socket: Socket): m6.b_2 {
            // The output stream is wrapped with a timeout made from the socket, and that sink is
            // wrapped again together with the same timeout; Socket.getOutputStream throws
            // IOException if the socket is closed or unconnected.
            val timeout = m6.w_2(socket)
            val outputStream = socket.getOutputStream()
            val streamSink = m6.b_2(outputStream, timeout)
            return m6.b_2(timeout, streamSink)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun source(socket: Socket): m6.c_2 {
            // Same layering as sink, applied to the socket's input stream.
            val timeout = m6.w_2(socket)
            val inputStream = socket.getInputStream()
            val streamSource = m6.c_2(inputStream, timeout)
            return m6.c_2(timeout, streamSource)
        }
    }
}
