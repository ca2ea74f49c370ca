/*
 * Drives the login screen by loading saved credentials and a one-time boarding flag from the
 * DEFAULT preferences and keeping the credentials in a MutableStateFlow. It combines that flow
 * with an account flow from the AccountSession into the state StateFlow. Everything is wired in
 * the constructor, and state is shared eagerly in the view-model scope, so collection begins when
 * the view model is created.
 */
package tv.evrodor.kartinatv.account.viewmodel;

import repository.AuthorizationFlowLambda;
import app.coroutines.AccountSession;

import account.AuthorizationParams;
import account.LoginUiState;
import account.AuthorizeCoroutine;
import account.LoadingState;
import account.ResultMapperLambda;

import N3.B2_2;

import P5.C_2;
import P5.T_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.result.LazyValue;

import flows.SuspendFlow;

import android.content.SharedPreferences;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.prefs.DefaultStates;

import app.dispatchers.AppDispatchers;

import app.context.AppContext;

import tv.evrodor.kartinatv.account.dto.PurchasedAccount;

import app.download.sync.PlaybackDownloadManager;


public final class AuthorizationViewModel extends ViewModel {
    public final AccountSession repository;
    public final PlaybackDownloadManager sessionManager;
    public final SharedPreferences settings;
    public final MutableStateFlow<AuthorizationParams> credentials;
    public boolean showBoarding;
    public final StateFlow state;

    public AuthorizationViewModel(AccountSession repository, PlaybackDownloadManager sessionManager, SharedPreferences settings, AppDispatchers dispatchers) {
        super();
        B2_2.u(repository, "repository");
        B2_2.u(settings, "settings");
        B2_2.u(dispatchers, "dispatchers");
        this.repository = repository;
        this.sessionManager = sessionManager;
        this.settings = settings;
        credentials = StateFlowKt.MutableStateFlow(null);
        LazyValue preferencesDelegate = DefaultStates.DEFAULT;
        SharedPreferences preferences = (SharedPreferences) preferencesDelegate.get(AppContext.get());
        // The flag is read and then set to false, so only a construction that finds the key absent
        // or true sees showBoarding true. apply() writes to disk later, but the in-memory
        // preferences already hold false for the next read.
        boolean shouldShowBoarding = preferences.getBoolean("show_boarding", true);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("show_boarding", false);
        editor.apply();
        showBoarding = shouldShowBoarding;
        SharedPreferences preferences1 = (SharedPreferences) preferencesDelegate.get(AppContext.get());
        String s1;
        String string;
        // Missing or null "login" and "pass" entries both become "", so the AuthorizationParams
        // below are built from non-null strings.
        PurchasedAccount account = new PurchasedAccount(s1 = (s1 = preferences1.getString("login", "")) == null ? ""
                : s1, (string = preferences1.getString("pass", "")) != null ? string : "");
        String login = account.login;
        B2_2.u(login, "login");
        String password = account.password;
        B2_2.u(password, "password");
        credentials.setValue(new AuthorizationParams(login, password, false, 8));
        AuthorizationFlowLambda flowBlock = new AuthorizationFlowLambda(repository, null);
        Flow accounts = SuspendFlow.catchErrors(B2_2.Z(FlowKt.flow(flowBlock), repository.dispatchers.io));
        C_2 credentialsFlow = new C_2(credentials, 1);
        ResultMapperLambda mapper = new ResultMapperLambda(1, null);
        // combine emits only after both the account flow and the credentials have emitted, then
        // again on every later change of either. Each result goes through ResultMapperLambda and
        // then two AuthorizeCoroutine stages, mode 0 first and then mode 1.
        Flow transformed = B2_2.k1(B2_2.k1(FlowKt.combine(accounts, credentialsFlow, mapper), new AuthorizeCoroutine(null, this, 0)), new AuthorizeCoroutine(null, this, 1));
        state = B2_2.c1(new T_2(transformed, 1, this), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), new LoginUiState(new LoadingState(false), false, 6));
    }
}
