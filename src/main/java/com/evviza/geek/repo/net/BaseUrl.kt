package com.evviza.geek.repo.net

/**
 * The base URL of a Retrofit service interface, read by NetRepo.createService.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl(val value: String)
