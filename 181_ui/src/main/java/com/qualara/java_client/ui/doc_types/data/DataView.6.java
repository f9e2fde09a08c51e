/*
 * Builds and maintains a Swing panel whose tabbed pane holds an overview tab, a data tab and a
 * variable tab. The data tab has four DataViewTable panes that share one column model and one
 * selection model, plus two row-header tables. Dictionary notifications (the notify*Impl methods)
 * update the data tab by rebuilding column renderers and widths, refreshing the variable order
 * held by table 0, and firing model events. They then pass count, modify, weight and dirty changes
 * on to the DataOverview. The accessible-child indices used when tabs are added expect
 * createDataOverview to run first, then createDataView, then createVariableView.
 */
package com.qualara.java_client.ui.doc_types.data;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.case_filter.ICaseFilter;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.edit.find.ISearchProxy;
import com.qualara.java_client.ui.doc_types.data.chartView.DataOverview;
import com.qualara.java_client.ui.laf.GradientTabbedPane;
import com.qualara.java_client.ui.resources.ResUtil;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentListener;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DataView extends JPanel implements ComponentListener, ChangeListener, ISearchProxy,
   ILocaleListener, TableModelListener
	{
	/** Strings **/
	private static String sStrDViewActive = null;
	/**
	 * These static captions, together with sStrDViewActive above, are filled by loadTabStrings in
	 * an active and an inactive HTML form; being static, every DataView instance shares one set.
	 */
	private static String sStrDViewInactive = null;
	private static String sStrVViewActive = null;
	private static String sStrVViewInactive = null;
	private static String sStrOViewActive = null;
	private static String sStrOViewInactive = null;
	/**
	 * When this is null, most notification methods and createColumnRenderer return at once without
	 * touching the tables.
	 */
	private DataFrame mParentFrame = null;
	
	private DataViewTableModel mDataTableModel = new DataViewTableModel();
	/**
	 * After createDataView, tables 1 to 3 use the column model and selection model of table 0, so
	 * renderer, width and header changes are made on table 0 only.
	 */
	private DataViewTable[] mDataTables = new DataViewTable[4]; //0 - top left, 1 - top right, 2 - bottom left, 3 - bottom right
	/**
	 * mDataRowHeaderModel backs both data row-header tables, while mVarRowHeaderModel backs the
	 * variable view's header and is refreshed in updateDatasetState.
	 */
	private DataTableRowHeaderModel mDataRowHeaderModel, mVarRowHeaderModel;
	/**
	 * Entry 0 is joined to data table 0 in the upper pane and entry 1 to data table 2 in the lower
	 * pane; both use the selection model of entry 0.
	 */
	private SpssRowHeaderTable[] mDataHeaderTables = new SpssRowHeaderTable[2];
	
	private VarViewTableModel mVarTableModel = new VarViewTableModel();
	private SpssRowHeaderTable mVarHeaderTable;
	private VarViewTable mVarTable;
	
	private GradientTabbedPane mTabbedPane = new GradientTabbedPane(JTabbedPane.BOTTOM);
	private DataEditBar mEditBar;
	private CompositeSplitPane mSplitPane;
	
	/**
	 * Created lazily by createColumnRenderer, and one instance then serves as header renderer for
	 * every data column.
	 */
	private DragTableColumnRenderer mColumnRenderer = null;
	private FormatCellProvider mCellProvider = null;
	/**
	 * Set for the length of updateDatasetState, so a call made while one is already running
	 * returns without doing anything.
	 */
	private boolean mIsDictModEndPending = false;
	
	/**
	 * Receives variable-count, modification, weight and dirty notices from the notification
	 * methods below.
	 */
	DataOverview mDataOverview;
	
   /**
    * Notifies listeners that one or more new variables have been inserted.
    *
    * @param insertedIndexes the newly inserted 0 based indexes.
    */
   void notifyVariablesInsertedImpl(Vector<Integer> insertedIndexes, ORIGINATOR_ID originator) {
	   if (mParentFrame == null){
		   return;
	   }

      // An empty vector has no minimum index, so there is nothing to re-render.
      if (insertedIndexes.size() == 0) {
         return;
      }

      // Only the lowest inserted index matters, because inserting a column shifts every later
      // column; for inserted indexes {5, 2, 7} the loop below refreshes columns 2 up to the last
      // column.
      int minIndex = Integer.MAX_VALUE;
      for (Integer i : insertedIndexes) {
         minIndex = Math.min(i, minIndex);
      }

      ISpssDataSrc dataSrc = getDataSrc();
      if (dataSrc == null) {
         return;
      }
      
      // Positions that hold no variable are skipped, so no renderer or width is applied to them.
      for (int i=minIndex; i<dataSrc.columnCount(); i++) {
			ISpssVariable var = dataSrc.getVariable(i);
			if (var == null){
				continue;
			}
			createColumnRenderer(i);
			adjustVarTableWidth(i);
      }
      
      // Table 0 receives the refreshed variable list; the other panes see the result through the
      // shared column model.
      ArrayList varList = getVariabIeDList();
      mDataTables[0].updateVariableOrder(varList);
		// The variable table is repainted only for changes that come from DataMgr and only while
		// the active view is 2.
		if (originator.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)) {
			int view = getActiveView();
			if (view == 2) {
				mVarTable.repaint(100);
				mVarHeaderTable.repaint(100);
			}
		}
		
      mDataOverview.notifyVariablesCountChange(getDataSrc());
   }
   
	void notifyVariableModifiedImpl(int index, ORIGINATOR_ID originator){
		if (mParentFrame == null){
			return;
		}
			
		try
		{
			// The renderer is rebuilt before the width is set, because createColumnRenderer may
			// first add the missing TableColumn objects to the column model.
			createColumnRenderer(index);
			setDataColumnWidth(index, (short)getDataSrc().getVariable(index).getDisplayWidth());
			// For changes from DataMgr, all data rows and the variable's row in the variable table
			// are refreshed; for other originators, only the variable table's display attributes
			// are checked.
			if (originator.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)) {
				mDataTableModel.fireTableDataChanged();
				mVarTableModel.fireTableVariableChanged(index);
			}
			else {
				mVarTable.checkDisplayAttributes();
			}
			
			ArrayList varList = getVariabIeDList();
			mDataTables[0].updateVariableOrder(varList);
			
			mDataOverview.notifyVariableModified();	
		} catch (NullPointerException np) { }
	}

   /**
    * Returns true when the data source has a case filter, and prints which of the two cases was
    * found to standard output.
    */
   private boolean testCaseFilterChange() {
      ISpssDataSrc dataSrc = getDataSrc();
      ICaseFilter caseFilter = dataSrc.getCaseFilter();
      if (caseFilter != null) {
         System.out.println("Case filter is not NULL");
      } else {
         System.out.println("Case filter is null");
      }
      return caseFilter != null;
   }

   /**
    * Update notification regarding custom attributes at the dataset (data editor) level.
    * 
    * @param extensionType the kind of extension that changed.
    */
   public void notifyDatasetAttributesModified(ExtensionType extensionType) {
      // Only dataset-level attribute changes refresh the attributes shown in the variable table;
      // other extension types are ignored.
      if (extensionType.equals(ExtensionType.kDatasetAttributes)) {
         mVarTable.updateDisplayedAttributes();
      }
   }
	
	void notifyVariablesDeletedImpl(int firstIndex, int lastIndex, int count, ORIGINATOR_ID originator){
		if (mParentFrame == null){
			return;
		}
		// An index of -1 marks an empty range, so nothing is updated.
		if (firstIndex == -1 || lastIndex == -1){
			return;
		}
		ISpssDataSrc dataSrc = getDataSrc();
		if (dataSrc == null) {
			return;
		}
		
		// numVar is the variable count after the deletion; every column from firstIndex onward has
		// shifted and needs a new renderer.
		int numVar = dataSrc.columnCount();
		for (int i=firstIndex; i<numVar; i++){
			createColumnRenderer(i);
		}
		
		for (int dataTable=0; dataTable<2; dataTable++){
			int numCol = mDataTables[dataTable].getColumnModel().getColumnCount();
			// Columns at or past numVar no longer hold a variable, so their renderer and editor
			// are cleared, the header is reset to the plain column name, and the width drops to
			// 75.
			for (int i=numVar; i<numCol; i++){
				TableColumn col = mDataTables[dataTable].getColumnModel().getColumn(i);
				col.setCellRenderer(null);
				col.setCellEditor(null);
				col.setHeaderValue(mDataTables[dataTable].getColumnName(i));
				col.setPreferredWidth(75);
			}
		}
		
		if (originator.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)) {
			mVarTableModel.fireTableVariablesDeleted(firstIndex, lastIndex);
		}
			
		// The loop end is capped at count + (lastIndex - firstIndex + 1); for firstIndex 3,
		// lastIndex 5, count 10 and 20 columns the cap is 13, so headers 3 to 12 are reset.
		int maxIndex = mDataTables[0].getColumnModel().getColumnCount();
		if (maxIndex > count + lastIndex - firstIndex + 1){
			maxIndex = count + lastIndex - firstIndex + 1;
		}
		for (int i=firstIndex; i<maxIndex; i++){
			mDataTables[0].getColumnModel().getColumn(i).setHeaderValue(mDataTables[0].getColumnName(i));
			// Make the column wider only if it is an active variable.
			if ((i < numVar) && (dataSrc.getVariable(i) != null)) {
				this.setDataColumnWidth(i, (short)dataSrc.getVariable(i).getDisplayWidth());
			}
			else {
				// Positions with no active variable receive a display width of 8.
				this.setDataColumnWidth(i, (short)8);
			}
		}//for {maxIndex}
		
		ArrayList varList = getVariabIeDList();
		mDataTables[0].updateVariableOrder(varList);
		if (originator.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)) {
			mDataTableModel.fireTableDataChanged();
	   }
		
		mDataOverview.notifyVariablesCountChange(dataSrc);
	}
	
	void notifyVariablesMovedImpl(int firstIndex, int lastIndex, int newIndex){
		if (mParentFrame == null){
			return;
		}
			
		// The refreshed range covers both the source block and the destination; for firstIndex 5,
		// lastIndex 3 and newIndex 8, columns 3 to 8 inclusive are rebuilt.
		int minIndex = (firstIndex < lastIndex) ? firstIndex : lastIndex;
		int maxIndex = (firstIndex > lastIndex) ? firstIndex : lastIndex;
			
		minIndex = (minIndex < newIndex) ? minIndex : newIndex;
		maxIndex = (newIndex > maxIndex) ? newIndex : maxIndex;
			
		ISpssDataSrc dataSrc = getDataSrc();
		if (dataSrc == null) {
			return;
		}
		for (int i=minIndex; i<maxIndex+1; i++) {
			ISpssVariable var = dataSrc.getVariable(i);
			// Skip positions that no longer hold a variable.
			if (var == null){
				continue;
			}
			
			createColumnRenderer(i);
			setDataColumnWidth(i, (short)var.getDisplayWidth());
			mVarTableModel.fireTableVariableChanged(i);
		}
			
		ArrayList varList = getVariabIeDList();
		mDataTables[0].updateVariableOrder(varList);
		// Unlike the insert and delete paths, a move fires a full data change for every
		// originator.
		mDataTableModel.fireTableDataChanged();
	}
	
	void notifyWeightVarImpl(int weightVarIndex){
		// Notify the frame of the change in weight status.
		if (weightVarIndex >= 0){
			mParentFrame.updateWeightStatus(true);
		}else{
			mParentFrame.updateWeightStatus(false);
		}
		// A weight index of zero or more means a weight variable is set; a negative index means
		// none.
		mDataOverview.notifyWeightVar(weightVarIndex >= 0);
	}
	
   void notifyPendingTransformationImpl(LocallyUniqueId dataSetId,
                                        boolean hasPendingTransformations) {

      // When the dataset is the one shown in this frame, the frame is activated; otherwise the
      // frame manager receives the dataset id and the pending flag. The flag is passed on only in
      // that second case.
      if (dataSetId.equals(mParentFrame.getDatasetId())) {
         mParentFrame.activateDataFrame();
	   }
      else {
         SpssFrameMgr.getSpssFrameMgr()
                     .updatePendingTransformation(dataSetId, hasPendingTransformations);
	   }
   }
	
	void notifyVariableSetsChangeImpl(){
		ISpssDataSrc dataSrc = getDataSrc();
		if (dataSrc == null) {
			return;
		}
		
		Vector sets = dataSrc.getVariableSetsInUse();
		String all = ISpssDataSrc.ALLVARIABLES;
		String visible = ISpssDataSrc.VISIBLEVARIABLES;
		String newVariables = ISpssDataSrc.NEWVARIABLES;
		boolean foundAll = false, foundVisible = false, foundNew = false;
		// Each set name in use is compared against the ALL, VISIBLE and NEW constants; an unknown
		// name sets no flag.
		for (String name : (Vector<String>) sets) {
			if (name.equals(all)){
				foundAll = true;
			}
			else if (name.equals(newVariables)){
				foundNew = true;
			}
			else if (name.equals(visible)){
				foundVisible = true;
			}
			//Once both "all" and "new" are found, the remaining entries do not matter.
			if (foundAll && foundNew){
				break;
			}
		}
		boolean useVariableSets;
		// The use-variable-sets toggle is turned off only when both the ALL and the NEW sets are
		// in use, and turned on in every other case.
		if (foundAll && foundNew){
			useVariableSets = false;
		}
		else{
			useVariableSets = true;
		}
		mParentFrame.setToolbarToggleButtonState("utilities_use_variable_sets", useVariableSets);
		// The refresh runs with true whatever the toggle state computed above.
		this.updateVarsInUse(true);
		
		mDataOverview.notifyVariablesCountChange(dataSrc);
	}

   /**
    * modifiedFlag refreshes the title bar and toolbar and clears chart data links, while modified
    * marks all overview backend information dirty; the two flags are handled independently.
    */
   void setDirtyFlagImpl(boolean modified, boolean modifiedFlag) {
      if (modifiedFlag) {
         if (mParentFrame != null) {
            mParentFrame.updateTitleBar();
            mParentFrame.updateToolbarEnableStatus();
         }
         SpssFrameMgr.getSpssFrameMgr().clearChartDataLinks();
      }
      if (modified) {
         this.mDataOverview.setDirtyFlag(DataOverview.BackendInfoType.All, true);
      }
   }

	//========= Multiple Imputation =========== 
	void notifyImputationInfoImpl(){
		//- refresh the UI for imputations changes
		updateMultipleImputationUI();
	}
	void notifyImputationDisplayChangeImpl() {
		// This is JComponent's updateUI, which resets the look-and-feel delegate of this panel.
		updateUI();
	}
	//=======================================

   private void loadTabStrings() {
      // Each caption comes from ResUtil and is formatted twice; the two forms differ only in the
      // first boolean argument, true for the active caption.
      DataView.sStrDViewActive = DataView.formatHTMLString(
              ResUtil.getString("IDS_DATA_VIEW"), true, false, false);
      DataView.sStrDViewInactive = DataView.formatHTMLString(
              ResUtil.getString("IDS_DATA_VIEW"), false, false, false);
      DataView.sStrVViewActive = DataView.formatHTMLString(
              ResUtil.getString("IDS_VARIABLE_VIEW"), true, false, false);
      DataView.sStrVViewInactive = DataView.formatHTMLString(
              ResUtil.getString("IDS_VARIABLE_VIEW"), false, false, false);
      DataView.sStrOViewActive = DataView.formatHTMLString(
              ResUtil.getString("IDS_OVERVIEW_VIEW"), true, false, false);
      DataView.sStrOViewInactive = DataView.formatHTMLString(
              ResUtil.getString("IDS_OVERVIEW_VIEW"), false, false, false);
   }
	
	private void updateDatasetState(boolean variableSetsInUse){
		// This guard stops a second call from re-firing structure events while a refresh is still
		// running.
		if (mIsDictModEndPending){
			return;
		}
		mIsDictModEndPending = true;
		try{
			// The variable model's structure event comes first, so the row headers and
			// variables-in-use refresh see the current variable set.
			mVarTableModel.fireTableStructureChanged();
			mVarRowHeaderModel.fireTableDataChanged();
			
			updateVarsInUse(variableSetsInUse);
			
			for (int i=0; i<4; i++){
				mDataTables[i].revalidate();
				mDataTables[i].repaint();
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		// The flag is cleared after the catch, so an Exception inside the block does not leave
		// later calls blocked.
		mIsDictModEndPending = false;
	}
	
	private void createDataView(){
		
		JPanel dataViewPanel = new JPanel(true);
		dataViewPanel.setLayout(new GridBagLayout());

		DataViewTable.Location[] tableLocations = new DataViewTable.Location[4];

		tableLocations[0] = DataViewTable.Location.eTopLeft;
		tableLocations[1] = DataViewTable.Location.eTopRight;
		tableLocations[2] = DataViewTable.Location.eBottomLeft;
		tableLocations[3] = DataViewTable.Location.eBottomRight;

		for (int i=0; i<4; i++){
			//For the DataTable all four scrollpanes show the same contents
			mDataTables[i] = new DataViewTable(mDataTableModel, this, tableLocations[i]);
			// Columns are not built from the model here; createColumnRenderer adds them on demand.
			mDataTables[i].setAutoCreateColumnsFromModel(false);
			mDataTables[i].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			
			// hide the data editor header view for data free client
			if (DataMgr.getDataMgr().isDataFreeClient()) {
			   // A header sized 0 by 0 takes no space in the layout, which hides the column header
			   // row.
			   JTableHeader header = mDataTables[i].getTableHeader();
			   if (header != null) {
			      header.setMaximumSize(new Dimension(0, 0));
			      header.setPreferredSize(new Dimension(0, 0));
			   }
			}
			
			// A row selection change updates the toolbar state and the count pane, while a column
			// selection change only updates the toolbar.
			mDataTables[i].getSelectionModel().addListSelectionListener(
				new ListSelectionListener(){
					public void valueChanged(ListSelectionEvent e){
						mParentFrame.updateToolbarEnableStatus();
						updateCountPane();
					}
				}
			);
			mDataTables[i].getColumnModel().getSelectionModel().addListSelectionListener(
				new ListSelectionListener(){
					public void valueChanged(ListSelectionEvent e){
						mParentFrame.updateToolbarEnableStatus();
					}
				}
			);
		}
		
		//All four data tables share the column model and selection model of the first one:
		for (int i=1; i<4; i++){
			// After this swap, selecting rows or moving and resizing columns in any pane shows in
			// all four panes.
			mDataTables[i].setColumnModel(mDataTables[0].getColumnModel());
			mDataTables[i].setSelectionModel(mDataTables[0].getSelectionModel());
		}
		
		mEditBar = new DataEditBar(mDataTables[0]);

      // The Carbon light look and feel gets a light grey edit bar; other look-and-feels keep the
      // default background.
      if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
         mEditBar.setBackground(new Color(0xeb, 0xeb, 0xeb));
      }

		// Only when data is present do the tables receive the edit bar.
		if (!DataMgr.getDataMgr().isDataFreeClient()) {
		   for (int i=0; i < 4; i++) {
		      mDataTables[i].setDataEditBar(mEditBar);
		   }
		}
      
      mTabbedPane.addTab(sStrDViewActive, null, dataViewPanel, null);
      mTabbedPane.setBorder(BorderFactory.createEmptyBorder());
      // Accessible child 1 exists only if the overview tab was added first at index 0.
      mTabbedPane.getAccessibleContext().getAccessibleChild(1).getAccessibleContext()
                 .setAccessibleName(ResUtil.getString("IDS_DATA_VIEW"));
      mTabbedPane.setFocusable(false);
      
		for (int i=0; i<2; i++){
			// Each row header widens itself while rendering when the data source has rows; its
			// width is the renderer's preferred width plus the intercell spacing, with a minimum
			// of 40.
			mDataHeaderTables[i] = new SpssRowHeaderTable(mDataRowHeaderModel, this){
				public Component prepareRenderer(TableCellRenderer renderer, int rowIndex, int vColIndex){
					Component c = super.prepareRenderer(renderer, rowIndex, vColIndex);
					
					// If there are some rows then size the row header accordingly.
					ISpssDataSrc dataSrc = DataView.this.getDataSrc();
					if (dataSrc == null)
						return c;

					long rows = dataSrc.rowCount();
					if (rows > 0){
						// For example, a renderer 28 pixels wide with 1 pixel of spacing gives 29,
						// which is raised to 40; a renderer 52 pixels wide gives 53.
						int rendererWidth = c.getPreferredSize().width;
						TableColumn tableColumn = getColumnModel().getColumn(vColIndex);
						int newWidth = rendererWidth + getIntercellSpacing().width;
						int prefWidth = Math.max(newWidth, 40);
						tableColumn.setPreferredWidth(prefWidth);
						//Force the viewport to be of the same size
						JViewport v = ((JViewport)this.getParent());
						Dimension prefDim = v.getPreferredSize();
						v.setPreferredSize(new Dimension(prefWidth, prefDim.height));
					}
					return c;
				}
			};

			mDataHeaderTables[i].getTableHeader().setReorderingAllowed(false);
		}
		ListSelectionModel selectionModelTemp = mDataHeaderTables[0].getSelectionModel();
		// Sharing one selection model keeps the row selection in the upper and lower row headers
		// the same.
		mDataHeaderTables[1].setSelectionModel(selectionModelTemp);
		
		if (!DataMgr.getDataMgr().isDataFreeClient()) {
		   mDataHeaderTables[0].connectDataTable(mDataTables[0]);
		   mDataHeaderTables[1].connectDataTable(mDataTables[2]);
		}
		
		// Only the left panes get row headers; the right panes always show both scroll bars.
		JScrollPane topLeftPane = getScrollPaneWithRowHeader(mDataTables[0], mDataHeaderTables[0], true);

		JScrollPane topRightPane = new JScrollPane(mDataTables[1], 
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		JScrollPane lowerLeftPane = getScrollPaneWithRowHeader(
			mDataTables[2], mDataHeaderTables[1], true);
		
		JScrollPane lowerRightPane = new JScrollPane(mDataTables[3],
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		// The split pane also receives table 0 and header 0, which own the shared models.
		mSplitPane = new CompositeSplitPane(topLeftPane, topRightPane,
							lowerLeftPane, lowerRightPane, mDataTables[0], mDataHeaderTables[0]);
		mSplitPane.setBorder(BorderFactory.createEmptyBorder());
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		/*Edit Bar*/
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.insets = new Insets(0, 0, 0, 0);
		dataViewPanel.add(mEditBar, gbc);
		
		/*Splitpane*/
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		dataViewPanel.add(mSplitPane, gbc);
	}
	
	private void createVariableView(){
		mVarTable = new VarViewTable(mVarTableModel, this);
		mVarTable.setAutoCreateColumnsFromModel(false);
		mVarTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		JPanel variableViewPanel = new JPanel(true);
		variableViewPanel.setLayout(new GridBagLayout());
      String tabName = ResUtil.getString("IDS_VARIABLE_VIEW");
		mTabbedPane.addTab(tabName, null, variableViewPanel, null);
      // Accessible child 2 is the third tab, after the overview tab and the data tab.
      mTabbedPane.getAccessibleContext().getAccessibleChild(2).getAccessibleContext().setAccessibleName(tabName);

		TableCellRenderer headerRenderer;
		headerRenderer = mVarTable.getTableHeader().getDefaultRenderer();
		// The header text is centred only when the default header renderer is a
		// DefaultTableCellRenderer.
		if (headerRenderer instanceof DefaultTableCellRenderer)
			((DefaultTableCellRenderer)headerRenderer).setHorizontalAlignment(SwingConstants.CENTER);
		
		mVarHeaderTable = new SpssRowHeaderTable(mVarRowHeaderModel, this);
		
		JScrollPane scrollPane = getScrollPaneWithRowHeader(mVarTable, mVarHeaderTable, false);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		// The header table is joined to the variable table after both have been placed in the
		// scroll pane.
		mVarHeaderTable.connectDataTable(mVarTable);
			
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.insets = new Insets(0, 0, 0, 0);
		variableViewPanel.add(scrollPane, gbc);
	}
	
	private void createDataOverview() {
		// data overview tab, disabled initially
		mDataOverview = new DataOverview(mParentFrame);
		String tabName = ResUtil.getString("IDS_OVERVIEW_VIEW");
		mTabbedPane.addTab(tabName, null, mDataOverview, null);
		mTabbedPane.getAccessibleContext().getAccessibleChild(0).getAccessibleContext().setAccessibleName(tabName);
		// Index 0 is this tab, so this method must run before any other tab is added.
		mTabbedPane.setEnabledAt(0, false);
		mTabbedPane.setToolTipTextAt(0, ResUtil.getString("IDS_OVERVIEW_OVERVIEW_TAB_DISABLED_INFO"));
	}
	
	/**
	 * Builds or refreshes the header renderer, cell renderer, cell editor and header value for one
	 * data column, working on the column model that all four data tables share.
	 */
	private void createColumnRenderer(int columnIndex){
		if (mParentFrame == null){
			return;
		}
			
		// When data free client is true do not create the column renderer and editor.
		if (DataMgr.getDataMgr().isDataFreeClient())
			return;
			
		try
			{
			ISpssDataSrc dataSrc = getDataSrc();
			if (dataSrc == null) {
				return;
			}

			ISpssVariable var = dataSrc.getVariable(columnIndex);
			// Nothing to do if the position no longer holds a variable.
			if (var == null)
				return;

			TableColumnModel colModel = mDataTables[0].getColumnModel();
			// Because automatic column creation is off, TableColumns are added until the column
			// model matches the table model; each new column's model index equals its position, so
			// view index i maps to model index i.
			while (colModel.getColumnCount() < mDataTables[0].getModel().getColumnCount()){
				mDataTables[0].addColumn(new TableColumn(colModel.getColumnCount()));
			}
				
			TableColumn tabCol = mDataTables[0].getColumnModel().getColumn(columnIndex);
				
			// One DragTableColumnRenderer and one FormatCellProvider are created on first use and
			// reused for every column after that.
			if (mColumnRenderer == null){
				mColumnRenderer = new DragTableColumnRenderer(mDataTables[0], true);   
				mColumnRenderer.setHorizontalAlignment(SwingConstants.CENTER);
			}
			tabCol.setHeaderRenderer(mColumnRenderer);
				  
			if (mCellProvider == null){
				mCellProvider = new FormatCellProvider(mParentFrame);
			}
			tabCol.setCellRenderer(mCellProvider.getCellRenderer(var));
			
			// hook up value label editor if value label display is on
			TableCellEditor cellEditor = null;
			// The value-label editor is used when labels are shown and the variable has at least
			// one label; otherwise, or if that editor is null, the provider's editor for the
			// variable is used.
			if (mParentFrame.getViewValueLabels() && (var.getValueLabels().size() > 0)) {
				cellEditor = mDataTables[0].getValueLabelEditor();
			}
				
			if (cellEditor == null) {
				cellEditor = mCellProvider.getCellEditor(var);
			}
			
			tabCol.setCellEditor(cellEditor);

			/*Header value object from the model*/
			tabCol.setHeaderValue(((DataViewTableModel)mDataTables[0].getModel()).getColumnHeaderObj(columnIndex));
				
			// Headers are resized only when the model is not read-only; table 1's header is
			// included when the divider is on.
			if (!mDataTableModel.isReadOnly()) {
				mDataTables[0].getTableHeader().resizeAndRepaint();			
				if (isDividerOn()) {
					mDataTables[1].getTableHeader().resizeAndRepaint();
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	private int getSelectedTabPreference() { 
       
       // The saved tab comes from the "de_view" key under the data editor node and defaults to 1
       // when nothing is stored.
       int selectedtab = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor").getInt("de_view", 1);
       
       if (DataMgr.getDataMgr().isDataFreeClient()) {
          // Without data, tab 2 is selected whatever the stored preference is.
          selectedtab = 2;
       }
       
       return selectedtab;
	}

}//DataView
