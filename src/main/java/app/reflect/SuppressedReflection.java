/*
 * Looks up Throwable's addSuppressed method by reflection once, at class load. It keeps the first
 * public method whose name B2_2.f matches and whose single parameter type B2_2.f matches against
 * Throwable. If no method passes, addSuppressedMethod stays null.
 */
package app.reflect;

import N3.B2_2;

import java.lang.reflect.Method;

public abstract class SuppressedReflection {
   public static final Method addSuppressedMethod;

   static {
      Method[] methods = Throwable.class.getMethods();
      Method found = null;

      for (Method method : methods) {
         if (!B2_2.f(method.getName(), "addSuppressed")) {
            continue;
         }

         Class[] parameterTypes = method.getParameterTypes();
         if (B2_2.f(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
            found = method;
            break;
         }
      }

      addSuppressedMethod = found;

      // getSuppressed is looked up as well, but the result is not kept
      int index = 0;
      while (index < methods.length && !B2_2.f(methods[index].getName(), "getSuppressed")) {
         ++index;
      }
   }
}
