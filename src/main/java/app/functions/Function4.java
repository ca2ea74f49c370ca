/*
 * Kotlin four-argument function type whose invoke takes and returns plain Objects.
 */
package app.functions;


public interface Function4 extends kotlin.jvm.functions.Function4 {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
