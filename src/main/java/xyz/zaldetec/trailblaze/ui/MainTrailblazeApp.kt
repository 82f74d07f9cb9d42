/*
 * Starts the log and MCP server, then opens a window. The window's checkbox rewrites the host-mode
 * flag in the shared settings flow, and the window lists the session folders found in the logs
 * directory.
 */
package xyz.zaldetec.trailblaze.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import java.io.File
import xyz.zaldetec.trailblaze.logs.server.TrailblazeMcpServer
import xyz.zaldetec.trailblaze.report.utils.LogsRepo

class MainTrailblazeApp(
  private val settingsRepo: TrailblazeSettingsRepo,
  logsDir: File,
  private val mcpServer: () -> TrailblazeMcpServer,
) {
  private val logsRepo = LogsRepo(logsDir)

  fun runTrailblazeApp() {
    // The server must start first because application blocks until the window closes.
    mcpServer().startServer()
    application {
      Window(onCloseRequest = ::exitApplication, title = "Trailblaze") { Content() }
    }
  }

  @Composable
  fun Content() {
    // Collecting the flow recomposes Content each time the checkbox replaces the state.
    val state by settingsRepo.serverStateFlow.collectAsState()
    val features = state.appConfig.availableFeatures
    Column {
      Row {
        Checkbox(features.hostMode, { hostMode ->
          settingsRepo.serverStateFlow.value =
            state.copy(appConfig = state.appConfig.copy(features.copy(hostMode = hostMode)))
        })
        Text("Host mode")
      }
      // The directory is read during composition, so newly saved sessions appear only after a
      // recomposition.
      logsRepo.getSessionIds().forEach { Text(it) }
    }
  }
}
