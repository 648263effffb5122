/*
 * Exposes four native calls to JavaScript under the name returned by getName. Two of them launch
 * BankID, with an optional query built from a map, and Swish, which reports whether it started.
 * The other two read the old app's auth token, endpoint and image paths, and delete that data.
 * Storage is handled by PreferenceManager and results return through a Promise, while launches
 * start activities from the application context.
 */
package pilot.prime.com.primepilot;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nullable;

import pilot.prime.com.primepilot.oldwrapper.PreferenceManager;

/**
 * A native module that opens the BankID and Swish apps and gives access to data stored by the old app.
 */
class FundlerUtilityModule extends ReactContextBaseJavaModule {

  FundlerUtilityModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "FundlerUtilityModule";
  }

  @ReactMethod
  public void openBankId(@Nullable ReadableMap params){
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      // The new-task flag is needed because the activity is started from the application context,
      // not from an Activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      if (params != null) {
        StringBuilder builder = new StringBuilder("bankid:///?");
        Iterator<Map.Entry<String, Object>> iterator = params.getEntryIterator();
        while (iterator.hasNext()) {
          Map.Entry<String, Object> entry = iterator.next();
          builder.append(entry.getKey()).append("=").append(entry.getValue());
          if (iterator.hasNext()) {
            builder.append("&");
          }
        }
        intent.setData(Uri.parse(builder.toString()));
      } else {
        intent.setData(Uri.parse("bankid:///"));
      }
      getReactApplicationContext().startActivity(intent);
    } catch (Exception e) {
      // Any failure, including no app handling the bankid scheme, is only logged, and JavaScript
      // receives no result.
      Log.e(getName(), e.toString());
    }
  }

  /**
   * Runs synchronously so JavaScript gets the boolean directly: false when Swish has no launch
   * intent or no activity can start it.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public boolean openSwish() {
    try {
      PackageManager pm = getReactApplicationContext().getPackageManager();
      Intent intent = pm.getLaunchIntentForPackage("se.bankgirot.swish");
      if (intent != null) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getReactApplicationContext().startActivity(intent);
        return true;
      }
      return false;
    } catch (ActivityNotFoundException e) {
      return false;
    }
  }

  @ReactMethod
  public void getOldData(Promise promise) {
    WritableMap preferenceData = PreferenceManager.getPreferenceData(getReactApplicationContext());
    WritableMap data = Arguments.createMap();
    data.putString("authToken",preferenceData.getString("authToken"));
    data.putString("endpoint",preferenceData.getString("endpoint"));
    data.putArray("images", PreferenceManager.getImagesPaths());
    promise.resolve(data);
  }

  @ReactMethod
  public void removeOldData(Promise promise) {
    PreferenceManager.deleteAllPreferenceData(getReactApplicationContext());
    PreferenceManager.deleteAllImages();
    promise.resolve(null);
  }

}
