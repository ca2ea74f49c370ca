package app.functions;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a made-up library name (app/download): kotlin.jvm.functions.Function2, typed so that
 * a SuspendLambda may implement it.
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
