package U5;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for a shrunk library name: the kotlinx.serialization.Serializable annotation on the DTOs
 * (on a Java class it only marks it: the DTOs carry their generated $serializer classes themselves).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface f_2 {
}
