/*
 * Routes java.net URL connections to a Cronet engine, so a URL built with this handler opens its
 * connection through that engine, with or without an explicit proxy.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.impl.CronetUrlRequestContext;

public final class CronetStreamHandler extends URLStreamHandler {

	public final ExperimentalCronetEngine engine;

	/**
	 * The request context is stored as the engine that serves both openConnection overloads.
	 */
	public CronetStreamHandler(final CronetUrlRequestContext engine) {
		this.engine = engine;
	}

	@Override
	public final URLConnection openConnection(URL url) throws IOException {
		return engine.openConnection(url);
	}

	@Override
	public final URLConnection openConnection(URL url, Proxy proxy) throws IOException {
		return engine.openConnection(url, proxy);
	}
}
