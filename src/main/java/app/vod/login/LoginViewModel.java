/*
 * Loads the VOD service list, keeps it in cachedServices, and starts a login for each enabled
 * service that supports one. loadServices is the entry point: it either reuses the cached list or
 * fetches the list from the account repository. PublishServicesContinuation stores a successful
 * load in cachedServices and calls startLogins. Each login flow runs through collectLogin, and
 * SaveLoginContinuation records a successful login's id in loggedServices.
 */
package app.vod.login;

import s5.o_2;
import app.catalog.flow.ApiSource;
import app.catalog.flow.IviLoginFlow;
import app.catalog.flow.StartLoginFlow;
import app.collections.UiController;
import app.compat.pip.PlaybackJobs;
import app.dispatchers.AppDispatchers;
import app.coroutines.AccountRepository;
import app.effects.EffectsViewModel;
import app.favorites2.CombinedFlow;
import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;
import app.result.Result;
import app.result.Status2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.suspend.delegates.FlowTransform;
import app.suspend.delegates.ViewModelStore;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.suspend.delegates.SeasonDownloadActionListener;
import app.suspend.delegates.EpisodeActionListener;
import app.suspend.delegates.LiveEventFlow;
import app.suspend.delegates.FlowDelay;
import N3.B2_2;
import kotlin.collections.EmptyList;
import tv.evrodor.kartinatv.base.dto.VodService;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base view model that loads the VOD services and logs in to the services that need it.
 * {@link #loginStates} holds the combined set of pending, available and logged-in service ids.
 */
public abstract class LoginViewModel extends EffectsViewModel
{
    public final ApiSource api;
    public final AccountRepository authRepository;
    public final AppDispatchers dispatchers;
    /**
     * Null until a service list has loaded successfully; loadServices uses null to decide whether
     * to fetch.
     */
    public final MutableStateFlow cachedServices;
    public final MutableStateFlow pendingServices;
    /**
     * Ids of services whose login succeeded; startLogins reads it to skip startru and iviru once
     * they appear here.
     */
    public final MutableStateFlow loggedServices;
    public final StateFlow loginStates;
    public final MutableStateFlow vodServices;

    public LoginViewModel(final ApiSource api, final AccountRepository authRepository, final AppDispatchers dispatchers) {
        this.api = api;
        this.authRepository = authRepository;
        this.dispatchers = dispatchers;
        this.vodServices = ViewModelStore.create(o_2.A);
        this.cachedServices = ViewModelStore.create(null);
        this.loggedServices = ViewModelStore.create(new LinkedHashSet<>());
        this.pendingServices = ViewModelStore.create(new LinkedHashSet<>());
        final LiveEventFlow loadedServices = new LiveEventFlow(this.cachedServices, 1);
        final MergeServicesContinuation collector = new MergeServicesContinuation(4, null);
        // The array order matches the three set arguments of MergeServicesContinuation: pending
        // ids, loaded services, then logged-in ids. Swapping entries would make it filter the
        // wrong set as services.
        final Flow[] array = { this.pendingServices, loadedServices, this.loggedServices };
        this.loginStates = B2_2.c1(new EpisodeActionListener(array, 0, collector), PlaybackJobs.scopeOf(this), SeasonDownloadActionListener.INSTANCE, UiController.INSTANCE);
    }

    /**
     * Collects the given login flow on the background dispatcher in the view model's scope.
     *
     * @param loginFlow flow of login results for one service.
     * @param serviceName id of the service the results belong to.
     */
    public final void collectLogin(final Flow loginFlow, final String serviceName) {
        // Each emitted result goes to a LoginResultCollector bound to this view model and to
        // serviceName.
        B2_2.C0(B2_2.Z(B2_2.N0(new LoginResultCollector(this, serviceName, null), loginFlow), this.dispatchers.io), PlaybackJobs.scopeOf(this));
    }

    /**
     * Starts a login for each enabled service that needs one and is not logged in yet.
     *
     * @param services the loaded {@link VodService} entries.
     */
    public final void startLogins(final Set services) {
        // The unchecked cast requires every element to be a VodService; any other element type
        // fails with ClassCastException.
        for (final VodService vodService : (Set<VodService>) services) {
            if (!vodService.enabled) {
                continue;
            }
            final String id = vodService.id;
            final Flow loginsFlow;
            // Inside this switch, continue skips to the next service, while break leaves only the
            // switch and reaches the collectLogin call after it.
            switch (id) {
                case "startru": {
                    // The check reads loggedServices at call time. A startru login still in
                    // progress is not in the set yet, so a second call starts another login.
                    if (((Set) this.loggedServices.getValue()).contains("startru")) {
                        continue;
                    }
                    loginsFlow = new FlowDelay(new ReportEmitter(true, null), new FlowTransform(new CombinedFlow(new StartLoginFlow(null, null, vodService, this.api, vodService)), new ErrorMessageCollector(0, "loadStartLogin", null)));
                    break;
                }
                case "megogonet": {
                    // megogonet needs no login request. A ready SUCCESS result whose data is its
                    // own id is collected instead, and unlike the other two services it is not
                    // checked against loggedServices first.
                    this.collectLogin(B2_2.Y(new Result(Status2.SUCCESS, "megogonet", null)), id);
                    continue;
                }
                case "iviru": {
                    if (((Set) this.loggedServices.getValue()).contains("iviru")) {
                        continue;
                    }
                    loginsFlow = new FlowDelay(new ReportEmitter(true, null), new FlowTransform(new CombinedFlow(new IviLoginFlow(null, null, this.api, vodService, vodService)), new ErrorMessageCollector(0, "loadIviLogin", null)));
                    break;
                }
                // Any other service id gets no login.
                default:
                    continue;
            }
            this.collectLogin(loginsFlow, id);
        }
    }

    public final void loadServices() {
        // Reuses the list from an earlier successful load. A failed load leaves this null, so the
        // next call fetches again.
        final Set set = (Set) this.cachedServices.getValue();
        if (set != null) {
            this.startLogins(set);
            return;
        }
        final Flow vodServices = this.authRepository.vodServices();
        // The fetched result is collected by a LinksCompanion on the io dispatcher, within the
        // view model's scope.
        B2_2.C0(B2_2.Z(B2_2.N0(new LinksCompanion(this, null), vodServices), this.dispatchers.io), PlaybackJobs.scopeOf(this));
    }
}
