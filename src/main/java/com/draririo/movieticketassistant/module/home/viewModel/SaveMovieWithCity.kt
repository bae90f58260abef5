package com.draririo.movieticketassistant.module.home.viewModel

import com.draririo.movieticketassistant.data.bean.MovieBean

fun MovieInfoViewModel.saveMovieWithCity(
    movieInfo: MovieBean
) {
    // Stamps the current city before insert; with no city the stored city_id and cityName become null.
    movieInfo.city_id = city?.cityId
    movieInfo.cityName = city?.cityName
    recordDao.insert(movieInfo)
}
