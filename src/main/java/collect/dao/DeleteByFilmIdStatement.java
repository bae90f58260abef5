/*
 * SharedSQLiteStatement compiles this query once and reuses it across calls; the caller binds the
 * film id to the single placeholder at index 1.
 */
package collect.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The reusable statement behind CollectDao.deleteByFilmId. */
public final class DeleteByFilmIdStatement extends SharedSQLiteStatement {
  public DeleteByFilmIdStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  protected String createQuery() {
    return "delete from collect_record WHERE film_id = ?";
  }
}
