/*
 * Holds a DisbursementViewModel as a public callback property and does nothing else.
 */
package app.callbacks6

import app.disbursement.DisbursementViewModel

class CallbackBinder( val callback: DisbursementViewModel)
