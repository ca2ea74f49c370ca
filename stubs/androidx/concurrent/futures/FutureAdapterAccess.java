package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CallbackToFutureAdapter's package-private members that the app's copy of getFuture
 * (app/delegate/ViewHelper.executeRequest2, through app/queue's shrunk names) reaches: the Completer's
 * constructor and fields, SafeFuture (a private class: constructor, delegate, by reflection) and
 * AbstractResolvableFuture.setException.
 */
public final class FutureAdapterAccess {
    private FutureAdapterAccess() {
    }

    public static CallbackToFutureAdapter.Completer<Object> newCompleter() {
        return new CallbackToFutureAdapter.Completer<>();
    }

    public static Object tag(CallbackToFutureAdapter.Completer<Object> completer) {
        return completer.tag;
    }

    public static void setTag(CallbackToFutureAdapter.Completer<Object> completer, Object tag) {
        completer.tag = tag;
    }

    public static ListenableFuture<Object> future(CallbackToFutureAdapter.Completer<Object> completer) {
        return completer.future;
    }

    public static void setFuture(CallbackToFutureAdapter.Completer<Object> completer, ListenableFuture<Object> future) {
        // Each reflective step in this class turns a missing field, class or constructor, or a
        // refused access, into an IllegalStateException that wraps the cause.
        try {
            java.lang.reflect.Field field = CallbackToFutureAdapter.Completer.class.getDeclaredField("future");
            field.setAccessible(true);
            field.set(completer, future);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static ResolvableFuture<Void> cancellationFuture(CallbackToFutureAdapter.Completer<Object> completer) {
        try {
            java.lang.reflect.Field field = CallbackToFutureAdapter.Completer.class.getDeclaredField("cancellationFuture");
            field.setAccessible(true);
            return (ResolvableFuture<Void>) field.get(completer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setCancellationFuture(CallbackToFutureAdapter.Completer<Object> completer, ResolvableFuture<Void> future) {
        try {
            java.lang.reflect.Field field = CallbackToFutureAdapter.Completer.class.getDeclaredField("cancellationFuture");
            field.setAccessible(true);
            field.set(completer, future);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new SafeFuture for the completer (CallbackToFutureAdapter's private future class). */
    @SuppressWarnings("unchecked")
    public static ListenableFuture<Object> newSafeFuture(CallbackToFutureAdapter.Completer<Object> completer) {
        try {
            java.lang.reflect.Constructor<?> constructor = safeFutureClass().getDeclaredConstructor(CallbackToFutureAdapter.Completer.class);
            constructor.setAccessible(true);
            return (ListenableFuture<Object>) constructor.newInstance(completer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> safeFutureClass() throws ClassNotFoundException {
        return Class.forName("androidx.concurrent.futures.CallbackToFutureAdapter$SafeFuture");
    }

    /** SafeFuture's private delegate, the future it resolves. */
    @SuppressWarnings("unchecked")
    public static AbstractResolvableFuture<Object> delegate(ListenableFuture<Object> safeFuture) {
        try {
            java.lang.reflect.Field field = safeFutureClass().getDeclaredField("delegate");
            field.setAccessible(true);
            return (AbstractResolvableFuture<Object>) field.get(safeFuture);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** AbstractResolvableFuture's protected setException. */
    public static boolean setException(AbstractResolvableFuture<Object> future, Throwable throwable) {
        return future.setException(throwable);
    }
}
