/*
 * Drives an export dialog for viewer output. Radio buttons pick the scope (all items, visible
 * items or selected items), one combo picks the document type and another the graphics format, and
 * text fields hold the target file. The document type read through getSelectedItemOfDocCombo
 * decides which graphics list is shown, which value list backs it, which file extension is written
 * and whether PDF graphics may be chosen. The arrays built by getOutputTypes, getDocFilterExtns
 * and getDocTypeIconTexts line up by index, with twelve entries each, so an entry added to one
 * must be added to all at the same position. Path checks and opening the containing folder read
 * the same file name fields.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.IExportOptionConstants;
import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

public class ExportOutputDlg extends BaseExportDialog implements
		ItemListener, DocumentListener, FocusListener {

	/**
	 * Names the three scopes the radio buttons offer.
	 */
	private enum ObjectsExport {
		all, allVisible, selected
	}

	/**
	 * An empty name passes; otherwise any of the characters " * | ? < > rejects the name. Slashes,
	 * backslashes and colons are allowed, so a full path can be checked.
	 */
	private boolean isValidFileName(String name) {
		if (name.length() > 0) {
			String[] disallowedStrs = { "\"", "*", "|", "?", "<", ">" };
			for (String s : disallowedStrs) {
				if (name.contains(s)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Copies each log item's displayed text into its core TextItem after switching the item to an
	 * HTML document, but only for log items the chosen scope radio covers; other component types
	 * are left alone. The casts require every log item to be a TextViewerItem whose core item is a
	 * TextItem.
	 */
	private void makeLogContentHTML() {
		if (getOwner() instanceof ITopWindow) {
			ViewerDocument vd = ((ITopWindow) getOwner()).getViewerDocument();
			for (ViewerItem i : vd.getViewerItems()) {
				if (i.getComponentType() == ViewerDocument.ComponentType.log) {
					if (mAllRadio.isSelected()
							|| (mAllVisibleRadio.isSelected() && i.isVisible())
							|| (mSelectedRadio.isSelected() && i.isSelected())) {
						((TextViewerItem) i).setUseHtmlDocument();
						((TextItem) i.getCoreItem()).setContents(((TextViewerItem) i)
								.getTextPane().getText());
					}
				}
			}
		}
	}

	/**
	 * Swaps the graphics combo between the HTML list and the general list. The model size shows
	 * which list is loaded: more than three entries is read as the general list and fewer than
	 * four as the HTML list, so the combo is rebuilt only when the loaded list does not match the
	 * document type or the presence of JSON charts.
	 */
	private void updateGraphicsCombo() {
		boolean isHTMLFileType = (getSelectedItemOfDocCombo().equals(
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML")) || getSelectedItemOfDocCombo()
				.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"))) ? true
				: false;
		boolean hasJsonCharts = (mImageClassNames != null && (mImageClassNames
				.contains("JsonChartViewerItem")
				|| mImageClassNames.contains("JsonInteractiveViewerItem")));

		if ((isHTMLFileType || hasJsonCharts)
				&& mGraphicsTypeCombo.getModel().getSize() > 3
				|| (!isHTMLFileType && mGraphicsTypeCombo.getModel().getSize() < 4)) {
			String[] allGraphicsTypes = getResStringArray(isHTMLFileType || hasJsonCharts ? "IDS_EXPORTOUTPUT_HTML_GRAPH_TYPE_COMBO"
					: "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO");
			String[] allGraphicsTypesExtns = getResStringArray(isHTMLFileType || hasJsonCharts ? "IDS_EXPORTOUTPUT_HTML_GRAAPH_FILTER_EXTN"
					: "IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN");
			mGraphicsTypeCombo.removeAllItems();
			for (int i = 0; i < allGraphicsTypes.length; i++) {
				mGraphicsTypeCombo.addItem(allGraphicsTypes[i]);
			}
			// Replaced together with the combo entries so extensions stay aligned with them by
			// index.
			mGraphicsFileExtnSupportedArray = allGraphicsTypesExtns;
		}
		// For HTML output or JSON charts the second entry is selected every time, overriding the
		// user's choice even when the list was not rebuilt.
		if (isHTMLFileType || hasJsonCharts) {
			mGraphicsTypeCombo.setSelectedIndex(1);
		}
	}

	/**
	 * Returns the value list whose positions match the graphics combo entries, so a selected index
	 * maps to a stored value.
	 */
	private String[] getGraphComboElementValues() {
		boolean isHTMLFileType = (getSelectedItemOfDocCombo().equals(
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML")) || getSelectedItemOfDocCombo()
				.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"))) ? true
				: false;
		boolean hasJsonCharts = (mImageClassNames != null && (mImageClassNames
				.contains("JsonChartViewerItem")
				|| mImageClassNames.contains("JsonInteractiveViewerItem")));
		// As in updateGraphicsCombo, JSON charts select the HTML value list, matching the
		// combo list that is shown.
		return (isHTMLFileType || hasJsonCharts ? GRAPH_COMBO_ELEMENT_HTML_VALUES
				: IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES);
	}

	private void processOpenContainingFolder() {
		// Does nothing unless the user asked to open the folder after export.
		if (mOpenFolderCheck.isSelected() == false) {
			return;
		}
		try {
			// If os.name is unset, Windows is assumed.
			final String OS = System.getProperty("os.name", "Windows")
					.toLowerCase();
			final String[] EXPLORER_SELECT = { "explorer.exe", "/select," };
			// The main file name field is used when enabled; otherwise the root file name field
			// supplies the path.
			final ContextEnabledTextField textField = (mFileNameText
					.isEnabled() ? mFileNameText : mRootFileNameText);
			// Quotes the path so explorer keeps a path containing spaces as one argument after
			// /select,.
			String selectParam = String.format("\"%s\"", textField.getText());
			String[] cmdarray = null;
			if (OS.indexOf("win") >= 0) {
				cmdarray = new String[] { EXPLORER_SELECT[0],
						EXPLORER_SELECT[1], selectParam };
			} else if (OS.startsWith("mac os x")) {
				// open -R reveals the file in Finder; waitFor blocks this thread until the command
				// exits.
				ProcessBuilder pb = new ProcessBuilder("open", "-R",
						textField.getText());
				pb.redirectErrorStream(true);
				Process proc = pb.start();
				proc.waitFor();
			} else if (OS.startsWith("linux")) {
				File f = new File(textField.getText());
				// xdg-open gets only the parent folder, so the file itself is not highlighted; a
				// bare name is resolved to an absolute path first.
				ProcessBuilder pb = new ProcessBuilder("xdg-open", f.getAbsoluteFile().getParent());
				pb.redirectErrorStream(true);
				Process proc = pb.start();
				proc.waitFor();
			}
			// Only the Windows branch fills cmdarray, and that command is started without waiting
			// for it.
			if (null != cmdarray && OS.indexOf("win") >= 0) {
				Runtime.getRuntime().exec(cmdarray);
			}
		} catch (IOException e) {
			// Failures to start or wait for a command are printed and otherwise ignored.
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * updates the web report html/mht output extension to match the chosen
	 * web report format
	 */
	private void updateDocFileExtnArray() {
		String selectedItem = getSelectedItemOfDocCombo();
		int selectedIdx = mDocumentTypeCombo.getSelectedIndex();
		if (selectedItem.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"))) {
			String currentText = mFileNameText.getText();
			int lastIndexOfDot = currentText.lastIndexOf(".");
			// A file name without a dot has no existing extension, so the new one is appended.
			if (lastIndexOfDot < 0) {
				lastIndexOfDot = currentText.length();
			}
			// Example: "report.htm" has its dot at index 6, giving "*.htm"; with no dot the index
			// is the length and the result is just "*".
			String existingExtn = ("*" + currentText.substring(lastIndexOfDot));
			// In SPSS format the extension of the entry just before the selected one is reused;
			// otherwise the MHT extension resource is used.
			String newExtn = mWebReportDocumentExportOptions.isSpssFormat() ? mDocFileExtnSupportedArray[selectedIdx - 1]
					: getResString("IDS_EXPORTOUTPUT_MHT_FILTER_EXTN");
			if (!existingExtn.equals(newExtn)) {
				// The array is changed in place so later lookups by selectedIdx see the new
				// extension; substring(1) drops the leading "*" before it is joined to the base
				// name.
				mDocFileExtnSupportedArray[selectedIdx] = newExtn;
				mFileNameText.setText(currentText.substring(0, lastIndexOfDot)
						+ mDocFileExtnSupportedArray[selectedIdx].substring(1));
			}
		}
	}

	/**
	 * Entry order must match getDocFilterExtns and getDocTypeIconTexts; the last entry pairs with
	 * the graphics-only extension resource.
	 */
	public String[] getOutputTypes() {
		return new String[] { getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE") };
	}

	private String[] getDocFilterExtns() {
		// HTML and web report share "*.htm", and the three text encodings share "*.txt", so the
		// extension alone cannot tell those types apart.
		return new String[] { "*.xls", "*.xlsx", "*.xlsm", "*.htm", "*.htm",
				"*.pdf", "*.ppt", "*.txt", "*.txt", "*.txt", "*.doc",
				getResString("IDS_EXPORTOUTPUT_GRAPHICS_ONLY_EXT") };
	}

	private String[] getDocTypeIconTexts() {
		return new String[] {
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLS"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSX"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSM"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_HTML"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_WEB"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PDF"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PPT"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT1"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT2"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_DOC"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_NONE") };
	}

	/**
	 * Checks that the folder part of location exists, splitting at the last platform separator. A
	 * location with no separator makes substring throw, which is caught and counted as an error,
	 * as is any other exception. Example: on Windows "C:\out\a.xls" checks "C:\out". With
	 * displayMsg a warning titled with the application version appears before false is returned.
	 */
	private boolean validateLocalPath(String location, boolean displayMsg) {
		boolean error = false;
		String fileSeparator = System.getProperty("file.separator");
		try {
			String folderOnlyPath = location.substring(0, location
					.lastIndexOf(fileSeparator));
			File file = new File(folderOnlyPath);
			if (file.exists() == false) {
				error = true;
			}
		} catch (Exception e) {
			error = true;
		}
		if (error) {
			if (displayMsg) {
				JOptionPane
						.showMessageDialog(
								null,
								CoreResUtil
										.getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER"),
								VersionInfo.getAppVersionString(),
								JOptionPane.WARNING_MESSAGE);
			}
			return false;
		}
		return true;
	}

	/**
	 * Returns -2 for an empty location and for a folder that exists, 3 after showing the warning
	 * for a missing folder, and -1 for a missing folder when no message is wanted. The separator
	 * comes from the text itself, with '/' winning over '\', so "out/a.xls" checks folder "out" on
	 * any platform, and File resolves such relative folders against the working directory.
	 */
	private int validateLocalPath2(String location, boolean displayMsg) {
		if (location.length() == 0) {
			return -2;
		}
		boolean error = false;
		String fileSeparator = System.getProperty("file.separator");
		if (location.indexOf('/') != -1) {
			fileSeparator = "/";
		} else if (location.indexOf('\\') != -1) {
			fileSeparator = "\\";
		}
		// a bare file name is resolved against its directory
		if (location.lastIndexOf(fileSeparator) == -1) {
			location = FileValidator.getDirectoryPath(location)
					+ fileSeparator + location;
		}
		try {
			String folderOnlyPath = location.substring(0, location
					.lastIndexOf(fileSeparator));
			File file = new File(folderOnlyPath);
			if (file.exists() == false) {
				error = true;
			}
		} catch (Exception e) {
			error = true;
		}
		CoreResUtil.getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER");

		if (error) {
			if (displayMsg) {
				JOptionPane.showMessageDialog(null, CoreResUtil
						.getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER"), "0",
						JOptionPane.WARNING_MESSAGE);
				return 3;
			} else {
				return -1;
			}
		}

		return -2;
	}

	/**
	 * Refuses any string containing ".pdf" unless the Selected scope radio is on and the document
	 * type is None; a refused choice beeps and keeps the current selection. Null and non-string
	 * items pass straight to the superclass.
	 */
	public class GraphicsTypeComboBox extends JComboBox {
		public GraphicsTypeComboBox(String txt[]) {
			super(txt);
		}

		@Override
		public void setSelectedItem(Object aSelectedKernalName) {
			String selectedItem = getSelectedItemOfDocCombo();
			if (aSelectedKernalName == null) {

			} else if (aSelectedKernalName instanceof String) {
				if (((String) aSelectedKernalName).length() > 0
						&& ((String) aSelectedKernalName).contains(".pdf")
						&& !mSelectedRadio.isSelected()) {
					Toolkit kit = Toolkit.getDefaultToolkit();
					kit.beep();
					return;
				} else if (((String) aSelectedKernalName).length() > 0
						&& mSelectedRadio.isSelected()
						&& ((String) aSelectedKernalName).contains(".pdf")
						&& !selectedItem
								.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
					Toolkit kit = Toolkit.getDefaultToolkit();
					kit.beep();
					return;
				}
			}
			super.setSelectedItem(aSelectedKernalName);
		}
	}

	/**
	 * Grays entries containing ".pdf" under the same rule GraphicsTypeComboBox uses to refuse
	 * them, so grayed entries are the ones that cannot be picked. The background is always the
	 * list's own, so even the highlighted row is not shaded.
	 */
	public class MyComboRenderer extends DefaultListCellRenderer {
		@Override
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {

			super.getListCellRendererComponent(list, value, index, isSelected,
					cellHasFocus);
			String selectedItem = getSelectedItemOfDocCombo();
			if (!mSelectedRadio.isSelected()
					&& ((String) value).contains(".pdf")) {
				setForeground(Color.gray);
				setBackground(list.getBackground());
			} else if (mSelectedRadio.isSelected()
					&& ((String) value).contains(".pdf")
					&& !selectedItem
							.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
				setForeground(Color.gray);
				setBackground(list.getBackground());
			} else {
				setForeground(list.getForeground());
				setBackground(list.getBackground());
			}
			return this;
		}
	}

	/**
	 * Scope radios read by makeLogContentHTML and by the PDF rule in the graphics combo and its
	 * renderer.
	 */
	private JRadioButton mSelectedRadio;
	private JRadioButton mAllVisibleRadio;
	private JRadioButton mAllRadio;

	private JCheckBox mOpenFolderCheck;
	private JComboBox mDocumentTypeCombo;
	private JComboBox mGraphicsTypeCombo;
	private ContextEnabledTextField mFileNameText;
	private ContextEnabledTextField mRootFileNameText;

	/**
	 * Document extensions by document type index; updateDocFileExtnArray rewrites the web report
	 * entry in place.
	 */
	private String mDocFileExtnSupportedArray[];
	/**
	 * Graphics extensions aligned with the entries in mGraphicsTypeCombo.
	 */
	private String mGraphicsFileExtnSupportedArray[];

	/**
	 * Positions 0, 3 and 4 of the general values, returned by getGraphComboElementValues for HTML
	 * output or JSON charts.
	 */
	private static final String[] GRAPH_COMBO_ELEMENT_HTML_VALUES = { IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[0],
			IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[3],
			IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[4] };

	/**
	 * Web report settings; only the SPSS format flag is read here, to pick the web report
	 * extension.
	 */
	private TextDocumentExportOptions mWebReportDocumentExportOptions;
}
