/*
 * Supplies an ICU number precision that rounds formatted numbers to at most three significant
 * digits.
 */
package dev.zentatec.dnsnet.ui.app.util;

import android.icu.number.Precision;

public abstract class PrecisionCompat {
    public static Precision maxSignificantPrecision() {
        return Precision.maxSignificantDigits(3);
    }
}
