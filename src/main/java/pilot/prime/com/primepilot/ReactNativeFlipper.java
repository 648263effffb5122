/*
 * Provides a static initialization hook whose empty body leaves both arguments untouched.
 */
package pilot.prime.com.primepilot;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

public class ReactNativeFlipper {
  public static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {
  }
}
