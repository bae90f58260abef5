package app.di.viewmodel

import android.app.Application
import android.os.Bundle
import com.draririo.movieticketassistant.module.order.viewModel.OrderPayModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The bundle is the first definition parameter
val OrderPayViewModelDefinition = { scope: Scope, (bundle: Bundle): ParametersHolder ->
    OrderPayModel(
        (scope.get<Application>()),
        bundle

    )
}
