package app.di.viewmodel

import android.app.Application
import android.os.Bundle
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.home.viewModel.MoreMovieViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The bundle is the first definition parameter
val MoreMovieViewModelDefinition = { scope: Scope, (bundle: Bundle): ParametersHolder ->
    MoreMovieViewModel(
        (scope.get<Application>()),
        bundle,
        scope.get<MyApi>()

    )
}
