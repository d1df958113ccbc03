/*
 * Holds the Firebase Remote Config instance and reads the user's A/B test group from it, with a
 * randomly chosen group registered as the local default.
 */
package com.brilara.theshowmathgoon.managers

import android.app.Application
import com.brilara.theshowmathgoon.support.Const
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random

@Singleton
class RemoteConfigManager @Inject constructor(
    val app: Application
) {
    val remoteConfig = Firebase.remoteConfig.apply {
        setConfigSettingsAsync(
            remoteConfigSettings {
                minimumFetchIntervalInSeconds = 3600

                // The defaults are set while the settings are built, so a new random group is
                // drawn each time this singleton is created.
                setDefaultsAsync(
                    mapOf(
                        Const.getAB_KEY() to provideRandomAB()
                    )
                )
            }
        )
    }

    private fun provideRandomAB(): String {
        val dice = Random.nextInt(from = 0, until = 4)
        return when (dice) {
            0 -> Const.TEST_GROUPS.getA()
            1 -> Const.TEST_GROUPS.getB()
            2 -> Const.TEST_GROUPS.getC()
            3 -> Const.TEST_GROUPS.getD()
            else -> Const.TEST_GROUPS.getA()
        }
    }

    fun getUserGroup(): String {
        // Under this one package name the group is always A and remote config is not read.
        if (app.packageName == "com.baby.fun.kidseducation") {
            return Const.TEST_GROUPS.getA()
        }

        // Returns the activated remote value for the key, or the random default when none is
        // active.
        return remoteConfig.getString(Const.getAB_KEY())
    }
}
