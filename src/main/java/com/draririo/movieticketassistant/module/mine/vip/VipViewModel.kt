/*
 * Subclasses AhzyVipViewModel, only forwarding the Application to its constructor.
 */
package com.draririo.movieticketassistant.module.mine.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(
    app: Application
) : AhzyVipViewModel(
    app
)
