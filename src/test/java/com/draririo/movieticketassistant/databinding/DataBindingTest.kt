/*
 * Checks generated data bindings under a plain Application, so the app's own MyApplication
 * start-up does not run. One test inflates the search screen and matches its binding fields to the
 * layout ids. The other binds a CopyMovie to a search row and follows its heart icon as the
 * ObservableBoolean changes.
 */
package com.draririo.movieticketassistant.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.CopyMovie
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun searchScreenInflatesThroughTheMapperWithTheViewsItsLiteralIdsName() {
        val binding = DataBindingUtil.inflate<FragmentMovieSearchBinding>(
            inflater, R.layout.fragment_movie_search, null, false
        )
        // The root view is tagged with its binding, so getBinding returns the same object.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        assertEquals(R.id.inputEdit, binding.inputEdit.id)
        assertEquals(R.id.app_page_state_container, binding.appPageStateContainer.id)
        assertEquals(R.id.recyclerView, binding.recyclerView.id)
    }

    @Test
    fun movieRowHeartIsRedOnlyWhileTheMovieIsCollected() {
        val binding = DataBindingUtil.inflate<ItemSearchMovieBinding>(inflater, R.layout.item_search_movie, null, false)
        val collected = ObservableBoolean(false)
        // The last argument is the collected flag that the heart icon observes.
        binding.setVariable(BR.viewModel, CopyMovie(1, null, null, null, null, "电影", "", collected))
        // Bindings would otherwise wait for the next frame; this applies them at once.
        binding.executePendingBindings()
        assertEquals(heart(R.drawable.ic_heart), binding.ivLike.drawable.constantState)
        // Setting the observable marks the binding dirty, and the next executePendingBindings
        // swaps the icon.
        collected.set(true)
        binding.executePendingBindings()
        assertEquals(heart(R.drawable.ic_heart_red_full), binding.ivLike.drawable.constantState)
    }

    /**
     * Icons are compared by constant state, because each getDrawable call gives a new Drawable
     * that shares its resource's state.
     */
    private fun heart(id: Int) = context.getDrawable(id)?.constantState
}
