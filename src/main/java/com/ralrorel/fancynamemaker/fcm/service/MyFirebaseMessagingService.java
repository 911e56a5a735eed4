package com.ralrorel.fancynamemaker.fcm.service;

import android.os.Handler;
import android.os.Looper;

import app.notification.NotificationTask;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Turns a pushed data message into the app's custom notification.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String icon = data.get("icon");
        String title = data.get("title");
        String shortDesc = data.get("short_desc");
        String longDesc = data.get("long_desc");
        String feature = data.get("feature");
        String link = data.get("link");
        // Seconds since the epoch: each message gets its own notification.
        int notificationId = (int) (System.currentTimeMillis() / 1000);
        // Glide, which the task uses for the images, must start its loads on the main thread.
        new Handler(Looper.getMainLooper()).post(
                new NotificationTask(this, icon, title, shortDesc, longDesc, feature, link, notificationId));
    }
}
