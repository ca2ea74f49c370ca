package app.functions;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for a made-up library name (app/download): kotlin.jvm.functions.Function3, typed so that
 * a SuspendLambda may implement it.
 */
public interface ThreeArgFunction extends Function3<Object, Object, Object, Object> {
}
