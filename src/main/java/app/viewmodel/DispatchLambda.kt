package app.viewmodel

import android.content.res.Resources
import android.view.View

import androidx.navigation.fragment.NavHostFragment

import java.security.cert.X509Certificate

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.descriptors.SerialDescriptor

import androidx.lifecycle.SavedStateHandlesAccess
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.OpenHelperAccess
import app.media.util.ContentListDelegate
import app.res.AppResources
import app.vod.model.PosterSize
import com.airbnb.epoxy.ViewPools
import kotlinx.serialization.PolymorphicSerializer
import okhttp3.Connection
import serial.unsigned.EmptySerializers

import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView
import tv.evrodor.kartinatv.player.view.SecondsView
import tv.evrodor.kartinatv.player.view.YouTubeOverlay
import tv.evrodor.kartinatv.vod.ivi.fragment.IviCategoryPickerFragment
import tv.evrodor.kartinatv.vod.ivi.fragment.IviDetailsFragment
import tv.evrodor.kartinatv.vod.ivi.fragment.IviFragment
import tv.evrodor.kartinatv.vod.ivi.fragment.IviSeasonPickerFragment
import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelCategoryPickerFragment
import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelDetailsFragment
import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelFragment
import tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelSeasonPickerFragment
import tv.evrodor.kartinatv.vod.obretro.fragment.ObretroDetailsFragment
import tv.evrodor.kartinatv.vod.obretro.fragment.ObretroFragment
import tv.evrodor.kartinatv.vod.obretro.fragment.ObretroGenrePickerFragment
import tv.evrodor.kartinatv.vod.obretro.fragment.ObretroSeasonPickerFragment
import tv.evrodor.kartinatv.vod.start.fragment.StartDetailsFragment
import tv.evrodor.kartinatv.vod.start.fragment.StartFragment

// One lambda class for many call sites: kind selects the body, target is the captured value.
class DispatchLambda(val kind: Int, val target: Any?) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    /**
     * Kinds 0 and 14 run an action and return Unit; 13 and 15 size a grid cell; every kind above
     * 15 is handed to defaultFactory.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> runAction()
            // Kinds 1 to 12 are library lambdas (saved-state handles, navigation, Room and SQLite,
            // flow combine, Epoxy, serialization, OkHttp); each is written as the public call that
            // runs the library's own.
            1 -> return SavedStateHandlesAccess.savedStateHandlesVM(target as ViewModelStoreOwner)
            2 -> return (target as NavController).navInflater
            3 -> return (target as NavHostFragment).navController
            4 -> return (target as SharedSQLiteStatement).acquire()
            5 -> return OpenHelperAccess.delegate(target as SupportSQLiteOpenHelper)
            // One null slot per flow, so the result always has the same length as the input array.
            6 -> return arrayOfNulls<Any?>((target as Array<Flow<*>>).size)
            7 -> {
                target as com.airbnb.epoxy.EpoxyRecyclerView
                return ViewPools.unbounded()
            }
            8 -> return (target as Array<*>).iterator()
            9 -> return target
            10 -> return (target as PolymorphicSerializer<*>).descriptor
            11 -> return (target as SerialDescriptor).hashCode()
            12 -> {
                // Throws when there is no handshake; every certificate must be an X509Certificate
                // or the cast fails.
                val handshake = (target as Connection).handshake()!!
                return handshake.peerCertificates.map { it as X509Certificate }
            }
            13 -> return computeItemSize()
            14 -> runAction()
            15 -> return computeItemSize()
            else -> return defaultFactory()
        }
        return Unit
    }

    // Card size for a grid filling the screen width between side margins; height is 1.5 times the width.
    fun computeItemSize(): PosterSize {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
        val spacing = EmptySerializers.dpToPx(12)
        // The side margin is 24 or 16 depending on the flag and is doubled to cover both edges.
        val available = screenWidth - (if (AppResources.get().getBoolean(2131034118)) EmptySerializers.dpToPx(24) else EmptySerializers.dpToPx(16)) * 2.0f
        val columns = (target as ContentListDelegate).columnCount
        // With a width of 1080, margins of 16 and spacing of 12, three columns give (1048 - 24) /
        // 3 = 341.33, so the cell is 341 by 512. A column count of 0 makes the float non-finite.
        val itemWidth = (available - (columns - 1) * spacing) / columns
        return PosterSize(itemWidth.toInt(), (1.5f * itemWidth).toInt())
    }

    /**
     * Kinds 16 to 28 each select a fragment type; any other kind is treated as a StartFragment.
     */
    fun defaultFactory(): ViewModelProvider.Factory {
        when (kind) {
            24 -> {
                val fragment = target as ObretroDetailsFragment
                return fragment.defaultViewModelProviderFactory
            }
            25 -> {
                val fragment = target as ObretroFragment
                return fragment.defaultViewModelProviderFactory
            }
            26 -> {
                val fragment = target as ObretroGenrePickerFragment
                return fragment.defaultViewModelProviderFactory
            }
            27 -> {
                val fragment = target as ObretroSeasonPickerFragment
                return fragment.defaultViewModelProviderFactory
            }
            17 -> {
                val fragment = target as IviDetailsFragment
                return fragment.defaultViewModelProviderFactory
            }
            18 -> {
                val fragment = target as IviFragment
                return fragment.defaultViewModelProviderFactory
            }
            16 -> {
                val fragment = target as IviCategoryPickerFragment
                return fragment.defaultViewModelProviderFactory
            }
            19 -> {
                val fragment = target as IviSeasonPickerFragment
                return fragment.defaultViewModelProviderFactory
            }
            20 -> {
                val fragment = target as RenrovelCategoryPickerFragment
                return fragment.defaultViewModelProviderFactory
            }
            21 -> {
                val fragment = target as RenrovelDetailsFragment
                return fragment.defaultViewModelProviderFactory
            }
            22 -> {
                val fragment = target as RenrovelFragment
                return fragment.defaultViewModelProviderFactory
            }
            23 -> {
                val fragment = target as RenrovelSeasonPickerFragment
                return fragment.defaultViewModelProviderFactory
            }
            28 -> {
                val fragment = target as StartDetailsFragment
                return fragment.defaultViewModelProviderFactory
            }
            else -> {
                return (target as StartFragment).defaultViewModelProviderFactory
            }
        }
    }

    fun runAction() {
        when (kind) {
            // Kind 0 (CoroutineLiveData's onDone) clears its block runner.
            0 -> SavedStateHandlesAccess.clearBlockRunner(target as androidx.lifecycle.LiveData<*>)
            else -> {
                // The player controls are restored only when an attachment exists, but the seconds
                // view is always hidden, reset to 0 and stopped.
                val overlay = target as YouTubeOverlay
                val attachment = overlay.overlayHolder
                if (attachment != null) {
                    (attachment.host.binding.playerView as DoubleTapPlayerView).setUseController(true)
                    attachment.overlay.visibility = View.GONE
                }
                val binding = overlay.binding
                (binding.secondsView as SecondsView).visibility = View.INVISIBLE
                (binding.secondsView as SecondsView).setSeconds(0)
                (binding.secondsView as SecondsView).resetIcons()
            }
        }
    }

}
