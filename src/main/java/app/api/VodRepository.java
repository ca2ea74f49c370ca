package app.api;

import app.error.ErrorMessageCollector;
import app.favorites2.CombinedFlow;
import app.suspend.delegates.FlowDelay;
import app.suspend.delegates.FlowTransform;
import app.error.ReportEmitter;
import app.error.ReportEmitterAlt;
import coroutines.BaseBlockLoader;
import repository.TvRepository;
import N3.B2_2;
import api.client.StreamApiClient;

/**
 * Builds the flows a presenter collects for the mgg config and for a promo entry. Each flow wraps
 * a loader in CombinedFlow and FlowTransform, with an error collector that carries a numeric code
 * and a label, and a report emitter ahead of it inside FlowDelay. The config flow loads through
 * this repository, while the entry flow resolves only through the TvRepository cache.
 */
public final class VodRepository extends BaseBlockLoader {
    public final ApiRepository api;
    public final TvRepository cache;
    public final StreamApiClient storage;

    public VodRepository(ApiRepository vodClient, TvRepository vodCache, StreamApiClient vodStorage) {
        this.api = vodClient;
        this.cache = vodCache;
        this.storage = vodStorage;
    }

    /** The obretro client as the Kotlin loaders name it (api.service). */
    public final ApiRepository getService() {
        return this.api;
    }

    /** The config flow under the name the presenter's first load uses. */
    public final FlowDelay loadConfig() {
        // Returns a newly built flow on each call, so collectors never share one pipeline
        // instance.
        return mggConfigFlow();
    }

    public final FlowDelay mggConfigFlow() {
        return new FlowDelay(
                new ReportEmitter(true, null),
                new FlowTransform(
                        new CombinedFlow(new FetchConfigCoroutine(null, null, this)),
                        new ErrorMessageCollector(0, "loadMggConfig", null)));
    }

    public final FlowDelay mggEntryFlow(String promoType) {
        // promoType is the only input and is checked before any flow is built.
        B2_2.u(promoType, "promoType");
        return new FlowDelay(
                new ReportEmitterAlt(true, null),
                new FlowTransform(
                        new CombinedFlow(new VodServiceResolver(promoType, null, this.cache)),
                        new ErrorMessageCollector(2, "loadMggEntry", null)));
    }
}
