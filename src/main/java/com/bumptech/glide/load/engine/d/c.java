/*
 * Hands out bitmap size keys in turn, counting down how many are still owed for each key and in
 * total.
 */
package com.bumptech.glide.load.engine.d;

import java.util.List;
import java.util.Map;

final class c {
    private Map<d, Integer> bitmapsPerType;
    private int bitmapsRemaining;
    private int keyIndex;
    private List<d> keyList;

    /**
     * Needs a non-empty keyList whose key at keyIndex is in bitmapsPerType. With [A, B], counts
     * A=2 and B=1, and index 0, the calls return A, then B (B removed), then A (list empty), in
     * that order.
     */
    public d a() {
        d result = this.keyList.get(this.keyIndex);
        Integer toBeCreated = this.bitmapsPerType.get(result);
        if (toBeCreated.intValue() == 1) {
            this.bitmapsPerType.remove(result);
            this.keyList.remove(this.keyIndex);
        } else {
            this.bitmapsPerType.put(result, toBeCreated.intValue() - 1);
        }
        this.bitmapsRemaining--;
        this.keyIndex = this.keyList.isEmpty() ? 0 : (this.keyIndex + 1) % this.keyList.size();
        return result;
    }

    /**
     * True once a() has been called as many times as bitmapsRemaining started at.
     */
    public boolean b() {
        return this.bitmapsRemaining == 0;
    }
}
