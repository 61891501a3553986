/*
 * Holds a set of whitelisted OEM names with its fetch time.
 */
package app.remoteconfig

class OemWhitelistConfig(val fetchTime: Long, val whiteListedOems: Set<String>)
