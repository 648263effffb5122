// A small working replacement for ActiveAndroid, the ORM that the old app stored its data with, on Android's SQLite.
package com.activeandroid;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/** One row of its class's table, known by its Id. */
public abstract class Model {

  @Column(name = "Id")
  private Long mId;

  public void delete() {
    String table = getClass().getAnnotation(Table.class).name();
    // Unlike ActiveAndroid, drops no cache entry and sends no change notification.
    ActiveAndroid.getDatabase().delete(table, "Id = ?", new String[] {String.valueOf(mId)});
  }
}
