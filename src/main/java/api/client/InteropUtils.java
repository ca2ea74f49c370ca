/*
 * Collects static helpers that share no state and are independent of each other. They add and hash
 * ints, build strings with StringBuilder, write counts and int pairs to a Parcel, and throw
 * ClassCastException for non-null arguments. They also hand out one-element iterators of Android
 * coroutine services, fetch the hosting activity's ViewModel factory and store, and wrap strings
 * in repository results. The class is abstract and has only static members, so callers use it
 * without an instance.
 */
package api.client;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import N3.B2_2;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import androidx.fragment.app.Fragment;

import android.os.Parcel;
import android.os.Parcelable;

import chain.RequestChain;

import clock.ClockProvider;

import com.google.android.gms.internal.cast.O1_2;
import com.google.android.gms.internal.measurement.N2_2;

import app.context.AppContext;

import app.di.ServiceProvider;
import app.di.SingletonComponent;

import app.media.util.Dispatcher;

import execution.ExecutionResult;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

import repository.BaseRepository;

import app.result.Result;

public abstract class InteropUtils {
    /**
     * Adds left and right to the value O1_2.i0 returns for tag; the sum wraps on int overflow.
     */
    public static int computeSizeInt3(int tag, int left, int right) {
        return O1_2.i0(tag) + left + right;
    }

    public static int computeSizeInt4(int tag, int a, int b, int value) {
        return O1_2.i0(tag) + a + b + value;
    }

    public static void throwIfMeasurementNotNull(N2_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void throwIfNotNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void throwIfParcelableNotNull(Parcelable value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Returns an iterator over exactly one new AndroidDispatcherFactory. The Arrays.asList list
     * behind it is fixed-size, so remove throws UnsupportedOperationException. Any Throwable is
     * rethrown as ServiceConfigurationError, keeping its message and cause.
     */
    public static Iterator serviceIterator() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Reads one object from parcel through creator and appends it to target, then returns index
     * plus size; for example, index 4 with size 3 gives 7.
     */
    public static int readParcelableInto(Parcelable.Creator creator, Parcel parcel, ArrayList target, int index, int size) {
        target.add(creator.createFromParcel(parcel));
        return index + size;
    }

    public static int hashListWith(List value, int tag, int a) {
        // Adds the list's hash to tag, then multiplies by a, wrapping on overflow. An empty list
        // hashes to 1, so tag 2 and a 31 give 93.
        return (tag + value.hashCode()) * a;
    }

    public static int hashBooleanWith(boolean value, int tag, int a) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so tag 0 and a 31 with true
        // give 38161.
        return (tag + Boolean.hashCode(value)) * a;
    }

    public static ExecutionResult execute(Dispatcher builder, RequestChain method) {
        // buildResult runs once, and its value goes into the chain before run is called; the run
        // result is returned as is.
        method.setInput(builder.buildResult());
        return method.run();
    }

    public static Result errorFromResource(int resourceId, String fieldName, StreamApiClient owner) {
        String value = AppContext.get().getString(resourceId);
        B2_2.t(value, fieldName);
        return BaseRepository.error(owner, value);
    }

    public static Result primitiveResult(String value, StreamApiClient owner) {
        JsonPrimitive primitive = JsonElementKt.JsonPrimitive(value);
        // Throws NullPointerException when owner is null, before any result is built; the success
        // result itself carries only the primitive.
        owner.getClass();
        return BaseRepository.success(primitive);
    }

    public static ViewModelProvider.Factory sharedPrefs(Fragment target, String fieldName) {
        ViewModelProvider.Factory value = target.requireActivity().getDefaultViewModelProviderFactory();
        B2_2.t(value, fieldName);
        return value;
    }

    public static ViewModelStore sessionStore(Fragment target, String fieldName) {
        ViewModelStore value = target.requireActivity().getViewModelStore();
        B2_2.t(value, fieldName);
        return value;
    }

    public static String concatWithInt(String prefix, int value, String suffix) {
        // A null prefix makes the StringBuilder constructor throw NullPointerException; "id=", 5
        // and ";" give "id=5;".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatWithLong(String prefix, long suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    public static String concatWithObject(String prefix, Fragment value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /** concatTwo under the name ItemClickHandler calls. */
    public static String concat(String left, String right) {
        return concatTwo(left, right);
    }

    public static String concatTwo(String left, String right) {
        return new StringBuilder(left).append(right).toString();
    }

    public static String concatThree(String left, String middle, String right) {
        return new StringBuilder(left).append(middle).append(right).toString();
    }

    public static String appendLongAndString(StringBuilder builder, long delta, String value) {
        // Appends to the caller's builder, which keeps the added text, and returns its whole
        // content: a builder holding "t=" with 5 and "ms" returns "t=5ms".
        builder.append(delta);
        builder.append(value);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String left, String right) {
        builder.append(left);
        builder.append(right);
        return builder.toString();
    }

    public static StringBuilder newBuilderWith(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilderWithTwo(String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    public static StringBuilder newBuilderWithThree(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix);
    }

    public static Iterator providerIterator() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator writeListSize(List value, Parcel target) {
        // The size is written before any element, so the caller writes the elements from the
        // returned iterator after it, and a reader must read the count first.
        target.writeInt(value.size());
        return value.iterator();
    }

    public static Provider toFlow(SingletonComponent factory, int channelCapacity) {
        // DoubleCheck.provider memoizes: the first get calls ServiceProvider once, and later gets
        // return that same object. Each call here makes a new, separate provider.
        return DoubleCheck.provider(new ServiceProvider(factory, channelCapacity));
    }

    public static void reportLong(long value) {
        ClockProvider.record(new Long(value));
    }

    public static void writeIntPair(Parcel target, int value, Integer flags) {
        // flags is unboxed for writeInt, so a null flags throws NullPointerException after value
        // has already been written to the parcel.
        target.writeInt(value);
        target.writeInt(flags);
    }
}
