package com.draririo.movieticketassistant.module.home.viewModel

import com.draririo.movieticketassistant.data.bean.MovieBean

fun SearchViewModel.InsertMovieFavorite(
    movieInfo: MovieBean
) {
    // Inserts as given, without setting city_id as SaveMovieWithCity does.
    recordDao.insert(movieInfo)
}
