package serial.unsigned;

/**
 * Stand-in for kotlinx.serialization.internal.PrimitiveArrayBuilder, whose abstract members are
 * internal to the library (their class-file names end in $kotlinx_serialization_core): this
 * subclass gives them the plain names that the code overrides and hands each on.
 */
public abstract class PrimitiveArrayBuilder extends kotlinx.serialization.internal.PrimitiveArrayBuilder<Object> {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int getSize();

    @Override
    public final Object build$kotlinx_serialization_core() {
        return build();
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        ensureCapacity(requiredCapacity);
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return getSize();
    }
}
