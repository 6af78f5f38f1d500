package com.alvotia.base.utils;

/**
 * 银行卡号识别：the issuing bank from the card number's first six digits (its BIN).
 */
public class BankCardUtils {

    /**
     * BINS and NAMES are parallel arrays: NAMES[i] names BINS[i], so both must keep the same
     * length and order. One bank may appear under several BINs.
     */
    private static final int[] BINS = {
            622202, 622848, 621700, 436742, 621661, 622260, 622588, 621483, 622188
    };
    private static final String[] NAMES = {
            "中国工商银行", "中国农业银行", "中国建设银行", "中国建设银行", "中国银行", "交通银行", "招商银行", "招商银行", "中国邮政储蓄银行"
    };

    /**
     * The bank's name for the card number that starts at offset in cardNumber, or "" while fewer
     * than six digits are there or the BIN is not known.
     */
    public static String getNameOfBank(char[] cardNumber, int offset) {
        if (cardNumber == null || cardNumber.length - offset < 6) {
            return "";
        }
        int bin = 0;
        for (int i = offset; i < offset + 6; i++) {
            // A non-digit anywhere in the six gives "" instead of a wrong BIN.
            if (!Character.isDigit(cardNumber[i])) {
                return "";
            }
            // Builds the number left to right, so the characters "622848" give 622848.
            bin = bin * 10 + (cardNumber[i] - '0');
        }
        for (int i = 0; i < BINS.length; i++) {
            if (BINS[i] == bin) {
                return NAMES[i];
            }
        }
        return "";
    }
}
