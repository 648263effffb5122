/*
 * Forwards Firebase messaging events to Intercom: each new push token is sent to Intercom, and
 * incoming messages are handed over only when Intercom recognises them.
 */
package pilot.prime.com.primepilot;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.intercom.reactnative.IntercomModule;

/**
 * This notification service handles individual push notifications for IntercomJS library.
 */
public class MainNotificationService extends FirebaseMessagingService {

  @Override
  public void onNewToken(String token) {
    IntercomModule.sendTokenToIntercom(getApplication(), token);
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    // Messages that are not Intercom pushes are ignored here.
    if (IntercomModule.isIntercomPush(remoteMessage)) {
      IntercomModule.handleRemotePushMessage(getApplication(), remoteMessage);
    }
  }
}
