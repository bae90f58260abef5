/*
 * Builds a MyCollectViewModel from the scope's Application only; the trailing comma after it is
 * valid Kotlin.
 */
package app.di.viewmodel

import android.app.Application
import com.draririo.movieticketassistant.module.mine.MyCollectViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MyCollectViewModelDefinition = { scope: Scope, params: ParametersHolder ->
    MyCollectViewModel(
        (scope.get<Application>()),

    )
}
