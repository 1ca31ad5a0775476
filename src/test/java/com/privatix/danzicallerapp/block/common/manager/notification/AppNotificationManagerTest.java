/*
 * Checks that a call from a block-list number is announced with a notification whose title names
 * the number and whose text gives the stored report type as the reason.
 */
package com.privatix.danzicallerapp.block.common.manager.notification;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppNotificationManagerTest {

    @Test
    public void aBlockedCallIsNotifiedWithItsReason() {
        Application context = RuntimeEnvironment.getApplication();
        // The stored entry carries REPORT_SCAM, which the expected text shows as the reason Scam.
        Await.result(new ContactBlockRepositoryImp(context).insertContactBlock(
                new ContactBlock("0912345678", "+84912345678", "Shop", Constants.ReportType.REPORT_SCAM)));
        ShadowNotificationManager shown = shadowOf(context.getSystemService(NotificationManager.class));

        // its own instance: getDefault keeps the application of the first test that called it
        new AppNotificationManager(context).showNotificationBlock("0912345678");

        // Polls until two notifications are posted, then finds the blocked-call one by its title
        // and text rather than by its position.
        Await.until(() -> shown.size() == 2);
        List<String> texts = new ArrayList<>();
        for (Notification notification : shown.getAllNotifications()) {
            texts.add(notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // The message lists every posted title and text, so a failure shows what was shown
        // instead.
        assertTrue(texts.toString(), texts.contains("Call blocked: 0912345678 / Reason: Scam"));
    }
}
