// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.helpers.cache.base;

import java.util.Collection;

public interface ObjectCache<K, V> {
    V get(K key);

    void put(K key, V value);

    V remove(K key);

    Collection<V> values();

    void clear();
}
