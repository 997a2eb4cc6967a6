/*
 * Swaps the elements at two indexes in place; equal indexes leave the list unchanged, and an
 * out-of-range index throws.
 */
package com.syladex.smarttvcast.common.extension

fun <T> MutableList<T>.swap(index1: Int, index2: Int) {
    val tmp = this[index1]
    this[index1] = this[index2]
    this[index2] = tmp
}
