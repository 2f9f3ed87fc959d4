package com.alvavio.base.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Random;

public class NumberUtils {

    private static final Random RANDOM = new Random();

    /**
     * An index 0..4, one of the five tag backgrounds.
     */
    public static int random() {
        return RANDOM.nextInt(5);
    }

    /**
     * Byte count as B, KB, MB or GB with two decimals.
     */
    public static String getDataSize(long size) {
        DecimalFormat format = new DecimalFormat("###.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024f) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / 1024f / 1024f) + "MB";
        }
        return format.format(size / 1024f / 1024f / 1024f) + "GB";
    }

    /**
     * The whole part of a decimal string: "203.530" gives "203".
     */
    public static String doubleToInt(String number) {
        return String.valueOf((long) Double.parseDouble(number));
    }

    /**
     * Drops trailing zeros after the point, and the point itself: "12.50" gives "12.5", "0.0" "0".
     */
    public static String delZero(String number) {
        if (number != null && number.indexOf('.') > 0) {
            number = number.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return number;
    }

    public static String delZero(double number) {
        return new BigDecimal(String.valueOf(number)).stripTrailingZeros().toPlainString();
    }

    /**
     * Groups thousands and keeps at most two decimals: "123456789.34000" gives "123,456,789.34".
     */
    public static String formatString(String number) {
        return new DecimalFormat(",##0.##").format(new BigDecimal(number));
    }

    /**
     * Exactly two decimals: "4550.430" gives "4550.43".
     */
    public static String formatNum(String number) {
        return new DecimalFormat("0.00").format(new BigDecimal(number));
    }

    /**
     * Meters of the map's scale bar at a zoom level (3 to 21).
     */
    public static double returnLevelToNum(int level) {
        double[] meters = {2000000, 1000000, 500000, 200000, 100000, 50000, 25000, 20000, 10000,
                5000, 2000, 1000, 500, 200, 100, 50, 20, 10, 5};
        int index = Math.max(3, Math.min(21, level)) - 3;
        return meters[index];
    }
}
