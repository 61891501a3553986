/*
 * Shows a just-captured photo and can save or delete image files. onCreate reads the camera flag
 * and image path from the intent extras, decodes the shared Constant.capturedImageBytes at quarter
 * size, rotates it by CustomCameraActivity.sensorRotation and shows it in the
 * CustomTouchImageView, keeping the rotated result in the bitmap field. SaveImageTask writes that
 * bitmap field as a JPEG under external storage and has the media scanner index it, so onCreate
 * must have decoded it first. DeleteImageTask removes a file by path in the background and then
 * has the media scanner rescan that path.
 */
package com.nordavex.app.foundationui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.TextView;

import app.popup.BackClickListener;

import com.nordavex.app.R;
import com.nordavex.app.network.apicall.Constant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.callbacks.ImageScanCompletedListener;
import app.ui.callbacks.PhotoScanCompletedListener;
import app.ui.callbacks.NoOpScanListener;

import app.dialog2.ClickDispatcher;

public class ImagePreView extends Activity {

    public static final int DEFAULT_CODE = 0;
    public CustomTouchImageView imageView;
    public String imagePath = "";
    public Bitmap bitmap;
    /**
     * True when the "front" extra equals "1" ignoring case; it picks the rotation direction in
     * onCreate.
     */
    public boolean isFront = false;
    public String additionalItemFront;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_preview_new);
        int width = this.getResources().getDisplayMetrics().widthPixels;

        Bundle bundle = getIntent().getExtras();
        // The extras bundle and its "front" value must be present, since the comparison below is
        // called on that value directly.
        String stringFromBundle = bundle.getString("front");
        additionalItemFront = bundle.getString("additemfront");
        isFront = stringFromBundle.equalsIgnoreCase("1");

        imagePath = bundle.getString("imagePath");

        try {
            Runtime.getRuntime().gc();
            BitmapFactory.Options hdBitmap = new BitmapFactory.Options();
            hdBitmap.inPurgeable = true;
            // Sample size 4 keeps every fourth pixel in each direction, so a 4000x3000 capture
            // decodes to 1000x750.
            hdBitmap.inSampleSize = 4;
            // Reads the bytes held in the static Constant.capturedImageBytes, so the capture
            // screen must fill them before this activity starts.
            bitmap = BitmapFactory.decodeByteArray(Constant.capturedImageBytes, 0,
                    Constant.capturedImageBytes.length, hdBitmap);
            imageView = (CustomTouchImageView) findViewById(R.id.img);
            Matrix matrix = new Matrix();

            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            // Front images turn by sensorRotation minus 90 and back images by 90 minus
            // sensorRotation; with sensorRotation 0 that is -90 versus +90, and with 90 both give
            // 0.
            if (isFront)
                matrix.postRotate(CustomCameraActivity.sensorRotation - 90);
            else {
                matrix.postRotate(-CustomCameraActivity.sensorRotation + 90);
            }

            // Replaces the decoded bitmap with the rotated copy; SaveImageTask later compresses
            // this rotated version.
            bitmap = Bitmap
                    .createBitmap(bitmap, 0, 0, w, h, matrix, false);
            imageView.setImageBitmap(bitmap);
        } catch (Exception io) {
            io.printStackTrace();
        }

        TextView tick = (TextView) findViewById(R.id.tick);
        // The tick and back buttons hand this activity to shared listener classes, told apart by
        // the codes 6 and 12.
        tick.setOnClickListener(new BackClickListener(this, 6));

        TextView back = (TextView) findViewById(R.id.back);

        back.setOnClickListener(new ClickDispatcher(this, 12));

    }

    /**
     * Deletes one file off the UI thread, then asks the media scanner about its path once back on
     * the UI thread.
     */
    public final class DeleteImageTask extends AsyncTask<Void, Void, Void> {

        public final ImagePreView imagePreView = ImagePreView.this;
        public String path;
        public File file;
        public String absolutePath = "";

        public DeleteImageTask(String path) {
            this.path = path;
        }

        @Override
        public Void doInBackground(Void... params) {

            file = new File(path);
            // The absolute path is kept in a field because onPostExecute needs it for the scan
            // after the file is gone.
            absolutePath = file.getAbsolutePath();
            file.delete();

            file.delete();

            return null;
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Scans the now-deleted path, with ImageScanCompletedListener given this task to
            // receive the result.
            MediaScannerConnection.scanFile(ImagePreView.this, new String[]{
                    absolutePath}, null, new ImageScanCompletedListener(this));

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Saves the preview bitmap as a JPEG in the background while a blocking progress dialog is
     * shown, then registers the new file with the media scanner.
     */
    public final class SaveImageTask extends AsyncTask<String, String, String> {

        public byte[] bytes;
        /**
         * Tied to the outer activity; shown in onPreExecute and dismissed in onPostExecute.
         */
        public ProgressDialog progressDialog = new ProgressDialog(ImagePreView.this);
        public static final int DEFAULT_CODE = 0;
        public File path;
        public final ImagePreView imagePreView = ImagePreView.this;

        public SaveImageTask(byte[] data) {
            this.bytes = data;
        }

        @Override
        public String doInBackground(String... args) {

            // A non-null byte array only starts the save; the array itself is not written, the
            // bitmap field is.
            if (bytes != null) {
                final SimpleDateFormat nameFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                Date date = new Date();
                String savedDateTime = nameFormat.format(date);
                String appFolderName = ImagePreView.this.getString(R.string.app_name);
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                File folder = new File(externalStorageDirectory, appFolderName);
                String filePath;
                // The folder is named after the app_name string under the external storage root;
                // if it neither exists nor can be created, the task returns null with path unset,
                // so no scan runs.
                if (folder.exists() || folder.mkdirs()) {
                    final String PREFIX_TEMP = "Temp_";
                    final String EXTENSION = ".jpg";
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    // The name is Temp_ plus a yyyyMMdd_HHmmss timestamp plus .jpg, so saves
                    // within the same second target the same file.
                    File file = new File(folder.getPath() + File.separator + PREFIX_TEMP + timeStamp + EXTENSION);

                    filePath = file.getAbsolutePath();
                } else {
                    filePath = null;
                    return null;
                }
                File file1 = new File(filePath);
                File file = file1;
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        // Compresses the rotated preview bitmap from onCreate at JPEG quality 75;
                        // a write failure is logged and returns null before path is set.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);

                        out.flush();
                    } finally {
                        out.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                // path is set only after a successful write, which the later null checks rely on.
                path = new File(filePath);

                // Broadcasts a scan request for the new file, in addition to the
                // MediaScannerConnection scans further down.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(path)));
                int windowWidth = ImagePreView.this.getResources().getDisplayMetrics().widthPixels;
                int windowHeight = ImagePreView.this.getResources().getDisplayMetrics().heightPixels;
                /* Read the saved image's bounds, then decode a downsampled copy */
                File savedFile = new File(filePath);
                try {
                    BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                    // This first pass reads only the image's dimensions, without allocating
                    // pixels.
                    boundsOptions.inJustDecodeBounds = true;
                    FileInputStream boundsStream = new FileInputStream(savedFile);
                    try {
                        BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
                    } finally {
                        boundsStream.close();
                    }
                    int sampleSize;
                    // Doubles the sample size while both halved dimensions stay at least 70; for a
                    // 4000x3000 file it stops at 32, where 4000/32/2 is 62.
                    for (sampleSize = 1; boundsOptions.outWidth / sampleSize / 2 >= 70
                            && boundsOptions.outHeight / sampleSize / 2 >= 70; sampleSize *= 2) {
                    }
                    BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
                    sampleOptions.inSampleSize = sampleSize;
                    FileInputStream sampleStream = new FileInputStream(savedFile);
                    try {
                        BitmapFactory.decodeStream(sampleStream, null, sampleOptions);
                    } finally {
                        sampleStream.close();
                    }
                } catch (IOException e) {
                }
            }

            int orientation = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation();
            if (path != null)
                MediaScannerConnection.scanFile(ImagePreView.this.getApplicationContext(), new String[]{path.getAbsolutePath()}, null, NoOpScanListener.INSTANCE);
            return null;
        }

        public void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // After the dialog closes, the saved path is scanned again with
            // PhotoScanCompletedListener given this task.
            progressDialog.dismiss();
            if (path != null)
                MediaScannerConnection.scanFile(ImagePreView.this.getApplicationContext(), new String[]{path.getAbsolutePath()}, null, new PhotoScanCompletedListener(this));
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            /** Show a non-cancelable progress dialog */
            progressDialog.setMessage("Loading captured image... Please wait");
            progressDialog.show();
            // Made non-cancelable after show, so neither back nor an outside touch closes it
            // before onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
    }
}
