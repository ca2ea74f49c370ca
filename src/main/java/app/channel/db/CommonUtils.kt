/*
 * Collects static helpers used across the app: an HTTP method check, coroutine and flow helpers, a
 * plain-text sniff for Okio buffers, inset and padding setup for views, system-zone date
 * conversions, attaching Epoxy controllers, a polymorphic serialization error, and store updates
 * that delete old rows before writing new ones. Inset helpers read the pair held in c_2.i, and
 * padding, swipe-refresh and refresh all derive from it. The extension functions get Java names
 * through JvmName, and the wrappers near the end call them with the receiver passed as the first
 * argument. Subclasses supply the three abstract suspend members.
 */
package app.channel.db

import app.effects.EffectChannels
import app.effects.ScreenEmptyEffect
import app.effects.ShimmerEffect
import kotlinx.serialization.SerializationException
import okio.Buffer
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.account.dto.Account
import tv.evrodor.kartinatv.base.binding.list.EpoxyAsyncController
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView
import coroutines.CompletedWithError
import coroutines.JobStates
import scopes.ScopedCoroutine
import app.promo.PromoBanner
import serial.unsigned.toPx as toDp
import app.channel.db.RoomCalls as c_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.min
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import android.net.Uri
import android.view.InputEvent
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.EOFException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Utility class for various operations in the app.
 */
abstract class CommonUtils {
    companion object {
        // HTTP Utils
        @JvmStatic
        fun isUnsafeMethod(method: String): Boolean = method !in listOf("GET", "HEAD")

        // Coroutine Utils
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> wrapAsFlow(
            block: Function2<*, *, *>,
            source: Flow<T>,
        ): Flow<T> {
            // The block runs on each value of the source before it goes on downstream (onEach).
            return source.onEach(block as suspend (T) -> Unit)
        }

        /**
         * Runs the block in this coroutine without dispatching and returns its unboxed result,
         * or COROUTINE_SUSPENDED when it suspends or still waits for children.
         */
        @JvmStatic
        fun ScopedCoroutine.runUndispatched(
            receiver: ScopedCoroutine,
            block: suspend ScopedCoroutine.() -> Any?,
        ): Any? {
            // The block starts on the caller's thread with this coroutine as its continuation. A
            // throw from its synchronous part becomes a CompletedWithError, so it goes through
            // completeWith like any other result.
            val result = try {
                block.startCoroutineUninterceptedOrReturn(receiver, this)
            } catch (e: Throwable) {
                CompletedWithError(e, false)
            }
            // The block suspended and resumes through this coroutine later, so nothing is
            // completed here.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // A WAITING_FOR_CHILDREN state means children keep the job open, so the caller also
            // gets COROUTINE_SUSPENDED rather than a value.
            val state = completeWith(result)
            if (state === JobStates.WAITING_FOR_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            // A failure, whether thrown by the block or returned as its result, is rethrown to the
            // caller rather than returned.
            if (state is CompletedWithError) {
                throw state.cause
            }
            return JobStates.unbox(state)
        }

        @JvmStatic
        fun checkParallelism(level: Int) {
            // Zero or a negative level throws IllegalArgumentException; for example, 0 gives
            // "Expected positive parallelism level, but got 0".
            require(level >= 1) { "Expected positive parallelism level, but got $level" }
        }

        /**
         * True when the held empty-screen or shimmer effect has show set. A null value counts as
         * not shown, and a value of another type makes the cast throw ClassCastException.
         */
        @JvmStatic
        fun isBusy(effects: EffectChannels): Boolean = with(effects) {
            (screenEmptyChannel.value as ScreenEmptyEffect?)?.show == true || (shimmerChannel.value as ShimmerEffect?)?.show == true
        }

        // Text Utils
        @JvmStatic
        fun Buffer.isPlainText(): Boolean =
            try {
                val prefix = Buffer()
                // copyTo copies without consuming, and at most the first 64 bytes, so the caller's
                // buffer is left intact.
                size.let { s -> copyTo(prefix, 0, min(s, 64L)) }
                // Checks up to 16 code points. A prefix that runs out first, including an empty
                // buffer, counts as text.
                repeat(16) {
                    if (prefix.exhausted()) {
                        return true
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Control characters other than whitespace, such as 0, mean binary. Tab,
                    // newline and carriage return are whitespace and pass.
                    if (Character.isISOControl(codePoint) &&
                        !Character.isWhitespace(codePoint)
                    ) {
                        return false
                    }
                }
                // All 16 code points were text, so the whole buffer is taken as text.
                true
            } catch (e: EOFException) {
                // readUtf8CodePoint throws EOFException when a multibyte character is cut by the
                // 64-byte limit, and that case counts as not text.
                false
            }

        @JvmStatic
        suspend fun applyFacetedItemsAsync(store: CategoryStore, items: List<*>) {
            // Facets are removed before the new items are written through c_2.e with the store's
            // context, so the old facets are gone first.
            store.removeFacets()
            c_2.e(store.context) {
                store.replaceFacetedItemsAsync(items)
            }
        }

        // Service Utils
        @JvmStatic
        fun toServiceItem(service: VodService): PromoBanner {
            // Three known service ids get their own nav icons. Any other id falls back to
            // nav_renrovel.
            val icon = when (service.id) {
                "iviru" -> R.id.nav_ivi
                "startru" -> R.id.nav_start
                "megogonet" -> R.id.nav_obretro
                else -> R.id.nav_renrovel
            }
            // The id's hashCode is the banner's numeric id, so equal service ids always give equal
            // numbers.
            return PromoBanner(
                icon,
                service.id.hashCode(),
                service.displayName(),
                service.logo,
                service.poster,
                service.id,
            )
        }

        // Insets Utils
        @JvmName("applyTopPaddingTo")
        fun ViewGroup.applyTopPadding() =
            updatePadding(top = getTopInset())

        @JvmName("applyBottomInsetPaddingTo")
        fun ViewGroup.applyBottomInsetPadding() =
            updatePadding(bottom = getBottomInset())

        /**
         * c_2.i holds the top inset as first and the bottom inset as second. Both read 0 while it
         * is null, so padding applied before then stays zero until it is applied again.
         */
        @JvmStatic
        fun getTopInset(): Int = c_2.i?.first ?: 0

        @JvmStatic
        fun getBottomInset(): Int = c_2.i?.second ?: 0

        // Date Utils

        /**
         * Converts epoch milliseconds to LocalDateTime.
         */
        @JvmStatic
        fun epochMillisToDateTime(millis: Long): LocalDateTime =
            Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDateTime()

        /**
         * Converts LocalDateTime to epoch milliseconds.
         */
        @JvmStatic
        fun dateTimeToEpochMillis(dateTime: LocalDateTime): Long =
            dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

        /**
         * Formats LocalDateTime to a string using the specified pattern.
         */
        @JvmName("formatDateTimeOf")
        fun LocalDateTime.formatDateTime(pattern: String): String =
            format(DateTimeFormatter.ofPattern(pattern))

        // Recycler Utils
        @JvmName("applyRecyclerPaddingTo")
        fun DimensionRecyclerView.applyRecyclerPadding(
            isTablet: Boolean,
            topPadding: Int,
        ) {
            // On tablets, the left padding is 24.toDp() minus 12.toDp() and the right is
            // 24.toDp(); on phones both are 0. The bottom is always 30.toDp(), and the top comes
            // from the caller.
            setPadding(
                if (isTablet) 24.toDp() - 12.toDp() else 0,
                topPadding,
                if (isTablet) 24.toDp() else 0,
                30.toDp(),
            )
        }

        // UI Utils
        @JvmName("configureSwipeRefreshOf")
        fun SwipeRefreshLayout.configureSwipeRefresh() {
            // The spinner starts at the top inset divided by 1.2 and truncated: inset 96 gives 80,
            // and it ends size2 pixels below that.
            val swipeStart = (getTopInset() / 1.2f).toInt()
            setProgressViewOffset(
                false,
                swipeStart,
                swipeStart + resources.getDimensionPixelSize(R.dimen.size2),
            )
        }

        /**
         * Attaches an EpoxyAsyncController when none is set yet, then rebuilds
         * its models with the given callback.
         */
        @JvmName("attachTo")
        fun DimensionRecyclerView.attach(
            block: EpoxyAsyncController.() -> Unit,
        ) {
            ((currentController as? EpoxyAsyncController) ?: run {
                // Only a list without an EpoxyAsyncController gets a new one, so setHasFixedSize
                // is set once, on first attach.
                val newController = EpoxyAsyncController()
                currentController = newController
                setController(newController)
                setHasFixedSize(true)
                newController
            }).apply {
                // A pending build is cancelled before the callback is swapped, so the next build
                // runs the new block.
                cancelPendingModelBuild()
                setCallback(block)
                requestModelBuild()
            }
        }

        // Serialization Utils
        @JvmStatic
        fun throwSubclassNotFound(
            className: String?,
            baseClass: KClass<*>,
        ): Nothing {
            // A null name means the input had no discriminator at all. A non-null one names a
            // discriminator that has no registered serializer.
            val message = when (className) {
                null -> "Class discriminator was missing and no default serializers were registered in the polymorphic scope of '${baseClass.simpleName}'."
                else -> "Serializer for subclass '$className' is not found in the polymorphic scope of '${baseClass.simpleName}'.\n" +
                        "Check if class with serial name '$className' exists and serializer is registered in a corresponding SerializersModule.\n" +
                        "To be registered automatically, class '$className' has to be '@Serializable', and the base class '${baseClass.simpleName}' has to be sealed and '@Serializable'."
            }
            // Always throws, which is why the return type is Nothing and callers can use it where
            // a value is expected.
            throw SerializationException(message)
        }

        // Database Utils
        @JvmStatic
        suspend fun refreshCachedItems(store: EpgDaoImpl, channelId: Int, items: List<*>) {
            // The channel's rows are deleted in one c_2.e call, and that call finishes before the
            // second call writes the items, so the deletion cannot touch the fresh rows.
            c_2.e(store.context) {
                store.deleteChannelById(channelId)
            }
            c_2.e(store.context) {
                store.applyChannels(items)
            }
        }

        @JvmStatic
        fun replaceAccount(store: AccountStore, account: Account) {
            val db = store.database
            // Both transactions must run off the main thread, so assertNotMainThread guards each
            // one.
            db.assertNotMainThread()
            val deleteStatement = store.deleteAllStatement
            // The statement is borrowed from deleteAllStatement and released in the outer finally,
            // even when the transaction throws.
            val statement = deleteStatement.acquire()
            try {
                db.beginTransaction()
                try {
                    statement.executeDelete()
                    db.setTransactionSuccessful()
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached; after
                    // an exception, the delete is rolled back.
                    db.endTransaction()
                }
            } finally {
                deleteStatement.release(statement)
            }
            val database = store.database
            database.assertNotMainThread()
            // The insert runs in a second transaction after the delete has committed. If the
            // insert throws, the table is left empty.
            database.beginTransaction()
            try {
                store.accountInserter.insert(account)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }

        /*
         * The helpers above as the callers name them, with the receiver as the first argument (from
         * Java, and from Kotlin as CommonUtils.f(receiver, ...)).
         */
        @JvmStatic
        fun applyTopPadding(view: ViewGroup) = view.applyTopPadding()

        @JvmStatic
        fun applyBottomInsetPadding(view: ViewGroup) = view.applyBottomInsetPadding()

        @JvmStatic
        fun formatDateTime(dateTime: LocalDateTime, pattern: String): String = dateTime.formatDateTime(pattern)

        @JvmStatic
        fun applyRecyclerPadding(list: DimensionRecyclerView, isTablet: Boolean, topPadding: Int) =
            list.applyRecyclerPadding(isTablet, topPadding)

        @JvmStatic
        fun configureSwipeRefresh(refresh: SwipeRefreshLayout) = refresh.configureSwipeRefresh()

        @JvmStatic
        fun attachController(list: DimensionRecyclerView, block: EpoxyAsyncController.() -> Unit) = list.attach(block)

        /** replaceAccount under the name its callers use. */
        /**
         * The list's padding again after the status bar inset changed (SearchDispatcher): as
         * applyRecyclerPadding, with the current top inset.
         */
        @JvmStatic
        fun refresh(list: DimensionRecyclerView) =
            list.applyRecyclerPadding(list.resources.getBoolean(R.bool.is_tablet), getTopInset())

        /** attachController under the name some callers use (StartDetailsPresenter). */
        @JvmStatic
        fun post(list: DimensionRecyclerView, block: EpoxyAsyncController.() -> Unit) = list.attach(block)

        /** The channel list's refresh (ChannelDaoImpl's transaction, ChannelListLambda). */
        @JvmStatic
        suspend fun refreshCachedItemsAsync(store: CategoryStore, items: List<*>) = applyFacetedItemsAsync(store, items)

        @JvmStatic
        fun saveAccount(store: ChannelStore, account: Account) = replaceAccount(store, account)
    }

    /**
     * Each abstract member returns Any?, so callers cast the result themselves.
     */
    abstract suspend fun requestStatus(): Any?

    abstract suspend fun registerUriWithEvent(uri: Uri, event: InputEvent): Any?

    abstract suspend fun registerUri(uri: Uri): Any?
}
