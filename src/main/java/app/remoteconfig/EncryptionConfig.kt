/*
 * Holds a single encryption key string from remote configuration.
 */
package app.remoteconfig

class EncryptionConfig(val encryptionKey: String)
