package lazy;

/** kotlin.Lazy under the name the help menu reads its navigation options' holder with. */
public interface LazyHolder extends kotlin.Lazy {
}
