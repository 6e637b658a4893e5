package unnamed;

/**
 * The client a log request comes from: its type and the Android client details.
 */
public final class ClientInfo {
    public final int clientType;
    public final Object androidClientInfo;

    public ClientInfo(int clientType, Object androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + clientType + ", androidClientInfo=" + androidClientInfo + "}";
    }
}
