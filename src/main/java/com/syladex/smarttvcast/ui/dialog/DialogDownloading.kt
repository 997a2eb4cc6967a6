/*
 * Shows a transparent, cancelable dialog whose phone, TV and Wi-Fi icons cycle through three
 * connection frames while it is on screen. onCreate inflates the layout and builds a
 * CountDownTimer. onStart starts the timer and onStop cancels it, so creation has to come first.
 * Each timer run ticks once to draw the next frame from keyMode, then restarts itself from
 * onFinish.
 */
package com.syladex.smarttvcast.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.DialogDownloadingBinding

class DialogDownloading(context: Context) : AlertDialog(context) {
    private lateinit var binding: DialogDownloadingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps can close it, which also stops the animation through onStop.
        setCancelable(true)
        initData()
        initView()
        initListener()

    }

    /**
     * Frame to draw on the next tick, 0, 1 or 2. It is kept across dismiss and show, so a reshown
     * dialog resumes where it stopped.
     */
    private var keyMode = 0

    private fun initView() {
        binding = DialogDownloadingBinding.inflate(LayoutInflater.from(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
    }

    private fun initData() {

    }

    /** Runs while the dialog shows: onStart starts it and onStop, on dismiss, cancels it. */
    private lateinit var timer: CountDownTimer

    override fun onStart() {
        super.onStart()
        timer.start()
    }

    override fun onStop() {
        super.onStop()
        timer.cancel()
    }

    private fun initListener() {
        // The single tick per cycle advances the animation; onFinish restarts the cycle.
        timer = (object : CountDownTimer(800, 1000000) {
            override fun onTick(millisUntilFinished: Long) {
                when (keyMode) {
                    0 -> {
                        binding.icPhone.setImageResource(R.drawable.ic_phone_connected)
                        binding.dot1.setImageResource(R.drawable.ic_dot_dot_dot_connected)
                        binding.icTv.setImageResource(R.drawable.ic_tv_disconnected)
                        binding.icDot2.setImageResource(R.drawable.ic_dot_dot_dot_disconnected)
                        binding.icWifi.setImageResource(R.drawable.ic_wifi_disconnected)
                        keyMode = 1
                    }

                    1 -> {
                        binding.icPhone.setImageResource(R.drawable.ic_phone_disconnected)
                        binding.dot1.setImageResource(R.drawable.ic_dot_dot_dot_disconnected)
                        binding.icTv.setImageResource(R.drawable.ic_tv_connected)
                        binding.icDot2.setImageResource(R.drawable.ic_dot_dot_dot_connected)
                        keyMode = 2
                    }

                    // Frame 2 only changes the TV and Wi-Fi icons; the phone and dot icons keep
                    // what frame 1 set.
                    2 -> {
                        binding.icTv.setImageResource(R.drawable.ic_tv_disconnected)
                        binding.icWifi.setImageResource(R.drawable.ic_wifi_connected)
                        keyMode=0
                    }
                }
            }

            // Restarting from onFinish loops until onStop cancels the timer.
            override fun onFinish() {
            start()
            }
        })
    }
}
