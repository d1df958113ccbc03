/*
 * Hosts the parent screen: a bottom navigation bar tied to a nav host, plus a floating button that
 * starts or stops the problem-showing foreground service. Whether the game counts as running comes
 * from a saved preference flag, not from the service. onToggleGame reads that flag, updates the
 * button icon and first menu title, then starts or stops the service. The activity binds to the
 * service from onStart to onStop, and on connection reruns initBottomBar so the UI matches the
 * flag.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.brilara.theshowmathgoon.MathQuestions
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.ActivityParentsControlBinding
import com.brilara.theshowmathgoon.extensions.showActionDialog
import com.brilara.theshowmathgoon.managers.ABManager
import com.brilara.theshowmathgoon.managers.IAPManager
import com.brilara.theshowmathgoon.managers.NotificationManager
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.mvvm.view.fragments.UpgradeFragment
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.CallForSupportFragment
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.FeatureProFragment
import com.brilara.theshowmathgoon.services.ShowProblemsForegroundService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ParentsControl : Hilt_ParentsControl(), ParentControlInterface {

    companion object {
        /**
         * Intent extra key; when true, initBottomBar switches to the upgrade tab once and then
         * removes the extra.
         */
        val ARG_SHOW_UPGRADE = "ShowUpgrade"
    }


    private val TAG = javaClass.simpleName

    @Inject
    lateinit var iapManager: IAPManager

    @Inject
    lateinit var abManager: ABManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var notificationManager: NotificationManager

    lateinit var binding: ActivityParentsControlBinding

    /**
     * Assigned only in onServiceConnected, so it may be read only while mBound is true.
     */
    private lateinit var mService: ShowProblemsForegroundService
    val requestCode = 201
    /**
     * Becomes true in onServiceConnected and false in onServiceDisconnected; stopService checks it
     * before touching mService.
     */
    private var mBound = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParentsControlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Raises the button above its sibling views so the overlapping layout does not hide it.
        binding.serviceButton.bringToFront()
        // The saved proRecommended flag is set before the dialog is shown, so the recommendation
        // appears at most once.
        initProReccomendationIfNeeded()
        initBottomBar()
        initRequiredPermissions()
        initProNotifIfNeeded()

        binding.serviceButton.setOnClickListener { onToggleGame() }
    }

    override fun onStart() {
        super.onStart()
        Intent(this, ShowProblemsForegroundService::class.java).also {
            // BIND_AUTO_CREATE creates the service for this binding if it is not running; the
            // matching unbind is in onStop.
            bindService(it, connection, Context.BIND_AUTO_CREATE)
            Log.d(TAG, "Binding to Service (in onStart()) 1976")
        }
    }

    override fun onStop() {
        super.onStop()
        unbindService(connection)
    }

    private fun initProNotifIfNeeded() {
        // Free-mode status here comes from the saved hasPro flag, while the recommendation check
        // uses iapManager.hasPro().
        if (!sharedPreferencesManager.hasPro && sharedPreferencesManager.outOfProblemsInFreeMode()) {
            notificationManager.showBuyProNotification()
        }
    }

    private fun navigateToUpgrade() {
        // Acts on the menu item as if the user tapped it, so the normal tab selection path opens
        // the upgrade destination.
        binding.navBar.menu.performIdentifierAction(R.id.upgrade, 0)
    }

    private fun initProReccomendationIfNeeded() {
        if (!sharedPreferencesManager.proRecommended && !iapManager.hasPro()) {
            sharedPreferencesManager.proRecommended = true
            showProRecommendation()
        }
    }

    private fun initBottomBar() {
        // UI state comes only from the saved flag, so the stop icon can show before the service
        // has connected.
        if (isServiceRunning()) {
            binding.serviceButton.setImageResource(R.drawable.ic_stop_service)
            binding.navBar.menu.getItem(0).title = getString(R.string.stop_game)
        } else {
            binding.serviceButton.setImageResource(R.drawable.ic_start_service)
            binding.navBar.menu.getItem(0).title = getString(R.string.start_game)
        }

        // Under this one application id, the third tab is titled with the about string instead.
        if ("com.baby.fun.kidseducation" == packageName) {
            binding.navBar.menu.getItem(2).title = getString(R.string.about)
        }
        // Tab selection maps to destinations by menu item id, so ids in the menu and the nav graph
        // must match.
        NavigationUI.setupWithNavController(
            binding.navBar,
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .navController
        )
        if (intent.getBooleanExtra(ARG_SHOW_UPGRADE, false)) {
            navigateToUpgrade()
            // Once only: the rerun when the service connects keeps the tab the user is on.
            intent.removeExtra(ARG_SHOW_UPGRADE)
        }
    }

    override fun onBackPressed() {
        // Back from any other tab first returns to settings; only from settings does the activity
        // handle back normally.
        if (R.id.settings != binding.navBar.selectedItemId) {
            binding.navBar.menu.performIdentifierAction(R.id.settings, 0)
        } else {
            super.onBackPressed()
        }
    }

    private fun startService() {
        ShowProblemsForegroundService.startService(this, "1")
    }

    private fun stopService() {
        // mService is only assigned in onServiceConnected. Before that, the timers end with the
        // service, in its onDestroy.
        if (mBound) mService.stopTimers()
        ShowProblemsForegroundService.stopService(this)
    }

    private val connection = object : ServiceConnection {

        // The cast holds only for a binder from the same process, where the service returns its
        // LocalBinder.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as ShowProblemsForegroundService.LocalBinder
            mService = binder.getService()
            mBound = true
            // Runs again once the service is reachable, refreshing the button and first tab title
            // from the saved flag. This also repeats the nav controller setup.
            initBottomBar()
        }

        // Runs when the connection is lost unexpectedly, not as a result of unbindService.
        override fun onServiceDisconnected(arg0: ComponentName) {
            Log.d(TAG, "Service has been disconnected (in onServiceDisconnected()) 1976")
            mBound = false
        }
    }

    private fun isServiceRunning(): Boolean {
        return sharedPreferencesManager.runningService
    }

    private fun showProRecommendation() {
        val dialog = CallForSupportFragment { navigateToUpgrade() }
        dialog.show(supportFragmentManager, "Support")
    }

    /**
     * Stop path: clears the running flag, marks the stop as user-made, resets the UI, stops the
     * service and clears the notification. Start path: passes three gates before launching.
     */
    fun onToggleGame() {
        if (isServiceRunning()) {
            sharedPreferencesManager.runningService = false
            sharedPreferencesManager.userStoppedService = true
            binding.serviceButton.setImageResource(R.drawable.ic_start_service)
            binding.navBar.menu.getItem(0).title = getString(R.string.start_game)
            stopService()
            notificationManager.clearNotif()
        } else {
            // Already cleared even if a gate below returns early.
            sharedPreferencesManager.userStoppedService = false
            Log.d(TAG, "onToggleGame: num ${sharedPreferencesManager.numOfProblemsAppeared}")
            // Gate 1: with no active subscription and free problems used up, only the upgrade
            // dialog is shown.
            if (iapManager.getActiveSubscription() == null && sharedPreferencesManager.outOfProblemsInFreeMode()) {
                showActionDialog(
                    getString(R.string.app_name),
                    getString(R.string.notification_buy_pro),
                    getString(R.string.upgrade),
                    { dialog, _ ->
                        navigateToUpgrade()
                        dialog.dismiss()
                    })
                return
            }
            // Gate 2: stops here when the required permissions are not in place.
            if (!initRequiredPermissions()) return
            // Gate 3: for the A/B group this check selects, a locked-feature dialog opens instead;
            // its action shows UpgradeFragment as a dialog rather than switching tabs.
            if (abManager.needShowUpgradeForGroupC()) {
                val featureProLocked = FeatureProFragment(
                    { UpgradeFragment().show(supportFragmentManager, "Upgrade") },
                    getString(R.string.level56locked),
                    getString(R.string.level56locked_desc)
                )
                featureProLocked.show(supportFragmentManager, "Feature")
            } else {
                binding.navBar.menu.getItem(0).title = getString(R.string.stop_game)
                binding.serviceButton.setImageResource(R.drawable.ic_stop_service)
                // The running flag is not set here, unlike the stop path, which clears it before
                // stopping.
                startService()
                startActivity(Intent(this, MathQuestions::class.java))
                // Finishing removes this screen, so Back from MathQuestions does not return here.
                finish()
            }
        }
    }

    override fun setCurrentTab(itemId: Int) {
        // Setting selectedItemId runs the same selection handling as a tap, so the nav controller
        // moves to that destination.
        binding.navBar.selectedItemId = itemId
    }
}
