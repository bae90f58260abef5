package toast

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.koin.core.context.GlobalContext

/** Stand-in for the maker's toast helper: a short Toast, from a screen or from the application. */
object ToastUtil {
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, message: String) = show(fragment.requireContext(), message)

    fun show(message: String) = show(GlobalContext.get().get<Application>(), message)
}
