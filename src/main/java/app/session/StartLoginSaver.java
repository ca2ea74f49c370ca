/*
 * Suspend block that saves a StartLogin's token, profile id and a has-subscriptions flag to the
 * default SharedPreferences in one edit. invoke runs a copy built by create, and the body returns
 * Unit without suspending.
 */
package app.session;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.context.AppContext;

import app.prefs.DefaultStates;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tv.evrodor.kartinatv.vod.start.dto.StartLogin;

public final class StartLoginSaver extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Its fields are read when the body runs, not when the block is built.
   */
  public final StartLogin login;

  public StartLoginSaver(StartLogin login, Continuation completion) {
    super(2, completion);
    this.login = login;
  }

  @Override
  public final Continuation create(Object value, Continuation defaultConstructorMarker) {
    // Carries only login into the copy; value is ignored.
    Continuation continuation = new StartLoginSaver(this.login, defaultConstructorMarker);
    return continuation;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((StartLoginSaver) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    SharedPreferences preferences = (SharedPreferences) DefaultStates.DEFAULT.get(AppContext.getContext());
    SharedPreferences.Editor editor = preferences.edit();
    // Same key that AuthTokenLoader reads back, with "" when absent.
    editor.putString("auth_token", this.login.authenticationToken);
    editor.putString("start_profile_id", this.login.profileId);
    // Stores true when the subscriptions list has at least one entry and false when it is empty.
    // For example, a single subscription gives true. A null list would throw here, and then
    // nothing is applied.
    editor.putBoolean("start_sub", !this.login.subscriptions.isEmpty());
    // The three values are applied together in one edit.
    editor.apply();
    return Unit.INSTANCE;
  }
}
