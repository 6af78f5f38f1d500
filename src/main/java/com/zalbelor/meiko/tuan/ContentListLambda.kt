/*
 * Supplies one shared LazyListScope lambda that fills a lazy list with ten ContentCard rows, each
 * padded 8 dp, for ContentView's LazyColumn.
 */
package com.zalbelor.meiko.tuan

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ContentListLambda {

    //类型为LazyListScope.() -> Unit
    val instance: LazyListScope.() -> Unit =
        {
            //调用items方法，参数为数量
            items(10, itemContent = { ContentCard(Modifier.padding(8.dp)) })
        }
}
