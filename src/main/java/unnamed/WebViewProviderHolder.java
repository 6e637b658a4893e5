package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/** Class that contains the WebViewProviderFactory to be used within this process*/
public abstract class WebViewProviderHolder
{
  public static final ProviderFactory provider;

  /**
   * Runs once when the class loads; provider is fixed from then on.
   */
  static
  {
    ProviderFactory factory;

    // Create and initialize the object that will provide all WebView implementations
    try
    {
      // Obtain the handler for a proxy to the factory provider
      final InvocationHandler handler = ReflectionHelper.createHandler();
      // Use the provider handler to create a WebViewProviderFactory implementation
      factory = new MultiPurposeDelegate(ProxyUtil.createProxy(
        WebViewProviderFactoryBoundaryInterface.class, handler), 9);
    }
    catch (ClassNotFoundException classNotFound)
    {
      // A missing boundary class gets the FileChecks fallback instead of null.
      factory = new FileChecks(6);
    }
    // No provider is set when the factory cannot be reached
    catch (IllegalAccessException accessException)
    {
      Assertions.logError(accessException);
      factory = null;
    }
    catch (InvocationTargetException invocationException)
    {
      Assertions.logError(invocationException);
      factory = null;
    }
    catch (NoSuchMethodException methodException)
    {
      Assertions.logError(methodException);
      factory = null;
    }
    // Any other reflection failure is logged and leaves provider null, so callers must check for
    // null.
    provider = factory;
  }
}
