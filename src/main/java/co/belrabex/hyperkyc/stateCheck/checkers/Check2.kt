/*
 * Looks for signs of Frida or Xposed/LSPosed in this process and on the device. isCheck2Positive
 * joins eight probes with short-circuit OR, so a later probe runs only when every earlier one
 * returned false. Each probe wraps its work in runCatching and reports false on any exception, so
 * unreadable files, failed commands or refused connections count as "not found". openTcpPorts
 * parses /proc/net/tcp and supplies the ports that internalCheck4 connects to.
 */
package co.belrabex.hyperkyc.stateCheck.checkers

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket

object Check2 {

    /**
     * A getter, so the file is read again on each access; any read failure yields an empty list.
     */
    private val openTcpPorts: List<Int>
        get() = runCatching {
            File("/proc/net/tcp").useLines { lines ->
                lines.drop(1)
                    .mapNotNull { line ->
                        val parts = line.trim().split("\\s+".toRegex())
                        if (parts.size > 1) {
                            val localAddress = parts[1]
                            val portAndHost = localAddress.split(":")
                            if (portAndHost.size == 2)
                                // The port is hexadecimal: a local address of 0100007F:1F90 gives
                                // 1F90, which is 8080.
                                portAndHost[1].toIntOrNull(16)
                            else null
                        } else null
                    }.toList()
            }
        }.getOrDefault(listOf())


    private fun internalCheck1() = runCatching {
        // Scans the output of ps for a line containing frida-server, ignoring case.
        val process = Runtime.getRuntime().exec("ps")
        try {
            val frida = BufferedReader(
                InputStreamReader(
                    process.inputStream
                )
            ).useLines { lines ->
                lines.any { it.lowercase().contains("frida-server") }
            }
            frida
        } finally {
            // Streams are closed and the process destroyed in finally, so they are released even
            // when reading throws; waitFor then waits for it to exit.
            runCatching { process.outputStream.close() }
            runCatching { process.errorStream.close() }
            process.destroy()
            runCatching { process.waitFor() }
        }
    }.getOrDefault(false)

    private fun internalCheck2(): Boolean = runCatching {
        File("/proc/self/maps").useLines { lines ->
            lines.any { it.lowercase().contains("frida") }
        }
    }.getOrDefault(false)

    private fun internalCheck3(): Boolean = runCatching {
        Socket().use {
            // True only if a connection is accepted within 2000 ms; a refusal or timeout throws
            // and becomes false.
            it.connect(InetSocketAddress("127.0.0.1", 27042), 2000)
            true
        }
    }.getOrDefault(false)

    // Probes every local listening port for a service answering "OK" to an AUTH request
    private fun internalCheck4(): Boolean {
        return openTcpPorts.any { port ->
            runCatching {
                Socket("127.0.0.1", port).use { socket ->
                    socket.soTimeout = 1000
                    // The stream stays open here; closing it would close the socket before the reply is read
                    socket.getOutputStream().apply {
                        write("AUTH ANONYMOUS\r\n".toByteArray())
                        flush()
                    }
                    val buffer = ByteArray(1024)
                    val bytesRead = socket.getInputStream().read(buffer)
                    // A read of -1 (closed with no reply) fails, and only the bytes actually read
                    // are decoded.
                    bytesRead > 0 && String(buffer, 0, bytesRead).contains("OK")
                }
            }.getOrDefault(false)
        }
    }

    private fun internalCheck5(): Boolean {
        return runCatching {
            File("/proc/self/maps").useLines { lines ->
                // Using any to directly return result
                lines.any { line ->
                    // Check for Frida library entry
                    val containsLibFrida = line.contains("LIBFRIDA")
                    if (containsLibFrida) return@any true

                    // Check for Frida in library paths (case-insensitive)
                    line.lowercase().contains("frida")
                }
            }
        }.getOrDefault(false)
    }

    private fun internalCheck6() = runCatching {
        // True only if the class can be loaded; ClassNotFoundException yields false.
        Class.forName("de.robv.android.xposed.XposedBridge")
        true
    }.getOrDefault(false)

    private fun internalCheck7() = runCatching {
        File("/proc/self/maps").useLines { lines ->
            lines.any { it.lowercase().contains("xposed") || it.lowercase().contains("lsposed") }
        }
    }.getOrDefault(false)

    private fun internalCheck8() = runCatching {
        // exists() is false both when the directory is absent and when it cannot be seen from this
        // process.
        File("/data/data/de.robv.android.xposed.installer/").exists() || File("/data/data/com.lsposed.manager/").exists()
    }.getOrDefault(false)


    fun isCheck2Positive(): Boolean = internalCheck1() || internalCheck2() || internalCheck3() || internalCheck4() || internalCheck5() || internalCheck6() || internalCheck7() || internalCheck8()

}
