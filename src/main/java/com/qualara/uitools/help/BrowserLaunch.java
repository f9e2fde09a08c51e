package com.qualara.uitools.help;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.io.IOException;
import java.net.URI;

import javax.swing.JOptionPane;

/**
 * Opens a web address in the system browser: through java.awt.Desktop where it can browse,
 * otherwise through the platform's open command.
 */
public class BrowserLaunch {

	private static BrowserLaunch sInstance;

	/**
	 * One shared instance for the application; it is always a plain BrowserLaunch, even though
	 * subclasses can be made.
	 */
	public static synchronized BrowserLaunch getBrowserLaunch() {
		if (sInstance == null) {
			sInstance = new BrowserLaunch();
		}
		return sInstance;
	}

	public boolean openURL(String url) {
		return openURL(url, true);
	}

	/**
	 * Opens the address (or starts the file's application). Returns false when nothing could be
	 * started, telling the user so when showError is set.
	 */
	public boolean openURL(String url, boolean showError) {
		// Nothing to open gives false at once, with no trace and no dialog.
		if (url == null || url.length() == 0) {
			return false;
		}
		try {
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(new URI(url));
				return true;
			}
			// Without browse support, the platform's own opener is run; an unknown platform name
			// gets xdg-open.
			String os = System.getProperty("os.name", "").toLowerCase();
			String[] cmd = os.startsWith("windows") ? new String[] { "rundll32", "url.dll,FileProtocolHandler", url }
					: os.startsWith("mac") ? new String[] { "open", url } : new String[] { "xdg-open", url };
			// True only means the opener process started, not that a page appeared.
			new ProcessBuilder(cmd).start();
			return true;
		} catch (IOException | java.net.URISyntaxException | UnsupportedOperationException e) {
			TraceSettings.trace1("Browser launch failed for " + url + ": " + e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			// JOptionPane cannot show a dialog in a headless environment, so there only the trace
			// is written.
			if (showError && !GraphicsEnvironment.isHeadless()) {
				JOptionPane.showMessageDialog(null, UIToolResUtil.getString("ERR_BROWSER_LAUNCH_MSG"),
						UIToolResUtil.getString("IDS_ERROR_HELP_TITLE"), JOptionPane.ERROR_MESSAGE);
			}
			return false;
		}
	}

	protected BrowserLaunch() {
	}
}
