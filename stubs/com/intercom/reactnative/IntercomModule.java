// Stand-in for Intercom's React Native module, the messaging service: it logs what it is handed under "IntercomModule".
package com.intercom.reactnative;

import android.app.Application;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public class IntercomModule {

  private static final String TAG = "IntercomModule";

  public static void sendTokenToIntercom(Application application, String token) {
    Log.i(TAG, "token " + token + " for " + application.getPackageName());
  }

  /** Intercom marks its pushes with receiver=intercom_sdk. */
  public static boolean isIntercomPush(RemoteMessage remoteMessage) {
    return "intercom_sdk".equals(remoteMessage.getData().get("receiver"));
  }

  public static void handleRemotePushMessage(Application application, RemoteMessage remoteMessage) {
    Log.i(TAG, "push " + remoteMessage.getData() + " for " + application.getPackageName());
  }
}
