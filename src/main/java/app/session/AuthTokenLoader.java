/*
 * Suspend block that reads "auth_token" from the default SharedPreferences and returns it as a
 * String, or "" when nothing is stored. StartLoginSaver writes that key.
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

public final class AuthTokenLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * The pc argument is passed to the superclass as the arity; create always passes 2.
   */
  public AuthTokenLoader(int pc, Continuation defaultConstructorMarker) {
    super(pc, defaultConstructorMarker);
  }

  @Override
  public final Continuation create(Object value, Continuation defaultConstructorMarker) {
    Continuation continuation = new AuthTokenLoader(2, defaultConstructorMarker);
    return continuation;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Runs a fresh copy made by create rather than this instance, with Unit as the resumed value.
    return ((AuthTokenLoader) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    SharedPreferences preferences = (SharedPreferences) DefaultStates.DEFAULT.get(AppContext.getContext());
    // The default "" covers a missing key; the null check below turns any null from getString into
    // "", so callers never receive null.
    String token = preferences.getString("auth_token", "");
    if (token == null) {
      token = "";
    }

    return token;
  }
}
