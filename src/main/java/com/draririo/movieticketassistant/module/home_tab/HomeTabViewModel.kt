package com.draririo.movieticketassistant.module.home_tab

import android.app.Application
import com.draririo.movieticketassistant.module.base.MYBaseViewModel

/** The tab screen's view model; the tabs keep their own state. */
class HomeTabViewModel(app: Application) : MYBaseViewModel(app)
