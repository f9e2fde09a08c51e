/*
 * Builds the modify-output dialog's syntax text and drives selection in the output viewer tree.
 * Each row of the selection table is a SelectionRowData that holds the selected viewer items, the
 * user's selection choice and the edited PropertyInfo list. The append methods turn a row's
 * non-default properties into subcommand text, using the static subcommand-to-property-type map to
 * decide which properties belong under which subcommand. The static selectViewerItemsInViewer and
 * covertToSpssTreeNodesCriteriaType methods pass a row's selection choice to SelectSpssTreeNodes
 * so the viewer tree selection matches the row.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;
import com.qualara.java_client.core.documents.output.modify.OutputModifyIndexing;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.output.SelectSpssTreeNodes;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import java.awt.Window;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import javax.swing.JTable;
import javax.swing.JTree;

public class ModifyOutputDlg extends BaseProcedureDialog {

	private ViewerFrame mViewerFrame;
	private SelectionTable mSelectionTable;
	private PropertiesTable mPropertiesTable;
	ModifyOutputSelectDlgHandler modifyOutputSelectDlgHandler = new ModifyOutputSelectDlgHandler();
	ModifyOutputCallback mModifyOutputCallback;
	/**
	 * Static, so every dialog instance shares it; keys are subcommand strings such as "/TABLE",
	 * and a key with no entry yields null, which is then passed straight to allPropertiesAsIs and
	 * findPropertyInfosForTypes.
	 */
	static final HashMap<String, ModifyOutputEnumManager.PropertyType[]> mSyntaxSubCommandToPropertiesMap = new HashMap<String, ModifyOutputEnumManager.PropertyType[]>();


	/**
	 * Advances an index label (number, letter or roman numeral) by the given increment.
	 */
	private String incrementStartIndexText(ModifyOutputEnumManager.IndexType indexType, String startText, int increment) {
		// Any index type outside the listed cases falls through to default and returns startText
		// unchanged.
		String incrementedText = startText;

		switch (indexType) {
			case TYPE_NUMBER:
				{
					// Plain arithmetic, for example "3" with increment 2 gives "5"; text that is
					// not an integer makes Integer.parseInt throw NumberFormatException, which is
					// not caught here.
					int numericValue = Integer.parseInt(startText) + increment;
					incrementedText = "" + numericValue;
					break;
				}
			case TYPE_LOWERCASE_ALPHA:
			case TYPE_UPPERCASE_ALPHA:
				// Letters and roman numerals are both converted to a number, shifted by the
				// increment, then converted back; the lowercase flag picks the letter case, and
				// the letter path passes one less than the sum to getLetter.
				incrementedText = OutputModifyIndexing.getLetter(OutputModifyIndexing.convertAlphabetToNumber(startText) + increment - 1,
						indexType == ModifyOutputEnumManager.IndexType.TYPE_LOWERCASE_ALPHA);
				break;
			case TYPE_LOWERCASE_ROMAN:
			case TYPE_UPPERCASE_ROMAN:
				incrementedText = OutputModifyIndexing.getRoman(OutputModifyIndexing.convertRomanToNumber(startText) + increment,
						indexType == ModifyOutputEnumManager.IndexType.TYPE_LOWERCASE_ROMAN);
				break;
			default:
				break;
		}

		return incrementedText;
	}


	/**
	 * The /TABLE subcommand, including its SELECTEDLAYER keyword, is written only when at least
	 * one table property differs from as-is; conditional styling is checked on its own afterwards,
	 * so it can be written even when the /TABLE line is skipped.
	 */
	private void appendTableSyntax(StringBuffer syntaxBuffer, SelectionRowData selectionRowData) {
		ModifyOutputEnumManager.PropertyType[] propertyTypes = mSyntaxSubCommandToPropertiesMap.get("/TABLE");

		if (!selectionRowData.allPropertiesAsIs(propertyTypes)) {
			syntaxBuffer.append("\n");
			syntaxBuffer.append(SyntaxUtil.getSubCommand("/TABLE"));

			// TopLayer is passed as the second argument here, whereas the general overload passes
			// null; the top-layer choices are written below as SELECTEDLAYER rather than through
			// their own getSyntax text.
			ArrayList<PropertyInfo> propertyInfos = selectionRowData.findPropertyInfosForTypes(propertyTypes, ModifyOutputEnumManager.PropertyType.TopLayer, true);
			for (int i = 0; i < propertyInfos.size(); i++) {
				PropertyInfo propertyInfo = propertyInfos.get(i);
				if (propertyInfo != null) {
					String syntax = propertyInfo.getSyntax();
					if (syntax != null && syntax.length() > 0) {
						syntaxBuffer.append(" " + syntax);
					}
				}
			}

			ArrayList<PropertyInfo> topLayerInfos = selectionRowData.findPropertyInfosForType(ModifyOutputEnumManager.PropertyType.TopLayer, true);
			if (topLayerInfos != null && topLayerInfos.size() > 0) {
				syntaxBuffer.append(" SELECTEDLAYER=");
				// Each layer becomes a quoted dimension name and a quoted category name joined by
				// a comma with a trailing space; after the loop the whole list is wrapped in
				// square brackets.
				StringBuffer layerBuffer = new StringBuffer();
				for (int i = 0; i < topLayerInfos.size(); i++) {
					TopLayerPropertyInfo topLayerInfo = (TopLayerPropertyInfo) topLayerInfos.get(i);
					String selectedDimensionName = topLayerInfo.getSelectedDimensionName();
					String selectedCategoryName = topLayerInfo.getSelectedCategoryName();
					if (topLayerInfo != null) {
						layerBuffer.append(SyntaxUtil.wrapText(selectedDimensionName.toString(), '"'));
						layerBuffer.append(",");
						layerBuffer.append(SyntaxUtil.wrapText(selectedCategoryName.toString(), '"'));
						layerBuffer.append(" ");
					}
				}
				if (layerBuffer.length() > 0) {
					syntaxBuffer.append(SyntaxUtil.wrapText(layerBuffer.toString(), '[', ']'));
				}
			}
		}

		ConditionalStylingPropertyInfo conditionalStylingPropertyInfo = selectionRowData.getConditionalStylingPropertyInfo();
		if (conditionalStylingPropertyInfo != null && !conditionalStylingPropertyInfo.isAsIs()) {
			String syntax = conditionalStylingPropertyInfo.getSyntax();
			if (syntax != null && syntax.length() > 0) {
				// Conditional styling goes on its own line and supplies its complete text, so no
				// subcommand header is added for it.
				syntaxBuffer.append("\n");
				syntaxBuffer.append(syntax);
			}
		}
	}


	private void appendPropertiesSyntax(StringBuffer syntaxBuffer, SelectionRowData selectionRowData, String subCommand) {
		appendPropertiesSyntax(syntaxBuffer, selectionRowData, subCommand, true);
	}


	/**
	 * When appendSubCommand is false, the property text goes onto the current line without a
	 * newline or a subcommand header.
	 */
	private void appendPropertiesSyntax(StringBuffer syntaxBuffer, SelectionRowData selectionRowData, String subCommand, boolean appendSubCommand) {
		ModifyOutputEnumManager.PropertyType[] propertyTypes = mSyntaxSubCommandToPropertiesMap.get(subCommand);

		if (!selectionRowData.allPropertiesAsIs(propertyTypes)) {
			if (appendSubCommand) {
				syntaxBuffer.append("\n");
				syntaxBuffer.append(SyntaxUtil.getSubCommand(subCommand));
			}

			// Null entries and properties whose syntax is null or empty are skipped, so a property
			// only adds text when it yields some.
			ArrayList<PropertyInfo> propertyInfos = selectionRowData.findPropertyInfosForTypes(propertyTypes, null, true);
			for (int i = 0; i < propertyInfos.size(); i++) {
				PropertyInfo propertyInfo = propertyInfos.get(i);
				if (propertyInfo != null) {
					String syntax = propertyInfo.getSyntax();
					if (syntax != null && syntax.length() > 0) {
						syntaxBuffer.append(" " + syntax);
					}
				}
			}
		}
	}


	/**
	 * Returns false for null or empty text and for anything Double.parseDouble rejects; values
	 * such as "1e3" or "NaN" are accepted.
	 */
	public static boolean isValidDouble(String text) {
		boolean isValid = true;

		if (text != null && text.length() > 0) {
			try {
				Double.parseDouble(text);
			} catch (NumberFormatException e) {
				isValid = false;
			}
		} else {
			isValid = false;
		}

		return isValid;
	}


	/**
	 * Returns false for null, empty, decimal text such as "12.0", and values outside the long
	 * range, all through Long.parseLong's NumberFormatException.
	 */
	public static boolean isValidLong(String text) {
		boolean isValid = true;

		if (text != null && text.length() > 0) {
			try {
				Long.parseLong(text);
			} catch (NumberFormatException e) {
				isValid = false;
			}
		} else {
			isValid = false;
		}

		return isValid;
	}


	private void selectSelectionTableRow(int row, boolean suppressSelectionListener) {
		if (mSelectionTable.getRowCount() > 0) {
			// The selection listener is taken off while the selection changes programmatically, so
			// the row handler does not run for that change, and it is added back afterwards.
			if (suppressSelectionListener) {
				mSelectionTable.removeListSelectionListener();
			}
			selectRow(mSelectionTable, 0);
			if (suppressSelectionListener) {
				mSelectionTable.addListSelectionListener();
			}
		}
	}


	/**
	 * Row indexes outside the table are ignored; otherwise the row is selected, anchor and lead
	 * are set on both the row and the column models so keyboard navigation starts from that cell,
	 * and the table scrolls to it.
	 */
	private void selectRow(JTable table, int row) {
		if (row >= 0 && row < table.getRowCount()) {
			table.setRowSelectionInterval(row, row);
			table.getColumnModel().getSelectionModel().setAnchorSelectionIndex(0);
			table.getColumnModel().getSelectionModel().setLeadSelectionIndex(0);
			table.getSelectionModel().setAnchorSelectionIndex(row);
			table.getSelectionModel().setLeadSelectionIndex(row);
			table.scrollRectToVisible(table.getCellRect(row, 0, false));
		}
	}


	/**
	 * Commits any edit in progress in either table so the typed value reaches the table model
	 * before it is read.
	 */
	private void stopAllCellEditing() {
		if (mPropertiesTable.isEditing()) {
			mPropertiesTable.getCellEditor().stopCellEditing();
		}
		if (mSelectionTable.isEditing()) {
			mSelectionTable.getCellEditor().stopCellEditing();
		}
	}


	@Override
	protected boolean okPastePressed() {
		// The callback is told the dialog is closing before the base class handles OK or Paste,
		// and the base class's result is returned.
		if (mModifyOutputCallback != null) {
			mModifyOutputCallback.processDialogClosing();
		}
		return super.okPastePressed();
	}


	@Override
	protected boolean cancelPressed() {
		// Unlike okPastePressed, the base class runs first and the callback afterwards, and this
		// method returns true whatever the base class returns.
		super.cancelPressed();
		if (mModifyOutputCallback != null) {
			mModifyOutputCallback.processDialogClosing();
		}
		return true;
	}


	public JTree getViewerPaneTree() {
		return mViewerFrame.getViewerTreePane().getViewerTree();
	}


	@Override
	public void reset() {
		setupDefaultSelectionTable();
		enableControls();
	}


	/**
	 * Focus goes to the selection sub-dialog while it is showing; otherwise to this dialog and
	 * then its selection table.
	 */
	public void forceFocus() {
		if (modifyOutputSelectDlgHandler != null && modifyOutputSelectDlgHandler.isModifyOutputSelectDlgVisible()) {
			modifyOutputSelectDlgHandler.forceForcus();
		} else {
			requestFocus();
			mSelectionTable.requestFocusInWindow();
		}
	}


	/**
	 * Error messages are parented to the selection sub-dialog while it is visible, so they appear
	 * over the window the user is working in.
	 */
	public Window getErrorMessageParent() {
		return modifyOutputSelectDlgHandler != null && modifyOutputSelectDlgHandler.isModifyOutputSelectDlgVisible()
				? modifyOutputSelectDlgHandler.getModifyOutputSelectDialog() : this;
	}


	@Override
	protected void loadDialogState() {
		loadSizeAndLocationState();
		loadState(getDialogDataModel(), this, mNameLabelOverride, false);
	}


	/**
	 * The name criteria are applied to the items currently selected in the viewer.
	 */
	public void selectViewerItemsBasedOnName(ModifyOutputEnumManager.CriteriaType criteriaType, String nameText) {
		SelectSpssTreeNodes.CriteriaType treeNodesCriteriaType = covertToSpssTreeNodesCriteriaType(criteriaType);
		new SelectSpssTreeNodes(mViewerFrame)
				.selectViewerItemsBasedOnName(getSelectedViewerItemList(mViewerFrame), treeNodesCriteriaType, nameText, false);
	}


	public void selectViewerItemsInViewer(ArrayList<ViewerItem> viewerItems, ModifyOutputSelectionChoice selectionChoice) {
		selectViewerItemsInViewer(mViewerFrame, viewerItems, selectionChoice);
	}


	public static void selectViewerItemsInViewer(ViewerFrame viewerFrame, ArrayList<ViewerItem> viewerItems,
			ModifyOutputSelectionChoice selectionChoice) {
		// A null or empty item list clears the viewer tree's selection instead of selecting
		// anything.
		if (viewerItems != null && viewerItems.size() > 0) {
			SelectSpssTreeNodes selectSpssTreeNodes = new SelectSpssTreeNodes(viewerFrame);
			if (selectionChoice.getSelectionChoice() == SelectionChoice.AllOfThisType) {
				selectSpssTreeNodes.selectAllOfThisType(viewerItems, true, false);
			} else if (selectionChoice.getSelectionChoice() == SelectionChoice.AllOfThisSubType) {
				selectSpssTreeNodes.selectAllOfThisSubType(viewerItems, false);
			} else if (selectionChoice.getSelectionChoice() == SelectionChoice.AllSameName) {
				selectSpssTreeNodes.selectViewerItemsBasedOnName(viewerItems, covertToSpssTreeNodesCriteriaType(selectionChoice.getCriteriaType()),
						selectionChoice.getValueText(), false);
			} else {
				// SelectedOnly, and any choice not matched above, selects just the given items.
				selectSpssTreeNodes.selectNodes(viewerItems, false);
			}
		} else {
			viewerFrame.getViewerTreePane().getViewerTree().clearSelection();
		}
	}


	private static SelectSpssTreeNodes.CriteriaType covertToSpssTreeNodesCriteriaType(ModifyOutputEnumManager.CriteriaType criteriaType) {
		// Exactly is the default, so any criteria value not matched below maps to Exactly; a null
		// criteriaType makes the switch throw NullPointerException.
		SelectSpssTreeNodes.CriteriaType treeNodesCriteriaType = SelectSpssTreeNodes.CriteriaType.Exactly;

		switch (criteriaType) {
			case BeginsWith:
				treeNodesCriteriaType = SelectSpssTreeNodes.CriteriaType.BeginsWith;
				break;
			case Contains:
				treeNodesCriteriaType = SelectSpssTreeNodes.CriteriaType.Contains;
				break;
			case EndsWith:
				treeNodesCriteriaType = SelectSpssTreeNodes.CriteriaType.EndsWith;
				break;
			case Exactly:
				treeNodesCriteriaType = SelectSpssTreeNodes.CriteriaType.Exactly;
				break;
			default:
				break;
		}

		return treeNodesCriteriaType;
	}


	/**
	 * SelectionType is derived by calculatetSelectionType; SelectionChoice says how far a row's
	 * selection reaches beyond the items themselves.
	 */
	public enum SelectionType { AllSameType, Mixed, AllSameTableSubTypes, MixedTableSubTypes, Empty };
	public enum SelectionChoice { SelectedOnly, AllOfThisType, AllOfThisSubType, AllSameName };


	/**
	 * A non-static inner class, so it can reach the dialog's getResString for its display text.
	 */
	public class SelectionRowData implements Cloneable {

		/**
		 * The viewer items this row covers; doSetup derives selectionType from them.
		 */
		SelectionInfo selectionInfo;
		ModifyOutputSelectionChoice mModifyOutputSelectionChoice;
		SelectionType selectionType;
		boolean delete;
		ModifyOutputEnumManager.VisibleType visibleType;
        ArrayList<PropertyInfo> propertyInfos;
		boolean isValidSelection;
		TableSelectionItem primaryTableSelectionItem;
		TableSelectionItem primaryLayeredTableSelectionItem;
		/**
		 * The default constructor gives the row a freshly created selection choice.
		 */
		private int numTables;
		private int maxTableColumnCount;
		
		private SelectionRowData()
        {
            this (new ModifyOutputSelectionChoice());

        }
                
        
        private SelectionRowData(ModifyOutputSelectionChoice modifyOutputSelectionChoice) {   
        	selectionInfo = new SelectionInfo();
    		isValidSelection = true;
    		primaryTableSelectionItem = null;
    		primaryLayeredTableSelectionItem = null;
    		mModifyOutputSelectionChoice = modifyOutputSelectionChoice;
        }



		public SelectionInfo getSelectionInfo() {
			return selectionInfo;
		}


		public void setSelectionInfo(SelectionInfo selectionInfo) {
			this.selectionInfo = selectionInfo;
		}


		public void addSelectionItem(SelectionItem selectionItem) {
			selectionInfo.addSelectionItem(selectionItem);
		}


		/**
		 * Each selection choice has its own text builder; the result is the text shown for the
		 * row's selection.
		 */
		public String getSelectionStringRepresentation() {
			String selectionStringRepresentation = new String();;
			
			switch (mModifyOutputSelectionChoice.getSelectionChoice()) {
			
				case SelectedOnly:
					selectionStringRepresentation = getSelectedOnlyStringRepresentation();
					break;
				
				case AllOfThisType:
					selectionStringRepresentation = getAllOfThisTypeStringRepresentation();
					break;
				
				case AllOfThisSubType:
					selectionStringRepresentation = getAllOfThisSubTypeStringRepresentation();
					break;
					
				case AllSameName:
					selectionStringRepresentation = getAllWithSimilarNameStringRepresentation();
					break;
			}
			
			return selectionStringRepresentation;
		}


		public SelectionChoice getSelectionChoice() {
			return mModifyOutputSelectionChoice.getSelectionChoice();
		}


		public boolean isSelectAsLastCommand() {
			return mModifyOutputSelectionChoice.isSelectAsLastCommand();
		}


		public ModifyOutputSelectionChoice getModifyOutputSelectionChoice() {
			return mModifyOutputSelectionChoice;
		}


		/**
		 * Writes each procedure name, with its index in parentheses when the index is not -1. The
		 * map keeps only the last index written per name, so only a repeat of that name and index
		 * is skipped. For example, items (A,1),(A,1),(A,2),(B,-1) give "A(1), A(2), B", and since
		 * -1 is never stored, a second (B,-1) would add another "B".
		 */
		public String getSelectedOnlyStringRepresentation() {
			SelectionItem selectionItem;
			StringBuffer returnBuffer = new StringBuffer();
			
			HashMap<String, Integer> procedureNameAndIndexMap = new HashMap<String, Integer>();
			for (int i = 0; i < selectionInfo.getNumSelectionItems(); i++) {
				selectionItem = selectionInfo.getSelectionItems().get(i);
				int procedureIndex = selectionItem.getProcedureIndex();
				Integer selIndex = procedureNameAndIndexMap.get(selectionItem.getProcedureName());
				if (selIndex == null || selIndex.intValue() != procedureIndex) {
					if (returnBuffer.toString().length() != 0) {
						returnBuffer.append(", ");
					}
					returnBuffer.append(selectionItem.getProcedureName());
					if (procedureIndex != -1) {
						procedureNameAndIndexMap.put(selectionItem.getProcedureName(), procedureIndex);
						returnBuffer.append("(");
						returnBuffer.append(procedureIndex);
						returnBuffer.append(")");
					}
					
				}
			}
			
			return returnBuffer.toString();
		}


		public String getAllOfThisTypeStringRepresentation() {
			// A null text for the first item's type is shown as an empty string.
			String selectAllString = ModifyOutputEnumManager.getTreeSelectionTypeAllStringRepresentation(selectionInfo.getFirsUserViewerSelectionType(), false);
			return selectAllString != null ? selectAllString : "";
		}
		
		
		public String getAllOfThisSubTypeStringRepresentation() {
			String selectTypeDelegateString = getAllOfThisTypeStringRepresentation();
			String subTypeString = selectionInfo.getFirstItemSubType();
			subTypeString = subTypeString != null ? subTypeString : "";
			
			// The type text fills argument {0} and the first item's subtype, or an empty string,
			// fills {1}.
			String returnSelectAllStringontInFormat = 
					MessageFormat.format(getResString("IDS_MODIFY_ALL_OBJECTS_OF_THIS_SUBTYPE"), 
							selectTypeDelegateString, 
							subTypeString);
			
			return returnSelectAllStringontInFormat;
		}		


		
		public String getAllWithSimilarNameStringRepresentation() {
			
			String criteriaTypeString = ModifyOutputEnumManager.getCriteriaTypeStringRepresentation(mModifyOutputSelectionChoice.getCriteriaType(), false);
			String valueText = mModifyOutputSelectionChoice.getValueText();
			
			String returnSelectAllStringontInFormat = 
					MessageFormat.format(getResString("IDS_MODIFY_ALL_OBJECTS_OF_THIS_SUBTYPE"), 
							criteriaTypeString, 
							valueText);
			
			return returnSelectAllStringontInFormat;
		}		


		/**
		 * Returns an empty string for an Empty selection, and also when doSetup has not yet set
		 * selectionType. For all-same table subtypes, fillOutFormatInfo chooses between the
		 * formatted subtype name and a plain singular or plural tables label chosen by item count.
		 */
		public String getTypeStringRepresentation(boolean fillOutFormatInfo) {
			StringBuffer returnBuffer = new StringBuffer();
			SelectionItem selectionItem;
			
			if (selectionType != SelectionType.Empty) {
				if (selectionType == SelectionType.Mixed) {
					returnBuffer.append(getResString("IDS_SELECTION_TYPE_MIXED"));
				} else if (selectionType == SelectionType.MixedTableSubTypes) {
					returnBuffer.append(getResString("IDS_SELECTION_TYPE_TABLES_MIXED"));
				} else {
					if (selectionInfo.getNumSelectionItems() > 0) {
						selectionItem = selectionInfo.getSelectionItems().get(0);
						if (selectionType == SelectionType.AllSameType) {
							returnBuffer.append(selectionItem.getTypeName());
						} else if (selectionType == SelectionType.AllSameTableSubTypes) {
							if (fillOutFormatInfo) {
								returnBuffer.append(MessageFormat.format(getResString("IDS_SELECTION_TYPE_TABLE_SUBTYPE"), "" + selectionItem.getSubTypeName()));
							} else {
								returnBuffer.append(selectionInfo.getSelectionItems().size() > 1 ? getResString("IDS_SELECTION_TYPE_TABLES") : getResString("IDS_SELECTION_TYPE_TABLE"));
							}
						}
					}

					
				}
			}
			
			return returnBuffer.toString();

		}

		
		/**
		 * Only a selection of tables sharing one subtype has a subtype; in every other case, or
		 * when the name is null, "n/a" is returned.
		 */
		public String getSubTypeStringRepresentation() {
			String subType = null;
			
			if (selectionType == SelectionType.AllSameTableSubTypes) {
				if (selectionInfo.getNumSelectionItems() > 0) {
					SelectionItem selectionItem = selectionInfo.getSelectionItems().get(0);
					subType = selectionItem.getSubTypeName();
				}
			}
			
			return subType != null ? subType : "n/a";
		}



		public boolean isDelete() {
			return delete;
		}
		
		/**
		 * True when any text or label property has modify data with indexing turned on;
		 * propertyInfos must already be set, or the loop throws NullPointerException.
		 */
		public boolean isDoIndexing() {
			boolean isDoIndexing = false;
			for(PropertyInfo pi: propertyInfos)
			{
				if (pi instanceof ModifyTextLabelPropertyInfo) {
					ModifyTextLabelPropertyInfo theModifyTextLabelPropertyInfo = (ModifyTextLabelPropertyInfo) pi;
					isDoIndexing = theModifyTextLabelPropertyInfo.mModifyLabelsAndTextData != null && theModifyTextLabelPropertyInfo.mModifyLabelsAndTextData.isDoIndexing();
					if (isDoIndexing)
						break;
				}
			}
			
			return isDoIndexing;
		}
		
		
		/**
		 * Only the first text or label property is consulted, because the loop breaks after it;
		 * the result is null if it has no non-empty starting value or if there is no such
		 * property.
		 */
		public String getIndexingStart() {
			String indexingStart = null;
			for(PropertyInfo pi: propertyInfos)
			{
				if (pi instanceof ModifyTextLabelPropertyInfo) {
					ModifyTextLabelPropertyInfo theModifyTextLabelPropertyInfo = (ModifyTextLabelPropertyInfo) pi;
					String indexingStartingValue = theModifyTextLabelPropertyInfo.getModifyingIndexData().getIndexingStartingValue();
					if (indexingStartingValue != null && indexingStartingValue.length() > 0) {
						indexingStart = indexingStartingValue;
					}
					break;
				}
			}
			
			return indexingStart;
		}
		
		
		/**
		 * Reads only the first text or label property, as getIndexingStart does; the result is
		 * null when that property has no index type or when none is present.
		 */
		public ModifyOutputEnumManager.IndexType getIndexingType() {
			ModifyOutputEnumManager.IndexType indexingType = null;
			for(PropertyInfo pi: propertyInfos)
			{
				if (pi instanceof ModifyTextLabelPropertyInfo) {
					ModifyTextLabelPropertyInfo theModifyTextLabelPropertyInfo = (ModifyTextLabelPropertyInfo) pi;
					ModifyOutputEnumManager.IndexType theIndexType = theModifyTextLabelPropertyInfo.getModifyingIndexData().getIndexingType();
					if (theIndexType != null) {
						indexingType = theIndexType;
					}
					break;
				}
			}
			
			return indexingType;
		}


		public void setDelete(boolean delete) {
			this.delete = delete;
		}

		

		public ModifyOutputEnumManager.VisibleType getVisibleType() {
			return visibleType;
		}

		public void setVisibleType(ModifyOutputEnumManager.VisibleType visibleType) {
			this.visibleType = visibleType;
		}


		
        public ArrayList<PropertyInfo> getPropertyInfos() {
			return propertyInfos;
		}


		public void setPropertyInfos(ArrayList<PropertyInfo> propertyInfos) {
			this.propertyInfos = propertyInfos;
		}




		public SelectionType getSelectionType() {
			return selectionType;
		}
		

		
        @Override
		protected Object clone() throws CloneNotSupportedException {
			// super.clone copies the fields, so the clone shares selectionInfo and the selection
			// choice with the original; only the property list is rebuilt from cloned entries.
			SelectionRowData cloned = (SelectionRowData)super.clone();
			ArrayList<PropertyInfo> clonedProperties = new ArrayList<ModifyOutputDlg.PropertyInfo>();
			// Maps each original property to its clone, so a label's indexing reference can be
			// pointed at the clone of the same indexing object.
			HashMap<PropertyInfo, PropertyInfo> clonedByOriginal = new HashMap<PropertyInfo, PropertyInfo>();
			for(PropertyInfo property: propertyInfos)
			{
				PropertyInfo clonedProperty = (PropertyInfo)property.clone();
				clonedByOriginal.put(property, clonedProperty);
				clonedProperties.add(clonedProperty);
			}
			for(PropertyInfo property: clonedProperties)
			{
				if (property instanceof ModifyTextLabelPropertyInfo) {
					ModifyTextLabelPropertyInfo label = (ModifyTextLabelPropertyInfo) property;
					// The lookup is keyed by original objects; when the label's indexing object
					// was in the list, the label gets that clone, so label and list share one
					// indexing object in the copy as in the original.
					PropertyInfo indexing = clonedByOriginal.get(label.mIndexingPropertyInfo);
					if (indexing == null) {
						// An indexing object that is not in the list is cloned once and recorded,
						// so labels that share it also share its clone.
						indexing = (PropertyInfo) label.mIndexingPropertyInfo.clone();
						clonedByOriginal.put(label.mIndexingPropertyInfo, indexing);
					}
					label.mIndexingPropertyInfo = (IndexingPropertyInfo) indexing;
				}
			}
			
			cloned.setPropertyInfos(clonedProperties);
			return cloned;
		}
        


		/**
		 * Must run after the row's items are added; until it does, selectionType stays null and
		 * the type text stays empty.
		 */
		public void doSetup() {
            selectionType = calculatetSelectionType();
		}


		private SelectionType calculatetSelectionType() {
			// Mixed types are checked before the all-tables test, so a mix of tables and other
			// items counts as Mixed; with no items the result is Empty.
			SelectionType returnSelectionType = SelectionType.Empty;
			
			if (selectionInfo.getNumSelectionItems() > 0) {
				if (selectionInfo.isMixedTypes()) {
					returnSelectionType = SelectionType.Mixed;
				} else if (selectionInfo.selectionAllTables()) {
					returnSelectionType = selectionInfo.selectionSameTableSubTypes() ? SelectionType.AllSameTableSubTypes : SelectionType.MixedTableSubTypes;
				} else {
					returnSelectionType = SelectionType.AllSameType;
				}
			}
			
			return returnSelectionType;
		}


		public int getNumSelectionItems() {
			return selectionInfo.getNumSelectionItems();
		}

		public ModifyOutputEnumManager.UserViewerSelectionType getFirstItemUserViewerSelectionType() {
			return selectionInfo.getFirsUserViewerSelectionType();
		}	
		
		public String getFirstItemSubType() {
			return selectionInfo.getFirstItemSubType();
		}	
		
		public String getFirstItemType() {
			return selectionInfo.getFirstItemType();
		}
		
		public void setValidSelection(boolean isValidSelection) {
			this.isValidSelection = isValidSelection;
		}
		
		
		public boolean isValidSelection() {
			return isValidSelection;
		}


	}
	
}
