package app.ads.api;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for AdApiClient.loadPolicy: label picks the resume point and result keeps the
 * value given on resumption.
 */
public final class SingleArgContinuation extends ContinuationImpl {
   public AdApiClient savedClient;
   public Object result;
   public int label;
   public final AdApiClient delegate;

   public SingleArgContinuation(AdApiClient client, Continuation completion) {
      super(completion);
      this.delegate = client;
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit tells the resumed call that it continues a suspended state.
      this.label |= Integer.MIN_VALUE;
      return this.delegate.loadPolicy(this);
   }
}
