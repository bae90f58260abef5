/*
 * Builds a VipViewModel; its single dependency's type is inferred from the constructor parameter.
 */
package app.di.viewmodel

import com.draririo.movieticketassistant.module.mine.vip.VipViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val VipViewModelDefinition = { scope:Scope, params:ParametersHolder ->
    VipViewModel((scope.get()))
}
