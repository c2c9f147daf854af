package dev.zentatec.dnsnet.service.vpn

/** What the VPN is doing; the engine reports the ordinals of the first three. */
enum class VpnStatus { STARTING, RUNNING, STOPPING, STOPPED }
