package com.bravevan.network.mapper

import com.bravevan.network.exceptions.NetworkException
import com.bravevan.network.exceptions.NoConnectivityException
import com.bravevan.network.exceptions.ServerErrorWrapper
import com.bravevan.network.exceptions.ServerException
import com.bravevan.network.exceptions.TimeoutException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.io.InterruptedIOException
import retrofit2.HttpException

/**
 * Turns a raw throwable into a NetworkException: HTTP error responses become ServerException with
 * the parsed errors list, timeouts TimeoutException, other I/O failures (no route, refused or
 * dropped connection) NoConnectivityException; anything else is left to handle.
 */
abstract class ErrorMapper {
    fun map(throwable: Throwable): NetworkException = when (throwable) {
        is NetworkException -> throwable
        is HttpException -> ServerException(
            throwable,
            parseErrors(throwable),
            throwable.code(),
            throwable.message()
        )
        is InterruptedIOException -> TimeoutException(throwable)
        is IOException -> NoConnectivityException(throwable)
        else -> handle(throwable)
    }

    abstract fun handle(throwable: Throwable): NetworkException

    private fun parseErrors(exception: HttpException) = try {
        exception.response()?.errorBody()?.string()
            ?.let { errorAdapter.fromJson(it)?.errors }
            .orEmpty()
    } catch (e: Exception) {
        emptyList()
    }

    private companion object {
        val errorAdapter = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(ServerErrorWrapper::class.java)
    }
}
