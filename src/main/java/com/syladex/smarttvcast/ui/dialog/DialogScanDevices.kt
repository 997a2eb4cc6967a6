/*
 * A dialog that lists the TVs found by discovery, taken from the shared MainViewModel, and lets
 * the user pick one to connect. onCreate builds the views first, then subscribes to the view
 * model, then wires the buttons. A tapped device goes to the view model, and a later true value on
 * deviceConnection closes the dialog. Two bars sweep across the scanning area half a cycle apart
 * while the list fills.
 */
package com.syladex.smarttvcast.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.syladex.smarttvcast.MainViewModel
import com.syladex.smarttvcast.databinding.DialogScanDevicesBinding
import com.syladex.smarttvcast.ui.adapter.ItemDeviceAdapter
import com.syladex.smarttvcast.ui.media.WebBrowserCastActivity
import com.syladex.smarttvcast.utils.WifiUtils
import com.weldator.baseproject.extensions.lifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DialogScanDevices constructor(
    context: Context,
    var height: Int,
) : AlertDialog(context), KoinComponent {
    private lateinit var binding: DialogScanDevicesBinding
    var connected: (() -> Unit)? = null
    var listenerRescan: (() -> Unit)? = null
    var listenerNo: (() -> Unit)? = null
    private val viewModel: MainViewModel by inject()
    private var id: String? = null
    private lateinit var adapter: ItemDeviceAdapter


    /**
     * initView must run before initData and initListener, because both use the lateinit binding
     * and adapter; in any other order they would throw on the first access.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        // If the context yields no lifecycle owner, no observer is registered, so the list and the
        // no-devices text never change.
        context.lifecycleOwner()?.apply {
            // Each emission replaces the whole adapter list and redraws it. An empty list hides
            // the recycler and shows the no-devices text instead.
            viewModel.devices.observe(this) {
                adapter.setList(it)
                adapter.notifyDataSetChanged()
                if (it.isEmpty()) {
                    binding.txtNoDevices.visibility = View.VISIBLE
                    binding.rclRouter.visibility = View.GONE
                } else {
                    binding.txtNoDevices.visibility = View.GONE
                    binding.rclRouter.visibility = View.VISIBLE
                }
            }
            viewModel.deviceConnection.observe(this) {
                // Only a true value closes the dialog; the callback runs before the dismiss. A
                // dialog closed earlier stays observed, but no longer answers.
                if (it && isShowing) {
                    connected?.invoke()
                    dismiss()
                }
            }
        }
    }

    private fun initView() {
        binding = DialogScanDevicesBinding.inflate(LayoutInflater.from(context))
        binding.layout.invalidate()
        // A tapped item only asks the view model to connect; the dialog reacts later through the
        // deviceConnection observer.
        adapter = ItemDeviceAdapter(context, arrayListOf()) {
            viewModel.deviceConnecting(it)
        }
        binding.rclRouter.adapter = adapter
        animScan()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)); // Set bo góc trong suốt
        setContentView(binding.root)
    }

    private fun animScan() {
        // Posting waits for layout so the widths are measured; before that they read 0. For a 40
        // px bar in a 300 px area, the bar slides from -40 to 300 every 3000 ms, and fillAfter
        // holds the end frame between repeats.
        binding.scanning1.post {
            val translateX1 =
                TranslateAnimation(
                    -binding.scanning1.width.toFloat(),
                    binding.layoutScanning.width.toFloat(),
                    0f,
                    0f
                )
            translateX1.duration = 3000
            translateX1.fillAfter = true
            translateX1.repeatCount = Animation.INFINITE
            binding.scanning1.startAnimation(translateX1)
            // The second bar starts 1500 ms later, half of the 3000 ms period, and only becomes
            // visible then, so the two bars stay evenly spaced.
            Handler().postDelayed({
                binding.scanning2.post {
                    val translateX2 =
                        TranslateAnimation(
                            -binding.scanning2.width.toFloat(),
                            binding.layoutScanning.width.toFloat(),
                            0f,
                            0f
                        )
                    translateX2.duration = 3000
                    translateX2.fillAfter = true
                    translateX2.repeatCount = Animation.INFINITE
                    binding.scanning2.startAnimation(translateX2)
                    binding.scanning2.visibility = View.VISIBLE
                }
            }, 1500)
        }
    }

    private fun initListener() {
        // Opens the system Wi-Fi settings and closes the dialog.
        binding.txtConnect.setOnClickListener {
            WifiUtils.openSettingWifi(context)
            dismiss()
        }

        binding.btnCandle.setOnClickListener {
            dismiss()
        }

        // Discovery runs again; TVs it adds or drops reach the list through the devices observer.
        binding.icRescan.setOnClickListener {
            DiscoveryManager.getInstance().start()
        }

        // Starts the browser cast screen but leaves this dialog open behind it.
        binding.webBrowserCast.setOnClickListener {
            val intent = Intent(context, WebBrowserCastActivity::class.java)
            context.startActivity(intent)
        }

    }

    /**
     * Only calls AlertDialog.show, which runs onCreate the first time the dialog appears.
     */
    override fun show() {
        super.show()
    }

}
