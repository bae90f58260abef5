/*
 * Draws A to Z and # evenly down its height and maps the touch y to one of them. chosen holds the
 * touched index, or -1 when nothing is touched. It drives both the bold letter in onDraw and the
 * repeat check in onTouchEvent. Lifting or cancelling the touch clears it and hides the text view.
 */
package com.draririo.movieticketassistant.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/** The letter bar beside the city list: touching a letter reports it and shows it in the given text view. */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }

    /**
     * 27 entries; an index maps both to its drawn row and to the string reported.
     */
    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        // 12sp converted to pixels, so the size follows the user's font scale.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private var listener: OnTouchingLetterChangedListener? = null
    private var textView: TextView? = null
    private var chosen = -1

    fun setTextView(textView: TextView) {
        this.textView = textView
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each letter gets an equal cell; for example, a 540 px view gives 20 px cells.
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            paint.isFakeBoldText = i == chosen
            // The baseline is the cell's middle plus a third of the text size, which roughly
            // centres the glyph in its cell.
            canvas.drawText(letter, width / 2f, cell * i + cell / 2 + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // For example, y = 100 on a 540 px view gives 100 / 540 × 27 = 5.0, which is F. coerceIn
        // keeps drags above or below the view on A or #.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            chosen = -1
            textView?.visibility = INVISIBLE
        } else if (index != chosen) {
            chosen = index
            listener?.onTouchingLetterChanged(letters[index])
            textView?.text = letters[index]
            textView?.visibility = VISIBLE
        }
        invalidate()
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true
    }
}
