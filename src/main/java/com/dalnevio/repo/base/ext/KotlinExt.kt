/*
 * Gives Java helper methods Kotlin call forms: ifNull, ifNullSpecial and formatPrice on nullable
 * receivers, toUrlParams on string maps, bind on Observable and Flowable, onViewTreeObserver on
 * View, and a top-level createBackPressure. Each is a single delegating call with no logic of its
 * own. Because of @file:JvmName, Java code sees them as static methods of a class named KotlinExt.
 */
@file:JvmName("KotlinExt")

package com.dalnevio.repo.base.ext

import android.view.View
import android.view.ViewTreeObserver
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Flowable
import io.reactivex.Observable
import java.math.BigDecimal

/**
 * The Kotlin call forms (extensions and top-level functions) of the helpers whose bodies stand in
 * the Java classes TypeIfNullKt, StringExtKt, RxJavaExtKt and ViewExtKt.
 */
fun String?.ifNull(): String = TypeIfNullKt.ifNull(this)

fun Float?.ifNull(): Float = TypeIfNullKt.ifNull(this)

fun Int?.ifNull(): Int = TypeIfNullKt.ifNull(this)

fun Double?.ifNull(): Double = TypeIfNullKt.ifNull(this)

fun Int?.ifNullSpecial(): Int = TypeIfNullKt.ifNullSpecial(this)

fun Double?.ifNullSpecial(): Double = TypeIfNullKt.ifNullSpecial(this)

fun Double?.formatPrice(): String = TypeIfNullKt.formatPrice(this)

fun BigDecimal?.formatPrice(): String = TypeIfNullKt.formatPrice(this)

fun Map<String, Any>.toUrlParams(): String = StringExtKt.toUrlParams(this)

fun <T> Observable<T>.bind(lifecycleProvider: LifecycleProvider<*>? = null): Observable<T> =
    RxJavaExtKt.bind(this, lifecycleProvider)

fun <T> Flowable<T>.bind(lifecycleProvider: LifecycleProvider<*>? = null): Flowable<T> =
    RxJavaExtKt.bind(this, lifecycleProvider)

fun <T> createBackPressure(action: () -> T, callback: (T) -> Unit, lifecycleProvider: LifecycleProvider<*>? = null) =
    RxJavaExtKt.createBackPressure(action, callback, lifecycleProvider)

fun View.onViewTreeObserver(action: (ViewTreeObserver.OnGlobalLayoutListener) -> Unit) =
    ViewExtKt.onViewTreeObserver(this, action)
