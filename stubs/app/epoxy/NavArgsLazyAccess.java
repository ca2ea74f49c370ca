package app.epoxy;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazyKt;

import java.lang.reflect.Method;

import kotlin.reflect.KClass;

/**
 * Stand-in: androidx.navigation's NavArgsLazy.kt keeps the fromBundle lookup cache and signature
 * internal (public in bytecode); app/epoxy/LazyNavArgs reads them through here.
 */
public final class NavArgsLazyAccess {
    private NavArgsLazyAccess() {}

    public static ArrayMap<KClass<? extends NavArgs>, Method> methodMap() {
        return NavArgsLazyKt.getMethodMap();
    }

    public static Class<Bundle>[] methodSignature() {
        return NavArgsLazyKt.getMethodSignature();
    }
}
