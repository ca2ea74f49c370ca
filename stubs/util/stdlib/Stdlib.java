package util.stdlib;

import java.util.List;

import N3.B2_2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import extensions.KotlinExtensions;

/**
 * Stand-in for a made-up library name (the start view models): the same merged static members as
 * extensions.KotlinExtensions, with listOf and launch. Each member hands on to the real call.
 */
public final class Stdlib {
    private Stdlib() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void checkNotNullParameter(Object value, String name) {
        KotlinExtensions.checkNotNullParameter(value, name);
    }

    /** CollectionsKt.listOf(elements). */
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.listOf(element). */
    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    /** FlowKt.asFlow(Iterable). */
    public static <T> Flow<T> asFlow(Iterable<? extends T> values) {
        return KotlinExtensions.asFlow(values);
    }

    /** FlowKt.flatMapMerge(flow, concurrency, transform). */
    public static <T, R> Flow<R> flatMapMerge(int concurrency, Function2 transform, Flow<? extends T> flow) {
        return KotlinExtensions.flatMapMerge(concurrency, transform, flow);
    }

    /** FlowKt.onEach(flow, action). */
    public static <T> Flow<T> onEach(Function2 action, Flow<? extends T> flow) {
        return KotlinExtensions.onEach(action, flow);
    }

    /** FlowKt.flowOn. */
    public static <T> Flow<T> flowOn(Flow<? extends T> flow, CoroutineContext context) {
        return KotlinExtensions.flowOn(flow, context);
    }

    /** FlowKt.launchIn. */
    public static Job launchIn(Flow<?> flow, CoroutineScope scope) {
        return KotlinExtensions.launchIn(flow, scope);
    }

    /** BuildersKt.launch with Kotlin's default-argument mask (as N3.B2_2.B0). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return B2_2.B0(scope, context, start, block, defaults);
    }
}
