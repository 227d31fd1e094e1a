/*
 * Runs NotifService under Robolectric after SplashActivity has been set up, then checks the toast,
 * the posted notification's text and channel, and the activity that tapping it opens.
 */
package net.bravalin.tv.guide.belgium.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import net.bravalin.tv.guide.belgium.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotifServiceTest
{

    @Test
    public void reminderShowsAndOpensApp() {
        // Setting up the activity runs onCreate, which registers the channel that the notification
        // must reference.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Robolectric.buildIntentService(NotifService.class, new Intent().putExtra("title", "Thuis").putExtra("description", "Eén")).create().handleIntent();
        assertEquals("Thuis", ShadowToast.getTextOfLatestToast());
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // The service is expected to post under id 999.
        Notification notification = shadowOf(manager).getNotification(999);
        assertEquals("Eén", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        // Tapping the notification should open SplashActivity's component.
        assertEquals(activity.getComponentName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent());
    }
}
