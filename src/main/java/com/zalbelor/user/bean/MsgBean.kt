/*
 * Holds one message; is_read and is_del are var, so read and delete state can change in place.
 */
package com.zalbelor.user.bean

/**
 * 消息bean
 */
data class MsgBean (
    val content: String,

    val created_at: String,

    val id: Int,

    var is_read: Int,

    var is_del: Boolean,

    val send_uid: Int,

    val title: String,

    val username: String
) {
    /**
     * Leaves is_del out of the text; the generated equals and hashCode still use it.
     */
    override fun toString(): String {
        return "MsgBean(content='$content', created_at='$created_at', id=$id, is_read=$is_read, send_uid=$send_uid, title='$title', username='$username')"
    }
}
