/*
 * Sets up the welcome screen: applies window insets to the main layout, registers a back-press
 * callback, gives the pager an AddRecordsPagerAdapter and a page-change callback, and sets up the
 * continue image with its icon and a click dispatcher.
 */
package mic.app.gastosdiarios.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import mic.app.gastosdiarios.R;

import unnamed.AddRecordsPagerAdapter;
import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.ObserverCallback;
import unnamed.PageChangeCallback;
import unnamed.WindowInsetsHelper;

public class ActivityWelcome extends BaseActivity {
    public ViewPager2 viewPager;
    public ImageView imagePoints;
    public ImageView imageContinue;

    /**
     * Created with the activity and registered with the back helper during onCreate.
     */
    public final ObserverCallback observerCallback = new ObserverCallback(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        WindowInsetsHelper.applyInsets(findViewById(R.id.layoutMain));

        getBackHelper().addCallback(observerCallback);

        //initialize
        viewPager = findViewById(R.id.viewPager);

        //set adapter
        viewPager.setAdapter(new AddRecordsPagerAdapter(this));
        // Registered after the adapter is set, so the callback is attached to a pager that already
        // has its pages.
        viewPager.registerOnPageChangeCallback(new PageChangeCallback(this, 1));

        imageContinue = findViewById(R.id.imageContinue);
        imageContinue.setImageResource(R.drawable.ic_continue);
        imageContinue.setOnClickListener(new ClickDispatcher(this, 8));

        imagePoints = findViewById(R.id.imagePoints);
    }
}
