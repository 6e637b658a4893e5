package unnamed;

import android.content.IntentFilter;

/**
 * Something that follows a system broadcast: the filter it listens with, the state it computes
 * (1 day, 2 night) and what it does on each update. Auth endpoint holders keep their endpoint
 * and API key here too. Text segment iterators keep their text here and step through its
 * segments: each step gives a segment's start and end, or null when there is none.
 */
public abstract class BaseReceiver {
    public final Object owner;
    public Object endpoint;
    public Object apiKey;
    public String text;

    public BaseReceiver(BroadcastOwner owner) {
        this.owner = owner;
    }

    public BaseReceiver(int kind) {
        this.owner = null;
    }

    public IntentFilter createFilter() {
        return null;
    }

    public int computeState() {
        return 1;
    }

    public void onUpdate() {
    }

    public String getText() {
        if (text == null) {
            ObjectUtils.throwUninitializedPropertyAccess("text");
        }
        return text;
    }

    public int[] getNextRange(int current) {
        return null;
    }

    public int[] getPreviousRange(int current) {
        return null;
    }
}
