package com.syladex.smarttvcast.ui.media

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper's work that is due within the next 50 ms. */
internal fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** Idles the main looper until [condition] holds, waiting 10 s at most for background threads. */
internal fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        idle()
        Thread.sleep(20)
    }
    assertTrue(condition())
}
