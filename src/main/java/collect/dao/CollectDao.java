/*
 * All operations key favourites by film_id. Writes take whole MovieBeans, while the two film_id
 * reads return lists.
 */
package collect.dao;

import com.draririo.movieticketassistant.data.bean.MovieBean;

import java.util.List;

/** The favourites (collect_record) table; CollectDaoImpl is its Room implementation. */
public interface CollectDao {
  void insert(MovieBean bean);

  void delete(MovieBean bean);

  void update(MovieBean bean);

  void deleteByFilmId(int filmId);

  List<MovieBean> getByFilmId(int filmId);

  List<MovieBean> getAll();
}
