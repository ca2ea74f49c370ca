package D5;

/**
 * Stand-in for a shrunk name: kotlin.jvm.functions.Function1, as the item-click lambda merged into
 * app/search/SearchDispatcher (a kind the app never builds) casts its captured onClick to it.
 */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
