/*
 * Stand-in for the Android tunnel device (see README): a Unix datagram socket pair. The VPN gets
 * one end as its tunnel descriptor; the other end is where a test writes IPv4/UDP DNS queries.
 */
package dev.zentatec.dnsnet.stubs

object Tunnel {
    /** The far end of the last pair that openPair made. */
    @Volatile
    var peer = -1

    /** Makes a socket pair; returns the VPN's end and keeps the other as [peer]. */
    fun openPair(): Int {
        val fds = IntArray(2)
        check(Libc.socketpair(1 /* AF_UNIX */, 2 /* SOCK_DGRAM */, 0, fds) == 0)
        peer = fds[1]
        return fds[0]
    }

    fun write(fd: Int, packet: ByteArray) = check(Libc.write(fd, packet, packet.size.toLong()) == packet.size.toLong())

    /** An IPv4/UDP packet to port 53 that asks for [name]. */
    fun dnsQuery(name: String): ByteArray {
        val qname = name.split('.').flatMap { listOf(it.length.toByte()) + it.toByteArray().toList() } + 0.toByte()
        val dns = listOf<Byte>(0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0) + qname + listOf<Byte>(0, 1, 0, 1)
        val udp = listOf<Byte>(0x30, 0x39, 0, 53, 0, (8 + dns.size).toByte(), 0, 0) + dns
        val ip = listOf<Byte>(0x45, 0, 0, (20 + udp.size).toByte(), 0, 0, 0, 0, 64, 17, 0, 0, 10, 0, 0, 2, 10, 0, 0, 1)
        return (ip + udp).toByteArray()
    }
}
