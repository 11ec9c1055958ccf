package com.ray.common.util;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     * Cents to yuan without trailing zeros: "990" gives "9.9", "1000" gives "10".
     */
    public static String fenToYuan(String fen) {
        // Null throws NullPointerException; empty or non-numeric text throws
        // NumberFormatException.
        return new BigDecimal(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }
}
