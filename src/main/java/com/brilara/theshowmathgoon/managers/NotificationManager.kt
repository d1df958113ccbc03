/*
 * Shows or clears a silent notification under the NotiUniqID id; tapping it opens the parents'
 * password screen with the upgrade option requested.
 */
package com.brilara.theshowmathgoon.managers

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControl
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControlPassword
import com.brilara.theshowmathgoon.services.NotiUniqID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationManager @Inject constructor(val app: Application,val sharedPreferencesManager: SharedPreferencesManager) {

    /**
     * Channel id passed to the builder; this class does not create the channel itself.
     */
    private val CHANNEL_ID = "Show Math Problems Service"

    fun showBuyProNotification(){
        // When the service is marked as not running, the existing notification is cancelled
        // instead of shown.
        if(sharedPreferencesManager.runningService == false){
            clearNotif()
            return
        }
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val notificationTitle = app.resources.getString(R.string.notification_buy_pro)
        val intent = Intent(app, ParentsControlPassword::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(ParentsControl.ARG_SHOW_UPGRADE,true)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on each call; FLAG_IMMUTABLE stops other apps from filling in the intent.
        val activityIntent = PendingIntent.getActivity(app,0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = app.let {
                NotificationCompat.Builder(it, CHANNEL_ID)
            .setContentTitle(notificationTitle)
            .setContentText(app.resources.getString(R.string.content_notification_buy_pro))
            .setSmallIcon(R.drawable.notif_icon).setSilent(true).setContentIntent(activityIntent).build()
        }
        // Posting with the same id replaces any earlier notification rather than adding another.
        notificationManager.notify(NotiUniqID, notification)
    }

    fun clearNotif() {
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        notificationManager.cancel(NotiUniqID)
    }
}
