// Stand-in for uCrop (PictureSelector's ucrop fork, not served): instead of a crop screen where
// the user drags the frame, the crop is taken at once from the centre of each picture at the
// chosen aspect ratio (the whole picture when none is set), written as JPEG, and the result goes
// to the fragment's onActivityResult on the main thread in the form PictureSelector reads
// (com.luck.picture.lib.config.Crop): RESULT_OK with the output, or RESULT_CROP_ERROR (96) with
// the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.model.AspectRatio;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    private static final int RESULT_CROP_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private UCropImageEngine imageEngine;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource == null ? new ArrayList<>() : dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int resultCode;
        ContentResolver resolver = activity.getContentResolver();
        try {
            if (dataSource.size() <= 1) {
                int[] size = crop(resolver, source, destination);
                result.putExtra("output", destination);
                result.putExtra("com.yalantis.ucrop.ImageWidth", size[0]);
                result.putExtra("com.yalantis.ucrop.ImageHeight", size[1]);
                result.putExtra("com.yalantis.ucrop.CropAspectRatio", size[0] / (float) Math.max(size[1], 1));
            } else {
                // Several pictures: each is cropped next to the destination, listed as JSON.
                File dir = new File(destination.getPath()).getParentFile();
                JSONArray outputs = new JSONArray();
                for (int i = 0; i < dataSource.size(); i++) {
                    String path = dataSource.get(i);
                    Uri in = path.startsWith("content:") || path.startsWith("file:") ? Uri.parse(path) : Uri.fromFile(new File(path));
                    File out = new File(dir, "CROP_" + System.currentTimeMillis() + "_" + i + ".jpg");
                    int[] size = crop(resolver, in, Uri.fromFile(out));
                    JSONObject item = new JSONObject();
                    item.put("outPutPath", out.getAbsolutePath());
                    item.put("imageWidth", size[0]);
                    item.put("imageHeight", size[1]);
                    item.put("offsetX", size[2]);
                    item.put("offsetY", size[3]);
                    outputs.put(item);
                }
                result.putExtra("output", outputs.toString());
            }
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            result.putExtra("com.yalantis.ucrop.Error", e);
            resultCode = RESULT_CROP_ERROR;
        }
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, result));
    }

    /** Crops the centre of in to the aspect ratio into out; returns width, height, x and y. */
    private int[] crop(ContentResolver resolver, Uri in, Uri out) throws IOException {
        Bitmap picture;
        try (InputStream stream = resolver.openInputStream(in)) {
            picture = BitmapFactory.decodeStream(stream);
        }
        if (picture == null) {
            throw new IOException("cannot decode " + in);
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        if (options.aspectRatioX > 0 && options.aspectRatioY > 0) {
            float ratio = options.aspectRatioX / options.aspectRatioY;
            if (width / (float) height > ratio) {
                width = Math.max(1, Math.round(height * ratio));
            } else {
                height = Math.max(1, Math.round(width / ratio));
            }
        }
        int x = (picture.getWidth() - width) / 2;
        int y = (picture.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(picture, x, y, width, height);
        try (OutputStream stream = "file".equals(out.getScheme()) || out.getScheme() == null
                ? new FileOutputStream(out.getPath()) : resolver.openOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        return new int[]{width, height, x, y};
    }

    public static class Options {
        float aspectRatioX;
        float aspectRatioY;
        boolean showCropGrid = true;
        boolean showCropFrame = true;
        AspectRatio[] aspectRatioOptions = new AspectRatio[0];

        public void setShowCropGrid(boolean show) {
            this.showCropGrid = show;
        }

        public void setShowCropFrame(boolean show) {
            this.showCropFrame = show;
        }

        public void withAspectRatio(float x, float y) {
            this.aspectRatioX = x;
            this.aspectRatioY = y;
        }

        public void setMultipleCropAspectRatio(AspectRatio... ratios) {
            this.aspectRatioOptions = ratios;
        }
    }
}
