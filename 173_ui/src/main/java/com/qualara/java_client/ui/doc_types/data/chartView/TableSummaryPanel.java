/*
 * Shows summary statistics for the active variable in a single-selection JTable, inside a scroll
 * pane on an inner BaseChartViewPanel. The constructor runs initVars before setupMainPanel because
 * the scroll pane wraps the table that initVars creates. setVariableInfo passes the variable and
 * its VariableInfoModel to the TableSummaryTableModel, then installs one MyTableCellRenderer per
 * column. Count and percent renderers are added only when the variable is not scale or unknown.
 * notifyPanelClose removes the renderers, closes the model and drops the table.
 */
package com.qualara.java_client.ui.doc_types.data.chartView;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.dashboard.model.VariableInfoModel;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

/**
 *
 * Table Summary Panel -- the panel that shows a summary view of the table.
 *
 */

public class TableSummaryPanel extends BaseChartViewPanel {
	//fields------------------------------------------------------------------

	private static final int TABLE_ROW_HEIGHT_EXTRA_SPACE = 4;
	// minimum row height, applied on Mac only.
	private static final int MAC_MIN_TABLE_ROW_HEIGHT = 23;

	/**
	 * Column indexes into the table's column model; the same values tell MyTableCellRenderer which
	 * column it is styling.
	 */
	public static final int HEADER = 0;
	public static final int SUB_HEADER = 1;
	public static final int VALUE_CELL = 2;
	public static final int COUNT_CELL = 3;
	public static final int PERCENT_CELL = 4;

	private JTable mTableSummary;
	
	private MyTableCellRenderer mHeaderCellRender; 
	
	private MyTableCellRenderer mSubHeaderCellRender;
	
	private MyTableCellRenderer mValueCellRender; 
	
	/**
	 * Also serves as a flag: non-null means the count and percent columns received renderers,
	 * which notifyPanelClose checks.
	 */
	private MyTableCellRenderer mCountCellRender; 
	
	private MyTableCellRenderer mPercentCellRender; 
	
	private TableSummaryTableModel mTableModel;
	
	private BaseChartViewPanel mMainPanel;
	
	protected ISpssVariable mActiveVariable;
	//Constructors------------------------------------------------------------

	public TableSummaryPanel( DataFrame aDataFrame, DataOverview aDataOverview){
		setParentInfo(aDataFrame, aDataOverview);

		// Must precede setupMainPanel, whose createInitialChartViewPanel passes mTableSummary to a
		// JScrollPane.
		initVars();
		setupMainPanel();
	}

	//Creation methods --------------------------------------------------------

	public void setupMainPanel(){

		this.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;

		JPanel mainPanel = new JPanel();
		createInitialChartViewPanel();
		
		DialogUtil.addUsingGBL(this, mMainPanel, constraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

	}
	
	public void initVars(){
		mTableModel = new TableSummaryTableModel();
		mTableSummary = new JTable(mTableModel);
		mTableSummary.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mTableSummary.setCellSelectionEnabled(true);
		
		// The header background color is reused for the grid lines so they match the column
		// header.
		Color gridColorDefault = (Color)UIManager.getDefaults().getColor("TableHeader.background");
		
		mTableSummary.setGridColor(gridColorDefault);
		
		mTableSummary.setIntercellSpacing(new Dimension(0,0)); //No space between cells.
		mTableSummary.setShowHorizontalLines(false);
		mTableSummary.setShowGrid(true);
				
		// The table uses the data editor's font preferences, with the PrefDefaults values for any
		// unset key.
		Preferences dataEditorFontPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor");
		Font dataEditorFont = FontUtil.makeFont(dataEditorFontPrefs.get("font_family", PrefDefaults.DEF_DE_FONT_FAMILY),
											dataEditorFontPrefs.getInt("font_style", Font.PLAIN),
											dataEditorFontPrefs.getInt("font_size", PrefDefaults.DEF_DE_FONT_SIZE));
		setFontForTables(dataEditorFont, true);
		
		mTableSummary.setFillsViewportHeight(true);
		
		// The default header renderer is cast to JLabel so the header text can be centered.
		JLabel labelHeader = (JLabel)mTableSummary.getTableHeader().getDefaultRenderer();
		labelHeader.setHorizontalAlignment(SwingConstants.CENTER);
	}
	// Clear any listeners, underlying table model, and data
	public void notifyPanelClose(){
		
		// Teardown runs in this order: the inner panel, then each column's renderer, then the
		// model and the table, with the superclass last.
		this.removeAll();
		
		//cell renderers from the bottom up. This is the opposite to creation.
		this.mMainPanel.notifyPanelClose();
		
		this.mMainPanel.removeAll();
		this.mMainPanel = null;
		
		mTableSummary.getColumnModel().getColumn(HEADER).setCellRenderer(null);
		mHeaderCellRender = null;

		mTableSummary.getColumnModel().getColumn(SUB_HEADER).setCellRenderer(null);
		mSubHeaderCellRender = null;

		mValueCellRender = null;

		mTableSummary.getColumnModel().getColumn(VALUE_CELL).setCellRenderer(null);

		//only if they are visible
		if	(mCountCellRender != null){
			mCountCellRender = null;
			mTableSummary.getColumnModel().getColumn(COUNT_CELL).setCellRenderer(null);

			mPercentCellRender = null;
			mTableSummary.getColumnModel().getColumn(PERCENT_CELL).setCellRenderer(null);
		}
		
		mTableModel.closeModel();
		mTableModel = null;
		
		mTableSummary.removeEditor();
		// After this, every method that touches the table throws, so the panel must not be reused.
		mTableSummary = null;
		
		super.notifyPanelClose();
	}

	private void createInitialChartViewPanel(){
		
		
   		mMainPanel = new BaseChartViewPanel();
		mMainPanel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		JScrollPane scrollSummary = new JScrollPane(mTableSummary);
		
		scrollSummary.setBorder(BorderFactory.createEmptyBorder());
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1;
		constraints.weighty = 1;

		// The scroll pane has no border of its own and a 10-pixel inset on each side.
		DialogUtil.addUsingGBL(mMainPanel, scrollSummary, constraints, 0, 0, 1, 1, GridBagConstraints.CENTER,
				new Insets(10, 10, 10, 10));
		
		
	}
	
	//-----------------------------------------------------------

	public void setActiveVariable(ISpssVariable anActiveVariable){
		// The model from initVars is cast back to TableSummaryTableModel so it can receive the
		// variable before the table repaints.
		mActiveVariable = anActiveVariable;
		((TableSummaryTableModel)mTableSummary.getModel()).setActiveVariable(mActiveVariable);
		mTableSummary.repaint();
	}

	public void setVariableInfo(ISpssVariable activeVariable, VariableInfoModel variableInfoModel){
		setActiveVariable(activeVariable);
		((TableSummaryTableModel)mTableSummary.getModel()).setVariableInfo(activeVariable, variableInfoModel);
		// This one check decides both the value alignment and whether the count and percent
		// columns get renderers.
		boolean isScaleOrUnknownVariable = isScaleOrUnknownVariableSelected(variableInfoModel);

		// Renderers are rebuilt on every call, replacing those of the previous variable.
		mHeaderCellRender = new MyTableCellRenderer(HEADER, SwingConstants.LEFT); 
		mTableSummary.getColumnModel().getColumn(HEADER).setCellRenderer(mHeaderCellRender);

		mSubHeaderCellRender = new MyTableCellRenderer(SUB_HEADER, SwingConstants.LEFT);
		mTableSummary.getColumnModel().getColumn(SUB_HEADER).setCellRenderer(mSubHeaderCellRender);
		
		// Example: a scale variable gets right-aligned values and no count or percent renderers,
		// and any other variable gets left-aligned values with right-aligned count and percent
		// columns.
		int alignment = (isScaleOrUnknownVariable) ? SwingConstants.RIGHT : SwingConstants.LEFT;
		
		mValueCellRender = new MyTableCellRenderer(VALUE_CELL, alignment);
		mTableSummary.getColumnModel().getColumn(VALUE_CELL).setCellRenderer(mValueCellRender);

		if	(!isScaleOrUnknownVariable){
			mCountCellRender = new MyTableCellRenderer(COUNT_CELL, SwingConstants.RIGHT);
			mTableSummary.getColumnModel().getColumn(COUNT_CELL).setCellRenderer(mCountCellRender);

			mPercentCellRender = new MyTableCellRenderer(PERCENT_CELL, SwingConstants.RIGHT);
			mTableSummary.getColumnModel().getColumn(PERCENT_CELL).setCellRenderer(mPercentCellRender);
			}
		else{ //no count and percent columns
			mCountCellRender = mPercentCellRender = null;
		}

		mTableSummary.repaint();
	}

	//-----------------------------------------------------------


	@Override
	protected void processResize(){
		super.processResize();
	}

	public void setFontForTables(Font aFont, boolean aRepaint) {
		
		// Row height is the font's line height plus 4, raised on Mac to at least 23. Example: a
		// line height of 15 gives 19, which becomes 23 on Mac, while 20 gives 24 on every
		// platform.
		int rowHeight = mTableSummary.getFontMetrics(aFont).getHeight() + TABLE_ROW_HEIGHT_EXTRA_SPACE;

		if (OSInfo.getOSType() == OSInfo.OSType.MAC && (rowHeight < MAC_MIN_TABLE_ROW_HEIGHT)) {
			rowHeight = MAC_MIN_TABLE_ROW_HEIGHT;
		}

		mTableSummary.setFont(aFont);
		mTableSummary.setRowHeight(rowHeight);
		mTableSummary.getTableHeader().setFont(aFont);
	}
	
	public void notifyILanguageChange() {
		// Header values are reread from the model's column names, and the header is resized so the
		// new text fits.
		for(int i=0; i<mTableModel.getColumnCount(); i++)
			mTableSummary.getColumnModel().getColumn(i).setHeaderValue(mTableModel.getColumnName(i));
		
		mTableSummary.getTableHeader().resizeAndRepaint();
		
		mTableModel.notifyILanguageChange();
	}
	
	//specialized JLabel cell renderer
	class MyTableCellRenderer extends DefaultTableCellRenderer{

	    /**
	     * Column constant this renderer was built for; it chooses the colors, while the border
	     * choice uses the column index passed in at paint time.
	     */
	    int mColIndex;
	    int mAlignment;
	    
	    
	    public MyTableCellRenderer(int colIndex, int alignment){
	    	mColIndex = colIndex;
	    	mAlignment = alignment;
	    	
	    	// Opaque so the background color set while rendering is actually painted.
	    	this.setOpaque(true);
	    }

	    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
	    	
	    	JLabel rendererComp = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	    	
	    	rendererComp.setHorizontalAlignment(mAlignment);
	    	
	    	Color foreColorDefault = mTableSummary.getForeground();

	    	Color foreColorHeader = (Color)UIManager.getDefaults().getColor("TableHeader.foreground");
	    	  
	    	// Selected cells keep DefaultTableCellRenderer's selection border and colors; only
	    	// unselected cells are restyled.
	    	if	(!isSelected){
	    		Border lineBorder;
	    		Border emptyBorder = BorderFactory.createEmptyBorder();
		    	
	    		// A group-separating row gets a MyLineBorder built with the extra argument 2, the
	    		// HEADER column gets no border, and every other cell gets a MyLineBorder in the
	    		// table's foreground color.
	    		if(((TableSummaryTableModel)mTableSummary.getModel()).isGroupSeparatingRow(row) ){
		    		lineBorder = new MyLineBorder(foreColorDefault, 2);
		    	}
	    		else if(column == HEADER){
		    		//no border for the header column
	    			lineBorder = emptyBorder;
		    	}
	    		else{
		    		lineBorder = new MyLineBorder(foreColorDefault);
	    		}
	    		
	    		rendererComp.setBorder(lineBorder);
	    	}
	    	
	    	 // isHeaderBackground is true for the value, count and percent columns, which take the
	    	 // table's own colors, while HEADER and SUB_HEADER take the header foreground and
	    	 // header background.
	    	 if(!isSelected){
		    	 //foreground
	    		 rendererComp.setForeground(isHeaderBackground(mColIndex) ? table.getForeground() : foreColorHeader);
		    	 
	    	 	 //background
	    		 rendererComp.setBackground(isHeaderBackground(mColIndex) ? table.getBackground(): getHeaderBackgroundColor());
	    	 }
	    	 
	    	return rendererComp;
	    }

	    
	    private boolean isHeaderBackground(int colIndex){
	    	return (colIndex == VALUE_CELL || 
	    			colIndex == COUNT_CELL ||
	    			colIndex == PERCENT_CELL);
	    }
	    
	    private Color getHeaderBackgroundColor(){
	    	PrefsMgr prefsMgr = PrefsMgr.getPrefsMgr();
			// Read on each call; an unset look-and-feel preference falls back to SpssMgr's default
			// class name.
			String themeName = prefsMgr.getOptionsPrefsValue("general", "look_and_feel",SpssMgr.getSpssMgr().getDefaultLookAndFeelClassName());
			
			Color headerBackgroundColor;
			
			// The Aqua look and feel gets a fixed light grey, and any other theme gets the
			// UIManager table header background.
			if	(themeName.equals("com.apple.laf.AquaLookAndFeel"))
				headerBackgroundColor = new Color(245, 245, 245);	
		    else
				headerBackgroundColor = (Color)UIManager.getDefaults().getColor("TableHeader.background");
			
			return headerBackgroundColor;
	    }
	}
}
