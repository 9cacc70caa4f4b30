/*
 * Checks BaseRepository.executeRequest and errorMessage against built replies and thrown failures.
 * Robolectric supplies the application and its connectivity service, which the offline case
 * switches off.
 */
package com.dalnevio.repo.base.mvi

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.network.NetworkHelper
import error.ErrorType
import h5.BaseResponse
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.ResultState
import retrofit2.HttpException
import retrofit2.Response

/** The rules by which every screen's request turns a backend reply into a result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseRepositoryTest {
    private val repository = BaseRepository()

    @Before
    fun setUp() {
        // The requests here are lambdas that return a built reply, so no call reaches this
        // address.
        NetworkHelper.Companion.init(RuntimeEnvironment.getApplication(), "http://localhost/", false)
    }

    private fun reply(code: String?, errorCode: Int? = null, message: String? = null) = BaseResponse().apply {
        this.code = code
        this.errorCode = errorCode
        this.errorMessage = message
    }

    @Test
    fun replyCodesDecideTheState() = runBlocking {
        // Success comes from code "0", or, when code is null, from errorCode 0.
        assertEquals(ResultState.Success, repository.executeRequest({ reply("0") }).state)
        assertEquals(ResultState.Success, repository.executeRequest({ reply(null, 0) }).state)
        // A failed reply keeps its own errorMessage and gets sub_code "-1".
        val failed = repository.executeRequest({ reply("1", message = "库存不足") })
        assertEquals(ResultState.Error, failed.state)
        assertEquals("库存不足", failed.errorMessage)
        assertEquals("-1", failed.sub_code)
        // With no message in the reply, the repository's emptyErrorMsg fills in.
        assertEquals(repository.emptyErrorMsg, repository.executeRequest({ reply("1") }).errorMessage)
    }

    @Test
    fun customCodeReplacesTheUsualSuccess() = runBlocking {
        // A success code passed as the second argument replaces "0", so a reply of "0" then counts
        // as an error.
        assertEquals(ResultState.Success, repository.executeRequest({ reply("200") }, "200").state)
        assertEquals(ResultState.Error, repository.executeRequest({ reply("0") }, "200").state)
    }

    @Test
    fun offlineRequestIsNotSent() = runBlocking {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the lambda never runs (sent stays false), and the result is an
        // Error with code "400".
        shadowOf(manager).setDefaultNetworkActive(false)
        shadowOf(manager).setActiveNetworkInfo(null)
        var sent = false
        val result = repository.executeRequest({ sent = true; reply("0") })
        assertEquals(false, sent)
        assertEquals(ResultState.Error, result.state)
        assertEquals("400", result.code)
    }

    @Test
    fun failuresMapToTheirMessages() {
        // An HTTP 500 maps to INTERNAL_SERVER_ERROR's message, and an UnknownHostException maps to
        // NETWORK_NOT_CONNECT's message.
        val serverError = HttpException(Response.error<Any>(500, "".toResponseBody()))
        assertEquals(ErrorType.INTERNAL_SERVER_ERROR.apiErrorModel.message, repository.errorMessage(serverError)?.message)
        assertEquals(ErrorType.NETWORK_NOT_CONNECT.apiErrorModel.message, repository.errorMessage(java.net.UnknownHostException())?.message)
    }
}
