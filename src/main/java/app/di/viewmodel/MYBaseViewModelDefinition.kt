/*
 * Builds a MYBaseViewModel from the scope's Application only; definition parameters are unused, so
 * none are needed.
 */
package app.di.viewmodel

import android.app.Application
import com.draririo.movieticketassistant.module.base.MYBaseViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MYBaseViewModelDefinition = { scope: Scope, params: ParametersHolder ->
    MYBaseViewModel((scope.get<Application>()))
}
