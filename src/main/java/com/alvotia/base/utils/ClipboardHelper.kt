/*
 * Copies text to the system clipboard and confirms it with a toast, reads an object's own declared
 * fields into a name-to-value map through reflection, and in the NameMasker companion partly hides
 * personal names with asterisks.
 */
package com.alvotia.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils

open class ClipboardHelper {

    open fun copyToClipboard(context: Context, text: String?) {
        // Null or empty text returns at once, so neither the clipboard nor the toast is touched.
        if (TextUtils.isEmpty(text)) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clipData)

        ToastUtils.showShort("复制成功")
    }

    /**
     * Only fields declared on the runtime class are read, not inherited ones, and a field that
     * throws IllegalAccessException is skipped.
     */
    open fun toFieldMap(obj: Any): Map<String, Any> {
        val map = HashMap<String, Any>()
        val instance = obj::class.java
        for (f in instance.declaredFields) {
            try {
                f.isAccessible = true
                map[f.name] = f[obj]
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        return map
    }

    companion object NameMasker {
        /**
         * 对姓名进行半脱敏处理（去除首尾空格后应用脱敏规则）
         * @param userName 待处理姓名
         * @param keep 长度基准（默认2）：长度等于它时保留首字符加星号，超过它时中间替换为（长度-keep）个星号
         * @return 脱敏后姓名，长度小于keep时为空字符串
         */
        fun maskName(userName: String, keep: Int = 2): String {
            var maskName = ""
            // 去除首尾空格
            val str = userName.trim { it <= ' ' }
            // 转换为字符数组
            val array = str.toCharArray()
            // 长度等于keep时特殊处理（保留首字符+星号）
            if (array.size == keep) {
                // With the default keep of 2, "张三" becomes "张*".
                maskName = array[0].toString() + "*"
            }
            // 超过keep时脱敏处理
            if (array.size > keep) {
                // With the default keep of 2, "王小明" has 3 − 2 = 1 masked character, which gives
                // "王*明".
                val needMaskCount = array.size - keep

                var mask = ""
                if (needMaskCount > 0) {
                    for (m in 0..<needMaskCount) {
                        mask += "*"
                    }
                }
                // 拼接脱敏后姓名（首字符 + 星号 + 尾字符）
                maskName = array[0].toString() + mask + array[array.size - 1]
            }
            return maskName
        }
    }
}
