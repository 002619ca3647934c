/*
 * Robolectric tests that a push becomes a notification whose tap target depends on the status
 * extra: "in" opens the splash screen carrying the URL, and anything else views the URL.
 */
package bradebex.ps.facepostsen;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Starts the service with the given extras, which the service hands to handleIntent, then
     * checks the notification posted under id 0: the app name as title and the title extra as
     * text.
     */
    private Notification push(String status, String url) {
        Intent intent = new Intent().putExtra("title", "New posts today").putExtra("url", url).putExtra("status", status);
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        Context context = RuntimeEnvironment.getApplication();
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(context.getString(R.string.app_name), shadowOf(notification).getContentTitle());
        assertEquals("New posts today", shadowOf(notification).getContentText());
        return notification;
    }

    @Test
    public void statusInOpensTheAppWithTheUrl() {
        // A first push with another URL checks that the second push replaces the notification at
        // id 0 together with its intent.
        push("in", "http://localhost/old");
        Intent open = shadowOf(push("in", "http://localhost/posts").contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        // getFlags must equal exactly these two flags, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, open.getFlags());
        assertEquals("http://localhost/posts", open.getStringExtra("url"));
    }

    @Test
    public void otherOrNoStatusOpensTheUrl() {
        // A null status takes the same path as an unknown one.
        for (String status : new String[] {"out", null}) {
            Intent open = shadowOf(push(status, "http://localhost/posts").contentIntent).getSavedIntent();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals("http://localhost/posts", open.getDataString());
        }
    }
}
