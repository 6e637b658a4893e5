/*
 * Finds the card's views in the item layout and configures the pie chart once, when the holder is
 * built: percentage values, a themed centre hole, rotation and tap highlighting, then a phaseY
 * animation from 0 to 1. chartView and pieChart refer to the same chart instance.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.charts.PieChart;

import mic.app.gastosdiarios.R;

public final class PieChartViewHolder extends BaseViewHolder
{
    public final CardView cardView;
    public final PieChart chartView;
    public final Switch switchTitle;
    public final TextView textSubTitle;
    public final TextView textTitle;
    public final RelativeLayout layoutEmpty;
    public final TextView textMessage;
    public final PieChart pieChart;
    public final TextView textPeriod;
    public final TextView textOverlay;

    public PieChartViewHolder(View itemView)
    {
        super(itemView);
        cardView = (CardView)itemView.findViewById(R.id.cardView);
        switchTitle = (Switch)itemView.findViewById(R.id.switchTitle);
        textTitle = (TextView)itemView.findViewById(R.id.textTitle);
        textSubTitle = (TextView)itemView.findViewById(R.id.textSubTitle);
        layoutEmpty = (RelativeLayout)itemView.findViewById(R.id.layoutEmpty);
        ImageView imageView = (ImageView)itemView.findViewById(R.id.imageView);
        textMessage = (TextView)itemView.findViewById(R.id.textMessage);
        textPeriod = (TextView)itemView.findViewById(R.id.textPeriod);
        textOverlay = (TextView)itemView.findViewById(R.id.textOverlay);
        // The surface colour fills both the hole and the translucent ring, which is drawn at alpha
        // 110.
        ThemeHelper themeHelper = new ThemeHelper(itemView.getContext(), itemView);
        chartView = (PieChart)itemView.findViewById(R.id.chartView);
        pieChart = chartView;
        chartView.setUsePercentValues(true);
        chartView.getDescription().a = false;
        chartView.setHoleColor(themeHelper.getSurfaceColor());
        chartView.setTransparentCircleColor(themeHelper.getSurfaceColor());
        chartView.setTransparentCircleAlpha(110);
        // Radii are given in percent of the chart radius, so the ring at 50 shows as a band
        // outside the hole at 40.
        chartView.setHoleRadius(40F);
        chartView.setTransparentCircleRadius(50F);
        chartView.setDrawCenterText(true);
        chartView.setRotationAngle(0.0F);
        chartView.setRotationEnabled(true);
        chartView.setHighlightPerTapEnabled(true);
        EasingFunction interpolator = ChartEasing.defaultEasing;
        ListenerProvider animatorHolder = chartView.s;
        // ObjectAnimator drives the phaseY property of chartView.s from 0 to 1 over 1400 ms with
        // ChartEasing.defaultEasing, and the listener in ref runs on each frame. Because it starts
        // here, the animation plays when the holder is created, not on each bind.
        ObjectAnimator animator = ObjectAnimator.ofFloat(animatorHolder, "phaseY", new float[] {
            0.0F, 1.0F
        });
        animator.setInterpolator(interpolator);
        animator.setDuration(1400L);
        animator.addUpdateListener(animatorHolder.ref);
        animator.start();
        chartView.setDragDecelerationFrictionCoef(0.95F);
    }
}
