package stubs

import java.nio.file.Paths
import org.junit.runner.Description
import org.junit.runner.Result
import org.junit.runner.notification.RunListener

/**
 * Starts the stand-ins (stubs/data) on 127.0.0.1 once for the whole test run, before the first test's
 * application starts, and points the app at them through the setting sevens.stubs, as the start does.
 */
class StandInsListener : RunListener() {
    override fun testStarted(description: Description) {
        if (System.getProperty(PROPERTY) == null) System.setProperty(PROPERTY, StandIns.start(0, Paths.get("stubs/data")))
    }

    override fun testRunFinished(result: Result) = StandIns.stop()

    private companion object {
        const val PROPERTY = "sevens.stubs"
    }
}
