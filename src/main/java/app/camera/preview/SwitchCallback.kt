package app.camera.preview

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.camera.view.PreviewView
import app.documents.DocumentUploadViewModel
import app.documents.model.DocumentModel
import androidx.camera.core.CameraInfo
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import cameraimpl.PayloadBytesReader
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentDetailsFragment
import dialogs.PasswordDialog
import encoding.Encoding
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.concurrent.futures.CallbackToFutureAdapter
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.FailableBooleanSupplier
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import persistence.StoreCallback
import com.google.android.datatransport.runtime.AutoValue_EventInternal
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
/**
 * Callback shared by several call sites; [kind] selects what [apply] does, the other
 * callbacks always read the arguments in the same way.
 */
class SwitchCallback(val first: Any?, val second: Any?, val third: Any?, val kind: Int) :
    CallbackToFutureAdapter.Resolver, androidx.camera.view.c_2.a_2, SQLiteEventStore.QueryFunction,
    PasswordDialog.Listener, FailableBooleanSupplier<Throwable> {

    /**
     * Observer is stored first and surfaceProvider second, the order a() reads them in.
     */
    constructor(surfaceProvider: PreviewView.a, observer: androidx.camera.view.a_2, camera: CameraInternal) :
        this(observer, surfaceProvider, camera, 1)

    /**
     * Store, context and list are stored in the order the non-2 branch of apply reads them, with
     * kind 3.
     */
    constructor(store: SQLiteEventStore, events: MutableList<*>, transportContext: TransportContext) :
        this(store, transportContext, events, 3)

    override fun a() {
        val surfaceProvider = second as PreviewView.a
        val observer = first as androidx.camera.view.a_2
        val camera = third as CameraInternal
        // The state is reset to IDLE only if this observer is still the current one; a newer
        // observer is left untouched.
        if (surfaceProvider.`this$0`.f.compareAndSet(observer, null)) {
            observer.b(PreviewView.h_2.IDLE)
        }
        val future = observer.e
        if (future != null) {
            // cancel(false) does not interrupt a task already running; the field is cleared so it
            // is not cancelled twice.
            future.cancel(false)
            observer.e = null
        }
        camera.getCameraState().removeObserver(observer)
    }

    /**
     * The callback is kept in the list so it can be found later, and the returned string is the
     * tag of the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer): Any? {
        val observer = first as androidx.camera.view.a_2
        val cameraInfo = second as CameraInfo
        val callbacks = third as MutableList<Any?>
        val callback = CaptureCompleterCallback(completer, cameraInfo)
        callbacks.add(callback)
        (cameraInfo as CameraInfoInternal).addSessionCaptureCallback(CameraXExecutors.directExecutor(), callback)
        return "waitForCaptureResult"
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            // Order matters: the update runs before the select so the callback sees updated rows,
            // and the delete comes after it.
            2 -> {
                val t = first as SQLiteEventStore
                val updateSql = second as String
                val selectSql = third as String
                val database = o as SQLiteDatabase
                val encoding = SQLiteEventStore.PROTOBUF_ENCODING
                database.compileStatement(updateSql).execute()
                SQLiteEventStore.tryWithCursor(database.rawQuery(selectSql, null), StoreCallback(t, 1))
                // Events with 16 or more attempts are still read by the select above before this
                // delete removes them.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }
            else -> {
                val t = first as SQLiteEventStore
                val serverEvents = third as MutableList<Any?>
                val request = second as TransportContext
                val cursor = o as Cursor
                val encoding = SQLiteEventStore.PROTOBUF_ENCODING
                // Each row yields one PersistedEvent tied to the same transport context.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    // Column 7 tells whether the payload is stored inline or in event_payloads
                    val inline = if (cursor.getInt(7) != 0) 1 else 0
                    val builder = EventInternal.builder()
                    builder.setTransportName(cursor.getString(1))
                    builder.setEventMillis(cursor.getLong(2))
                    builder.setUptimeMillis(cursor.getLong(3))
                    if (inline != 0) {
                        val encodingName = cursor.getString(4)
                        val payload = EncodedPayload(
                            if (encodingName == null) SQLiteEventStore.PROTOBUF_ENCODING else Encoding(encodingName),
                            cursor.getBlob(5))
                        (builder as AutoValue_EventInternal.Builder).encodedPayload = payload
                    } else {
                        val encodingName = cursor.getString(4)
                        val payload = EncodedPayload(
                            if (encodingName == null) SQLiteEventStore.PROTOBUF_ENCODING else Encoding(encodingName),
                            SQLiteEventStore.tryWithCursor(t.getDb()
                                .query("event_payloads", arrayOf("bytes"), "event_id = ?",
                                    arrayOf(id.toString()), null, null, "sequence_num"),
                                PayloadBytesReader.INSTANCE) as ByteArray?)
                        (builder as AutoValue_EventInternal.Builder).encodedPayload = payload
                    }
                    // The code is set only for a non-null column 6; otherwise the builder keeps
                    // its default.
                    if (!cursor.isNull(6)) {
                        val code: Int? = cursor.getInt(6)
                        (builder as AutoValue_EventInternal.Builder).code = code
                    }
                    val event = builder.build()
                    serverEvents.add(PersistedEvent(id, request, event))
                }
                return null
            }
        }
    }

    override fun getAsBoolean(): Boolean {
        // The predicate is tested with second and third as its two arguments.
        return Functions.test(first as Functions.FailableBiPredicate<Any?, Any?, Throwable>, second, third)
    }

    override fun onPasswordEntered(password: String) {
        val t = first as SelfEmploymentDetailsFragment
        val professionId = second as String
        val uri = third as Uri
        val position : Int = SelfEmploymentDetailsFragment.NO_POSITION
        val viewModel: DocumentUploadViewModel = t.viewModel
        val pendingPosition = t.pendingPosition
        // The entered password goes with the pending position and a fixed PDF mime type.
        viewModel.uploadDocument(DocumentModel(pendingPosition, null, professionId = professionId,
            mimeType = "application/pdf", password = password, folderType = null, fileUri = uri))
    }
}
