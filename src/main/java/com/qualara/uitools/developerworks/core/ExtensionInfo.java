package com.qualara.uitools.developerworks.core;

import com.qualara.uitools.developerworks.util.LotusConnectionConnector;
import com.qualara.uitools.ui_builder.SpecificationBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One extension bundle offered by an extension download site: its name, author, version, the
 * product major version and the plug-ins it needs, its summary and description (per language tag,
 * with an untagged text as the fallback) and where the bundle (.spe) is downloaded from. The
 * installed flag and version are filled in by the client from the bundles it has.
 */
public class ExtensionInfo {

	/** The programmability plug-ins a bundle can need. */
	public enum PLURIN_TYPE {
		PYTHON, R, JAVA
	}

	/** The terms of use of the download site, kept with the downloaded catalogue. */
	public static final String TERMS_OF_USE_FILE = "TermsOfUse.html";
	static final String CACHE_FOLDER = "extension_hub";

	private final String mName;
	private String mAuthor = "";
	private String mVersion = "";
	private int mStatisticsMajorVersion;
	private String mDownloadUrl;
	private final Map<PLURIN_TYPE, Boolean> mPlugins = new HashMap<PLURIN_TYPE, Boolean>();
	private final Map<String, String> mSummaries = new HashMap<String, String>();
	private final Map<String, String> mDescriptions = new HashMap<String, String>();
	private boolean mIsInstalled = false;
	private String mInstalledVersion = "";

	public ExtensionInfo(String name) {
		mName = name;
	}

	/** The local copy of the download site's terms of use (written when the catalogue is fetched). */
	public static File getTermOfUseFile() {
		return new File(getCacheFolder(), TERMS_OF_USE_FILE);
	}

	static File getCacheFolder() {
		return new File(SpecificationBuilder.getLocalAppdataPath(), CACHE_FOLDER);
	}

	public String getName() {
		return mName;
	}

	public String getAuthor() {
		return mAuthor;
	}

	void setAuthor(String author) {
		mAuthor = author == null ? "" : author;
	}

	public String getVersion() {
		return mVersion;
	}

	void setVersion(String version) {
		// Versions are trimmed so compareVersions sees no surrounding spaces.
		mVersion = version == null ? "" : version.trim();
	}

	/** The lowest product major version the bundle runs with. */
	public int getStatisticsMajorVersion() {
		return mStatisticsMajorVersion;
	}

	void setStatisticsMajorVersion(int version) {
		mStatisticsMajorVersion = version;
	}

	void setDownloadUrl(String url) {
		mDownloadUrl = url;
	}

	void setPlugInRequired(PLURIN_TYPE type, boolean required) {
		mPlugins.put(type, required);
	}

	public boolean isPlugInRequired(PLURIN_TYPE type) {
		Boolean b = mPlugins.get(type);
		// A type never set counts as not required.
		return b != null && b.booleanValue();
	}

	/** Keeps a text for the language tag; null or "" for the text used when no tag matches. */
	void setSummary(String langTag, String text) {
		mSummaries.put(key(langTag), text == null ? "" : text.trim());
	}

	void setDescription(String langTag, String text) {
		mDescriptions.put(key(langTag), text == null ? "" : text.trim());
	}

	/** The summary in the language of the tag (e.g. "de" or "pt-BR"); never null. */
	public String getSummary(String langTag) {
		return lookup(mSummaries, langTag);
	}

	/** The description in the language of the tag; never null. */
	public String getDescription(String langTag) {
		return lookup(mDescriptions, langTag);
	}

	public boolean isInstalled() {
		return mIsInstalled;
	}

	public void setIsInstalled(boolean installed) {
		mIsInstalled = installed;
	}

	public String getInstalledVersion() {
		return mInstalledVersion;
	}

	public void setInstalledVersion(String version) {
		mInstalledVersion = version == null ? "" : version.trim();
	}

	/** Whether the bundle is installed in a version older than the one offered. */
	public boolean canUpdate() {
		// An uninstalled bundle never counts as updatable. Offered "1.10" over installed "1.9"
		// does count.
		return mIsInstalled && compareVersions(mVersion, mInstalledVersion) > 0;
	}

	/** Downloads the bundle to the file; false when it has no address or the download fails. */
	public boolean getExtensionFile(File target) {
		if (mDownloadUrl == null || mDownloadUrl.length() == 0 || target == null) {
			return false;
		}
		// The absolute form is needed because a bare relative name such as "x.spe" has no parent.
		File parent = target.getAbsoluteFile().getParentFile();
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		return LotusConnectionConnector.downloadFile(mDownloadUrl, target.getAbsolutePath(), null);
	}

	/** Compares dotted versions part by part as numbers ("1.10" &gt; "1.9"); text parts compare as text. */
	static int compareVersions(String a, String b) {
		// Parts are split at '.', '-', '_' or space: "1.0-beta" gives 1, 0 and beta.
		String[] pa = (a == null ? "" : a.trim()).split("[.\\-_ ]");
		String[] pb = (b == null ? "" : b.trim()).split("[.\\-_ ]");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			// A missing part counts as 0, so "1.0" equals "1", and an empty part ("1..2") also
			// counts as 0.
			String x = i < pa.length ? pa[i] : "0";
			String y = i < pb.length ? pb[i] : "0";
			int c;
			try {
				// Parts that are not numbers, or are too long for a long, compare as text ignoring
				// case. Then "10" against "9b" is text and "10" comes first.
				c = Long.compare(Long.parseLong(x.isEmpty() ? "0" : x), Long.parseLong(y.isEmpty() ? "0" : y));
			} catch (NumberFormatException e) {
				c = x.compareToIgnoreCase(y);
			}
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	private static String key(String langTag) {
		// "pt_BR", "PT-br" and " pt-BR " all become "pt-br". Locale.ENGLISH keeps the case change
		// the same whatever the default locale is.
		return langTag == null ? "" : langTag.trim().replace('_', '-').toLowerCase(Locale.ENGLISH);
	}

	/** The text of the tag, else of its language alone ("pt" for "pt-BR"), else the untagged or English text. */
	private static String lookup(Map<String, String> texts, String langTag) {
		String k = key(langTag);
		String s = texts.get(k);
		// Only a '-' after the first character cuts the tag, so a tag like "-x" never turns into
		// the untagged key.
		if (s == null && k.indexOf('-') > 0) {
			s = texts.get(k.substring(0, k.indexOf('-')));
		}
		if (s == null) {
			s = texts.get("");
		}
		if (s == null) {
			s = texts.get("en");
		}
		// As a last resort any text is taken. Which one is unspecified, since HashMap has no
		// order.
		if (s == null && !texts.isEmpty()) {
			s = texts.values().iterator().next();
		}
		return s == null ? "" : s;
	}
}
