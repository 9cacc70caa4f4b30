/*
 * Adds dialog helpers to Context, framework Fragment and ContextProvider that create a
 * DialogBuilder through a caller-supplied factory and configure it. The Context overloads do all
 * the work; the Fragment overloads pass the fragment's activity to them, and the ContextProvider
 * overloads pass the provider's context. Nothing here shows the dialog: each helper returns the
 * configured builder for the caller to use.
 */
package app.dialog

import android.app.Fragment
import android.content.Context
import android.content.DialogInterface

/**
 * Builds with this Context, then applies title, message and init in that order; a null title
 * leaves the builder's title untouched.
 */
@JvmName("contextDialog")
fun <D : DialogInterface> Context.dialog(
    factory: (Context) -> DialogBuilder<D>,
    message: Int,
    title: Int? = null,
    init: (DialogBuilder<D>.() -> Unit)? = null
): DialogBuilder<D> {
    val builder = factory(this)

    if (title != null) {
        builder.setTitle(title)
    }

    builder.setMessage(message)

    // Running init last lets its block override the title or message just set.
    if (init != null) {
        builder.init()
    }

    return builder
}

/**
 * With no message or title, only init configures the builder, so init is required here.
 */
@JvmName("contextDialog")
fun <D : DialogInterface> Context.dialog(
    factory: (Context) -> DialogBuilder<D>,
    init: DialogBuilder<D>.() -> Unit
): DialogBuilder<D> {
    val builder = factory(this)
    builder.init()
    return builder
}

/**
 * Same order as the Int overload, but it takes text instead of Int values.
 */
@JvmName("contextDialog")
fun <D : DialogInterface> Context.dialog(
    factory: (Context) -> DialogBuilder<D>,
    message: String,
    title: String? = null,
    init: (DialogBuilder<D>.() -> Unit)? = null
): DialogBuilder<D> {
    val builder = factory(this)

    if (title != null) {
        builder.setTitle(title)
    }

    builder.setMessage(message)

    if (init != null) {
        builder.init()
    }

    return builder
}

@JvmName("fragmentDialog")
@Deprecated(
    "Use support library fragments instead. Framework fragments were deprecated in API 28."
)
/**
 * The fragment's activity is the Context that the factory receives.
 */
fun <D : DialogInterface> Fragment.dialog(
    factory: (Context) -> DialogBuilder<D>,
    message: Int,
    title: Int? = null,
    init: (DialogBuilder<D>.() -> Unit)? = null
): DialogBuilder<D> {
    return activity.dialog(factory, message, title, init)
}

@JvmName("fragmentDialog")
@Deprecated(
    "Use support library fragments instead. Framework fragments were deprecated in API 28."
)
fun <D : DialogInterface> Fragment.dialog(
    factory: (Context) -> DialogBuilder<D>,
    init: DialogBuilder<D>.() -> Unit
): DialogBuilder<D> {
    return activity.dialog(factory, init)
}

@JvmName("fragmentDialog")
@Deprecated(
    "Use support library fragments instead. Framework fragments were deprecated in API 28."
)
fun <D : DialogInterface> Fragment.dialog(
    factory: (Context) -> DialogBuilder<D>,
    message: String,
    title: String? = null,
    init: (DialogBuilder<D>.() -> Unit)? = null
): DialogBuilder<D> {
    return activity.dialog(factory, message, title, init)
}

/**
 * The provider's context is passed on; the star projection accepts a provider of any type
 * argument.
 */
@JvmName("providerDialog")
fun <D : DialogInterface> ContextProvider<*>.dialog(
    factory: (Context) -> DialogBuilder<D>,
    message: Int,
    title: Int? = null,
    init: (DialogBuilder<D>.() -> Unit)? = null
): DialogBuilder<D> {
    return context.dialog(factory, message, title, init)
}

@JvmName("providerDialog")
fun <D : DialogInterface> ContextProvider<*>.dialog(
    factory: (Context) -> DialogBuilder<D>,
    init: DialogBuilder<D>.() -> Unit
): DialogBuilder<D> {
    return context.dialog(factory, init)
}

@JvmName("providerDialog")
fun <D : DialogInterface> ContextProvider<*>.dialog(
    factory: (Context) -> DialogBuilder<D>,
    message: String,
    title: String? = null,
    init: (DialogBuilder<D>.() -> Unit)? = null
): DialogBuilder<D> {
    return context.dialog(factory, message, title, init)
}
