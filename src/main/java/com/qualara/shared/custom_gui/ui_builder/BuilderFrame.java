package com.qualara.shared.custom_gui.ui_builder;

import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.custom_gui.ui_builder.app.CDBAppInfo;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;

import java.awt.HeadlessException;
import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The Custom Dialog Builder window as the host application opens it: the builder of the client
 * (its canvas, tools and properties) working for the host described by the app info, with the
 * host's dialog executor for the menu location dialog and the host services, and the file types
 * of the builder's packages: .spd (dialog package), .spdx, .spe (extension bundle) and installed
 * dialogs (.cfe).
 */
@SuppressWarnings("serial")
public class BuilderFrame extends com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.BuilderFrame {

	private static final String SPD_FILE_EXT = ".spd";
	private static final String SPDX_FILE_EXT = ".spdx";
	private static final String SPE_FILE_EXT = ".spe";
	private static final String EXTENSION_FILE_NAME = "extension.xml";

	private final CDBAppInfo mAppInfo;
	private BaseDialogExecutor mDlgExecutor;
	private String mDefaultExtName;

	/**
	 * Opens the builder for the host; the app info also becomes the builder library's
	 * (BuilderUtil) so its services ask the same host.
	 */
	public BuilderFrame(CDBAppInfo appInfo) throws HeadlessException {
		super((DialogDefinition) null);
		mAppInfo = appInfo;
		if (appInfo != null) {
			BuilderUtil.getInstance().setAppInfo(appInfo);
			BuilderUtil.getInstance().setStandalone(false);
		}
	}

	public CDBAppInfo getAppInfo() {
		return mAppInfo;
	}

	public void setDlgExecutor(BaseDialogExecutor dlgExecutor) {
		mDlgExecutor = dlgExecutor;
	}

	public BaseDialogExecutor getDlgExecutor() {
		return mDlgExecutor;
	}

	/** The suggested name of a new extension bundle; null or "" when the dialog id is to be used. */
	public String getDefaultExtName() {
		return mDefaultExtName;
	}

	public void setDefaultExtName(String name) {
		mDefaultExtName = name;
	}

	/** The dialog package file type, with its leading ".". */
	public static String getBuilderSPDExpension() {
		return SPD_FILE_EXT;
	}

	public static String getBuilderSPDXExpension() {
		return SPDX_FILE_EXT;
	}

	/** The extension bundle file type, with its leading ".". */
	public static String getSPEExpension() {
		return SPE_FILE_EXT;
	}

	/**
	 * The menu location dialog goes through the host's executor when there is one (it uses the
	 * extended dialog for newer menu locations and refuses duplicate menu items).
	 */
	@Override
	public void runMenuLocationDialog(DialogDefinition dlgDef) {
		if (mDlgExecutor == null) {
			super.runMenuLocationDialog(dlgDef);
			return;
		}
		mDlgExecutor.showDialogMenuLocation(this, dlgDef.getCommandLocation(), getCanvas(),
				getCanvas().getSelectedObject());
	}

	/**
	 * Whether an installed dialog already has a menu item at the location (same menu path and
	 * title, case ignored). With ignoreOwnItem the item of the dialog itself (actionId) does not
	 * count, so a dialog can keep its own place.
	 */
	public boolean isDlgMenuExist(String actionId, CommandLocation location, boolean ignoreOwnItem) {
		CDBAppInfo info = mAppInfo != null ? mAppInfo : BuilderUtil.getInstance().getAppInfo();
		if (location == null || info == null) {
			return false;
		}
		String probeId = ignoreOwnItem && actionId != null ? actionId : "";
		CommandLocation probeLocation = (CommandLocation) location.clone();
		probeLocation.setCommandActionId(probeId);
		DialogDefinition probe = new DialogDefinition(info.getAppType());
		probe.setDialogId(probeId);
		probe.setCommandLocation(probeLocation);
		return info.hasMenuItem(probe) != null;
	}

	/**
	 * The id of an installed dialog or extension: the "id" attribute of the root element of its
	 * specification (the extension.xml inside an installed .cfe package, or the file itself when
	 * it is a plain specification), else its "name" attribute (the dialog id the builder writes
	 * there); null when the file cannot be read.
	 */
	public static String getExtensionId(File specFile) {
		if (specFile == null || !specFile.isFile()) {
			return null;
		}
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(false);
			factory.setExpandEntityReferences(false);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = null;
			try (ZipFile zip = new ZipFile(specFile)) {
				ZipEntry entry = zip.getEntry(EXTENSION_FILE_NAME);
				if (entry != null) {
					try (InputStream in = zip.getInputStream(entry)) {
						document = factory.newDocumentBuilder().parse(in);
					}
				}
			} catch (ZipException notAPackage) {
				document = factory.newDocumentBuilder().parse(specFile);
			}
			if (document == null) {
				return null;
			}
			Element root = document.getDocumentElement();
			String id = root.getAttribute("id");
			if (id.length() == 0) {
				id = root.getAttribute("name");
			}
			return id.length() == 0 ? null : id;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
