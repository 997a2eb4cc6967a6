package com.syladex.smarttvcast

import android.app.Application
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.syladex.smarttvcast.common.IMediaProvider
import com.syladex.smarttvcast.common.MediaProvider
import com.syladex.smarttvcast.database.AppDatabase
import com.weldator.baseproject.utils.PreferencesUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Starts what every screen shares: preferences, Koin (one MainViewModel, the database and the
 * media provider) and the TV discovery that feeds the view model's device list.
 */
class CastApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        PreferencesUtils.init(this)
        // A host that creates the application more than once (Robolectric) finds Koin started.
        stopKoin()
        val koin = startKoin {
            androidContext(this@CastApplication)
            modules(module {
                single { AppDatabase.create(androidContext()) }
                single<IMediaProvider> { MediaProvider(androidContext()) }
                // A single instance, built with the Application, so every screen that injects
                // MainViewModel shares the device list the discovery below fills.
                single { MainViewModel(this@CastApplication, get()) }
            })
        }.koin
        // Fetched here so the discovery listeners feed the same instance the screens inject.
        val viewModel = koin.get<MainViewModel>()
        // init must come before getInstance. The listener is added before start() so no device
        // found early is missed.
        DiscoveryManager.init(this)
        DiscoveryManager.getInstance().addListener(object : DiscoveryManagerListener {
            override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice) =
                viewModel.addDevice(device)

            override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice) =
                viewModel.removeDevice(device)
        })
        DiscoveryManager.getInstance().start()
    }
}
