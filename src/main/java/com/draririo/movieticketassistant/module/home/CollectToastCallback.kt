/*
 * When invoked, shows a collect-success toast on the search fragment and changes no state.
 */
package com.draririo.movieticketassistant.module.home

import toast.ToastUtil

class CollectToastCallback(
    private val fragment: SearchMovieFragment
) : Function0<Unit> {
    override fun invoke() {
        ToastUtil.show(fragment, "收藏成功")
    }
}
