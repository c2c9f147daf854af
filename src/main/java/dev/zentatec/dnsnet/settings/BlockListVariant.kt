package dev.zentatec.dnsnet.settings

import dev.zentatec.dnsnet.R

/** The block lists that the presets screen offers, by title and address. */
enum class BlockListVariant(val titleResId: Int, val urlResId: Int) {
    AdAway(R.string.adaway_title, R.string.adaway_url),
    StevenBlack(R.string.steven_black_title, R.string.steven_black_url),
    DanPollock(R.string.dan_pollock_title, R.string.dan_pollock_url),
}
