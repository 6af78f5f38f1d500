/*
 * Holds one shared composable lambda that renders ContentView, for use wherever composable content
 * is expected.
 */
package com.zalbelor.meiko.tuan

import androidx.compose.runtime.Composable

object ContentViewSingletons {
    /**
     * contentLambda实际上就是用@Composable修饰的函数，只是省去了函数名称和参数
     */
    val contentLambda =
        @Composable { ContentView() }
}
