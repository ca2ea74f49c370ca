/*
 * Adds an untyped no-argument invoke returning Object to Kotlin's Function0.
 */
package app.functions;


public interface Function0 extends kotlin.jvm.functions.Function0 {
    Object invoke();
}
