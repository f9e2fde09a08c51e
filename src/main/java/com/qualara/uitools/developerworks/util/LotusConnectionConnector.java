package com.qualara.uitools.developerworks.util;

import com.qualara.uitools.util.TraceSettings;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Reaches the extension download site: whether an address answers, and downloading a file from it.
 */
public class LotusConnectionConnector {

	private static final int TIMEOUT_MS = 15000;

	/** Whether the address answers with a success code. */
	public static boolean isConnectable(String address) {
		try {
			URLConnection c = new URL(address).openConnection();
			c.setConnectTimeout(TIMEOUT_MS);
			c.setReadTimeout(TIMEOUT_MS);
			if (c instanceof HttpURLConnection) {
				HttpURLConnection h = (HttpURLConnection) c;
				// HEAD asks for the status without the body.
				h.setRequestMethod("HEAD");
				int code = h.getResponseCode();
				h.disconnect();
				// 2xx and 3xx codes count as reachable.
				return code >= 200 && code < 400;
			}
			// Addresses that are not HTTP count as reachable once a connection opens.
			c.connect();
			return true;
		} catch (IOException | RuntimeException e) {
			TraceSettings.trace1("Cannot reach " + address + ": " + e.getMessage(), TraceSettings.TRACE_GENERAL);
			return false;
		}
	}

	/** Downloads the address to the file (through the proxy, if one is given); false on failure. */
	public static boolean downloadFile(String address, String targetPath, Proxy proxy) {
		try {
			URL url = new URL(address);
			URLConnection c = proxy != null ? url.openConnection(proxy) : url.openConnection();
			c.setConnectTimeout(TIMEOUT_MS);
			c.setReadTimeout(TIMEOUT_MS);
			// On 4xx or 5xx nothing is written, and an existing target file is left untouched.
			if (c instanceof HttpURLConnection && ((HttpURLConnection) c).getResponseCode() >= 400) {
				return false;
			}
			try (InputStream in = c.getInputStream()) {
				// An existing target file is overwritten.
				Files.copy(in, new File(targetPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			return true;
		} catch (IOException | RuntimeException e) {
			TraceSettings.trace1("Download of " + address + " failed: " + e.getMessage(), TraceSettings.TRACE_GENERAL);
			return false;
		}
	}

	private LotusConnectionConnector() {
	}
}
