/*
 * Res is the root object for this resource set, with one nested object per resource kind. Both
 * functions prefix a relative path with a fixed resource directory before calling the Compose
 * resources library.
 */
package fennovio.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

@OptIn(ExperimentalResourceApi::class)
object Res {
  object drawable

  object string

  object array

  object plurals

  object font

  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/fennovio.generated.resources/${path}")

  @ExperimentalResourceApi
  fun getUri(path: String): String =
      getResourceUri("composeResources/fennovio.generated.resources/${path}")
}
