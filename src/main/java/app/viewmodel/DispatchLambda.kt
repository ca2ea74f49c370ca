/*
 * Gives one callable type a numbered set of bodies. invoke branches on kind, casts target to the
 * type that branch expects and returns what it builds. Kinds 13 and 15 go to computeItemSize,
 * kinds 0 and 14 go to runAction, and every kind not matched in invoke, including all above 15,
 * goes to defaultFactory. The branches cover a saved-state ViewModel, navigation setup for a host
 * fragment, SQLite statement and open-helper creation, serialization descriptors, TLS
 * certificates, grid card sizes and player overlay resets. Nothing is kept between calls, so each
 * invoke builds its result anew. The file-wide suppression lets the code use library members that
 * are not normally visible from this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import androidx.lifecycle.ViewModel

import androidx.lifecycle.ViewModelStoreOwner

import android.content.res.Resources
import android.database.sqlite.SQLiteOpenHelper
import android.view.View

import androidx.navigation.fragment.NavHostFragment

import java.io.File
import java.security.cert.X509Certificate

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.descriptors.SerialDescriptor

import builders.DescriptorBuilders
import app.media.util.ContentListDelegate as CardColumns
import app.media.util.ContentListDelegate as ColumnLayout
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.PolymorphicKind
import descriptors.ScopedDescriptor
import flows.Slot
import grid.CellSize
import hashing.DescriptorHashes
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavInflater
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import okhttp3.internal.connection.RealConnection
import androidx.room.SharedSQLiteStatement
import refs.IndexedRef
import res.AppResources
import saved.SavedStateLambda
import serial.OpenSerializer
import sqlite.CallbackOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.room.RoomDatabase
import support.BuilderAction
import ui.Dimensions
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.SavedStateHandlesAccess
import androidx.fragment.app.G
import androidx.fragment.app.R
import androidx.fragment.app.X
import androidx.fragment.app.defaultModelFactory
import androidx.fragment.app.h
import androidx.fragment.app.m
import androidx.fragment.app.p0
import androidx.fragment.app.t0
import navigation.FACTORY
import navigation.backStack
import navigation.backStackStates
import navigation.consumeRestoredState
import navigation.context
import navigation.registerProvider
import navigation.deepLinkHandled
import navigation.destinationIdToStateId
import navigation.inflaterLazy
import navigation.lifecycleObserver
import navigation.lifecycleOwner
import navigation.navigators
import navigation.observedLifecycle
import navigation.registry
import navigation.savedBackStack
import navigation.savedNavigatorState
import navigation.viewModel
import navigation.z0
import query.database
import query.sql
import storage.openHelper
import sqlite.allowDataLossOnRecovery
import sqlite.context
import sqlite.callback
import sqlite.name
import sqlite.useNoBackupDirectory
import sqlite.writeAheadLoggingEnabled
import descriptors.typeParameters
import net.certificates
import net.handshake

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
     * A target that does not match its kind throws ClassCastException at the cast. Branches that
     * only perform an action fall out of the when and return Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> runAction()
            1 -> {
                val owner = target as ViewModelStoreOwner
                return android.support.v4.media.session.u_2(owner, HandlesFactory())
                    .p(ViewModel::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as ViewModel
            }
            2 -> {
                // The inflater shares the controller's navigator provider, so graphs it inflates
                // resolve destinations against the navigators registered there.
                val controller = target as NavController
                return NavInflater(controller.context, controller.navigators)
            }
            3 -> {
                val fragment = target as NavHostFragment
                // Creation requires a non-null result here, and a null aborts before any
                // controller state is touched.
                val context = fragment.m() ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val controller: NavController = NavHostController(context)
                // Moves the lifecycle observer from any previous owner to the fragment, so the
                // controller follows only one lifecycle; this is skipped when the fragment is
                // already the owner.
                if (fragment != controller.lifecycleOwner) {
                    val previousOwner = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    if (previousOwner != null) {
                        previousOwner.observedLifecycle()?.removeObserver(observer)
                    }
                    controller.lifecycleOwner = fragment
                    fragment.p0.addObserver(observer)
                }
                val store = fragment.h()
                val viewModel = controller.viewModel
                val factory = NavControllerViewModel.FACTORY
                // Compares the controller's current view model with the NavControllerViewModel
                // taken from the store with FACTORY. Swapping is allowed only while the back stack
                // is empty and throws otherwise, so it must come before setGraph, which fills the
                // back stack.
                if (viewModel != android.support.v4.media.session.u_2(store, factory, 0).o(NavControllerViewModel::class.java) as NavControllerViewModel) {
                    if (!controller.backStack.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    controller.viewModel = android.support.v4.media.session.u_2(store, factory, 0).o(NavControllerViewModel::class.java) as NavControllerViewModel
                }
                val navigatorContext = fragment.R()
                val childManager = fragment.childFragmentManager
                val navigators = controller.navigators
                // Dialog destinations are registered before the fragment navigator, and both use
                // the child fragment manager, so navigation stays within this host's children.
                navigators.addNavigator(DialogFragmentNavigator(navigatorContext, childManager))
                val containerContext = fragment.R()
                val containerManager = fragment.childFragmentManager
                val containerId = fragment.X
                // A container id of 0 or -1 is treated as unset, and a fixed resource id is used
                // in its place.
                navigators.addNavigator(FragmentNavigator(containerContext, containerManager, if (containerId == 0 || containerId == -1) 2131362373 else containerId))
                // Consuming removes the restored bundle, and the same key is registered again
                // below so the next save writes it back.
                val savedState = fragment.t0.registry.consumeRestoredState("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    // The class loader is set before reading parcelables so that
                    // NavBackStackEntryState entries can be unmarshalled.
                    savedState.classLoader = context.classLoader
                    controller.savedNavigatorState = savedState.getBundle("android-support-nav:controller:navigatorState")
                    controller.savedBackStack = savedState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.backStackStates
                    // The map is cleared first, so restored states replace any existing entries
                    // instead of merging with them.
                    backStackStates.clear()
                    val intArray = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val stringArrayList = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination ids and state ids are paired by position. Both lists must be
                    // present, and the string list needs at least as many items as the int array.
                    // Example: [5, 9] with ["a", "b"] maps 5 to a and 9 to b.
                    if (intArray != null && stringArrayList != null) {
                        var index = 0
                        for (value in intArray) {
                            controller.destinationIdToStateId[value] = stringArrayList[index]
                            index++
                        }
                    }
                    val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (id in stateIds) {
                            // Each state id is read under its own key suffix, and an id with no
                            // array is skipped and gets no entry.
                            val parcelableArray = savedState.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                            if (parcelableArray != null) {
                                val states = ArrayDeque<NavBackStackEntryState>(parcelableArray.size)
                                val iterator = parcelableArray.iterator()
                                while (iterator.hasNext()) {
                                    val parcelable = iterator.next()
                                    // The deque keeps the array order, so the first saved entry
                                    // stays first.
                                    states.add(parcelable as NavBackStackEntryState)
                                }
                                backStackStates[id] = states
                            }
                        }
                    }
                    controller.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // At save time SavedStateLambda(3, controller) supplies the controller's state
                // under the key consumed above.
                fragment.t0.registry.registerProvider("android-support-nav:fragment:navControllerState", SavedStateLambda(3, controller))
                val graphState = fragment.t0.registry.consumeRestoredState("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    // A graph id from saved state wins over the arguments, because the arguments
                    // are read only while this stays 0.
                    fragment.z0 = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.t0.registry.registerProvider("android-support-nav:fragment:graphId", SavedStateLambda(4, fragment))
                val graphId = fragment.z0
                val inflaterLazy = controller.inflaterLazy
                // A graph id of 0 means no restored graph. The id and start arguments then come
                // from the fragment arguments, and if those also give 0, the controller is
                // returned with no graph set.
                if (graphId != 0) {
                    // The restored graph is set with null start arguments, so startDestinationArgs
                    // apply only when no graph id was restored.
                    controller.setGraph(inflaterLazy.value.inflate(graphId), null)
                } else {
                    val arguments = fragment.G
                    var argumentsGraphId = 0
                    if (arguments != null) {
                        argumentsGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    val startArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentsGraphId != 0) {
                        controller.setGraph(inflaterLazy.value.inflate(argumentsGraphId), startArgs)
                    }
                }
                return controller
            }
            4 -> {
                val query = target as SharedSQLiteStatement
                // Room's checks reject a call on the main thread (unless the database allows it)
                // or during a suspending transaction. Both run before the writable database is
                // opened and the statement compiled.
                val sql = query.sql()
                val database = query.database as RoomDatabase
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                return database.openHelper().writableDatabase.compileStatement(sql)
            }
            5 -> {
                val config = target as FrameworkSQLiteOpenHelper
                val helper: SQLiteOpenHelper
                // Only a named database moves to the no-backup directory. A null name gives an
                // in-memory database, and a false flag passes the bare name, which
                // SQLiteOpenHelper resolves in the default database directory.
                if (config.name != null && config.useNoBackupDirectory) {
                    val context = config.context
                    val noBackupFilesDir = context.noBackupFilesDir
                    val name = config.name
                    val file = File(noBackupFilesDir, name)
                    // The absolute path is passed as the name, so the helper opens that exact
                    // file.
                    helper = CallbackOpenHelper(config.context, file.absolutePath, IndexedRef(8, null), config.callback, config.allowDataLossOnRecovery)
                } else {
                    helper = CallbackOpenHelper(config.context, config.name, IndexedRef(8, null), config.callback, config.allowDataLossOnRecovery)
                }
                // The WAL setting is applied before the helper is returned, so the first open
                // already uses it.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return helper
            }
            // One null slot is made per flow, so the slots line up with the flow array by index;
            // an empty array gives an empty array.
            6 -> return arrayOfNulls<Slot>((target as Array<Flow<*>>).size)
            7 -> {
                // The cast only checks the target's type, and the returned object is built without
                // it.
                target as com.airbnb.epoxy.G_2
                return com.airbnb.epoxy.X_2()
            }
            8 -> return (target as Array<*>).iterator()
            // Returns the captured value unchanged.
            9 -> return target
            10 -> {
                val openKind = PolymorphicKind.OPEN
                val typeParams = arrayOf<SerialDescriptor>()
                val serializer = target as OpenSerializer
                // Builds an open polymorphic descriptor with no type parameters, and
                // BuilderAction(10, serializer) receives the builder. The result is then paired
                // with the serializer's base class.
                val descriptor = DescriptorBuilders.build("kotlinx.serialization.Polymorphic", openKind, typeParams, BuilderAction(10, serializer))
                val baseClass = serializer.baseClass
                return ScopedDescriptor(descriptor, baseClass)
            }
            11 -> {
                val descriptor = target as SerialDescriptorImpl
                // The hash is computed from the descriptor together with its type parameters.
                return DescriptorHashes.hashCodeOf(descriptor, descriptor.typeParameters)
            }
            12 -> {
                // A connection with no handshake throws NullPointerException here. Each
                // certificate is cast, so any entry that is not X.509 throws ClassCastException.
                val handshake = (target as RealConnection).handshake!!
                return (handshake.certificates() as Iterable<*>).map { it as X509Certificate }
            }
            // Kinds 13 and 15 differ only in which column source computeItemSize casts target to.
            13 -> return computeItemSize()
            14 -> runAction()
            15 -> return computeItemSize()
            else -> return defaultFactory()
        }
        // Only kinds 0 and 14 reach this line, because their actions return nothing.
        return Unit
    }

    // Card size for a grid filling the screen width between side margins; height is 1.5 times the width.
    fun computeItemSize(): CellSize {
        // The width comes from the system display metrics, not from a view, so it is the full
        // screen width in pixels.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
        val spacing = Dimensions.toPx(12)
        // A boolean resource selects the 24 margin instead of 16, and the margin is subtracted
        // once for each side.
        val available = screenWidth - (if (AppResources.get().getBoolean(2131034118)) Dimensions.toPx(24) else Dimensions.toPx(16)) * 2.0f
        val columns =
            if (kind == 13) (target as ColumnLayout).columnCount
            else (target as CardColumns).columnCount
        // Gaps are counted only between columns. Example: if toPx gave 36, 48 and 72 for 12, 16
        // and 24 on a 1080 px screen, with the flag false and 3 columns, then available = 1080 -
        // 96 = 984, width = (984 - 72) / 3 = 304 and height = 456.
        val itemWidth = (available - (columns - 1) * spacing) / columns
        // Both sizes are truncated toward zero, so fractional pixels are dropped.
        return CellSize(itemWidth.toInt(), (1.5f * itemWidth).toInt())
    }

    /**
     * Each kind from 16 to 28 picks one fragment type and returns its default factory. Any other
     * kind that reaches here is cast to the start fragment and throws if target is a different
     * type.
     */
    fun defaultFactory(): ViewModelProvider.Factory {
        when (kind) {
            24 -> {
                val fragment = target as ObretroDetailsFragment
                return fragment.defaultModelFactory()
            }
            25 -> {
                val fragment = target as ObretroFragment
                return fragment.defaultModelFactory()
            }
            26 -> {
                val fragment = target as ObretroGenrePickerFragment
                return fragment.defaultModelFactory()
            }
            27 -> {
                val fragment = target as ObretroSeasonPickerFragment
                return fragment.defaultModelFactory()
            }
            17 -> {
                val fragment = target as IviDetailsFragment
                return fragment.defaultModelFactory()
            }
            18 -> {
                val fragment = target as IviFragment
                return fragment.defaultModelFactory()
            }
            16 -> {
                val fragment = target as IviCategoryPickerFragment
                return fragment.defaultModelFactory()
            }
            19 -> {
                val fragment = target as IviSeasonPickerFragment
                return fragment.defaultModelFactory()
            }
            20 -> {
                val fragment = target as RenrovelCategoryPickerFragment
                return fragment.defaultModelFactory()
            }
            21 -> {
                val fragment = target as RenrovelDetailsFragment
                return fragment.defaultModelFactory()
            }
            22 -> {
                val fragment = target as RenrovelFragment
                return fragment.defaultModelFactory()
            }
            23 -> {
                val fragment = target as RenrovelSeasonPickerFragment
                return fragment.defaultModelFactory()
            }
            28 -> {
                val fragment = target as StartDetailsFragment
                return fragment.defaultModelFactory()
            }
            else -> {
                return (target as StartFragment).defaultModelFactory()
            }
        }
    }

    /**
     * Kind 0 clears the block runner of the captured LiveData, and every other kind treats target
     * as the player overlay.
     */
    fun runAction() {
        when (kind) {
            0 -> SavedStateHandlesAccess.clearBlockRunner(target as androidx.lifecycle.LiveData<*>)
            else -> {
                val overlay = target as YouTubeOverlay
                val attachment = overlay.overlayHolder
                // When an attachment exists, control returns to the player view and the overlay
                // view is hidden.
                if (attachment != null) {
                    (attachment.host.binding.playerView as DoubleTapPlayerView).setUseController(true)
                    attachment.overlay.visibility = View.GONE
                }
                // The seconds view is reset whether or not there is an attachment: it is made
                // invisible but keeps its layout space, its count is set to 0 and its icons are
                // reset.
                val binding = overlay.binding
                (binding.secondsView as SecondsView).visibility = View.INVISIBLE
                (binding.secondsView as SecondsView).setSeconds(0)
                (binding.secondsView as SecondsView).resetIcons()
            }
        }
    }

}
