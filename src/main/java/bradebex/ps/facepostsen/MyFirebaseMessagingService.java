/*
 * Overrides handleIntent so that each incoming message intent is turned into a notification here,
 * using its title, url and status extras. When status is "in", tapping the notification opens
 * SplashActivity with the url passed as an extra. Any other or missing status makes the tap open
 * the url through ACTION_VIEW. Every notification uses id 0, so each new one replaces the one
 * shown before.
 */
package bradebex.ps.facepostsen;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Reassigned on every handleIntent call to whichever target that message selects.
     */
    Intent intent1;
    Bundle bundle;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void handleIntent(Intent intent) {

        // This local variable shadows the bundle field, which is never set.
        Bundle bundle =intent.getExtras();

        System.out.println("Log url " + bundle.get("title"));
        System.out.println("Log url " + bundle.get("url"));
        // Calling equals on the literal means a missing status does not throw and simply falls
        // into the ACTION_VIEW branch.
        if("in".equals(bundle.get("status"))) {
            intent1 = new Intent(getApplicationContext(), SplashActivity.class);
            // NEW_TASK is required to start an activity from a service context, and
            // REORDER_TO_FRONT brings an existing SplashActivity forward instead of stacking a new
            // one.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent1.putExtra("url", (String) bundle.get("url"));
        }
        else
        {
            intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse((String) bundle.get("url")));
        }

        // With FLAG_ONE_SHOT the PendingIntent can be used only once; FLAG_UPDATE_CURRENT gives one
        // still untapped this message's extras.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, intent1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // Plays the device's default notification sound.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(getString(R.string.app_name))
                .setContentText((String) bundle.get("title"))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(resultPendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Reusing id 0 replaces any notification this service posted earlier instead of adding
        // another.
        notificationManager.notify(0, notificationBuilder.build());

    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody) {
        // Builds a notification whose tap opens a fixed web address with ACTION_VIEW, titled with
        // a fixed text and showing messageBody.
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setData(Uri.parse("http://stackoverflow.com/questions/10308710/opening-activity-after-clicking-push-notification-android"));
        // Without FLAG_UPDATE_CURRENT, a pending intent that already exists for request code 0
        // keeps its old extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("FCM Message")
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // This uses the same id 0 as handleIntent, so the two notifications replace each other.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }


}
