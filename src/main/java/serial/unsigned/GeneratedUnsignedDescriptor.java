/*
 * Enum-kind serial descriptor built from a serial name and an element count. Its per-element
 * descriptors come from RemoteDataSources the first time getElementDescriptor reads the lazy
 * value. equals accepts any SerialDescriptor of ENUM kind, not only this class, when the serial
 * name and element names match. hashCode combines the serial name with the element names in order,
 * and toString prints the name with its elements.
 */
package serial.unsigned;

import java.util.Iterator;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptorKt;

import kotlin.collections.CollectionsKt;

import kotlin.LazyKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

/**
 * Descriptor whose kind is always SerialKind.ENUM. equals compares kind, serial name and
 * element names.
 */
public final class GeneratedUnsignedDescriptor extends PluginGeneratedSerialDescriptor {

    public final SerialKind.ENUM kind;
    public final Lazy elementDescriptorsLazy;

    /**
     * elementsCount goes both to the superclass and to the lazy builder of element descriptors.
     */
    public GeneratedUnsignedDescriptor(String name, int elementsCount) {
        super(name, null, elementsCount);
        Intrinsics.checkNotNullParameter(name, "name");
        this.kind = SerialKind.ENUM.INSTANCE;
        // Element descriptors are built on first access.
        this.elementDescriptorsLazy = LazyKt.lazy(new RemoteDataSources(elementsCount, name, this));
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
        if (serialDescriptor.getKind() != SerialKind.ENUM.INSTANCE) {
            return false;
        }
        String serialName = serialDescriptor.getSerialName();
        if (!Intrinsics.areEqual(getSerialName(), serialName)) {
            return false;
        }
        // A matching kind and name is not enough: the element names must also be equal.
        return Intrinsics.areEqual(Platform_commonKt.cachedSerialNames(this), Platform_commonKt.cachedSerialNames(serialDescriptor));
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        // The index is not range-checked here, so an index outside the built array throws
        // ArrayIndexOutOfBoundsException.
        return ((SerialDescriptor[]) this.elementDescriptorsLazy.getValue())[i];
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final int hashCode() {
        // For serial name N with elements A and B: i = (1*31 + 65)*31 + 66 = 3042, and the result
        // is N.hashCode()*31 + 3042.
        int strHashCode = getSerialName().hashCode();
        int i = 1;
        Iterator descriptorIterator = SerialDescriptorKt.getElementNames(this).iterator();
        while (descriptorIterator.hasNext()) {
            String name = (String) descriptorIterator.next();
            // A null name adds 0, so it still shifts the hash by the multiply.
            i = (i * 31) + (name != null ? name.hashCode() : 0);
        }
        return (strHashCode * 31) + i;
    }

    @Override
    public final String toString() {
        // A descriptor named Color with elements RED and GREEN prints Color(RED, GREEN). A limit
        // of -1 means the list is never truncated.
        return CollectionsKt.joinToString(SerialDescriptorKt.getElementNames(this), ", ", getSerialName() + "(", ")", -1, "...", null);
    }
}
