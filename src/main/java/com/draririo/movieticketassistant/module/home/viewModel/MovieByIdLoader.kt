/*
 * Looks up a stored movie by film id, returning the first match or null.
 */
package com.draririo.movieticketassistant.module.home.viewModel

import com.draririo.movieticketassistant.data.bean.MovieBean

fun MovieInfoViewModel.findMovieById(
    filmId: Int
): MovieBean? {
    // Null when the lookup returns null or an empty list.
    return recordDao.getByFilmId(filmId)?.firstOrNull()
}
