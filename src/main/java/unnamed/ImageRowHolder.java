package unnamed;

import android.view.View;
import android.widget.ImageView;

import mic.app.gastosdiarios.R;

/** A list row that shows one image. */
public final class ImageRowHolder extends BaseViewHolder {
    public final ImageView imageView;

    public ImageRowHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageView);
    }
}
