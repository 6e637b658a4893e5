/*
 * Value object describing one batch of log events, with field-by-field equals, hashCode and
 * toString. The quality-of-service tier is not stored: every method uses QosTier.DEFAULT, so it
 * never makes two requests differ. clientInfo and logEvents are dereferenced directly in equals
 * and hashCode, so they must be non-null, while logSource and logSourceName may be null.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends BaseLogRequest {
   public final long requestTimeMs;

   public final long requestUptimeMs;

   public final ClientInfo clientInfo;

   public final Integer logSource;

   public final String logSourceName;

   public final ArrayList logEvents;

   public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
      this.requestTimeMs = requestTimeMs;
      this.requestUptimeMs = requestUptimeMs;
      this.clientInfo = clientInfo;
      this.logSource = logSource;
      this.logSourceName = logSourceName;
      this.logEvents = logEvents;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (!(other instanceof BaseLogRequest)) {
            return false;
         } else {
            LogRequest that = (LogRequest)((BaseLogRequest)other);
            // Timestamps compare exactly; any mismatch here falls through to the false return
            // below.
            if (this.requestTimeMs == that.requestTimeMs && this.requestUptimeMs == that.requestUptimeMs && this.clientInfo.equals(that.clientInfo)) {
               Integer otherSource = that.logSource;
               Integer source = this.logSource;
               // Nullable fields match when both are null or when equals holds.
               if (source == null) {
                  if (otherSource != null) {
                     return false;
                  }
               } else if (!source.equals(otherSource)) {
                  return false;
               }

               String otherSourceName = that.logSourceName;
               String sourceName = this.logSourceName;
               if (sourceName == null) {
                  if (otherSourceName != null) {
                     return false;
                  }
               } else if (!sourceName.equals(otherSourceName)) {
                  return false;
               }

               QosTier qosTier = QosTier.DEFAULT;
               // The QoS check compares the constant with itself, so at this point the result
               // rests on logEvents alone.
               if (this.logEvents.equals(that.logEvents) && qosTier.equals(qosTier)) {
                  return result;
               }
            }

            return false;
         }
      } else {
         result = true;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      long time = this.requestTimeMs;
      // Folds the long into an int by xoring its high and low halves; for example 0x100000001
      // gives 1 ^ 1 = 0.
      int timeHash = (int)(time >>> 32 ^ time);
      time = this.requestUptimeMs;
      int uptimeHash = (int)(time >>> 32 ^ time);
      int clientInfoHash = this.clientInfo.hashCode();
      Integer source = this.logSource;
      // A null logSource or logSourceName contributes 0, in step with equals, which treats two
      // nulls as equal.
      int sourceNameHash = 0;
      int sourceHash;
      if (source == null) {
         sourceHash = 0;
      } else {
         sourceHash = source.hashCode();
      }

      String sourceName = this.logSourceName;
      if (sourceName != null) {
         sourceNameHash = sourceName.hashCode();
      }

      // Each field hash is mixed in by multiplying the running value by 1000003 and xoring,
      // starting from timeHash ^ 1000003, so field order changes the result.
      return ((((((timeHash ^ 1000003) * 1000003 ^ uptimeHash) * 1000003 ^ clientInfoHash) * 1000003 ^ sourceHash) * 1000003 ^ sourceNameHash) * 1000003 ^ this.logEvents.hashCode()) * 1000003 ^ QosTier.DEFAULT.hashCode();
   }

   @Override
   public final String toString() {
      return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
   }
}
