package com.draririo.movieticketassistant.module.home.viewModel

import com.draririo.movieticketassistant.data.bean.MovieBean

fun MovieInfoViewModel.SaveMovieWithCity(
    movieInfo: MovieBean
) {
    // Stamps the current city before insert; with no uCityInfo the stored city_id becomes null.
    movieInfo.city_id = uCityInfo?.cityId
    recordDao.insert(movieInfo)
}
