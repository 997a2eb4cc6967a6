/*
 * Single-method callback taking one item, so callers can pass a lambda.
 */
package com.weldator.baseproject.listener

fun interface EzItemListener<T> {
    fun onListener(item: T)
}
