package com.syladex.smarttvcast.ui.cast

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.connectsdk.discovery.DiscoveryManager
import com.syladex.smarttvcast.databinding.ActivityDevicesBinding
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.adapter.ItemDeviceAdapter
import com.syladex.smarttvcast.ui.media.WebBrowserCastActivity
import com.weldator.baseproject.extensions.getHeightStatusBar

/**
 * Full-screen list of the TVs that discovery has found. Tapping one asks the view model to connect,
 * and the screen closes once the connection state turns true.
 */
class ConnectDevicesActivity : CastBaseActivity<ActivityDevicesBinding>() {
    private lateinit var adapter: ItemDeviceAdapter

    override fun viewBinding(): ActivityDevicesBinding =
        ActivityDevicesBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        setStatusBarHomeTransparent(this)
        // The status bar is transparent, so its height as top padding keeps the list below it.
        binding.root.setPadding(0, getHeightStatusBar(), 0, 0)
        // Starts empty. The devices observer fills it.
        adapter = ItemDeviceAdapter(this, arrayListOf()) {
            viewModel.deviceConnecting(it)
        }
        binding.rcvDevices.layoutManager = LinearLayoutManager(this)
        binding.rcvDevices.adapter = adapter
    }

    override fun initData() {
        viewModel.devices.observe(this) {
            adapter.setList(it)
        }
        viewModel.deviceConnection.observe(this) {
            // LiveData gives a new observer the current value, so a connection already true closes
            // the screen at once.
            if (it) {
                finish()
            }
        }
    }

    override fun initListener() {
        binding.icBack.setOnClickListener {
            finish()
        }
        // Discovery runs again; TVs it adds or drops reach the list through the devices observer.
        binding.icRescan.setOnClickListener {
            DiscoveryManager.getInstance().start()
            // Until discovery reports, the current list is shown again. No value yet shows an
            // empty list.
            adapter.setList(viewModel.devices.value ?: arrayListOf())
        }
        binding.webBrowserCast.setOnClickListener {
            startActivity(Intent(this, WebBrowserCastActivity::class.java))
        }
    }
}
