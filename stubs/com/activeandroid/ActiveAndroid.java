// A small working replacement for ActiveAndroid, the ORM that the old app stored its data with, on Android's SQLite.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ActiveAndroid {

  private static SQLiteDatabase database;

  /** Opens the app's database under ActiveAndroid's default name. */
  public static void initialize(Context context) {
    // Name fixed here; ActiveAndroid reads it from manifest metadata.
    database = context.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
  }

  public static SQLiteDatabase getDatabase() {
    return database;
  }
}
