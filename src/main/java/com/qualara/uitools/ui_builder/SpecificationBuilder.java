/*
 * Computes where custom dialogs and extensions are kept and reads a dialog definition from a
 * parsed command extension document. The static path methods build folder names from the operating
 * system name, environment variables, system properties and the major version set by
 * setMajorVersion, which should be set before any path is asked for. An instance reads lazily:
 * getSpecification checks the root, readDialog walks the dialog node, and readItem builds each
 * item by its tag, first the attributes every item has, then those of its type, then, for panels
 * and radio groups, its children by recursion. Resources and UserInterface are read after the
 * dialog, and the result is cached in the instance.
 */
package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition;
import com.qualara.uitools.ui_builder.definition.ItemGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition;
import com.qualara.uitools.ui_builder.definition.StaticCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;
import com.qualara.uitools.ui_builder.definition.VarListDefinition;
import com.qualara.uitools.util.TraceSettings;

import java.awt.GridBagConstraints;
import java.awt.Point;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Where custom dialogs and extensions live. Per user they are kept in the application data
 * folder of the product version (APPDATA\IBM on Windows, ~/Library/Application Support/IBM on the
 * Mac, ~/.IBM elsewhere, then SPSS/Statistics/&lt;major version&gt;), for all users in the
 * product's installation (statistics.home); SPSS_EXTENSIONS_PATH names further folders.
 * <p>
 * An instance reads a dialog definition back from a command extension (CLEF) document, the format
 * SpecificationWriter writes; file names in it are taken relative to the command's folder.
 */
public class SpecificationBuilder {

	/**
	 * Folder names joined under the per-user or installation base; the last is the environment
	 * variable that getEnvVarExtensionFolders splits.
	 */
	public static final String EXTENSIONS_DIR = "extensions";
	public static final String CUSTOM_DIALOGS_DIR = "CustomDialogs";
	public static final String CFE_DIR = "cfe";
	public static final String ENV_EXTENSIONS_PATH = "SPSS_EXTENSIONS_PATH";

	/**
	 * Empty until setMajorVersion runs; join skips empty parts, so paths then end one level
	 * higher, without a version folder.
	 */
	private static String sMajorVersion = "";

	/** Set at startup from the product version; names the per-version data folder. */
	public static void setMajorVersion(String majorVersion) {
		// Null is stored as empty, so join and getMajorVersion never see null.
		sMajorVersion = majorVersion == null ? "" : majorVersion;
	}

	public static String getMajorVersion() {
		return sMajorVersion;
	}

	private static String os() {
		// A missing property gives "", which matches neither startsWith test, so the last branch
		// of appDataBase applies; the English locale keeps the lower-casing independent of the
		// default locale.
		return System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);
	}

	/**
	 * Null and empty parts are skipped, and a separator is added only between parts and only when
	 * the text so far doesn't already end in one; join("/home/u/", "", ".IBM") gives
	 * "/home/u/.IBM".
	 */
	private static String join(String... parts) {
		StringBuilder sb = new StringBuilder();
		for (String p : parts) {
			if (p == null || p.length() == 0) {
				continue;
			}
			if (sb.length() > 0 && sb.charAt(sb.length() - 1) != File.separatorChar) {
				sb.append(File.separatorChar);
			}
			sb.append(p);
		}
		return sb.toString();
	}

	/** The per-user application data folder of this product version. */
	private static String appDataBase() {
		String base;
		// Windows without APPDATA falls through to the last branch and uses the home folder.
		if (os().startsWith("windows") && System.getenv("APPDATA") != null) {
			base = join(System.getenv("APPDATA"), "IBM");
		} else if (os().startsWith("mac")) {
			base = join(System.getProperty("user.home"), "Library", "Application Support", "IBM");
		} else {
			base = join(System.getProperty("user.home"), ".IBM");
		}
		// With home /home/u on Linux and version 29 this gives /home/u/.IBM/SPSS/Statistics/29.
		return join(base, "SPSS", "Statistics", sMajorVersion);
	}

	/** The local (not roaming) application data folder of this product version. */
	public static String getLocalAppdataPath() {
		String base;
		if (os().startsWith("windows")) {
			String local = System.getenv("LOCALAPPDATA");
			// An unset or empty LOCALAPPDATA falls back to AppData\Local under the home folder.
			base = local != null && local.length() > 0 ? local : join(System.getProperty("user.home"), "AppData", "Local");
			base = join(base, "IBM");
		} else {
			// Outside Windows there is no separate local folder, so this is the same path as
			// appDataBase.
			return appDataBase();
		}
		return join(base, "SPSS", "Statistics", sMajorVersion);
	}

	/** The installation folder (statistics.home). */
	private static String installBase() {
		// Falls back to the working directory; if both properties were missing, join would skip
		// the null and the paths built on it would be relative.
		String home = System.getProperty("statistics.home", System.getProperty("user.dir"));
		return home;
	}

	public static String getAppdataExtensionsDirectory() {
		return getAppdataExtensionsDirectory(true);
	}

	/** The user's extensions folder; with useExtensions false, the folder of the user's custom dialogs instead. */
	public static String getAppdataExtensionsDirectory(boolean useExtensions) {
		// For example, with useExtensions false the result is the per-version data folder followed
		// by CustomDialogs.
		return join(appDataBase(), useExtensions ? EXTENSIONS_DIR : CUSTOM_DIALOGS_DIR);
	}

	/** The extensions folder shared by all users of the installation. */
	public static String getAppDataExtensionsDirectoryForAllUser() {
		return join(installBase(), EXTENSIONS_DIR);
	}

	public static String getAppdataCustomDialogDirectory() {
		return join(appDataBase(), CUSTOM_DIALOGS_DIR);
	}

	public static String getAppdataCustomDialogDirectoryForAllUsers() {
		return join(installBase(), CUSTOM_DIALOGS_DIR);
	}

	/** The installation's folder of deployed custom dialogs (and the UI extensions the product brings). */
	public static String getUIExtensionsFolderPath() {
		return join(installBase(), "ext", "lib");
	}

	public static String getAppDataCustomCFEFolderPath() {
		return getAppDataCustomCFEFolderPath(true);
	}

	/** Where packaged custom dialogs (.cfe) are kept: for the user, or with forUser false for all users. */
	public static String getAppDataCustomCFEFolderPath(boolean forUser) {
		// With forUser false the result is the installation base, then CustomDialogs, then cfe.
		return join(forUser ? appDataBase() : installBase(), CUSTOM_DIALOGS_DIR, CFE_DIR);
	}

	public static String[] getEnvVarExtensionFolders() {
		return getEnvVarExtensionFolders(true);
	}

	/** The folders listed in SPSS_EXTENSIONS_PATH (none when include is false). */
	public static String[] getEnvVarExtensionFolders(boolean include) {
		// When include is false the environment isn't read at all.
		return include ? split(System.getenv(ENV_EXTENSIONS_PATH)) : new String[0];
	}

	public static String[] getSecondaryExtensionFolders() {
		// Passes false for ignoreEnvironment, so the environment folders are included.
		return getSecondaryExtensionFolders(false);
	}

	/**
	 * The further folders searched after the user's own: those listed in SPSS_EXTENSIONS_PATH
	 * (unless the environment is to be ignored), then the installation's folders for all users;
	 * only the folders that exist (CommandExecutor.scanCommands lists each one's files).
	 */
	public static String[] getSecondaryExtensionFolders(boolean ignoreEnvironment) {
		// Order counts: the environment folders come first, then the installation's extensions
		// folder, then its custom dialog folder. No duplicates are removed.
		List<String> out = new ArrayList<String>();
		for (String s : getEnvVarExtensionFolders(!ignoreEnvironment)) {
			out.add(s);
		}
		out.add(getAppDataExtensionsDirectoryForAllUser());
		out.add(getAppdataCustomDialogDirectoryForAllUsers());
		// Folders that don't exist, or name a file, are dropped; relative entries are tested
		// against the working directory.
		out.removeIf(s -> !new File(s).isDirectory());
		return out.toArray(new String[0]);
	}

	private static String[] split(String paths) {
		List<String> out = new ArrayList<String>();
		if (paths != null) {
			// The separator is ";" on Windows and ":" elsewhere; neither has a special meaning in
			// a regular expression, so split treats it literally. Entries are trimmed and blank
			// ones dropped, so "a: :b" gives a and b.
			for (String p : paths.split(File.pathSeparator)) {
				if (p.trim().length() > 0) {
					out.add(p.trim());
				}
			}
		}
		return out.toArray(new String[0]);
	}

	/** On Linux and the Mac: lets everyone read and write the folder and all below it. */
	public static void unixMakeFileWritableRecursive(File f) {
		// Does nothing for null, for a path that doesn't exist, or on Windows.
		if (f == null || !f.exists() || os().startsWith("windows")) {
			return;
		}
		// The false owner-only argument grants the permission to all users; the boolean results of
		// these calls are not checked.
		f.setReadable(true, false);
		f.setWritable(true, false);
		if (f.isDirectory()) {
			// Only folders get the execute bit, so others can enter them; files keep whatever
			// execute bits they had.
			f.setExecutable(true, false);
			// listFiles gives null on an I/O error, and then the children are skipped.
			File[] kids = f.listFiles();
			if (kids != null) {
				for (File k : kids) {
					unixMakeFileWritableRecursive(k);
				}
			}
		}
	}

	// ---- reading command extension files ----

	private final Document mDocument;
	private final String mCommandPath;
	/**
	 * Built by the first successful getSpecification call and then returned as is.
	 */
	private DialogDefinition mSpecification;

	/** A reader of the document; commandPath is the folder of the file it was read from. */
	public SpecificationBuilder(Document document, String commandPath) {
		mDocument = document;
		// A null command folder is stored as empty, so path never receives a null parent.
		mCommandPath = commandPath == null ? "" : commandPath;
	}

	/** The dialog definition of the document; null when the document holds none. */
	public DialogDefinition getSpecification() {
		// A null result isn't cached, so a document with no dialog is checked again on each call.
		if (mSpecification == null && mDocument != null) {
			Element root = mDocument.getDocumentElement();
			// The root must be an Extension element with a Node child; anything else holds no
			// dialog.
			if (root == null || !"Extension".equals(root.getNodeName())) {
				return null;
			}
			Element node = child(root, "Node");
			if (node == null) {
				return null;
			}
			// A missing appType attribute, or a value that isn't an AppType constant name (valueOf
			// is case sensitive), leaves STATS.
			AppType app = AppType.STATS;
			try {
				if (root.getAttribute("appType").length() > 0) {
					app = AppType.valueOf(root.getAttribute("appType"));
				}
			} catch (IllegalArgumentException e) {
				app = AppType.STATS;
			}
			// The top-level dialog has no parent; sub dialogs get their enclosing dialog from
			// readItem.
			DialogDefinition dlg = readDialog(node, null, app);
			Element res = child(root, "Resources");
			if (res != null && res.getAttribute("properties").length() > 0) {
				// The properties file name is resolved against the command folder unless it is
				// absolute.
				dlg.setCustomPropertiesFile(path(res.getAttribute("properties")));
			}
			Element ui = child(root, "UserInterface");
			if (ui != null) {
				readLocation(ui, dlg);
			}
			mSpecification = dlg;
		}
		return mSpecification;
	}

	/** Whether the file is a command extension file holding a dialog. */
	public static boolean isCLEF(File xmlFile) {
		// Any parse failure, such as an unreadable file, malformed XML or a DOCTYPE declaration,
		// makes this false.
		Document doc = parse(xmlFile);
		if (doc == null || doc.getDocumentElement() == null) {
			return false;
		}
		Element root = doc.getDocumentElement();
		return "Extension".equals(root.getNodeName()) && child(root, "Node") != null;
	}

	/** Whether a dialog of a command extension file in the folder has a source variable list. */
	public static boolean hasVariableList(File folder) {
		// listFiles is null when the folder doesn't exist or isn't a folder.
		File[] files = folder == null ? null : folder.listFiles();
		if (files == null) {
			return false;
		}
		for (File f : files) {
			// The extension test ignores case; each matching file is parsed here by isCLEF and
			// again for the builder.
			if (f.isFile() && f.getName().toLowerCase(Locale.ENGLISH).endsWith(".xml") && isCLEF(f)) {
				DialogDefinition d = new SpecificationBuilder(parse(f), folder.getPath()).getSpecification();
				// Stops at the first dialog that has a source list.
				if (d != null && d.hasSourceList()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The strings of a Resources element: those of the properties file it names (relative to the
	 * command's folder; a translation NAME_lang.properties for the UI language is preferred), then
	 * its Property key="" value="" children.
	 */
	public static Properties extractResources(Element resources, String commandPath) {
		// Later loads override earlier keys: the base file, then the translation, then Property
		// children. If the base file sets title=Sort, NAME_de.properties sets title=Sortieren and
		// a Property element sets title too, the Property value wins.
		Properties p = new Properties();
		if (resources == null) {
			return p;
		}
		String file = resources.getAttribute("properties");
		if (file.length() > 0) {
			File f = new File(file).isAbsolute() ? new File(file) : new File(commandPath, file);
			String lang = Locale.getDefault().getLanguage();
			// Eleven is the length of ".properties", so strings.properties gives base strings; a
			// name without that ending keeps its whole name, so strings.txt looks for
			// strings.txt_de.properties.
			String base = f.getName().endsWith(".properties") ? f.getName().substring(0, f.getName().length() - 11) : f.getName();
			File localized = new File(f.getParentFile(), base + "_" + lang + ".properties");
			load(p, f);
			if (localized.isFile()) {
				load(p, localized);
			}
		}
		for (Node n = resources.getFirstChild(); n != null; n = n.getNextSibling()) {
			// A Property element without attributes stores an empty key or value, since DOM
			// getAttribute returns "" for an absent attribute.
			if (n instanceof Element && "Property".equals(n.getNodeName())) {
				p.setProperty(((Element) n).getAttribute("key"), ((Element) n).getAttribute("value"));
			}
		}
		return p;
	}

	private static void load(Properties p, File f) {
		if (!f.isFile()) {
			return;
		}
		try (InputStream in = new FileInputStream(f)) {
			// Read as UTF-8 through a Reader; Properties.load with a bare stream would read
			// ISO-8859-1.
			p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			// A read failure is only traced; keys loaded before it stay in the Properties.
			TraceSettings.trace1("Cannot read " + f + ": " + e.getMessage(), TraceSettings.TRACE_RESOURCES);
		}
	}

	private static Document parse(File xmlFile) {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			// With this feature set, a document that has a DOCTYPE declaration fails to parse. A
			// factory that doesn't support the feature throws here, and that also ends in null.
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			return f.newDocumentBuilder().parse(xmlFile);
		} catch (Exception e) {
			// Callers test for null instead of handling exceptions.
			return null;
		}
	}

	private String path(String name) {
		if (name == null || name.length() == 0) {
			return "";
		}
		// Relative names are resolved against the command folder: help/index.htm in /ext/cmd
		// becomes /ext/cmd/help/index.htm.
		return new File(name).isAbsolute() ? name : new File(mCommandPath, name).getPath();
	}

	private DialogDefinition readDialog(Element node, DialogDefinition parent, AppType app) {
		DialogDefinition dlg = new DialogDefinition(parent, app);
		dlg.setDialogId(node.getAttribute("id"));
		dlg.setTitle(node.getAttribute("title"));
		// Modal unless the attribute is literally "false"; tabbed and compatMode only when
		// literally "true".
		dlg.setModal(!"false".equals(node.getAttribute("modal")));
		dlg.setTabbed("true".equals(node.getAttribute("tabbed")));
		dlg.setIsCompatMode("true".equals(node.getAttribute("compatMode")));
		if (node.getAttribute("helpFile").length() > 0) {
			dlg.setHelpFileName(path(node.getAttribute("helpFile")));
		}
		if (node.getAttribute("nodeIcon").length() > 0) {
			dlg.setNodeIconFile(path(node.getAttribute("nodeIcon")));
		}
		// Only element children count. AddOn and Syntax are handled here, and every other element
		// is read as an item, but only panels are kept at this level.
		for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element)) {
				continue;
			}
			Element e = (Element) n;
			if ("AddOn".equals(e.getNodeName())) {
				try {
					// An add-on name that isn't an AddOnType constant is traced and skipped; the
					// other add-ons are still read.
					dlg.getRequiredAddOns().add(AddOnType.valueOf(e.getAttribute("name")));
				} catch (IllegalArgumentException ex) {
					TraceSettings.trace1("Unknown add-on " + e.getAttribute("name"), TraceSettings.TRACE_GENERAL);
				}
			} else if ("Syntax".equals(e.getNodeName())) {
				dlg.setDialogSyntax(e.getTextContent());
			} else {
				PanelElementDefinition p = readItem(e, dlg);
				if (p instanceof PanelDefinition) {
					dlg.addPanel((PanelDefinition) p, -1);
				}
			}
		}
		// Set after the panels are added; a missing or non-numeric value gives 0.
		dlg.setCurrentPanel(intAttr(node, "currentPanel", 0));
		return dlg;
	}

	private void readLocation(Element ui, DialogDefinition dlg) {
		// Fills in the dialog's existing location object rather than making a new one.
		CommandLocation loc = dlg.getCommandLocation();
		Element action = child(ui, "Action");
		if (action != null) {
			// The Action label sets the title first; a non-empty MenuItem title replaces it below.
			loc.setCommandTitle(action.getAttribute("label"));
			loc.setIconName(action.getAttribute("imagePath"));
		}
		Element m = child(ui, "MenuItem");
		if (m == null) {
			return;
		}
		loc.setCommandActionId(m.getAttribute("action"));
		loc.setCommandPath(m.getAttribute("spssMenu"));
		// A missing or non-numeric offset gives -1.
		loc.setMenuItemOffset(intAttr(m, "offset", -1));
		loc.setPreviousItemActionId(m.getAttribute("previousId"));
		if (m.getAttribute("title").length() > 0) {
			loc.setCommandTitle(m.getAttribute("title"));
		}
		boolean before = "true".equals(m.getAttribute("separatorBefore"));
		boolean after = "true".equals(m.getAttribute("separatorAfter"));
		// Both flags give both, one flag gives above or below, neither gives none.
		loc.setSeparator(before && after ? CommandLocation.CommandSeparator.both : before
				? CommandLocation.CommandSeparator.above : after ? CommandLocation.CommandSeparator.below
						: CommandLocation.CommandSeparator.none);
		try {
			// A missing installTo leaves the location's current value; an unknown one gives all.
			if (m.getAttribute("installTo").length() > 0) {
				loc.setInstallToFrame(CommandLocation.InstallToFrame.valueOf(m.getAttribute("installTo")));
			}
		} catch (IllegalArgumentException e) {
			loc.setInstallToFrame(CommandLocation.InstallToFrame.all);
		}
		loc.setInstallToGlobalCustomMenu("true".equals(m.getAttribute("globalMenu")));
		if (m.getAttribute("version").length() > 0) {
			// Read only when the attribute is present; a present but non-numeric value gives 1.
			loc.setVersionNumber(Integer.valueOf(intAttr(m, "version", 1)));
		}
	}

	/** The definition of an item element (null for an element that is no item). */
	private PanelElementDefinition readItem(Element e, DialogDefinition dlg) {
		String tag = e.getNodeName();
		PanelElementDefinition def;
		// Read before the switch because the combo box, list box and edit control constructors
		// take it; a missing or unknown value gives Syntax.
		ControlDefinition.QuoteHandlingType q = ControlDefinition.QuoteHandlingType.Syntax;
		try {
			if (e.getAttribute("quoting").length() > 0) {
				q = ControlDefinition.QuoteHandlingType.valueOf(e.getAttribute("quoting"));
			}
		} catch (IllegalArgumentException ex) {
			q = ControlDefinition.QuoteHandlingType.Syntax;
		}
		// An unknown tag gives null, which the loops of readDialog, radio items and panels skip.
		switch (tag) {
		case "Panel": def = new PanelDefinition(); break;
		case "ItemGroup": def = new ItemGroupDefinition(); break;
		case "CheckBoxGroup": def = new CheckBoxGroupDefinition(); break;
		case "CheckBox": def = new CheckBoxDefinition(); break;
		case "ComboBox": def = new ComboBoxDefinition(q); break;
		case "ListBox": def = new ListBoxDefinition(q); break;
		case "EditCtrl": def = new EditCtrlDefinition(q); break;
		case "StaticCtrl": def = new StaticCtrlDefinition(); break;
		case "SrcList": def = new SrcListDefinition(); break;
		case "TargetList": def = new TargetListDefinition(); break;
		case "RadioGroup": def = new RadioGroupDefinition(); break;
		case "RadioItem": def = new RadioItemDefinition(); break;
		// The button gets the dialog being read, which also becomes the parent of its sub dialog
		// below.
		case "SubDlgButton": def = new SubDlgButtonDefinition(dlg); break;
		case "FileSystemBrowser": def = new FileSystemBrowserDefinition(); break;
		default: return null;
		}
		def.setControlId(e.getAttribute("id"));
		def.setTitle(e.getAttribute("title"));
		def.setTip(e.getAttribute("tip"));
		// Mnemonic is set only when the attribute is present; a non-numeric value gives 0.
		if (e.getAttribute("mnemonic").length() > 0) {
			def.setMnemonicKey(Integer.valueOf(intAttr(e, "mnemonic", 0)));
		}
		def.setRequired("true".equals(e.getAttribute("required")));
		// A missing or non-numeric x or y gives 0.
		def.setPosition(new Point(intAttr(e, "x", 0), intAttr(e, "y", 0)));
		readGrid(e.getAttribute("grid"), def.getConstraints());
		if (def instanceof ControlDefinition) {
			((ControlDefinition) def).setQuoteHandling(q);
			// Only a direct Syntax child counts; without one the syntax is empty.
			Element syn = child(e, "Syntax");
			((ControlDefinition) def).setControlSyntax(syn == null ? "" : syn.getTextContent());
		}
		// These type tests form one chain, so only the first matching branch runs; the panel and
		// radio group test further down is a separate chain.
		if (def instanceof CheckBoxDefinition) {
			CheckBoxDefinition c = (CheckBoxDefinition) def;
			// The default state is checked only for the literal "true".
			c.setDefaultState("true".equals(e.getAttribute("defaultState")));
			c.setCheckedSyntax(textOf(e, "Checked"));
			c.setUncheckedSyntax(textOf(e, "Unchecked"));
		} else if (def instanceof ListDefinition) {
			ListDefinition l = (ListDefinition) def;
			l.setDynamicSourceType("true".equals(e.getAttribute("dynamic")));
			try {
				// A missing sourceType makes valueOf throw as well, so both missing and unknown
				// values give variable_names.
				l.setSourceType(ListDefinition.ValueSourceType.valueOf(e.getAttribute("sourceType")));
			} catch (IllegalArgumentException ex) {
				l.setSourceType(ListDefinition.ValueSourceType.variable_names);
			}
			// hasAttribute tells an absent attribute (null) from one present but empty ("").
			l.setTargetListId(e.hasAttribute("targetList") ? e.getAttribute("targetList") : null);
			l.setUseValues("true".equals(e.getAttribute("useValues")));
			l.setCustomAttrName(e.getAttribute("customAttr"));
			if (l instanceof ListBoxDefinition) {
				try {
					((ListBoxDefinition) l).setSelectionType(ListBoxDefinition.SelectionType.valueOf(e.getAttribute("selection")));
				} catch (IllegalArgumentException ex) {
					((ListBoxDefinition) l).setSelectionType(ListBoxDefinition.SelectionType.single_select);
				}
				// Without the attribute, the list box keeps the separator it was built with.
				if (e.hasAttribute("separator")) {
					((ListBoxDefinition) l).setSeparator(e.getAttribute("separator"));
				}
			} else if (l instanceof ComboBoxDefinition) {
				((ComboBoxDefinition) l).setEditable("true".equals(e.getAttribute("editable")));
			}
			// List items are added in document order after any already in the list.
			for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element && "ListItem".equals(n.getNodeName())) {
					Element i = (Element) n;
					l.getListItems().add(new ListDefinition.ListItem(i.getAttribute("title"), i.getAttribute("syntax"),
							i.getAttribute("id"), "true".equals(i.getAttribute("default"))));
				}
			}
		} else if (def instanceof EditCtrlDefinition) {
			EditCtrlDefinition c = (EditCtrlDefinition) def;
			try {
				// A missing or unknown parse type gives string.
				c.setParseType(EditCtrlDefinition.ParseType.valueOf(e.getAttribute("parseType")));
			} catch (IllegalArgumentException ex) {
				c.setParseType(EditCtrlDefinition.ParseType.string);
			}
			c.setMultiLine("true".equals(e.getAttribute("multiLine")));
			// Minimum and maximum are NaN when absent or not numbers.
			c.setMinValue(doubleAttr(e, "min"));
			c.setMaxValue(doubleAttr(e, "max"));
			c.setDefaultValue(textOf(e, "Default"));
		} else if (def instanceof VarListDefinition) {
			VarListDefinition v = (VarListDefinition) def;
			// A missing or non-numeric filter gives the default constant.
			v.setFilterFlags(intAttr(e, "filter", VarListDefinition.DEFAULT_FILTER));
			if (v instanceof SrcListDefinition) {
				try {
					((SrcListDefinition) v).setTransferOp(SrcListDefinition.TransferOp.valueOf(e.getAttribute("transfer")));
				} catch (IllegalArgumentException ex) {
					((SrcListDefinition) v).setTransferOp(SrcListDefinition.TransferOp.move);
				}
			} else if (v instanceof TargetListDefinition) {
				((TargetListDefinition) v).setIsMultiItemList(!"false".equals(e.getAttribute("multiItem")));
				if (e.hasAttribute("separator")) {
					((TargetListDefinition) v).setSeparator(e.getAttribute("separator"));
				}
			}
		} else if (def instanceof RadioItemDefinition) {
			RadioItemDefinition r = (RadioItemDefinition) def;
			r.setIsDefault("true".equals(e.getAttribute("default")));
			// Every element child of a radio item is read as an item of its sub group.
			for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					PanelElementDefinition sub = readItem((Element) n, dlg);
					if (sub != null) {
						r.addPanelElement(sub);
					}
				}
			}
			// The item has a sub group when the attribute says so or when any sub item was read.
			r.setHasSubGroup("true".equals(e.getAttribute("hasSubGroup")) || r.getElementCount() > 0);
		} else if (def instanceof SubDlgButtonDefinition) {
			// Only the first SubDialog child is read; it keeps the app type of the enclosing
			// dialog.
			Element sub = child(e, "SubDialog");
			if (sub != null) {
				((SubDlgButtonDefinition) def).setDialogDefinition(readDialog(sub, dlg, dlg.getAppType()));
			}
		} else if (def instanceof FileSystemBrowserDefinition) {
			FileSystemBrowserDefinition f = (FileSystemBrowserDefinition) def;
			f.setDirectoryBrowser("true".equals(e.getAttribute("directory")));
			// An open dialog unless the attribute is literally "false".
			f.setOpenDialog(!"false".equals(e.getAttribute("open")));
			f.setServerFileSystemBrowser("true".equals(e.getAttribute("server")));
			f.setDefaultValue(textOf(e, "Default"));
			for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element && "Filter".equals(n.getNodeName())) {
					Element i = (Element) n;
					FileSystemBrowserDefinition.FilterType t;
					try {
						t = FileSystemBrowserDefinition.FilterType.valueOf(i.getAttribute("type"));
					} catch (IllegalArgumentException ex) {
						// An unknown or missing filter type gives Custom.
						t = FileSystemBrowserDefinition.FilterType.Custom;
					}
					f.getFilterList().add(new FileSystemBrowserDefinition.FilterItem(i.getAttribute("text"),
							i.getAttribute("pattern"), t));
				}
			}
		}
		if (def instanceof PanelDefinition) {
			PanelDefinition p = (PanelDefinition) def;
			// PanelSyntax and other tags that aren't items give null from readItem and are skipped
			// in the loop below.
			p.setPanelSyntax(textOf(e, "PanelSyntax"));
			for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					PanelElementDefinition sub = readItem((Element) n, dlg);
					if (sub != null) {
						p.addPanelElement(sub);
					}
				}
			}
		} else if (def instanceof RadioGroupDefinition) {
			RadioGroupDefinition g = (RadioGroupDefinition) def;
			for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element && "RadioItem".equals(n.getNodeName())) {
					// Only RadioItem children are passed, so readItem returns a
					// RadioItemDefinition and the cast holds.
					g.addRadioItem((RadioItemDefinition) readItem((Element) n, dlg));
				}
			}
		}
		return def;
	}

	private static void readGrid(String grid, GridBagConstraints c) {
		// The grid needs at least eight comma-separated values, and extra ones are ignored.
		// "0,1,2,1,1.0,0,17,2" sets gridx 0, gridy 1, gridwidth 2, gridheight 1, weightx 1.0,
		// weighty 0, anchor 17 and fill 2.
		String[] p = grid == null ? new String[0] : grid.split(",");
		if (p.length < 8) {
			return;
		}
		// Fields set before a bad value stay set. Integer.parseInt rejects surrounding spaces,
		// while Double.parseDouble trims them.
		try {
			c.gridx = Integer.parseInt(p[0]);
			c.gridy = Integer.parseInt(p[1]);
			c.gridwidth = Integer.parseInt(p[2]);
			c.gridheight = Integer.parseInt(p[3]);
			c.weightx = Double.parseDouble(p[4]);
			c.weighty = Double.parseDouble(p[5]);
			c.anchor = Integer.parseInt(p[6]);
			c.fill = Integer.parseInt(p[7]);
		} catch (NumberFormatException e) {
			TraceSettings.trace1("Bad layout " + grid, TraceSettings.TRACE_GENERAL);
		}
	}

	private static Element child(Element parent, String name) {
		// Searches direct children only and returns the first match; deeper elements of the same
		// name are not found.
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && name.equals(n.getNodeName())) {
				return (Element) n;
			}
		}
		return null;
	}

	private static String textOf(Element parent, String name) {
		Element e = child(parent, name);
		// getTextContent joins the text of all descendants; a missing element gives "".
		return e == null ? "" : e.getTextContent();
	}

	private static int intAttr(Element e, String name, int dflt) {
		try {
			// A missing attribute is "", which fails to parse and gives the default; the trim
			// allows spaces around the number.
			return Integer.parseInt(e.getAttribute(name).trim());
		} catch (NumberFormatException ex) {
			return dflt;
		}
	}

	private static double doubleAttr(Element e, String name) {
		try {
			// An empty attribute gives NaN without parsing; Double.parseDouble trims whitespace
			// itself.
			return e.getAttribute(name).length() == 0 ? Double.NaN : Double.parseDouble(e.getAttribute(name));
		} catch (NumberFormatException ex) {
			return Double.NaN;
		}
	}
}
