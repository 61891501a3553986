// Stand-in for the image cropper the app bundled under this package (Android-Image-Cropper, whose
// artifact no registry here serves). It shows the picture with a Crop button; the crop keeps the
// requested aspect ratio (taken from the middle of the picture), scales the result down to fit
// the requested size and returns it as a JPEG file in the app's cache.
package com.nordavex.app.foundationui.imageCropping;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends AppCompatActivity {
    public static final String TAG = "CropImageActivity";

    private Uri source;
    private CropImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        source = bundle != null ? bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE) : null;
        options = bundle != null ? bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS) : null;
        if (options == null) {
            options = new CropImageOptions();
        }
        setTitle(options.activityTitle);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setImageURI(source);
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(view -> handleCropClick());
        layout.addView(crop);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);
    }

    /** Crops, saves and finishes with RESULT_OK and the result; a failure finishes with the error. */
    public void handleCropClick() {
        Intent data = new Intent();
        try {
            Uri output = Uri.fromFile(crop());
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImageView.ActivityResult(output, null));
            setResult(RESULT_OK, data);
        } catch (Exception e) {
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImageView.ActivityResult(null, e));
            setResult(RESULT_CANCELED, data);
        }
        finish();
    }

    private File crop() throws Exception {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IllegalStateException("The picture could not be read: " + source);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (options.fixAspectRatio) {
            // The largest window of the requested proportions, centred on the picture.
            int cropWidth = Math.min(width, height * options.aspectRatioX / options.aspectRatioY);
            int cropHeight = cropWidth * options.aspectRatioY / options.aspectRatioX;
            bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            width = cropWidth;
            height = cropHeight;
        }
        float scale = 1f;
        if (options.outputRequestWidth > 0) {
            scale = Math.min(scale, options.outputRequestWidth / (float) width);
        }
        if (options.outputRequestHeight > 0) {
            scale = Math.min(scale, options.outputRequestHeight / (float) height);
        }
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
