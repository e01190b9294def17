/*
 * Turns each Firebase push message into a system notification. Tapping it opens either a deal's
 * detail screen or the message list, chosen from the optional "message_url" data field.
 */
package shop.hmall.hmall;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class NotificationService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Defaults to an empty string so sendNotification can test its length without a null
        // check; title and body are passed as null when the message has no notification part.
        String strMessageURL = "";
        if(remoteMessage.getData().get("message_url") != null)
            strMessageURL = remoteMessage.getData().get("message_url");

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        sendNotification(
                notification != null ? notification.getTitle() : null,
                notification != null ? notification.getBody() : null,
                strMessageURL
        );
    }

    /**
     * Creates and shows a notification that opens the deal detail or the message list.
     */
    private void sendNotification(String messageTitle, String messageText, String strMessageURL) {
        Intent intent;
        // A value longer than five characters that begins with "DEAL" routes to the deal page, and
        // everything after the fifth character is the deal id: "DEAL:42" gives "42". The character
        // at index 4 is skipped whatever it is.
        if(strMessageURL.length()>5 && strMessageURL.substring(0, 4).equals("DEAL")){
            intent = new Intent(this, ItemDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("dealid", strMessageURL.substring(5));
        }else{
            intent = new Intent(this, MessageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        // The fixed request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
        // PendingIntent and overwrite its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.hongmallicon)
                .setContentTitle(messageTitle)
                .setContentText(messageText)
                .setAutoCancel(true)
                .setVibrate(new long[] { 500, 500, 500, 500, 500})
                .setLights(Color.BLUE,1,1)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // With the fixed id 0, each new message replaces the previous notification rather than
        // adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
