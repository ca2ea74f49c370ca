/*
 * Kotlin two-argument function type whose invoke takes and returns plain Objects.
 */
package app.functions;


public interface Function2 extends kotlin.jvm.functions.Function2 {
    Object invoke(Object obj, Object obj2);
}
