/*
 * Supplies new CommentAdapter instances as a function, usable as a lazy initializer.
 */
package com.zalbelor.goods.comment_list

internal object CommentAdapterFactory : () -> CommentAdapter {
    override fun invoke(): CommentAdapter {
        return CommentAdapter()
    }
}
