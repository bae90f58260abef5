/*
 * Builds an OrderListViewModel from the scope's Application and MainApi, not MyApi, so a MainApi
 * binding must be registered; parameters are ignored.
 */
package app.di.viewmodel

import android.app.Application
import com.draririo.movieticketassistant.data.net.MainApi
import com.draririo.movieticketassistant.module.order.viewModel.OrderListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val OrderListViewModelDefinition = { scope: Scope, params: ParametersHolder ->
    OrderListViewModel(
        (scope.get<Application>()),
        scope.get<MainApi>()

    )
}
