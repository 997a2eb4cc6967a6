/*
 * Tests finding, connecting and disconnecting TVs. DiscoveryManager.DEVICES_PROPERTY lists the TVs
 * a scan finds, as comma-separated name@address entries whose name becomes the friendly name, and
 * forgetTvs clears it after each test. Scans run from the scan dialog on the images screen or from
 * the connect-devices screen, rows are tapped by position, and the connected TV is read back from
 * the MainViewModel in Koin. The tests check four things: a connection resumes the pending cast,
 * only the latest tapped TV stays current, a disconnect clears both the view model and the main
 * screen's label, and addDevice and removeDevice keep the device list.
 */
package com.syladex.smarttvcast

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.syladex.smarttvcast.ui.cast.ConnectDevicesActivity
import com.syladex.smarttvcast.ui.cast.ShowImageActivity
import com.syladex.smarttvcast.ui.dialog.DialogDisconnectedDevice
import com.syladex.smarttvcast.ui.dialog.DialogScanDevices
import com.syladex.smarttvcast.ui.home.MainActivity
import com.syladex.smarttvcast.ui.media.ImagesActivity
import com.syladex.smarttvcast.ui.media.row
import com.syladex.smarttvcast.utils.model.ImageModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Issue 3: find, connect and disconnect a TV (the Connect SDK stand-in, listed by connectsdk.devices). */
@RunWith(RobolectricTestRunner::class)
class TvConnectionTest {

    /**
     * Getters, so the application and the view model are looked up on every access rather than
     * once per test object.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val viewModel get() = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)

    @After
    fun forgetTvs() {
        System.clearProperty(DiscoveryManager.DEVICES_PROPERTY)
    }

    /**
     * Runs every task due on the main looper, which delivers connection callbacks and dialog
     * updates before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Taps the RecyclerView row at position, as found by the shared row helper.
     */
    private fun clickRow(list: RecyclerView, position: Int) = row(list, position).performClick()

    @Test
    fun connectFromTheScanDialogRetriesTheCastAndNamesTheTv() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A 100-byte photo in the cache directory, given to the view model, becomes the only row
        // of the images screen.
        val photo = File(app.cacheDir, "beach.jpg").apply { writeBytes(ByteArray(100)) }
        viewModel.photosLiveData.value = mutableListOf(ImageModel(photo.path))
        val images = Robolectric.buildActivity(ImagesActivity::class.java).setup().get()
        idle()

        // A scan dialog closed with cancel does not answer a later connection.
        clickRow(images.binding.rcvPhoto, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_candle).performClick()

        // No TV listed: a tap on the photo opens the scan dialog, which says none was found.
        clickRow(images.binding.rcvPhoto, 0)
        val dialog = ShadowDialog.getLatestDialog() as DialogScanDevices
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.txt_no_devices).visibility)

        // A TV that appears after the dialog opened is found by the dialog's rescan icon.
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, "Living Room TV@127.0.0.1")
        dialog.findViewById<View>(R.id.ic_rescan).performClick()
        idle()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.txt_no_devices).visibility)
        // Tapping the one found TV connects it; the dialog then closes.
        clickRow(dialog.findViewById(R.id.rcl_router), 0)
        idle()

        assertTrue(viewModel.device!!.isConnected)
        assertFalse(dialog.isShowing)
        // The dialog's connected callback ran the pending tap again: the photo goes to the cast screen.
        assertEquals(ShowImageActivity::class.java.name, shadowOf(images).nextStartedActivity.component!!.className)
        // Drains the remaining queued starts and checks that none is another ShowImageActivity, so
        // the cancelled dialog did not replay its tap as well; the sequence stops at the first
        // null.
        assertTrue(generateSequence { shadowOf(images).nextStartedActivity }.none { it.component!!.className == ShowImageActivity::class.java.name })
        // The main screen's cast card now names the connected TV.
        assertEquals("Living Room TV", main.binding.enterCastLayout.nameDevice.text)
    }

    @Test
    fun aTvTappedBeforeAnotherNoLongerReports() {
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, "Kitchen TV@127.0.0.1,Hall TV@127.0.0.2")
        val devices = Robolectric.buildActivity(ConnectDevicesActivity::class.java).setup().get()
        devices.binding.icRescan.performClick()
        idle()
        val kitchen = viewModel.devices.value!!.single { it.friendlyName == "Kitchen TV" }
        val hall = viewModel.devices.value!!.single { it.friendlyName == "Hall TV" }
        // Rows are chosen by each TV's index in the list, so the test does not depend on the order
        // the scan lists them in.
        clickRow(devices.binding.rcvDevices, viewModel.devices.value!!.indexOf(kitchen))
        clickRow(devices.binding.rcvDevices, viewModel.devices.value!!.indexOf(hall))
        idle()
        // Kitchen was tapped first and Hall second; disconnecting Kitchen afterwards leaves Hall
        // as the view model's device.
        kitchen.disconnect()
        idle()
        assertSame(hall, viewModel.device)
    }

    @Test
    fun disconnectFromTheDialog() {
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, "Bedroom TV@127.0.0.1")
        val devices = Robolectric.buildActivity(ConnectDevicesActivity::class.java).setup().get()
        devices.binding.icRescan.performClick()
        idle()
        clickRow(devices.binding.rcvDevices, 0)
        idle()
        // Connecting from the devices screen finishes it and leaves the TV in the view model.
        assertTrue(devices.isFinishing)
        val tv = viewModel.device!!

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With a TV connected, the cast card opens the disconnect dialog naming it; yes
        // disconnects the TV, clears the view model's device and resets the label to not
        // connected.
        main.binding.enterCastLayout.ctrCast.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DialogDisconnectedDevice
        assertEquals("Bedroom TV", dialog.findViewById<TextView>(R.id.name).text)
        dialog.findViewById<View>(R.id.btn_yes).performClick()
        idle()

        assertFalse(tv.isConnected)
        assertNull(viewModel.device)
        assertEquals(app.getString(R.string.not_connected), main.binding.enterCastLayout.nameDevice.text)
    }

    @Test
    fun addDeviceReplacesTheSameTvAndKeepsOthers() {
        // first and again share both constructor arguments, while other differs in the second.
        val first = ConnectableDevice("Kitchen TV", "kitchen")
        val other = ConnectableDevice("Kitchen TV", "hall")
        val again = ConnectableDevice("Kitchen TV", "kitchen")
        viewModel.addDevice(first)
        viewModel.addDevice(other)
        viewModel.addDevice(again)
        idle()
        // Adding again drops first and appends again after other, giving [other, again].
        assertEquals(listOf(other, again), viewModel.devices.value)

        // removeDevice drops other and leaves only again.
        viewModel.removeDevice(other)
        idle()
        assertEquals(listOf(again), viewModel.devices.value)
    }
}
