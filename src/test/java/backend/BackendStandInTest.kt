package backend

import di.NetworkModule
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.stopKoin

/** A test class against the backend stand-in: one stand-in for the class, the app's address pointed at it; Koin stopped after each test. */
abstract class BackendStandInTest {
    companion object {
        lateinit var server: BackendStandIn

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = BackendStandIn().start()
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stop()
    }

    @After
    fun stop() = stopKoin()
}
