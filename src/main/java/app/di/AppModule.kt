/*
 * Koin definitions, resolved once MyApplication starts Koin with this module. Each single builds
 * an API, the database, Moshi or PayService lazily on first request and shares it afterwards. The
 * viewModel entries build screen view models, either through the Definition helpers or directly
 * from a Bundle given at injection.
 */
package app.di

import android.os.Bundle
import api.PayService
import com.squareup.moshi.Moshi
import app.di.viewmodel.*
import com.draririo.movieticketassistant.data.db.MyDatabase
import com.draririo.movieticketassistant.data.net.createMainApi
import com.draririo.movieticketassistant.data.net.createMyApi
import com.draririo.movieticketassistant.module.home.viewModel.CitySelectViewModel
import com.draririo.movieticketassistant.module.movie.viewModel.CinemaSeatViewModel
import com.draririo.movieticketassistant.module.movie.viewModel.CinemaShowViewModel
import com.draririo.movieticketassistant.module.movie.viewModel.MovieAddressViewModel
import com.draririo.movieticketassistant.module.order.viewModel.OrderViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The app's one Koin module: the APIs, the database and every screen's view model. */
val appModule = module {
    single { createMyApi() }
    single { createMainApi() }
    // get() here resolves the Context that MyApplication registers with androidContext.
    single { MyDatabase.getInstance(get()) }
    single { Moshi.Builder().build() }
    single { PayService.create() }
    // Each Definition helper gets the Koin scope and the injection parameters and builds its view
    // model.
    viewModel { CinemaInfoViewModelDefinition(this, it) }
    viewModel { HomePageViewModelDefinition(this, it) }
    viewModel { HomeTabViewModelDefinition(this, it) }
    viewModel { MYBaseViewModelDefinition(this, it) }
    viewModel { MineViewModelDefinition(this, it) }
    viewModel { MoreMovieViewModelDefinition(this, it) }
    viewModel { MovieInfoViewModelDefinition(this, it) }
    viewModel { MoviePageViewModelDefinition(this, it) }
    viewModel { MyCollectViewModelDefinition(this, it) }
    viewModel { OrderInfoViewModelDefinition(this, it) }
    viewModel { OrderListViewModelDefinition(this, it) }
    viewModel { OrderPayViewModelDefinition(this, it) }
    viewModel { SearchViewModelDefinition(this, it) }
    viewModel { VipViewModelDefinition(this, it) }
    // The caller must pass a Bundle as the first injection parameter. The get() calls are filled
    // by type from the singles above.
    viewModel { (bundle: Bundle) -> CitySelectViewModel(get(), bundle, get()) }
    viewModel { (bundle: Bundle) -> MovieAddressViewModel(get(), bundle, get()) }
    viewModel { (bundle: Bundle) -> CinemaShowViewModel(get(), bundle, get()) }
    viewModel { (bundle: Bundle) -> CinemaSeatViewModel(get(), bundle, get()) }
    viewModel { (bundle: Bundle) -> OrderViewModel(get(), bundle, get(), get()) }
}
