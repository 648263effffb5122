// A small working replacement for ActiveAndroid, the ORM that the old app stored its data with, on Android's SQLite.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Select {

  private Class<? extends Model> type;

  public Select all() {
    return this;
  }

  public Select from(Class<? extends Model> type) {
    this.type = type;
    return this;
  }

  /** One instance per row of the class's table, each column field set from its column. */
  @SuppressWarnings("unchecked")
  public <T extends Model> List<T> execute() {
    List<T> rows = new ArrayList<>();
    String table = type.getAnnotation(Table.class).name();
    try (Cursor cursor = ActiveAndroid.getDatabase().query(table, null, null, null, null, null, null)) {
      while (cursor.moveToNext()) {
        T row = (T) type.getDeclaredConstructor().newInstance();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
          for (Field field : c.getDeclaredFields()) {
            Column column = field.getAnnotation(Column.class);
            if (column != null) {
              int index = cursor.getColumnIndexOrThrow(column.name());
              field.setAccessible(true);
              // A NULL Long reads 0 and a missing column throws here; ActiveAndroid gives null and
              // skips it.
              field.set(row, field.getType() == Long.class ? (Object) cursor.getLong(index) : cursor.getString(index));
            }
          }
        }
        rows.add(row);
      }
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
    return rows;
  }
}
