/*
 * Holds the current server state in one in-memory flow seeded from the given config, and writers
 * replace the whole value.
 */
package xyz.zaldetec.trailblaze.ui

import kotlinx.coroutines.flow.MutableStateFlow
import xyz.zaldetec.trailblaze.ui.models.TrailblazeServerState

/** Kept in memory; the window updates [serverStateFlow]. */
class TrailblazeSettingsRepo(initialConfig: TrailblazeServerState.SavedTrailblazeAppConfig) {
  val serverStateFlow = MutableStateFlow(TrailblazeServerState(appConfig = initialConfig))
}
