package app.functions;

import base.FunctionBase;

/**
 * Three-argument callable; arguments and result are all untyped Objects, passed positionally.
 */
public interface Function3 extends FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3);
}
