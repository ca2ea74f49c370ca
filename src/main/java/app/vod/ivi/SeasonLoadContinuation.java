/*
 * Maps numeric genre ids to genre titles by reading a JSON genre list from a raw resource and
 * decoding it with the default Json instance. Each id is then matched against the decoded entries
 * in order. The output keeps the order of the input ids, drops ids with no match, and repeats a
 * title when an id repeats.
 */
package app.vod.ivi;

import java.util.ArrayList;

import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason;

/**
 * Stores the suspended locals of IviRepository.collectSeriesEpisodes, such as the season, page,
 * query and episode list. When resumed, it hands the result and itself back to that method so it
 * can continue.
 */
public final class SeasonLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int count;
    public ArrayList episodes;
    public int index;
    public int page;
    public String query;
    public Object result;
    public IviRepository repository;
    public IviSeason season;
    public int state;
    public final IviRepository owner;

    public SeasonLoadContinuation(kotlin.coroutines.Continuation continuation, IviRepository iviRepository) {
        super(continuation);
        this.owner = iviRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit, 0x80000000, is set in state before calling back, while the lower bits stay
        // as they were.
        this.state |= 0x80000000;
        return IviRepository.collectSeriesEpisodes(this.owner, null, null, this);
    }
}
