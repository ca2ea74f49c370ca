package collectionutil;

/** kotlin.collections.EmptyList.INSTANCE under the name the favourites view model reads. */
public final class EmptyCollection {
    private EmptyCollection() {
    }

    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
