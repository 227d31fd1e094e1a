/*
 * Handles each queued intent on the service's background worker by showing its "title" extra as a
 * toast and posting a notification built from its "title", "description" and "bigdescription"
 * extras. Tapping the notification opens SplashActivity.
 */
package net.bravalin.tv.guide.belgium.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import net.bravalin.tv.guide.belgium.R;
import net.bravalin.tv.guide.belgium.SplashActivity;

public class NotifService extends IntentService
{

    /**
     * IntentService uses this name for its worker thread.
     */
    public NotifService() {
        super("Notification Service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Context context = getApplicationContext();
        // display toast
        Toast.makeText(context, intent.getStringExtra("title"), Toast.LENGTH_SHORT).show();

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "programme_notification");
        mBuilder.setLargeIcon(bitmap);
        mBuilder.setSmallIcon(R.drawable.ic_onair_gt);
        mBuilder.setContentTitle(intent.getStringExtra("title"));
        mBuilder.setContentText(intent.getStringExtra("description"));
        // The notification is dismissed once the user taps it.
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(intent.getStringExtra("bigdescription")));

        Intent appIntent = new Intent(this, SplashActivity.class);
        // The mask keeps the low 28 bits of the clock, so the request code is always a
        // non-negative int (at most 268435455). A different code each call yields a distinct
        // PendingIntent rather than reusing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xfffffff), appIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);

        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Builds the notification and issues it.
        mNotifyMgr.notify(999, mBuilder.build());
    }
}
