/*
 * Base class whose four loosely typed fields are read in different roles. They serve as a
 * fail-fast cursor over an ArrayBackingMap, as a ByteBuffer reader, and as a view-tag accessor
 * gated on the SDK level. Subclasses define tag equality and the native tag read and write.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class ViewTagMapIterator {
  public int currentIndex;
  public int expectedKey;
  public int modificationCount;
  public Object map;

  public ViewTagMapIterator() {
    // The shared registry is created only when none exists yet.
    if (SharedRegistry.instance == null) {
      SharedRegistry.instance = new SharedRegistry();
    }
  }

  public ViewTagMapIterator(int tagKey) {}

  public int readShort(int offset) {
    // Offsets at or past modificationCount read as 0; other offsets read a short at expectedKey
    // plus offset.
    return offset < this.modificationCount
        ? ((ByteBuffer) this.map).getShort(this.expectedKey + offset)
        : 0;
  }

  public void checkForComodification() {
    if (((ArrayBackingMap) this.map).modCount != this.modificationCount) {
      throw new ConcurrentModificationException();
    }
  }

  public Object getTagValue(View view) {
    // Here expectedKey acts as an SDK level. At or above it the subclass reads the tag; below it,
    // the tag at id currentIndex is returned only if it is an instance of the Class in map.
    if (Build.VERSION.SDK_INT >= this.expectedKey) {
      return this.createTagValue(view);
    } else {
      Object tag = view.getTag(this.currentIndex);
      return ((Class) this.map).isInstance(tag) ? tag : null;
    }
  }

  public void skipInvalidEntries() {
    while (this.currentIndex < ((ArrayBackingMap) this.map).size) {
      // Skips slots whose hash is negative, stopping at the first non-negative one or at size.
      if (((ArrayBackingMap) this.map).hashes[this.currentIndex] >= 0) {
        break;
      }
      this.currentIndex++;
    }
  }

  public void setTagValue(View view, Object value) {
    if (Build.VERSION.SDK_INT >= this.expectedKey) {
      this.setNativeTagValue(view, value);
    } else {
      // The fallback writes only when areTagsEqual returns true. It first installs an
      // accessibility delegate, reusing a wrapped compat delegate when there is one, then sets the
      // tag and notifies.
      if (this.areTagsEqual(this.getTagValue(view), value)) {
        View.AccessibilityDelegate delegate = ViewCompat.getAccessibilityDelegate(view);
        AccessibilityDelegateCompat compat;
        if (delegate == null) {
          compat = null;
        } else if (delegate instanceof AccessibilityDelegateAdapter) {
          compat = ((AccessibilityDelegateAdapter) delegate).compat;
        } else {
          compat = new AccessibilityDelegateCompat(delegate);
        }
        ViewCompat.setAccessibilityDelegate(
            view, compat == null ? new AccessibilityDelegateCompat() : compat);
        view.setTag(this.currentIndex, value);
        ViewCompat.notifyViewAccessibilityStateChangedIfNeeded(view, this.modificationCount);
      }
    }
  }

  public boolean hasNext() {
    return this.currentIndex < ((ArrayBackingMap) this.map).size;
  }

  public void remove() {
    ArrayBackingMap backingMap = (ArrayBackingMap) this.map;
    checkForComodification();
    // -1 marks no current element, and it is set back to -1 after removing, so a second remove in
    // a row fails.
    if (this.expectedKey == -1) {
      Errors.illegalState("Call next() before removing element from the iterator.");
    } else {
      backingMap.prepareForRemoval();
      backingMap.removeExistingBinding(this.expectedKey);
      this.expectedKey = -1;
      // Syncing modCount keeps this iterator's own removal from tripping checkForComodification.
      this.modificationCount = backingMap.modCount;
    }
  }

  public abstract boolean areTagsEqual(Object oldValue, Object newValue);

  public abstract Object createTagValue(View view);

  public abstract void setNativeTagValue(View view, Object value);
}
