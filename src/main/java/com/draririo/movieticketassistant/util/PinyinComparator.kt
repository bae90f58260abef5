/*
 * Comparator that sorts the city list by sortLetters.
 */
package com.draririo.movieticketassistant.util

import com.draririo.movieticketassistant.data.bean.SortModel

/** Orders cities by the initial letter of their pinyin, A to Z, with "#" (no letter) last. */
class PinyinComparator : Comparator<SortModel> {
    /**
     * For example, "B" against "#" gives -1, so B comes first, and "#" against "#" gives 0. Any
     * other two letters compare as plain strings.
     */
    override fun compare(a: SortModel, b: SortModel): Int = when {
        a.sortLetters == b.sortLetters -> 0
        a.sortLetters == "#" -> 1
        b.sortLetters == "#" -> -1
        else -> a.sortLetters.compareTo(b.sortLetters)
    }
}
