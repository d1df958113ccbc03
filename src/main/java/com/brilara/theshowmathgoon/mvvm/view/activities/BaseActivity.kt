/*
 * Base for the setup activities: it checks, in a fixed order, that the app may draw over other
 * apps and is exempt from battery optimization. For the first check that fails it shows an
 * explanation dialog and sends the user to the matching system settings screen. Both result
 * launchers are created as fields, so they are registered before the activity starts, as the
 * Activity Result API requires. It also shows the upgrade offer ahead of the good-to-go dialog,
 * using the injected preferences to skip the offer for pro users.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.DialogBatteryExplainBinding
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.view.fragments.ActionOnDestroy
import com.brilara.theshowmathgoon.mvvm.view.fragments.UpgradeFragment
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.GoodToGoFragment
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.PermissionFragment
import com.brilara.theshowmathgoon.support.Const
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Runs when the user returns from the overlay settings screen. It re-checks the permission
     * itself rather than reading the result, and shows a toast only when the permission is now
     * granted; a denial gets no message.
     */
    var overlayResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                Toast.makeText(
                    applicationContext,
                    "Great Permission Granted!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    var batteryResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> result.resultCode }

    /**
     * Returns true only when every check passes. It stops at the first missing permission and
     * returns false, so at most one dialog appears per call. Example: on API 26 with overlay
     * allowed but no battery exemption, the overlay branch is skipped, the battery dialog is shown
     * and false is returned. skipDialogs suppresses only the overlay dialog; the battery dialog is
     * shown regardless.
     */
    fun initRequiredPermissions(skipDialogs: Boolean = false): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                if (!skipDialogs) {
                    val overLayDesc = getString(R.string.appear_on_top_explain, getString(R.string.app_name))
                    val overLayTitle = getString(R.string.appear_on_top)
                    // The settings intent carries this package's URI so the screen opens on this
                    // app's entry.
                    val action = View.OnClickListener {
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:$packageName")
                        )
                        overlayResult.launch(intent)
                    }
                    val permissionFragment = PermissionFragment(
                        overLayTitle,
                        overLayDesc,
                        R.drawable.math_on_top,
                        action
                    )
                    permissionFragment.show(supportFragmentManager, "ONTOP")
                }
                return false
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isIgnoringBatteryOptimizations(this)) {
                showBatteryDialogs()
                return false
            }
        }
        return true
    }

    private fun showBatteryDialogs() {
        val dialogBinding = DialogBatteryExplainBinding.inflate(layoutInflater)
        val alertDialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .create()
        alertDialog.show()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Sizes the dialog to 90% of each screen dimension, so a 1080 x 2400 px screen gives a 972
        // x 2160 px dialog. The size is applied after show(), and the transparent background set
        // above lets the inflated layout draw its own frame.
        val widthPx = (resources.displayMetrics.widthPixels * 0.9).toInt()
        val heightPx = (resources.displayMetrics.heightPixels * 0.9).toInt()
        alertDialog.window?.setLayout(widthPx, heightPx)
        Glide.with(dialogBinding.root)
            .asGif()
            .load(R.drawable.battery_gif)
            .into(dialogBinding.animationImage)
        dialogBinding.step1.text = getString(R.string.step_num, 1)
        dialogBinding.step2.text = getString(R.string.step_num, 2)
        dialogBinding.step2Desc.text =
            getString(R.string.step2_battery, getString(R.string.math_and_lang))

        dialogBinding.okBtn.setOnClickListener {
            // On R and above, this opens the general exemption list and dismisses the dialog.
            // Below R, it requests the exemption for this app's package and leaves the dialog
            // open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                batteryResult.launch(intent)
                alertDialog.dismiss()
            } else {
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
        }
    }

    /**
     * Marks good-to-go as shown, then picks the dialog by group and pro status. For group D
     * nothing is shown here. Otherwise a user without pro sees UpgradeFragment, which is handed a
     * callback that opens GoodToGoFragment, and a pro user sees GoodToGoFragment at once.
     */
    fun showGoodToGoIfNeeded(userGroup: String) {
        if (!sharedPreferencesManager.goodToGoShown) {
            sharedPreferencesManager.goodToGoShown = true
        }
        //outside the d group, offer the upgrade before good to go unless the user already has pro.
        if (userGroup != Const.TEST_GROUPS.getD()) {
            if (!sharedPreferencesManager.hasPro) {
                val show = object : ActionOnDestroy {
                    override fun action() {
                        showGoodToGoFrag()
                    }

                }
                val upgradeFragment = UpgradeFragment(show)
                upgradeFragment.show(supportFragmentManager, "UpgradeFrag")
            } else {
                showGoodToGoFrag()
            }
        }
    }

    private fun showGoodToGoFrag() {
        val goodToGoFragment = GoodToGoFragment()
        goodToGoFragment.show(supportFragmentManager, GoodToGoFragment.TAG)
    }

    /**
     * Queries PowerManager through the application context for this package. Below API 23 there is
     * no battery optimization to be exempt from, so it reports true.
     */
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val pwm = context.applicationContext.getSystemService(POWER_SERVICE) as PowerManager
        val name = context.applicationContext.packageName
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pwm.isIgnoringBatteryOptimizations(name)
        } else true
    }
}
