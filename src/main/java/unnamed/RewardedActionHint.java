/*
 * Marks a view whose action needs a rewarded video. TextViews get an extra hint line with an icon,
 * and other views get an overlay icon; both are restored once condition turns false. attach keeps
 * one instance in the view's tag, applies the hint at once and then follows window attachment.
 * While attached it listens to store preferences, layout changes and, when the context chain holds
 * a SessionSource, that lifecycle, and refresh reapplies the hint only when condition changes.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewOverlay;
import android.widget.Button;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import mic.app.gastosdiarios.R;

/** Aplica una leyenda con icono a un botón cuando la acción requiere un video de recompensa. */
public final class RewardedActionHint
        implements View.OnAttachStateChangeListener,
        LifecycleObserverCompat,
        SharedPreferences.OnSharedPreferenceChangeListener {
    public final View view;
    public final BooleanSupplier condition;
    public final boolean periodic;
    public final boolean iconAtEnd;
    /**
     * Text, line limit, single-line state, transformation and content description are snapshots
     * taken at construction, so applyHint(false) can restore them.
     */
    public final CharSequence originalText;
    public final int maxLines;
    public final boolean singleLine;
    public final TransformationMethod transformation;
    public final CharSequence contentDescription;
    public final SharedPreferences preferences;
    public final Drawable icon;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Every path that posts this runnable removes it first, so at most one refresh is queued.
     */
    public final DispatchRunnable2 refreshTask = new DispatchRunnable2(this, 11);
    public final LayoutChangeListener layoutListener = new LayoutChangeListener(this, 3);

    public boolean attached;
    public SessionSource lifecycleOwner;
    /**
     * Last value applied. Null means nothing has been applied since the last detach, which forces
     * refresh to apply.
     */
    public Boolean lastCondition;

    public RewardedActionHint(
            final View view,
            final BooleanSupplier condition,
            final boolean periodic,
            final boolean iconAtEnd) {
        this.view = view;
        this.condition = condition;
        this.periodic = periodic;
        this.iconAtEnd = iconAtEnd;
        this.originalText = (view instanceof TextView) ? ((TextView) view).getText() : null;
        this.maxLines = (view instanceof TextView) ? ((TextView) view).getMaxLines() : -1;
        this.singleLine =
                (view instanceof TextView)
                        && (((TextView) view).getTransformationMethod()
                        instanceof SingleLineTransformationMethod);
        this.transformation = (view instanceof TextView) ? ((TextView) view).getTransformationMethod() : null;
        this.contentDescription = view.getContentDescription();
        this.preferences =
                new ExpenseUtils(view.getContext(), 24)
                        .getStorePreferences();
        // mutate gives this hint its own drawable state, so the tint and bounds set later do not
        // leak to other users of the same resource.
        this.icon =
                view.getContext()
                        .getDrawable(iconAtEnd ? R.drawable.ic_rewarded_menu : R.drawable.icon_rewarded_video)
                        .mutate();
    }

    public static void attach(
            final View view,
            final BooleanSupplier condition,
            final boolean periodic,
            final boolean iconAtEnd) {
        // Removing any earlier hint first keeps at most one instance per view.
        detach(view);
        RewardedActionHint hint = new RewardedActionHint(view, condition, periodic, iconAtEnd);
        view.setTag(R.id.rewarded_action_hint, hint);
        hint.applyHint(condition.getAsBoolean());
        view.addOnAttachStateChangeListener(hint);
        // An attachment that already happened fires no callback, so it is replayed by hand;
        // onViewAttachedToWindow ignores a repeated call.
        if (view.isAttachedToWindow()) {
            hint.onViewAttachedToWindow(view);
        }
    }

    public static void attachToLabeledButton(final View view) {
        // Null views and views that already carry a hint are left alone.
        if (view == null || view.getTag(R.id.rewarded_action_hint) != null) {
            return;
        }
        int id = view.getId();
        Context context = view.getContext();
        if (id != R.id.buttonExport
                && id != R.id.imageCamera
                && id != R.id.imageGallery
                && id != R.id.imageShare) {
            return;
        }
        // Non-text views get a spoken label first, so the constructor's content-description
        // snapshot includes it.
        if (!(view instanceof TextView)) {
            int descRes;
            if (id == R.id.buttonExport || id == R.id.imageShare) {
                descRes = R.string.button_export;
            } else if (id == R.id.imageCamera) {
                descRes = R.string.rewarded_camera_action;
            } else {
                descRes = R.string.rewarded_gallery_action;
            }
            view.setContentDescription(context.getString(descRes));
        }
        attach(view, new TitleClickListener(context, 5), false, false);
    }

    public static void attachToAddButton(
            final View view, RewardedOperationType operation) {
        // Only the add action button gets a label: the account text for ACCOUNT and the new-budget
        // text for any other operation.
        if (view.getId() == R.id.actionButtonAdd) {
            view.setContentDescription(
                    view.getContext()
                            .getString(
                                    operation == RewardedOperationType.ACCOUNT
                                            ? R.string.account_text_01
                                            : R.string.budget_new));
        }
        attach(view, new OperationCondition(1, view, operation), false, false);
    }

    public static void detach(View view) {
        Object tag = view.getTag(R.id.rewarded_action_hint);
        if (tag instanceof RewardedActionHint) {
            RewardedActionHint hint = (RewardedActionHint) tag;
            // Detaching first unregisters the listeners and clears lastCondition. applyHint(false)
            // then restores the saved text and description.
            hint.onViewDetachedFromWindow(view);
            hint.applyHint(false);
            view.removeOnAttachStateChangeListener(hint);
            view.setTag(R.id.rewarded_action_hint, null);
        }
    }

    public static boolean shouldShowHint(Context context, RewardedOperationType operation) {
        var preferences = new ExpenseUtils(context, 24).getStorePreferences();
        // Example: a non-premium user whose preference for operationTag is missing reads false, so
        // the method returns true and the hint shows.
        boolean gained = new ContextHelper(context).isPremium()
                || preferences.getBoolean(operation.operationTag, false);
        return !gained;
    }

    @Override
    public void onPause(final SessionSource owner) {
        // Pausing only cancels the pending refresh; onResume restarts the cycle through refresh.
        this.handler.removeCallbacks(this.refreshTask);
    }

    @Override
    public void onResume(final SessionSource owner) {
        this.refresh();
    }

    @Override
    public void onSharedPreferenceChanged(
            final SharedPreferences sharedPreferences, final String key) {
        // Changes are coalesced: any pending refresh is dropped and one new refresh is posted, but
        // only while attached.
        this.handler.removeCallbacks(this.refreshTask);
        if (this.attached) {
            this.handler.post(this.refreshTask);
        }
    }

    @Override
    public void onViewAttachedToWindow(final View view) {
        // Guards against the listener and attach() both delivering the same attachment.
        if (this.attached) {
            return;
        }
        this.attached = true;
        this.preferences.registerOnSharedPreferenceChangeListener(this);
        this.view.addOnLayoutChangeListener(this.layoutListener);
        // Walk the context wrappers until a lifecycle owner is found
        Context context = this.view.getContext();
        boolean found;
        while (true) {
            found = context instanceof SessionSource;
            if (found || !(context instanceof ContextWrapper)) {
                break;
            }
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            // A wrapper whose base is itself would loop forever, so the walk stops there.
            if (baseContext == context) {
                break;
            }
            context = baseContext;
        }
        if (found) {
            this.lifecycleOwner = (SessionSource) context;
            this.lifecycleOwner.getProvider().addObserver(this);
        }
        this.refresh();
    }

    @Override
    public void onViewDetachedFromWindow(final View view) {
        this.attached = false;
        this.handler.removeCallbacks(this.refreshTask);
        this.preferences.unregisterOnSharedPreferenceChangeListener(this);
        this.view.removeOnLayoutChangeListener(this.layoutListener);
        if (this.lifecycleOwner != null) {
            this.lifecycleOwner.getProvider().removeObserver(this);
        }
        this.lifecycleOwner = null;
        this.view.getOverlay().remove(this.icon);
        // Clearing lastCondition makes the next attach reapply the hint even if the condition is
        // unchanged.
        this.lastCondition = null;
    }

    public void layoutIcon() {
        if (this.view instanceof TextView) {
            return;
        }
        // Places a 20dp icon 2dp from the top and from the end edge. Example: density 2 and width
        // 100 give size 40, margin 4 and bounds 56,4,96,44.
        int size = Math.round(20f * this.view.getResources().getDisplayMetrics().density);
        int margin = Math.round(2f * this.view.getResources().getDisplayMetrics().density);
        int left = this.view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? margin
                : this.view.getWidth() - size - margin;
        // A view narrower than the icon would give a negative left, so it is clamped to 0.
        left = Math.max(0, left);
        this.icon.setBounds(left, margin, left + size, margin + size);
    }

    public void refresh() {
        this.handler.removeCallbacks(this.refreshTask);
        if (!this.attached) {
            return;
        }
        boolean show = this.condition.getAsBoolean();
        // The view is changed only when the condition differs from the last applied value, or when
        // none was applied.
        if (this.lastCondition == null || this.lastCondition != show) {
            this.applyHint(show);
        }

        if (!this.periodic) {
            return;
        }

        // Periodic checks reschedule every 1000 ms while no lifecycle owner was found or the owner
        // is at least STARTED. Below that, onResume restarts them.
        if (this.lifecycleOwner == null
                || this.lifecycleOwner.getProvider().state.compareTo(LifecycleState.STARTED) >= 0) {
            this.handler.postDelayed(this.refreshTask, 1000L);
        }
    }

    public void applyHint(final boolean visible) {
        this.lastCondition = visible;
        String hint = this.view.getContext().getString(R.string.rewarded_action_hint_label);
        CharSequence newText = hint;
        if (this.view instanceof TextView) {
            TextView textView = (TextView) this.view;
            int maxLines = this.maxLines;
            if (visible) {
                // Single-line mode and its transformation are turned off so the added newline
                // shows as a second line.
                textView.setSingleLine(false);
                textView.setTransformationMethod(null);
                SpannableStringBuilder text = new SpannableStringBuilder(this.originalText);
                text.append('\n');
                // marker indexes the first of two spaces after the newline, and the icon span
                // replaces that space. Example: for originalText Export, the newline takes index
                // 6, so marker is 7.
                int marker = text.length();
                text.append("  ").append(hint);
                // Baseline icons take 0.8 of the text size, so 40px text gives a 32px icon.
                int iconSize = Math.round(textView.getTextSize() * 0.8f);
                if (this.iconAtEnd) {
                    float density = this.view.getResources().getDisplayMetrics().density;
                    this.icon.setTint(textView.getCurrentTextColor());
                    this.icon.setBounds(0, 0, Math.round(24f * density), Math.round(18f * density));
                } else {
                    this.icon.setBounds(0, 0, iconSize, iconSize);
                }
                text.setSpan(this.iconAtEnd ? new CenteredImageSpan(this.icon) : new ImageSpan(this.icon, ImageSpan.ALIGN_BASELINE), marker, marker + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The hint is drawn at 0.75 size, starting at the icon for iconAtEnd and just
                // after it otherwise.
                text.setSpan(
                        new RelativeSizeSpan(0.75f),
                        this.iconAtEnd ? marker : (marker + 1),
                        text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A one-line limit is raised to 2 so the hint line fits; other limits are kept.
                textView.setMaxLines(maxLines == 1 ? 2 : maxLines);
                textView.setText(text);
            } else {
                if (this.singleLine) {
                    textView.setSingleLine(true);
                }
                textView.setTransformationMethod(this.transformation);
                textView.setMaxLines(maxLines);
                textView.setText(this.originalText);
            }
        } else {
            ViewOverlay overlay = this.view.getOverlay();
            // Removing the icon first keeps the overlay from holding it twice.
            overlay.remove(this.icon);
            if (visible) {
                this.layoutIcon();
                overlay.add(this.icon);
            }
        }

        CharSequence accessibility = this.originalText;
        // A non-empty saved description wins over the original text as the spoken label.
        if (this.contentDescription != null && this.contentDescription.length() > 0) {
            accessibility = this.contentDescription;
        }
        if (visible) {
            // Example: label Export gives "Export." followed by the hint, and with no label the
            // hint is used alone. Hiding restores the saved description, which may be null.
            newText = accessibility == null ? hint : accessibility + ". " + hint;
        } else {
            newText = this.contentDescription;
        }
        this.view.setContentDescription(newText);
        // Non-text views and buttons also get the same text passed through applyAccessibilityText.
        if (!(this.view instanceof TextView) || this.view instanceof Button) {
            Preconditions.applyAccessibilityText(
                    this.view, visible ? this.view.getContentDescription() : this.contentDescription);
        }
    }
}
