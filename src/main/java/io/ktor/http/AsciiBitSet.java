/*
 * Represents a set of ASCII codes 0 to 127 as two 64-bit masks: low holds codes 0 to 63 and high
 * holds 64 to 127.
 */
package io.ktor.http;

public final class AsciiBitSet {
    public final long high;
    public final long low;

    public AsciiBitSet(long low, long high) {
        this.low = low;
        this.high = high;
    }

    public boolean containsCode(int i) {
        // Rejects negative codes and codes from 128 up in one test.
        if (i >>> 7 != 0) {
            return false;
        }
        // Java masks a long shift to six bits, so code 65 tests bit 1 of high.
        return ((i < 64 ? this.low : this.high) >>> i & 1L) == 1L;
    }

    public AsciiBitSet plus(AsciiBitSet asciiBitSet) {
        return new AsciiBitSet(asciiBitSet.low | this.low, asciiBitSet.high | this.high);
    }

    public AsciiBitSet(long low, long high, int i) {
        this.low = low;
        this.high = high;
    }
}
