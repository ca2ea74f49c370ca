package collections;

import java.util.List;

import kotlin.collections.EmptyList;

/** Stand-in for a made-up library name (app/common/EpoxyClickHandler): kotlin.collections.EmptyList. */
public final class EmptyItems {
    private EmptyItems() {
    }

    public static final List INSTANCE = EmptyList.INSTANCE;
}
