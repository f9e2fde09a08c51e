package com.qualara.java_client.ui.dialogs.documents.output.pageattributes;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.prefs.Preferences;

import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.rtf.RTFEditorKit;

/**
 * File;     	PageAttributesUtil.java
 * <p/>
 * Purpose:   	Utility class for functions common to the Page Attributes dialog classes.
 * <p/>
 */

public class PageAttributesUtil {
	/**
	 * Stands for a newline in the stored preference text, because the RTF is kept as a single
	 * line; text that itself contains this sequence is turned into newlines when it is read back.
	 */
	public static final String sAlternateEnterString = "~-~~";

	/**
	 * Set preferences from a specified text pane.
	 *
	 * @param strTextKey     preferences key for textString
	 * @param strAlignKey    preferences key for intAlignArray
	 * @param pane           the text pane
	 */
	public static void setValuesToRegistry(String strTextKey, String strAlignKey, JTextPane pane) {
		String strRegistryKey = "dialog_settings";
		Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		uiPrefs = uiPrefs.node(strRegistryKey);
		strRegistryKey = "output_page_setup_dialog";
		Preferences uiPrefs1 = uiPrefs.node(strRegistryKey);
		// Throws ClassCastException unless the pane uses an RTFEditorKit.
		RTFEditorKit kit = (RTFEditorKit) pane.getEditorKit();
		FileOutputStream fos = null;
		BufferedReader bf = null;
		File temp = null;

		try {

			String filename = ResUtil
					.getCommonDlgString("IDS_PAGESETUP_HEADER_TAB_REGISTRYENTRY_FILENAME");
			//get temp file
			temp = new File(System.getProperty("java.io.tmpdir") + File.separator + filename);
			// The RTF goes through a fixed file in the temp directory, named by a resource string,
			// so two calls at the same time would share it; it is deleted in finally.
			fos = new FileOutputStream(temp);
			StyledDocument doc = (StyledDocument) pane.getDocument();
			//write the document as RTF to the temp file, then read it back as text
			kit.write(fos, doc, 0, doc.getLength());
			bf = new BufferedReader(new FileReader(temp));
			StringBuffer sb = new StringBuffer();
			// Reading stops when ready() is false, which for a local file is taken as meaning end
			// of data.
			while (bf.ready()) {
				char c = (char) bf.read();
				sb.append(c);
			}
			String argTxtString = sb.toString().replaceAll("\n", sAlternateEnterString);
			//calculate alignment from textpane 
			Document doc1 = pane.getDocument();
			ArrayList list = getAlignmentInTextPane(doc1.getText(0, doc1.getLength()), pane);

			uiPrefs1.put(strTextKey, argTxtString);
			// Stored as ArrayList.toString, for example "[0, 2]", which getValuesFromRegistry
			// parses by trimming the brackets and splitting on commas.
			uiPrefs1.put(strAlignKey, list.toString());
		} catch (IOException ioe) {
			TraceSettings.trace1("PageAttributesUtil:setValuesToRegistry -->" +
					ioe.getMessage(), TraceSettings.TRACE_GENERAL);
		} catch (BadLocationException e) {
			TraceSettings.trace1("PageAttributesUtil:setValuesToRegistry -->" +
					e.getMessage(), TraceSettings.TRACE_GENERAL);
		} finally {
			try {
				if (bf != null) {
					bf.close();
				}
				if (fos != null) {
					fos.close();
				}
				// This assumes temp was assigned, which happens before any statement that can
				// throw here.
				temp.delete();
			} catch (IOException ioe1) {
				TraceSettings.trace1("PageAttributesUtil:setValuesToRegistry -->" +
						ioe1.getMessage(), TraceSettings.TRACE_GENERAL);
			}
		}
	}

	/**
	 * Set the text in a text pane from strings in preferences.
	 *
	 * @param strTextKey     the preferences key for the text
	 * @param textPane       the textpane
	 * @param strAlignKey    the preferences key for the alignment (an array of either
	 *                       the constant StyleConstants.ALIGN_LEFT or the constant
	 *                       StyleConstants.ALIGN_RIGHT or the constant
	 *                       StyleConstants.ALIGN_CENTER)
	 * @param strTextDefault the default text
	 * @param intAlignDefual an integer value specified StyleConstants.ALIGN_LEFT
	 *                       or StyleConstants.ALIGN_RIGHT or StyleConstants.ALIGN_CENTER
	 *                       default alignment
	 */
	public static void getValuesFromRegistry(String strTextKey,
											 JTextPane textPane, String strAlignKey, String strTextDefault,
											 int intAlignDefual) {
		String strRegistryKey = "dialog_settings";
		Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		uiPrefs = uiPrefs.node(strRegistryKey);
		strRegistryKey = "output_page_setup_dialog";
		Preferences uiPrefs1 = uiPrefs.node(strRegistryKey);
		String strText = uiPrefs1.get(strTextKey, strTextDefault);
		strText = strText.replaceAll(sAlternateEnterString, "\n");
		// A missing key returns the default, and it is inserted as plain text with one default
		// alignment; stored text that happens to equal the default takes the same path.
		if (strText.equals(strTextDefault)) {
			try {
				textPane.getDocument().insertString(0, strTextDefault, null);
				ArrayList list = new ArrayList();
				list.add(intAlignDefual);
				setAlignmentInTextPane(list, textPane);
				return;
			} catch (BadLocationException ble) {
				TraceSettings.trace1(ble.getMessage(), TraceSettings.TRACE_GENERAL);
			}
		}
		if (!strText.equals("")) {
			// Drops the final character, which is taken to be the trailing newline that the RTF
			// round trip added.
			strText = strText.substring(0, strText.length() - 1); //remove the \n at end of doc
		}
		textPane.setText(strText);

		String strAlignment = uiPrefs1.get(strAlignKey, "");
		if (!strAlignment.equals("")) {
			strAlignment = strAlignment.substring(1, strAlignment.length() - 1);

			StringTokenizer st = new StringTokenizer(strAlignment, ",");
			ArrayList list = new ArrayList();

			while (st.hasMoreElements()) {
				// A malformed token throws NumberFormatException, which is not caught here.
				list.add(Integer.parseInt(((String) st.nextElement()).trim()));
			}

			setAlignmentInTextPane(list, textPane);
		}
	}

	/**
	 * Load a text pane from a dialog data model.
	 *
	 * @param model       the model
	 * @param textPane    the text pane
	 * @param strKeyArray array of names of the following types of data in the model:
	 *                    0: String
	 *                    1: HashMap
	 *                    2: ArrayList
	 */
	public static void loadFromDialogDataModel(DialogDataModel model,
											   JTextPane textPane, String[] strKeyArray) {

		StyledDocument doc = textPane.getStyledDocument();
		String strText = model.getString(strKeyArray[0]);
		HashMap attributeMap = (HashMap) model.getObject(strKeyArray[1]);
		//array for alignment of all paragraph
		ArrayList arrParaAttr = (ArrayList) model.getObject(strKeyArray[2]);

		if (strText == null) {
			return;
		}

		int intAlignIndex = 0;
		for (int i = 0; i < strText.length(); i++) {
			// The map is keyed by character index, matching saveToDialogDataModel; a missing entry
			// gives null attributes for that character.
			MutableAttributeSet attr = (MutableAttributeSet) attributeMap.get(i);
			//per font set before insert string

			try {
				char c = strText.charAt(i);
				// Paragraphs end at each newline and at the final character, so the alignment list
				// needs one entry per paragraph; a shorter list throws IndexOutOfBoundsException.
				if (c == '\n' || i == strText.length() - 1) {
					SimpleAttributeSet set = new SimpleAttributeSet();
					StyleConstants.setAlignment(set, (Integer) arrParaAttr
							.get(intAlignIndex++));
					//new set alignment of paragraph when encounter end of paragraph
					doc.setParagraphAttributes(i, doc.getLength(), set, false);
				}
				doc.insertString(i, c + "", attr);
			} catch (BadLocationException ble) {
				TraceSettings.trace1("PageAttributesUtil:loadFromDialogDataModel -->" +
						ble.getMessage(), TraceSettings.TRACE_GENERAL);
			}
		}
	}

	/**
	 * Save the textpane content to a dialog data model
	 * @param model       the model
	 * @param textPane    the text pane
	 * @param strKeyArray array of names of the following types of data in the model:
	 *                    0: String
	 *                    1: HashMap
	 *                    2: ArrayList
	 */
	public static void saveToDialogDataModel(DialogDataModel model,
											 JTextPane textPane, String[] strKeyArray) {
		StyledDocument doc = textPane.getStyledDocument();
		String strText = null;
		HashMap attributeMap = new HashMap();

		try {
			strText = doc.getText(0, doc.getLength());
			model.putString(strKeyArray[0], strText);
		} catch (BadLocationException ble) {
			TraceSettings.trace1("PageAttributesUtil:saveToDialogDataModel -->" +
					ble.getMessage(), TraceSettings.TRACE_GENERAL);
		}
		if (strText == null) {
			return;
		}

		for (int i = 0; i < strText.length(); i++) {
			Element curElement = doc.getCharacterElement(i);
			MutableAttributeSet curAttr = (MutableAttributeSet) curElement
					.getAttributes();
			SimpleAttributeSet set = new SimpleAttributeSet(curAttr);
			attributeMap.put(i, set);

		}

		// Alignments are collected with the same paragraph rule as loadFromDialogDataModel,
		// keeping the two lists in step.
		ArrayList arrAlign = getAlignmentInTextPane(strText, textPane);
		model.putObject(strKeyArray[1], attributeMap);
		model.putObject(strKeyArray[2], arrAlign);
	}

	/**
	 * Save the alignments of _all_ paragraphs in a string to a list.
	 *
	 * @param strText  the string to parse
	 * @param textPane  the text pane
	 *
	 * @return	an ArrayList containing one element per paragraph.  Each element is
	 *            either the integer StyleConstants.ALIGN_LEFT or the integer 
	 *            StyleConstants.ALIGN_RIGHT or the integer StyleConstants.ALIGN_CENTER
	 */
	public static ArrayList<Integer> getAlignmentInTextPane(String strText,
															JTextPane textPane) {
		ArrayList<Integer> list = new ArrayList<Integer>();
		StyledDocument doc = textPane.getStyledDocument();

		//count all the number of paragraph. then get alignment of each paragraph

		for (int i = 0; i < strText.length(); i++) {
			char c = strText.charAt(i);

			// For "ab\ncd" this gives two entries, one at index 2 and one at index 4; for text
			// ending in a newline the last newline adds just one entry.
			if (c == '\n' || i == strText.length() - 1) {
				Integer intAlign = (Integer) doc.getParagraphElement(i)
						.getAttributes().getAttribute(StyleConstants.Alignment);
				if (intAlign == null) {
					intAlign = StyleConstants.ALIGN_LEFT;
				}
				//only the alignment of the paragraph is kept here;
				//other attributes are kept per character.
				list.add(intAlign);
			}
		}
		// Empty text still gives one entry, so the list is never empty.
		if (strText.equals("")) {
			//document has no text

			Integer intAlign = (Integer) doc.getParagraphElement(0).getAttributes()
					.getAttribute(StyleConstants.Alignment);
			if (intAlign == null) {
				intAlign = StyleConstants.ALIGN_LEFT;
			}
			list.add(intAlign);
		}

		return list;
	}

	/**
	 * Apply a list of paragraph alignments to the paragraphs of a text pane.
	 *
	 * @param list      one alignment per paragraph
	 * @param textPane  the text pane
	 */
	public static void setAlignmentInTextPane(ArrayList<Integer> list, JTextPane textPane) {

		StyledDocument doc = textPane.getStyledDocument();

		String strText = "";
		try {
			strText = doc.getText(0, doc.getLength());
		} catch (BadLocationException ble) {
			TraceSettings.trace1("PageAttributesUtil:setAlignmentInTextPane -->" +
					ble.getMessage(), TraceSettings.TRACE_GENERAL);
		}
		int index = 0;
		// Extra alignments are ignored; if there are too few, the trailing paragraphs keep their
		// current alignment.
		for (int i = 0; i < strText.length() && index < list.size(); i++) {

			char c = strText.charAt(i);

			if (c == '\n' || i == strText.length() - 1) {
				AttributeSet att = doc.getParagraphElement(i).getAttributes();
				SimpleAttributeSet setPara = new SimpleAttributeSet(att);
				setPara.addAttribute(StyleConstants.Alignment, list.get(index++));
				//set as paragraph attributes, not as character attributes
				doc.setParagraphAttributes(i, doc.getLength(), setPara, false);
			}
		}

		if (strText.equals("")) {
			//document has no text, use the first alignment of the list
			AttributeSet att = doc.getParagraphElement(0).getAttributes();
			SimpleAttributeSet setPara = new SimpleAttributeSet(att);
			// Empty text requires at least one entry in the list, or get(0) throws.
			setPara.addAttribute(StyleConstants.Alignment, list.get(index++));
			//set as paragraph attributes, not as character attributes
			doc.setParagraphAttributes(0, doc.getLength(), setPara, false);
		}

	}

	/**
	 * Save the Header.
	 *
	 * @param model		Dialog data model
	 * @param textPane		The text pane
	 */
	public static void setModelHeader(DialogDataModel model, JTextPane textPane) {
	}

	/**
	 * Save the Footer.
	 *
	 * @param model		Dialog data model
	 * @param textPane		The text pane
	 */
	public static void setModelFooter(DialogDataModel model, JTextPane textPane) {
	}

	/**
	 * Save the Chart size.
	 *
	 * @param model			Dialog data model
	 * @param radioButtons	The chartsize radioButton
	 */
	public static void setModelChartSize(DialogDataModel model,
										 JRadioButton[] radioButtons) {
		String value = "UNKNOWN";

		// Only the first selected button is used; if none is selected, nothing is written to the
		// model. A selected index above 3 stores "UNKNOWN".
		for (int i = 0; i < radioButtons.length; i++) {
			if (radioButtons[i].isSelected()) {
				switch (i) {
					case 0:
						value = "AS_IS";
						break;
					case 1:
						value = "FULL_PAGE";
						break;
					case 2:
						value = "HALF_PAGE";
						break;
					case 3:
						value = "QUARTER_PAGE";
						break;
				}
				model.putString("CHART_SIZE", value);
				break;
			}

		}
	}

	/**
	 * Save the space between items.
	 *
	 * @param model		Dialog data model
	 * @param space		The spinner holding the space
	 */
	public static void setModelSpaceBetween(DialogDataModel model, JSpinner space) {

		// Stores the editor's raw text, which may not yet be committed to the spinner value; this
		// assumes the editor is a JTextField, or the cast throws.
		model.putString("SPACE_BETWEEN", ((JTextField) space
				.getEditor()).getText());
	}

	/**
	 * Save the First Page Number.
	 *
	 * @param model		Dialog data model
	 * @param startJPage	The spinner holding the first page number
	 */
	public static void setModelFirstPageNumber(DialogDataModel model,
											   JSpinner startJPage) {

		model.putString("FIRST_PAGE_NUMBER",
				((JTextField) startJPage.getEditor()).getText());
	}

}//PageAttributesUtil
