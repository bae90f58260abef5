/*
 * Builds its SET clause from MovieBeanBinder.COLUMNS and binds through the shared binder, adding
 * film_id last for the WHERE. OR ABORT undoes this statement on a constraint clash.
 */
package collect.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draririo.movieticketassistant.data.bean.MovieBean;

/** Rewrites every column of the favourite with the same film_id. */
public final class MovieBeanUpdateAdapter extends EntityDeletionOrUpdateAdapter<MovieBean> {
  public MovieBeanUpdateAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  protected String createQuery() {
    // The replace turns `film_id`,`film_code` into `film_id` = ?,`film_code` = ?, and the appended
    // " = ?" covers the last column.
    return "UPDATE OR ABORT `collect_record` SET " + MovieBeanBinder.COLUMNS.replace("`,", "` = ?,")
        + " = ? WHERE `film_id` = ?";
  }

  @Override
  protected void bind(SupportSQLiteStatement stmt, MovieBean bean) {
    MovieBeanBinder.bind(stmt, bean);
    // Index 24 is the WHERE placeholder that follows the 23 SET values.
    stmt.bindLong(24, bean.getFilm_id());
  }
}
