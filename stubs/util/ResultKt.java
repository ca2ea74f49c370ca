package util;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Stand-in for a made-up library name that merges two static calls (app/vod/ui's Ivi fragment
 * bases, app/vod/coroutine/VodPagingFlow): kotlin.ResultKt.throwOnFailure and Hilt's
 * FragmentGetContextFix.isFragmentGetContextFixDisabled. Each hands on to the real call.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** kotlin.ResultKt.throwOnFailure(result). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled(context). */
    public static boolean isValidContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
