// Stand-in: the set of view-model class names that Hilt's generated activity component builds
// (ImmutableSet.of in older Hilt); Hilt 2.56's InternalFactoryFactory takes them as a map from class
// to true, which dagger.internal.LazyClassKeyMap makes from the names. This is that map.
package sets;

import dagger.internal.LazyClassKeyMap;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class KeySet extends AbstractMap<Class<?>, Boolean> {
    private final Map<Class<?>, Boolean> keys;

    private KeySet(Map<Class<?>, Boolean> keys) {
        this.keys = keys;
    }

    public static KeySet of(String... classNames) {
        Map<String, Boolean> byName = new HashMap<>();
        for (String name : classNames) {
            byName.put(name, Boolean.TRUE);
        }
        return new KeySet(LazyClassKeyMap.of(byName));
    }

    @Override
    public Boolean get(Object key) {
        return keys.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return keys.containsKey(key);
    }

    @Override
    public Set<Entry<Class<?>, Boolean>> entrySet() {
        return keys.entrySet();
    }
}
