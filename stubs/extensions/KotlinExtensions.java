package extensions;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for a made-up library name (the obretro view models): static members of Intrinsics,
 * CollectionsKt and FlowKt merged under one name, in the shrunk argument order (the lambda before
 * the flow). Each member hands on to the real call.
 */
public final class KotlinExtensions {
    private KotlinExtensions() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** CollectionsKt.arrayListOf(elements). */
    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** FlowKt.asFlow(Iterable). */
    public static <T> Flow<T> asFlow(Iterable<? extends T> values) {
        return FlowKt.asFlow(values);
    }

    /** FlowKt.flatMapMerge(flow, concurrency, transform). */
    public static <T, R> Flow<R> flatMapMerge(int concurrency, Function2 transform, Flow<? extends T> flow) {
        return FlowKt.flatMapMerge(flow, concurrency, transform);
    }

    /** FlowKt.onEach(flow, action). */
    public static <T> Flow<T> onEach(Function2 action, Flow<? extends T> flow) {
        return FlowKt.onEach(flow, action);
    }

    /** FlowKt.flowOn. */
    public static <T> Flow<T> flowOn(Flow<? extends T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** FlowKt.launchIn. */
    public static Job launchIn(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}
