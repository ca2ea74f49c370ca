/*
 * Holds the suspended state of a ResultTarget.resolve call. On resume it stores the value, marks
 * the label and calls resolve again with itself, so that resolve continues from the saved label
 * instead of starting over.
 */
package app.suspend.delegates;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public ResultTarget savedTarget;
   public Object lastValue;
   public Object result;
   public int label;
   public final ResultTarget delegate;

   public ResultContinuation(ResultTarget target, Continuation completion) {
      super(completion);
      this.delegate = target;
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit tells the resumed call that it continues a suspended state.
      this.label |= Integer.MIN_VALUE;
      return this.delegate.resolve(null, this);
   }
}
