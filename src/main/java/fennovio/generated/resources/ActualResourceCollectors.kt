/*
 * Exposes five name-keyed maps of resources, one per kind, as extension properties on Res. Each
 * getter reads a private Lazy, so its map is built on first access and the same instance is
 * returned afterward. Each map is created as an empty mutable map and exposed only through the
 * read-only Map type.
 */
package fennovio.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The lazy delegate uses Kotlin's default synchronized mode, so concurrent first reads still
 * produce a single map; the four maps below follow the same pattern.
 */
private val allDrawableResourcesLazy: Lazy<Map<String, DrawableResource>> = lazy { mutableMapOf()
  }

private val allStringResourcesLazy: Lazy<Map<String, StringResource>> = lazy { mutableMapOf()
  }

private val allStringArrayResourcesLazy: Lazy<Map<String, StringArrayResource>> = lazy { mutableMapOf()
  }

private val allPluralStringResourcesLazy: Lazy<Map<String, PluralStringResource>> = lazy { mutableMapOf()
  }

private val allFontResourcesLazy: Lazy<Map<String, FontResource>> = lazy { mutableMapOf()
  }

/**
 * The getter returns the shared Lazy value, so every call yields one instance, and the annotation
 * makes callers opt in to the experimental resources API.
 */
@ExperimentalResourceApi
val Res.allDrawableResources: Map<String, DrawableResource>
  get() = allDrawableResourcesLazy.value
@ExperimentalResourceApi
val Res.allStringResources: Map<String, StringResource>
  get() = allStringResourcesLazy.value
@ExperimentalResourceApi
val Res.allStringArrayResources: Map<String, StringArrayResource>
  get() = allStringArrayResourcesLazy.value
@ExperimentalResourceApi
val Res.allPluralStringResources: Map<String, PluralStringResource>
  get() = allPluralStringResourcesLazy.value
@ExperimentalResourceApi
val Res.allFontResources: Map<String, FontResource>
  get() = allFontResourcesLazy.value
