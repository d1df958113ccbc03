/*
 * Decides variant behaviour from the remote user group, combined with purchase state and stored
 * progress. One check decides whether group C sees an upgrade prompt, the other sets the free-mode
 * set size.
 */
package com.brilara.theshowmathgoon.managers

import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import com.brilara.theshowmathgoon.support.Const

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ABManager @Inject constructor(
    val sharedPreferencesManager: SharedPreferencesManager,
    val iapManager: IAPManager,
    val remoteConfigManager: RemoteConfigManager,
) {

    /**
     * All three parts must hold: group C, no pro purchase, and at least one math type both
     * switched on and above level 5. && binds tighter than ||, so each type forms its own pair.
     * For example, SUB on at level 6 qualifies, while ADD at level 5 does not.
     */
    fun needShowUpgradeForGroupC(): Boolean {
        return (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getC()) &&
                !iapManager.hasPro() &&
                (sharedPreferencesManager.getMathTypeForState(AppLearnType.MULTI) &&
                        sharedPreferencesManager.getCurrentLevelFor(AppLearnType.MULTI) > 5
                        || sharedPreferencesManager.getMathTypeForState(AppLearnType.SUB) &&
                        sharedPreferencesManager.getCurrentLevelFor(AppLearnType.SUB) > 5
                        || sharedPreferencesManager.getMathTypeForState(AppLearnType.DIV) &&
                        sharedPreferencesManager.getCurrentLevelFor(AppLearnType.DIV) > 5
                        || sharedPreferencesManager.getMathTypeForState(AppLearnType.ADD) &&
                        sharedPreferencesManager.getCurrentLevelFor(AppLearnType.ADD) > 5)
    }

    /**
     * Only group B gets 6 questions per set. Every other group, including an unknown one, gets 3.
     */
    fun questionsPerSetInFreeMode(): Int {
        return if (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getB()) {
            6
        } else {
            3
        }
    }
}
