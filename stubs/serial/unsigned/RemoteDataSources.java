/*
 * Each invoke builds a new array of elementsCount OBJECT descriptors, named name, a dot and the
 * given descriptor's element name at that index.
 */
package serial.unsigned;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Stand-in for the library's lambda that builds an enum descriptor's element descriptors
 * (kotlinx.serialization.internal.EnumDescriptor): one object descriptor named
 * "serialName.elementName" for each element.
 */
public final class RemoteDataSources implements Function0<SerialDescriptor[]> {
    private final int elementsCount;
    private final String name;
    private final SerialDescriptor descriptor;

    public RemoteDataSources(int elementsCount, String name, SerialDescriptor descriptor) {
        this.elementsCount = elementsCount;
        this.name = name;
        this.descriptor = descriptor;
    }

    @Override
    public SerialDescriptor[] invoke() {
        SerialDescriptor[] descriptors = new SerialDescriptor[elementsCount];
        for (int i = 0; i < elementsCount; i++) {
            descriptors[i] = SerialDescriptorsKt.buildSerialDescriptor(name + "." + descriptor.getElementName(i),
                    StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
        }
        return descriptors;
    }
}
