/*
 * Screen for an attached PDF that shows one page at a time in a PhotoView, with previous and next
 * buttons, a page-number label and a status line. onCreate styles the window and toolbar, trims
 * the attachment name for the title, binds the views and calls loadPage with the saved or default
 * index. loadPage shows the loading text and queues a MovementUpdateTask on a background thread.
 * onDestroy stops the executor and releases the page bitmap.
 */
package mic.app.gastosdiarios.activities;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.R;

import unnamed.BaseActivity;
import unnamed.InsetsControllerLegacy;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.ThemeHelper;
import unnamed.FileTypeUtils;
import unnamed.WindowInsetsHelper;
import unnamed.PdfInsetsCallback;
import unnamed.PdfPageClickListener;
import unnamed.MovementUpdateTask;
import unnamed.EdgeToEdgeHelper;
import unnamed.MultiPurposeDelegate;

public class ActivityShowPdf extends BaseActivity {

    public static final int DEFAULT_PAGE_INDEX = 0;

    /**
     * One worker thread, so queued page tasks run one at a time in the order loadPage submitted
     * them.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public PhotoView pageView;
    public TextView statusText;
    public TextView pageNumberText;
    public Button previousButton;
    public Button nextButton;
    public File pdfFile;
    public Bitmap pageBitmap;
    public int currentPage;
    public int pageCount;
    /**
     * Volatile so the true written on the main thread in onDestroy is seen by other threads
     * without locking.
     */
    public volatile boolean destroyed;

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on a fresh start; after a recreation such as a rotation the bundle is non-null and
        // the slide-in is skipped.
        if (savedInstanceState == null) {
            overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
        }

        setContentView(R.layout.activity_pdf);

        EdgeToEdgeHelper.enable(this, new PdfInsetsCallback(this, 0));
        WindowInsetsHelper.applyToWindow(this);
        WindowInsetsHelper.applyPadding(findViewById(R.id.pdfContent));

        ThemeHelper themeHelper = new ThemeHelper(this, findViewById(android.R.id.content));
        themeHelper.applyTheme();

        // Ajustar la apariencia de las barras del sistema según el tema
        Window window = this.getWindow();
        MultiPurposeDelegate delegate = new MultiPurposeDelegate(window.getDecorView());
        // The first threshold met wins: API 35 and up gets the Api35 controller, API 33 the Api30
        // one, API 28 the Api26 one, anything older the legacy one.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new InsetsControllerApi35(window, delegate)
                : sdkInt >= 30 ? new InsetsControllerApi30(window, delegate)
                : sdkInt >= 26 ? new InsetsControllerApi26(window, delegate)
                : new InsetsControllerLegacy(window, delegate)).setLightBars(!themeHelper.isDarkTheme());

        Toolbar toolbar = themeHelper.styleToolbar();
        setToolbar(toolbar);
        if ((getActionBarHelper() != null)) {
            getActionBarHelper().hideTitle();
        }

        themeHelper.findView(R.id.actionButtonClose).setOnClickListener(new PdfPageClickListener(this, 0));

        String attachmentFileName = getIntent().getStringExtra("attachment");
        TextView textTitle = findViewById(R.id.textTitle);
        // A 37-character prefix is dropped only when the name is longer than 37 and index 36 holds
        // an underscore; 36 characters, then '_' and then 'recibo.pdf' becomes 'recibo.pdf', while
        // any other name is shown whole.
        if (FileTypeUtils.hasText(attachmentFileName) && attachmentFileName.length() > 37 && attachmentFileName.charAt(36) == '_') {
            attachmentFileName = attachmentFileName.substring(37);
        }
        textTitle.setText(attachmentFileName);

        pageView = findViewById(R.id.pdfPageView);
        statusText = themeHelper.styleTextPrimary(R.id.pdfStatus);
        pageNumberText = themeHelper.styleTextPrimary(R.id.pdfPageNumber);
        previousButton = findViewById(R.id.pdfPrevious);
        nextButton = findViewById(R.id.pdfNext);

        previousButton.setOnClickListener(new PdfPageClickListener(this, 1));
        nextButton.setOnClickListener(new PdfPageClickListener(this, 2));

        // A recreated activity reopens at the page stored under "page" by onSaveInstanceState;
        // otherwise it starts at page 0.
        currentPage = (savedInstanceState != null) ?
                savedInstanceState.getInt("page", DEFAULT_PAGE_INDEX) : DEFAULT_PAGE_INDEX;
        loadPage(currentPage);
    }

    @Override
    public final void onDestroy() {
        destroyed = true;
        // shutdown lets a task already queued finish, but any later execute call throws
        // RejectedExecutionException.
        executor.shutdown();
        // The view drops its drawable before the bitmap is recycled, so it never draws a recycled
        // bitmap.
        pageView.setImageDrawable(null);
        if (pageBitmap != null) {
            pageBitmap.recycle();
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt("page", currentPage);
        super.onSaveInstanceState(outState);
    }

    public final void loadPage(int pageIndex) {
        previousButton.setEnabled(false);
        nextButton.setEnabled(false);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(R.string.pdf_loading);

        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        // Twice the screen width, held between 800 and 2560 pixels: 1080 gives 2160, 360 gives 720
        // raised to 800, 1440 gives 2880 capped at 2560.
        int targetWidth = Math.min(2560, Math.max(800, displayWidth * 2));

        executor.execute(new MovementUpdateTask(this, pageIndex, targetWidth, 0));
    }
}
