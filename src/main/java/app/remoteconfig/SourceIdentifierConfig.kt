/*
 * Pairs a set of source identifier strings with a timestamp.
 */
package app.remoteconfig

class SourceIdentifierConfig(val timestamp: Long, val sourceIdentifiers: Set<String>)
