/*
 * Runs one of three unrelated callbacks chosen by classId, each casting captured to its own type.
 * Branch 0 draws a tinted vector icon, branch 1 adds one navigation argument to a route being
 * built, and any other value releases a semaphore. A caller must pair each classId with the
 * matching captured type, because every branch casts captured and the arguments without checks.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.`MarqueeSpacing$Companion$$ExternalSyntheticLambda0`
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParserKt
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.navigation.CollectionNavType
import androidx.navigation.NavType
import androidx.navigation.serialization.RouteBuilder
import androidx.work.`OperationKt$$ExternalSyntheticLambda0`
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl
import kotlinx.serialization.KSerializer
import kotlin.text.MatcherMatchResult

class SettingsLambda32(
    val captured: Any?,
    val classId: Byte
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // Every branch returns this value; it stays Unit unless the route branch meets an ordinal
    // other than 0 or 1 and sets it to null.
    var unit: Unit? = Unit
    return when (classId.toInt()) {
      0 -> {
        val vector: ImageVector = captured as ImageVector
        val composer: GapComposer = p2 as GapComposer
        val changed: Int = p3 as Int
        // The second argument is false only when changed and 0x11 equals 16, the case where the
        // composer may skip drawing; the low bit of changed goes in as the force flag.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          val modifier: Modifier = SpacerKt.`padding_qDBjuR0$default`(Modifier.Companion, 12.0f,
              16.0f, 0.0f, 16.0f, 4)
          val painter: VectorPainter = PathParserKt.rememberVectorPainter(vector, composer)
          // Reads onSurfaceVariant from the current MaterialTheme, so the icon's tint follows the
          // theme.
          val onSurfaceVariant: Long =
              (composer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).colorScheme.onSurfaceVariant
          // Draws the painter with no content description and a color filter built from that theme
          // color.
          ImageKt.Image(painter, null, modifier, null, null, 0.0f,
              BlendModeColorFilter(5, onSurfaceVariant), composer, 440, 56)
        } else {
          composer.skipToGroupEnd()
        }
        unit
      }
      1 -> {
        val result: MatcherMatchResult = captured as MatcherMatchResult
        val index: Int = p1 as Int
        val name: String = p2 as String
        val type: NavType<*> = p3 as NavType<*>
        // Required non-collection arguments go into the path, everything else into the query
        val ordinal: Int = (if (type !is CollectionNavType<*> &&
            !(result.matcher as KSerializer<*>).descriptor.isElementOptional(index))
          RouteBuilder.ParamType.PATH else RouteBuilder.ParamType.QUERY).ordinal
        // Ordinal 0 takes the path branch below and ordinal 1 the query branch.
        if (ordinal != 0) {
          if (ordinal == 1) {
            // For an argument named id, the query value is the literal text {id}.
            result.addQuery(name, "{" + name + "}")
          } else {
            `MarqueeSpacing$Companion$$ExternalSyntheticLambda0`.`m$2`()
            unit = null
          }
        } else {
          val placeholder: String = `OperationKt$$ExternalSyntheticLambda0`.m("{", name, "}")
          result.groups = `OperationKt$$ExternalSyntheticLambda0`.m(result.groups as String, "/", placeholder)
        }
        unit
      }
      else -> {
        (captured as SemaphoreAndMutexImpl).release()
        unit
      }
    }
  }
}
