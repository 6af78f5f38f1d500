package com.zalbelor.meiko.bean

/**
 * A goods category (home tabs, featured categories) or a zone category; label_id is 0 when the
 * entry is not a label.
 */
data class TypeBean(
    val id: Int,
    val name: String,
    val image: String,
    val label_id: Int
)
