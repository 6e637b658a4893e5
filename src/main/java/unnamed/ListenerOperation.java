/*
 * Runs one listener registration or unregistration against a ClientConnection and reports the
 * outcome through a TaskCompletionSource. Type 0 carries the KeyValuePair to register, type 1 the
 * RegistrationKey to remove, and shouldRun, getFeatures and runOperation each branch on that type.
 * connection.listeners is the shared state: registering adds the pair under its slot's key and
 * unregistering removes it, so later lookups by key see current registrations. execute wraps
 * runOperation and turns remote and runtime failures into a failed task.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerOperation extends ListenerBase {
    public final TaskCompletionSource completer;
    /**
     * Selects the branch in every switch; any value other than 0 is handled as an unregistration.
     */
    public int type;
    public Object target;

    public ListenerOperation(KeyValuePair pair, TaskCompletionSource taskCompletionSource) {
        this(3, taskCompletionSource);
        this.type = 0;
        this.target = pair;
    }

    public ListenerOperation(RegistrationKey target, TaskCompletionSource completer) {
        this(4, completer);
        this.type = 1;
        this.target = target;
    }

    public ListenerOperation(int i, TaskCompletionSource taskCompletionSource) {
        super(i);
        this.completer = taskCompletionSource;
    }

    private final void onEventStart(final Tracker tracker, final boolean b) {
    }

    private final void onEventEnd(final Tracker tracker, final boolean b) {
    }

    @Override // unnamed.ListenerBase
    public final void failWithStatus(Status status) {
        // trySetException leaves an already completed task untouched, so only the first outcome
        // counts.
        this.completer.trySetException(new StatusException(status));
    }

    @Override // unnamed.ListenerBase
    public final void failWithException(Exception exc) {
        this.completer.trySetException(exc);
    }

    @Override // unnamed.ListenerBase
    public final void execute(final ClientConnection connection) throws DeadObjectException {
        try {
            this.runOperation(connection);
        } catch (final DeadObjectException ex) {
            this.failWithStatus(StatusUtils.fromRemoteException(ex));
            throw ex;
        } catch (final RemoteException ex2) {
            this.failWithStatus(StatusUtils.fromRemoteException(ex2));
        } catch (final RuntimeException ex3) {
            this.completer.trySetException(ex3);
        }
    }

    @Override // unnamed.ListenerBase
    public final void onChange(Tracker tracker, boolean b) {
        final int i = this.type;
    }

    @Override // unnamed.ListenerBase
    public final boolean shouldRun(final ClientConnection connection) {
        // A registration decides from its own pair; an unregistration runs only while its key is
        // still registered on this connection.
        switch (this.type) {
            case 0: {
                return ((KeyValuePair) this.target).first.flag;
            }
            default: {
                final KeyValuePair keyValuePair = connection.listeners.get((RegistrationKey) this.target);
                return keyValuePair != null && keyValuePair.first.flag;
            }
        }
    }

    @Override // unnamed.ListenerBase
    public final ApiFeature[] getFeatures(final ClientConnection connection) {
        switch (this.type) {
            case 0: {
                return (ApiFeature[]) ((KeyValuePair) this.target).first.value;
            }
            default: {
                final KeyValuePair keyValuePair = connection.listeners.get((RegistrationKey) this.target);
                // Null when the key is not registered on this connection.
                return (keyValuePair == null) ? null : (ApiFeature[]) keyValuePair.first.value;
            }
        }
    }

    public final void runOperation(ClientConnection connection) throws RemoteException {
        switch (this.type) {
            case 0: {
                final ReminderScheduler scheduler = ((KeyValuePair) this.target).first;
                final ApiClient client = connection.client;
                final TaskCompletionSource completer = this.completer;
                ((RemoteCallPair) scheduler.config).registerCall.accept(client, completer);
                // The pair is recorded only when the slot has a key, so a later unregistration by
                // that key can find it.
                final RegistrationKey key = ((ListenerSlot) ((KeyValuePair) this.target).first.holder).key;
                if (key != null) {
                    connection.listeners.put(key, (KeyValuePair) this.target);
                }
                break;
            }
            default: {
                final TaskCompletionSource completer = this.completer;
                // Removing first means a second unregistration for the same key takes the else
                // branch and completes with false.
                final KeyValuePair keyValuePair = connection.listeners.remove((RegistrationKey) this.target);
                if (keyValuePair != null) {
                    final ApiClient client = connection.client;
                    ((RemoteCallPair) keyValuePair.second.calls).unregisterCall.accept(client, completer);
                    // Clearing the slot leaves it without a listener or key once the unregister
                    // call has been made.
                    final ListenerSlot slot = (ListenerSlot) keyValuePair.first.holder;
                    slot.listener = null;
                    slot.key = null;
                    break;
                } else {
                    completer.trySetResult(Boolean.FALSE);
                    break;
                }
            }
        }
    }
}
