package com.alvotia.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    /**
     * Formats date with pattern, for example "yyyyMMdd" gives "20240105".
     */
    public static String formatDate(Date date, String pattern) {
        // A fresh formatter per call, since a shared SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
