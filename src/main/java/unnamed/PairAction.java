package unnamed;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An action on a pair picked by kind; kind 22 reads a server upload's answer (its success flag and
 * message) and hands it to the upload's result handler (the operation in first, the dialog's
 * controller in second).
 */
public final class PairAction implements Invokable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object result) {
        if (first instanceof Function1) {
            ((Function1) first).invoke(result);
        } else if (first instanceof OnceRunner) {
            String message;
            boolean success = false;
            if (result instanceof RequestError) {
                message = ExceptionFactory2.describeCall("upload()", (RequestError) result);
            } else {
                try {
                    JSONObject json = new JSONObject(new String(((ResponseBody) result).data, StandardCharsets.UTF_8));
                    success = ExceptionFactory2.isSuccess(json);
                    message = ExceptionFactory2.getMessage(json);
                } catch (JSONException e) {
                    message = e.getMessage();
                }
            }
            new CallbackHandler(22, first, second).onComplete(message, success);
        }
        return NoValue.a;
    }
}
