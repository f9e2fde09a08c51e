package com.qualara.shared.custom_gui.ui_builder;

import com.obvezo.framework.common.extension.Feature;
import com.obvezo.ui.common.FeatureUI;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.BuilderCanvas;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.CanvasObject;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;

import java.io.File;

import javax.swing.JFrame;

/**
 * What the Custom Dialog Builder asks of the host application (the host gives one to its
 * BuilderFrame, setDlgExecutor): running and testing the dialogs being built, the menu location
 * dialog, the file choosers of the host, its "don't show again" settings, PES repository paths,
 * dataset name checks and installing extension bundles.
 */
public interface BaseDialogExecutor {

	/** Runs the dialog as the application would; false when it could not be run. */
	boolean runDialog(JFrame dlgParent, DialogDefinition dlgDef);

	/** Runs the dialog in test mode (no syntax is run); false when it could not be run. */
	boolean testDialog(JFrame baseFrame, DialogDefinition dialogDefn);

	/** Runs a custom-framework dialog (feature and its UI) in test mode. */
	void testDialog(JFrame baseFrame, String dlgTitle, Feature feature, FeatureUI dlgFeatureUI, boolean useOurParent);

	/**
	 * Lets the user edit the menu location of the dialog; on a change the canvas selection (root)
	 * is refreshed and the frame marked modified.
	 */
	void showDialogMenuLocation(JFrame baseFrame, CommandLocation dlgMenuLocation, BuilderCanvas builderCanvas, CanvasObject root);

	/** Tells the host that the builder frame is gone. */
	void removeBuilderFrame(JFrame baseFrame);

	void openDeployedSpecification();

	/** The display name of a host menu, given its key. */
	String getMenuName(String key);

	void setConvertDontShowSetting(boolean dontShowSetting);

	/** Whether the "convert to enhanced" alert is to be shown. */
	boolean showConvertAlert();

	void setExtPropDontShow(boolean dontShowSetting);

	/** Whether the extension properties alert is to be shown. */
	boolean showExtPropAlert();

	/** Asks where to save a package (.spd when isClefPkg, else .spe); "" on cancel. */
	String getSaveFilePath(boolean isClefPkg, File pkgFile, DialogDefinition dlgDefn, JFrame builderFrame);

	/** Asks for a package to open (.spd when isClefPkg, else .spe); null on cancel. */
	File getOpenFilePath(boolean isClefPkg, JFrame builderFrame);

	/** A file chooser of the host (chooserType is the ordinal of its chooser type); null on cancel. */
	File getFilePath(int chooserType, BaseDialog dlg, String dlgTitle, String fileType, String ext, String dlgPath);

	/** "" when the name can be a new dataset's name, else the reason. */
	String isDatasetNameValid(String name);

	/** The repository path of a PES file, else the file's absolute path. */
	String getPESPath(File file);

	/** The local copy of a PES file (the file itself when it is not one). */
	File getPESCacheFile(BaseDialog dlgParent, File file);

	/** Installs the extension bundle file into the application. */
	void installExtensionBundle(File file, JFrame frame);
}
