/*
 * Gives a list one row per attachment name. getView builds a horizontal row in code: a square
 * image and a text that takes the remaining width. It reuses a recycled row and then fills it from
 * the name. PDFs get a fixed icon. Other files are read from the attachments directory through
 * thumbnail, which reads the bounds first and then decodes at a reduced sample size. When a file
 * cannot be read, a not-found image is shown instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import mic.app.gastosdiarios.R;

/**
 * The rows of the attachments list: a thumbnail (the PDF icon for documents) and the name.
 */
public final class PhotoListAdapter extends BaseAdapter {
    public final Context context;
    public final List<String> photos;
    public final FileManager folders;

    public PhotoListAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
        this.folders = new FileManager(context, 13);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on recycled views being rows this method built.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            int pad = dp(8);
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LinearLayout.LayoutParams(dp(72), dp(72)));
            TextView text = new TextView(context);
            text.setPadding(pad * 2, 0, 0, 0);
            // A width of 0 with weight 1 lets the text fill whatever width the 72dp image leaves.
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        String name = photos.get(position);
        // Child 0 is the image and child 1 the text, in the order they were added when the row was
        // built.
        ImageView image = (ImageView) row.getChildAt(0);
        TextView text = (TextView) row.getChildAt(1);
        text.setText(new Attachment(null, name).getDisplayName());
        if (FileTypeUtils.isPdf(name)) {
            image.setImageResource(R.drawable.attachment_pdf);
        } else {
            Bitmap thumbnail = thumbnail(new File(folders.getAttachmentsDirectory(), name));
            if (thumbnail != null) {
                image.setImageBitmap(thumbnail);
            } else {
                image.setImageResource(R.drawable.image_not_found);
            }
        }
        return row;
    }

    /** The image decoded at a size near the thumbnail's, or null when it cannot be read. */
    private Bitmap thumbnail(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile only fills outWidth and outHeight and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // A missing or undecodable file leaves the bounds non-positive, so the row falls back to
        // the not-found image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // The sample doubles while halving again would still keep the shorter side at or above the
        // thumbnail size. For example, at density 2 the thumbnail is 144px. A 4000x3000 image gets
        // sample 16, because 3000/32 = 93 is below 144. The decoded image is then about 250x187.
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= dp(72)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    private int dp(int value) {
        // Converts density-independent units to pixels for this screen and rounds to whole pixels.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
