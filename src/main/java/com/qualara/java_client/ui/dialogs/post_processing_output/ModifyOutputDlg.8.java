/*
 * Defines the property rows of a dialog that edits output items: each nested class wraps one
 * property type and supplies its table cell editor or renderer, the text shown in its row and the
 * keyword=value fragment it adds to generated syntax. Static-text rows are read-only and disabled;
 * combo rows keep a selected string plus a parallel array that maps friendly entries to syntax
 * tokens; launch-dialog rows open a modal sub-dialog from a button cell editor and keep the data
 * it returns. Title and outline-label rows share one IndexingPropertyInfo, so continuing their
 * label dialog also replaces that row's indexing data. A null data object or a single space marks
 * a property as "as is", meaning unchanged.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import com.qualara.java_client.ui.controls.ButtonEditCtrl;
import com.qualara.java_client.ui.controls.IButtonEditListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.util.CharacterUtil;
import java.awt.Dimension;
import java.text.MessageFormat;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

@SuppressWarnings("serial")
public class ModifyOutputDlg extends BaseProcedureDialog {

 	/**
 	 * Repainted by IndexingPropertyInfo.setModifyIndexingData so the indexing row's text refreshes
 	 * when another row's dialog changes it.
 	 */
 	private PropertiesTable mPropertiesTable;

	/**
	 * Read-only row: it is constructed disabled and setValue is a no-op, so getValue and the row
	 * text both return the constructor text.
	 */
	protected class StaticTextPropertyInfo extends PropertyInfo {

		String mText = "";

		public StaticTextPropertyInfo(ModifyOutputEnumManager.PropertyType propertyType, String text) {
			super(propertyType, false);
			mText = text;
			// initialize
			setEnabled(false);
		}

		@Override
		public void setValue(Object value) {
			// do nothing
		}

		@Override
		public Object getValue() {
			return mText;
		}

		@Override
		public String getPropertyValueAsText() {
			return mText;
		}

		@Override
		public TableCellRenderer getCellRenderer() {
			return myPropertyInfoTableCellRenderer;
		}

	}

	protected class CommandPropertyInfo extends StaticTextPropertyInfo {
		public CommandPropertyInfo(String command) {
			// The command string itself is the displayed text.
			super(ModifyOutputEnumManager.PropertyType.Command, command);
		}
	}

	protected class TypePropertyInfo extends StaticTextPropertyInfo {
		public TypePropertyInfo() {
			super(ModifyOutputEnumManager.PropertyType.Type, "Type");
		}
	}

	protected class SubTypePropertyInfo extends StaticTextPropertyInfo {
		public SubTypePropertyInfo() {
			super(ModifyOutputEnumManager.PropertyType.SubType, "SubType");
		}
	}

	protected class TableCommentPropertyInfo extends TextFieldPropertyInfo {
		public TableCommentPropertyInfo() {
			super(ModifyOutputEnumManager.PropertyType.TableComment);
		}
		@Override
		public String getSyntax() {
			return super.getSyntax("TABLESUMMARY", true);
		}
	}

	protected class TableTitlePropertyInfo extends ModifyTextLabelPropertyInfo {
		public TableTitlePropertyInfo(IndexingPropertyInfo indexingPropertyInfo) {
			super(ModifyOutputEnumManager.PropertyType.TableTitle, indexingPropertyInfo);
		}
		@Override
		public String getSyntax() {
			// Uses the label syntax builder below, which gives " TABLETITLE=" plus the quoted
			// label expression, or null when the row is as is.
			return super.getSyntax("TABLETITLE");
		}
	}

	protected class OutlineLabelPropertyInfo extends ModifyTextLabelPropertyInfo {
		public OutlineLabelPropertyInfo(IndexingPropertyInfo indexingPropertyInfo) {
			super(ModifyOutputEnumManager.PropertyType.OutlineLabel, indexingPropertyInfo);
		}
		@Override
		public String getSyntax() {
			// Same label syntax as the table title, under the OUTLINELABEL keyword.
			return super.getSyntax("OUTLINELABEL");
		}
	}

	/**
	 * Combo row whose entry list always starts with a single-space "as is" entry at index 0, ahead
	 * of the caller's entries.
	 */
	protected class StringComboboxPropertyInfo extends PropertyInfo {

		String selectedValue;
		JComboBox mComboBox;

		/**
		 * Syntax tokens parallel to the combo entries; both arrays get the same leading space, so
		 * combo index i maps to syntax token i.
		 */
		String[] mComboSyntaxMatch = null;
		boolean mIsEditableCombobox;

		public StringComboboxPropertyInfo(ModifyOutputEnumManager.PropertyType propertyType, String[] entries, boolean isEditableCombobox) {
			super(propertyType, true);
			mIsEditableCombobox = isEditableCombobox;
			if (entries != null) {
				setComboEntries(entries);
			}
		}

		/**
		 * Shifts every entry up one slot, e.g. {"Left", "Right"} becomes {" ", "Left", "Right"}; a
		 * null array would throw here, so the constructor only calls this path when entries is
		 * non-null.
		 */
		private String[] addDefaultAsIsEntry(String[] entries) {
			String[] temp = new String[entries.length + 1];
			System.arraycopy(entries, 0, temp, 1, entries.length);
			temp[0] = " ";  // default is "as is"
			return temp;
		}

		protected void setComboEntries(String[] entries) {
			String[] newEntries = addDefaultAsIsEntry(entries);
			if (newEntries != null) {
				mComboBox = new JComboBox(newEntries);
				mComboBox.setEditable(mIsEditableCombobox);
				// initialize default values
				mComboBox.setSelectedIndex(0);
				// Starting on the space entry keeps isAsIs true until the user picks a real entry.
				selectedValue = " ";
			}
		}

		protected void setComboSyntaxMatch(String[] syntaxMatch) {
			// for reverse lookup, since I store the mComboBox based off
			// the friendly version, not the syntax version (easier to construct the mComboBox)
			mComboSyntaxMatch = addDefaultAsIsEntry(syntaxMatch);
		}

		@Override
		public TableCellEditor getCellEditor() {
			// Each call wraps the same combo box, so every editor returned for this row shares one
			// selection.
			return new DefaultCellEditor(mComboBox);
		}

		@Override
		public void setValue(Object value) {
			// Accepts another combo property (copying its selected string) or a String; any other
			// type fails the String cast.
			if (value instanceof StringComboboxPropertyInfo)
				selectedValue = (String) ((StringComboboxPropertyInfo) value).getValue();
			else
				selectedValue = (String) value;
		}

		@Override
		public Object getValue() {
			return selectedValue;
		}

		@Override
		public String getPropertyValueAsText() {
			return selectedValue;
		}

		public String getPropertyValueAsSyntax() {
			// Example: syntax {"L", "R"} is stored as {" ", "L", "R"}, so selecting index 2
			// ("Right") yields "R". With no syntax array, or an index out of range such as -1 for
			// text typed into an editable combo, it falls back to the displayed text.
			String prop = (mComboSyntaxMatch != null && getSelectedIndex() >= 0 && getSelectedIndex() < mComboSyntaxMatch.length)
				 ? mComboSyntaxMatch[getSelectedIndex()]
				 : null;
			prop = prop != null ? prop : getPropertyValueAsText();
			return prop;
		}

		public String getSyntax(String syntaxKeyWord) {
			return getSyntax(syntaxKeyWord, true);
		}

		/**
		 * Builds " KEY=value", passing the value through SyntaxUtil.wrapText with a double-quote
		 * character when requested; the placeholder text is used only when the value comes back
		 * null.
		 */
		public String getSyntax(String syntaxKeyWord, boolean putDoubleQuotesAroundText) {
			StringBuffer sb = new StringBuffer();
			String editedText = getPropertyValueAsSyntax();
			if (editedText != null) {
				editedText = putDoubleQuotesAroundText ? SyntaxUtil.wrapText(editedText, '"') : editedText;
			}
			else {
				editedText = "TODO Sytnax for : " + propertyType;
			}
			sb.append(" ");
			sb.append(syntaxKeyWord);
			sb.append("=");
			sb.append(editedText);
			return sb.toString();
		}

		public int getSelectedIndex() {
			// Reads the combo box's live selection, not selectedValue, so the syntax lookup
			// follows the combo box.
			return mComboBox.getSelectedIndex();
		}

		@Override
		public boolean isAsIs() {
			// As is only when the stored selection is exactly the single-space entry.
			return selectedValue.equalsIgnoreCase(" ");
		}

		@Override
		protected Object clone() throws CloneNotSupportedException {
			// A fresh combo box with copied items and the same selection keeps the clone's editor
			// from moving the original's selection.
			StringComboboxPropertyInfo c = (StringComboboxPropertyInfo) super.clone();
			c.mComboBox = new JComboBox();
			c.mComboBox.setEditable(mIsEditableCombobox);

			// clone the combo box!
			for (int i = 0; i < mComboBox.getItemCount(); ++i) {
				String s = (String) mComboBox.getItemAt(i);
				c.mComboBox.addItem(s);
			}
			c.mComboBox.setSelectedItem(selectedValue);
			return c;
		}

	}

	protected class IndexingPropertyInfo extends LaunchDialogPropertyInfo {

		/**
		 * Null means as is; replaced by this row's own dialog or by a label row through
		 * setModifyIndexingData.
		 */
		private ModifyIndexingDlg.ModifyIndexingData mModifyIndexingData;

		public IndexingPropertyInfo() {
			super(ModifyOutputEnumManager.PropertyType.Indexing);
		}

		@Override
		String processButtonPressed() {
			// The button listener skips presses while this flag is set and clears it after this
			// call returns.
			mProcessingButtonPressed = true;

		    String previousIndexEdit = null;  // no changes were made (" " or null) are default values)
			// The data object is created before the dialog opens and is kept even when the dialog
			// is cancelled, so isAsIs is false after the first opening.
			if (mModifyIndexingData == null)
				mModifyIndexingData = new ModifyIndexingDlg.ModifyIndexingData();

		    ModifyIndexingDlg dlg = new ModifyIndexingDlg(ModifyOutputDlg.this, mModifyIndexingData);
		    dlg.setVisible(true);
		    // On cancel null is returned and the listener clears the cell's label.
		    if (dlg.wasContinuePressed()) {
		    	mModifyIndexingData = dlg.getModifyIndexingData();
		    	previousIndexEdit = getPropertyValueAsText();
		    }

		    return previousIndexEdit;
		}

		@Override
		public String getPropertyValueAsText() {
			return (!isAsIs()) ? createLabelsAndDataStringRepresentation() : " ";
		}

		private String createLabelsAndDataStringRepresentation() {
			String indexType = ModifyOutputEnumManager.getIndexTypeStringRepresentation(mModifyIndexingData.getIndexingType(), false);
			String indexStart = mModifyIndexingData.getIndexingStartingValue();
			Object[] diffParams = { indexType, indexStart };
			// The resource pattern receives the index type string as {0} and the starting value as
			// {1}.
			String indexDescription =MessageFormat.format(
					getResString("IDS_MODIFY_INDEXING_PROPERTY_TEXT"), diffParams);
			return indexDescription;
		}

		@Override
		public boolean isAsIs() {
			return mModifyIndexingData == null;
		}

		/**
		 * The argument is ignored; the result is " INDEXTYPE=<type> INDEXSTART=<start>", or null
		 * when there is no indexing data.
		 */
		public String getSyntax(String propertyName) {
			StringBuffer sb = new StringBuffer();
			if (!isAsIs()) {
				sb.append(" ");
				sb.append("INDEXTYPE=");
				sb.append(ModifyOutputEnumManager.getIndexTypeStringRepresentation(mModifyIndexingData.getIndexingType(), false));
				sb.append(" ");
				sb.append("INDEXSTART=");
				sb.append(mModifyIndexingData.getIndexingStartingValue());
			}
			return (sb.toString().length() > 0) ? sb.toString() : null;
		}

		/**
		 * Hands out a clone so a label dialog edits a copy; the row changes only through
		 * setModifyIndexingData, and the result is null when as is or if cloning fails.
		 */
		private ModifyIndexingDlg.ModifyIndexingData getModifyIndexingDataCopy() {
			ModifyIndexingDlg.ModifyIndexingData dataCopy = null;
			try {
				dataCopy = (mModifyIndexingData != null) ? (ModifyIndexingDlg.ModifyIndexingData) mModifyIndexingData.clone() : null;
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			return dataCopy;
		}

		@Override
		protected Object clone() throws CloneNotSupportedException {
			IndexingPropertyInfo c = (IndexingPropertyInfo) super.clone();

			// Clones the indexing data so the copy and the original can be edited independently.
			c.mModifyIndexingData = (mModifyIndexingData != null) ? (ModifyIndexingDlg.ModifyIndexingData) mModifyIndexingData.clone() : null;
			return c;
		}

		public void setModifyIndexingData(ModifyIndexingDlg.ModifyIndexingData modifyingIndexingData) {
			mModifyIndexingData = modifyingIndexingData;
			mPropertiesTable.repaint();
		}
	}

	protected class SizePropertyInfo extends LaunchDialogPropertyInfo {

		private ModifySizeDlg.ModifySizeData mModifySizeData;
		/**
		 * Original pixel size, passed unchanged to every size dialog this row opens.
		 */
		private Dimension  mOriginalSizePixels;

		public SizePropertyInfo(Dimension originalSizePixels) {
			super(ModifyOutputEnumManager.PropertyType.Size);
			mOriginalSizePixels = originalSizePixels;
		}

		@Override
		String processButtonPressed() {
			mProcessingButtonPressed = true;
			String previousSizeEdit = null;  // no changes were made (" " or null) are default values)
			if (mModifySizeData == null)
				mModifySizeData = new ModifySizeDlg.ModifySizeData();
			ModifySizeDlg dlg = new ModifySizeDlg(ModifyOutputDlg.this, mModifySizeData, mOriginalSizePixels);
			dlg.setVisible(true);
			if (dlg.wasContinuePressed()) {
				mModifySizeData = dlg.getModifySizeData();
				previousSizeEdit = getPropertyValueAsText();
			}

			return previousSizeEdit;
		}

		@Override
		public String getSyntax() {
			StringBuffer sb = new StringBuffer();
			// Needs size data to be present, so it is only meaningful when the row is not as is;
			// the resource pattern receives measurement type as {0}, width as {1} and height as
			// {2}, and the result has no leading space, unlike the other rows.
			String measurementType = ModifyOutputEnumManager.getMeasurementTypeStringRepresentation(mModifySizeData.getMeasurementType(), true);
			String sizeHeight = mModifySizeData.getHeightValue() + "";
			String sizeWidth = mModifySizeData.getWidthValue() + "";
			String size = MessageFormat.format(getResString("IDS_MODIFY_SIZE_SYNTAX"), measurementType, sizeWidth, sizeHeight);
			sb.append("SIZE=");
			sb.append(size);
			return (sb.length() > 0) ? sb.toString() : null;
		}

		@Override
		public boolean isAsIs() {
			// As is exactly when there is no size data, because only then is the text a single
			// space.
			return getPropertyValueAsText().equalsIgnoreCase(" ");
		}

		@Override
		public String getPropertyValueAsText() {
			// Shows height before width, the reverse of the syntax order: height 50, width 75
			// gives "50%, 75%" in percent mode and "50, 75" otherwise.
			StringBuffer sb = new StringBuffer();
			if (mModifySizeData != null) {
				sb.append(mModifySizeData.getHeightValue());
				if (mModifySizeData.getMeasurementType() == ModifyOutputEnumManager.MeasurementType.Percent)
					sb.append("%");
				sb.append(", ");
				sb.append(mModifySizeData.getWidthValue());
				if (mModifySizeData.getMeasurementType() == ModifyOutputEnumManager.MeasurementType.Percent)
					sb.append("%");
			}
			return (sb.length() > 0) ? sb.toString() : " ";
		}
	}

	protected class ModifyTextLabelPropertyInfo extends LaunchDialogPropertyInfo {

		ModifyLabelsTextDlg.ModifyLabelsAndTextData mModifyLabelsAndTextData = null;
		/**
		 * Shared indexing row; its data is read as a copy for the label dialog and overwritten
		 * when that dialog is continued.
		 */
		IndexingPropertyInfo mIndexingPropertyInfo = null;

		public ModifyTextLabelPropertyInfo(ModifyOutputEnumManager.PropertyType propertyType, IndexingPropertyInfo indexingPropertyInfo) {
			super(propertyType);
			mIndexingPropertyInfo = indexingPropertyInfo;
		}

		@Override
		String processButtonPressed() {
			mProcessingButtonPressed = true;
			String previousTextEdit = null;  // no changes were made (" " or null) are default values)
		    ModifyLabelsTextDlg.ModifyLabelsAndTextData previousLabelsAndTextData = (mModifyLabelsAndTextData == null) ? new ModifyLabelsTextDlg.ModifyLabelsAndTextData() : mModifyLabelsAndTextData;
		    // Passes the current label data, which may be null on first use, and a copy of the
		    // shared indexing data.
		    ModifyLabelsTextDlg labelsTextDlg = new ModifyLabelsTextDlg(ModifyOutputDlg.this, mModifyLabelsAndTextData, getModifyingIndexData());
		    labelsTextDlg.setVisible(true);
		    if (labelsTextDlg.wasContinuePressed()) {
		    	this.mModifyLabelsAndTextData = labelsTextDlg.getModifyLabelsAndTextData();
		    	ModifyIndexingDlg.ModifyIndexingData modifyingIndexData = labelsTextDlg.getModifyingIndexData();
		    	// Continuing the label dialog replaces the shared indexing row's data, possibly
		    	// with null, and repaints the table.
		    	mIndexingPropertyInfo.setModifyIndexingData(modifyingIndexData);
		    	previousTextEdit = getPropertyValueAsText();
		    }
		    return previousTextEdit;
		}

		/**
		 * Get a copy of the current modifyIndexingData so we can pass to the dialog
		 */
		protected ModifyIndexingDlg.ModifyIndexingData getModifyingIndexData() {
			return mIndexingPropertyInfo.getModifyIndexingDataCopy();
		}

		@Override
		public String getPropertyValueAsText() {
			return (!isAsIs()) ? createLabelsAndDataStringRepresentation() : " ";
		}

		/**
		 * This is for various types, names, labels, etc.
		 **/
		private String createLabelsAndDataStringRepresentationOLFD() {
			StringBuffer sb = new StringBuffer();
			if (mModifyLabelsAndTextData.isDoAddText()) {
				sb.append(getResString("IDS_MODIFY_LABELS_TEXT_PROPERTY_TEXT"));
				sb.append(mModifyLabelsAndTextData.getAddToTextString());
			}
			if (mModifyLabelsAndTextData.isDoIndexing() & getModifyingIndexData() != null) {
				sb.append((sb.toString().length() > 0) ? "; " : "");  // semicolon separator
				sb.append(getResString("IDS_MODIFY_LABELS_TEXT_PROPERTY_INDEX"));
				sb.append((getModifyingIndexData().getIndexingStartingValue() != null) ? getModifyingIndexData().getIndexingStartingValue() : "1");
			}
			return sb.toString();
		}

		/**
		 * This is for various types, names, labels, etc.
		 **/
		public String createLabelsAndDataStringRepresentation() {
			// Display form: with add text "Total" and index placement after it gives the wrapped
			// text followed by "+<INDEX>"; placement before reverses the order; with only text or
			// only indexing just that part shows, and with neither the result is null.
			StringBuffer sb = new StringBuffer();
			if (!isAsIs()){
				String indexString = "<INDEX>";
				String string = "";
				if (mModifyLabelsAndTextData.isDoAddText() && mModifyLabelsAndTextData.isDoIndexing()) {
					String addText = SyntaxUtil.wrapText(mModifyLabelsAndTextData.getAddToTextString(), '\"');
					if (mModifyLabelsAndTextData.getIndexingPlacementType() == ModifyOutputEnumManager.IndexPlacementType.PLACEMENT_AFTER)
						string = addText + "+" + indexString;
					else if (mModifyLabelsAndTextData.getIndexingPlacementType() == ModifyOutputEnumManager.IndexPlacementType.PLACEMENT_BEFORE)
						string = indexString + "+" + addText;
					else
						string = addText;
				}
				else if (mModifyLabelsAndTextData.isDoAddText()) {
					string = mModifyLabelsAndTextData.getAddToTextString();
				}
				else if (mModifyLabelsAndTextData.isDoIndexing()) {
					string = indexString;
				}

				sb.append(string);
			}

			return (sb.toString().length() > 0) ? sb.toString() : null;
		}

		@Override
		public boolean isAsIs() {
			return mModifyLabelsAndTextData == null;
		}

		/**
		 * Example with propertyName TABLETITLE, text "Sum" added after the label, index after and
		 * separator "-": text is ")LABEL Sum", the pieces become " )LABEL Sum - )INDEX", and that
		 * is quoted into " TABLETITLE=..."; null is returned when the row is as is.
		 */
		public String getSyntax(String propertyName) {
			StringBuffer sb = new StringBuffer();
			if (!isAsIs()) {
				// An empty separator counts as none, so no separator token or extra space is
				// written.
				String indexSeperator = ((mModifyLabelsAndTextData.getIndexingSeperator() != null) && mModifyLabelsAndTextData.getIndexingSeperator().length() > 0) ? mModifyLabelsAndTextData.getIndexingSeperator() : null;

				sb.append(" ");
				sb.append(propertyName);
				sb.append("=");

				String text;
				// just pass the text string
				if (mModifyLabelsAndTextData.isDoAddText()) {
					String addText = mModifyLabelsAndTextData.getAddToTextString();
					if (mModifyLabelsAndTextData.getAddPlacementType() == ModifyOutputEnumManager.AddPlacementType.PLACEMENT_ADD_AFTER)
						text = ")LABEL " + addText;
					else if (mModifyLabelsAndTextData.getAddPlacementType() == ModifyOutputEnumManager.AddPlacementType.PLACEMENT_ADD_BEFORE)
						text = addText + " )LABEL";
					else
						text = addText;
				}
				else {
					// Without added text the value is just the label token.
					text = ")LABEL";
				}

				StringBuffer addSb = new StringBuffer();
				if (mModifyLabelsAndTextData.isDoIndexing()) {
					if (mModifyLabelsAndTextData.getIndexingPlacementType() == ModifyOutputEnumManager.IndexPlacementType.PLACEMENT_AFTER) {
						addSb.append(" ");
						addSb.append(text);
						if (indexSeperator != null) {
							addSb.append(" ");
							addSb.append(indexSeperator);
						}
						addSb.append(" ");
						addSb.append(")INDEX");
					}
					else if (mModifyLabelsAndTextData.getIndexingPlacementType() == ModifyOutputEnumManager.IndexPlacementType.PLACEMENT_BEFORE) {
						addSb.append(" ");
						addSb.append(")INDEX");
						if (indexSeperator != null) {
							addSb.append(" ");
							addSb.append(indexSeperator);
						}
						addSb.append(" ");
						addSb.append(text);
					}
				}
				else {
					addSb.append(text);
				}
				text = addSb.toString();

				sb.append(formatEditForSyntax(text));
			}
			return (sb.toString().length() > 0) ? sb.toString() : null;
		}

		/**
		 * Takes the first character of CharacterUtil.smartQuote's result as the quote character,
		 * then turns each newline into quote, space, quote so the value splits into adjacent
		 * quoted pieces on one line.
		 */
		private String formatEditForSyntax(String editedText) {
			// quote the text for syntax output
			editedText = CharacterUtil.smartQuote(editedText);
			// continue each new line with the same quote character
			char quoteChar = editedText.charAt(0);
			String quoteString = new String(new char[] {quoteChar});
			String returnString = editedText.replace("\n", quoteString + " " + quoteString);
			return returnString;
		}

		@Override
		protected Object clone() throws CloneNotSupportedException {
			ModifyTextLabelPropertyInfo c = (ModifyTextLabelPropertyInfo) super.clone();

			// Clones the label data so the copy and the original can be edited independently.
			c.mModifyLabelsAndTextData = (mModifyLabelsAndTextData != null) ? (ModifyLabelsTextDlg.ModifyLabelsAndTextData) mModifyLabelsAndTextData.clone() : null;
			return c;
		}

	}

	/**
	 * Base for rows edited through a modal dialog opened by a button cell editor; subclasses keep
	 * their own data and produce the display text and syntax from it.
	 */
	protected abstract class LaunchDialogPropertyInfo extends PropertyInfo implements Cloneable {

		/**
		 * Last non-null text returned by a continued dialog.
		 */
		String mEditControlText = " ";
		/**
		 * Set by processButtonPressed and cleared by the button listener; while it is set, further
		 * presses are ignored.
		 */
		boolean mProcessingButtonPressed = false;

		public LaunchDialogPropertyInfo(ModifyOutputEnumManager.PropertyType propertyType) {
			super(propertyType, true);
		}

		@Override
		public TableCellEditor getCellEditor() {
			// Each call creates a new button editor using button style 0.
			return new MyButtonEditCtrl(0);
		}

		@Override
		public void setValue(Object value) {
			// ignored
		}

		@Override
		public Object getValue() {
			// The row has no value of its own; display text and syntax come from subclass data.
			return null;
		}

		@Override
		public String getPropertyValueAsText() {
			return "";  // place-holder for edit control
		}

		@Override
		protected Object clone() throws CloneNotSupportedException {
			LaunchDialogPropertyInfo c = (LaunchDialogPropertyInfo) super.clone();
			return c;
		}

		/**
		 * Subclasses must set mProcessingButtonPressed, show their dialog, and return the new
		 * display text on continue or null on cancel.
		 */
		abstract String processButtonPressed();

		private class MyButtonEditCtrl extends ButtonEditCtrl {
	        private MyButtonEditCtrl(int buttonStyle) {
	        	super(buttonStyle, true);
	            this.addButtonListener(new IButtonEditListener() {
	            	@Override
					public void buttonPressed(long buttonNumID, int buttonIndex) {
	            		String previousEdit = null;  // no changes were made (" " or null) are default values)
	            		// Skips a press that arrives while a dialog from an earlier press is still
	            		// being processed.
	            		if (!LaunchDialogPropertyInfo.this.mProcessingButtonPressed) {
		            		previousEdit = LaunchDialogPropertyInfo.this.processButtonPressed();
		            		// Cleared once the modal dialog has closed, whether it was continued
		            		// or cancelled.
		            		LaunchDialogPropertyInfo.this.mProcessingButtonPressed = false;  // reset when done processing
		            		if (previousEdit != null) {
		            			mLabelField.setText(previousEdit);
		            			LaunchDialogPropertyInfo.this.mEditControlText = previousEdit;
		            		}
		            		else {
		            			// A cancelled dialog leaves the label field empty and
		            			// mEditControlText unchanged.
		            			mLabelField.setText("");
		            		}
	            		}
	            	}
	            });
	        }

			/**
			 * Replaces the editor's button reference held in the inherited mButton field.
			 */
			protected void setButton(JButton button) {
				mButton = button;
			}

		}
	}

}
