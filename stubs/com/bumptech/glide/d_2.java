package com.bumptech.glide;

import android.database.Cursor;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for a shrunk name (not Glide's own): the shrinker merged static members of several
 * library classes under it. Only the members that the code calls are here, each handing on to the
 * real call.
 */
public final class d_2 {
    private d_2() {
    }

    /** androidx.room CoroutinesRoomKt.getTransactionDispatcher (RoomDatabase.transactionDispatcher). */
    public static CoroutineDispatcher I(RoomDatabase db) {
        return CoroutinesRoomKt.getTransactionDispatcher(db);
    }

    /** androidx.room CoroutinesRoomKt.getQueryDispatcher (RoomDatabase.queryDispatcher). */
    public static CoroutineDispatcher E(RoomDatabase db) {
        return CoroutinesRoomKt.getQueryDispatcher(db);
    }

    /** androidx.room.util.CursorUtil.getColumnIndexOrThrow. */
    public static int v(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** LifecycleOwnerKt.getLifecycleScope (the scope that the Java files launch their coroutines in). */
    public static LifecycleCoroutineScope x(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Guava's ImmutableCollection.Builder.expandedCapacity (package-private, so its growth rule is
     * written here): at least minCapacity, else one and a half times the old capacity plus one.
     */
    public static int r(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        } else if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }

    /**
     * The Start player's check before it asks for a stream (VodPlaybackPresenter.onPlayPause; a
     * project function the shrinker merged in here): without a Start subscription (the "start_sub"
     * flag that StartLoginSaver stores at login: whether the login has subscriptions) onDenied gets
     * the id of the message to show, else onAllowed gets the holder.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void S(Object holder, kotlin.jvm.functions.Function1 onDenied, kotlin.jvm.functions.Function1 onAllowed) {
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) app.prefs.DefaultStates.DEFAULT.get(app.context.AppContext.getContext());
        if (!prefs.getBoolean("start_sub", false)) {
            onDenied.invoke(tv.evrodor.kartinatv.R.string.start_subscription_required);
        } else {
            onAllowed.invoke(holder);
        }
    }

    /** media3 TsUtil.readPcrFromPacket(packetBuffer, startOfPacket, pcrPid) (d/f_2, a copy of TsPcrSeeker). */
    public static long N(int startOfPacket, int pcrPid, n0.v_2 packetBuffer) {
        return androidx.media3.extractor.ts.TsUtil.readPcrFromPacket(packetBuffer.toParsable(), startOfPacket, pcrPid);
    }
}
