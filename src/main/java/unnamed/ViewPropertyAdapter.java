/*
 * Reads, writes and compares one view tag property chosen by mode. Mode 0 is a boolean tag and 1 a
 * text tag; 2 is a text tag through the compat accessor, and any other value a boolean tag through
 * its compat accessor. The constructor fills the inherited index, target class, expected count and
 * key fields.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends ViewTagMapIterator {
    /**
     * Fixed at construction, so an instance always uses the same accessor pair.
     */
    public final int mode;

    public ViewPropertyAdapter (int index, Class target, int expectedModCount, int tagKey, int mode) {
        super(0);
        this.mode = mode;
        this.currentIndex = index;
        this.map = target;
        this.modificationCount = expectedModCount;
        this.expectedKey = tagKey;
    }


    @Override
    public final Object createTagValue(final View view) {
         switch (this.mode) {
             case 0 :
                 return ViewTagAccessor.readBooleanTag(view);
             case 1 :
                 return ViewTagAccessor.readTextTag(view);
             case 2:
                 return TextTagAccessor.readTextTagCompat(view);
             default:
                 return ViewTagAccessor.readBooleanTagCompat(view);
        }
    }

    /**
     * value must match the mode's type, Boolean or CharSequence, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void setNativeTagValue(final View view, final Object value) {
        switch (this.mode) {
            case 0:
                ViewTagAccessor.writeBooleanTag(view, (Boolean) value);
                break;
            case 1:
                ViewTagAccessor.writeTextTag(view, (CharSequence) value);
                break;
            case 2:
                TextTagAccessor.writeTextTagCompat(view, (CharSequence) value);
                break;
            default:
                ViewTagAccessor.writeBooleanTagCompat(view, (Boolean) value);
        }
    }

    /**
     * Returns true when the two values differ. Booleans treat null as false, e.g. null against
     * FALSE gives false and null against TRUE gives true. Text uses TextUtils.equals, which treats
     * two nulls as equal.
     */
    @Override
    public final boolean areTagsEqual(final Object o1, final Object o2) {
        switch (this.mode) {
            case 0: {
                Boolean first = (Boolean) o1;
                Boolean second = (Boolean) o2;
                return (first != null && first) != (second != null && second);
            }
            case 1:
                return !TextUtils.equals((CharSequence) o1, (CharSequence) o2);
            case 2:
                return !TextUtils.equals((CharSequence) o1, (CharSequence) o2);
            default: {
                Boolean first = (Boolean) o1;
                Boolean second = (Boolean) o2;
                return (first != null && first) != (second != null && second);
            }
        }
    }
 }
