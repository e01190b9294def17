/*
 * Turns each incoming push message into a system notification. Tapping the notification opens
 * FirstTimeActivity, carrying the message's message_url data field when there is one. The title
 * and body come from the message's notification part, or are null when it has none. On Android 8.0
 * and later the notification channel is created before posting. A refreshed token is only logged.
 */
package shop.hmall.hmall;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import shop.hmall.hmall.activity.FirstTimeActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Comes from the data payload; it is null when the key is absent, and then no extra is
        // added.
        String url = remoteMessage.getData().get("message_url");
        // The launcher opens the link through App.gotoNextIntent, as for a message tapped while the
        // app is in the background.
        Intent intent = new Intent(this, FirstTimeActivity.class);
        if (url != null)
            intent.putExtra("message_url", url);

        // If FirstTimeActivity is already in the task, the activities above it are cleared and
        // that instance receives the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means a newer message replaces the extras of a
        // pending intent already held under that code. ONE_SHOT lets it fire only once, and
        // IMMUTABLE stops others from filling in the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Must match the id of the channel created below, or newer Android versions will not show
        // the notification.
        String channelId = "Default";
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this,channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(notification != null ? notification.getTitle() : null)
                        .setContentText(notification != null ? notification.getBody() : null)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Default channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Re-creating a channel with the same id for every message does not add duplicates.
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new message replace the previous notification instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Called when a new messaging token is issued.
     */
    @Override
    public void onNewToken(String token) {
        // The token is only written to the log here.
        Log.d(TAG, "Notification token refreshed: " + token);

    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }
}
