/*
 * Checks end to end that toggling host mode in the window changes the mode the MCP tool reports.
 * It uses a real server on port 52526 and a temporary logs directory.
 */
package xyz.zaldetec.trailblaze.ui

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.net.URL
import kotlin.io.path.createTempDirectory
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import xyz.zaldetec.trailblaze.logs.server.TrailblazeMcpServer
import xyz.zaldetec.trailblaze.report.utils.LogsRepo
import xyz.zaldetec.trailblaze.ui.models.TrailblazeServerState.SavedTrailblazeAppConfig

class MainTrailblazeAppTest {
  @get:Rule val compose = createComposeRule()

  @Test
  fun hostModeFromWindowReachesServer() {
    val logsDir = createTempDirectory().toFile()
    val settingsRepo = TrailblazeSettingsRepo(
      SavedTrailblazeAppConfig(SavedTrailblazeAppConfig.AvailableFeatures(hostMode = false))
    )
    val server = TrailblazeMcpServer(LogsRepo(logsDir)) {
      // Negated: with hostMode false the tool reports on-device, and after the click it must
      // report host.
      !settingsRepo.serverStateFlow.value.appConfig.availableFeatures.hostMode
    }
    server.startServer(port = 52526)
    // Posted before composing because Content lists folders only when it composes.
    post("agentlog/run-a", "{}")
    compose.setContent { MainTrailblazeApp(settingsRepo, logsDir) { server }.Content() }
    compose.onNodeWithText("run-a").assertExists()
    // The checkbox is the only toggleable node, so one click flips hostMode from false to true.
    compose.onNode(isToggleable()).performClick()
    val answer =
      post("mcp", """{"jsonrpc":"2.0","id":1,"method":"tools/call","params":{"name":"getSessions"}}""")
    assertTrue(answer, "Mode: host. Sessions: [run-a]" in answer)
  }

  private fun post(path: String, body: String) =
    URL("http://localhost:52526/$path").openConnection().run {
      // Enabling output makes the connection send a POST, and reading inputStream sends the
      // request and returns the reply body.
      doOutput = true
      setRequestProperty("Content-Type", "application/json")
      outputStream.use { it.write(body.toByteArray()) }
      inputStream.reader().readText()
    }
}
