package N3;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for a shrunk library class: the shrinker merged static members of several Kotlin
 * classes (Intrinsics, collections, enum entries, coroutine builders, flow operators) under this
 * one name. Each member hands on to the real call; only the members that the code calls are here.
 */
public final class B2_2 {
    private B2_2() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void u(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void t(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.areEqual. */
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.compare. */
    public static int B(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException (lateinit). */
    public static void g1(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** Intrinsics.checkNotNull (a `!!` on a value the code has just read). */
    public static void r(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** EnumEntriesKt.enumEntries. */
    public static <E extends Enum<E>> EnumEntries<E> P(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /** CollectionsKt.listOf(element). */
    public static <T> List<T> F0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.listOf(elements) (ArraysKt.asList for a non-empty array). */
    public static <T> List<T> G0(T[] elements) {
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void e1() {
        CollectionsKt.throwIndexOverflow();
    }

    /** FlowKt.flowOf(value). */
    public static <T> Flow<T> Y(T value) {
        return FlowKt.flowOf(value);
    }

    /** FlowKt.asFlow(Iterable). */
    public static <T> Flow<T> h(Iterable<? extends T> values) {
        return FlowKt.asFlow(values);
    }

    /** FlowKt.onEach. */
    public static <T> Flow<T> N0(Function2 action, Flow<? extends T> flow) {
        return FlowKt.onEach(flow, action);
    }

    /** FlowKt.flowOn. */
    public static <T> Flow<T> Z(Flow<? extends T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** FlowKt.launchIn. */
    public static Job C0(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** FlowKt.stateIn(scope, started, initialValue). */
    public static <T> StateFlow<T> c1(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started, T initial) {
        return FlowKt.stateIn(flow, scope, started, initial);
    }

    /**
     * BuildersKt.launch with Kotlin's default-argument mask: bit 1 leaves the context empty,
     * bit 2 starts the job at once (CoroutineStart.DEFAULT).
     */
    public static Job B0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** FlowKt.distinctUntilChanged (app/favorites2/SpecFilterLambda: the constraint states of a work spec). */
    public static <T> Flow<T> J(Flow<T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** FlowKt.transformLatest(flow, transform): transform is the suspend (FlowCollector, value) lambda. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T, R> Flow<R> k1(Flow<? extends T> flow, Function3 transform) {
        return FlowKt.transformLatest((Flow) flow, transform);
    }

    /** FlowKt.flatMapMerge(flow, concurrency, transform), with the concurrency first as the callers pass it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T, R> Flow<R> X(int concurrency, Function2 transform, Flow<? extends T> flow) {
        return FlowKt.flatMapMerge((Flow) flow, concurrency, transform);
    }

    /** Hilt's DefaultViewModelFactories.getFragmentFactory (the Hilt fragment bases' h0). */
    public static androidx.lifecycle.ViewModelProvider.Factory h0(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegate) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /**
     * Guava's CollectPreconditions.checkNonnegative (package-private, so its check is written here):
     * the builders' initial capacity check.
     */
    public static int q(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /**
     * Insetter's private WindowInsetsCompat.getInsets(typeMask, ignoreVisibility): the insets ignoring
     * visibility when asked, else the visible ones (over the stand-ins M.N0_2, i0.b_2).
     */
    public static i0.b_2 i0(M.N0_2 insets, int typeMask, boolean ignoreVisibility) {
        return new i0.b_2(ignoreVisibility
                ? insets.insets.getInsetsIgnoringVisibility(typeMask)
                : insets.insets.getInsets(typeMask));
    }

    /**
     * Insetter's private consumeType on a WindowInsetsCompat.Builder (stand-in F_2): the sides of type
     * that the insetter applies are set to zero and the other sides keep their insets; a type it does
     * not apply, or whose insets are none, is left as it is (app/search/SearchDispatcher).
     */
    public static void a(android.support.v4.media.session.F_2 builder, int type, M.N0_2 insets, p5.a_2.Sides types, boolean ignoreVisibility) {
        if ((types.all() & type) == 0) {
            return;
        }
        androidx.core.graphics.Insets current = i0(insets, type, ignoreVisibility).toInsets();
        if (current.equals(androidx.core.graphics.Insets.NONE)) {
            return;
        }
        builder.builder.setInsets(type, androidx.core.graphics.Insets.of(
                (types.sides.getLeft() & type) != 0 ? 0 : current.left,
                (types.sides.getTop() & type) != 0 ? 0 : current.top,
                (types.sides.getRight() & type) != 0 ? 0 : current.right,
                (types.sides.getBottom() & type) != 0 ? 0 : current.bottom));
    }
}
