/*
 * Holds an id and a username; toString matches the default data-class format but puts single
 * quotes around the username.
 */
package com.zalbelor.goods.bean

data class User(
    val id: Int,
    val username: String
) {
    override fun toString(): String {
        return "User(id=$id, username='$username')"
    }
}
