/*
 * Runs an embedded HTTP server with two entry points that share one LogsRepo. A route stores each
 * posted body under its session id, and an MCP tool reports the current mode and the stored
 * session ids. A log saved under a new id therefore appears in the tool's next answer.
 */
package xyz.zaldetec.trailblaze.logs.server

import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import io.modelcontextprotocol.kotlin.sdk.server.Server
import io.modelcontextprotocol.kotlin.sdk.server.ServerOptions
import io.modelcontextprotocol.kotlin.sdk.server.mcpStatelessStreamableHttp
import io.modelcontextprotocol.kotlin.sdk.types.CallToolResult
import io.modelcontextprotocol.kotlin.sdk.types.Implementation
import io.modelcontextprotocol.kotlin.sdk.types.ServerCapabilities
import io.modelcontextprotocol.kotlin.sdk.types.TextContent
import xyz.zaldetec.trailblaze.report.utils.LogsRepo

/**
 * Saves each `POST /agentlog/{sessionId}` through [logsRepo] and answers MCP clients at `/mcp`.
 */
class TrailblazeMcpServer(
  private val logsRepo: LogsRepo,
  private val isOnDeviceMode: () -> Boolean,
) {
  private val mcp = Server(
    Implementation("trailblaze", "1.0"),
    ServerOptions(ServerCapabilities(tools = ServerCapabilities.Tools())),
  ).apply {
    addTool("getSessions", "The mode and the session ids") {
      // Read on every call, so a mode change made after startup shows in the next answer.
      val mode = if (isOnDeviceMode()) "on-device" else "host"
      CallToolResult(listOf(TextContent("Mode: $mode. Sessions: ${logsRepo.getSessionIds()}")))
    }
  }

  /** Starts the server and returns at once. */
  fun startServer(port: Int = 52525) {
    embeddedServer(CIO, port = port) {
      mcpStatelessStreamableHttp { mcp }
      routing {
        post("/agentlog/{sessionId}") {
          // The route pattern always binds sessionId, and the body is stored as raw, unparsed
          // text.
          logsRepo.saveLog(call.parameters["sessionId"]!!, call.receiveText())
          call.respondText("OK")
        }
      }
    }.start(wait = false)
  }
}
