// Stand-in for WeBank's face-verification SDK (com.webank.facelight), shipped only as the vendor's
// AAR, not on Maven Central: checks a mainland ID-card number (18 characters: 17 digits, a birth
// date that exists, and the check character the ISO 7064 MOD 11-2 sum gives).
package com.webank.facelight.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class IdentifyCardValidate {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CHARS = "10X98765432";

    /**
     * The number itself when it is valid, otherwise what is wrong with it.
     */
    public static String validate_effective(String idNo) {
        if (idNo == null || idNo.length() != 18) {
            return "身份证号码长度应该为18位";
        }
        for (int i = 0; i < 17; i++) {
            if (!Character.isDigit(idNo.charAt(i))) {
                return "身份证号码前17位应该都为数字";
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            format.parse(idNo.substring(6, 14));
        } catch (ParseException e) {
            return "身份证号码出生日期无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * WEIGHTS[i];
        }
        if (CHECK_CHARS.charAt(sum % 11) != idNo.charAt(17)) {
            return "身份证号码校验位错误";
        }
        return idNo;
    }
}
