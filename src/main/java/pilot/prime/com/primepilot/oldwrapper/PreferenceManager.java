/*
 * Reads and clears values stored in Android shared preferences, and lists or removes image records
 * kept in an ActiveAndroid table, returning results as React Native bridge maps and arrays. All
 * methods are static and keep no state of their own; they share only the three preference files
 * and the Portfolio table, and need no particular call order.
 */
package pilot.prime.com.primepilot.oldwrapper;

import android.content.Context;
import android.text.TextUtils;

import com.activeandroid.query.Select;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.io.File;
import java.util.List;

import pilot.prime.com.primepilot.oldwrapper.models.PortfolioImage;

public class PreferenceManager {

    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_USER_DB_ID = "user_db_id";
    private static final String KEY_ENDPOINT = "endpoint";
    private static final String KEY_DICTIONARY_ID = "dictionary";
    private static final String PREF_USER_DATA = "user.pref";
    private static final String PREF_ENDPOINT = "endpoint.pref";
    private static final String PREF_DICTIONARY = "dictionary.pref";

    /**
     * Returns "authToken" and "endpoint" entries, each null when nothing was stored, because
     * getString is given null as the default.
     */
    public static WritableMap getPreferenceData(Context context) {
        String token = context
                .getSharedPreferences(PREF_USER_DATA, Context.MODE_PRIVATE)
                .getString(KEY_USER_TOKEN, null);

        String serverPath = context
                .getSharedPreferences(PREF_ENDPOINT, Context.MODE_PRIVATE)
                .getString(KEY_ENDPOINT, null);

        WritableMap map = Arguments.createMap();
        map.putString("authToken", token);
        map.putString("endpoint", serverPath);
        return map;
    }

    /**
     * Empties all three preference files; apply updates the in-memory values at once and writes
     * them to disk in the background.
     */
    public static void deleteAllPreferenceData(Context context) {
        context.getSharedPreferences(PREF_USER_DATA, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
        context.getSharedPreferences(PREF_ENDPOINT, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
        context.getSharedPreferences(PREF_DICTIONARY, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }

    /**
     * For each row, the image file on disk is deleted first (only when a path is set), then the
     * database row is deleted. Any exception ends the loop and is only printed, so rows after the
     * failing one remain.
     */
    public static void deleteAllImages() {
        try {
            List<PortfolioImage> list = new Select().all().from(PortfolioImage.class).execute();
            if (list != null)
                for (PortfolioImage image : list) {
                    if (image != null) {
                        if (!TextUtils.isEmpty(image.getImagePath())) {
                            File file = new File(image.getImagePath());
                            file.delete();
                        }
                        image.delete();
                    }
                }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only rows with both a portfolio id and a path produce an entry. ".jpg" is appended to the
     * stored path, so "/files/img1" becomes "/files/img1.jpg". If an exception occurs, the entries
     * collected so far are returned.
     */
    public static WritableArray getImagesPaths() {
        WritableArray array = Arguments.createArray();
        try {
            List<PortfolioImage> list = new Select().all().from(PortfolioImage.class).execute();
            if (list != null)
                for (PortfolioImage image : list) {
                    if (image != null
                            && !TextUtils.isEmpty(image.getPortfolioId())
                            && !TextUtils.isEmpty(image.getImagePath())) {
                        WritableMap map = Arguments.createMap();
                        map.putString("portfolioId", image.getPortfolioId());
                        map.putString("path", image.getImagePath() + ".jpg");
                        array.pushMap(map);
                    }
                }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return array;
    }
}
