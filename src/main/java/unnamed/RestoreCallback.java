package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;

/**
 * Saves the names of the attachments being edited (kind 0), so they come back after the
 * activity is recreated.
 */
public final class RestoreCallback implements SavedStateRegistry.SavedStateProvider {
    public final AttachmentContext owner;
    public final int kind;

    public RestoreCallback(AttachmentContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Bundle saveState() {
        ArrayList<String> names = new ArrayList<>();
        for (Object item : owner.attachments.items) {
            names.add(((FileTypeUtils) item).fileName);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("names", names);
        return bundle;
    }
}
