/*
 * Starts the desktop app: it builds a settings repository with host mode off and an MCP server
 * that reads that setting on each check. It then passes both to the main app, which runs. JvmName
 * names the generated class Trailblaze.
 */
@file:JvmName("Trailblaze")

package xyz.zaldetec.trailblaze.desktop

import java.io.File

import xyz.zaldetec.trailblaze.logs.server.TrailblazeMcpServer
import xyz.zaldetec.trailblaze.report.utils.LogsRepo
import xyz.zaldetec.trailblaze.ui.MainTrailblazeApp
import xyz.zaldetec.trailblaze.ui.TrailblazeSettingsRepo
import xyz.zaldetec.trailblaze.ui.models.TrailblazeServerState

// Logs directory, resolved relative to the working directory.
val logsDir = File("../logs")
val logsRepo: LogsRepo = LogsRepo(logsDir = logsDir)

fun main() {
  val settingsRepo = TrailblazeSettingsRepo(
    initialConfig = TrailblazeServerState.SavedTrailblazeAppConfig(
      availableFeatures = TrailblazeServerState.SavedTrailblazeAppConfig.AvailableFeatures(
        hostMode = false,
      )
    )
  )
  val server =
    TrailblazeMcpServer(
      logsRepo = logsRepo,
      isOnDeviceMode = { !settingsRepo.serverStateFlow.value.appConfig.availableFeatures.hostMode },
    )
  // The server is created once, so the supplier always returns that same instance.
  MainTrailblazeApp(
    settingsRepo = settingsRepo,
    logsDir = logsDir,
    mcpServer = { server },
  ).runTrailblazeApp()
}
