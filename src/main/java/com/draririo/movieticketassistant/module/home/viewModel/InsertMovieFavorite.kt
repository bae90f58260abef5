package com.draririo.movieticketassistant.module.home.viewModel

import com.draririo.movieticketassistant.data.bean.MovieBean

fun SearchViewModel.insertMovieFavorite(
    movieInfo: MovieBean
) {
    // Inserts as given, without setting city_id as saveMovieWithCity does.
    recordDao.insert(movieInfo)
}
