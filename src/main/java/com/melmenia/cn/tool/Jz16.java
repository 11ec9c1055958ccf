/*
 * Static helpers for reading the alpha and brightness of ARGB colour ints and for converting
 * numbers to and from zero-padded hex text.
 */
package com.melmenia.cn.tool;

import android.graphics.Color;

public class Jz16 {
    //获取颜色透明度
    public static int getColorTransparentVal(int colorVal) {
        try {
            // Masking keeps the top byte and %08x prints it first, so 0x80FF0000 gives "80000000",
            // then "80", then 128; Color.alpha below returns the same value directly.
            String colorTransparentVal16Jz = intTo16Jz(colorVal & 0xff000000).substring(0, 2);
            return jz16ToInt(colorTransparentVal16Jz);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    //获取颜色透明度
    public static int getColorTransparentVal2(int colorVal) {
        try {
            return Color.alpha(colorVal);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    public static boolean isLuminance2(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Averages the three channels: (200, 100, 50) averages 116, so this returns false while
        // isLuminance returns true.
        int average = (red + green + blue) / 3;
        return average > 127;
    }
    //判断颜色是否亮色，任一通道大于127为亮色，否则为暗色。取值范围0-255
    public static boolean isLuminance(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return red > 127||green > 127||blue > 127;
    }
    //32位整型转成8位16进制字符串
    public static String intTo16Jz(int num) {
        return String.format("%08x", num);
    }

    //长整型转成16进制字符串
    public static String longTo16Jz(long num) {
        return String.format("%016x", num);
    }

    //16进制转整型
    public static int jz16ToInt(String jz16) {
        // parseInt rejects text above 7fffffff, such as "ff000000", with a NumberFormatException.
        return Integer.parseInt(jz16, 16);
    }
}
