/*
 * Reads the metadata of an extension bundle, which is a jar with a manifest, and looks up files
 * inside it or related to it. The constructor copies the manifest main attributes into fields once
 * and closes the jar. The readme and terms-of-use methods open the same file again by path on each
 * call, so it must stay in place while the helper is used. getActionId and getExtensionCommands
 * work lazily and cache their results in fields: the first reads a dialog XML on disk or the .spd
 * libraries inside the bundle, and the second reads spec files in the extensions directory. The
 * static methods read from a JarInputStream supplied by the caller and never close it.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ExtensionBundleHelper {
	
	private File mExtensionZipFile;
	private String mName;
	private String mSummary;
	private String mDescription;
	private String mAuthor;
	private String mReleaseDate;
	private String mVersion;
	private String mStatsVersion;
	private String mLinks;
	/**
	 * Built on the first getExtensionCommands call, and stays null while Command-Specs is absent.
	 */
	private Vector<String> mExtensionCommands;
	/**
	 * This flag and mRequiresR come from substring tests on the Plugins attribute, and both stay
	 * false when that attribute is absent.
	 */
	private boolean mRequiresPython;
	private String mPythonPackages;
	private boolean mRequiresR;
	private String mRPackages;
	/**
	 * Cache for getActionId; null means nothing has been found yet, so a lookup that finds nothing
	 * runs again on the next call.
	 */
	private String mActionId = null;
	/**
	 * Raw comma-separated Command-Specs value, split later by getExtensionCommands.
	 */
	private String mCommandSpecs;
	
	private static final String XML_FILE_EXT = ".xml";
	/**
	 * Jar entry names use forward slashes, so this path matches on every platform.
	 */
	private static final String TERMS_OF_USE_ENTRY = "dWTermsOfUse/dWTermsOfUse.html";

	public ExtensionBundleHelper(File extensionZipFile) throws IOException {
		mExtensionZipFile = extensionZipFile;

		JarFile zipFile= new JarFile(mExtensionZipFile);
		// A missing attribute leaves its field null, and the getters return it unchanged.
		Attributes mainAttributes = zipFile.getManifest().getMainAttributes();
		mName = mainAttributes.getValue("Name");
		mSummary = mainAttributes.getValue("Summary");
		mDescription = mainAttributes.getValue("Description");
		mAuthor = mainAttributes.getValue("Author");
		mReleaseDate = mainAttributes.getValue("Date");
		mVersion = mainAttributes.getValue("Version");
		mStatsVersion = mainAttributes.getValue("Product-Version");
		mLinks = mainAttributes.getValue("Links");
		
		// A Plugins value such as "Python, R" sets both flags.
		if(mainAttributes.getValue("Plugins") != null) {
			mRequiresPython = mainAttributes.getValue("Plugins").contains("Python");
			mRequiresR = mainAttributes.getValue("Plugins").contains("R");
		}
		
		mPythonPackages = mainAttributes.getValue("Python-Modules");
		mRPackages = mainAttributes.getValue("R-Packages");

		mCommandSpecs = mainAttributes.getValue("Command-Specs");
		
		// Only the manifest is read here; the other lookups reopen the file by path.
		zipFile.close();
	}

	public String getName() {
		return mName;
	}

	public String getSummary() {
		return mSummary;
	}
	
	public String getDescription() {
		return mDescription;
	}
	
	public String getAuthor() {
		return mAuthor;
	}
	
	public String getReleaseDate() {
		return mReleaseDate;
	}
	
	public String getVersion() {
		return mVersion;
	}
	
	public String getStatsVersion() {
		return mStatsVersion;
	}
	
	public String getLinks() {
		return mLinks;
	}
	
	public boolean requiresPython() {
		return mRequiresPython;
	}
	
	public String getPythonPackages() {
		return mPythonPackages;
	}
	
	public boolean requiresR() {
		return mRequiresR;
	}
	
	public String getRPackages() {
		return mRPackages;
	}
	
	/**
	 * Uses the same lookup order as getReadMeFileContents: for language "de" it tries
	 * ReadMe_de.txt and then ReadMe.txt, and returns true when either one exists.
	 */
	public boolean hasReadMeFile() throws IOException {
		JarFile jarFile = new JarFile(mExtensionZipFile);
		JarEntry readMeFileJarEntry = null;
		
		String language;
        language = ComponentState.getILangLocale().getLanguage();
        ComponentState.trace("ExtensionBundleHepler.hasReadMeFile() Language = " + language);	
		
        readMeFileJarEntry = jarFile.getJarEntry("ReadMe_" + language + ".txt");
		// Fall back to the default readme file if no localized version is found
		if(readMeFileJarEntry == null) {
			readMeFileJarEntry = jarFile.getJarEntry("ReadMe.txt");
		}
		
		boolean hasReadMeFile = false;
		if(readMeFileJarEntry != null) {
			hasReadMeFile = true;
		}
		jarFile.close();
		return hasReadMeFile;
	}
	
	/**
	 * Returns an empty string when neither readme entry exists; otherwise every line, the last one
	 * included, ends with the platform separator, so "a\nb" becomes "a"+sep+"b"+sep.
	 */
	public String getReadMeFileContents() throws IOException {
		JarFile jarFile = new JarFile(mExtensionZipFile);
		JarEntry readMeFileJarEntry = null;
		StringBuilder readMeFileStringBuilder = new StringBuilder();
		InputStream readMeFileInputStream;
		InputStreamReader readMeFileInputStreamReader;
		BufferedReader readMeFileBufferedReader;
		String readMeFileLine;

        String language;
	    language = ComponentState.getILangLocale().getLanguage();
        readMeFileJarEntry = jarFile.getJarEntry("ReadMe_" + language + ".txt");

		// Fall back to the default readme file if no localized version is found
		if(readMeFileJarEntry == null)
			readMeFileJarEntry = jarFile.getJarEntry("ReadMe.txt");
		
		if(readMeFileJarEntry != null) {
			readMeFileInputStream = jarFile.getInputStream(readMeFileJarEntry);
			// UTF-8 is tried first, and the platform default encoding is used only if the runtime
			// rejects that charset name.
			try {
				readMeFileInputStreamReader = new InputStreamReader(readMeFileInputStream, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				ComponentState.trace("Could not open readme file using UTF-8");
				readMeFileInputStreamReader = new InputStreamReader(readMeFileInputStream);
			}
			readMeFileBufferedReader = new BufferedReader(readMeFileInputStreamReader);

			while ((readMeFileLine = readMeFileBufferedReader.readLine()) != null) {
				readMeFileStringBuilder.append(readMeFileLine).append(System.getProperty("line.separator"));
			}

			// Releases the reader chain and the entry stream before the jar itself is closed.
			readMeFileBufferedReader.close();
			readMeFileInputStreamReader.close();
			readMeFileInputStream.close();
		}
		jarFile.close();
		return readMeFileStringBuilder.toString();
	}
	
	/**
	 * Whether the bundle holds the terms of use (dWTermsOfUse/dWTermsOfUse.html, the folder the bundle
	 * dialog adds when the extension has one).
	 */
	public boolean hasTermOfUseFile() throws IOException {
		JarFile jarFile = new JarFile(mExtensionZipFile);
		try {
			return jarFile.getJarEntry(TERMS_OF_USE_ENTRY) != null;
		} finally {
			jarFile.close();
		}
	}

	/**
	 * The terms of use of the bundle, read as UTF-8; an empty string when there are none. Every line
	 * ends with the platform line separator, as in getReadMeFileContents.
	 */
	public String getTermsOfUseFileContents() throws IOException {
		JarFile jarFile = new JarFile(mExtensionZipFile);
		StringBuilder contents = new StringBuilder();
		try {
			JarEntry entry = jarFile.getJarEntry(TERMS_OF_USE_ENTRY);
			if (entry != null) {
				// Closing the reader in the finally block also closes the entry stream it wraps.
				BufferedReader reader = new BufferedReader(new InputStreamReader(jarFile.getInputStream(entry), "UTF-8"));
				try {
					String line;
					while ((line = reader.readLine()) != null) {
						contents.append(line).append(System.getProperty("line.separator"));
					}
				} finally {
					reader.close();
				}
			}
		} finally {
			jarFile.close();
		}
		return contents.toString();
	}

	/**
	 * Reads the rest of the current entry of the stream (the stream is left at the entry's end); the
	 * buffer's array holds exactly the entry's bytes.
	 */
	public static ByteBuffer readEntry(JarInputStream jarInputStream) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		int n;
		// On a JarInputStream, read returns -1 at the end of the current entry, not at the end of
		// the archive.
		while ((n = jarInputStream.read(chunk, 0, chunk.length)) != -1) {
			out.write(chunk, 0, n);
		}
		return ByteBuffer.wrap(out.toByteArray());
	}

	/**
	 * Writes the translation catalogues folder of a bundle (the entries under the folder named by the last
	 * part of cataloguesPath, as the bundle dialog stores it) below targetDirectory, keeping the paths of
	 * the entries. Entries that would land outside targetDirectory are skipped. Returns false when a file
	 * could not be written (for example, out of disk space); true otherwise, also when the bundle has no
	 * catalogues.
	 */
	public static boolean unJarTranslationCataloguesToDirectory(JarInputStream jarInputStream, String targetDirectory,
			String cataloguesPath) {
		// A null or blank path means there are no catalogues, so the stream is not advanced at
		// all.
		if (cataloguesPath == null || cataloguesPath.trim().length() == 0) {
			return true;
		}
		// Backslashes are turned into slashes first, so "x\lang" and "x/lang" both give the prefix
		// "lang/".
		String folder = new File(cataloguesPath.replace('\\', '/')).getName() + "/";
		File target = new File(targetDirectory);
		try {
			JarEntry entry;
			// Reads the stream to its end but leaves it open, because the caller owns it.
			while ((entry = jarInputStream.getNextJarEntry()) != null) {
				// Entry names are normalised the same way, so the prefix test also matches names
				// stored with backslashes.
				String name = entry.getName().replace('\\', '/');
				if (name.startsWith(folder)) {
					File out = new File(target, name);
					// Compares canonical paths, so an entry such as "lang/../../x" resolves
					// outside target and is only traced.
					if (!isInsideDirectory(target, out)) {
						ComponentState.trace("ExtensionBundleHelper::unJarTranslationCataloguesToDirectory(): Skipping entry outside target directory " + name);
					} else if (entry.isDirectory()) {
						out.mkdirs();
					} else {
						// Parent folders are created because a file entry can come before its
						// folder entry, or the folder may have no entry of its own.
						out.getParentFile().mkdirs();
						BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(out));
						try {
							os.write(readEntry(jarInputStream).array());
						} finally {
							os.close();
						}
					}
				}
				// Called for every entry, including skipped ones, so the next getNextJarEntry
				// starts at a fresh entry.
				jarInputStream.closeEntry();
			}
			return true;
		} catch (IOException e) {
			ComponentState.trace("ExtensionBundleHelper::unJarTranslationCataloguesToDirectory(): " + e.getMessage());
			return false;
		}
	}

	/**
	 * First checks <custom dialogs dir>/<name>/<name>.xml with spaces turned into underscores, so
	 * "My Tool" gives My_Tool/My_Tool.xml. If that file is missing, it searches the .spd libraries
	 * in the bundle. Parse and I/O errors are printed and leave the result null.
	 */
	public String getActionId() {
		
		if(mActionId == null) {
			String extensionBundleName = getName().replace(' ', '_');
			FileInputStream xmlInputStream;
			String localizedXmlFileDirectory = FileLocationsUtil.getCustomDialogsDirectory() + File.separator + extensionBundleName + File.separator;
			String xmlFileForDefaultLocale = localizedXmlFileDirectory + extensionBundleName + XML_FILE_EXT;

			File xmlFile = new File(xmlFileForDefaultLocale);
			if(xmlFile.exists()) {
				try {
					xmlInputStream = new FileInputStream(xmlFile);
					mActionId = getActionIdFromXmlInputStream(xmlInputStream);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ParserConfigurationException e) {
					e.printStackTrace();
				} catch (SAXException e) {
					e.printStackTrace();
				}
			} else {
				JarFile extensionZipFile;
				JarFile extensionSpdFile;
				Enumeration<JarEntry> entries;
				String templibDir;
				InputStream extensionSpdInputStream;
				BufferedInputStream extensionSpdBufferedInputStream;
				FileOutputStream fastSPDOutputStream;
				BufferedOutputStream fastSPDOutputBufferedStream;
				int count;
				byte data[] = new byte[4096];
				Enumeration<JarEntry> fastSPDEntries;
				JarEntry fastSPDJarEntry;
					
				try {
					extensionZipFile = new JarFile(mExtensionZipFile);
					entries = extensionZipFile.entries();
					// Libraries are searched in order until one of them yields an action id.
					while(mActionId == null && entries.hasMoreElements()) {
						JarEntry extensionEntry = entries.nextElement();
						String entryName = extensionEntry.getName();

						// Copy each .spd library to the temp directory and search its xml files for the action id
						if(entryName.endsWith(".spd")) {
							// The temp directory is read from user preferences for each .spd
							// entry, with the default used when it is unset.
							templibDir = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations").get(
								"temp_dir", PrefDefaults.DEF_GENERAL_TEMP_DIR);
							// A trailing separator is needed because the entry name is joined on
							// by plain string concatenation.
							if(!templibDir.endsWith(File.separator)) {
								templibDir += File.separatorChar;
							}
							// Entries whose resolved path falls outside the temp directory are
							// skipped, so copies are only written below it.
							if(!isInsideDirectory(new File(templibDir), new File(templibDir + extensionEntry.getName()))) {
								ComponentState.trace("ExtensionBundleHelper::getActionId(): Skipping entry outside temp directory " + entryName);
								continue;
							}
							// JarFile opens only files on disk, so the nested library is copied
							// out before its entries can be listed.
							extensionSpdInputStream = extensionZipFile.getInputStream(extensionEntry);
							extensionSpdBufferedInputStream = new BufferedInputStream(extensionSpdInputStream);
							fastSPDOutputStream = new FileOutputStream(new File(templibDir + extensionEntry.getName()));
							fastSPDOutputBufferedStream = new BufferedOutputStream(fastSPDOutputStream);

							while((count = extensionSpdBufferedInputStream.read(data)) != -1) {
								fastSPDOutputBufferedStream.write(data, 0, count);
							}
							extensionSpdBufferedInputStream.close();
							fastSPDOutputBufferedStream.close();
							extensionSpdFile = new JarFile(templibDir + extensionEntry.getName());
							fastSPDEntries = extensionSpdFile.entries();

							while(fastSPDEntries.hasMoreElements()) {
								fastSPDJarEntry = fastSPDEntries.nextElement();
								String entryFileName = fastSPDJarEntry.getName();
								// A case-insensitive suffix test: "ui/Dialog.XML" matches. A name
								// shorter than four characters gives a negative offset, for which
								// regionMatches returns false.
								if(XML_FILE_EXT.regionMatches(true, 0, entryFileName, entryFileName.length() - XML_FILE_EXT.length(), XML_FILE_EXT.length())) {
									// An XML entry with no MenuItem yields null, and the scan
									// moves on to the next entry.
									mActionId = getActionIdFromXmlInputStream(extensionSpdFile.getInputStream(fastSPDJarEntry));
									if(mActionId != null) {
										break; // At this point we have found required xml file and obtained the action id - so break from while loop
									}
								}
							}
							extensionSpdFile.close();

							// deleteOnExit is registered first, so the copy is still removed at
							// exit if the immediate delete fails.
							new File(templibDir + extensionEntry.getName()).deleteOnExit();
							new File(templibDir + extensionEntry.getName()).delete();
						}
					}
				extensionZipFile.close();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ParserConfigurationException e) {
					e.printStackTrace();
				} catch (SAXException e) {
					e.printStackTrace();
				}
			}
		}
		return mActionId;
	}
	
	/**
	 * Canonical paths resolve ".." and symbolic links. The separator added to the base keeps a
	 * sibling such as /tmp/ab from matching the base /tmp/a.
	 */
	private static boolean isInsideDirectory(File directory, File file) throws IOException {
		String basePath = directory.getCanonicalPath();
		if(!basePath.endsWith(File.separator)) {
			basePath += File.separator;
		}
		return file.getCanonicalPath().startsWith(basePath);
	}
	
	/**
	 * Parser and I/O errors are thrown to the caller, which prints them.
	 */
	private String getActionIdFromXmlInputStream(InputStream xmlInputStream) throws ParserConfigurationException, SAXException, IOException {
		String actionId = null;
		
    	DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		// External entities and DTDs are not loaded, so parsing reads only the given stream.
		documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		documentBuilderFactory.setExpandEntityReferences(false);
		DocumentBuilder documentBuilder;
		documentBuilder = documentBuilderFactory.newDocumentBuilder();
		Document document = documentBuilder.parse(xmlInputStream);
		document.getDocumentElement().normalize();

		// Get the action from the xml file.
		NodeList userInterfaces = document.getElementsByTagName("UserInterface");
		// Only the first MenuItem of the first UserInterface element that has one counts. The
		// "_action" suffix is removed, e.g. "run_action" becomes "run".
		if(userInterfaces != null) {
			for (int i=0; i<userInterfaces.getLength(); i++) {	
				Node userInterface = userInterfaces.item(i);
				if(userInterface.getNodeType() == Node.ELEMENT_NODE) {
					NodeList menuItems = ((Element)userInterface).getElementsByTagName("MenuItem");
					if(menuItems != null && menuItems.getLength() > 0) {
						// An empty list is skipped, so item(0) is always an Element here.
						return ((Element)menuItems.item(0)).getAttribute("action").replace("_action", "");
					}
				}
			}
		}
		return actionId;
	}
	
	/**
	 * Splits Command-Specs on commas and reads the root element's Name attribute from each spec
	 * file in the extensions directory. Spaces become underscores, so " two.xml" becomes
	 * "_two.xml". A spec that fails to open or parse is printed and skipped; the list is built
	 * only once, and null is returned while Command-Specs is absent.
	 */
	public Vector<String> getExtensionCommands() {
		if((mExtensionCommands == null) && (mCommandSpecs != null)) {
			mExtensionCommands = new Vector<String>();
			for(String extensionCommandSpec : mCommandSpecs.split(",")) {
				String extensionSpecFileName = FileLocationsUtil.getExtensionsDirectory() + File.separator + extensionCommandSpec.replace(' ', '_');
				ComponentState.trace("ExtensionBundleHelper::getExtensionCommands(): About to open " + extensionSpecFileName);
				FileInputStream extensionSpecFileInputStream;
				try {
					extensionSpecFileInputStream = new FileInputStream(new File(extensionSpecFileName));
					DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
					documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
					documentBuilderFactory.setExpandEntityReferences(false);
					DocumentBuilder documentBuilder;
					documentBuilder = documentBuilderFactory.newDocumentBuilder();
					Document document = documentBuilder.parse(extensionSpecFileInputStream);
					document.getDocumentElement().normalize();
					String commandName = document.getDocumentElement().getAttribute("Name");
					if(commandName != null) {
						mExtensionCommands.add(commandName);
					} else {
						ComponentState.trace("ExtensionBundleHelper::getExtensionCommands(): Warning - no Name element " + extensionSpecFileName);
					}
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ParserConfigurationException e) {
					e.printStackTrace();
				} catch (SAXException e) {
					e.printStackTrace();
				}
			}
		}
		return mExtensionCommands;
	}
}
