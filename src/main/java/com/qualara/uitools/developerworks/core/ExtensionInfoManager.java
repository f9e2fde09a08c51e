package com.qualara.uitools.developerworks.core;

import com.qualara.uitools.developerworks.util.LotusConnectionConnector;
import com.qualara.uitools.util.TraceSettings;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the catalogues of the extension download sites. Each site address names an XML catalogue:
 * <pre>
 * &lt;extensions termsOfUse="TermsOfUse.html"&gt;
 *   &lt;extension name="..." author="..." version="1.0.2" productVersion="22"
 *              plugins="Python R" href="bundles/NAME.spe"&gt;
 *     &lt;summary lang="en"&gt;...&lt;/summary&gt;
 *     &lt;description lang="de"&gt;...&lt;/description&gt;
 *   &lt;/extension&gt;
 * &lt;/extensions&gt;
 * </pre>
 * Relative addresses are taken relative to the catalogue. The first site that lists a name wins.
 * The terms of use of the first site that has them are copied to ExtensionInfo.getTermOfUseFile().
 */
public class ExtensionInfoManager {

	private static final int TIMEOUT_MS = 15000;
	private static ExtensionInfoManager sManager;

	private List<String> mServerUrls = new ArrayList<String>();
	private ArrayList<ExtensionInfo> mInfos;

	private ExtensionInfoManager() {
	}

	/** The manager for the sites; the list cached so far is kept while the sites stay the same. */
	public static synchronized ExtensionInfoManager getExtensionInfoManager(List<String> serverUrls) {
		// There is one manager for all callers. Its cache is dropped when the list of sites
		// differs, order included, because the order decides which site wins.
		if (sManager == null) {
			sManager = new ExtensionInfoManager();
		}
		// The list is copied, so later changes to the caller's list neither change the sites nor
		// break the comparison.
		List<String> urls = serverUrls == null ? new ArrayList<String>() : new ArrayList<String>(serverUrls);
		if (!urls.equals(sManager.mServerUrls)) {
			sManager.mServerUrls = urls;
			sManager.mInfos = null;
		}
		return sManager;
	}

	/** The extensions read last (read now, if none were yet). */
	public synchronized ArrayList<ExtensionInfo> getAllExtensionInfo() {
		if (mInfos == null) {
			return getAllExtensionInfoFromInternet();
		}
		// The list is a copy, but the ExtensionInfo objects in it are shared.
		return new ArrayList<ExtensionInfo>(mInfos);
	}

	/** Reads the catalogues of all sites again; sites that can't be reached add nothing. */
	public synchronized ArrayList<ExtensionInfo> getAllExtensionInfoFromInternet() {
		Map<String, ExtensionInfo> byName = new LinkedHashMap<String, ExtensionInfo>();
		boolean termsFetched = false;
		for (String address : mServerUrls) {
			try {
				Document doc = readCatalogue(address);
				Element root = doc.getDocumentElement();
				String terms = root.getAttribute("termsOfUse");
				// The terms come from the first site that both names them and delivers them. A
				// failed download lets the next site try.
				if (!termsFetched && terms.length() > 0) {
					File f = ExtensionInfo.getTermOfUseFile();
					f.getParentFile().mkdirs();
					termsFetched = LotusConnectionConnector.downloadFile(new URL(new URL(address), terms).toString(),
							f.getAbsolutePath(), null);
				}
				NodeList list = root.getElementsByTagName("extension");
				for (int i = 0; i < list.getLength(); i++) {
					ExtensionInfo info = parse((Element) list.item(i), address);
					if (info != null && !byName.containsKey(info.getName())) {
						byName.put(info.getName(), info);
					}
				}
			} catch (Exception e) {
				TraceSettings.trace1("Extension catalogue " + address + " unreadable: " + e.getMessage(),
						TraceSettings.TRACE_GENERAL);
			}
		}
		// The result is cached even when sites failed. getAllExtensionInfo does not retry until
		// this method runs again.
		mInfos = new ArrayList<ExtensionInfo>(byName.values());
		return new ArrayList<ExtensionInfo>(mInfos);
	}

	private static Document readCatalogue(String address) throws Exception {
		URLConnection c = new URL(address).openConnection();
		c.setConnectTimeout(TIMEOUT_MS);
		c.setReadTimeout(TIMEOUT_MS);
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// With secure processing and DOCTYPE refused, a catalogue that declares a DOCTYPE fails to
		// parse, so no external entities or entity expansions are read.
		f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		DocumentBuilder b = f.newDocumentBuilder();
		try (InputStream in = c.getInputStream()) {
			return b.parse(in);
		}
	}

	private static ExtensionInfo parse(Element e, String base) throws Exception {
		String name = e.getAttribute("name").trim();
		if (name.length() == 0) {
			return null;
		}
		ExtensionInfo info = new ExtensionInfo(name);
		info.setAuthor(e.getAttribute("author"));
		info.setVersion(e.getAttribute("version"));
		// A missing productVersion leaves 0, and a non-numeric major part sets 0.
		String pv = e.getAttribute("productVersion").trim();
		if (pv.length() > 0) {
			// "22.0.1" needs major version 22.
			int dot = pv.indexOf('.');
			try {
				info.setStatisticsMajorVersion(Integer.parseInt(dot > 0 ? pv.substring(0, dot) : pv));
			} catch (NumberFormatException ex) {
				info.setStatisticsMajorVersion(0);
			}
		}
		// The padding and separators make each name match only as a whole word. "Python,R" gives "
		// PYTHON R ", which matches R, while "RUBY" would not.
		String plugins = " " + e.getAttribute("plugins").toUpperCase().replace(',', ' ').replace(';', ' ') + " ";
		info.setPlugInRequired(ExtensionInfo.PLURIN_TYPE.PYTHON, plugins.contains(" PYTHON "));
		info.setPlugInRequired(ExtensionInfo.PLURIN_TYPE.R, plugins.contains(" R "));
		info.setPlugInRequired(ExtensionInfo.PLURIN_TYPE.JAVA, plugins.contains(" JAVA "));
		String href = e.getAttribute("href").trim();
		if (href.length() > 0) {
			info.setDownloadUrl(new URL(new URL(base), href).toString());
		}
		// Only direct children are read. A second text for the same lang replaces the first.
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element)) {
				continue;
			}
			Element c = (Element) n;
			if ("summary".equals(c.getTagName())) {
				info.setSummary(c.getAttribute("lang"), c.getTextContent());
			} else if ("description".equals(c.getTagName())) {
				info.setDescription(c.getAttribute("lang"), c.getTextContent());
			}
		}
		return info;
	}
}
