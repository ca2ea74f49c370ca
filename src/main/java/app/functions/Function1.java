package app.functions;

import base.FunctionBase;

/**
 * One-argument callable; both the argument and the result are untyped Objects.
 */
public interface Function1 extends FunctionBase {
    Object invoke(Object obj);
}
