/*
 * Packages a setting info row's title, optional subtitle and the Int values iconRes and colorRes,
 * then draws the row through SettingInfo when invoked.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SettingInfoContent(
    private val modifier: Modifier, private val title: String, private val subtitle: String?,
    private val iconRes: Int, private val colorRes: Int
) {
@Composable
operator fun invoke () {
        SettingInfo(modifier, title, subtitle, iconRes, colorRes)
}
}
