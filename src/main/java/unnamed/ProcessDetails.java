/*
 * A value class for one process, holding its name, pid, importance and whether it is the default
 * process, with equals, hashCode and toString over all four.
 */
package unnamed;

public final class ProcessDetails {

    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(int pid, int importance, String processName, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProcessDetails)) {
                return false;
            }
            ProcessDetails t = (ProcessDetails) obj;
            // processName must be non-null, because equals and hashCode call methods on it; the
            // other three fields compare by value.
            if (!(this.processName.equals(t.processName) && this.pid == t.pid && this.importance == t.importance && this.isDefaultProcess == t.isDefaultProcess)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.processName.hashCode();
        // Chains the name's hash through HashUtils.mixInt with pid and then importance, passing 31
        // each time, and adds the Boolean hash last, so equal objects get equal hashes.
        return Boolean.hashCode(this.isDefaultProcess) + HashUtils.mixInt(this.importance, HashUtils.mixInt(this.pid, hashCode * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String str = this.processName;
        int i = this.pid;
        int i2 = this.importance;
        boolean z = this.isDefaultProcess;
        StringBuilder sb = new StringBuilder("ProcessDetails(processName=");
        sb.append(str);
        sb.append(", pid=");
        sb.append(i);
        sb.append(", importance=");
        sb.append(i2);
        sb.append(", isDefaultProcess=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
