package com.welsalia.base.widget

import android.content.Context
import android.util.AttributeSet

/** Stand-in for the maker's rounded image view: QMUI's. */
class QMUIRadiusImageView(context: Context, attrs: AttributeSet?) :
    com.qmuiteam.qmui.widget.QMUIRadiusImageView(context, attrs)
