/*
 * Suspend block that returns the "tnt_user_id" string from the default SharedPreferences, falling
 * back to "" when the key is missing. TntUserIdSaver writes that key. The body does not suspend.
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

public final class TntUserIdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * pc becomes the arity; create always passes 2.
   */
  public TntUserIdLoader(int pc, Continuation defaultConstructorMarker) {
    super(pc, defaultConstructorMarker);
  }

  @Override
  public final Continuation create(Object value, Continuation defaultConstructorMarker) {
    Continuation continuation = new TntUserIdLoader(2, defaultConstructorMarker);
    return continuation;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Builds a new block through create and runs it at once with Unit as the resumed value.
    return ((TntUserIdLoader) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    SharedPreferences preferences = (SharedPreferences) DefaultStates.DEFAULT.get(AppContext.getContext());
    // The "" default handles an absent key, and the null check below guarantees a non-null result.
    String userId = preferences.getString("tnt_user_id", "");
    if (userId == null) {
      userId = "";
    }

    return userId;
  }
}
