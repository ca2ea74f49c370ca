package tv.evrodor.kartinatv.account.viewmodel;

import repository.AuthorizationFlowLambda;
import repository.AuthorizationRepository;

import account.AuthorizationParams;
import account.LoginUiState;
import account.AuthorizeCoroutine;
import account.LoadingState;
import account.ResultMapperLambda;

import N3.B2_2;

import P5.C_2;
import P5.T_2;
import P5.U_2;
import P5.Y_2;
import P5.h0_2;
import P5.r0_2;
import P5.s0_2;
import P5.t_2;

import app.result.LazyValue;

import flows.SuspendFlow;

import android.content.SharedPreferences;

import app.favorites2.h_2;

import app.viewmodel.o0_2;

import prefs.PreferenceStore;

import dispatch.AppDispatchers;

import application.AppContext;

import tv.evrodor.kartinatv.account.dto.PurchasedAccount;

import session.SessionManager;

import app.compat.pip.b_2;

public final class AuthorizationViewModel extends o0_2 {
    public final AuthorizationRepository repository;
    public final SessionManager sessionManager;
    public final SharedPreferences settings;
    public final r0_2 credentials;
    public boolean showBoarding;
    public final Y_2 state;

    public AuthorizationViewModel(AuthorizationRepository repository, SessionManager sessionManager, SharedPreferences settings, AppDispatchers dispatchers) {
        super();
        B2_2.u(repository, "repository");
        B2_2.u(settings, "settings");
        B2_2.u(dispatchers, "dispatchers");
        this.repository = repository;
        this.sessionManager = sessionManager;
        this.settings = settings;
        credentials = s0_2.a(null);
        LazyValue preferencesDelegate = PreferenceStore.preferences;
        SharedPreferences preferences = (SharedPreferences) preferencesDelegate.getValue(AppContext.get());
        // The flag is read and then cleared at once. Only the first construction on a device sees
        // true; showBoarding keeps that value for this instance.
        boolean shouldShowBoarding = preferences.getBoolean("show_boarding", true);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("show_boarding", false);
        editor.apply();
        showBoarding = shouldShowBoarding;
        SharedPreferences preferences1 = (SharedPreferences) preferencesDelegate.getValue(AppContext.get());
        String s1;
        String string;
        // Stored login and password fall back to "" when missing or null, so neither field is ever
        // null.
        PurchasedAccount account = new PurchasedAccount(s1 = (s1 = preferences1.getString("login", "")) == null ? ""
                : s1, (string = preferences1.getString("pass", "")) != null ? string : "");
        String login = account.login;
        B2_2.u(login, "login");
        String password = account.password;
        B2_2.u(password, "password");
        // Seeds credentials with the stored pair, which may be two empty strings.
        credentials.k(new AuthorizationParams(login, password, false, 8));
        AuthorizationFlowLambda flowBlock = new AuthorizationFlowLambda(repository, null);
        // Accounts are fetched on the repository's own io dispatcher, with errors caught inside
        // the flow.
        t_2 accounts = SuspendFlow.catchErrors(B2_2.Z(new h_2(flowBlock), repository.dispatchers.io));
        C_2 credentialsFlow = new C_2(credentials, 1);
        ResultMapperLambda mapper = new ResultMapperLambda(1, null);
        Q5.s_2 transformed = B2_2.k1(B2_2.k1(new U_2(accounts, credentialsFlow, mapper), new AuthorizeCoroutine(null, this, 0)), new AuthorizeCoroutine(null, this, 1));
        // The state is built with LoadingState(false) until the first value arrives.
        state = B2_2.c1(new T_2(transformed, 1, this), b_2.i(this), h0_2.a, new LoginUiState(new LoadingState(false), false, 6));
    }
}
