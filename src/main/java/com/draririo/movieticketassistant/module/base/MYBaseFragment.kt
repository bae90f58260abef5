/*
 * Gives every screen its binding, back handling and a loading dialog. onCreateView fills the
 * lateinit binding through createBinding, so binding must not be read before then. onViewCreated
 * registers a back callback tied to the view's lifecycle and only then calls initView, so
 * subclasses start with a ready binding. showLoading and hideLoading share the single loading
 * field.
 */
package com.draririo.movieticketassistant.module.base

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * The app's base screen: inflates its binding [B] (the generated class's inflate), calls [initView]
 * once the view exists, shows a loading dialog on demand and asks [onBackPressed] before going back.
 */
abstract class MYBaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    abstract val viewModel: VM
    lateinit var binding: B
    private var loading: AlertDialog? = null

    /**
     * Walks from the runtime class up through its superclasses until one's generic superclass has
     * a ViewDataBinding subclass as a type argument. For example, with class A :
     * MYBaseFragment<FooBinding, VM>, the first step finds FooBinding. Every concrete subclass
     * must therefore pass its binding class as a type argument somewhere in its chain.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B {
        var type: Class<*> = javaClass
        while (true) {
            val superType = type.genericSuperclass
            val bindingClass = (superType as? ParameterizedType)?.actualTypeArguments?.firstOrNull {
                it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it)
            }
            if (bindingClass != null) {
                // Calls the generated binding's static inflate(LayoutInflater, ViewGroup?,
                // Boolean) with attachToParent false, because the fragment attaches the returned
                // root itself.
                return (bindingClass as Class<*>).getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                ).invoke(null, inflater, container, false) as B
            }
            type = type.superclass
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onBackPressed()) {
                    // Disabling this callback before dispatching again hands the press to the next
                    // callback or to the activity's default. Left enabled, the dispatch would come
                    // straight back here.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** True when the screen has handled the back press itself. */
    open fun onBackPressed(): Boolean = false

    fun onClickBack(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun showLoading(message: String) {
        // Any earlier dialog is closed first, so at most one loading dialog is open. It is not
        // cancelable, so only hideLoading closes it.
        hideLoading()
        loading = AlertDialog.Builder(requireContext()).setMessage(message).setCancelable(false).show()
    }

    fun hideLoading() {
        loading?.dismiss()
        loading = null
    }
}
