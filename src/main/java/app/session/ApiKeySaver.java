/*
 * Suspend block that writes the captured apiKey into the default SharedPreferences under "apikey"
 * and returns Unit. invoke builds a fresh copy through create and runs its body at once. The body
 * never suspends, so the write happens in the caller's coroutine.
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

public final class ApiKeySaver extends SuspendLambda implements Function2<Object, Object, Object> {

  public final String apiKey;

  public ApiKeySaver(String apiKey, Continuation defaultConstructorMarker) {
    // Arity 2 matches the Function2 shape of (scope, completion).
    super(2, defaultConstructorMarker);
    this.apiKey = apiKey;
  }

  @Override
  public final Continuation create(Object value, Continuation defaultConstructorMarker) {
    // Ignores value and copies only apiKey into the new block.
    Continuation continuation = new ApiKeySaver(apiKey, defaultConstructorMarker);
    return continuation;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((ApiKeySaver) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the block is resumed with a failure result.
    ResultKt.throwOnFailure(result);
    SharedPreferences preferences = (SharedPreferences) DefaultStates.DEFAULT.get(AppContext.getContext());
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString("apikey", this.apiKey);
    // apply updates the in-memory preferences at once and writes to disk in the background.
    editor.apply();
    return Unit.INSTANCE;
  }
}
