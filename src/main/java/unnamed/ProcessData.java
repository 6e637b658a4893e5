/*
 * Value pair of a process id and a uuid string with value-based equals, hashCode and toString. The
 * three-argument constructor takes a presence mask, and the two-argument one assigns directly.
 */
package unnamed;

public final class ProcessData {
    public static final ProcessDataCompanion Companion = new ProcessDataCompanion();
    public final int pid;
    public final String uuid;

    public ProcessData(int mask, int pid, String uuid) {
        // Both low bits must be set: mask 3 passes, while mask 1 or 2 leads to the missing-field
        // exception built from the serializer's descriptor.
        if (3 != (mask & 3)) {
            ParcelWriter.throwMissingFieldException(mask, 3, ProcessDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pid = pid;
        this.uuid = uuid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessData)) {
            return false;
        }
        ProcessData processData = (ProcessData) obj;
        if (pid != processData.pid) {
            return false;
        }
        if (!ObjectUtils.areEqual(uuid, processData.uuid)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // pid is weighted by 31 before the uuid hash is added: pid 2 with uuid hash h gives h +
        // 62.
        return uuid.hashCode() + (Integer.hashCode(pid) * 31);
    }

    public final String toString() {
        return "ProcessData(pid=" + pid + ", uuid=" + uuid + ")";
    }

    public ProcessData(int pid, String uuid) {
        this.pid = pid;
        this.uuid = uuid;
    }
}
