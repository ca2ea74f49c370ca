/*
 * Runs LoadingFlow from Java inside runBlocking with a collector that records each emitted value,
 * and checks that it emits one Result with status LOADING when built with true and nothing when
 * built with false.
 */
package app.vod.ivi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.result.Result;
import app.result.Status2;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import org.junit.Test;

public class LoadingFlowTest {
    private static List<Object> run(boolean emitLoading) throws InterruptedException {
        List<Object> seen = new ArrayList<>();
        // Seen from Java, the suspend emit takes a continuation; returning Unit.INSTANCE directly
        // means it finished without suspending.
        FlowCollector<Object> collector = (value, continuation) -> {
            seen.add(value);
            return Unit.INSTANCE;
        };
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new LoadingFlow(emitLoading).invoke(collector, continuation));
        return seen;
    }

    @Test
    public void loadingIsEmittedOnlyWhenAsked() throws InterruptedException {
        List<Object> seen = run(true);
        assertEquals(1, seen.size());
        assertEquals(Status2.LOADING, ((Result<?>) seen.get(0)).status);
        assertTrue(run(false).isEmpty());
    }
}
