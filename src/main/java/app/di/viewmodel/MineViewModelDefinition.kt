/*
 * Builds a MineViewModel whose one dependency's type is inferred from its constructor parameter.
 */
package app.di.viewmodel

import com.draririo.movieticketassistant.module.mine.MineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MineViewModelDefinition= { scope:Scope, params:ParametersHolder ->
    MineViewModel((scope.get()))
}
