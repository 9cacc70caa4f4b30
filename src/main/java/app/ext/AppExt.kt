/*
 * Each function hands its receiver over as the first argument of a static method on LoginGuardKt,
 * StringExtKt2 or ObservableExtKt and returns that result unchanged. The default values for def
 * exist only for Kotlin callers, since nothing here is marked @JvmOverloads, so Java callers must
 * pass def themselves.
 */
@file:JvmName("AppExt")

package app.ext

import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Observable

/**
 * The Kotlin call forms (top-level functions and extensions) of the helpers whose bodies stand in
 * the Java classes LoginGuardKt, StringExtKt2 and ObservableExtKt.
 */
fun isLoggedIn(): Boolean = LoginGuardKt.isLoggedIn()

fun requireLogin(login: () -> Unit) = LoginGuardKt.requireLogin(login)

fun requireLoginOrElse(login: () -> Unit, unLogin: () -> Unit) = LoginGuardKt.requireLoginOrElse(login, unLogin)

fun runIfLoggedIn(login: () -> Unit) = LoginGuardKt.runIfLoggedIn(login)

fun String.base64Encode(): String = StringExtKt2.base64Encode(this)

fun String.base64Decode(): String = StringExtKt2.base64Decode(this)

/**
 * The default is filled in here before forwarding, so null.parseDoubleOr() reaches StringExtKt2 as
 * (null, 0.0).
 */
fun String?.parseDoubleOr(def: Double = 0.0): Double = StringExtKt2.parseDoubleOr(this, def)

fun String?.parseIntOr(def: Int = 0): Int = StringExtKt2.parseIntOr(this, def)

fun String?.orDefault(def: String = ""): String = StringExtKt2.orDefault(this, def)

/**
 * Without this name, orDefault(String?, String) would share a JVM signature with
 * String?.orDefault(String), whose receiver also becomes the first parameter, and the two would
 * clash.
 */
@JvmName("orDefaultValue")
fun orDefault(value: String?, def: String = ""): String = StringExtKt2.orDefault(value, def)

fun Long.twoDigits(): String = StringExtKt2.twoDigits(this)

fun <T> Observable<T>.applyWithCache(lifecycleProvider: LifecycleProvider<*>?): Observable<T> =
    ObservableExtKt.applyWithCache(this, lifecycleProvider)
