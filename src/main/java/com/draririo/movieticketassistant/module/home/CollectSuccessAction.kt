/*
 * After a successful collect, shows a confirmation toast, marks the movie info fragment as liked
 * and switches its heart icon to the filled red one.
 */
package com.draririo.movieticketassistant.module.home

import com.draririo.movieticketassistant.R
import toast.ToastUtil

class CollectSuccessAction(
    private val fragment: MovieInfoFragment
) : Function0<Unit> {
    override fun invoke() {
        ToastUtil.show(fragment, "收藏成功")
        fragment.isLiked = true
        fragment.binding.ivLike.setImageResource(R.drawable.ic_heart_red_full)
    }
}
