/*
 * Models a list slot as either the add tile or one document.
 */
package app.fragment

import app.kyc2.DocData

sealed class DocumentState {
    data class Document(val data: DocData) : DocumentState()
    object Empty : DocumentState()
}
