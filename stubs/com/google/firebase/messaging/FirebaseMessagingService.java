// Stand-in for Firebase Cloud Messaging, the push service: the app's service gets tokens and pushes through these calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

  public void onNewToken(String token) {
  }

  public void onMessageReceived(RemoteMessage remoteMessage) {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
