/*
 * Holds plain int index constants from indexNone at 0 up to indexSixth at 6, each name one higher
 * than the one before it.
 */
package com.zalbelor.meiko;

public class IndexConstants {
    // 定义一个常量indexNone，值为0
    public static final int indexNone = 0;
    // 定义一个常量indexFirst，值为1
    public static final int indexFirst = 1;
    // 定义一个常量indexSecond，值为2
    public static final int indexSecond = 2;
    // 定义一个常量indexThird，值为3
    public static final int indexThird = 3;
    // 定义一个常量indexFourth，值为4
    public static final int indexFourth = 4;
    // 定义一个常量indexFifth，值为5
    public static final int indexFifth = 5;

    public static final int indexSixth = 6;

}
