/*
 * Stores and reads MovieBean rows in the collect_record table through a Room database. The four
 * write methods each open their own transaction, run one helper call or prepared statement, and
 * commit only if that call returns without throwing; otherwise the finally block ends the
 * transaction uncommitted. The two read methods run a SELECT, map every cursor row field by field
 * into a MovieBean, and return the rows as an ArrayList. All methods share the database handle and
 * the four helper objects that the constructor creates once. Each method asserts that it is not
 * running inside a suspending transaction before it touches the database.
 */
package collect.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draririo.movieticketassistant.data.bean.MovieBean;
import com.draririo.movieticketassistant.data.db.MyDatabase;

import java.util.ArrayList;

public final class CollectDaoImpl implements CollectDao {
  /**
   * Database handle used by every method for transactions and queries. The helpers below are built
   * on the same instance, so their statements run inside the transactions opened here.
   */
  public final RoomDatabase __db;

  /**
   * Helper created once and reused by insert. Each insert call passes it a single bean.
   */
  public final MovieBeanInsertAdapter __insertAdapterOfMovieBean;

  /**
   * Helper reused by delete, which invokes it through handle with a single bean.
   */
  public final MovieBeanDeleteAdapter __deleteAdapterOfMovieBean;

  /**
   * Helper reused by update, which invokes it through handle with a single bean.
   */
  public final MovieBeanUpdateAdapter __updateAdapterOfMovieBean;

  /**
   * Reusable prepared statement for deleteByFilmId. Every acquire on it is paired with a release
   * in a finally block.
   */
  public final DeleteByFilmIdStatement __preparedStmtOfDeleteByFilmId;

  /**
   * Takes a MyDatabase but stores it as a RoomDatabase. Every helper is bound to this one
   * instance, so each write goes through the connection whose transaction the calling method
   * opened.
   */
  public CollectDaoImpl(final MyDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMovieBean = new MovieBeanInsertAdapter(__db);
    this.__deleteAdapterOfMovieBean = new MovieBeanDeleteAdapter(__db);
    this.__updateAdapterOfMovieBean = new MovieBeanUpdateAdapter(__db);
    this.__preparedStmtOfDeleteByFilmId = new DeleteByFilmIdStatement(__db);
  }

  @Override
  public void insert(final MovieBean bean) {
    // The assertion comes before beginTransaction, so a call from a suspending transaction fails
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block ends the transaction without committing. The exception then reaches the
      // caller.
      __insertAdapterOfMovieBean.insert(bean);
      // Marks the commit only after the helper has returned. Moving this line above the helper
      // call would commit partial work if the call failed.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. Without it, a failed insert would leave the transaction
      // open on this database.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MovieBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same commit-or-roll-back pattern as insert. Only the helper call differs, and here it is
      // handle instead of insert.
      __deleteAdapterOfMovieBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MovieBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates through the update helper under the same transaction pattern. Nothing here checks
      // whether any row actually changed.
      __updateAdapterOfMovieBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteByFilmId(final int filmId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared prepared statement. It must be released afterwards, which the finally
    // block does even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilmId.acquire();
    int _argIndex = 1;
    // Binds filmId to the first placeholder, numbered from 1, widening int to long. For example,
    // filmId 42 is bound as 42L.
    _stmt.bindLong(_argIndex, filmId);
    // The transaction begins only after binding. Binding does no database work, so it needs no
    // transaction.
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is discarded. A filmId that
      // matches no row therefore completes normally and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction inside the finally block, so the statement goes back for
      // reuse whether or not the delete succeeded.
      __preparedStmtOfDeleteByFilmId.release(_stmt);
    }
  }

  @Override
  public final ArrayList<MovieBean> getByFilmId(final int filmId) {
    // The argument count 1 matches the single "?" in the SQL. Adding a placeholder requires
    // raising this count and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from collect_record WHERE film_id = ?", 1);
    int _argIndex = 1;
    // Binds filmId as a long at index 1, the only placeholder.
    _statement.bindLong(_argIndex, filmId);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the shared database with no cancellation signal. The resulting cursor must
    // be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, so no per-row lookup is
      // needed. getColumnIndexOrThrow throws if a name, such as "cityName" or "form_company", is
      // missing from the result, so the names here must match the table columns exactly.
      final int _columnIndexOfFilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "film_id");
      final int _columnIndexOfFilmCode = CursorUtil.getColumnIndexOrThrow(_cursor, "film_code");
      final int _columnIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
      final int _columnIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _columnIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _columnIndexOfFilmTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "film_types");
      final int _columnIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _columnIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
      final int _columnIndexOfLikeRe = CursorUtil.getColumnIndexOrThrow(_cursor, "like_re");
      final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _columnIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final int _columnIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
      final int _columnIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _columnIndexOfVersionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "version_types");
      final int _columnIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _columnIndexOfImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs");
      final int _columnIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _columnIndexOfMoviearea = CursorUtil.getColumnIndexOrThrow(_cursor, "moviearea");
      final int _columnIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _columnIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _columnIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
      final int _columnIndexOfFormCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "form_company");
      // Sizes the list to the row count. No matching rows gives an empty list, never null.
      final ArrayList<MovieBean> _result = new ArrayList<MovieBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MovieBean _item;
        final int _tmpFilmId;
        // film_id is read straight into a primitive int with no isNull check. Every other column
        // is null-checked.
        _tmpFilmId = _cursor.getInt(_columnIndexOfFilmId);
        final String _tmpFilmCode;
        // Each nullable column is tested with isNull first, so an SQL NULL becomes a Java null
        // rather than a default value from getString or getInt.
        if (_cursor.isNull(_columnIndexOfFilmCode)) {
          _tmpFilmCode = null;
        } else {
          _tmpFilmCode = _cursor.getString(_columnIndexOfFilmCode);
        }
        final String _tmpCast;
        if (_cursor.isNull(_columnIndexOfCast)) {
          _tmpCast = null;
        } else {
          _tmpCast = _cursor.getString(_columnIndexOfCast);
        }
        final String _tmpDirector;
        if (_cursor.isNull(_columnIndexOfDirector)) {
          _tmpDirector = null;
        } else {
          _tmpDirector = _cursor.getString(_columnIndexOfDirector);
        }
        // Integer columns such as duration are boxed. A NULL duration stays null, while a stored
        // 120 becomes Integer 120.
        final Integer _tmpDuration;
        if (_cursor.isNull(_columnIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_columnIndexOfDuration);
        }
        final String _tmpFilmTypes;
        if (_cursor.isNull(_columnIndexOfFilmTypes)) {
          _tmpFilmTypes = null;
        } else {
          _tmpFilmTypes = _cursor.getString(_columnIndexOfFilmTypes);
        }
        final String _tmpGrade;
        if (_cursor.isNull(_columnIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getString(_columnIndexOfGrade);
        }
        final Integer _tmpLike;
        if (_cursor.isNull(_columnIndexOfLike)) {
          _tmpLike = null;
        } else {
          _tmpLike = _cursor.getInt(_columnIndexOfLike);
        }
        final String _tmpLikeRe;
        if (_cursor.isNull(_columnIndexOfLikeRe)) {
          _tmpLikeRe = null;
        } else {
          _tmpLikeRe = _cursor.getString(_columnIndexOfLikeRe);
        }
        final String _tmpName;
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName);
        }
        final String _tmpPic;
        if (_cursor.isNull(_columnIndexOfPic)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(_columnIndexOfPic);
        }
        final String _tmpPublishDate;
        if (_cursor.isNull(_columnIndexOfPublishDate)) {
          _tmpPublishDate = null;
        } else {
          _tmpPublishDate = _cursor.getString(_columnIndexOfPublishDate);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_columnIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_columnIndexOfSort);
        }
        final String _tmpVersionTypes;
        if (_cursor.isNull(_columnIndexOfVersionTypes)) {
          _tmpVersionTypes = null;
        } else {
          _tmpVersionTypes = _cursor.getString(_columnIndexOfVersionTypes);
        }
        final String _tmpIntro;
        if (_cursor.isNull(_columnIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_columnIndexOfIntro);
        }
        final String _tmpImgs;
        if (_cursor.isNull(_columnIndexOfImgs)) {
          _tmpImgs = null;
        } else {
          _tmpImgs = _cursor.getString(_columnIndexOfImgs);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_columnIndexOfType);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_columnIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
        }
        final String _tmpMoviearea;
        if (_cursor.isNull(_columnIndexOfMoviearea)) {
          _tmpMoviearea = null;
        } else {
          _tmpMoviearea = _cursor.getString(_columnIndexOfMoviearea);
        }
        final Integer _tmpCityId;
        if (_cursor.isNull(_columnIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getInt(_columnIndexOfCityId);
        }
        final String _tmpCityName;
        if (_cursor.isNull(_columnIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_columnIndexOfCityName);
        }
        final String _tmpActors;
        if (_cursor.isNull(_columnIndexOfActors)) {
          _tmpActors = null;
        } else {
          _tmpActors = _cursor.getString(_columnIndexOfActors);
        }
        final Integer _tmpFormCompany;
        if (_cursor.isNull(_columnIndexOfFormCompany)) {
          _tmpFormCompany = null;
        } else {
          _tmpFormCompany = _cursor.getInt(_columnIndexOfFormCompany);
        }
        // Passes all 23 values positionally, in the order the columns were resolved. Reordering
        // the MovieBean constructor parameters without changing this call would silently put
        // values in the wrong fields.
        _item = new MovieBean(_tmpFilmId,_tmpFilmCode,_tmpCast,_tmpDirector,_tmpDuration,_tmpFilmTypes,_tmpGrade,_tmpLike,_tmpLikeRe,_tmpName,_tmpPic,_tmpPublishDate,_tmpSort,_tmpVersionTypes,_tmpIntro,_tmpImgs,_tmpType,_tmpLanguage,_tmpMoviearea,_tmpCityId,_tmpCityName,_tmpActors,_tmpFormCompany);
        // Rows are appended in cursor order. No ORDER BY is given, so callers should not depend on
        // any particular order.
        _result.add(_item);
      }
      // Returning from inside the try still runs the finally block, so the cursor and statement
      // are freed before the caller gets the list.
      return _result;
    } finally {
      // Closes the cursor first, then releases the statement. After release the statement may be
      // reused elsewhere and must not be touched here.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final ArrayList<MovieBean> getAll() {
    // Takes no arguments, so the count is 0 and nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from collect_record", 0);
    __db.assertNotSuspendingTransaction();
    // Same query call as getByFilmId, but here every row of collect_record is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups and the row mapping below repeat those in getByFilmId. Any column added
      // to or renamed in the table must be changed in both methods.
      final int _columnIndexOfFilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "film_id");
      final int _columnIndexOfFilmCode = CursorUtil.getColumnIndexOrThrow(_cursor, "film_code");
      final int _columnIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
      final int _columnIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _columnIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _columnIndexOfFilmTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "film_types");
      final int _columnIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _columnIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
      final int _columnIndexOfLikeRe = CursorUtil.getColumnIndexOrThrow(_cursor, "like_re");
      final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _columnIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final int _columnIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
      final int _columnIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _columnIndexOfVersionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "version_types");
      final int _columnIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _columnIndexOfImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs");
      final int _columnIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _columnIndexOfMoviearea = CursorUtil.getColumnIndexOrThrow(_cursor, "moviearea");
      final int _columnIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _columnIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _columnIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
      final int _columnIndexOfFormCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "form_company");
      // An empty table yields an empty list sized 0, never null.
      final ArrayList<MovieBean> _result = new ArrayList<MovieBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MovieBean _item;
        final int _tmpFilmId;
        // As in getByFilmId, film_id is the one column read without a NULL check.
        _tmpFilmId = _cursor.getInt(_columnIndexOfFilmId);
        final String _tmpFilmCode;
        if (_cursor.isNull(_columnIndexOfFilmCode)) {
          _tmpFilmCode = null;
        } else {
          _tmpFilmCode = _cursor.getString(_columnIndexOfFilmCode);
        }
        final String _tmpCast;
        if (_cursor.isNull(_columnIndexOfCast)) {
          _tmpCast = null;
        } else {
          _tmpCast = _cursor.getString(_columnIndexOfCast);
        }
        final String _tmpDirector;
        if (_cursor.isNull(_columnIndexOfDirector)) {
          _tmpDirector = null;
        } else {
          _tmpDirector = _cursor.getString(_columnIndexOfDirector);
        }
        final Integer _tmpDuration;
        if (_cursor.isNull(_columnIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_columnIndexOfDuration);
        }
        final String _tmpFilmTypes;
        if (_cursor.isNull(_columnIndexOfFilmTypes)) {
          _tmpFilmTypes = null;
        } else {
          _tmpFilmTypes = _cursor.getString(_columnIndexOfFilmTypes);
        }
        final String _tmpGrade;
        if (_cursor.isNull(_columnIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getString(_columnIndexOfGrade);
        }
        final Integer _tmpLike;
        if (_cursor.isNull(_columnIndexOfLike)) {
          _tmpLike = null;
        } else {
          _tmpLike = _cursor.getInt(_columnIndexOfLike);
        }
        final String _tmpLikeRe;
        if (_cursor.isNull(_columnIndexOfLikeRe)) {
          _tmpLikeRe = null;
        } else {
          _tmpLikeRe = _cursor.getString(_columnIndexOfLikeRe);
        }
        final String _tmpName;
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName);
        }
        final String _tmpPic;
        if (_cursor.isNull(_columnIndexOfPic)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(_columnIndexOfPic);
        }
        final String _tmpPublishDate;
        if (_cursor.isNull(_columnIndexOfPublishDate)) {
          _tmpPublishDate = null;
        } else {
          _tmpPublishDate = _cursor.getString(_columnIndexOfPublishDate);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_columnIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_columnIndexOfSort);
        }
        final String _tmpVersionTypes;
        if (_cursor.isNull(_columnIndexOfVersionTypes)) {
          _tmpVersionTypes = null;
        } else {
          _tmpVersionTypes = _cursor.getString(_columnIndexOfVersionTypes);
        }
        final String _tmpIntro;
        if (_cursor.isNull(_columnIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_columnIndexOfIntro);
        }
        final String _tmpImgs;
        if (_cursor.isNull(_columnIndexOfImgs)) {
          _tmpImgs = null;
        } else {
          _tmpImgs = _cursor.getString(_columnIndexOfImgs);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_columnIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_columnIndexOfType);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_columnIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
        }
        final String _tmpMoviearea;
        if (_cursor.isNull(_columnIndexOfMoviearea)) {
          _tmpMoviearea = null;
        } else {
          _tmpMoviearea = _cursor.getString(_columnIndexOfMoviearea);
        }
        final Integer _tmpCityId;
        if (_cursor.isNull(_columnIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getInt(_columnIndexOfCityId);
        }
        final String _tmpCityName;
        if (_cursor.isNull(_columnIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_columnIndexOfCityName);
        }
        final String _tmpActors;
        if (_cursor.isNull(_columnIndexOfActors)) {
          _tmpActors = null;
        } else {
          _tmpActors = _cursor.getString(_columnIndexOfActors);
        }
        final Integer _tmpFormCompany;
        if (_cursor.isNull(_columnIndexOfFormCompany)) {
          _tmpFormCompany = null;
        } else {
          _tmpFormCompany = _cursor.getInt(_columnIndexOfFormCompany);
        }
        // Builds each bean with the same 23-argument positional order as getByFilmId.
        _item = new MovieBean(_tmpFilmId,_tmpFilmCode,_tmpCast,_tmpDirector,_tmpDuration,_tmpFilmTypes,_tmpGrade,_tmpLike,_tmpLikeRe,_tmpName,_tmpPic,_tmpPublishDate,_tmpSort,_tmpVersionTypes,_tmpIntro,_tmpImgs,_tmpType,_tmpLanguage,_tmpMoviearea,_tmpCityId,_tmpCityName,_tmpActors,_tmpFormCompany);
        _result.add(_item);
      }
      // Returns a new ArrayList on each call, filled with newly built beans.
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a column lookup or row read
      // throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }
}
