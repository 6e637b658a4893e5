package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Finishes a server check of a Play purchase once: a verified purchase is stored as the licence
 * and every callback waiting on this purchase gets ACTIVE (VERIFY_FAILED when the server refused
 * or did not answer); a purchase Play has not yet acknowledged is then acknowledged.
 */
public final class VerificationResultHandler implements Invokable {
    public final Flag completed;
    public final Flag acknowledge;
    public final boolean acknowledged;
    public final IndexedAction saveLicense;
    public final Invokable acknowledgePurchase;
    public final StateFlow lock;
    public final String purchaseId;

    public VerificationResultHandler(Flag completed, Flag acknowledge, boolean acknowledged, IndexedAction saveLicense,
                                     Invokable acknowledgePurchase, StateFlow lock, String purchaseId) {
        this.completed = completed;
        this.acknowledge = acknowledge;
        this.acknowledged = acknowledged;
        this.saveLicense = saveLicense;
        this.acknowledgePurchase = acknowledgePurchase;
        this.lock = lock;
        this.purchaseId = purchaseId;
    }

    @Override
    public final Object invoke(Object verified) {
        if (this.completed.done) {
            return Unit.INSTANCE;
        }
        if (!Boolean.TRUE.equals(verified)) {
            finish(LicenseState.VERIFY_FAILED);
            return Unit.INSTANCE;
        }
        this.saveLicense.run();
        finish(LicenseState.ACTIVE);
        if (!this.acknowledged) {
            this.acknowledgePurchase.invoke((Invokable) done -> {
                this.acknowledge.done = Boolean.TRUE.equals(done);
                new ContextHelper(this.saveLicense.context).setAcknowledged(this.acknowledge.done);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    public final void finish(LicenseState state) {
        List waiting;
        synchronized (this.lock) {
            if (this.completed.done) {
                return;
            }
            this.completed.done = true;
            waiting = (List) ((LinkedHashMap) this.lock.callbacks).remove(this.purchaseId);
        }
        if (waiting != null) {
            for (Object callback : waiting) {
                ((Invokable) callback).invoke(state);
            }
        }
    }
}
