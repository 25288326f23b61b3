package stubs

import java.net.URI
import java.nio.file.Paths

/**
 * The stand-ins (stubs/data) on the address that the build gives the tests in sevens.stubs, started
 * once in the test sandbox, so that tests and the app share the stand-ins' state.
 */
object TestStandIns {
    private val url by lazy { StandIns.start(URI(System.getProperty("sevens.stubs")).port, Paths.get("stubs/data")) }

    fun start(): String = url
}
