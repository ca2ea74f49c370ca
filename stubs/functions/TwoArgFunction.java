package functions;

/**
 * Stand-in for a made-up name: kotlin.jvm.functions.Function2 as the favourites' coroutine lambdas
 * implement it (favorites/FavoritesLoader, FavoritesSaver, FavoritesSetUpdater).
 */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
