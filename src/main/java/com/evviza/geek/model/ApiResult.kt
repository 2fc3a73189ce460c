/*
 * Wraps an API outcome as either data or an error message string, and Error uses Nothing so it
 * fits any ApiResult<T>.
 */
package com.evviza.geek.model

/**
 * api接口结果封装
 */
sealed class ApiResult<out T : Any> {
    data class Success<out T : Any>(val data: T) : ApiResult<T>()
    data class Error(val exception: String) : ApiResult<Nothing>()
}
