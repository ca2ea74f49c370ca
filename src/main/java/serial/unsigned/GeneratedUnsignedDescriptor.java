package serial.unsigned;

import app.util.DescriptorIterator;
import app.util.DescriptorKind;
import app.util.ElementIndexFunction;
import app.util.SimpleNameObject;

import collections.CollectionUtils;

import helpers.ContextUtils;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import runtime.KotlinSupport;

import stdlib.LazyValue;

/**
 * Descriptor whose kind is always DescriptorKind.INSTANCE. equals compares kind, serial name and
 * type-parameter descriptors; element names do not take part.
 */
public final class GeneratedUnsignedDescriptor extends PluginGeneratedSerialDescriptor {

    public final DescriptorKind kind;
    public final LazyValue elementDescriptorsLazy;

    public GeneratedUnsignedDescriptor(String name, int elementsCount) {
        KotlinSupport.checkNotNullParameter(name, "name");
        super(name, null, elementsCount);
        this.kind = DescriptorKind.INSTANCE;
        // Element descriptors are built on first access.
        this.elementDescriptorsLazy = ContextUtils.lazy(new RemoteDataSources(elementsCount, name, this));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof SerialDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) other;
        if (serialDescriptor.getKind() != DescriptorKind.INSTANCE) {
            return false;
        }
        String serialName = serialDescriptor.getSerialName();
        if (!KotlinSupport.areEqual(getSerialName(), serialName)) {
            return false;
        }
        // A matching kind and name is not enough: the type-parameter descriptors must also be
        // equal.
        return KotlinSupport.areEqual(EmptySerializers.typeParameterDescriptors(this), EmptySerializers.typeParameterDescriptors(serialDescriptor));
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        // The first call builds the whole array. An index outside [0, elementsCount) throws
        // ArrayIndexOutOfBoundsException.
        return ((SerialDescriptor[]) this.elementDescriptorsLazy.getValue())[i];
    }

    @Override
    public final SimpleNameObject getKind() {
        return this.kind;
    }

    @Override
    public final int hashCode() {
        // Mixes the serial name with the element names in iteration order, and a null name adds 0.
        // With no elements the result is nameHash * 31 + 1.
        int strHashCode = getSerialName().hashCode();
        int i = 1;
        DescriptorIterator descriptorIterator = new DescriptorIterator(this, 1);
        while (descriptorIterator.hasNext()) {
            String name = (String) descriptorIterator.next();
            i = (i * 31) + (name != null ? name.hashCode() : 0);
        }
        return (strHashCode * 31) + i;
    }

    @Override
    public final String toString() {
        // Output is the serial name followed by its entries, comma-separated, inside parentheses.
        return CollectionUtils.joinToString(new ElementIndexFunction(this, 1), ", ", getSerialName() + "(", ")", null, 56);
    }
}
