/*
 * Builds a full-size LazyColumn on the divider background whose rows come from ContentListLambda,
 * so every row is a ContentCard. ContentCard draws a full-width surface with 4 dp rounded corners
 * and 4 dp elevation, holding an inner white rounded surface inset by 16 dp with empty content.
 */
package com.zalbelor.meiko.tuan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.alvotia.base.compose.divider

/**
 * The list content is the shared lambda from ContentListLambda rather than one written inline, so
 * the row count of ten and the per-row padding are set there.
 */
@Composable
fun ContentView() {
    //LazyColumn 列表控件
    LazyColumn(
        Modifier
            .fillMaxSize()//最大展示尺寸
            .background(divider),
        content = ContentListLambda.instance
    )
}

//通过@Composable修饰符标记该函数为可组合函数
@Composable
fun ContentCard(modifier: Modifier = Modifier) {
    //使用Surface包裹布局的最外层，方便设置颜色及圆角
    Surface(
        //占满最大宽度
        modifier.fillMaxWidth(),
        //设置圆角
        shape = RoundedCornerShape(4.dp),
        elevation = 4.dp
    ) {
        //给定内边距之后全屏展示Surface的子布局
        Surface(
            Modifier
                .fillMaxSize()
                .padding(16.dp),
            shape = RoundedCornerShape(4.dp),
            color = Color.White,
            content = {}
        )
    }
}
