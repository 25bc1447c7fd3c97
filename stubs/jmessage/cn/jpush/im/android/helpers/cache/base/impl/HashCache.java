// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.helpers.cache.base.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.helpers.cache.base.ObjectCache;

public class HashCache<K, V> implements ObjectCache<K, V> {
    private final Map<K, V> map = new HashMap<K, V>();

    @Override
    public synchronized V get(K key) {
        return map.get(key);
    }

    @Override
    public synchronized void put(K key, V value) {
        map.put(key, value);
    }

    @Override
    public synchronized V remove(K key) {
        return map.remove(key);
    }

    @Override
    public synchronized Collection<V> values() {
        return new ArrayList<V>(map.values());
    }

    @Override
    public synchronized void clear() {
        map.clear();
    }
}
