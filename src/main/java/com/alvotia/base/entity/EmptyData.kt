/*
 * Member-less class; not a data class, so instances compare by identity.
 */
package com.alvotia.base.entity

class EmptyData
