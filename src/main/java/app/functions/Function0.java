package app.functions;

import base.FunctionBase;

/**
 * Zero-argument callable; invoke takes no input and returns an untyped Object.
 */
public interface Function0 extends FunctionBase {
    Object invoke();
}
