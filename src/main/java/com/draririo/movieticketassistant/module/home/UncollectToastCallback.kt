/*
 * When invoked, shows an uncollect toast on the search fragment and changes no state.
 */
package com.draririo.movieticketassistant.module.home

import toast.ToastUtil

class UncollectToastCallback(
    private val fragment: SearchMovieFragment
) : Function0<Unit> {
    override fun invoke() {
        ToastUtil.show(fragment, "取消收藏")
    }
}
