/*
 * Manages up to three photo or PDF attachments for a host screen: it captures images from the
 * camera, the gallery or the system photo picker, keeps them in an AttachmentList, shows them in
 * three framed image slots and copies photos into the pictures folder or MediaStore on save. The
 * constructor calls restoreState, which restores attachment names from saved state and registers
 * every result launcher, so bindViews must run next to wire the views before loadPhotos2 or
 * clearPhotos are used. Camera flow: takePhotoFromCamera2, ensureCameraPermission, launchCamera,
 * then handleCameraImage; gallery flow: takePhotoFromGallery2, pickImageFromGallery,
 * launchGallery, then handleGalleryImage. New files wait in the temporary folder until
 * copyPhotosToGallery moves them. With no fragment, the legacy startActivityForResult and
 * requestPermissions calls with request codes 1001 to 1004 are used instead of the launchers.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditRecords;

public final class AttachmentContext {
    /**
     * Also used to build the FileProvider uri and look up files; the constructors cast the same
     * object to Activity, so a non-Activity context fails at construction.
     */
    public final Context context;
    public final Activity activity;
    public HostFragment fragment; // when set, results go through the registered launchers

    // action objects
    public final AlertFragment dialogs;
    public final FileManager storageDirs;
    public final ExpenseUtils helper;
    public final MediaStoreManager mediaStoreManager;
    public final DeviceCapabilities capabilities;
    /**
     * Created lazily by requestPhotoAfterAd and then reused on later calls.
     */
    public RewardedAccess rewardedAds;

    /**
     * The single source of truth for what is attached; slot i of the three image views shows
     * items.get(i).
     */
    public final AttachmentList attachments = new AttachmentList();
    /**
     * The view fields stay null until bindViews runs, so any method that touches them needs
     * bindViews called first.
     */
    public LinearLayout photosLayout;
    public ImageView photoView1;
    public ImageView photoView2;
    public ImageView photoView3;

    // for states
    public File cameraPhotoFile = null;
    /**
     * Set only when restoreState found a saved bundle, meaning the attachments hold names without
     * uris.
     */
    public boolean restoredFromState = false;
    /**
     * Set by saveAttachments before the background task starts, so a second tap during a save is
     * rejected with false.
     */
    public boolean saving = false;

    // for pdf files
    public Layer pdfImportHolder;
    /**
     * The five launchers are assigned in restoreState and used only when fragment is non-null,
     * except pickImagesLauncher, which pickImageFromGallery uses either way.
     */
    public ActivityLauncher cameraPermissionLauncher;
    public ActivityLauncher cameraLauncher;
    public ActivityLauncher storagePermissionLauncher;
    public ActivityLauncher galleryLauncher;
    public ActivityLauncher pickImagesLauncher;

    /**
     * The context must be an Activity, and the fragment must implement every interface
     * restoreState casts it to, because state is restored from the fragment, not the activity.
     */
    public AttachmentContext(Context context, HostFragment fragment) {
        this.activity = (Activity) context;
        this.fragment = fragment;
        this.context = context;
        this.dialogs = new AlertFragment(context);
        this.storageDirs = new FileManager(context, 13);
        this.helper = new ExpenseUtils(context, 24);
        this.mediaStoreManager = new MediaStoreManager(context);
        this.capabilities = new DeviceCapabilities(context);
        restoreState(fragment);
    }
    /**
     * The pattern gives 15 characters plus ".jpg", so each name sorts by capture time; camera and
     * gallery imports share this naming, which lets the rest of the code treat both the same way.
     */
    public static String newPhotoFileName() {
        // Unique timestamped file name: yyyyMMdd_HHmmss.jpg
        return new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
    }
    /**
     * Requires bindViews to have run, since it hides photosLayout and resets all three views even
     * when no attachments exist.
     */
    public void clearPhotos() {
        // delete the temporal pdf files
        for (Attachment a : attachments) {
            // Only PDFs have a cache import copy to remove; photo files in the temporary and
            // pictures folders are left on disk.
            if (Attachment.isPdf(a.fileName)) {
                try {
                    // A lookup failure skips that file, and the delete result is not checked, so
                    // the loop always goes on to clear the list.
                    File file = BaseError.getCacheImportFile(context, a.fileName);
                    file.delete();
                } catch (IOException e) {
                }
            }
        }
        // clear collection
        attachments.clear();
        // hide layout
        photosLayout.setVisibility(View.GONE);
        // clear photos
        for (ImageView img : Arrays.asList(photoView1, photoView2, photoView3)) {
            // Resource 0 clears the drawable, and CENTER_CROP undoes the CENTER_INSIDE that
            // loadPhotos2 sets for PDF icons.
            img.setImageResource(0);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
    /**
     * Creates the output file before launching, so cameraPhotoFile already names the photo when
     * handleCameraImage reads it from the result.
     */
    public void launchCamera() {
        Log.i("CAPTURE_PHOTOS", "dispatchIntentCamera()");
        // some checks
        if (activity == null) {
            showError("activity is null");
            return;
        }
        // bypass uri exposure
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent intentTakePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app able to handle ACTION_IMAGE_CAPTURE the method stops before any file is
        // planned, leaving cameraPhotoFile untouched.
        if (intentTakePhoto.resolveActivity(context.getPackageManager()) == null) {
            showError("intentTakePhoto.resolveActivity(" +
                    "context.getPackageManager()) == null");
            return;
        }
        // Use app temporary folder.
        File tempFolder = storageDirs.getTemporaryFolder();
        // This replaces any earlier planned file, so only the latest launch can be handled.
        cameraPhotoFile = new File(tempFolder, newPhotoFileName());
        // Create photo uri
        Uri photoUri = FileProvider.getUriForFile(
                context, "mic.app.gastosdiarios.fileprovider", cameraPhotoFile);
        Log.i("CAPTURE_PHOTOS", "Uri: " + photoUri);
        // Add extras to uri via intent
        intentTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Both grants let the camera app write the picture through the content uri, since it
        // cannot open the app's private file directly.
        intentTakePhoto.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION |
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (fragment != null) {
            // The fragment path passes the bare intent; result handling goes to the callback
            // registered in restoreState.
            cameraLauncher.launch(intentTakePhoto, null);
        } else {
            // deprecated
            activity.startActivityForResult(
                    intentTakePhoto, 1001);
        }
    }
    /**
     * Unlike launchCamera, a null activity returns silently, with no error shown.
     */
    public void launchGallery() {
        Log.i("CAPTURE_PHOTOS", "dispatchIntentGallery()");
        // some checks
        if (activity == null) {
            return;
        }
        // bypass uri exposure
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // create intent
        Intent takePhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The title is used only on the activity path, where the pick intent is wrapped in a
        // chooser; the fragment launcher gets the raw ACTION_PICK intent.
        String chooseTitle = context.getString(R.string.choose_option);
        // Show Open Dialogue
        if (fragment != null) {
            galleryLauncher.launch(takePhotoIntent, null);
        } else {
            activity.startActivityForResult(
                    Intent.createChooser(takePhotoIntent, chooseTitle), 1002);
        }
    }
    /**
     * Builds the comma-joined list of attachment file names, for example "a.jpg" and "b.pdf" give
     * "a.jpg,b.pdf".
     */
    public String getPhotoNames2() {
        Log.i("CAPTURE_PHOTOS", "getPhotoNames()");
        List<String> names = new ArrayList<>();
        for (Attachment a : attachments) {
            names.add(a.fileName);
        }
        // join names with a comma, without trailing delimiter
        StringBuilder builder = new StringBuilder();
        for (String name : names) {
            builder.append(name);
            builder.append(",");
        }
        // Each name is followed by a comma, so the last character is cut; with no attachments the
        // builder is empty and "" is returned.
        if (builder.length() > 0) {
            return builder.substring(0, builder.length() - 1);
        }
        return builder.toString();
    }
    /**
     * Redraws the three slots from the attachment list; slot i shows attachment i and slots past
     * the list end keep their frame but stay INVISIBLE, so the row keeps its spacing.
     */
    public void loadPhotos2() {
        Log.i("CAPTURE_PHOTOS", "loadPhotos()");
        List<ImageView> photoViews = Arrays.asList(photoView1, photoView2, photoView3);
        for (ImageView img : photoViews) {
            img.setImageResource(0);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        ThemeHelper di = new ThemeHelper(context, photosLayout);
        final float density = context.getResources().getDisplayMetrics().density;
        // Padding, corner radius and stroke scale with screen density; at density 2.0 the padding
        // is 12 px, the radius 16 px and the stroke round(2.0) = 2 px.
        int pad = Math.round(6 * density);
        // calculate border color
        int blend = ColorHelper.setAlpha(di.getTextColorSecondary(), 110 );

        // Add frames
        for (int i = 0; i < photoViews.size(); i++) {
            ImageView image = photoViews.get(i);
            // Each image view must sit inside its own frame container, whose background and
            // visibility are what this loop changes.
            View layout = (View)image.getParent();

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.TRANSPARENT);
            drawable.setCornerRadius(8 * density);
            // Math.max keeps the stroke at least 1 px; at density 0.75, round gives 1 and a 0.5
            // density would also give 1.
            drawable.setStroke(Math.max(1, Math.round(density)), blend);

            layout.setBackground(drawable);
            layout.setPadding(pad, pad, pad, pad);
            layout.setVisibility(View.INVISIBLE);

            // With two attachments, i = 2 gives size 2 < 3, so the third frame stays invisible and
            // no lookup happens.
            if (attachments.items.size() < i + 1) {
                continue;
            }

            // contentDescription and add text button
            Attachment attachment = attachments.items.get(i);
            ImageView photoView = photoViews.get(i);
            String name = attachment.getDisplayName();
            String path = attachment.fileName;
            photoView.setContentDescription(name);
            if (photoView == photoView1 || photoView == photoView2 || photoView == photoView3) {
                // Requires the parent to be a LinearLayout whose second child is the TextView
                // label; any other layout throws here.
                LinearLayout layout2 = (LinearLayout)photoView.getParent();
                TextView textButton = (TextView)layout2.getChildAt(1);
                textButton.setVisibility(View.VISIBLE);
                textButton.setText(attachment.getDisplayName());
                di = new ThemeHelper(context, photosLayout);
                textButton.setTextColor(di.getTextColorSecondary());
                // The label click is forwarded to the image view, so tapping the name acts like
                // tapping the picture.
                textButton.setOnClickListener(new ClickDispatcher(photoView, 10));
            }
            // pdf or image
            if (Attachment.isPdf(path)) {
                photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                photoView.setImageResource(R.drawable.attachment_pdf);
            } else {
                // Search image, first on temporal files and then on permanent folder
                Bitmap bitmap = null;
                if (path != null) {
                    // Check local progress files
                    File progressFolder = storageDirs.getTemporaryFolder();
                    File progressFile = new File(progressFolder, path);

                    // Check permanent pictures
                    File picturesFolder = storageDirs.getPicturesFolder();
                    File permanentFile = new File(picturesFolder, path);

                    // Try both locations
                    if (progressFile.exists()) {
                        bitmap = mediaStoreManager.RetrieveBitmap(Uri.fromFile(progressFile));
                        Log.i("CAPTURE_PHOTOS", "path: " + progressFile.getPath());
                    } else if (permanentFile.exists()) {
                        bitmap = mediaStoreManager.RetrieveBitmap(Uri.fromFile(permanentFile));
                        Log.i("CAPTURE_PHOTOS", "path: " + permanentFile.getPath());
                    } else {
                        Log.i("CAPTURE_PHOTOS", "Not found: " + progressFile.getPath());
                        Log.i("CAPTURE_PHOTOS", "Not found: " + permanentFile.getPath());
                    }
                }
                // update image view
                if (bitmap == null) {
                    // show image not found
                    photoView.setImageResource(R.drawable.image_not_found);
                } else {
                    // show found image (in progress or permanent)
                    photoView.setImageBitmap(bitmap);
                }
            }
            // align image and button
            ((View)photoViews.get(i).getParent()).setVisibility(View.VISIBLE);
        }
        // The whole row collapses with GONE when nothing is attached, instead of showing three
        // empty frames.
        if (attachments.isEmpty()) {
            photosLayout.setVisibility(View.GONE);
        } else {
            photosLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Reports through the callback rather than a return value because the real work may finish on
     * a background thread.
     */
    public void saveAttachments(Consumer<Boolean> callback) {
        // avoid double tap
        if (saving || ((ImportState) pdfImportHolder.viewModel).importing) {
            callback.accept(false);
            return;
        }
        // nothing pending, only copy photos to the gallery
        if (attachments.stream().noneMatch(new AttachmentFilter(0))) {
            callback.accept(copyPhotosToGallery());
            return;
        }

        // save in background while a progress dialog is shown
        saving = true;
        // The task works on this snapshot, so later edits to the list do not change what is being
        // saved.
        ArrayList<Attachment> attachmentsCopy = new ArrayList<>(attachments);
        // Show loading dialog
        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage(context.getString(R.string.attachments_saving));
        progress.setCancelable(false);
        progress.show();
        // lifecycle owner that dismisses the dialog
        final SessionSource scope = fragment != null
                ? fragment.getSessionSource() : (SessionSource) activity;
        final DialogDismissObserver autoDismiss = new DialogDismissObserver(progress, 1);
        scope.getProvider().addObserver(autoDismiss);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new AttachmentSaveTask(this, attachmentsCopy, scope, autoDismiss, progress, callback, 0));
        // shutdown lets the one queued task finish and then ends the thread, so each call gets a
        // fresh single-use executor.
        executor.shutdown();
    }
    /**
     * Needs cameraPhotoFile set by launchCamera; if it is null, Uri.fromFile throws a
     * NullPointerException, which is caught here and shown as an error.
     */
    public void handleCameraImage() {
        Log.i("CAPTURE_PHOTOS", "attendImageFromCamera()");
        try {
            Uri fileUri = Uri.fromFile(cameraPhotoFile);
            // save to memory
            attachments.addAttachment(new Attachment(fileUri, cameraPhotoFile.getName()));
            // reset name for other intent
            cameraPhotoFile = null;
            // show images attached
            loadPhotos2();
        } catch (RuntimeException e) {
            showError("attendImageFromCamera() " + e.getMessage());
        }
    }
    /**
     * Copies the picked image into the temporary folder under a new timestamped name, so it is
     * later treated exactly like a camera photo.
     */
    public void handleGalleryImage(Uri imageUri) {
        Log.i("CAPTURE_PHOTOS", "savePhotoFromGallery()");
        // copy image from Gallery to temp folder
        if (imageUri == null) {
            showError("savePhotoFromGallery() uri is null");
        } else {
            // this method simulate URI by Camera
            try {
                String fileName = newPhotoFileName();
                File tempFile = new File(storageDirs.getTemporaryFolder(), fileName);
                // copy file
                boolean copied = mediaStoreManager.copyUriToFile(imageUri, tempFile);
                if (copied) {
                    Log.i("CAPTURE_PHOTOS", "file copied successfully: " + tempFile.getName());
                    // save to memory
                    attachments.addAttachment(new Attachment(Uri.fromFile(tempFile), fileName));
                } else {
                    String error = context.getString(R.string.message_attention_21)
                            + "\n" + tempFile;
                    showError(error);
                }
            } catch (RuntimeException e) {
                showError("savePhotoFromGallery() " + e.getMessage());
            }
        }
        // show images attached
        loadPhotos2();
    }
    /**
     * Walks the attachments and moves each photo from the temporary folder into the pictures
     * location; it stops at the first failure with false, and files already handled stay where
     * they are.
     */
    public boolean copyPhotosToGallery() {
        Log.i("CAPTURE_PHOTOS", "saveTempPhotos()");
        for (Attachment a : attachments) {
            // skip PDF files
            if (Attachment.isPdf(a.fileName)) {
                continue;
            }

            // check paths
            String fileName = a.fileName;
            File destiny = new File(storageDirs.getPicturesFolder(), fileName);
            // Any photo already in the pictures folder is skipped, so repeated saves copy only new
            // photos.
            if (destiny.exists()) {
                // Photo already copied, we continue
                Log.i("CAPTURE_PHOTOS", "file: " + fileName +
                        " already exist in app folder, is not necessary to copy!");
                continue;
            }
            // copy file
            File tempFile = new File(storageDirs.getTemporaryFolder(), fileName);
            // From API 29 the file is inserted through MediaStore under the pictures relative
            // path; older versions copy the file directly and then register it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Log.i("CAPTURE_PHOTOS", "saveOnPicturesFolder()");
                // use MediaStore to save file in API >= 29
                if (tempFile.exists() == false) {
                    showError(context.getString(R.string.message_attention_13)
                            + "\n" + tempFile.getAbsolutePath());
                    return false;
                } else {
                    // The relative path needs a trailing slash so the file name can be appended; a
                    // relative path of "Pictures/App" gives "Pictures/App/" plus the name.
                    String fullName = storageDirs.getPicturesRelativePath().concat("/");
                    Log.i("CAPTURE_PHOTOS", "try to insert: " + fullName + fileName);
                    if (mediaStoreManager.insertImage(tempFile, fullName, fileName) == false) {
                        showError(context.getString(R.string.message_attention_21)
                                + "\n" + fullName + fileName);
                        return false;
                    }
                    // delete temp if moved to gallery
                    tempFile.delete();
                }
            } else {
                // copy file (compatible with API < 29)
                try {
                    // Any error, not only I/O, ends the save with a toast and false, and the
                    // temporary file stays in place.
                    mediaStoreManager.copyFileToUri(Uri.fromFile(destiny), tempFile);
                } catch (Throwable e) {
                    Log.e("MEDIA_STORE_MANAGER", "copyFile(): " + e.getMessage());
                    Toast.makeText(context, context.getString(R.string.message_drive_09)
                            + "\n" + tempFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
                    Log.e("CAPTURE_PHOTOS", "Can't copy file: " + tempFile.getAbsolutePath());
                    return false;
                }
                // delete temp if copied to pictures folder
                tempFile.delete();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // this code shall never be called
                    Log.e("MEDIA_STORE_MANAGER", "insert(): CALLED FROM WRONG API!");
                    return false;
                } else {
                    // use legacy method to save file in API < 29
                    Log.i("MEDIA_STORE_MANAGER", "insert(): " + destiny.getAbsolutePath());
                    // The legacy DATA column points MediaStore at the copied file's absolute path,
                    // so the gallery can index it without a second copy.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, destiny.getName());
                    values.put("_display_name", destiny.getName());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.ImageColumns.DATA, destiny.getAbsolutePath());
                    try {
                        ((ContentResolver) mediaStoreManager.target).insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    } catch (Throwable e) {
                        String error = String.format("insert(): %s", e.getMessage());
                        Log.e("MEDIA_STORE_MANAGER", error);
                        return false;
                    }
                }
            }
            Log.i("CAPTURE_PHOTOS", "file saved successfully: " + fileName + "!");
        }
        return true;
    }
    /**
     * The object must be a ResultRegistry, SavedStateRegistryOwner, LifecycleOwner, SessionSource
     * and ViewModelStoreOwner at once; any missing interface ends in a ClassCastException.
     */
    public void restoreState(Object object) {
        // retrieve states before of onStart()
        ResultRegistry registry = (ResultRegistry) object;
        SavedStateRegistry componentRegistry = ((SavedStateRegistryOwner) object).getSavedStateRegistry();
        ActivityContract contract1;
        ActivityContract contract2;

        // retrieve photo names
        Bundle bundle = componentRegistry.consumeRestoredStateForKey("movement_attachments");
        if (bundle != null) {
            // we restore only the file names
            ArrayList<String> names = bundle.getStringArrayList("names");
            if (names != null) {
                for (String fileName : names) {
                    Attachment a = new Attachment(null, fileName);
                    attachments.addAttachment(a);
                }
            }
            // get ready for onStart()
            restoredFromState = true;
        }

        // remove a provider left under the same key before registering again
        componentRegistry.unregisterSavedStateProvider("movement_attachments");
        // assign save state restored
        componentRegistry.registerSavedStateProvider("movement_attachments", new RestoreCallback(this, 0));

        ((LifecycleOwner) object).getLifecycle().addObserver(new LifecycleCallback(this, 0));

        // assign pdf import service
        Context context = this.context;
        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 0);

        // The holder collects the context, the import view model and its result launcher, and is
        // then published as pdfImportHolder.
        Layer layer = new Layer();
        layer.context = context;

        SessionSource owner = (SessionSource) registry;
        ImportState importState;
        {
            ViewModelStoreOwner cFragment = (ViewModelStoreOwner) registry;
            ViewModelStore vs = cFragment.getViewModelStore();
            // This mirrors how a ViewModelProvider picks its factory and creation extras: from the
            // owner when it offers defaults, otherwise the shared default ones.
            boolean extended = cFragment instanceof ExtendedOwner;
            ViewModelFactory factory = extended
                    ? ((ExtendedOwner) cFragment).getDefaultFactory()
                    : DefaultFactories.INSTANCE;
            ModelExtras extras = extended
                    ? ((ExtendedOwner) cFragment).getDefaultExtras()
                    : DefaultExtras.INSTANCE;
            ChangeListener provider = new ChangeListener(vs, factory, extras);
            ModelType modelClass = ModelTypes.of(ImportState.class);
            String canonicalName = modelClass.getQualifiedName();
            if (canonicalName == null) {
                ErrorReporter.fail("Local and anonymous classes can not be ViewModels");
                throw null;
            }
            // The key is a fixed prefix plus the class name, so a recreated owner gets back the
            // same ImportState and an import still running survives.
            importState = (ImportState) provider
                    .get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        }
        layer.viewModel = importState;
        contract2 = new ActivityContract(0);
        layer.launcher = registry.register(
                new DatabaseResultListener(layer, 7),
                contract2);

        // One non-cancelable dialog is built per restore and handed to the import listener; the
        // observer ties its dismissal to the owner's lifecycle.
        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage(context.getString(R.string.pdf_importing));
        progress.setCancelable(false);
        owner.getProvider().addObserver(new DialogDismissObserver(progress, 0));

        // The import state is observed with the owner as lifecycle, so updates reach the listener
        // only while the owner is active.
        importState.state.observe(owner, new PdfImportListener(layer, progress, dispatcher, context));

        this.pdfImportHolder = layer;

        // Camera permission
        contract1 = new ActivityContract(3);
        this.cameraPermissionLauncher = registry.register(
                new PhotoResultCallback(this, 0), contract1);

        // Camera launcher
        contract2 = new ActivityContract(4);
        this.cameraLauncher = registry.register(
                new PhotoResultCallback(this, 1), contract2);

        // Storage permission
        contract1 = new ActivityContract(3);
        this.storagePermissionLauncher = registry.register(
                new PhotoResultCallback(this, 2), contract1);

        // Gallery
        contract2 = new ActivityContract(4);
        this.galleryLauncher = registry.register(
                new PhotoResultCallback(this, 3), contract2);

        // Fast photo picker
        ActivityContract singlePick = new ActivityContract(1);
        this.pickImagesLauncher = registry.register(
                new PhotoResultCallback(this, 4), singlePick);
    }
    /**
     * Must be called after construction and before any redraw, since it fills the view fields that
     * loadPhotos2 and clearPhotos use.
     */
    public void bindViews(View rootView) {
        // apply layout theme
        ThemeHelper host = new ThemeHelper(context, rootView);
        host.setLinearLayoutBackgroundColor(R.id.layoutLineDocument);
        // The document icon gets listener index 0, while the three slots get indices 1 to 3.
        host.styleImageView(R.id.imageDocument)
                .setOnClickListener(new ImageClickListener(this, 0));
        // save imageView for last handle
        photoView1 = rootView.findViewById(R.id.imageView01);
        photoView2 = rootView.findViewById(R.id.imageView02);
        photoView3 = rootView.findViewById(R.id.imageView03);
        photosLayout = rootView.findViewById(R.id.layoutPhotos);
        // assign listener
        photoView1.setOnClickListener(new ImageClickListener(this, 1));
        photoView2.setOnClickListener(new ImageClickListener(this, 2));
        photoView3.setOnClickListener(new ImageClickListener(this, 3));
        // Drawing right away shows attachments restored from saved state as soon as the views
        // exist.
        loadPhotos2();
    }
    /**
     * The request code is passed on to the retry action; the callers here use 1001 for camera and
     * 1002 for gallery.
     */
    public void requestPhotoAfterAd(int requestCode) {
        if (rewardedAds == null) {
            rewardedAds = new RewardedAccess(context, null);
        }
        // The ad is tied to the fragment's session source when there is one, otherwise to the
        // activity, the same choice saveAttachments makes.
        final SessionSource scope = fragment != null
                ? fragment.getSessionSource() : (SessionSource) activity;
        rewardedAds.showSingleActionOffer(scope, new PhotoRetryAction(this, requestCode, 1),
                R.string.rewarded_image_offer, R.string.id_admob_rewarded_take_photo, "rewarded_image");
    }
    /**
     * An index outside the list, such as 3 when three items exist, returns with no dialog.
     */
    public void showAttachmentActions(int index) {

        if (index < 0 || index >= attachments.items.size()) {
            return;
        }

        Attachment attachment = attachments.items.get(index);
        Dialog dialog = dialogs.createDialog(
                R.layout.dialog_attachment_actions, true
        );

        ImageView image = (ImageView) dialog.findViewById(R.id.imageAttachment);

        boolean isPdf = Attachment.isPdf(attachment.fileName);

        // PDFs show their icon as is; other files show a generic image that is then tinted with
        // the theme's secondary text color.
        image.setImageResource(
                isPdf
                        ? R.drawable.attachment_pdf
                        : R.drawable.image_compass
        );

        if (!isPdf) {
            ThemeHelper di = new ThemeHelper(context, image);
            ThemeHelper.tintImage(image, di.getTextColorSecondary());
        }

        ((ThemeHelper) dialogs.dialogHost).styleSecondaryText(R.id.textFileName)
                .setText(attachment.getDisplayName());
        // ok action
        ((ThemeHelper) dialogs.dialogHost).styleButton(R.id.buttonOk)
                .setOnClickListener(new ActionClickListener2(6, this, dialog, attachment));
        // delete action
        ((ThemeHelper) dialogs.dialogHost).styleButton(R.id.buttonDelete)
                .setOnClickListener(new DeleteAttachmentAction(this, index, dialog, 1));
    }
    /**
     * Every user-facing error path here also goes to the log under the CAPTURE_PHOTOS tag.
     */
    public void showError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_LONG).show();
        Log.e("CAPTURE_PHOTOS", "error: " + error);
    }
    /**
     * Checks run in order: camera hardware, premium status, then the three-item limit, so the
     * limit is checked here only after the premium check passes.
     */
    public void takePhotoFromCamera2() {
        Log.i("CAPTURE_PHOTOS", "takePhotoFromCamera()");
        // some checks
        PackageManager packageManager = context.getPackageManager();
        boolean isCameraSupported = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        if (isCameraSupported == false) {
            dialogs.showMessage(R.string.message_information_15, R.layout.dialog_information, "");
        } // otherwise offer a rewarded ad first
        else if (capabilities.isPremium() == false) {
            // request for watch ads
            requestPhotoAfterAd(1001);
        } // check limit
        else if (attachments.items.size() >= 3) {
            dialogs.showMessage(R.string.attachments_limit, R.layout.dialog_information, "");
        } // take photo
        else {
            ensureCameraPermission();
        }
    }
    /**
     * Same order as the camera path, minus the hardware check, since picking from the gallery
     * needs no camera.
     */
    public void takePhotoFromGallery2() {
        Log.i("CAPTURE_PHOTOS", "takePhotoFromGallery()");
        if (capabilities.isPremium() == false) {
            requestPhotoAfterAd(1002);
        } // check limit
        else if (attachments.items.size() >= 3) {
            int message = R.string.attachments_limit;
            dialogs.showMessage(message, R.layout.dialog_information, "");
        } // select image from gallery
        else {
            pickImageFromGallery();
        }
    }
    /**
     * If permission is missing and activity is null, nothing happens and no error is shown.
     */
    public void ensureCameraPermission() {
        int permissionCamera = Brush.checkPermission(
                activity, Manifest.permission.CAMERA);
        // if permission is OK then
        if (permissionCamera == PackageManager.PERMISSION_GRANTED) {
            // take photo
            launchCamera();
        } // if don't have permission
        else if (activity != null) {
            // Launch permission request
            if (fragment != null) {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA, null);
            } // callback is not more supported
            else {
                // On this legacy path the answer arrives in the activity's permission result
                // callback with request code 1003, not through a launcher.
                activity.requestPermissions(
                        new String[] {Manifest.permission.CAMERA},
                        1003
                );
            }
        }
    }
    /**
     * Uses the system photo picker when one is present, which needs no storage permission; only
     * without a picker does it fall back to READ_EXTERNAL_STORAGE and ACTION_PICK.
     */
    public void pickImageFromGallery() {
        Context context = this.context;
        // The picker counts as built in from API 33, or from API 30 when SdkExtensionInfo reports
        // version 2 or higher.
        boolean modernApi =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                        (Build.VERSION.SDK_INT >= 30 && SdkExtensionInfo.getVersion() >= 2);

        // Otherwise a matching system activity for either picker action is enough.
        boolean hasPhotoPicker =
                modernApi ||
                        context.getPackageManager().resolveActivity(
                                new Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
                                PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_SYSTEM_ONLY) != null ||
                        context.getPackageManager().resolveActivity(
                                new Intent("com.google.android.gms.provider.action.PICK_IMAGES"),
                                PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_SYSTEM_ONLY) != null;

        if (hasPhotoPicker) {
            PickImagesRequest request = new PickImagesRequest();
            request.mediaType = MediaType.IMAGE_ONLY;
            // This launcher is used even when fragment is null, unlike the camera and gallery
            // launchers.
            pickImagesLauncher.launch(request, null);
            return;
        }

        // launch permission request
        int permissionRead = Brush.checkPermission(
                activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        // check permission
        if (permissionRead == PackageManager.PERMISSION_GRANTED) {
            // select image from gallery
            launchGallery();
        } // if don't have permission
        else {
            if (fragment != null) {
                storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE, null);
            } else {
                activity.requestPermissions(
                        new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                        1004
                );
            }
        }
    }
    /**
     * Leaves fragment null, so every flow takes the activity path with request codes; restoreState
     * is run on the activity, which therefore must implement all the interfaces it casts to.
     */
    public AttachmentContext(ActivityEditRecords context, ActivityEditRecords activity) {
        this.context = context;
        this.activity = activity;
        this.dialogs = new AlertFragment(context);
        this.storageDirs = new FileManager(context, 13);
        this.helper = new ExpenseUtils(context, 24);
        this.mediaStoreManager = new MediaStoreManager(context);
        this.capabilities = new DeviceCapabilities(context);
        restoreState(activity);
    }
}
