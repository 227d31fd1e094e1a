/*
 * Registers the "programme_notification" channel when the activity is created, so notifications
 * posted on it can appear on Android 8.0 and later.
 */
package net.bravalin.tv.guide.belgium;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;

public class SplashActivity extends Activity
{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("programme_notification", "Programmes", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
