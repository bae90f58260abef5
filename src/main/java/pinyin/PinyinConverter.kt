/*
 * Converts text one character at a time: each Han character becomes its first pinyin reading in
 * one shared output format, and anything pinyin4j cannot spell is copied unchanged.
 */
package pinyin

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/** Spells Chinese text in pinyin (lower case, no tones) with pinyin4j; other characters stay as they are. */
object PinyinConverter {
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    fun toPinyin(text: String): String = buildString {
        // pinyin4j returns null for a character it cannot spell, and the elvis then keeps the
        // character itself, so "北京1" gives "beijing1".
        for (c in text) append(PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull() ?: c)
    }
}
