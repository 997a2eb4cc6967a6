/*
 * Delivers an already loaded list of image buckets to the given callback unchanged.
 */
package com.syladex.smarttvcast

import com.syladex.smarttvcast.utils.model.Bucket

class MainViewModelLoadImagesBucketResult(private val result: (List<Bucket>) -> Unit, private val datas: List<Bucket>) {
    fun execute() {
        result(datas)
    }
}
