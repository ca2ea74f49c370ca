package app.session;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.context.AppContext;

import app.prefs.DefaultStates;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend block that reads the stored Obretro id and token and returns them as a Pair of (id,
 * token). The "obretro_sign" value written by ObretroSessionSaver is not read here.
 */
public final class ObretroCredentialsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public ObretroCredentialsLoader(int pc, Continuation defaultConstructorMarker) {
    super(pc, defaultConstructorMarker);
  }

  /** The loader as repository/TvRepository makes it: ObretroCredentialsLoader().get(). */
  public ObretroCredentialsLoader() {
    this(2, null);
  }

  /** The stored (id, token), read in the caller's coroutine (the block never suspends). */
  public final Object get(Continuation<? super Pair<String, String>> completion) {
    return invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation defaultConstructorMarker) {
    Continuation continuation = new ObretroCredentialsLoader(2, defaultConstructorMarker);
    return continuation;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((ObretroCredentialsLoader) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    SharedPreferences preferences = (SharedPreferences) DefaultStates.DEFAULT.get(AppContext.getContext());
    String id = preferences.getString("obretro_id", "");
    // A missing key already yields the "" default. A null read is also turned into "", so neither
    // half of the Pair is ever null.
    if (id == null) {
      id = "";
    }

    String token = preferences.getString("obretro_token", "");
    if (token == null) {
      token = "";
    }

    return new Pair(id, token);
  }
}
