/*
 * The few libc calls that the host stand-ins need (see README), through JNA.
 */
package dev.zentatec.dnsnet.stubs

import com.sun.jna.Library
import com.sun.jna.Native

interface Libc : Library {
    fun socketpair(domain: Int, type: Int, protocol: Int, fds: IntArray): Int
    fun write(fd: Int, buffer: ByteArray, count: Long): Long
    fun close(fd: Int): Int
    fun dup(fd: Int): Int

    companion object : Libc by Native.load("c", Libc::class.java)
}
