/*
 * Exposes account state for screens: a logged-in flag kept in the SavedStateHandle, the single
 * stored account row observed through Room, and a VOD service list derived from both. The
 * constructor wires these flows once and shares them in the view-model scope with
 * SharingStarted.Eagerly, so they start collecting as soon as the object is built.
 * findServiceByType reads the current service list. loadSettings starts a settings request for the
 * current account and does nothing while no account is available.
 */
package tv.evrodor.kartinatv.account.viewmodel;

import app.compat.pip.b_2;
import app.coroutines.AccountRepository;
import repository.SettingsRequestLambda;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.CoroutineScope;

import account.RefreshAccountCoroutine;
import account.ResultMapperLambda;

import N3.AccountQueryCallable;
import N3.B2_2;

import P5.C_2;
import P5.F_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import P5.t_2;


import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;

import app.effects.EffectsViewModel;

import kotlin.collections.EmptyList;

import app.dispatchers.AppDispatchers;

import app.channel.db.ChannelStore;

import app.error.ReportEmitter;
import app.error.ErrorMessageCollector;

import tv.evrodor.kartinatv.account.dto.Account;
import tv.evrodor.kartinatv.base.dto.VodService;


public final class AccountViewModel extends EffectsViewModel {
    public final AccountRepository repository;
    public final AppDispatchers dispatchers;
    public final SavedStateHandle savedStateHandle;
    public final StateFlow loggedIn;
    public final StateFlow account;
    public final StateFlow vodServices;
    public final MutableLiveData purchaseEvents;
    public final MutableLiveData settingsEvents;
    public final MutableLiveData navigationEvents;

    public AccountViewModel(AccountRepository repository, AppDispatchers dispatchers, SavedStateHandle savedStateHandle) {
        super();
        B2_2.u(dispatchers, "dispatchers");
        B2_2.u(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.dispatchers = dispatchers;
        this.savedStateHandle = savedStateHandle;
        // getStateFlow yields FALSE until something stores the "logged_in" key in this handle, and
        // then follows later writes to that key.
        loggedIn = savedStateHandle.getStateFlow("logged_in", Boolean.FALSE);
        ChannelStore dao = repository.accountDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM account LIMIT 1", 0);
        String[] tables = {"account"};
        AccountQueryCallable callable = new AccountQueryCallable(dao, 7, query);
        RoomDatabase database = dao.database;
        // Room re-runs the callable whenever the account table changes, so account follows inserts
        // and deletes, and LIMIT 1 means at most one row is read.
        Flow accountSource = CoroutinesRoom.createFlow(database, false, tables, callable);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted started = SharingStarted.Companion.getEagerly();
        account = B2_2.c1(accountSource, scope, started, null);
        C_2 accountFlow = new C_2(account, 1);
        C_2 loggedInFlow = new C_2(loggedIn, 3);
        ResultMapperLambda mapper = new ResultMapperLambda(0, null);
        // combine emits after both account and loggedIn have emitted once, then on every later
        // change of either; each pair goes through ResultMapperLambda and then the F_2 stage built
        // with this view model.
        vodServices = B2_2.c1(B2_2.k1(FlowKt.combine(accountFlow, loggedInFlow, mapper), new F_2(null, this, 3)), ViewModelKt.getViewModelScope(this), started, EmptyList.INSTANCE);
        purchaseEvents = new MutableLiveData();
        settingsEvents = new MutableLiveData();
        // The parent-code results (account/PostCodeCoroutine, PostParentCodeCoroutine) go out here.
        navigationEvents = new MutableLiveData();
        new MutableLiveData();
    }

    /**
     * Finds the VodService with the given type. Returns null if not found.
     */
    public final VodService findServiceByType(String type) {
        B2_2.u(type, "type");
        // The current value is cast to Iterable and each element to VodService. The first element
        // whose type passes B2_2.f against the argument is returned, so with duplicate types the
        // earlier entry wins, and an empty list or no hit gives null.
        Iterator iterator = ((Iterable) vodServices.getValue()).iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!B2_2.f(((VodService) candidate).type, type)) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (VodService) candidate;
        }
    }

    public final void loadSettings() {
        // With no account value, loadSettings returns without starting anything.
        Account value = (Account) account.getValue();
        if (value != null) {
            AccountRepository repository = this.repository;
            SettingsRequestLambda request = new SettingsRequestLambda(null, null, repository, value);
            Flow settingsFlow = FlowKt.flow(request);
            ErrorMessageCollector onError = new ErrorMessageCollector(0, "getSettings", null);
            t_2 caught = new t_2(settingsFlow, onError);
            ReportEmitter onStart = new ReportEmitter(true, null);
            // FlowKt.onStart runs the ReportEmitter action before the request flow is collected;
            // that flow is already paired with an ErrorMessageCollector tagged "getSettings", and
            // RefreshAccountCoroutine is attached after it.
            Flow withStart = FlowKt.onStart(caught, onStart);
            B2_2.C0(B2_2.Z(B2_2.N0(new RefreshAccountCoroutine(this, null), withStart), dispatchers.io), b_2.i(this));
        }
    }
}
