// Stand-in for AE2's KeyCounter, a small working replacement: only what gravityintegration calls.
package appeng.api.stacks;

import it.unimi.dsi.fastutil.objects.Object2LongLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2LongMap;

import java.util.Iterator;
import java.util.Set;

public final class KeyCounter implements Iterable<Object2LongMap.Entry<AEKey>> {
    private final Object2LongLinkedOpenHashMap<AEKey> map = new Object2LongLinkedOpenHashMap<>();

    public void add(AEKey key, long amount) {
        map.addTo(key, amount);
    }

    public void remove(AEKey key, long amount) {
        map.addTo(key, -amount);
    }

    public long get(AEKey key) {
        return map.getLong(key);
    }

    public void addAll(KeyCounter other) {
        for (var e : other) add(e.getKey(), e.getLongValue());
    }

    public void removeZeros() {
        map.object2LongEntrySet().removeIf(e -> e.getLongValue() == 0);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public Set<AEKey> keySet() {
        return map.keySet();
    }

    @Override
    public Iterator<Object2LongMap.Entry<AEKey>> iterator() {
        return map.object2LongEntrySet().iterator();
    }
}
