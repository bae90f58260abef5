/*
 * Builds a MoviePageViewModel from the Koin scope's Application and MyApi; unlike the
 * bundle-taking definitions, it reads no parameters.
 */
package app.di.viewmodel

import android.app.Application
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.movie.viewModel.MoviePageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MoviePageViewModelDefinition = { scope: Scope, params: ParametersHolder ->
    MoviePageViewModel(
        (scope.get<Application>()),
        scope.get<MyApi>()
    )
}
