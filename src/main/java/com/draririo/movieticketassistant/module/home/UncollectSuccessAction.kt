/*
 * After a successful uncollect, shows a confirmation toast, marks the movie info fragment as not
 * liked and restores the outline heart icon.
 */
package com.draririo.movieticketassistant.module.home

import com.draririo.movieticketassistant.R
import toast.ToastUtil

class UncollectSuccessAction(
    private val fragment: MovieInfoFragment
) : Function0<Unit> {
    override fun invoke() {
        ToastUtil.show(fragment, "取消成功")
        fragment.isLiked = false
        fragment.binding.ivLike.setImageResource(R.drawable.ic_heart)
    }
}
