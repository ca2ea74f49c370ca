/*
 * Kotlin one-argument function type whose invoke takes and returns Object.
 */
package app.functions;


public interface Function1 extends kotlin.jvm.functions.Function1 {
    Object invoke(Object obj);
}
