package app.di.viewmodel

import android.app.Application
import android.os.Bundle
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.movie.viewModel.CinemaInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The bundle is the first definition parameter
val CinemaInfoViewModelDefinition = { scope: Scope, (bundle: Bundle): ParametersHolder ->
    CinemaInfoViewModel(
        (scope.get<Application>()),
        bundle,
        scope.get<MyApi>()

    )
}
