/*
 * Kotlin three-argument function type whose invoke takes and returns plain Objects.
 */
package app.functions;


public interface Function3 extends kotlin.jvm.functions.Function3 {
    Object invoke(Object obj, Object obj2, Object obj3);
}
