package com.brilara.theshowmathgoon.background

import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.app
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.support.Const
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The default test group, picked at random when the app starts (the failed fetch is in StartTest). */
@RunWith(AppTestRunner::class)
class RemoteConfigTest {

    @Test
    fun randomDefaultGroupIsEachOfTheFour() {
        val groups = Const.TEST_GROUPS.run { setOf(getA(), getB(), getC(), getD()) }
        val pick = RemoteConfigManager::class.java.getDeclaredMethod("provideRandomAB").apply { isAccessible = true }
        assertEquals(groups, (1..200).map { pick.invoke(app.remoteConfigManager) }.toSet())
    }
}
