/*
 * Builds the insert from MovieBeanBinder.COLUMNS, whose 23 names line up with the 23 placeholders,
 * and binds through the same binder, so the column order and value order stay in step. With OR
 * REPLACE, a clash on film_id removes the old row first.
 */
package collect.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draririo.movieticketassistant.data.bean.MovieBean;

/** Inserts a favourite, replacing the row with the same film_id (a movie can be collected again). */
public final class MovieBeanInsertAdapter extends EntityInsertionAdapter<MovieBean> {
  public MovieBeanInsertAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  protected String createQuery() {
    return "INSERT OR REPLACE INTO `collect_record` (" + MovieBeanBinder.COLUMNS
        + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  protected void bind(SupportSQLiteStatement stmt, MovieBean bean) {
    MovieBeanBinder.bind(stmt, bean);
  }
}
