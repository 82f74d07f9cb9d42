package xyz.zaldetec.trailblaze.report.utils

import java.io.File

/**
 * The logs directory holds one folder per session, each log a file in it.
 */
class LogsRepo(val logsDir: File) {
  /**
   * Only folders count as sessions, sorted by name; a missing logsDir gives an empty list.
   */
  fun getSessionIds(): List<String> =
    logsDir.listFiles(File::isDirectory)?.map { it.name }?.sorted() ?: emptyList()

  fun saveLog(sessionId: String, log: String) {
    val sessionDir = File(logsDir, sessionId).apply { mkdirs() }
    // Each log gets a fresh unique name, so repeated posts never overwrite.
    File.createTempFile("log", ".json", sessionDir).writeText(log)
  }
}
