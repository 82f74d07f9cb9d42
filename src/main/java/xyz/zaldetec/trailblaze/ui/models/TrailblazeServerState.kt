/*
 * Each level is immutable, so changing host mode means copying every level down to
 * AvailableFeatures.
 */
package xyz.zaldetec.trailblaze.ui.models

data class TrailblazeServerState(val appConfig: SavedTrailblazeAppConfig) {
  data class SavedTrailblazeAppConfig(val availableFeatures: AvailableFeatures) {
    data class AvailableFeatures(val hostMode: Boolean)
  }
}
