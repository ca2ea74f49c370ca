/*
 * Keeps only the loaded services that are enabled and whose ids are not in
 * ContentFilters.hiddenServices, then merges those ids with the two other id sets. e receives the
 * three sets plus a continuation and runs invokeSuspend on a fresh instance.
 */
package app.vod.login;

import app.collections.ArrayHelpers;
import app.collections.CollectionSizes;
import app.collections.CollectionUtils;
import app.collections.SetUtils;
import filters.ContentFilters;
import D5.r_2;
import lambda.internal.FinalArityLambdaImpl;
import R3.k_2;
import kotlin.Unit;
import tv.evrodor.kartinatv.base.dto.VodService;

import java.util.ArrayList;
import java.util.Set;

/**
 * Combines the pending ids, the ids of enabled services that are not filtered out, and the logged-in ids into one set.
 */
public final class MergeServicesContinuation extends FinalArityLambdaImpl implements r_2 {

    public Set existingIds;
    public Set services;
    public Set extraIds;

    public MergeServicesContinuation(final int arity, final kotlin.coroutines.Continuation completion)
    {
        super(arity, completion);
    }

    @Override
    public final Object e(final Object t1, final Object t2, final Object t3, final Object t4) {
        // A new instance per call keeps each call's three sets separate instead of overwriting
        // this instance's fields.
        MergeServicesContinuation continuation = new MergeServicesContinuation(4, (kotlin.coroutines.Continuation) t4);
        continuation.existingIds = (Set) t1;
        continuation.services = (Set) t2;
        continuation.extraIds = (Set) t3;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        k_2.X($result);
        final Set existingList = this.existingIds;
        final Iterable servicesList = this.services;
        final Set extraList = this.extraIds;
        ArrayList filteredServices = new ArrayList<>();
        // Example: services A (enabled), B (disabled) and C (enabled but listed in hiddenServices)
        // yield only A, so only A's id is merged.
        for (Object service : servicesList) { VodService s = (VodService) service;
            if (s.enabled) {
                if (!ArrayHelpers.containsElement(ContentFilters.hiddenServices, s.id)) {
                    filteredServices.add(service);
                }
            }
        }
        ArrayList serviceIds = new ArrayList<>(CollectionSizes.sizeOrDefault(filteredServices, 10));

        for (VodService it : (ArrayList<VodService>) filteredServices) {
            serviceIds.add(it.id);
        }

        // The first set is merged with the read-only list of filtered ids, and the third set is
        // then merged with that result.
        return SetUtils.merge(SetUtils.merge(existingList, CollectionUtils.readOnlyCopy(serviceIds)), extraList);
    }
}
