/*
 * Reports a successful rename by invoking the callback with true.
 */
package com.syladex.smarttvcast

suspend fun notifyRenameSucceeded(result: (Boolean) -> Unit) =
    result.invoke(true)
