/*
 * Decides the screen shown at launch. If a password is set the user goes to
 * ParentsControlPassword; otherwise, if the welcome page has been seen they go to
 * InitialSetupActivity, and only a first-time user sees the splash layout. Each redirect calls
 * finish() so Back does not return here.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities

import android.content.Intent
import android.os.Bundle
import com.brilara.theshowmathgoon.databinding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirstPagerActivity : Hilt_FirstPagerActivity(), WelcomeInterface {
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        //IF the password is set, show password activity
        if (sharedPreferencesManager.isPasswordSet) {
            startActivity(Intent(this, ParentsControlPassword::class.java))
            finish()
        } else {
            //if welcome page already seen, go to first setup activity.
            if (sharedPreferencesManager.isWelcomeSeen) {
                startActivity(Intent(this, InitialSetupActivity::class.java))
                finish()
            } else {
                setContentView(binding.root)
            }
        }
    }

    /**
     * The welcome callbacks hand off to BaseActivity. showFirstProblems does nothing here, and
     * showGoodToGo passes an empty group.
     */
    override fun isPermissionsGranted(skipDialogs: Boolean): Boolean {
        return this@FirstPagerActivity.initRequiredPermissions(skipDialogs)
    }

    override fun showGoodToGo() {
        showGoodToGoIfNeeded("")
    }

    override fun showFirstProblems() {

    }
}
