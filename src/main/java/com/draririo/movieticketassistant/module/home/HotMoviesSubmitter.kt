package com.draririo.movieticketassistant.module.home

import com.draririo.movieticketassistant.data.bean.MovieBean

class HotMoviesSubmitter(
    private val fragment: HomePageFragment
) : Function1<List<MovieBean>, Unit> {
    override fun invoke(movies: List<MovieBean>) {
        // only the first six movies are shown, and only when at least six were loaded
        val sub = ArrayList<MovieBean>()
        // With 5 movies an empty list is submitted; with 10, movies 0 to 5 are shown.
        if (movies.isNotEmpty() && movies.size >= 6) {
            sub.addAll(movies.subList(0, 6))
        }
        fragment.hotAdapter.submitList(sub)
    }
}
