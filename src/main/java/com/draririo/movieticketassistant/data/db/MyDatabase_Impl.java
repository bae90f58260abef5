/*
 * Builds and manages the Room database behind MyDatabase. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, opens and validates the single collect_record table, and installs
 * it as the callback of the open helper built by the configured factory. The invalidation tracker
 * watches the same table, clearAllTables empties it, and movieDao lazily hands out one shared
 * CollectDaoImpl bound to this database. The CREATE statement, the column map in onValidateSchema
 * and the identity hash have to change together.
 */
package com.draririo.movieticketassistant.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import collect.dao.CollectDao;
import collect.dao.CollectDaoImpl;

public final class MyDatabase_Impl extends MyDatabase {

  /**
   * The field is volatile so that the read in movieDao, which takes no lock, sees a fully built
   * instance.
   */
  public volatile CollectDaoImpl movieDao;

  @NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration databaseConfiguration) {
    // Version 1 is the schema version given to the delegate. The two strings after the delegate
    // are the identity hash and the legacy hash, which RoomOpenHelper checks against the value
    // stored in room_master_table.
    RoomOpenHelper roomOpenHelper = new RoomOpenHelper(
      databaseConfiguration,
      new RoomOpenHelper.Delegate(1) {
        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
          // film_id is the only primary key column, and name and pic are the only other NOT NULL
          // columns. onValidateSchema expects exactly these 23 columns with the same types.
          db.execSQL(
            "CREATE TABLE IF NOT EXISTS `collect_record` (" +
              "`film_id` INTEGER NOT NULL, " +
              "`film_code` TEXT, " +
              "`cast` TEXT, " +
              "`director` TEXT, " +
              "`duration` INTEGER, " +
              "`film_types` TEXT, " +
              "`grade` TEXT, " +
              "`like` INTEGER, " +
              "`like_re` TEXT, " +
              "`name` TEXT NOT NULL, " +
              "`pic` TEXT NOT NULL, " +
              "`publish_date` TEXT, " +
              "`sort` INTEGER, " +
              "`version_types` TEXT, " +
              "`intro` TEXT, " +
              "`imgs` TEXT, " +
              "`type` INTEGER, " +
              "`language` TEXT, " +
              "`moviearea` TEXT, " +
              "`city_id` INTEGER, " +
              "`cityName` TEXT, " +
              "`actors` TEXT, " +
              "`form_company` INTEGER, " +
              "PRIMARY KEY(`film_id`))"
          );
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
          // Row 42 stores the identity hash, which must equal the first hash string passed to
          // RoomOpenHelper so that a later open accepts the existing file.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09fac9f8348a0faba49af50cb4b62a4e')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
          // Only the data table is dropped. Registered callbacks are then told that a destructive
          // migration happened, and a null callback list is skipped.
          db.execSQL("DROP TABLE IF EXISTS `collect_record`");
          List<? extends Callback> cs = MyDatabase_Impl.this.mCallbacks;
          if (cs != null) {
            for (int i = 0, size = cs.size(); i < size; i++) {
              (MyDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
            }
          }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
          List<? extends Callback> cs = MyDatabase_Impl.this.mCallbacks;
          if (cs != null) {
            for (int i = 0, size = cs.size(); i < size; i++) {
              (MyDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
            }
          }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
          // The database is stored before the invalidation tracker is initialised and before
          // callbacks run, so both can already reach it through this instance.
          MyDatabase_Impl.this.mDatabase = db;
          MyDatabase_Impl.this.internalInitInvalidationTracker(db);
          List<? extends Callback> cs = MyDatabase_Impl.this.mCallbacks;
          if (cs != null) {
            for (int i = 0, size = cs.size(); i < size; i++) {
              (MyDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
            }
          }
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
          // Room's FTS sync triggers are dropped before any migration runs; onPostMigrate has
          // nothing to restore.
          DBUtil.dropFtsSyncTriggers(db);
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {}

        @NonNull
        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
          HashMap<String, TableInfo.Column> columns = new HashMap<>(23);
          // The arguments are name, type, notNull, primary key position and default value,
          // followed by a source flag. The position is 1 only for film_id and 0 for every other
          // column.
          columns.put("film_id", new TableInfo.Column("film_id", "INTEGER", true, 1, null, 1));
          columns.put("film_code", new TableInfo.Column("film_code", "TEXT", false, 0, null, 1));
          columns.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
          columns.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
          columns.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
          columns.put("film_types", new TableInfo.Column("film_types", "TEXT", false, 0, null, 1));
          columns.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, 1));
          columns.put("like", new TableInfo.Column("like", "INTEGER", false, 0, null, 1));
          columns.put("like_re", new TableInfo.Column("like_re", "TEXT", false, 0, null, 1));
          columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
          columns.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, null, 1));
          columns.put("publish_date", new TableInfo.Column("publish_date", "TEXT", false, 0, null, 1));
          columns.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
          columns.put("version_types", new TableInfo.Column("version_types", "TEXT", false, 0, null, 1));
          columns.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, 1));
          columns.put("imgs", new TableInfo.Column("imgs", "TEXT", false, 0, null, 1));
          columns.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
          columns.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
          columns.put("moviearea", new TableInfo.Column("moviearea", "TEXT", false, 0, null, 1));
          columns.put("city_id", new TableInfo.Column("city_id", "INTEGER", false, 0, null, 1));
          columns.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
          columns.put("actors", new TableInfo.Column("actors", "TEXT", false, 0, null, 1));
          columns.put("form_company", new TableInfo.Column("form_company", "INTEGER", false, 0, null, 1));
          HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
          HashSet<TableInfo.Index> indices = new HashSet<>(0);
          TableInfo tableInfo = new TableInfo("collect_record", columns, foreignKeys, indices);
          // The live schema is read from the file and compared with the expected one, so a
          // missing, extra or retyped column makes the two unequal.
          TableInfo existing = TableInfo.read(db, "collect_record");
          if (!tableInfo.equals(existing)) {
            // The failure message prints both schemas so the difference can be read off directly.
            return new RoomOpenHelper.ValidationResult(false, "collect_record(com.draririo.movieticketassistant.data.bean.MovieBean).\n"
              + " Expected:\n" + tableInfo + "\n" + " Found:\n" + existing);
          }
          return new RoomOpenHelper.ValidationResult(true, null);
        }
      },
      "09fac9f8348a0faba49af50cb4b62a4e", "2f47e40c66570e4b4ec562f765c2b663");
    // The helper takes its name from the configuration and uses RoomOpenHelper as its callback, so
    // create, upgrade and open events reach the delegate above.
    SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
      .name(databaseConfiguration.name)
      .callback(roomOpenHelper);
    return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
  }

  @NonNull
  @Override
  public InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    // Only collect_record is tracked, with no shadow tables or views, so observers hear only of
    // writes to that table.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "collect_record");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row is blocking disk work, so a call from the main thread is rejected.
    assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, and setTransactionSuccessful is reached only if execSQL
      // did not throw.
      beginTransaction();
      db.execSQL("DELETE FROM `collect_record`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the pages back to the main file,
      // and VACUUM then shrinks it. VACUUM is skipped while an outer transaction is still open
      // because SQLite refuses VACUUM inside a transaction.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
    // CollectDao is registered with no required type converters.
    typeConvertersMap.put(CollectDao.class, Collections.emptyList());
    return typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public List<Migration> getAutoMigrations(
    @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap
  ) {
    // No auto-migrations are defined, so an empty list is returned.
    return Arrays.asList(new Migration[] {});
  }

  @Override
  public CollectDao movieDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each creating one.
    if (movieDao != null) {
      return movieDao;
    } else {
      synchronized (this) {
        if (movieDao == null) movieDao = new CollectDaoImpl(this);
        return movieDao;
      }
    }
  }
}
