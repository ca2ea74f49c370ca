package tv.evrodor.kartinatv.account.viewmodel;

import app.coroutines.AccountRepository;
import repository.SettingsRequestLambda;

import J1.E_2;
import J1.J_2;
import J1.e_2;

import M5.x_2;

import account.RefreshAccountCoroutine;
import account.ResultMapperLambda;

import N3.AccountQueryCallable;
import N3.B2_2;

import P5.C_2;
import P5.F_2;
import P5.U_2;
import P5.Y_2;
import P5.h0_2;
import P5.j0_2;
import P5.r_2;
import P5.t_2;

import app.favorites2.h_2;

import app.viewmodel.S_2;
import app.viewmodel.f0_2;

import java.util.Iterator;

import app.effects.EffectsViewModel;

import s5.o_2;

import dispatch.AppDispatchers;

import dao.AccountDao;

import common.StartValueLambda;
import common.TaggedErrorHandler;

import tv.evrodor.kartinatv.account.dto.Account;
import tv.evrodor.kartinatv.base.dto.VodService;

import app.compat.pip.b_2;

/**
 * Exposes the single stored account, the saved logged-in flag and a VOD service list derived from
 * both.
 */
public final class AccountViewModel extends EffectsViewModel {
    public final AccountRepository repository;
    public final AppDispatchers dispatchers;
    public final f0_2 savedStateHandle;
    public final Y_2 loggedIn;
    public final Y_2 account;
    public final Y_2 vodServices;
    public final S_2 purchaseEvents;
    public final S_2 settingsEvents;

    public AccountViewModel(AccountRepository repository, AppDispatchers dispatchers, f0_2 savedStateHandle) {
        super();
        B2_2.u(dispatchers, "dispatchers");
        B2_2.u(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.dispatchers = dispatchers;
        this.savedStateHandle = savedStateHandle;
        // Restored from saved state under "logged_in"; false when nothing was saved.
        loggedIn = savedStateHandle.d(Boolean.FALSE, "logged_in");
        AccountDao dao = repository.accountDao;
        // LIMIT 1 means at most one account row is ever read, so the result is a single account or
        // none.
        J_2 query = J_2.a(0, "SELECT * FROM account LIMIT 1");
        // Must name every table the query reads; "account" is the only one.
        String[] tables = {"account"};
        AccountQueryCallable callable = new AccountQueryCallable(dao, 7, query);
        E_2 database = dao.database;
        e_2 roomFlowBlock = new e_2(false, database, tables, callable, null);
        h_2 accountSource = new h_2(roomFlowBlock);
        x_2 scope = b_2.i(this);
        j0_2 started = h0_2.a;
        account = B2_2.c1(accountSource, scope, started, null);
        C_2 accountFlow = new C_2(account, 1);
        C_2 loggedInFlow = new C_2(loggedIn, 3);
        ResultMapperLambda mapper = new ResultMapperLambda(0, null);
        vodServices = B2_2.c1(B2_2.k1(new U_2(accountFlow, loggedInFlow, mapper), new F_2(null, this, 3)), b_2.i(this), started, o_2.A);
        purchaseEvents = new S_2();
        settingsEvents = new S_2();
        new S_2();
        new S_2();
    }

    /**
     * Finds the VodService with the given type. Returns null if not found.
     */
    public final VodService findServiceByType(String type) {
        B2_2.u(type, "type");
        // Reads only the current snapshot of vodServices. The first match in list order wins. Null
        // comes back when the list is empty or no type matches.
        Iterator iterator = ((Iterable) vodServices.A.getValue()).iterator();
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
        // Nothing is requested while no account is loaded, and the call is not repeated later.
        Account value = (Account) account.A.getValue();
        if (value != null) {
            AccountRepository repository = this.repository;
            SettingsRequestLambda request = new SettingsRequestLambda(null, null, repository, value);
            h_2 settingsFlow = new h_2(request);
            // Failures of the settings request go to a handler tagged "getSettings".
            TaggedErrorHandler onError = new TaggedErrorHandler(0, "getSettings", null);
            t_2 caught = new t_2(settingsFlow, onError);
            StartValueLambda onStart = new StartValueLambda(true, null);
            r_2 withStart = new r_2(onStart, caught);
            // The chain is bound to dispatchers.io and to this view model's scope.
            B2_2.C0(B2_2.Z(B2_2.N0(new RefreshAccountCoroutine(this, null), withStart), dispatchers.io), b_2.i(this));
        }
    }
}
