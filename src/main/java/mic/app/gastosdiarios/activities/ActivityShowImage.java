package mic.app.gastosdiarios.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.R;

import unnamed.ActivityDispatcher;
import unnamed.BaseActivity;
import unnamed.DispatchRunnable;
import unnamed.EdgeToEdgeApi26;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.ErrorReporter;
import unnamed.ExifEntry;
import unnamed.ExifReader;
import unnamed.FileManager;
import unnamed.ImageViewClickListener;
import unnamed.LayoutChangeListener;
import unnamed.MultiPurposeDelegate;
import unnamed.TaskRunnable4;
import unnamed.ThemeHelper;
import unnamed.WindowInsetsHelper;

/**
 * Vista a pantalla completa para mostrar una imagen adjunta.
 */
public class ActivityShowImage extends BaseActivity {
    /** No flags: callers read it as the default of an intent flag set. */
    public static final int NO_FLAGS = 0;

    /**
     * One background thread, so image decodes run one at a time off the main thread.
     */
    public final ExecutorService decodeExecutor = Executors.newSingleThreadExecutor();
    public boolean destroyed;

    public PhotoView photoView;
    public TextView statusText;
    public ImageButton rotateButton;

    /** Bitmap of the displayed image. */
    public Bitmap currentBitmap;

    /** The rotation of the image. */
    public int rotation;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Animación para transición entre actividades.
        if (savedInstanceState == null)
            overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);

        setContentView(R.layout.activity_image);

        ActivityDispatcher.dispatch(this, new DispatchRunnable(this, 13));

        // Configurar edge-to-edge.
        WindowInsetsHelper.applyWindowInsets(this);
        WindowInsetsHelper.addInsetsListener(findViewById(R.id.imageContent));

        // Ayudante del tema.
        ThemeHelper themeHelper = new ThemeHelper(this, findViewById(android.R.id.content));
        themeHelper.applyLayoutMainBackground();
        Window window = getWindow();

        // Iconos claros u oscuros en la barra de estado según el tema.
        View decorView = window.getDecorView();
        MultiPurposeDelegate delegate = new MultiPurposeDelegate(decorView);
        // Picks the implementation for the running API level. Status bar icons are dark when the
        // theme is light.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new EdgeToEdgeApi35(window, delegate)
                : sdk >= 30 ? new EdgeToEdgeApi30(window, delegate)
                : sdk >= 26 ? new EdgeToEdgeApi26(window, delegate)
                : new EdgeToEdgeBase(window, delegate)).setLightStatusBars(!themeHelper.isDarkTheme());

        // Toolbar
        Toolbar toolbar = themeHelper.styleToolbar();
        setSupportActionBar(toolbar);

        // The helper can be null, in which case the options are skipped.
        if (getActionBarHelper() != null)
            getActionBarHelper().hideTitle();

        // Barra de acción.
        ImageButton buttonClose = themeHelper.styleImageButton(R.id.actionButtonClose);
        buttonClose.setOnClickListener(v -> finish());

        // Referencias.
        Intent intent = getIntent();
        String attachment = intent.getStringExtra("attachment");
        TextView textName = findViewById(R.id.textTitle);

        textName.setText(attachment);

        photoView = findViewById(R.id.photoView);
        photoView.setContentDescription(attachment);

        statusText = themeHelper.styleTextPrimary(R.id.imageStatus);
        statusText.setText(R.string.image_loading);

        // Get rotation from saved instance or set default value.
        rotation = (savedInstanceState == null) ? 0 : savedInstanceState.getInt("rotation", 0);

        photoView.addOnLayoutChangeListener(new LayoutChangeListener(this, 0));

        rotateButton = themeHelper.styleImageButton(R.id.imageRotate);
        // Disabled from the start, while no bitmap is loaded yet.
        rotateButton.setEnabled(false);
        rotateButton.setOnClickListener(new ImageViewClickListener(this, 1));

        // Cargar imagen.
        decodeExecutor.execute(new TaskRunnable4(1, this, attachment));
    } // onCreate()

    @Override
    public final void finish() {
        super.finish();
        // Applied after super.finish, reversing the bottom_in entry animation. The close button
        // goes through here as well.
        overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
    } // finish()

    @Override
    public final void onDestroy() {
        // The flag is set before shutdown, and the view drops its drawable before the bitmap is
        // recycled, so nothing draws a recycled bitmap.
        destroyed = true;
        decodeExecutor.shutdown();
        photoView.setImageDrawable(null);

        if (currentBitmap != null)
            currentBitmap.recycle();

        super.onDestroy();
    } // onDestroy()

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // Save the rotation.
        outState.putInt("rotation", rotation);
        // Rotation is written before the superclass saves its state and is read back in onCreate,
        // with 0 as the default.
        super.onSaveInstanceState(outState);
    } // onSaveInstanceState()

    /**
     * Solves a file instance of this attachment.<br><br>
     * When the activity is opened for a draft and the draft location has the attachment, that file
     * is returned; otherwise the file in the app location is returned.
     * @param attachmentName Attachment file name.
     * @return File instance of the attachment, or {@code null} if the name is not valid.
     */
    @Nullable
    public final File resolveAttachmentFile(@Nullable String attachmentName) {
        // Validate untrusted attachment name.
        if (attachmentName == null || !attachmentName.equals(new File(attachmentName).getName())
                || attachmentName.contains("..")) {
            // The name must equal its own last path component and contain no "..", so the file
            // can't point outside the chosen folder. For example, "a/b.jpg" gives "b.jpg" and is
            // rejected.
            ErrorReporter.report("Invalid attachment name");
            return null;
        }

        FileManager manager = new FileManager(this, 13);
        File draftAttachmentFile = new File(manager.getDraftDirectory(), attachmentName);
        File appAttachmentFile;
        Intent intent = getIntent();
        // The draft copy is used only when the draft extra is true and that file exists. Otherwise
        // the attachments-folder path is returned without checking that the file exists.
        boolean draft = intent.getBooleanExtra("draft", false);

        // Image is from the draft.
        if (draft && draftAttachmentFile.isFile()) {
            return draftAttachmentFile;
        }
        // Otherwise the app attachment file is used.
        else {
            appAttachmentFile = new File(manager.getAttachmentsDirectory(), attachmentName);
        }

        return appAttachmentFile;
    } // resolveAttachmentFile()

    /**
     * Loads a decoded bitmap honoring the EXIF orientation for a large image attachment.<br><br>
     *
     * The image is first decoded with a power-of-two sample size so that its long edge is at most
     * 2048 pixels; the returned bitmap is then rotated (and mirrored if needed) according to the
     * orientation stored in the image EXIF data.
     * @param file Image file to decode.
     * @return Decoded bitmap already rotated to the natural orientation, or {@code null} if it
     * cannot be decoded.
     */
    @Nullable
    public static Bitmap loadOrientedBitmap(@NonNull File file) {
        int maxDimension = 2048;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);

        // A bounds-only decode loads no pixels. The sizes are not positive when the file isn't a
        // readable image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            ErrorReporter.report("Invalid image");
            return null;
        }

        int largestSide = Math.max(options.outWidth, options.outHeight);
        // Doubles until the long side fits, using integer division. Example: 5000x3000 gives 5000
        // > 2048, then 2500 > 2048, then 1250, so sampleSize is 4 and the decode is about
        // 1250x750.
        int sampleSize = 1;
        while ((largestSide / sampleSize) > maxDimension)
            sampleSize *= 2;

        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);

        if (bitmap == null) {
            ErrorReporter.report("Cannot decode image");
            return null;
        }

        try {
            ExifReader reader = new ExifReader(file);
            Matrix matrix = new Matrix();
            int orientation;
            boolean mirror;

            ExifEntry orientationEntry = reader.getExifAttribute("Orientation");
            if (orientationEntry != null) {
                try {
                    orientation = orientationEntry.getIntValue(reader.byteOrder);
                } catch (NumberFormatException e) {
                    orientation = 1;
                }
            } else {
                orientation = 1;
            }

            // Orientation values 2, 7, 4 and 5 are mirrored.
            mirror = orientation == 2 ||
                    orientation == 7 ||
                    orientation == 4 ||
                    orientation == 5;
            // The flip is added before the rotation, and Matrix post-operations apply in that
            // order. Values 4, 5 and 7 use both, so swapping them changes the result.
            if (mirror)
                matrix.postScale(-1, 1);

            int rotationOrientation = 1;
            ExifEntry rotationEntry = reader.getExifAttribute("Orientation");
            if (rotationEntry != null) {
                try {
                    rotationOrientation = rotationEntry.getIntValue(reader.byteOrder);
                } catch (NumberFormatException e) {
                    // Keep the default orientation.
                }
            }

            // Values 1 and 2 and unreadable values add no rotation; 2 is mirror only.
            switch (rotationOrientation) {
                case 3:
                case 4:
                    matrix.postRotate(180);
                    break;

                case 5:
                case 8:
                    matrix.postRotate(270);
                    break;

                case 6:
                case 7:
                    matrix.postRotate(90);
                    break;
            }

            // With no EXIF transform no copy is made and the decoded bitmap is returned as is.
            if (!matrix.isIdentity()) {
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);

                // createBitmap can return the source itself, which must not be recycled while it
                // is still in use.
                if (rotated != bitmap)
                    bitmap.recycle();

                bitmap = rotated;
            }
        } catch (IOException e) {
            // No orientation information available, display the image as is.
        }

        return bitmap;
    } // loadOrientedBitmap()
} // class
