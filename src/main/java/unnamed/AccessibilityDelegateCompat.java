/*
 * Adapts a platform View.AccessibilityDelegate so callers can route accessibility calls through
 * one wrapper. Most methods forward directly to the wrapped delegate, converting compat node info
 * to its platform form where needed. performAction adds steps the platform delegate lacks. It
 * first tries compat actions stored in a view tag, then falls back to the delegate, and then, for
 * the clickable-span action, clicks a span identified by an id in the bundle. The wrapped delegate
 * is fixed at construction and shared by every call.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import mic.app.gastosdiarios.R;

public class AccessibilityDelegateCompat {
    /**
     * One shared platform delegate whose methods perform the view's default accessibility
     * handling, used by the no-argument constructor.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    public final AccessibilityBridge bridge;

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate accessibilityDelegate) {
        this.delegate = accessibilityDelegate;
        // The bridge receives this wrapper so it holds a reference back to it; one bridge is
        // created per wrapper.
        this.bridge = new AccessibilityBridge(this);
    }

    public boolean dispatchPopulateEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    /**
     * Returns null when the delegate supplies no provider, so callers must check before use.
     */
    public MediaStoreManager getNodeProvider(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider = this.delegate.getAccessibilityNodeProvider(view);
        if (accessibilityNodeProvider != null) {
            return new MediaStoreManager(accessibilityNodeProvider, 2);
        }
        return null;
    }

    public void initEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    public void initNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // The delegate works on platform node info, so the compat wrapper is unwrapped first.
        this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.unwrap());
    }

    public void populateEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public boolean requestSendEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    /**
     * Handles an action in up to three stages, stopping at the first that succeeds: compat actions
     * from the view tag, then the wrapped delegate, then clickable spans.
     */
    public boolean performAction(View view, int action, Bundle bundle) {
        // Views without the actions tag are treated as having an empty list, so the loop ends at
        // once.
        List list = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.emptyList();
        }
        int index = 0;
        boolean handled = false;
        while (true) {
            if (index >= list.size()) {
                break;
            }
            AccessibilityActionCompat accessibilityActionCompat = (AccessibilityActionCompat) list.get(index);
            // Only the first action whose id matches is used; the loop breaks after it whether or
            // not its command ran.
            if (accessibilityActionCompat.getId() == action) {
                Class argumentClass = accessibilityActionCompat.argumentClass;
                CommandArgument commandArgument = accessibilityActionCompat.command;
                if (commandArgument != null) {
                    // When an argument class is set, instantiation ends in a caught exception that
                    // is only logged, and the command below still runs.
                    if (argumentClass != null) {
                        try {
                            argumentClass.getDeclaredConstructor().newInstance();
                            // No argument type is accepted here, so any instance is rejected.
                            throw new ClassCastException();
                        } catch (Exception e) {
                            Log.e("A11yActionCompat", "Failed to execute command with argument class ViewCommandArgument: ".concat(argumentClass.getName()), e);
                        }
                    }
                    handled = commandArgument.execute(view);
                }
                break;
            } else {
                index++;
            }
        }
        // The delegate fallback runs only when no compat command reported success.
        if (!handled) {
            handled = this.delegate.performAccessibilityAction(view, action, bundle);
        }
        // Span lookup happens only for the clickable-span action id, with a bundle present, and
        // when nothing earlier handled the action.
        if (handled || action != R.id.accessibility_action_clickable_span || bundle == null) {
            return handled;
        }
        // A bundle without the key yields -1, which finds a span only if one was stored under -1.
        int spanId = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
        SparseArray sparseArray = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
        if (sparseArray == null) {
            return false;
        }
        // Spans are held weakly, so a span that has been collected gives null and the action
        // returns false.
        Reference reference = (WeakReference) sparseArray.get(spanId);
        ClickableSpan clickableSpan = reference != null ? (ClickableSpan) reference.get() : null;
        if (clickableSpan == null) {
            return false;
        }
        // The span must still appear in the view's current node text; if the text was replaced and
        // no longer carries this span, the loop runs out and false is returned.
        CharSequence text = view.createAccessibilityNodeInfo().getText();
        // Text that is not Spanned gives a null array, which makes the loop below return false on
        // its first check.
        ClickableSpan[] clickableSpanArr = text instanceof Spanned ? ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : null;
        int spanIndex = 0;
        while (true) {
            if (clickableSpanArr == null || spanIndex >= clickableSpanArr.length) {
                return false;
            } else if (!clickableSpan.equals(clickableSpanArr[spanIndex])) {
                spanIndex++;
            } else {
                clickableSpan.onClick(view);
                return true;
            }
        }
    }

    public void sendEvent(View view, int i) {
        this.delegate.sendAccessibilityEvent(view, i);
    }

    public void sendEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }
}
