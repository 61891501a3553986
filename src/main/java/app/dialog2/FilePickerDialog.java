package app.dialog2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordavex.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.clicks.ClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bottom sheet that lets the user pick a document: a photo from the camera, an image from the
 * gallery or, when allowed, a PDF. The picked content is copied into the app cache and handed to
 * the FileSelectionListener as that file and its file Uri, so uri.getPath() is a readable path.
 */
public class FilePickerDialog extends BottomSheetDialogFragment {

    public enum SelectionType { IMAGE, PDF }

    public interface FileSelectionListener {
        void onFileSelected(File file, Uri uri, SelectionType selectionType);
    }

    /** Same callback under the name some screens use. */
    public interface FileSelector extends FileSelectionListener {
    }

    public final int cameraRequestCode = 1001;
    private static final int CAMERA_CAPTURE_CODE = 1002;
    private static final int IMAGE_PICK_CODE = 1003;
    private static final int PDF_PICK_CODE = 1004;

    private FileSelectionListener listener;
    private boolean allowImages = true;
    private boolean allowPdf = true;

    /** Camera and gallery, plus PDF when allowPdf is true. */
    public void showFilePicker(FragmentManager manager, boolean allowPdf, FileSelectionListener listener) {
        open(manager, true, allowPdf, listener);
    }

    /** As showFilePicker, handing only the picked file's path to onPicked. */
    public void showFilePicker(FragmentManager manager, boolean allowPdf, Function1<? super String, Unit> onPicked) {
        open(manager, true, allowPdf, (file, uri, type) -> {
            if (uri != null && uri.getPath() != null) onPicked.invoke(uri.getPath());
        });
    }

    public void showPicker(FragmentManager manager, boolean allowPdf, FileSelectionListener listener) {
        open(manager, true, allowPdf, listener);
    }

    public void show(FragmentManager manager, boolean allowPdf, FileSelectionListener listener) {
        open(manager, true, allowPdf, listener);
    }

    public void showFilePickerAllOptions(FragmentManager manager, FileSelectionListener listener) {
        open(manager, true, true, listener);
    }

    public void showPdfPicker(FragmentManager manager, FileSelectionListener listener) {
        open(manager, false, true, listener);
    }

    private void open(FragmentManager manager, boolean images, boolean pdf, FileSelectionListener l) {
        this.allowImages = images;
        this.allowPdf = pdf;
        this.listener = l;
        show(manager, FilePickerDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        root.setPadding(pad, pad, pad, pad);
        if (allowImages) {
            addOption(root, "Camera", pad).setOnClickListener(
                    new ClickDispatcher(this, ClickDispatcher.FILE_PICKER_OPEN_CAMERA));
            addOption(root, "Gallery", pad).setOnClickListener(v -> launchFilePicker(true));
        }
        if (allowPdf) {
            addOption(root, getString(R.string.upload_pdf_statement), pad)
                    .setOnClickListener(new DispatchClickListener(this, 2));
        }
        return root;
    }

    private TextView addOption(LinearLayout root, CharSequence label, int pad) {
        TextView option = new TextView(requireContext());
        option.setText(label);
        option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        option.setPadding(0, pad, 0, pad);
        root.addView(option);
        return option;
    }

    /** Opens the system picker for an image (true) or a PDF (false). */
    public void launchFilePicker(boolean image) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(image ? "image/*" : "application/pdf");
        try {
            startActivityForResult(intent, image ? IMAGE_PICK_CODE : PDF_PICK_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), getString(R.string.file_not_selected), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != cameraRequestCode) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_CAPTURE_CODE);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(requireContext(), getString(R.string.no_camera_app_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) return;
        File file = null;
        SelectionType type = SelectionType.IMAGE;
        try {
            if (requestCode == CAMERA_CAPTURE_CODE) {
                // Without EXTRA_OUTPUT the camera returns its picture as the "data" extra.
                Bitmap photo = (Bitmap) data.getParcelableExtra("data");
                if (photo != null) {
                    file = new File(requireContext().getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                    try (OutputStream out = new FileOutputStream(file)) {
                        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                }
            } else if ((requestCode == IMAGE_PICK_CODE || requestCode == PDF_PICK_CODE) && data.getData() != null) {
                type = requestCode == PDF_PICK_CODE ? SelectionType.PDF : SelectionType.IMAGE;
                file = copyToCache(data.getData(), type == SelectionType.PDF ? ".pdf" : ".jpg");
            } else {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        }
        if (listener != null) {
            listener.onFileSelected(file, file != null ? Uri.fromFile(file) : null, type);
        }
        dismissAllowingStateLoss();
    }

    private File copyToCache(Uri source, String suffix) throws Exception {
        File target = new File(requireContext().getCacheDir(), "picked_" + System.currentTimeMillis() + suffix);
        try (InputStream in = requireContext().getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        }
        return target;
    }
}
