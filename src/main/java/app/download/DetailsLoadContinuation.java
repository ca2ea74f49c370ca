/*
 * Runs one of three view-model updates after a details load, chosen by caseIndex, with payload
 * cast to the type that case needs. invoke ignores its collector and throwable. handleError builds
 * a fresh instance with the same case, view model and payload, runs its invokeSuspend at once and
 * returns the Unit it yields. Case 0 merges new playback positions into the positions state. Cases
 * 1 and 2 select the first season and reset progress, unless the title already has saved progress.
 */
package app.download;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import app.failure.FailureChecks;
import app.functions.ThreeArgFunction;
import app.kt.KtUtils;
import kotlin.Unit;
import app.suspend.delegates.MutableLiveEvent;
import kotlinx.coroutines.flow.FlowCollector;
import app.util.CollectionUtils3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambda.internal.FinalArityLambdaImpl;
import parcel.ProgressData;
import tv.evrodor.kartinatv.vod.ivi.dto.IviCompilationHistoryItem;
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;
import tv.evrodor.kartinatv.vod.start.dto.StartSeason;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo;
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel;

public final class DetailsLoadContinuation extends FinalArityLambdaImpl implements ThreeArgFunction {

    // Selects which of the three merged lambdas this instance runs
    public final int caseIndex;
    /**
     * Case 0 reads it as a VodPlayerViewModel, while cases 1 and 2 cast it to IviDetailsViewModel
     * and StartDetailsViewModel, so the object passed in must match caseIndex.
     */
    public final VodPlayerViewModel viewModel;
    /**
     * A HashMap of new positions for case 0, an IviVodInfo for case 1 and a ValteTorInfo for case
     * 2. A mismatch throws ClassCastException when the cast runs.
     */
    public final Object payload;

    public DetailsLoadContinuation(VodPlayerViewModel vodPlayerViewModel, Object obj, Continuation continuation, int caseIdx) {
        // Arity 3 matches the (collector, throwable, continuation) arguments that invoke receives.
        super(3, continuation);
        this.caseIndex = caseIdx;
        this.viewModel = vodPlayerViewModel;
        this.payload = obj;
    }

    /**
     * The copy is bound to the continuation passed here, not the one this instance was built with.
     */
    public final Object handleError(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Object capturedVal = payload;
        VodPlayerViewModel capturedViewModel = viewModel;
        switch (caseIndex) {
            case 0:
                return new DetailsLoadContinuation(capturedViewModel, (HashMap) capturedVal, continuation, 0).invokeSuspend(unit);
            case 1:
                return new DetailsLoadContinuation((IviDetailsViewModel)capturedViewModel, (IviVodInfo)capturedVal, continuation, 1).invokeSuspend(unit);
            default:
                return new DetailsLoadContinuation((StartDetailsViewModel)capturedViewModel, (ValteTorInfo)capturedVal, continuation, 2).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (caseIndex) {
            case 0:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 1:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            default:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object capturedObj = payload;
        VodPlayerViewModel capturedViewModel = viewModel;
        Integer zero = 0;
        switch (caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                FailureChecks.throwOnFailure(obj);
                HashMap hashMap = (HashMap) capturedObj;
                kotlinx.coroutines.flow.MutableStateFlow mutableLiveEvent = capturedViewModel.positions;
                Map map = (Map) mutableLiveEvent.getValue();
                KtUtils.checkNotNullParameter(map, "<this>");
                KtUtils.checkNotNullParameter(hashMap, "map");
                // The current map is copied and the payload is laid over it, so payload entries
                // win on shared keys. For example, positions {a=1, b=2} plus payload {b=5, c=3}
                // gives {a=1, b=5, c=3}. A new HashMap is set, so the state gets a different
                // object from the old value.
                LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                linkedHashMap.putAll(hashMap);
                mutableLiveEvent.setValue(new HashMap(linkedHashMap));
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                FailureChecks.throwOnFailure(obj);
                IviDetailsViewModel capturedDetailsViewModel = (IviDetailsViewModel)capturedViewModel;
                IviCompilationHistoryItem history = capturedDetailsViewModel.historyItem;
                // A non-null, non-zero saved position keeps the current season and progress. A
                // null history item, a null position or position 0 falls through to the reset.
                if (history != null) {
                    Long position = history.position;
                    if (position != null && position.longValue() != 0) {
                        break;
                    }
                }
                // Selects the first season of the loaded info with the flag true, then resets
                // progress to zeros with -1 for both long fields.
                capturedDetailsViewModel.selectSeason((IviSeason) CollectionUtils3.first(((IviVodInfo) capturedObj).seasons), true);
                capturedDetailsViewModel.updateProgress(new ProgressData(zero, zero, -1L, -1L));
                break;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                FailureChecks.throwOnFailure(obj);
                StartDetailsViewModel capturedDetailsViewModel2 = (StartDetailsViewModel)capturedViewModel;
                // Only a null progress value triggers the reset, so any existing progress, even
                // zero, is kept.
                if (capturedDetailsViewModel2.getProgress().getValue() == null) {
                    capturedDetailsViewModel2.selectSeason((StartSeason) CollectionUtils3.first(((ValteTorInfo) capturedObj).seasons), true);
                    capturedDetailsViewModel2.updateProgress(new ProgressData(zero, zero, -1L, -1L));
                }
                break;
        }
        return unit;
    }
}
