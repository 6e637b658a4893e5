/*
 * Offers a shared PlatformSupport instance and a lookup of a caller class through the Dalvik
 * VMStack, which yields null wherever that lookup fails.
 */
package unnamed;

import android.os.Build;

import dalvik.system.VMStack;

public final class PlatformChecks extends BasePlatform
{
   public static final PlatformSupport instance;

   static
   {
      // Any failure, such as the class being absent on a non-Dalvik runtime, is swallowed so class
      // loading still succeeds.
      try
      {
         Class.forName("dalvik.system.VMStack")
                 .getMethod("getStackClass2");
         String callerName = getCallerClassName();
         Clock.class.getName()
                 .equals(callerName);
      } catch (Throwable ignored)
      {
      }

      String fingerprint = Build.FINGERPRINT;
      if (fingerprint != null)
      {
         "robolectric".equals(fingerprint);
      }

      instance = new PlatformSupport(1);
   }

   /**
    * Whether only FIPS-validated crypto providers may be used. This build carries no FIPS
    * module, so the normal provider order applies.
    */
   public static boolean isNewPlatform()
   {
      return false;
   }

   public static String getCallerClassName()
   {
      try
      {
         Class<?> stackClass = VMStack.getStackClass2();
         String result = stackClass.getName();
         return result;
      } catch (Throwable ignored)
      {
         // Catching Throwable also covers linkage errors thrown when VMStack cannot be resolved,
         // so callers see null instead.
         return null;
      }
   }
}
