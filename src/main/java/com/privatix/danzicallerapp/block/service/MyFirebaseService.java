/*
 * Receives push messages and registration tokens through FirebaseMessagingService. onNewToken
 * forwards each new token to sendRegistrationToServer, which uploads it together with the stored
 * API token only when NetworkUtils reports a connection, so when offline nothing is sent.
 * onMessageReceived passes the "body" and "monitor_screen" data values to AppNotificationManager
 * for display.
 */
package com.privatix.danzicallerapp.block.service;

import android.content.Context;

import com.privatix.danzicallerapp.block.common.manager.notification.AppNotificationManager;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.NetworkUtils;
import com.privatix.danzicallerapp.block.data.ProfileRepositoryImp;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseService extends FirebaseMessagingService {

  private void sendRegistrationToServer(String token) {
    Logger.log("token " + token);

    Context context = getApplicationContext();
    if (NetworkUtils.isOn(context)) {
      // The result arrives asynchronously; both the success message and any error are only logged.
      new ProfileRepositoryImp(this).updateNotiToken(
        new AppPreferencesImp(this).getApiToken(),
          token
      ).subscribe(
              response -> Logger.log(response.getMessage()),
              e -> Logger.log(e.getMessage())
      );
    }
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);
    // getData().get returns null for a key the message lacks, so showNotificationUpdateData may
    // get null for either argument.
    Logger.log("Message Data Body: " + remoteMessage.getData().get("body"));
    Logger.log("Monitor screen: " + remoteMessage.getData().get("monitor_screen"));
    Logger.log("Message Notification Body: " + remoteMessage.getNotification());
    AppNotificationManager.getDefault(this).showNotificationUpdateData(
            remoteMessage.getData().get("body"),
            remoteMessage.getData().get("monitor_screen")
    );
  }

  @Override
  public void onNewToken(String token) {
    super.onNewToken(token);
    // Send the token to your server
    sendRegistrationToServer(token);
  }
}
