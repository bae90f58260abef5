/*
 * Builds a HomePageViewModel from the Application and MyApi found in the Koin scope; parameters
 * passed to the definition are ignored.
 */
package app.di.viewmodel

import android.app.Application
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.home.viewModel.HomePageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HomePageViewModelDefinition = { scope: Scope, params: ParametersHolder ->
    HomePageViewModel(
        (scope.get<Application>()),
        scope.get<MyApi>()

    )
}
