package com.dalnevio.repo.art.view.dialog.layout

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dalnevio.repo.art.view.dialog.BaseDialogFragment
import com.dalnevio.repo.base.R
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The layout-resource form of the scale dialog (the generic one takes a view binding): the content
 * is inflated from layoutResId(), centred, and requests can be bound to the dialog's lifecycle.
 */
abstract class BaseScaleDialogFragment : BaseDialogFragment(), LifecycleProvider<Lifecycle.Event> {

    private val lifecycleSubject: BehaviorSubject<Lifecycle.Event> = BehaviorSubject.create()

    init {
        lifecycle.addObserver(LifecycleEventObserver { _, event -> lifecycleSubject.onNext(event) })
    }

    abstract fun layoutResId(): Int

    override fun getContentView(): View = LayoutInflater.from(requireContext()).inflate(layoutResId(), null, false)

    override fun getCancelable(): Boolean = false

    override fun getCanceledOnTouchOutside(): Boolean = false

    override fun getGravity(): Int = Gravity.CENTER

    override fun getStyle(): Int = R.style.ScaleDialogStyle

    /**
     * Dismisses the dialog; when the host may have saved its state (not resumed), state loss is
     * allowed.
     */
    fun dismissDia(isResumed: Boolean) {
        if (isResumed) dismiss() else dismissAllowingStateLoss()
    }

    override fun lifecycle(): Observable<Lifecycle.Event> = lifecycleSubject.hide()

    override fun <T : Any?> bindUntilEvent(event: Lifecycle.Event): LifecycleTransformer<T> =
        RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T> = bindUntilEvent(Lifecycle.Event.ON_DESTROY)
}
