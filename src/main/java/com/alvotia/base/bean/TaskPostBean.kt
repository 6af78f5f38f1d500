/*
 * Wraps one mutable taskId; changing it alters equals and hashCode, which breaks lookups in
 * hash-based collections.
 */
package com.alvotia.base.bean

data class TaskPostBean(var taskId: String)
