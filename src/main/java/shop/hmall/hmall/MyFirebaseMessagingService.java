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
import shop.hmall.hmall.app.App;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        GlobalVar._db = new DBSQLiteHelper(this);
        String url = remoteMessage.getData().get("message_url");
        String[] commands = null;
        try{
            commands = url.split(":");
        }catch(Exception ex){}

        Intent intent = null;
        try{
            if(commands!=null){
                switch(commands[0].toUpperCase()){
                    case "DEAL":
                        intent = new Intent(this, ItemDetailActivity.class);
                        intent.putExtra("dealid", commands[1]);
                        break;
                    case "DEALCLASS":
                        intent = new Intent(this, ItemListActivity.class);
                        intent.putExtra("argu1", "CLASS");
                        intent.putExtra("argu2", commands[1]);
                        intent.putExtra("argu3", App.GetClassName(commands[1]));
                        break;
                    case "DEALTYPE":
                        intent = new Intent(this, ItemListActivity.class);
                        intent.putExtra("argu1", "TYPE");
                        intent.putExtra("argu2", commands[1]);
                        intent.putExtra("argu3", App.GetTypeName(commands[1]));
                        break;
                    case "DEALKEYWORD":
                        intent = new Intent(this, ItemListActivity.class);
                        intent.putExtra("argu1", "KEYWORD");
                        intent.putExtra("argu2", commands[1]);
                        break;
                    case "SUPERPAGE":
                        intent = new Intent(this, SpPageActivity.class);
                        intent.putExtra("spageid", commands[1]);
                        break;
                    default:
                        intent = new Intent(this, FnPageActivity.class);
                        break;
                }
            }else{
                intent = new Intent(this, FnPageActivity.class);
            }
        } catch(Exception ex) {
            intent = new Intent(this, FnPageActivity.class);
        }


        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String channelId = "Default";
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this,channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(remoteMessage.getNotification().getTitle())
                        .setContentText(remoteMessage.getNotification().getBody())
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Default channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Called when a new messaging token is issued.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Notification token refreshed: " + token);

    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }
}
