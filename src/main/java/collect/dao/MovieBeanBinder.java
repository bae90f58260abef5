/*
 * Shared by the insert and update adapters so both use one column list and one binding order:
 * COLUMNS names the columns, and bind fills placeholders 1 to 23 in the same order.
 */
package collect.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.draririo.movieticketassistant.data.bean.MovieBean;

/** Binds a MovieBean's 23 columns, in table order, from statement index 1. */
final class MovieBeanBinder {
  static final String COLUMNS = "`film_id`,`film_code`,`cast`,`director`,`duration`,`film_types`,`grade`,"
      + "`like`,`like_re`,`name`,`pic`,`publish_date`,`sort`,`version_types`,`intro`,`imgs`,`type`,`language`,"
      + "`moviearea`,`city_id`,`cityName`,`actors`,`form_company`";

  private MovieBeanBinder() {
  }

  static void bind(SupportSQLiteStatement stmt, MovieBean bean) {
    // The order here must match COLUMNS exactly, e.g. film_id goes to index 1 and form_company to
    // index 23.
    Object[] values = {bean.getFilm_id(), bean.getFilm_code(), bean.getCast(), bean.getDirector(),
        bean.getDuration(), bean.getFilm_types(), bean.getGrade(), bean.getLike(), bean.getLike_re(),
        bean.getName(), bean.getPic(), bean.getPublish_date(), bean.getSort(), bean.getVersion_types(),
        bean.getIntro(), bean.getImgs(), bean.getType(), bean.getLanguage(), bean.getMoviearea(),
        bean.getCity_id(), bean.getCityName(), bean.getActors(), bean.getForm_company()};
    for (int i = 0; i < values.length; i++) {
      Object value = values[i];
      // A null nullable field becomes SQL NULL.
      if (value == null) {
        stmt.bindNull(i + 1);
      } else if (value instanceof Integer) {
        // The Integer fields, such as film_id, duration, like, sort, type, city_id and
        // form_company, are bound as longs.
        stmt.bindLong(i + 1, (Integer) value);
      } else {
        // Every non-null value that is not an Integer must be a String.
        stmt.bindString(i + 1, (String) value);
      }
    }
  }
}
