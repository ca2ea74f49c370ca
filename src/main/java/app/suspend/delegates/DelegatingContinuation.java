package app.suspend.delegates;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for SuspendTarget.execute: label picks the resume point and result keeps the
 * value handed to invokeSuspend.
 */
public final class DelegatingContinuation extends ContinuationImpl {
   public SuspendTarget savedTarget;
   public Object result;
   public int label;
   public final SuspendTarget delegate;

   public DelegatingContinuation(SuspendTarget target, Continuation completion) {
      super(completion);
      this.delegate = target;
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit tells the resumed call that it continues a suspended state.
      this.label |= Integer.MIN_VALUE;
      return this.delegate.execute(null, this);
   }
}
