/*
 * The lazy url binds StandIns once per class loader; on a BindException it returns the
 * sevens.stubs address unchanged.
 */
package stubs

import java.net.BindException
import java.net.URI
import java.nio.file.Paths

/**
 * The stand-ins (stubs/data) on the address that the build gives the tests in sevens.stubs, started
 * once in the test sandbox, so that tests and the app share the stand-ins' state.
 */
object TestStandIns {
    private val url by lazy {
        val address = System.getProperty("sevens.stubs")
        // a sandbox of another graphics mode (the start's screenshots) finds them already serving
        try { StandIns.start(URI(address).port, Paths.get("stubs/data")) } catch (e: BindException) { address }
    }

    fun start(): String = url
}
