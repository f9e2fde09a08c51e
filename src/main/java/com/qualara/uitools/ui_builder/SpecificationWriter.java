/*
 * Serializes one DialogDefinition into XML documents built with the JDK DOM API: the extension
 * file, and the app-extensions and module files of a custom extension package. save writes each
 * document through an indenting UTF-8 Transformer. writeExtension builds the root, the resources,
 * the dialog tree and the menu entries. dialogNode and item recurse through panels, radio items
 * and sub dialogs, and copyFile places help, properties and icon files beside the output.
 * writeExtension sets the mHelpPrefix field before building the tree, and every dialogNode call
 * reads it. Every failure goes into one error list that is never cleared, so it accumulates over
 * all calls on the same writer.
 */
package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.AddOnType;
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
import com.qualara.uitools.ui_builder.definition.ObjectDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition;
import com.qualara.uitools.ui_builder.definition.StaticCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;
import com.qualara.uitools.ui_builder.definition.VarListDefinition;

import java.awt.GridBagConstraints;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes a custom dialog definition as a command extension (CLEF) file, the XML file the client
 * reads its custom dialogs and their menu items from (see SpecificationBuilder for reading):
 * <pre>
 * &lt;Extension name="ID" version="1" appType="STATS"&gt;
 *   &lt;Resources properties="ID.properties"/&gt;
 *   &lt;Node id="ID" title=".." helpFile=".." modal="true" tabbed="false" ...&gt;
 *     &lt;AddOn name="Python"/&gt;
 *     &lt;Syntax&gt;template&lt;/Syntax&gt;
 *     &lt;Panel id=".." ...&gt; items: CheckBox, CheckBoxGroup, ItemGroup, ComboBox, ListBox, EditCtrl,
 *       StaticCtrl, SrcList, TargetList, RadioGroup (RadioItem), SubDlgButton (SubDialog),
 *       FileSystemBrowser &lt;/Panel&gt;
 *   &lt;/Node&gt;
 *   &lt;UserInterface&gt;
 *     &lt;Action id="ID" label="menu title" imagePath="icon"/&gt;
 *     &lt;MenuItem action="ID" spssMenu="menu.path" offset="n" previousId=".." separatorBefore=".."
 *       separatorAfter=".." showIcon=".." showLabel="true" installTo="all" globalMenu=".." version=".."/&gt;
 *   &lt;/UserInterface&gt;
 * &lt;/Extension&gt;
 * </pre>
 * The help, properties and icon files the definition names are copied next to the written file
 * (for a custom extension package, the help files into "helps" and the icons into "images"), and
 * the file names written are relative to it. What goes wrong is collected in getErrors.
 */
public class SpecificationWriter {

	/**
	 * Written as the version attribute on the root of the extension, app-extensions and module
	 * documents.
	 */
	public static final String FORMAT_VERSION = "1";
	public static final String HELPS_FOLDER = "helps";
	public static final String IMAGES_FOLDER = "images";

	/**
	 * The dialog every write method serializes. writeExtension checks it for null; the other write
	 * methods dereference it directly.
	 */
	private final DialogDefinition mDialog;
	/**
	 * Shared by all writes of this instance and never cleared. Errors from an earlier call
	 * therefore also make a later writeExtension return false, because that method checks that the
	 * list is empty.
	 */
	private final Vector<String> mErrors = new Vector<String>();
	/**
	 * Prefix put before each helpFile attribute: "helps/" in the package layout, otherwise empty.
	 * writeExtension must set it before dialogNode runs, because dialogNode only reads it.
	 */
	private String mHelpPrefix = "";

	public SpecificationWriter(DialogDefinition dialog) {
		mDialog = dialog;
	}

	/** The user's folder of deployed custom dialogs; null when it can't be made or written. */
	public static String getDeploymentFolder() {
		return getDeploymentFolder(true);
	}

	/**
	 * The folder dialogs are deployed to: for custom dialogs (forCustomIDs) the user's custom
	 * dialogs folder, otherwise the user's extensions folder. Created when missing; null when it
	 * can't be made or written.
	 */
	public static String getDeploymentFolder(boolean forCustomIDs) {
		// The flag is passed inverted: true here asks SpecificationBuilder for the folder with
		// false.
		File dir = new File(SpecificationBuilder.getAppdataExtensionsDirectory(!forCustomIDs));
		// mkdirs runs only when the path is not already a directory. If a plain file occupies the
		// path, mkdirs fails and the method returns null.
		if (!dir.isDirectory() && !dir.mkdirs()) {
			return null;
		}
		// An existing but read-only folder also yields null, so callers only need to check for
		// null.
		return dir.canWrite() ? dir.getPath() : null;
	}

	/** What went wrong in the writes so far, one message each. */
	public Vector<String> getErrors() {
		// Returns the live list, not a copy, so callers see messages added later.
		return mErrors;
	}

	/** Writes the dialog's file, with its help, properties and icon files next to it. */
	public boolean writeClefStream(String path) {
		return writeClefStream(path, true, true);
	}

	/**
	 * Writes the dialog's file; copyHelpFiles copies the help files of the dialog and its sub
	 * dialogs next to it, copyResources the properties and icon files.
	 */
	public boolean writeClefStream(String path, boolean copyHelpFiles, boolean copyResources) {
		return writeExtension(path, copyHelpFiles, copyResources, false);
	}

	/**
	 * Writes the extension file of a custom extension package: as writeClefStream, but help files
	 * go into the "helps" folder and icons into the "images" folder beside the file.
	 */
	public boolean writeCFStream(String path, boolean copyHelpFiles, boolean copyResources) {
		return writeExtension(path, copyHelpFiles, copyResources, true);
	}

	/** Writes the application extensions file of a custom extension package: the dialog's menu entry. */
	public boolean writeAppExtensionsStream(String path) {
		try {
			// Unlike writeExtension, this method does not check the dialog or its id first.
			Document doc = newDocument();
			Element root = doc.createElement("AppExtensions");
			root.setAttribute("version", FORMAT_VERSION);
			root.setAttribute("appType", mDialog.getAppType().name());
			doc.appendChild(root);
			Element ext = doc.createElement("AppExtension");
			ext.setAttribute("extension", mDialog.getDialogId());
			root.appendChild(ext);
			// The menu item is added even when the command path is empty; writeExtension skips it
			// in that case.
			ext.appendChild(menuItem(doc));
			return save(doc, path);
		} catch (ParserConfigurationException e) {
			mErrors.add(e.getMessage());
			return false;
		}
	}

	/** Writes the module file of a custom extension package: its id, version and files. */
	public boolean writeCFModuleStream(String path) {
		try {
			Document doc = newDocument();
			Element root = doc.createElement("Module");
			root.setAttribute("id", mDialog.getDialogId());
			root.setAttribute("version", FORMAT_VERSION);
			root.setAttribute("name", mDialog.getTitle());
			doc.appendChild(root);
			Element files = doc.createElement("Files");
			root.appendChild(files);
			// The module always lists these two fixed file names, whatever names the caller
			// actually writes the files under.
			for (String f : new String[] { "extension.xml", "appextensions.xml" }) {
				Element e = doc.createElement("File");
				e.setAttribute("name", f);
				files.appendChild(e);
			}
			// Each required add-on becomes a Requires element after Files, in the order
			// getRequiredAddOns returns them.
			for (AddOnType a : mDialog.getRequiredAddOns()) {
				Element e = doc.createElement("Requires");
				e.setAttribute("addOn", a.name());
				root.appendChild(e);
			}
			return save(doc, path);
		} catch (ParserConfigurationException e) {
			mErrors.add(e.getMessage());
			return false;
		}
	}

	/**
	 * Copies the help file of the dialog and of its sub dialogs into the folder (made when
	 * missing); existing files are replaced only with overwrite. False, with the reason in
	 * getErrors, when a file can't be copied.
	 */
	public boolean writeHelpFiles(DialogDefinition dialog, String targetFolder, boolean overwrite) {
		File dir = new File(targetFolder);
		// mkdirs is tried only when the folder is missing; a plain file at that path makes the
		// call fail here.
		if (!dir.isDirectory() && !dir.mkdirs()) {
			mErrors.add("Cannot create the folder " + targetFolder);
			return false;
		}
		// The main dialog counts as fine when its help was copied or when it has none. For
		// example, with no main help file and one sub dialog whose help copies, the result is
		// true.
		boolean ok = copyHelp(dialog, dir, overwrite) != null || isEmpty(dialog.getHelpFileName());
		// Only sub dialog buttons reached through nested panels are found; collect does not look
		// inside radio items. Sub dialogs of sub dialogs are not searched either.
		for (SubDlgButtonDefinition b : subDialogButtons(dialog)) {
			DialogDefinition sub = b.getDialogDefinition();
			if (sub != null && !isEmpty(sub.getHelpFileName())) {
				// &= keeps the result false once any copy fails, but the loop still tries the
				// remaining sub dialogs.
				ok &= copyHelp(sub, dir, overwrite) != null;
			}
		}
		return ok;
	}

	// ---- the extension file ----

	private boolean writeExtension(String path, boolean copyHelpFiles, boolean copyResources, boolean cfLayout) {
		// The checks run before any folder is made or any file is copied, so an invalid dialog
		// leaves the disk untouched.
		if (mDialog == null) {
			mErrors.add("No dialog to write");
			return false;
		}
		if (isEmpty(mDialog.getDialogId())) {
			mErrors.add("The dialog has no id");
			return false;
		}
		File target = new File(path);
		// getAbsoluteFile gives a bare file name the working directory as its parent. dir is then
		// null only when the path is a root.
		File dir = target.getAbsoluteFile().getParentFile();
		if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
			mErrors.add("Cannot create the folder " + dir.getPath());
			return false;
		}
		try {
			Document doc = newDocument();
			Element root = doc.createElement("Extension");
			root.setAttribute("name", mDialog.getDialogId());
			root.setAttribute("version", FORMAT_VERSION);
			root.setAttribute("appType", mDialog.getAppType().name());
			doc.appendChild(root);

			// The properties file is copied under its own name next to the output, and the element
			// stores just that name, so the reference is relative.
			String props = mDialog.getCustomPropertiesFile();
			if (!isEmpty(props)) {
				Element res = doc.createElement("Resources");
				String name = new File(props).getName();
				if (copyResources) {
					// The copy result is ignored here. A failed copy still leaves a message in
					// mErrors, which makes the final return false.
					copyFile(new File(props), new File(dir, name), true);
				}
				res.setAttribute("properties", name);
				root.appendChild(res);
			}

			// In the package layout help files go into dir/helps, otherwise beside the file. When
			// copyHelpFiles is false, dialogNode receives null and writes names without copying
			// anything.
			File helpDir = cfLayout ? new File(dir, HELPS_FOLDER) : dir;
			mHelpPrefix = cfLayout ? HELPS_FOLDER + "/" : "";
			root.appendChild(dialogNode(doc, mDialog, "Node", copyHelpFiles ? helpDir : null));

			Element ui = doc.createElement("UserInterface");
			root.appendChild(ui);
			Element action = doc.createElement("Action");
			CommandLocation loc = mDialog.getCommandLocation();
			action.setAttribute("id", mDialog.getDialogId());
			// An empty command title falls back to the dialog title as the menu label.
			action.setAttribute("label", isEmpty(loc.getCommandTitle()) ? mDialog.getTitle() : loc.getCommandTitle());
			String icon = loc.getIconName();
			if (!isEmpty(icon)) {
				File iconFile = new File(icon);
				String iconName = icon;
				// The icon is relocated only when it exists as a file. Otherwise imagePath keeps
				// the name exactly as given. Example: "C:/icons/run.png" in the package layout is
				// copied to dir/images/run.png and written as "images/run.png".
				if (copyResources && iconFile.isFile()) {
					File iconDir = cfLayout ? new File(dir, IMAGES_FOLDER) : dir;
					iconName = (cfLayout ? IMAGES_FOLDER + "/" : "") + iconFile.getName();
					copyFile(iconFile, new File(iconDir, iconFile.getName()), true);
				}
				action.setAttribute("imagePath", iconName);
			}
			String nodeIcon = mDialog.getNodeIconFile();
			// The node icon is copied to the same folder as the command icon. dialogNode writes
			// its nodeIcon attribute as the bare file name without the images prefix.
			if (copyResources && !isEmpty(nodeIcon) && new File(nodeIcon).isFile()) {
				copyFile(new File(nodeIcon), new File(cfLayout ? new File(dir, IMAGES_FOLDER) : dir,
						new File(nodeIcon).getName()), true);
			}
			ui.appendChild(action);
			// Without a menu path the Action is still written, but no MenuItem places it in a
			// menu.
			if (!isEmpty(loc.getCommandPath())) {
				ui.appendChild(menuItem(doc));
			}
			// The file is saved even when earlier copies failed; the error check only affects the
			// returned value.
			return save(doc, path) && mErrors.isEmpty();
		} catch (ParserConfigurationException e) {
			mErrors.add(e.getMessage());
			return false;
		}
	}

	/**
	 * Builds the MenuItem element from the dialog's CommandLocation. writeExtension and
	 * writeAppExtensionsStream share it, so both files get the same menu placement.
	 */
	private Element menuItem(Document doc) {
		CommandLocation loc = mDialog.getCommandLocation();
		Element m = doc.createElement("MenuItem");
		m.setAttribute("action", mDialog.getDialogId());
		m.setAttribute("spssMenu", loc.getCommandPath());
		m.setAttribute("offset", String.valueOf(loc.getMenuItemOffset()));
		m.setAttribute("previousId", loc.getPreviousItemActionId());
		m.setAttribute("title", loc.getCommandTitle());
		CommandLocation.CommandSeparator sep = loc.getSeparator();
		// The separator enum is split into two flags: above gives before=true and after=false,
		// below the reverse, both sets both, and any other value sets neither.
		m.setAttribute("separatorBefore", String.valueOf(sep == CommandLocation.CommandSeparator.above
				|| sep == CommandLocation.CommandSeparator.both));
		m.setAttribute("separatorAfter", String.valueOf(sep == CommandLocation.CommandSeparator.below
				|| sep == CommandLocation.CommandSeparator.both));
		// showIcon follows only whether an icon name is set, not whether the icon file was found
		// or copied.
		m.setAttribute("showIcon", String.valueOf(!isEmpty(loc.getIconName())));
		m.setAttribute("showLabel", "true");
		m.setAttribute("installTo", loc.getInstallToFrame().name());
		m.setAttribute("globalMenu", String.valueOf(loc.isInstallToGlobalCustomMenu()));
		// The version attribute is omitted when the location has no version number.
		if (loc.getVersionNumber() != null) {
			m.setAttribute("version", loc.getVersionNumber().toString());
		}
		return m;
	}

	/** The element of a dialog (the main one as Node, a sub dialog as SubDialog). */
	private Element dialogNode(Document doc, DialogDefinition dlg, String tag, File helpDir) {
		// Sub dialogs reach this method again through item, so nesting of any depth is serialized.
		// Each level copies its own help file into the same helpDir.
		Element n = doc.createElement(tag);
		n.setAttribute("id", dlg.getDialogId());
		n.setAttribute("title", dlg.getTitle());
		n.setAttribute("modal", String.valueOf(dlg.isModal()));
		n.setAttribute("tabbed", String.valueOf(dlg.isTabbed()));
		n.setAttribute("compatMode", String.valueOf(dlg.isCompatMode()));
		// A negative current panel index is written as 0.
		n.setAttribute("currentPanel", String.valueOf(Math.max(0, dlg.getCurrentPanelIndex())));
		if (!isEmpty(dlg.getHelpFileName())) {
			String name = new File(dlg.getHelpFileName()).getName();
			if (helpDir != null) {
				// Help is always copied with overwrite. The result is ignored, but a failure is
				// still recorded in mErrors.
				copyHelp(dlg, helpDir, true);
			}
			// The attribute holds the prefixed bare name even when nothing was copied, so it is
			// always relative to the written file.
			n.setAttribute("helpFile", mHelpPrefix + name);
		}
		if (!isEmpty(dlg.getNodeIconFile())) {
			n.setAttribute("nodeIcon", new File(dlg.getNodeIconFile()).getName());
		}
		for (AddOnType a : dlg.getRequiredAddOns()) {
			Element e = doc.createElement("AddOn");
			e.setAttribute("name", a.name());
			n.appendChild(e);
		}
		// Child order is add-ons, then the Syntax text (only if non-empty), then the panels in
		// dialog order.
		text(doc, n, "Syntax", dlg.getDialogSyntax());
		for (PanelDefinition p : dlg.getPanels()) {
			n.appendChild(item(doc, p, helpDir));
		}
		return n;
	}

	/** The element of a panel item, with the items it holds. */
	private Element item(Document doc, PanelElementDefinition def, File helpDir) {
		// item builds the element in three steps. It sets the shared attributes, adds control
		// quoting and syntax when the item is a ControlDefinition, then fills in the part for its
		// kind.
		Element e = doc.createElement(tagOf(def));
		common(e, def);
		// This is not part of the else-if chain below, so a control also gets its kind-specific
		// content.
		if (def instanceof ControlDefinition) {
			ControlDefinition c = (ControlDefinition) def;
			e.setAttribute("quoting", c.getQuoteHandling().name());
			text(doc, e, "Syntax", c.getControlSyntax());
		}
		// Only the first matching branch runs, so PanelDefinition is tested before the other
		// kinds.
		if (def instanceof PanelDefinition) {
			PanelDefinition p = (PanelDefinition) def;
			text(doc, e, "PanelSyntax", p.getPanelSyntax());
			// Nested elements are appended in index order, recursing to any depth.
			for (int i = 0; i < p.getElementCount(); i++) {
				e.appendChild(item(doc, p.getPanelElement(i), helpDir));
			}
		} else if (def instanceof CheckBoxDefinition) {
			CheckBoxDefinition c = (CheckBoxDefinition) def;
			e.setAttribute("defaultState", String.valueOf(c.getDefaultState()));
			text(doc, e, "Checked", c.getCheckedSyntax());
			text(doc, e, "Unchecked", c.getUncheckedSyntax());
		} else if (def instanceof ListDefinition) {
			ListDefinition l = (ListDefinition) def;
			e.setAttribute("dynamic", String.valueOf(l.isDynamicSourceType()));
			e.setAttribute("sourceType", l.getSourceType().name());
			// targetList is written only when a target list is linked. customAttr, by contrast, is
			// always set.
			if (l.getTargetListId() != null) {
				e.setAttribute("targetList", l.getTargetListId());
			}
			e.setAttribute("useValues", String.valueOf(l.getUseValues()));
			e.setAttribute("customAttr", l.getCustomAttrName());
			if (l instanceof ListBoxDefinition) {
				e.setAttribute("selection", ((ListBoxDefinition) l).getSelectionType().name());
				e.setAttribute("separator", ((ListBoxDefinition) l).getSeparator());
			} else if (l instanceof ComboBoxDefinition) {
				e.setAttribute("editable", String.valueOf(((ComboBoxDefinition) l).isEditable()));
			}
			// Each list item becomes a ListItem child in list order, carrying its title, id,
			// default flag and syntax.
			for (ListDefinition.ListItem li : l.getListItems()) {
				Element i = doc.createElement("ListItem");
				i.setAttribute("title", li.getTitle());
				i.setAttribute("id", li.getIdentifier());
				i.setAttribute("default", String.valueOf(li.isDefaultItem()));
				i.setAttribute("syntax", li.getSyntax());
				e.appendChild(i);
			}
		} else if (def instanceof EditCtrlDefinition) {
			EditCtrlDefinition c = (EditCtrlDefinition) def;
			e.setAttribute("parseType", c.getParseType().name());
			e.setAttribute("multiLine", String.valueOf(c.isMultiLine()));
			// NaN means the bound is not set, and the attribute is then left out. A minimum of 0
			// is written as "0.0".
			if (!Double.isNaN(c.getMinValue())) {
				e.setAttribute("min", String.valueOf(c.getMinValue()));
			}
			if (!Double.isNaN(c.getMaxValue())) {
				e.setAttribute("max", String.valueOf(c.getMaxValue()));
			}
			text(doc, e, "Default", c.getDefaultValue());
		} else if (def instanceof VarListDefinition) {
			VarListDefinition v = (VarListDefinition) def;
			e.setAttribute("filter", String.valueOf(v.getFilterFlags()));
			// Source lists add the transfer operation. Target lists add the multi-item flag and
			// the separator.
			if (v instanceof SrcListDefinition) {
				e.setAttribute("transfer", ((SrcListDefinition) v).getTransferOp().name());
			} else if (v instanceof TargetListDefinition) {
				e.setAttribute("multiItem", String.valueOf(((TargetListDefinition) v).isMultiItemList()));
				e.setAttribute("separator", ((TargetListDefinition) v).getSeparator());
			}
		} else if (def instanceof RadioGroupDefinition) {
			RadioGroupDefinition g = (RadioGroupDefinition) def;
			for (int i = 0; i < g.radioItemCount(); i++) {
				RadioItemDefinition r = g.getRadioItem(i);
				// Radio items are built through item itself, so they get the common attributes and
				// the tag "RadioItem". Their default and sub-group flags and their nested elements
				// are then added here.
				Element re = item(doc, r, helpDir);
				re.setAttribute("default", String.valueOf(r.getIsDefault()));
				re.setAttribute("hasSubGroup", String.valueOf(r.getHasSubGroup()));
				for (int j = 0; j < r.getElementCount(); j++) {
					re.appendChild(item(doc, r.getPanelElement(j), helpDir));
				}
				e.appendChild(re);
			}
		} else if (def instanceof SubDlgButtonDefinition) {
			// A button without a dialog is written as an empty SubDlgButton element.
			DialogDefinition sub = ((SubDlgButtonDefinition) def).getDialogDefinition();
			if (sub != null) {
				e.appendChild(dialogNode(doc, sub, "SubDialog", helpDir));
			}
		} else if (def instanceof FileSystemBrowserDefinition) {
			FileSystemBrowserDefinition f = (FileSystemBrowserDefinition) def;
			e.setAttribute("directory", String.valueOf(f.isDirectoryBrowser()));
			e.setAttribute("open", String.valueOf(f.isOpenDialog()));
			e.setAttribute("server", String.valueOf(f.isServerFileSystemBrowser()));
			text(doc, e, "Default", f.getDefaultValue());
			// Each file filter becomes a Filter child holding its user text, pattern and type
			// name.
			for (FileSystemBrowserDefinition.FilterItem fi : f.getFilterList()) {
				Element i = doc.createElement("Filter");
				i.setAttribute("text", fi.getUserText());
				i.setAttribute("pattern", fi.getFilterString());
				i.setAttribute("type", fi.getFilterType().name());
				e.appendChild(i);
			}
		}
		return e;
	}

	/** The element name of each kind of item (read back by SpecificationBuilder). */
	static String tagOf(PanelElementDefinition def) {
		// instanceof also matches subclasses, and the first match wins, so the order of these
		// tests decides the tag of a definition that passes more than one. An unmatched kind
		// becomes "Item".
		if (def instanceof CheckBoxGroupDefinition) return "CheckBoxGroup";
		if (def instanceof ItemGroupDefinition) return "ItemGroup";
		if (def instanceof PanelDefinition) return "Panel";
		if (def instanceof CheckBoxDefinition) return "CheckBox";
		if (def instanceof ComboBoxDefinition) return "ComboBox";
		if (def instanceof ListBoxDefinition) return "ListBox";
		if (def instanceof EditCtrlDefinition) return "EditCtrl";
		if (def instanceof StaticCtrlDefinition) return "StaticCtrl";
		if (def instanceof SrcListDefinition) return "SrcList";
		if (def instanceof TargetListDefinition) return "TargetList";
		if (def instanceof RadioGroupDefinition) return "RadioGroup";
		if (def instanceof RadioItemDefinition) return "RadioItem";
		if (def instanceof SubDlgButtonDefinition) return "SubDlgButton";
		if (def instanceof FileSystemBrowserDefinition) return "FileSystemBrowser";
		return "Item";
	}

	/**
	 * Writes the attributes every item shares. Tip, mnemonic and required are left out when they
	 * are empty, absent or false.
	 */
	private static void common(Element e, PanelElementDefinition def) {
		ObjectDefinition o = def;
		e.setAttribute("id", o.getControlId());
		e.setAttribute("title", o.getTitle());
		if (!isEmpty(o.getTip())) {
			e.setAttribute("tip", o.getTip());
		}
		if (o.getMnemonicKey() != null) {
			e.setAttribute("mnemonic", o.getMnemonicKey().toString());
		}
		if (o.isRequired()) {
			e.setAttribute("required", "true");
		}
		e.setAttribute("x", String.valueOf(def.getPosition().x));
		e.setAttribute("y", String.valueOf(def.getPosition().y));
		GridBagConstraints c = def.getConstraints();
		// The eight constraint values are joined by commas in a fixed order. gridx 2, gridy 3,
		// width 1, height 1, weights 0.5 and 0.0, anchor 10 and fill 0 give
		// "2,3,1,1,0.5,0.0,10,0".
		e.setAttribute("grid", c.gridx + "," + c.gridy + "," + c.gridwidth + "," + c.gridheight + "," + c.weightx + ","
				+ c.weighty + "," + c.anchor + "," + c.fill);
	}

	private static void text(Document doc, Element parent, String tag, String value) {
		// A null or empty value writes no element, so the reader sees the part as absent rather
		// than empty.
		if (isEmpty(value)) {
			return;
		}
		Element e = doc.createElement(tag);
		// A CDATA section keeps syntax templates with characters such as < or & readable in the
		// file.
		e.appendChild(doc.createCDATASection(value));
		parent.appendChild(e);
	}

	/**
	 * Collects the sub dialog buttons in panel and element order, for writeHelpFiles.
	 */
	private static Vector<SubDlgButtonDefinition> subDialogButtons(DialogDefinition dialog) {
		Vector<SubDlgButtonDefinition> out = new Vector<SubDlgButtonDefinition>();
		for (PanelDefinition p : dialog.getPanels()) {
			collect(p, out);
		}
		return out;
	}

	private static void collect(PanelDefinition p, Vector<SubDlgButtonDefinition> out) {
		for (int i = 0; i < p.getElementCount(); i++) {
			PanelElementDefinition e = p.getPanelElement(i);
			if (e instanceof SubDlgButtonDefinition) {
				out.add((SubDlgButtonDefinition) e);
			} else if (e instanceof PanelDefinition) {
				collect((PanelDefinition) e, out);
			}
		}
	}

	/** Copies the dialog's help file into the folder; the copy, or null when it failed or there was none. */
	private File copyHelp(DialogDefinition dlg, File dir, boolean overwrite) {
		// A dialog without a help file returns null without touching mErrors. writeHelpFiles
		// therefore checks for an empty name separately.
		String help = dlg.getHelpFileName();
		if (isEmpty(help)) {
			return null;
		}
		File src = new File(help);
		File dst = new File(dir, src.getName());
		return copyFile(src, dst, overwrite) ? dst : null;
	}

	/**
	 * copyFile returns true also when nothing had to be copied. Every false return first adds a
	 * message to mErrors.
	 */
	private boolean copyFile(File src, File dst, boolean overwrite) {
		try {
			// A source that already lies at the destination counts as copied. This avoids copying
			// a file onto itself when the dialog's files already sit in the target folder.
			if (src.getCanonicalFile().equals(dst.getCanonicalFile())) {
				return true;
			}
			if (!src.isFile()) {
				mErrors.add("File not found: " + src.getPath());
				return false;
			}
			// Without overwrite, an existing destination is kept and treated as success.
			if (dst.exists() && !overwrite) {
				return true;
			}
			File parent = dst.getParentFile();
			if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
				mErrors.add("Cannot create the folder " + parent.getPath());
				return false;
			}
			// REPLACE_EXISTING is needed because the overwrite case reaches here with the
			// destination present; Files.copy would otherwise fail.
			Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		} catch (IOException e) {
			mErrors.add("Cannot copy " + src.getPath() + ": " + e.getMessage());
			return false;
		}
	}

	private static Document newDocument() throws ParserConfigurationException {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
	}

	private boolean save(Document doc, String path) {
		// FileOutputStream creates or truncates the file but not its folder. Only writeExtension
		// ensures the folder exists. try-with-resources closes the stream on every path.
		try (OutputStream out = new FileOutputStream(path)) {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			// Indented UTF-8 output; the encoding is also stated in the XML declaration the
			// Transformer writes.
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			t.transform(new DOMSource(doc), new StreamResult(out));
			return true;
		} catch (IOException | TransformerException e) {
			// I/O and transformation errors are both reported with the target path. A failure
			// during transform can leave a partly written file behind.
			mErrors.add("Cannot write " + path + ": " + e.getMessage());
			return false;
		}
	}

	private static boolean isEmpty(String s) {
		// null and "" are treated alike; a string of spaces counts as non-empty.
		return s == null || s.length() == 0;
	}
}
