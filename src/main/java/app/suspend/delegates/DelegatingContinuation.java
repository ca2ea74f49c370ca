package app.suspend.delegates;

import app.context.e_2;

import lambda.internal.c_2;

/**
 * Continuation state for SuspendTarget.execute: label picks the resume point and result keeps the
 * value handed to invokeSuspend.
 */
public final class DelegatingContinuation extends c_2 {
   public SuspendTarget savedTarget;
   public Object result;
   public int label;
   public final SuspendTarget delegate;

   public DelegatingContinuation(SuspendTarget target, e_2 completion) {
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
