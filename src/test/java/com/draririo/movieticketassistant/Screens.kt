/*
 * Test helpers that drive screens the way a user does. They find and tap views by their shown
 * text, start fragments in ContainerActivity, read dialogs and the next started screen, sign in,
 * and swap a Koin service for a proxy. The text lookups walk the view tree depth-first and skip
 * anything not visible, so hidden views are neither listed nor tapped.
 */
package com.draririo.movieticketassistant

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.welsalia.base.util.ContainerActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/** The texts a screen shows, in view order. */
fun View.texts(): List<String> = when {
    // A hidden group hides its children too, so the walk stops there.
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The shown view whose text is [text], or null. */
fun View.find(text: String): View? = when {
    visibility != View.VISIBLE -> null
    // Only an exact match of the whole text counts.
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** Taps the shown view whose text is [text], or the row holding it. */
fun View.tap(text: String) {
    // The error lists the visible texts, to show what was on screen.
    var view: View = find(text) ?: error("no \"$text\" in ${texts()}")
    // Climbs to the nearest ancestor with a click listener, since list rows take the click rather
    // than their text; at the root it clicks whatever it has reached.
    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
    view.performClick()
}

/** Starts [fragment] the way IntentStarter does: in ContainerActivity, with the extras as its arguments. */
fun startScreen(fragment: Class<out Fragment>, vararg extras: Pair<String, Any>): FragmentActivity =
    startScreen(Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java).apply {
        putExtra(ContainerActivity.FRAGMENT, fragment.name)
        // Parcelables go in as they are, and any other value goes in as its toString, so an Int
        // extra arrives as a String.
        extras.forEach { (k, v) -> if (v is android.os.Parcelable) putExtra(k, v) else putExtra(k, v.toString()) }
    })

/**
 * setup() runs create, start and resume, so the fragment is showing when this returns.
 */
fun startScreen(intent: Intent): FragmentActivity =
    Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

/** The fragment a ContainerActivity shows. */
inline fun <reified F : Fragment> FragmentActivity.screen(): F =
    supportFragmentManager.fragments.filterIsInstance<F>().first()

/** The newest dialog a screen shows. */
fun FragmentActivity.lastDialog(): Dialog {
    // Idling runs pending fragment transactions, so a dialog that was just shown can be found.
    shadowOf(android.os.Looper.getMainLooper()).idle()
    // Picks the last DialogFragment whose dialog is showing; last throws if none is.
    return supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }.requireDialog()
}

/** Taps row [position] of the list dialog. */
fun FragmentActivity.pickInListDialog(position: Int) {
    val list = lastDialog().findViewById<RecyclerView>(R.id.recyclerView)
    // Measuring the list and laying it out at 1000 by 2000 creates its view holders, and the !!
    // fails for a position outside that height.
    list.measure(0, 0)
    list.layout(0, 0, 1000, 2000)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** What the next started screen is: its activity class, and the fragment class when it is a ContainerActivity. */
fun Activity.nextScreen(): Intent? = shadowOf(this).nextStartedActivity

/** Signs in on the sign-in screen that [intent] opens, the way a user does. */
fun signInOn(intent: Intent, nickName: String): Activity {
    // The login activity is built from the given intent, so its extras are what the app sent.
    val login = Robolectric.buildActivity(
        com.welsalia.common.module.wechatlogin.AhzyLoginActivity::class.java, intent
    ).setup().get()
    val root = login.window.decorView
    // Finds the first EditText depth-first, hidden or not.
    fun edit(v: View): EditText? = if (v is EditText) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
    edit(root)!!.setText(nickName)
    // The sign-in button is found by its label.
    root.tap("登录")
    return login
}

/** Gives the app a [T] whose calls go through [answer], which may hand them on to [real]. */
inline fun <reified T : Any> answerInKoin(real: T, crossinline answer: (Method, Array<Any?>) -> Any?) {
    // Proxy needs T to be an interface. A method without arguments is handed null, which is turned
    // into an empty array for answer.
    val proxy = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m, args ?: emptyArray()) } as T
    // The proxy is loaded as a single definition for T, which the app then gets from Koin.
    loadKoinModules(module { single { proxy } })
}
