/*
 * Runs as a coroutine block through invoke(scope, completion), which copies itself via create, or
 * directly through invoke(), which runs the body with no continuation. Either path performs the
 * same single SharedPreferences edit and returns Unit.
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
 * Stores the sign, id and token from service.access in one preferences edit.
 * ObretroCredentialsLoader later reads back only the id and token.
 */
public final class ObretroSessionSaver extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Read only when the body runs, so access must be non-null by then.
   */
  public final VodService service;

  public ObretroSessionSaver(VodService service, Continuation completion) {
    super(2, completion);
    this.service = service;
  }

  /** The saver as VodServiceResolver runs it: ObretroSessionSaver(service)() stores the access at once. */
  public ObretroSessionSaver(VodService service) {
    // The completion is null here, which is why this constructor is only suited to the direct
    // invoke() path.
    this(service, null);
  }

  /**
   * Runs the body on this instance with Unit as the resumed value. It skips create and needs no
   * scope.
   */
  public final Object invoke() {
    return invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation defaultConstructorMarker) {
    // Copies only service; value is ignored.
    Continuation continuation = new ObretroSessionSaver(this.service, defaultConstructorMarker);
    return continuation;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((ObretroSessionSaver) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    SharedPreferences preferences = (SharedPreferences) DefaultStates.DEFAULT.get(AppContext.getContext());
    SharedPreferences.Editor editor = preferences.edit();
    // If access is null, this line throws before any put, and nothing is written because apply is
    // never reached.
    editor.putString("obretro_sign", this.service.access.sign);
    editor.putString("obretro_id", this.service.access.id);
    editor.putString("obretro_token", this.service.access.token);
    // All three keys go out in one apply, so readers of the in-memory preferences see them change
    // together.
    editor.apply();
    return Unit.INSTANCE;
  }
}
