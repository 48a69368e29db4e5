// Stand-in for ProtocolLib's StructureModifier.
package com.comphenix.protocol.reflect;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class StructureModifier<T> {

    private final TreeMap<Integer, T> values = new TreeMap<>();

    public List<T> getValues() {
        return new ArrayList<>(values.values());
    }

    /**
     * Accepts any index; ProtocolLib writes into the packet field at that index and throws when
     * the index is out of range.
     */
    public void write(int index, T value) {
        values.put(index, value);
    }
}
