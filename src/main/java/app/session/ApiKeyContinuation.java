/*
 * Continuation object for SessionPrefs.saveAppVersion, carrying the apiKey, the resumed result and
 * the label across suspension. Resuming re-enters saveAppVersion with this object.
 */
package app.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiKeyContinuation extends ContinuationImpl {
  public String apiKey;
  public Object result;
  public int label;
  public final SessionPrefs owner;

  public ApiKeyContinuation(SessionPrefs owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label, the Kotlin coroutine convention that marks the next
    // saveAppVersion call as a resumption rather than a fresh call.
    this.label |= Integer.MIN_VALUE;
    return this.owner.saveAppVersion(null, null, this);
  }
}
