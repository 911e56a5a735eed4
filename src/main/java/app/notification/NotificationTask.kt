/*
 * Builds and posts a notification whose custom layout shows a title, a short description and an
 * optional long description, and a tap opens link through ACTION_VIEW. run posts the notification
 * at once with text only. Two Glide loads then fill the icon and feature image views
 * asynchronously, and each NotificationTarget re-posts the same notificationId when its bitmap
 * arrives.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.NotificationTarget
import com.ralrorel.fancynamemaker.R
import com.ralrorel.fancynamemaker.fcm.service.MyFirebaseMessagingService

class NotificationTask(
    private val service: MyFirebaseMessagingService,
    private val imageUrl: String,
    private val title: String,
    private val shortDesc: String,
    private val longDesc: String?,
    private val featureImageUrl: String,
    private val link: String,
    private val notificationId: Int
) : Runnable {

    override fun run() {
        val nm = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val pendingIntent = PendingIntent.getActivity(
            service,
            0,
            Intent(Intent.ACTION_VIEW, Uri.parse(link)),
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val remoteViews = RemoteViews(service.packageName, R.layout.notification_app).apply {
            setTextViewText(R.id.tv_title, title)
            setTextViewText(R.id.tv_short_desc, shortDesc)
            setTextViewText(R.id.tv_long_desc, longDesc)
            // A null or empty longDesc hides the view so the layout keeps no blank line.
            setViewVisibility(R.id.tv_long_desc, if (!longDesc.isNullOrEmpty()) View.VISIBLE else View.GONE)
        }

        // Channels exist only from API 26 on, and creating one whose id already exists adds no
        // duplicate.
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH))
        }

        val notification = NotificationCompat.Builder(service, "channel-01").apply {
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            setContentTitle(title)
            setContentText(shortDesc)
            setSmallIcon(R.drawable.ic_notification)
            setContentIntent(pendingIntent)
            setAutoCancel(false)
            // This stops the later re-posts from the image loads from sounding or vibrating again.
            setOnlyAlertOnce(true)
            setCustomContentView(remoteViews)
            setCustomBigContentView(remoteViews)
        }.build()

        // Glide's into must be called on the main thread, so run has to execute there.
        Glide.with(service).asBitmap().load(imageUrl)
            .into(NotificationTarget(service, R.id.iv_icon, remoteViews, notification, notificationId))

        Glide.with(service).asBitmap().load(featureImageUrl)
            .into(NotificationTarget(service, R.id.iv_feature, remoteViews, notification, notificationId))

        // The notification is posted before either image finishes, so its first version may show
        // empty image views.
        nm.notify(notificationId, notification)
    }
}
