package app.di.viewmodel

import android.app.Application
import android.os.Bundle
import com.draririo.movieticketassistant.data.net.MyApi
import com.draririo.movieticketassistant.module.order.viewModel.OrderInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The bundle is the first definition parameter
val OrderInfoViewModelDefinition = { scope: Scope, (bundle: Bundle): ParametersHolder ->
    OrderInfoViewModel(
        (scope.get<Application>()),
        bundle,
        scope.get<MyApi>()

    )
}
