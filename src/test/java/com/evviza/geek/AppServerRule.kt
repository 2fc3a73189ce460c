package com.evviza.geek

import org.junit.rules.ExternalResource
import stubserver.AppServer
import java.io.File

/**
 * Runs the stub app server (stubs/stubserver) for one test, on a config file the test writes.
 */
class AppServerRule : ExternalResource() {
    private val configFile: File = File.createTempFile("app-server", ".properties")
    lateinit var server: AppServer
        private set

    /** Replaces the server's config; it is read again on every request. */
    fun config(vararg entries: Pair<String, String>) {
        configFile.writeText(entries.joinToString("\n") { "${it.first}=${it.second}" })
    }

    override fun before() {
        config()
        server = AppServer.start(configFile)
    }

    override fun after() {
        server.stop()
        configFile.delete()
    }
}
