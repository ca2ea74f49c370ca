package app.functions;

import base.FunctionBase;

/**
 * Two-argument callable; arguments and result are all untyped Objects, passed positionally.
 */
public interface Function2 extends FunctionBase {
    Object invoke(Object obj, Object obj2);
}
