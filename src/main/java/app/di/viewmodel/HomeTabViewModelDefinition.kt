/*
 * Builds a HomeTabViewModel; the scope lookup's type is inferred from its constructor parameter.
 */
package app.di.viewmodel

import com.draririo.movieticketassistant.module.home_tab.HomeTabViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HomeTabViewModelDefinition = { scope:Scope, params:ParametersHolder ->
    HomeTabViewModel((scope.get()))
}
