package com.qualara.uitools.help;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.Locale;

import javax.swing.JOptionPane;

/**
 * The product help. A topic of a book is shown from the local help folder under the help
 * configuration path when one is installed for the UI language, otherwise from the online
 * documentation address, in the system browser.
 */
public class StatsHelp {

	/** The help books; each has its own folder of topics. */
	public enum Book {
		BASE("base"), TUTORIAL("tutorial"), SYNTAX("syntax"), WORKING_WITH_R("rtutorial"), IGRAPH("igraph"),
		STAT_COACH("statcoach"), CASE_STUDIES("casestudies"), ADDON_MENU("addons");

		private final String mFolder;

		Book(String folder) {
			mFolder = folder;
		}

		public String getFolder() {
			return mFolder;
		}
	}

	private static StatsHelp sInstance;

	private File mTempPath;
	private File mConfigPath;
	private String mKCURL;
	private String mDocsURL;
	private String mProductName = "";
	private String mVersion = "";
	private Locale mDefaultLocale = Locale.ENGLISH;
	private Locale mHelpLocale;
	private boolean mStarted;

	public static synchronized StatsHelp getStatsHelp() {
		if (sInstance == null) {
			sInstance = new StatsHelp();
		}
		return sInstance;
	}

	public void setTempPath(File path) { mTempPath = path; }
	public void setConfigPath(File path) { mConfigPath = path; }

	/** The help configuration folder; the temp folder's "help" folder when none was set. */
	public String getConfigPath() {
		// The default is fixed here on first use; a later setTempPath no longer moves it.
		if (mConfigPath == null || mConfigPath.getPath().length() == 0) {
			File base = mTempPath != null ? mTempPath : new File(System.getProperty("java.io.tmpdir"));
			mConfigPath = new File(base, "help");
		}
		return mConfigPath.getPath();
	}

	public void setKCURL(String url) { mKCURL = url; }
	public void setHelpDocsURL(String url) { mDocsURL = url; }
	public void setProductName(String name) { mProductName = name == null ? "" : name; }
	public void setDefaultLocale(Locale locale) { if (locale != null) mDefaultLocale = locale; }

	public void setVersion(Number major, Number minor) {
		mVersion = major + "." + minor;
	}

	/** Makes the help ready for the given UI language. */
	public synchronized void startEclipseHelp(Locale locale, boolean firstLaunch) {
		// Null takes the locale set with setDefaultLocale, which is English unless changed.
		mHelpLocale = locale != null ? locale : mDefaultLocale;
		mStarted = true;
		TraceSettings.trace1("Help started for " + mHelpLocale + (firstLaunch ? " (first launch)" : ""), TraceSettings.TRACE_GENERAL);
	}

	public synchronized void stopEclipseHelp() {
		mStarted = false;
	}

	/** True when help for the language is installed locally or reachable online. */
	public boolean hasHelp(Locale locale) {
		// Only the documentation address counts, and it is not checked for being reachable; the KC
		// address alone gives false.
		return localHelpFolder(locale) != null || (mDocsURL != null && mDocsURL.length() > 0);
	}

	private File localHelpFolder(Locale locale) {
		if (locale == null) {
			return null;
		}
		// Full locale first, then the language alone: pt_BR looks in pt_BR, then in pt.
		File dir = new File(getConfigPath(), locale.toString());
		if (!dir.isDirectory()) {
			dir = new File(getConfigPath(), locale.getLanguage());
		}
		return dir.isDirectory() ? dir : null;
	}

	/** The online address of a topic: the documentation address with the topic as query. */
	public String getIBMDOCSHelp(Book book, String topic) {
		// The documentation address wins over the KC address. E.g. base B?lang=en with topic intro
		// gives B?lang=en&topic=intro; a base without '?' gives B?topic=intro.
		String base = mDocsURL != null ? mDocsURL : (mKCURL != null ? mKCURL : "");
		return base + (base.indexOf('?') >= 0 ? "&" : "?") + "topic=" + (topic == null ? "" : topic);
	}

	public void showHelp(Book book, String topic) {
		if (topic == null || topic.length() == 0) {
			showError(UIToolResUtil.getString("ERR_HELP_NO_HELP_ID_MSG"));
			return;
		}
		// A full address given as the topic is opened as it is, without the book or locale.
		if (topic.startsWith("http:") || topic.startsWith("https:") || topic.startsWith("file:")) {
			BrowserLaunch.getBrowserLaunch().openURL(topic);
			return;
		}
		Locale loc = mHelpLocale != null ? mHelpLocale : mDefaultLocale;
		// Local help is used only between startEclipseHelp and stopEclipseHelp; otherwise the
		// topic goes online.
		File dir = mStarted ? localHelpFolder(loc) : null;
		if (dir != null) {
			// E.g. config/pt_BR/tutorial/intro.htm for topic intro of the tutorial book; a missing
			// page falls through to the online help.
			File page = new File(new File(dir, book.getFolder()), topic + ".htm");
			if (page.isFile()) {
				BrowserLaunch.getBrowserLaunch().openURL(page.toURI().toString());
				return;
			}
		}
		// Online help needs one of the two addresses; an empty one still counts as set.
		if (mDocsURL == null && mKCURL == null) {
			showError(String.format(UIToolResUtil.getString("ERR_HELP_NO_FILE_MSG"), topic));
			return;
		}
		BrowserLaunch.getBrowserLaunch().openURL(getIBMDOCSHelp(book, topic));
	}

	private void showError(String msg) {
		TraceSettings.trace1(mProductName + " " + mVersion + " help: " + msg, TraceSettings.TRACE_GENERAL);
		if (!GraphicsEnvironment.isHeadless()) {
			JOptionPane.showMessageDialog(null, msg, UIToolResUtil.getString("IDS_ERROR_HELP_TITLE"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	protected StatsHelp() {
	}
}
