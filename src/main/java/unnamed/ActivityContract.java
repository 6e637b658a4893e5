/*
 * Puts several androidx result contracts behind one kind-switched class. Each call builds the
 * matching androidx contract and converts the app's own request types into androidx ones. For the
 * intent kinds it returns the raw code and data instead of androidx's result type.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * What a launcher starts and what it gets back, by kind: 0 opens a document of the given MIME
 * types (a Uri), 1 the photo picker (a Uri), 3 asks for a permission (a Boolean), 4 starts an
 * intent (an ActivityResultData), 5 starts an intent sender (an ActivityResultData).
 */
public class ActivityContract extends ActivityResultContract<Object, Object> {
    public final int kind;

    public ActivityContract(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    private ActivityResultContract<Object, Object> system() {
        // A new androidx contract is built on each call. Kind 4, and any kind not listed, starts
        // an activity for a result.
        switch (kind) {
            case 0:
                return (ActivityResultContract) new ActivityResultContracts.OpenDocument();
            case 1:
                return (ActivityResultContract) new ActivityResultContracts.PickVisualMedia();
            case 3:
                return (ActivityResultContract) new ActivityResultContracts.RequestPermission();
            case 5:
                return (ActivityResultContract) new ActivityResultContracts.StartIntentSenderForResult();
            default:
                return (ActivityResultContract) new ActivityResultContracts.StartActivityForResult();
        }
    }

    /**
     * Only the two app request types are converted. Anything else, such as the MIME-type array of
     * kind 0 or the permission name of kind 3, passes through unchanged.
     */
    private Object systemInput(Object input) {
        if (input instanceof PickImagesRequest) {
            return new PickVisualMediaRequest.Builder()
                    .setMediaType(((PickImagesRequest) input).mediaType.visualMediaType).build();
        }
        if (input instanceof IntentSenderRequest) {
            IntentSenderRequest request = (IntentSenderRequest) input;
            return new androidx.activity.result.IntentSenderRequest.Builder(request.intentSender)
                    .setFillInIntent(request.fillInIntent)
                    .setFlags(request.flagsValues, request.flagsMask).build();
        }
        return input;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return system().createIntent(context, systemInput(input));
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // Kinds 4 and 5 wrap the code and intent without parsing them; other kinds return what the
        // androidx contract parses, such as a Uri or a Boolean.
        if (kind == 4 || kind == 5) {
            return new ActivityResultData(resultCode, intent);
        }
        return system().parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // Null for kinds 4 and 5 means they always launch. RequestPermission can answer at once
        // with true, without launching, when the permission is already granted.
        return kind == 4 || kind == 5 ? null : system().getSynchronousResult(context, systemInput(input));
    }
}
