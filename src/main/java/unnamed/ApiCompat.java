/*
 * Static one-line wrappers around newer Android framework calls: weighted typefaces, asynchronous
 * handlers, display-cutout safe insets and bounding rectangles, Icon accessors, package version
 * codes, the main executor, text metrics and a few view-configuration queries. Each method takes
 * the framework object, makes exactly one call on it and returns that call's result, so callers
 * reach these APIs through this class rather than calling them directly. The class is abstract and
 * holds no state.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class ApiCompat {
   /**
    * Weight is passed straight to the framework, which takes values from 1 to 1000, with 400 as
    * regular and 700 as bold.
    */
   public static Typeface createTypeface(Typeface family, int weight, boolean italic) {
      return Typeface.create(family, weight, italic);
   }

   public static Handler createAsyncHandler(Looper looper) {
      return Handler.createAsync(looper);
   }

   public static Handler createAsyncHandlerFallback(Looper looper) {
      return Handler.createAsync(looper);
   }

   public static List getBoundingRects(DisplayCutout cutout) {
      return cutout.getBoundingRects();
   }

   public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
      return symbols.getDigitStrings();
   }

   public static long getLongVersionCode(PackageInfo info) {
      return info.getLongVersionCode();
   }

   public static Executor getMainExecutor(Context context) {
      return context.getMainExecutor();
   }

   /**
    * The network returned by the platform call is dropped; only the call itself happens here.
    */
   public static void getNetwork(JobParameters parameters) {
      parameters.getNetwork();
   }

   public static String getProcessName() {
      String processName = Application.getProcessName();
      // Calling getClass on the name throws NullPointerException when the platform returns null,
      // so callers only ever get a non-null name back.
      processName.getClass();
      return processName;
   }

   public static int getResId(Object icon) {
      // The parameter is typed Object, so a non-Icon argument fails here with ClassCastException;
      // the other Icon accessors below behave the same way.
      return ((Icon)icon).getResId();
   }

   public static String getResPackage(Object icon) {
      return ((Icon)icon).getResPackage();
   }

   public static int getSafeInsetBottom(DisplayCutout cutout) {
      return cutout.getSafeInsetBottom();
   }

   public static int getSafeInsetLeft(DisplayCutout cutout) {
      return cutout.getSafeInsetLeft();
   }

   public static int getSafeInsetRight(DisplayCutout cutout) {
      return cutout.getSafeInsetRight();
   }

   public static int getSafeInsetTop(DisplayCutout cutout) {
      return cutout.getSafeInsetTop();
   }

   public static int getScaledHoverSlop(ViewConfiguration configuration) {
      return configuration.getScaledHoverSlop();
   }

   public static PrecomputedText.Params getTextMetricsParams(TextLayoutHost textView) {
      return textView.getTextMetricsParams();
   }

   public static int getType(Object icon) {
      return ((Icon)icon).getType();
   }

   public static Uri getUri(Object icon) {
      return ((Icon)icon).getUri();
   }

   public static void setTextBaselineTopHeight(TextView view, int height) {
      view.setFirstBaselineToTopHeight(height);
   }

   public static void resetSemanticAction(Notification.Action.Builder builder) {
      // Zero is the platform's no-semantic-action value, so the builder's action carries no
      // semantic meaning.
      builder.setSemanticAction(0);
   }

   public static boolean shouldShowMenuShortcuts(ViewConfiguration configuration) {
      return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
   }
}
