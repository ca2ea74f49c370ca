package util.thunk;

/**
 * Stand-in for a shrunk class that merges several small library classes, told apart by the int
 * given to its constructor. Kind 14 (app/gms/MainThreadConfig) is Play services'
 * com.google.android.gms.common.api.internal.ApiExceptionMapper (not served by the registry): the
 * default mapper of a failed Status to an exception, which holds no state.
 */
public final class ConfigOptions {
    public final int kind;

    public ConfigOptions(int kind) {
        this.kind = kind;
    }

    /** Static member merged here (app/source/IviSource): OkHttp's RequestBody.create(content, contentType). */
    public static okhttp3.RequestBody create(String content, okhttp3.MediaType contentType) {
        return okhttp3.RequestBody.create(content, contentType);
    }

    /**
     * Outlined step merged here (app/catalog/flow FavoritesBlockLoader): the sort order of a
     * favourites block (VodResult.order) from the index of its service in the configured service
     * list. Assumed reading: the index itself, and a service missing from the list (index -1) sorts
     * after every listed one. The name is not consulted.
     */
    public static int orderFor(int serviceIndex, String serviceName) {
        return serviceIndex >= 0 ? serviceIndex : Integer.MAX_VALUE;
    }
}
