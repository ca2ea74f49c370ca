package app.functions;

import base.FunctionBase;

/**
 * Four-argument callable; arguments and result are all untyped Objects, passed positionally.
 */
public interface Function4 extends FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
