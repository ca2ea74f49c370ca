/*
 * Continuation object for a suspending collect on a SourceFlow. It holds fields for the last
 * result, a collector and a value between suspensions, and it resumes by calling collect again
 * with itself.
 */
package app.carousel;

import app.suspend.delegates.FlowCollector;
import app.suspend.delegates.SourceFlow;

import app.context.Continuation;

import lambda.internal.BoundContinuationLambda;

public final class BoardingContinuation extends BoundContinuationLambda {

   public int resumeLabel;
   public final SourceFlow owner;

   public Object result;
   public FlowCollector collector;
   public Object value;

   public BoardingContinuation(SourceFlow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is stored before re-entering collect so the resumed call can read it from this
      // object.
      this.result = result;
      // the sign bit flags a resumed call
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.owner.collect((FlowCollector)null, this);
   }
}
