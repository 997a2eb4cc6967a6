package com.syladex.smarttvcast.ui.media

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.syladex.smarttvcast.MainViewModel
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper's work that is due within the next 50 ms. */
internal fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** Idles the main looper until [condition] holds, waiting 10 s at most for background threads. */
internal fun waitUntil(condition: () -> Boolean) {
    // The deadline is checked before each round, so a condition that never holds fails after about
    // 10 s instead of hanging the test.
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        idle()
        // The pause lets the background threads (HTTP servers, page reader) make progress between
        // main-looper turns.
        Thread.sleep(20)
    }
    // Checked once more so a condition met in the last round still passes; a timeout fails here.
    assertTrue(condition())
}

/** Lists a stand-in TV at 127.0.0.1 and connects it as a tap in the device list does. */
internal fun connectTv(): ConnectableDevice {
    // DiscoveryManager reads this property on every scan, so it must be set before start().
    System.setProperty(DiscoveryManager.DEVICES_PROPERTY, "TV@127.0.0.1")
    DiscoveryManager.getInstance().start()
    // start() only posts the scan; this runs it so the devices list is filled.
    idle()
    val viewModel = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)
    // The list must already hold the TV after the idle; the !! fails the test if it was never
    // published.
    val tv = viewModel.devices.value!!.first()
    viewModel.deviceConnecting(tv)
    idle()
    return tv
}

/** The row at position of list, laid out on a 1080 x 1920 screen. */
internal fun row(list: RecyclerView, position: Int): View {
    // Rows exist only after measure and layout, which no test code triggers otherwise; without
    // this, the lookup below gives null.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}
