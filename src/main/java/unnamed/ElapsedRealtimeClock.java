package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends Clock {
   public final int mode;

   public ElapsedRealtimeClock(int mode) {
      super();
      this.mode = mode;
   }

   // Mode 0 reads the nanosecond clock; any other mode scales the millisecond clock to nanoseconds.
   @Override
   public final long elapsedNanos() {
      switch(this.mode) {
      case 0:
         return SystemClock.elapsedRealtimeNanos();
      default:
         return SystemClock.elapsedRealtime() * 1000000L;
      }
   }
}
