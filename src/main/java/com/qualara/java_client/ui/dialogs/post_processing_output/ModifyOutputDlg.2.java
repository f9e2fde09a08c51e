/*
 * Builds the parts of the output-modification dialog that turn selected viewer items into
 * selection rows and property editors. `postSuperInit` sets the column names of both tables, fills
 * the selection table from the viewer frame's current selection (or leaves it empty), attaches row
 * up/down management, packs the dialog and enables the controls. The selection helpers read the
 * selected items of the frame's `ViewerDocument`, drop items at tree level 0 and wrap the rest
 * into `SelectionRowData`, which the table model stores as rows. For a selected row,
 * `createPropertyInfosForTreeSelectionType` chooses a list of `PropertyType` values and builds one
 * editable or read-only `PropertyInfo` per type for the properties table.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputEnumManager.PropertyType;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputEnumManager.UserViewerSelectionType;
import com.qualara.java_client.ui.doc_types.output.HeaderViewerItem;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.row_management_table.TableRowManagementHelper;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * Dialog holding one viewer frame, whose document supplies every item lookup here, plus a
 * selection table and a properties table that are filled from that document's selection.
 */
public class ModifyOutputDlg extends BaseProcedureDialog {

	/**
	 * Source of the `ViewerDocument` used by all item queries; `getParentFrame` also returns it.
	 */
	private ViewerFrame mViewerFrame;
	private SelectionTable mSelectionTable;
	private PropertiesTable mPropertiesTable;

	/**
	 * Classification of a selection row by the types of its items; in the code below only `Mixed`
	 * changes which properties are offered.
	 */
	public enum SelectionType {
		AllSameType,   // all selection items are of same type
		Mixed,      // items are of different type	
		AllSameTableSubTypes,   // selection type is Table but all items are of equivalent sub type (LegacyTables, TablesAndCharts, TablesAndText, etc..)
		MixedTableSubTypes,     // selection type is Table but selection items are of mixed subtypes (LegacyTables, TablesAndCharts, TablesAndText, etc..)	
		Empty,
	}
	
	/**
	 * Static, so it is shared by all dialogs; for the general case it maps a user selection type
	 * to the property types shown, and a type with no entry gets no properties at all.
	 */
	static final HashMap<ModifyOutputEnumManager.UserViewerSelectionType, ModifyOutputEnumManager.PropertyType[]>  mUserSelectionToPropertiesMap = 
			new HashMap<ModifyOutputEnumManager.UserViewerSelectionType, ModifyOutputEnumManager.PropertyType[]>();
	
	protected class FontSizePropertyInfo extends StringComboboxPropertyInfo{

		public FontSizePropertyInfo(){
			// Fixed list of point sizes offered in the combo box; the display strings are used as
			// given.
			super(PropertyType.FontSize, new String[] {"8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "32"}, true);
		}
		
		@Override
		public String getSyntax() {
			return getSyntax("FONTSIZE", false);
		}
	}
	
	
	protected class FontPropertyInfo extends StringComboboxPropertyInfo {

		public FontPropertyInfo() {
			super(PropertyType.Font, null, false);
			
			// get system font list
			GraphicsEnvironment e = GraphicsEnvironment.getLocalGraphicsEnvironment();
			// The font family names are queried from the local graphics environment on every
			// construction, localized by the resource locale.
			String fontNames[] = e.getAvailableFontFamilyNames(ResUtil.getLocale());
			setComboEntries(fontNames);
		}

		@Override
		public String getSyntax() {
			return getSyntax("FONT");
		}
	}

	protected class ContentsPropertyInfo extends ModifyTextLabelPropertyInfo {

		public ContentsPropertyInfo(IndexingPropertyInfo indexingPropInfo) {
			super(PropertyType.Contents, indexingPropInfo);			

		}

		@Override
		public String getSyntax() {

			return getSyntax("TEXT");
		}
	}
	
	protected class SortDirectionPropertyInfo extends StringComboboxPropertyInfo{
		public SortDirectionPropertyInfo(){
			super(PropertyType.SortDirection, null, false);
			// Display texts are localized, while `strSyntaxMatch` is parallel by index, so the
			// first display entry maps to ASCENDING and the second to DESCENDING.
			String strEntries[] = {ModifyOutputDlg.this.getResString("IDS_SORT_DIRECTION_ASCENDING"), ModifyOutputDlg.this.getResString("IDS_SORT_DIRECTION_DESCENDING")};  
			String strSyntaxMatch[] = {"ASCENDING", "DESCENDING"};
			setComboEntries(strEntries);
			setComboSyntaxMatch(strSyntaxMatch);
		}
		
		@Override
		public String getSyntax() {
			return getSyntax("SORTDIRECTION", false);
		}		
	}
	
	protected class TransposePropertyInfo extends StringComboboxPropertyInfo{
		public TransposePropertyInfo(){
			super(PropertyType.Transpose, null, false);
			// Same parallel-array scheme as sort direction: entry 0 maps to YES and entry 1 to NO,
			// whatever the localized labels read.
			String strEntries[] = {ModifyOutputDlg.this.getResString("IDS_MODIFY_OUTPUT_YES"), ModifyOutputDlg.this.getResString("IDS_MODIFY_OUTPUT_NO")};  
			String strSyntaxMatch[] = {"YES", "NO"};
			setComboEntries(strEntries);
			setComboSyntaxMatch(strSyntaxMatch);
		}
		
		@Override
		public String getSyntax() {
			return getSyntax("TRANSPOSE", false);
		}		
	}

	
	protected class TableCommentPropertyInfo extends TextFieldPropertyInfo {

		public TableCommentPropertyInfo() {
			super(PropertyType.TableComment);
		}

		@Override
		public String getSyntax() {					
			return getSyntax("TABLESUMMARY", true);
		}
	}

	protected class TableTitlePropertyInfo extends ModifyTextLabelPropertyInfo {

		public TableTitlePropertyInfo(IndexingPropertyInfo indexingPropInfo) {
			super(PropertyType.TableTitle, indexingPropInfo);
		}

		@Override
		public String getSyntax() {

			return getSyntax("TABLETITLE");
		}
	}

	protected class OutlineLabelPropertyInfo extends ModifyTextLabelPropertyInfo {

		public OutlineLabelPropertyInfo(IndexingPropertyInfo indexingPropInfo) {
			super(PropertyType.OutlineLabel, indexingPropInfo);			
		}

		@Override
		public String getSyntax() {

			return getSyntax("OUTLINELABEL");
		}
	}
	
	// read-only property that displays a fixed text in the properties table
	protected class StaticTextPropertyInfo extends PropertyInfo{
		String mText = "";
		/**
		 * Disabled at construction so the user cannot edit it; `getValue` and
		 * `getPropertyValueAsText` both return the text passed in, and incoming values are
		 * ignored.
		 */
		public StaticTextPropertyInfo(PropertyType propType, String text){
			super(propType, false);
			mText = text;	
			setEnabled(false);
		}
		@Override
		public void setValue(Object obj) {
			// not used in this case ...				
		}		
		@Override
		public Object getValue() {						
			return mText;
		}

		@Override
		public String getPropertyValueAsText(){
			return mText;
		}
		
		@Override
		public TableCellRenderer getCellRenderer() {
			// Uses the dialog's shared renderer rather than a per-property one.
			return ModifyOutputDlg.this.myPropertyInfoTableCellRenderer;
		}
	}
	

	/**
	 * Pairs one dimension name with one of its category names; the TopLayer case builds one list
	 * of these per dimension.
	 */
	public static class DimensionCategoryPair{
		String dimName, catName;
		DimensionCategoryPair(String dName, String cName){
			dimName = dName;  catName = cName;
		}
		public String getDimensionName(){
			return dimName;
		}
		public String getCategoryName(){
			return catName;
		}
	}
	
	/**
	 * Returns an empty list, never null, when no property types apply; otherwise the list follows
	 * the order of the chosen `PropertyType` array, so that array order decides both row order and
	 * the Sort/SortDirection dependency below.
	 */
	private ArrayList<PropertyInfo> createPropertyInfosForTreeSelectionType(SelectionRowData selRowData) {
		
		// creates a list of PropertyInfo, one for each property type of the selection 
		
		ArrayList<PropertyInfo> propInfos = new ArrayList<PropertyInfo>();
		ModifyOutputEnumManager.UserViewerSelectionType usrSelType;
		
		// a mixed selection is treated as UserViewerSelectionType.Mixed  
		if(selRowData.getSelectionType() == SelectionType.Mixed)
			usrSelType = UserViewerSelectionType.Mixed;
		else 
			usrSelType = selRowData.getFirstItemUserViewerSelectionType(); 
		
		PropertyType propArray[] = null;
		boolean appendSortDirectionOption = false; // set once a Sort property has been added  
		
		if(usrSelType == UserViewerSelectionType.Mixed || 
		        usrSelType == UserViewerSelectionType.LegacyTable || 
		        usrSelType ==  UserViewerSelectionType.Charts || 
		        usrSelType ==  UserViewerSelectionType.Graphs || 
		        usrSelType ==  UserViewerSelectionType.JCharts ||
		        usrSelType ==  UserViewerSelectionType.Models_IJson) // special cases
		{
			// These selection scenarios use a more complex conversion mechanism to 
			// provide a more meaningful set of properties for the UI.  
			// This results in the PropertyType array being heavily dependent on the SelectionRowData.   
			propArray = selRowData.getPropertyTypeUnion(); 
		}			
		else // general case
		{						
			// A null user selection type leaves `propArray` null, which produces an empty list
			// below.
			if(usrSelType != null)
				propArray = (ModifyOutputEnumManager.PropertyType[])mUserSelectionToPropertiesMap.get(usrSelType);
		}
		
	    if((propArray != null) && (propArray.length > 0)){
	    	
	    	// One indexing property is shared by the outline label, contents and table title
	    	// properties, and that same instance is added as a row when Indexing is in the array,
	    	// so the label editors and the indexing row refer to one object.
	    	IndexingPropertyInfo indExingPropInfo = new IndexingPropertyInfo();
	    	Dimension defaultSize = null; ; 
	    	// The default size is read once from the selection row and handed to the Size
	    	// property.
	    	if(defaultSize == null)
	    		defaultSize = selRowData.getDefaultSize();
	    	    	
	    	
	    	for(int idx= 0 ; idx < propArray.length; idx++){	    		
	    		PropertyType propType = propArray[idx];
	    		// Each type adds at most one property, except TopLayer, which adds one per
	    		// dimension; types without a case fall to default and add nothing.
	    		switch(propType) {
	    			case Command: 
	    				propInfos.add(new StaticTextPropertyInfo(PropertyType.Command, selRowData.getSelectionStringRepresentation()));
	    			break;
	    			case Type: 
	    				propInfos.add(new StaticTextPropertyInfo(PropertyType.Type, selRowData.getTypeStringRepresentation(false)));
	    			break;		
	    			case SubType: 
	    				propInfos.add(new StaticTextPropertyInfo(PropertyType.SubType, selRowData.getSubTypeStringRepresentation()));
	    			break;	   	    			
	    			case OutlineLabel: 
	    				propInfos.add(new OutlineLabelPropertyInfo(indExingPropInfo));
	    			break;	    			
	    			case Size: 
	    				propInfos.add(new SizePropertyInfo(defaultSize));
	    			break;	    			
	    			case ConditionalStyling: 
	    				propInfos.add(new ConditionalStylingPropertyInfo());
	    			break;
	    			case Contents: 
	    				propInfos.add(new ContentsPropertyInfo(indExingPropInfo));
	    			break;
					case Font: 
						propInfos.add(new FontPropertyInfo());
						break;
					case FontSize: 
						propInfos.add(new FontSizePropertyInfo());
						break;
	    			case TableTitle: 
	    				propInfos.add(new TableTitlePropertyInfo(indExingPropInfo));
	    			break;	    			
	    			case TextColor: 
	    				propInfos.add(new TextColorPropertyInfo(PropertyType.TextColor));
	    			break;
	    			case Transpose:		
	    				propInfos.add(new TransposePropertyInfo());
	    			break;	    			
	    			case Indexing: 
	    				propInfos.add(indExingPropInfo);
	    			break;	    			
	    			case TableComment: 
	    				propInfos.add(new TableCommentPropertyInfo());
	    			break;	    			
	    			case ChartTemplate:
	    				propInfos.add(new ChartTemplatePropertyInfo());
	    			break;
                    case GraphboardStylesheet:
                        propInfos.add(new GraphboardStylesheetPropertyInfo());
                    break; 	
	    			case TableLook:
	    				// Table look is offered only when the row has a primary table item, whose
	    				// viewer item is cast to `LightTableViewerItem`.
	    				TableSelectionItem primaryTableSelectionItem = selRowData.getPrimaryTableSelectionItem();
	    				if(primaryTableSelectionItem != null)
	    					propInfos.add(new TableLookPropertyInfo((LightTableViewerItem)primaryTableSelectionItem.getViewerItem()));
	    			break;
	    			case Sort: 
	    				primaryTableSelectionItem = selRowData.getPrimaryTableSelectionItem();
	    				String[] tblColnames = null;
	    				selRowData.getNumTables();
	    				boolean bGenericColNames = false;
	    				// Real column names come from the primary table when it has a non-empty
	    				// default list; otherwise generic names are built from the largest column
	    				// count in the row and flagged as generic. For example, a maximum count of
	    				// 3 yields three names ending in 1, 2 and 3.
	    				if((primaryTableSelectionItem != null) && (primaryTableSelectionItem.getDefaultTableColumnNames()!= null) && 
	    						(primaryTableSelectionItem.getDefaultTableColumnNames().length > 0))
	    					tblColnames = primaryTableSelectionItem.getDefaultTableColumnNames();
	    				else{
	    					tblColnames = createDefaultColumnNames(selRowData.getMaxTableColumnCount());	    				
	    					bGenericColNames = true;
	    				}
	    				if(tblColnames != null){
	    					propInfos.add(new SortPropertyInfo(tblColnames, bGenericColNames));
	    					// Sort direction may only follow an added Sort property, so Sort must
	    					// appear earlier in the array than SortDirection.
	    					appendSortDirectionOption = true; 
	    				}
	    			break;
	    			case SortDirection: 
	    				// When no Sort property was added, whether because it is absent from the
	    				// array or comes later, the direction row is skipped.
	    				if(appendSortDirectionOption)
	    					propInfos.add(new SortDirectionPropertyInfo());
	    			break;
	    			case TopLayer: 
	    				// one Top Layer property for each dimension of the layered table  
	    				TableSelectionItem primaryLayeredTableSelectionItem = selRowData.getPrimaryLayeredTableSelectionItem();	    							
	    				if(primaryLayeredTableSelectionItem != null){
	    					ArrayList<DimensionCategoryPair> dimCategories;
	    					String dimName;
	    					// For a layered table with two dimensions this adds two TopLayer
	    					// properties; a dimension with categories A and B yields the pairs
	    					// (dim, A) and (dim, B). With no primary layered item nothing is
	    					// added.
	    					for(int didx = 0; didx < primaryLayeredTableSelectionItem.getDimensionCount(); didx++){
	    						dimCategories = new ArrayList<DimensionCategoryPair>();
		    					dimName = primaryLayeredTableSelectionItem.getDimensionAt(didx);	    				    					
		    					String itemsNames[] = primaryLayeredTableSelectionItem.getCatArrayForDim(didx);
		    					for(String itemsName : itemsNames){		    						
		    						dimCategories.add(new DimensionCategoryPair(dimName, itemsName));
		    					}	  
		    					propInfos.add(new TopLayerPropertyInfo(dimCategories));
	    					}
	    				}
	    			break;
	    			default: 
	    			break;	    				    		
	    		}
	    	}	    	
	    }
	    return propInfos;
	}
	
	/**
	 * Builds 1-based names as the resource label, a space and the index; a count of 0 or less
	 * gives an empty array.
	 */
	protected String[] createDefaultColumnNames(int ncount){
		ArrayList<String> colNameArray = new ArrayList<String>();
		for(int idx = 1; idx <= ncount; idx++){
			colNameArray.add(getResString("IDS_MODIFY_OUTPUT_COLUMN") +" " + idx);
		}
		return colNameArray.toArray(new String[colNameArray.size()]);
	}
	
	
	
	private void setupPropertiesTableDefaultColumnWidths(){
		
		final PropertiesTable propTable = mPropertiesTable;
		// Deferred to the event thread so the table width is read after layout. A 500-pixel table
		// gives 100 for the name column and 400 for the value column.
		SwingUtilities.invokeLater(new Runnable() {		 	
		 	   public void run() {
				  // set the column width 
				  TableColumnModel colModel = propTable.getColumnModel();		  	     
				  int tableWidth = propTable.getWidth();
				  int column1Width = (int)((tableWidth * 0.2));
				  int column2Width = (int)((tableWidth * 0.8));  
				  if(colModel.getColumnCount() >= 0){
					  colModel.getColumn(0).setPreferredWidth(column1Width);
					  colModel.getColumn(0).setWidth(column1Width);
				  }
			  	  if(colModel.getColumnCount() >= 1){
			  		  colModel.getColumn(1).setPreferredWidth(column2Width);
			  		  colModel.getColumn(1).setWidth(column2Width);
			  	  }
			  	propTable.revalidate();
		 	   }
		 	});     
	}
	
	/**
	 * Runs immediately using the current width, and its five shares sum to 100 percent. A width of
	 * 1000 gives 200, 130, 120, 180 and 370; `getColumn` throws if the model has fewer than five
	 * columns.
	 */
	private void setupSelectionTableDefaultColumnWidths(){
				
		final JTable selTableRef = mSelectionTable;		
		TableColumnModel colModel = selTableRef.getColumnModel();		  	     
		int tableWidth = selTableRef.getWidth();
		
		int column1Width = (int)((tableWidth * 0.2));
		int column2Width = (int)((tableWidth * 0.13));
		int column3Width = (int)((tableWidth * 0.12));
		int column4Width = (int)((tableWidth * 0.18));
		int column5Width = (int)((tableWidth * 0.37)); 
		
		colModel.getColumn(0).setPreferredWidth(column1Width);
		colModel.getColumn(1).setPreferredWidth(column2Width);
		colModel.getColumn(2).setPreferredWidth(column3Width);
		colModel.getColumn(3).setPreferredWidth(column4Width);
		colModel.getColumn(4).setPreferredWidth(column5Width);

		selTableRef.revalidate();
	}

	public JFrame getParentFrame() {

		return mViewerFrame;
	}

	/**
	 * Column names are built before any model is set; the row helper is created only after the
	 * model is installed, then the dialog is packed and the controls are enabled last.
	 */
	private void postSuperInit(boolean bEmptySelection) {

		// set the properties table column names
		initPropertiesTableColumnNames();
		
		// set the selection table column names
		initSelectionTableColumnNames();		
		
		if(!bEmptySelection) // an empty selection starts with an empty selection table
			setupSelectionTableModel();
		else{			
			// A null row data yields a model with no rows, so no row is selected.
			setupSelectionTableModel(null);
		}
		
		mTableRowManagementHelper = new TableRowManagementHelper(mSelectionTable, mUpButton, mDownButton);
		pack();
				
		enableControls();
	}

	private void initSelectionTableColumnNames() {

		mSelectionTableColNames = new ArrayList<String>();
		mSelectionTableColNames.add(getResString("IDS_SELECTION_PROPERTIES_TABLE_COL1_LABEL"));
		mSelectionTableColNames.add(getResString("IDS_SELECTION_PROPERTIES_TABLE_COL2_LABEL"));
		mSelectionTableColNames.add(getResString("IDS_SELECTION_PROPERTIES_TABLE_COL3_LABEL"));
		mSelectionTableColNames.add(getResString("IDS_SELECTION_PROPERTIES_TABLE_COL4_LABEL"));
		mSelectionTableColNames.add(getResString("IDS_SELECTION_PROPERTIES_TABLE_COL5_LABEL"));
	}

	private void initPropertiesTableColumnNames() {

		mPropertiesTableColNames = new ArrayList<String>();
		mPropertiesTableColNames.add(getResString("IDS_PROPERTIES_TABLE_COL1_LABEL"));
		mPropertiesTableColNames.add(getResString("IDS_PROPERTIES_TABLE_COL2_LABEL"));
	}

	protected void loadState(DialogDataModel state) {

		// Only refreshes which controls are enabled.
		enableControls();

	}



	public void setupSelectionTableModel() {
		
		// Builds at most one row from the current tree selection, using the default selection
		// choice.
		SelectionRowData selRowData = getSelectionRowDataFromTree();		
		setupSelectionTableModel(selRowData);		
	}
	
	
	public void setupSelectionTableModel(SelectionRowData selRowData){		
		// A null argument produces an empty model; renderers are installed again after every
		// `setModel`, and the first row is selected only when the model has rows.
		mSelectionTableModel = selRowData != null ? new SelectionsTableModel(selRowData) :  new SelectionsTableModel(new ArrayList<SelectionRowData>());
		
		mSelectionTable.setModel(mSelectionTableModel);
		initSelectionTableRenderers();
		if(mSelectionTable.getRowCount() > 0)	
			selectRow(mSelectionTable, 0);		
	}

	public void setupDefaultSelectionTable() {

		// Uses a fresh default row object instead of reading the tree.
		SelectionRowData row = new SelectionRowData();
		setupSelectionTableModel(row);
	}

	public void appendNewSelection(ModifyOutputSelectionChoice selChoice) {
		
		// Only a "selected only" choice that is not grouped can add several rows, one per returned
		// row data; every other choice adds at most one.
		if(selChoice.getSelectionChoice() == ModifyOutputDlg.SelectionChoice.SelectedOnly && selChoice.isSelectAsGroup() == false){
			// tree selection can have multiple and non adjacent items			
			ArrayList<SelectionRowData> dataList = getSelectionRowDataListFromTree(selChoice);
			// A null or empty list adds nothing.
			if((dataList != null) && (dataList.size() > 0)){
					for(SelectionRowData selRowData : dataList)	
					 	mSelectionTableModel.insertNewSelectionRowData(selRowData);				 					
			}
		}
		else{
			SelectionRowData  selRowData = getSelectionRowDataFromTree(selChoice);
			if(selRowData != null)
				mSelectionTableModel.insertNewSelectionRowData(selRowData);
		}
	}

	public void updateRowWithNewSelection(int rowIdx, ModifyOutputSelectionChoice selChoice) {

		SelectionRowData selRowData = getSelectionRowDataFromTree(selChoice);
		// A null result leaves the existing row at `rowIdx` untouched.
		if(selRowData != null)
			 // update the selectionRowData
			mSelectionTableModel.setRowDataAt(rowIdx, selRowData);
	}
	
	// complete list of ViewerItem of the viewer document
	public Vector<ViewerItem>getAllViewerItems(){
			return mViewerFrame.getDocument().getViewerItems();
	}
	
	public Vector<ViewerItem> getAllViewerItemsOfType(OutputItemType itemType) {
	    Vector<ViewerItem> viewerItems = mViewerFrame.getDocument().getViewerItems();
	    Vector<ViewerItem> itemsOfType = new Vector<ViewerItem>();
	    
	    for(int i = 0; i < viewerItems.size(); i++) {
	        // Types are compared by identity; the result is a new vector in document order and is
	        // empty when nothing matches.
	        if(itemType == viewerItems.get(i).getCoreItem().getType())
	            itemsOfType.add(viewerItems.get(i));
	    }
	    return itemsOfType;
	}
	
	protected HashMap<ViewerItem, Integer> createViewerItemToIndexMap(){		
		return mViewerFrame.getDocument().createViewerItemToIndexMap();		
	}
	
	/**
	 * Static, and never returns null: with no usable selection it returns an empty array.
	 */
	public static ViewerItem[] getSelectedViewerItems(ViewerFrame viewerFrame){
		
		ViewerDocument document = viewerFrame.getDocument();
		ViewerItem selViewerItems[] = null;
		
		OutputDocument coreDoc = (OutputDocument)viewerFrame.getCoreDocument();
		// The selection is read unless the document is locked while running as the smart reader;
		// in that case the result stays empty.
		if(!coreDoc.isLocked() || !VersionInfo.isSmartReader()) {
			if (document.getSelectedItemCount(true) > 0) {
				selViewerItems = document.getSelectedItems(true);
			}
		}
		
		ArrayList<ViewerItem> validViewerItemList = new ArrayList<ViewerItem>();
		if(selViewerItems != null){
			for(int idx = 0; idx < selViewerItems.length; idx++){
				ViewerItem viewerItem = selViewerItems[idx];
				if(viewerItem != null)		
					if(viewerItem != null && viewerItem.getCoreItem().getTreeLevel() > 0) // discard items at tree level 0 
						validViewerItemList.add(viewerItem);
			}
		}
		
		// Only items deeper than tree level 0 survive, in their original selection order.
		return (ViewerItem[])validViewerItemList.toArray(new ViewerItem[validViewerItemList.size()]);
	}
	
	/**
	 * Copies the array into a list in the same order; an empty selection gives an empty list.
	 */
	public ArrayList<ViewerItem> getSelectedViewerItemList(ViewerFrame viewerFrame){
		ViewerItem selViewerItems[] = getSelectedViewerItems(viewerFrame);
		ArrayList<ViewerItem> viewerList = new ArrayList<ViewerItem>();
		if(selViewerItems != null){
			for(ViewerItem tmpItem: selViewerItems)
				viewerList.add(tmpItem);		
		}
		return viewerList;
	}	
	
	public SelectionRowData getSelectionRowDataFromTree(){
		return getSelectionRowDataFromTree(null);
	}
	
	private SelectionRowData getSelectionRowDataFromTree(ModifyOutputSelectionChoice selChoice){
		
		ViewerItem selViewerItems[] = getSelectedViewerItems(mViewerFrame);		
		SelectionRowData rowData = null;		
		
		// A missing choice is replaced by a default choice object before the rows are built.
		if(selChoice == null)
			selChoice = new ModifyOutputSelectionChoice();
		
		// The item array is never null here, so even an empty selection is passed on, together
		// with the dialog's viewer-item index map.
		if(selViewerItems != null)
			rowData = createSelectionRowDataFromViewerItems(selChoice, selViewerItems, mViewerItemToIndexMap);	
		
		return rowData;		
	}
	
	/**
	 * True only when the item's base parent output item, located in the viewer document, is the
	 * same object as the last header at level 1; with no such header it is false.
	 */
	protected boolean isViewerItemLastItem(ViewerItem viewerItem){
						
		ViewerItem lastViewerItemAtLevel1 = null;
		int numItemsInLastContainer = 0;
		
		lastViewerItemAtLevel1 = getLastHeaderItem();						
		
		// check the parent container of the individual item (not the object)  
		IOutputItem baseParentItem = getBaseParentItem(viewerItem);	
		ViewerItem baseParentViewerItem = mViewerFrame.getDocument().locateItem(baseParentItem);				
		
		if(lastViewerItemAtLevel1 != null && lastViewerItemAtLevel1 == baseParentViewerItem)
			return true;
		else
			return false;
	}
	
	/**
	 * Stops at the first selection item whose viewer item is the last item; an empty selection
	 * list returns false.
	 */
	public boolean selectionRowDataContainsLastItem(SelectionRowData selRowData){
		boolean bContainsLastItem = false; // initial condition	
		ArrayList<SelectionItem> selItems = selRowData.getSelectionInfo().getSelectionItems(); 
		
		for(int i = 0; i < selItems.size(); i++){
			SelectionItem selItem = selItems.get(i);
			ViewerItem viewerItem = selItem.getViewerItem();
			bContainsLastItem = isViewerItemLastItem(viewerItem);
			if(bContainsLastItem)
				return true;
		}		
	return bContainsLastItem;			
	}

	/**
	 * Scans level 1 from the end and returns the first `HeaderViewerItem` found, skipping any
	 * non-header items after it, or null when level 1 has no header.
	 */
	protected ViewerItem getLastHeaderItem(){
		ViewerItem lastViewerItemAtLevel1 = null;
		Vector<ViewerItem> vItemsAtLevel1 = mViewerFrame.getDocument().getViewerItemsAtlevel(1);
		for(int idx = vItemsAtLevel1.size()-1; idx >= 0; idx--){			
			ViewerItem item = vItemsAtLevel1.get(idx);
			if(item != null && item instanceof HeaderViewerItem){ // only header items count
				lastViewerItemAtLevel1 = item;
				break;
			}
		}
		
		return lastViewerItemAtLevel1;
	}
}
