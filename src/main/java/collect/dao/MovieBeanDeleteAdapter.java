/*
 * Room compiles this statement once and, for each bean, binds only film_id at index 1, so the
 * bean's other fields need not match the stored row.
 */
package collect.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draririo.movieticketassistant.data.bean.MovieBean;

/** Deletes a favourite by its primary key, film_id. */
public final class MovieBeanDeleteAdapter extends EntityDeletionOrUpdateAdapter<MovieBean> {
  public MovieBeanDeleteAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  protected String createQuery() {
    return "DELETE FROM `collect_record` WHERE `film_id` = ?";
  }

  @Override
  protected void bind(SupportSQLiteStatement stmt, MovieBean bean) {
    stmt.bindLong(1, bean.getFilm_id());
  }
}
