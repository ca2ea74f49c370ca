package collect;

/** Stand-in for the empty subtitle list (ImmutableList.of()) that playUrl hands to its local configuration. */
public final class ViewModelStore {
    public static final ViewModelStore EMPTY = new ViewModelStore();

    private ViewModelStore() {
    }
}
