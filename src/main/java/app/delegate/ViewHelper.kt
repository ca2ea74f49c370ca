/*
 * Collects stateless helpers used across the app: tablet and orientation checks read from
 * AppContext resources, API-level switches for edge-effect pull, tooltips, tracing and unhandled
 * key dispatch, null markers for parcels, argument and state guards, Opus header and
 * packet-duration arithmetic, resource-name lookups, and building SliderInfo cards from block
 * items. Most methods depend only on their arguments and the current resources. Key dispatch is
 * different: it fills the four reflection-cache fields on first use and reuses them afterwards.
 * readParcelable and writeParcelable must be used as a pair, and each beginTrace needs a matching
 * endTrace on the same thread.
 */
package app.delegate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.EdgeEffect
import api.client.InteropUtils
import app.core.AppContext
import app.error.StringFormatter
import app.player.ui.ResourceView
import app.vod.model.PosterSize
import app.vod.model.SliderInfo
import D5.p_2
import F4.b_2
import M.L_2
import M.c
import app.viewmodel.d
import app.viewmodel.j
import androidx.lifecycle.Lifecycle
import M.a0_2
import M.b0_2
import androidx.core.view.KeyEventDispatcher
import coroutines.BaseBlockLoader
import androidx.lifecycle.LifecycleOwner
import app.viewmodel.Z_2
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import l.t1_2
import l.v1_2
import app.queue.h_2
import app.queue.i_2
import app.queue.k_2
import app.queue.l_2
import app.queue.a
import app.queue.b
import app.queue.c
import app.queue.g
import app.queue.B
import app.queue.j
import app.queue.create.h_2
import app.queue.create.l_2
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.home.db.BlockItem
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroGenre
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSlider
import x0.j_2

object ViewHelper {

    @JvmStatic
    fun isTabletLandscape(): Boolean {
        // The orientation is read from the current configuration on every call and never cached,
        // so the result changes after a rotation; isTabletPortrait is its mirror.
        return AppContext.getResources().getBoolean(R.bool.is_tablet) && !isPortrait()
    }

    @JvmStatic
    fun isTabletPortrait(): Boolean {
        return AppContext.getResources().getBoolean(R.bool.is_tablet) && isPortrait()
    }

    fun isPortrait(): Boolean {
        // Any orientation other than ORIENTATION_PORTRAIT counts as not portrait,
        // ORIENTATION_UNDEFINED included.
        return AppContext.getResources().configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    fun getPullDistance(effect: EdgeEffect): Float {
        // Below API 31 there is no pull distance to report, so 0 is returned.
        if (Build.VERSION.SDK_INT >= 31) return Q.e_2.b(effect)
        return 0.0f
    }

    fun onPullDistance(edgeEffect: EdgeEffect, offset: Float, deltaDistance: Float): Float {
        if (Build.VERSION.SDK_INT >= 31) return Q.e_2.c(edgeEffect, offset, deltaDistance)
        // The pre-31 path passes the values to Q.d_2.a and returns the requested offset unchanged,
        // instead of the value that Q.e_2.c computes on 31 and above.
        Q.d_2.a(edgeEffect, offset, deltaDistance)
        return offset
    }

    suspend fun repeatOnLifecycle(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, block: p_2<*, *, *>) {
        val lifecycle = lifecycleOwner.j()
        // INITIALIZED is checked before the destroyed state, so this state throws even for a
        // lifecycle that is already destroyed.
        if (state == Lifecycle.State.INITIALIZED) {
            throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.".toString())
        }
        // A destroyed lifecycle ends the call at once, and block never runs.
        if (lifecycle.d == Lifecycle.State.DESTROYED) {
            return
        }
        // Otherwise the lifecycle, the target state and the block are wrapped in a Z_2 and passed
        // to b_2.v; this suspend call returns when that one does.
        b_2.v(Z_2(lifecycle, state, block, null))
    }

    fun getSpanCount(itemCount: Int): Int {
        val appContext = AppContext.getResources()
        // Two columns only for a tablet in portrait with fewer than six items
        val isTabletPortrait = if ((itemCount < 6 || !appContext.getBoolean(R.bool.is_tablet)) ||
            appContext.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (appContext.getBoolean(R.bool.is_tablet) &&
                appContext.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                2
            } else 1
        } else 1
        // For example, a tablet in portrait with 4 items gives 2, the same tablet with 8 items
        // gives 1, and a phone gives 1 for any count.
        return isTabletPortrait
    }

    fun setTooltipCompat(view: View, sequence: CharSequence?) {
        // On API 26 and above the work is delegated to t1_2.a; below that, the statics on v1_2 are
        // handled here.
        if (Build.VERSION.SDK_INT >= 26) {
            t1_2.a(view, sequence)
        } else {
            // If the static v1_2.K refers to this view, v1_2.b(null) runs first, for both empty
            // and non-empty text.
            val staticInstance = v1_2.K
            if (staticInstance != null && staticInstance.A === view) {
                v1_2.b(null)
            }
            // Null or empty text removes the tooltip: a v1_2.L bound to this view gets a(), and
            // the long-click and hover listeners are cleared.
            if (TextUtils.isEmpty(sequence)) {
                val staticInstance2 = v1_2.L
                if (staticInstance2 != null && staticInstance2.A === view) {
                    staticInstance2.a()
                }
                view.setOnLongClickListener(null)
                view.isLongClickable = false
                view.setOnHoverListener(null)
                return
            }
            // Non-empty text constructs a v1_2 for the view; this method does not keep the
            // instance.
            v1_2(view, sequence)
        }
    }

    fun readParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
        // Reads the int marker that writeParcelable writes: 0 means null, and any other value
        // means the object follows and creator builds it.
        return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
    }

    fun writeParcelable(parcel: Parcel, parcelable: Parcelable?) {
        if (parcelable == null) {
            parcel.writeInt(0)
        } else {
            // The marker 1 precedes the object's own data, written with flags 0; the reader must
            // be at the same position and use a creator for the same type.
            parcel.writeInt(1)
            parcelable.writeToParcel(parcel, 0)
        }
    }

    fun beginTrace(name: String) {
        // The gate is n0.F_2.a, not Build.VERSION; below 18 both trace calls do nothing, so begin
        // and end stay balanced either way.
        if (n0.F_2.a >= 18) {
            android.os.Trace.beginSection(name)
        }
    }

    fun endTrace() {
        // This ends the most recently begun section on the current thread, so it must pair with a
        // beginTrace made on that same thread.
        if (n0.F_2.a >= 18) {
            android.os.Trace.endSection()
        }
    }

    fun buildCodecSpecificData(bytes: ByteArray): ArrayList<Any> {
        // Little-endian pre-skip sample count at 48 kHz, converted to nanoseconds
        val preSkip = (bytes[10].toInt() and 255) or ((bytes[11].toInt() and 255) shl 8)
        // For example, bytes 10 and 11 of 0x38 and 0x01 give 312 samples, and 312 × 1e9 / 48000 =
        // 6,500,000 ns. Multiplying before dividing keeps integer precision. The header must be at
        // least 12 bytes long.
        val preSkipNs = (preSkip * 1000000000L) / 48000L
        // Both longs go into 8-byte arrays in native byte order; the list holds the header, then
        // the pre-skip, then the fixed 80,000,000 ns value.
        val opusSeek = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array()
        val opusPreSkip = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array()
        val list = ArrayList<Any>(3)
        list.add(bytes)
        list.add(opusPreSkip)
        list.add(opusSeek)
        return list
    }

    fun checkArgumentWithMessage2(errorMessage: String?, booleanExpression: Boolean) {
        if (!booleanExpression) {
            // A null errorMessage gives the literal message "null", because toString() on a null
            // String? returns that text.
            throw IllegalArgumentException(errorMessage.toString())
        }
    }

    fun checkArgument2(booleanExpression: Boolean) {
        if (!booleanExpression) {
            throw IllegalArgumentException()
        }
    }

    fun checkNonNegative(value: Int) {
        if (value < 0) {
            throw IllegalArgumentException()
        }
    }

    fun checkIndexInRange(index: Int, size: Int) {
        // Accepts 0 through size - 1, so a size of 0 or less rejects every index.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException()
        }
    }

    fun requireNonNull(returnValue: j_2?) {
        // Throws NullPointerException for null; otherwise the value is discarded.
        returnValue!!
    }

    fun checkState2(booleanExpression: Boolean) {
        if (!booleanExpression) {
            throw IllegalStateException()
        }
    }

    fun checkStateNotNull2(reference: Any?) {
        if (reference == null) {
            throw IllegalStateException()
        }
    }

    fun checkStateNotNullWithMessage(reference: Any?, errorMessage: String?) {
        if (reference == null) {
            throw IllegalStateException(errorMessage.toString())
        }
    }

    fun dispatchUnhandledKey(targetView: View, event: KeyEvent): Boolean {
        var handled = false
        // Only below API 28 does anything happen; on 28 and above this returns false without
        // touching the view. The state lives in an a0_2 stored as a view tag, created once per
        // view with every field null.
        if (Build.VERSION.SDK_INT < 28) {
            var keyEventTag = targetView.getTag(R.id.tag_unhandled_key_event_manager) as a0_2?
            if (keyEventTag == null) {
                keyEventTag = a0_2()
                keyEventTag.a = null
                keyEventTag.b = null
                keyEventTag.c = null
                targetView.setTag(R.id.tag_unhandled_key_event_manager, keyEventTag)
            }
            val weakReference = keyEventTag.c
            // c holds a weak reference to the last event seen, so the same KeyEvent object
            // delivered again skips the lookup and returns false.
            if (weakReference == null || weakReference.get() !== event) {
                keyEventTag.c = WeakReference(event)
                if (keyEventTag.b == null) {
                    keyEventTag.b = SparseArray()
                }
                val sparseArray = keyEventTag.b
                // b maps key codes to weak view references. On action 1 (ACTION_UP) the entry for
                // the key code is taken out of the map as it is read; other actions only look it
                // up.
                val weakRef: WeakReference<View>? = if (event.action == 1) {
                    val index = sparseArray.indexOfKey(event.keyCode)
                    if (index >= 0) {
                        val removed = sparseArray.valueAt(index) as WeakReference<View>?
                        sparseArray.removeAt(index)
                        removed
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Falls back to a plain lookup when nothing was removed, as on key down or on an
                // up with no entry.
                val resolvedRef = weakRef ?: sparseArray.get(event.keyCode) as WeakReference<View>?
                if (resolvedRef != null) {
                    val resolvedView = resolvedRef.get()
                    if (resolvedView != null && L_2.b(resolvedView)) {
                        val reattachList = resolvedView.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                        if (reattachList != null) {
                            val k = reattachList.size - 1
                            if (k >= 0) {
                                InteropUtils.throwIfNotNull(reattachList[k])
                                throw NullPointerException()
                            }
                        }
                    }
                    // Any entry found for the key code counts as handled, even when its view has
                    // been collected or L_2.b rejects it.
                    handled = true
                }
            }
        }
        return handled
    }

    fun dispatchKeyEventFallback(keyEventHandler: KeyEventDispatcher.Component?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
        // With no handler there is nothing to dispatch to, so the result is false; on API 28 and
        // above, the handler's c decides alone.
        if (keyEventHandler == null) return false
        if (Build.VERSION.SDK_INT >= 28) return keyEventHandler.c(event)

        when (callback) {
            is Activity -> {
                // The Activity path runs in this order: user interaction, the action bar's menu
                // handling for KEYCODE_MENU (82), the window, b0_2.c on the decor, and finally
                // KeyEvent.dispatch with the activity as receiver.
                callback.onUserInteraction()
                val window = callback.window
                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = callback.actionBar
                    if (event.keyCode == 82 && actionBar != null) {
                        // The reflective lookup runs only once; a missing method leaves
                        // onMenuKeyEventMethod null with the flag still set, so it is never
                        // retried.
                        if (!menuKeyLookupDone) {
                            try {
                                onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {}
                            menuKeyLookupDone = true
                        }
                        val method = onMenuKeyEventMethod
                        if (method != null) {
                            try {
                                val result = method.invoke(actionBar, event)
                                // Only a Boolean true result consumes the event; false, null or a
                                // reflection exception falls through to the window.
                                if (result != null && result as Boolean) {
                                    return true
                                }
                            } catch (e: IllegalAccessException) {
                            } catch (e: InvocationTargetException) {}
                        }
                    }
                }
                if (window.superDispatchKeyEvent(event)) {
                    return true
                }
                val decor = window.decorView
                if (b0_2.c(decor, event)) {
                    return true
                }
                val dispatcher = decor?.keyDispatcherState
                return event.dispatch(callback, dispatcher, callback)
            }
            is Dialog -> {
                val dialog = callback
                // The Dialog path reads the private mOnKeyListener field by reflection, looked up
                // once and cached. That listener gets the event first, then the window, the decor
                // and KeyEvent.dispatch follow as for activities.
                if (!dialogKeyLookupDone) {
                    try {
                        val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        field.isAccessible = true
                        dialogKeyListenerField = field
                    } catch (e: NoSuchFieldException) {}
                    dialogKeyLookupDone = true
                }
                var listener: DialogInterface.OnKeyListener? = null
                val field = dialogKeyListenerField
                if (field != null) {
                    try {
                        listener = field.get(dialog) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {}
                }
                if (listener != null && listener.onKey(dialog, event.keyCode, event)) {
                    return true
                }
                val window = dialog.window!!
                if (window.superDispatchKeyEvent(event)) {
                    return true
                }
                val decor = window.decorView
                if (b0_2.c(decor, event)) {
                    return true
                }
                val dispatcher = decor?.keyDispatcherState
                return event.dispatch(dialog, dispatcher, dialog)
            }
            else -> {
                // For any other callback, b0_2.c runs on the given view, then the handler's c.
                if (view != null && b0_2.c(view, event)) {
                    return true
                }
                return keyEventHandler.c(event)
            }
        }
    }

    fun executeRequest2(loader: i_2): k_2 {
        val queueRequest = h_2()
        val cache = l_2()
        queueRequest.c = cache
        val request = k_2(queueRequest)
        // The fresh h_2 is linked to its l_2 cache and to the returned k_2 before the loader runs,
        // so loader.g receives the fully wired request.
        queueRequest.b = request
        // a starts as the loader's class, and only a non-null result from g replaces it.
        queueRequest.a = loader.javaClass
        try {
            val loaderData = loader.g(queueRequest)
            loaderData?.let {
                queueRequest.a = it
            }
        } catch (e: Exception) {
            // Any Exception from g goes to request.B.j instead of propagating; the request is
            // returned in both cases.
            request.B.j(e)
        }
        return request
    }

    fun getGenreNames(slider: ObretroSlider, data: ObretroConfigData): ArrayList<String> {
        val genreNames = ArrayList<String>()

        // The output follows the order of genreIds. Each id scans every genre, so an id that
        // matches two genres adds two titles and an unknown id adds none. An id that is not a
        // Number fails the cast with ClassCastException.
        slider.content.genreIds.forEachIndexed { _, rawId ->
            val id = (rawId as Number).toInt()
            (data.genres as List<ObretroGenre>).forEach { genre ->
                if (genre.id == id) {
                    genreNames.add(genre.title)
                }
            }
        }
        return genreNames
    }

	fun getCallerInfoWithMethod(): String {
		// Index 0 is this method's own frame, so index 1 is its caller. For example, a call from
		// load() at Foo.kt:42 yields ".(Foo.kt:42) load()".
		val callerStackTraceElement = Throwable().stackTrace[1]
		return ".(${callerStackTraceElement.fileName}:${callerStackTraceElement.lineNumber}) ${callerStackTraceElement.methodName}()"
	}

	fun getCallerLocation(): String {
		// Picks the same caller frame as getCallerInfoWithMethod, but leaves out the method name.
		val callerStackTraceElement = Throwable().stackTrace[1]
		return ".(${callerStackTraceElement.fileName}:${callerStackTraceElement.lineNumber})"
	}

    fun getResourceNameSafe(context: Context, resourceId: Int): String {
        return try {
            // -1 maps to "UNKNOWN" without a lookup; an id the resources cannot resolve lands in
            // the catch and yields StringFormatter.concat of "?" and the id.
            if (resourceId != -1) context.resources.getResourceEntryName(resourceId) else "UNKNOWN"
        } catch (e: Exception) {
            StringFormatter.concat("?", resourceId)
        }
    }

    fun getViewResourceName(view: View): String {
        return try {
            // There is no -1 check here: a view without an id (View.NO_ID, -1) makes the lookup
            // throw, which yields "UNKNOWN".
            view.context.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            "UNKNOWN"
        }
    }

    fun getOpusPacketDurationUs(firstByte: Byte, secondByte: Byte): Long {
        val first = firstByte.toInt() and 0xFF
        val config = first shr 3
        // The first byte is the Opus TOC byte: its top five bits are the config (0–31) and its low
        // two bits the frame-count code.
        val frameCountCode = first and 3

        // Codes 0, 1 and 2 mean one, two and two frames; code 3 takes the count from the low six
        // bits of the second byte.
        val durationFactor = (when (frameCountCode) {
            0 -> 1
            1, 2 -> 2
            else -> secondByte.toInt() and 63
        })

        // Gives the per-frame duration in microseconds: configs 16–31 give 2500–20000, 12–15 give
        // 10000 or 20000, and 0–11 give 10000, 20000, 40000 or 60000. For example, first byte 0x78
        // has config 15 and code 0, so 1 × (10000 shl 1) = 20000 µs.
        val duration = when {
            config >= 16 -> 2500 shl (config and 3)
            config >= 12 -> 10000 shl (config and 1)
            else -> {
                val base = 10000
                val index = config and 3
                if (index == 3) base * 6 else base shl index
            }
        }
        return durationFactor * duration.toLong()
    }

    fun createCardModel(item: BlockItem, genreMap: List<*>, size: PosterSize,): SliderInfo {
        val context = AppContext.getResources()
        val isTablet = context.getBoolean(R.bool.is_tablet)
        val isPortrait = context.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val isTabletLandscape = isTablet && !isPortrait

        // Tablet landscape takes the horizontal poster and every other case the vertical one; a
        // missing background gives an empty URL.
        val posterUrl = item.background?.let { if (isTabletLandscape) it.horizontal else it.vertical } ?: ""
        val title = item.title
        val year = item.year
        // The isInList result becomes the card's description, while the formatted genre names go
        // to options.
        val genres = isInList(item.type, item.id, genreMap)
        val genreList = ArrayList<String>().apply {
            // At most two genres are kept, each with its first character upper-cased, so "drama"
            // becomes "Drama"; empty strings pass through unchanged.
            val genreSubset = (item.genres as List<String>).take(2)
            genreSubset.forEach { genre ->
                val formattedGenre = if (genre.isNotEmpty()) {
                    val firstChar = genre[0].toString().uppercase()
                    "$firstChar${genre.substring(1)}"
                } else {
                    genre
                }
                add(formattedGenre)
            }
            // On tablets a non-empty extraLabel is appended after the genres, so options can hold
            // up to three entries.
            if (isTablet) {
                item.extraLabel?.takeIf { it.isNotEmpty() }?.let { add(it) }
            }
        }

        // Ratings of 0 or below become null; the rest become Float.toString text, so 7.5f gives
        // "7.5".
        val ratingKp = item.rating?.ratingKp?.takeIf { it > 0f }?.toString()
        val ratingImdb = item.rating?.ratingImdb?.takeIf { it > 0f }?.toString()
        val id = item.id
        return SliderInfo(
			cover = posterUrl,
			name = title,
			releaseDate = year,
			description = genres,
			position = size,
			options = genreList,
			ratingKp = ratingKp,
			ratingImdb = ratingImdb,
			id = id
		)
    }

    fun getResourceNameOrUndefined(resourceId: Int, owner: ResourceView): String {
        // Only -1 is handled here; any other id that cannot be resolved lets the resource
        // exception propagate, unlike getResourceNameSafe.
        return if (resourceId == -1) "UNDEFINED" else owner.context.resources.getResourceEntryName(resourceId)
    }

    /**
     * This is the reflection cache for dispatchKeyEventFallback. Each Done flag records that its
     * lookup has run, so a null method or field after that means the lookup found nothing.
     */
    var menuKeyLookupDone = false
    var onMenuKeyEventMethod: Method? = null
    var dialogKeyLookupDone = false
    var dialogKeyListenerField: Field? = null

    /** createCardModel, under the name the slider builders call. */
    fun sliderInfo(item: BlockItem, genreMap: List<*>, size: PosterSize): SliderInfo = createCardModel(item, genreMap, size)

    /** media3's Assertions.checkState, as the player's Java code calls it. */
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}
