/*
 * Checks the wiring that the manifest and the host give the app, and how MainNotificationService
 * routes Firebase events to IntercomModule. The routing is observed through the lines that
 * IntercomModule logs under its tag.
 */
package pilot.prime.com.primepilot;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactApplication;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainNotificationServiceTest {

  @Test
  public void theManifestStartsTheAppTheModuleAndThePushService() {
    // The cast fails unless the application that Robolectric built from the manifest is
    // MainApplication.
    ReactApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    assertEquals(FundlerUtilityModule.class, app.getReactNativeHost().getReactInstanceManager()
        .getNativeModule("FundlerUtilityModule").getClass());
    // The messaging event action, limited to this package, must resolve first to
    // MainNotificationService, so that service is the one that receives pushes.
    Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage("pilot.prime.com.primepilot");
    assertEquals(MainNotificationService.class.getName(), RuntimeEnvironment.getApplication()
        .getPackageManager().queryIntentServices(push, 0).get(0).serviceInfo.name);
  }

  @Test
  public void tokensAndIntercomPushesGoToIntercomAndOtherPushesDoNot() {
    MainNotificationService service = Robolectric.setupService(MainNotificationService.class);
    Bundle intercomPush = new Bundle();
    intercomPush.putString("receiver", "intercom_sdk");
    Bundle otherPush = new Bundle();
    otherPush.putString("receiver", "other");

    service.onNewToken("tok");
    service.onMessageReceived(new RemoteMessage(intercomPush));
    // The other push is expected to leave no log line. Only the token and the Intercom push
    // appear, in call order, each naming the app's package.
    service.onMessageReceived(new RemoteMessage(otherPush));

    assertEquals("[token tok for pilot.prime.com.primepilot, push {receiver=intercom_sdk} for pilot.prime.com.primepilot]",
        ShadowLog.getLogsForTag("IntercomModule").stream().map(log -> log.msg).toList().toString());
  }
}
