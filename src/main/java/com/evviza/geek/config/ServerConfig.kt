package com.evviza.geek.config

/**
 * Where the app's server answers. Here that is the stub server of stubs/stubserver on this
 * machine, which listens on this URL's port.
 */
object ServerConfig {
    const val BASE_URL = "http://127.0.0.1:18731/"
}
