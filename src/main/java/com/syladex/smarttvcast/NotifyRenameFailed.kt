/*
 * Reports a failed rename by invoking the callback with false.
 */
package com.syladex.smarttvcast

suspend fun notifyRenameFailed(result: (Boolean) -> Unit) =
    result.invoke(false)
