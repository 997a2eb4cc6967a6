package com.cloud.filecloudmanager.cloud

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * A download or upload queue of the cloud view models. The items are transferred one at a time on
 * Dispatchers.IO, the head being the one in progress; [state] is posted true while the queue runs
 * and false once it is empty.
 */
class TransferQueue<T>(private val state: MutableLiveData<Boolean>) {
    /**
     * Synchronized because the main thread adds while the worker reads and removes on IO;
     * multi-step checks still lock on it.
     */
    val items: MutableList<T> = Collections.synchronizedList(ArrayList())

    @Volatile
    var running = false
        private set

    /**
     * Works through the queue unless it runs already. [transfer] gives each item's result (a
     * failure gives null), which [done] then gets on the main thread, the item already dequeued.
     */
    fun <R> start(scope: CoroutineScope, transfer: (T) -> R, done: (T, R?) -> Unit) {
        // Check and set under one lock, so two calls cannot launch two workers.
        synchronized(items) {
            if (running || items.isEmpty()) return
            running = true
            state.postValue(true)
        }
        scope.launch(Dispatchers.IO) {
            while (true) {
                // The empty check and clearing running share start's lock, so an item added now is
                // either seen here or starts a new worker.
                val next = synchronized(items) {
                    items.firstOrNull().also {
                        if (it == null) {
                            running = false
                            state.postValue(false)
                        }
                    }
                } ?: break
                val result = runCatching { transfer(next) }.getOrNull()
                // Removed only after its transfer, so the head stays the item in progress.
                items.remove(next)
                // done finishes before the next item starts.
                withContext(Dispatchers.Main) { done(next, result) }
            }
        }
    }
}
