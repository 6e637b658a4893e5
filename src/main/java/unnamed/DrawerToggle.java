/*
 * Keeps a navigation icon in step with a DrawerLayout. The constructor picks a delegate: a
 * toolbar-backed one when a Toolbar is given, otherwise one built from the activity's delegate.
 * The drawer listener callbacks feed slide progress into an ArrowDrawable through setPosition.
 * setIndicatorEnabled swaps between that arrow and the saved home-as-up drawable, and syncState
 * reapplies both from the drawer's current state.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import mic.app.gastosdiarios.activities.ActivityMain;

public final class DrawerToggle implements DrawerStateListener {
    public Drawable homeAsUpIndicator;
    public final ActivityMain activity;
    public final DrawerToggleDelegate delegate;
    public final ArrowDrawable drawerArrowDrawable;
    public final DrawerLayout drawerLayout;
    /**
     * Holds whether the arrow indicator is enabled. It starts true, changes only in
     * setIndicatorEnabled, and gates the description updates in the open and close callbacks.
     */
    public boolean drawerOpen;
    public final int closeDescriptionRes;
    public final int openDescriptionRes;
    public boolean warnedNoIcon;


    public DrawerToggle(ActivityMain activity, ActivityMain activity2, DrawerLayout drawerLayout, Toolbar toolbar, int defaultValue, int defaultValue2) {
        this.activity = activity;
        this.drawerOpen = true;
        this.warnedNoIcon = false;
        if (toolbar != null) {
            // The toolbar's icon and description are captured at construction, before this toggle
            // installs its own navigation click listener.
            ImportHolder importHolder = new ImportHolder();
            importHolder.toolbar = toolbar;
            importHolder.navigationIcon = toolbar.getNavigationIcon();
            importHolder.navigationContentDescription = toolbar.getNavigationContentDescription();
            this.delegate = importHolder;
            toolbar.setNavigationOnClickListener(new ClickActionHandler(this, 1));
        } else {
            BroadcastOwner delegateImpl = (BroadcastOwner) (Object) activity2.getDelegate();
            this.delegate = new ServiceAdapter(delegateImpl);
        }
        this.drawerLayout = drawerLayout;
        this.openDescriptionRes = defaultValue;
        this.closeDescriptionRes = defaultValue2;
        // Needs the delegate assigned above, because both the arrow's themed context and the saved
        // up indicator come from it.
        this.drawerArrowDrawable = new ArrowDrawable(this.delegate.getThemedContext());
        this.homeAsUpIndicator = this.delegate.getThemeUpIndicator();
    }

    public final void setActionBarUpIndicator(Drawable drawable, int i) {
        // Warns at most once per toggle when the navigation icon is hidden; the indicator is set
        // either way.
        if (!this.warnedNoIcon && !this.delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            this.warnedNoIcon = true;
        }
        this.delegate.setActionBarUpIndicator(drawable, i);
    }

    public final void setIndicatorEnabled(boolean isOpen) {
        Drawable drawable;
        int openDescriptionRes;
        // Does nothing when the state is unchanged. Enabling shows the arrow with
        // closeDescriptionRes if the drawer is open, else openDescriptionRes. Disabling restores
        // homeAsUpIndicator with description 0.
        if (isOpen != this.drawerOpen) {
            if (isOpen) {
                ArrowDrawable arrowDrawable = this.drawerArrowDrawable;
                if (this.drawerLayout.isDrawerOpen(8388611)) {
                    openDescriptionRes = this.closeDescriptionRes;
                } else {
                    openDescriptionRes = this.openDescriptionRes;
                }
                setActionBarUpIndicator(arrowDrawable, openDescriptionRes);
            } else {
                drawable = this.homeAsUpIndicator;
                setActionBarUpIndicator(drawable, 0);
            }
            this.drawerOpen = isOpen;
        }
    }

    public final void setPosition(float position) {
        ArrowDrawable arrowDrawable = this.drawerArrowDrawable;
        // Only the end points flip verticalMirror: 1.0 sets it, 0.0 clears it, and values in
        // between keep the last setting. While sliding, the arrow therefore keeps the direction
        // from the last fully open or fully closed state.
        if (position == 1.0f) {
            if (!arrowDrawable.verticalMirror) {
                arrowDrawable.verticalMirror = true;
                arrowDrawable.invalidateSelf();
            }
        } else if (position == 0.0f && arrowDrawable.verticalMirror) {
            arrowDrawable.verticalMirror = false;
            arrowDrawable.invalidateSelf();
        }
        if (arrowDrawable.progress != position) {
            arrowDrawable.progress = position;
            arrowDrawable.invalidateSelf();
        }
    }

    public final void syncState() {
        boolean z = false;
        if (this.drawerLayout.isDrawerOpen(8388611)) {
            setPosition(1.0f);
        } else {
            setPosition(0.0f);
        }
        if (this.drawerOpen) {
            ArrowDrawable arrowDrawable = this.drawerArrowDrawable;
            if (this.drawerLayout.isDrawerOpen(8388611)) {
                z = true;
            }
            setActionBarUpIndicator(arrowDrawable, z ? this.closeDescriptionRes : this.openDescriptionRes);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Clamps the offset to the range 0 to 1, so 1.2 becomes 1.0 and -0.1 becomes 0.0.
        setPosition(Math.min(1.0f, Math.max(0.0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The description follows the drawer only while the indicator is enabled; onDrawerClosed
        // mirrors this with openDescriptionRes.
        setPosition(1.0f);
        if (this.drawerOpen) {
            this.delegate.setActionBarDescription(this.closeDescriptionRes);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0f);
        if (this.drawerOpen) {
            this.delegate.setActionBarDescription(this.openDescriptionRes);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
