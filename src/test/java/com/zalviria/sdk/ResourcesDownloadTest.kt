package com.zalviria.sdk

import android.graphics.Color
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.zalviria.sdk.presentation.PresentationMapper
import com.zalviria.sdk.presentation.PresentationModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ResourcesDownloadTest {
    private lateinit var server: HttpServer
    private val session = SdkSession()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/study/voc/app/S1/3/resources.json") { exchange ->
            val body = """{"presentationData":{"overlay_bgcolor":"rgb(255, 0, 0)","overlay_alpha":"0.25"}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        session.config = ServerConfig().apply { serverUrl = "http://127.0.0.1:${server.address.port}/study" }
    }

    @After
    fun stopServer() = server.stop(0)

    private fun download(manager: ResourceManager, url: String): Exception? {
        var result: Exception? = null
        var called = false
        manager.download(url) { e -> result = e; called = true }
        val deadline = System.currentTimeMillis() + 5000
        while (!called && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assert(called)
        return result
    }

    @Test
    fun downloadedResourcesGiveThePresentationItsOverlay() {
        val manager = ResourceManager()
        assertNull(download(manager, session.getResourcesJsonUrl("S1", "3")))

        val mapper = PresentationMapper()
        mapper.resourceManager = manager
        mapper.deviceUtils = DeviceInfo(RuntimeEnvironment.getApplication())
        val model = PresentationModel()
        mapper.populateModel(model)
        assertEquals(Color.argb(64, 255, 0, 0), model.overlayArgb)
    }

    @Test
    fun aMissingResourcesFileIsReportedAndLeavesNoModel() {
        val manager = ResourceManager()
        assertNotNull(download(manager, session.getResourcesJsonUrl("S1", "4")))
        assertNull(manager.model)
    }
}
