/*
 * Drives the app end to end in one run and prints the results instead of asserting them. It calls
 * the module as JavaScript would, seeds and then removes the old app's data, and feeds the push
 * service a token and two pushes. Each step uses the same entry points as the tests, so the
 * printed lines show what those tests check.
 */
package pilot.prime.com.primepilot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Runs the app under Robolectric, its host here, and calls it as JavaScript and Firebase would. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("started " + app.getClass().getName());
    // This returns the instance manager that MainApplication's startup already built, so the
    // module here is that same instance.
    ReactInstanceManager host = ((ReactApplication) app).getReactNativeHost().getReactInstanceManager();
    FundlerUtilityModule module = (FundlerUtilityModule) host.getNativeModule("FundlerUtilityModule");

    WritableMap params = Arguments.createMap();
    params.putString("autostarttoken", "abc");
    params.putString("redirect", "null");
    module.openBankId(params);
    System.out.println("openBankId started " + shadowOf(app).getNextStartedActivity().toUri(0));
    // No launcher activity is registered for openSwish's target here, so the test's expectation is
    // that this prints false.
    System.out.println("openSwish returned " + host.callMethod("FundlerUtilityModule", "openSwish"));

    // Mode 0 is Context.MODE_PRIVATE. No dictionary file is written in this run.
    app.getSharedPreferences("user.pref", 0).edit().putString("user_token", "token-1").commit();
    app.getSharedPreferences("endpoint.pref", 0).edit().putString("endpoint", "https://example.org").commit();
    SQLiteDatabase db = app.openOrCreateDatabase("Application.db", 0, null);
    // Rows go in through ContentValues rather than SQL, and both rows have a path and an id.
    db.execSQL("CREATE TABLE Portfolio (Id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT, portfolio_id TEXT)");
    for (String id : new String[] {"1", "2"}) {
      ContentValues row = new ContentValues();
      row.put("path", "/data/img" + id);
      row.put("portfolio_id", id);
      db.insert("Portfolio", null, row);
    }
    // The order matters: the first read shows the seeded data, removeOldData clears the
    // preferences, rows and files, and the second read shows what is left after that.
    module.getOldData(value -> System.out.println("getOldData resolved " + value));
    module.removeOldData(value -> System.out.println("removeOldData resolved " + value));
    module.getOldData(value -> System.out.println("getOldData then resolved " + value));

    MainNotificationService service = Robolectric.setupService(MainNotificationService.class);
    service.onNewToken("firebase-token");
    Bundle intercomPush = new Bundle();
    intercomPush.putString("receiver", "intercom_sdk");
    service.onMessageReceived(new RemoteMessage(intercomPush));
    Bundle otherPush = new Bundle();
    otherPush.putString("receiver", "other");
    service.onMessageReceived(new RemoteMessage(otherPush));
    // Only the token and the intercom_sdk push are expected among these lines; the other push goes
    // unlogged.
    for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("IntercomModule")) {
      System.out.println("IntercomModule logged " + log.msg);
    }
  }
}
