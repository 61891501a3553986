package utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * Opens the PDF at [pdfUrl] through the system chooser. Without an app that can show PDFs the
 * user sees a toast instead.
 */
fun openPdf(context: Context, pdfUrl: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        setDataAndType(Uri.parse(pdfUrl), "application/pdf")
    }
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(Intent.createChooser(intent, "Open pdf file using"))
    } else {
        Toast.makeText(context, "No application found to open PDF file", Toast.LENGTH_SHORT).show()
    }
}
