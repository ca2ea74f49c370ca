// Stand-in: Guava's RegularImmutableMap.create(n, keysAndValues, builder) (an internal of
// ImmutableMap.of) as tv/evrodor/kartinatv/TorrovoApp calls it: the immutable map of the n entries
// given as alternating keys and values.
package models;

import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class MediaDownloadModel extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    private MediaDownloadModel(Map<Object, Object> entries) {
        this.entries = entries;
    }

    public static MediaDownloadModel create(int size, Object[] keysAndValues, Object builder) {
        ImmutableMap.Builder<Object, Object> map = ImmutableMap.builderWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return new MediaDownloadModel(map.buildOrThrow());
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
