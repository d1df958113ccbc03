/*
 * Hosts the setup navigation graph and answers its welcome callbacks. For users in group D without
 * pro, both showGoodToGo and showFirstProblems navigate to upgradeFragment and go no further.
 * Otherwise showGoodToGo goes through BaseActivity's upgrade and good-to-go sequence, and
 * showFirstProblems ends setup and hands off to MathQuestions.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.brilara.theshowmathgoon.MathQuestions
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.ActivityInitialSetupBinding
import com.brilara.theshowmathgoon.managers.IAPManager
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.services.ShowProblemsForegroundService
import com.brilara.theshowmathgoon.support.Const
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InitialSetupActivity : Hilt_InitialSetupActivity(), WelcomeInterface {
    private lateinit var binding: ActivityInitialSetupBinding

    @Inject
    lateinit var iapManager: IAPManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInitialSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun isPermissionsGranted(skipDialogs: Boolean): Boolean {
        return this@InitialSetupActivity.initRequiredPermissions(skipDialogs)
    }

    override fun showGoodToGo() {
        if (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getD() && !iapManager.hasPro()) {
            findNavController(R.id.nav_host_fragment).navigate(R.id.upgradeFragment)
        } else {
            // Group D users reaching this branch have pro, so BaseActivity only records the flag
            // and shows no dialog.
            showGoodToGoIfNeeded(remoteConfigManager.getUserGroup())
        }
    }

    override fun showFirstProblems() {
        //if upgrader d group, redirect to upgrader fragment
        if (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getD() && !iapManager.hasPro()) {
            findNavController(R.id.nav_host_fragment).navigate(R.id.upgradeFragment)
        } else {
            // Setting this flag makes FirstPagerActivity send later launches to
            // ParentsControlPassword.
            sharedPreferencesManager.isPasswordSet=true
            ShowProblemsForegroundService.startService(this, "1")
            val intent = Intent(this, MathQuestions::class.java)
            // The firstRun extra is set to true on this intent, and finish() below drops the setup
            // screen from the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(MathQuestions.firstRun, true)
            startActivity(intent)
            finish()
        }
    }
}
