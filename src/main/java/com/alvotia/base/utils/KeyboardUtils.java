/*
 * Helps hide the soft keyboard when the user touches away from a text field. One method tests
 * whether a touch falls outside an EditText's bounds, and the other hides the input method and
 * clears the field's focus.
 */
package com.alvotia.base.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 输入法键盘
 *
 */
public class KeyboardUtils {

    /**
     * 确定用户是否按下了输入框外面的地方。
     * 这里的坐标转变为 输入框左顶点和右底点的坐标
     *
     * @return true 如果触摸在输入框外部, false 否则.
     */
    public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Any view that is not an EditText counts as inside, so false is returned for it.
        if (v instanceof EditText) {
            int[] location = { 0, 0 };
            // 得到输入框在窗口中的坐标。 location 数组表示 控件左顶点的坐标。
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are exclusive, so a touch exactly on an edge, e.g. rawX equal to left,
            // counts as outside.
            if (event.getRawX() > left && event.getRawX() < right && event.getRawY() > top
                    && event.getRawY() < bottom) {
                // 点击在输入框内

                return false;
            } else {
                // 在输入框外面的地方。
                return true;
            }
        }

        return false;
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context contet, View v, IBinder binder) {
        // With a null window token nothing happens, and the field keeps its focus as well.
        if (binder != null) {
            InputMethodManager imm = (InputMethodManager) contet.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
            // 键盘隐藏后，让 输入框失去焦点。
            if (v != null && v instanceof EditText) {
                ((EditText) v).clearFocus();
            }
        }
    }
}
