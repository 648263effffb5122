/*
 * Checks the module's four JavaScript-facing methods under Robolectric, which starts
 * MainApplication, so the module is reached by name through the app's own host. The helpers fetch
 * the module, call openSwish through the host so that its return value is visible, and seed the
 * preferences and the Portfolio table that the old app left. Promise results are gathered in one
 * list, because a method reference to its add method serves as the single-method Promise.
 */
package pilot.prime.com.primepilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class FundlerUtilityModuleTest {

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Each resolve call appends its value, so a method that resolves once leaves exactly one element
   * here.
   */
  private final List<Object> resolved = new ArrayList<>();

  /** The module as JavaScript finds it: by name, through the running app's host. */
  private FundlerUtilityModule module() {
    // getNativeModule returns null for an unknown name, so a renamed module would show up as a
    // NullPointerException at the first call.
    return (FundlerUtilityModule) ((ReactApplication) app).getReactNativeHost()
        .getReactInstanceManager().getNativeModule("FundlerUtilityModule");
  }

  /** Calls openSwish as JavaScript does, through the host. */
  private Object openSwish() throws Exception {
    // callMethod hands back the result only for a method marked blocking synchronous, and null
    // otherwise. The true and false checks below therefore also require openSwish to be marked
    // that way.
    return ((ReactApplication) app).getReactNativeHost().getReactInstanceManager()
        .callMethod("FundlerUtilityModule", "openSwish");
  }

  /** Stores what the old app kept: a token, an endpoint and a Portfolio table with these rows. */
  private void storeOldData(String[]... rows) {
    // commit writes at once, so the values are stored before the module reads them. The dictionary
    // file is seeded only to check that removeOldData clears it.
    app.getSharedPreferences("user.pref", Context.MODE_PRIVATE).edit().putString("user_token", "tok").commit();
    app.getSharedPreferences("endpoint.pref", Context.MODE_PRIVATE).edit().putString("endpoint", "https://api").commit();
    app.getSharedPreferences("dictionary.pref", Context.MODE_PRIVATE).edit().putString("dictionary", "sv").commit();
    SQLiteDatabase db = app.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
    // Id is the column that ActiveAndroid's Model.delete matches rows by.
    db.execSQL("CREATE TABLE Portfolio (Id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT, portfolio_id TEXT)");
    for (String[] row : rows) {
      // Each pair binds as path, then portfolio_id, and a null entry is stored as SQL NULL.
      db.execSQL("INSERT INTO Portfolio (path, portfolio_id) VALUES (?, ?)", row);
    }
  }

  @Test
  public void openBankIdOpensTheSchemeWithTheParamsInTheirOrder() {
    WritableMap params = Arguments.createMap();
    // The map keeps insertion order, so the query string below must list the keys in this order;
    // "null" here is a literal string.
    params.putString("autostarttoken", "abc");
    params.putString("redirect", "null");
    module().openBankId(params);

    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("bankid:///?autostarttoken=abc&redirect=null", intent.getDataString());
    // Exactly FLAG_ACTIVITY_NEW_TASK is expected, which Android requires when an activity is
    // started from a non-activity context such as the application.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
  }

  @Test
  public void openBankIdWithoutParamsOpensTheBareSchemeAndOnlyLogsWhenNoAppHandlesIt() {
    module().openBankId(null);
    assertEquals("bankid:///", shadowOf(app).getNextStartedActivity().getDataString());

    // From here on, Robolectric throws ActivityNotFoundException when nothing resolves the intent.
    // The module is expected to catch it, start nothing and log it under its own tag; it is the
    // first log entry, because the earlier call logged nothing.
    shadowOf(app).checkActivities(true);
    module().openBankId(null);
    assertNull(shadowOf(app).getNextStartedActivity());
    assertTrue(ShadowLog.getLogsForTag("FundlerUtilityModule").get(0).msg.contains("ActivityNotFoundException"));
  }

  @Test
  public void openSwishTellsJavaScriptWhetherItStartedSwish() throws Exception {
    // With no handler installed, false comes back and nothing is started.
    assertEquals(false, openSwish());
    assertNull(shadowOf(app).getNextStartedActivity());

    ComponentName swish = new ComponentName("se.bankgirot.swish", "se.bankgirot.swish.Main");
    ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
    // A launcher activity in that package is registered so that it can be found as the app to
    // open. The later check only requires NEW_TASK to be among the flags.
    packageManager.addActivityIfNotPresent(swish);
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    packageManager.addIntentFilterForActivity(swish, launcher);

    assertEquals(true, openSwish());
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(swish, intent.getComponent());
    assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }

  @Test
  public void getOldDataHandsOverTheTokenEndpointAndCompleteImageRows() {
    // Four rows: two complete, one with an empty path and one with a null portfolio id. Only the
    // complete rows are expected, in table order, each with .jpg added to its path.
    storeOldData(new String[] {"/img1", "p1"}, new String[] {"", "p2"}, new String[] {"/img3", null},
        new String[] {"/img4", "p4"});
    module().getOldData(resolved::add);

    // The map prints its keys in insertion order, so this also fixes the order authToken,
    // endpoint, images. The single list entry shows that the promise resolved once.
    assertEquals("[{authToken=tok, endpoint=https://api, images=[{portfolioId=p1, path=/img1.jpg}, "
        + "{portfolioId=p4, path=/img4.jpg}]}]", resolved.toString());
  }

  @Test
  public void getOldDataWithNothingStoredHandsOverNullsAndNoImages() {
    // Only the database opened at startup exists, with no Portfolio table and no preferences, yet
    // a result with null fields and an empty list is expected rather than an error.
    module().getOldData(resolved::add);

    assertEquals("[{authToken=null, endpoint=null, images=[]}]", resolved.toString());
  }

  @Test
  public void removeOldDataClearsThePreferencesThePortfolioRowsAndTheirFiles() throws Exception {
    // A real file stands in for a stored image so that its deletion can be checked. The second
    // row's empty path must not stop the rest of the cleanup.
    File image = new File(app.getFilesDir(), "img1");
    assertTrue(image.createNewFile());
    storeOldData(new String[] {image.getPath(), "p1"}, new String[] {"", "p2"});
    module().removeOldData(resolved::add);

    // The promise resolves once, with null.
    assertEquals(Arrays.asList((Object) null), resolved);
    for (String name : new String[] {"user.pref", "endpoint.pref", "dictionary.pref"}) {
      assertTrue(app.getSharedPreferences(name, Context.MODE_PRIVATE).getAll().isEmpty());
    }
    // The same database file is reopened to count the rows that are left.
    SQLiteDatabase db = app.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
    assertEquals(0, DatabaseUtils.queryNumEntries(db, "Portfolio"));
    assertFalse(image.exists());
  }
}
