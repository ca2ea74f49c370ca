/*
 * Suspend block that writes the access id of a VodService to the default SharedPreferences and
 * returns Unit. invoke copies the block through create and runs the body straight away.
 * TntUserIdLoader reads the value back, returning "" if this never ran.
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

import tv.evrodor.kartinatv.base.dto.VodService;

/**
 * Stores service.access.id under "tnt_user_id". ObretroSessionSaver writes the same field under
 * "obretro_id".
 */
public final class TntUserIdSaver extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Only access.id is read from this object, at the moment the body runs.
   */
  public final VodService service;

  public TntUserIdSaver(VodService service, Continuation completion) {
    // Arity 2 for the (scope, completion) call shape.
    super(2, completion);
    this.service = service;
  }

  @Override
  public final Continuation create(Object value, Continuation defaultConstructorMarker) {
    // Only service is carried over; value is ignored.
    Continuation continuation = new TntUserIdSaver(this.service, defaultConstructorMarker);
    return continuation;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((TntUserIdSaver) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows when resumed with a failure result before touching preferences.
    ResultKt.throwOnFailure(result);
    SharedPreferences preferences = (SharedPreferences) DefaultStates.DEFAULT.get(AppContext.getContext());
    SharedPreferences.Editor editor = preferences.edit();
    // A null access throws here, so no edit is applied.
    editor.putString("tnt_user_id", this.service.access.id);
    // apply updates the stored value in memory right away and writes it to disk asynchronously.
    editor.apply();
    return Unit.INSTANCE;
  }
}
