/*
 * Lays out a panel of density-function options, turns simulated fields in or out of output from a
 * check box list, looks up a target's display format from a plan, and keeps a symmetric
 * correlation matrix model with a text-field cell editor. Each click in the check box list goes to
 * updateSimulatedField, which marks the matching rows of the simulated field table.
 * CorrelationTableModel keeps three structures in step: mColNames (a blank header column, then the
 * variable names in sorted order), mSortedVarNameMap (whose keys give that order) and
 * mCorrEntryList (one value per ordered name pair). Cells are read from the entries. Edits come in
 * as FloatFieldEditor text and reach setValueAt, which writes both mirrored pairs and sets the
 * outer mCorrelationModified flag.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

/**
 * Simulation tab in the MC dialog.
 */
public class MCSimulationTab extends BaseMCSimulationTab implements ItemListener, ActionListener, IFrequencyScannerListener, FocusListener, TableModelListener
{
	/////////////////////////////////////////////////////////////////////////////////////////////
    //
    // DESIGN-TIME INITIALIZATION METHODS
    //
	private SimulatedFieldTable         mSimulatedFieldTable;

	// a flag for resetting correlation matrices
	private boolean mCorrelationModified = false;

	private JPanel mDFunctions;
	private JCheckBox mPDF;
	private JCheckBox mCDF;
	private JPanel mDFRefPanel;
	private JCheckBox mRefMeanCheck;
	private JCheckBox mRefMedianCheck;
	private JCheckBox mRefSigmaCheck;
	private JLabel mRefSigmaNumberLabel;
	private NumberSpinner mSigmaValue;
	private JCheckBox mRefPercentileCheck;
	private JLabel mTopLabel;
	private FloatTextField mTopValue;
	private JLabel mBottomLabel;
	private FloatTextField mBottomValue;
	private JCheckBox mRefCustomCheck;
	private JLabel mCustomLabel;
	private PlainTable mCustomValueTable;
	private JCheckBox mOverlayCheck;
	private JPanel mPDFPanel;
	private StringTextField mCatGroupLabel;
	private JRadioButton mPredCatCheck;
	private JRadioButton mPredProbCheck;
	private JRadioButton mBothPredProb;
	private StringTextField mGroupingLabel;
	private JRadioButton mCatGroupButton;
	private JRadioButton mIterGroupButton;
	/**
	 * Target fields from the simulation plan. While this is null, getTargetFormatIndex returns its
	 * defaults.
	 */
	private ArrayList<SimulationPlanHandler.TargetField> mTargetFromPlan = null;

	
    /**
     * Places the density-function controls, which are already created, into GridBag rows of
     * mDFunctions: the PDF and CDF checks, the reference panel, the overlay check, the category
     * panel and a filler. The same gbl and ins objects are changed before every add, so each add
     * depends only on the values set just before it. Moving a set call or an add carries those
     * settings onto the wrong component. The focus traversal order is installed last, once every
     * component is in place.
     */
    private void setupDensityFunctionsPanel()
    {
    	mDFunctions = PanelFactory.getEmptyPanel("");
		
		// main pnl
    	GridBagConstraints gbl = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		gbl.weightx = 1.0; gbl.weighty = 0.0;
		gbl.fill = GridBagConstraints.NONE;
		int spacing = 3;
		// Insets are top, left, bottom, right. With spacing at 3 pixels, spacing*7 gives the
		// 21-pixel left indent used for the sub-rows under a check box.
		Insets ins = new Insets(0,0,spacing,spacing);
		DialogUtil.addUsingGBL(mDFunctions,mPDF, gbl, 0, 0, 1, 1, anchor, ins);

		ins.set(spacing,0,spacing,spacing);
		DialogUtil.addUsingGBL(mDFunctions,mCDF, gbl, 0, 1, 1, 1, anchor, ins);
		
		// The reference panel has two columns: pnl, with the mean, median, sigma and percentile
		// options, and custom, with the custom value table.
		mDFRefPanel = PanelFactory.getEmptyPanel(getResString("IDS_MC_DFUNCTIONS_REF_PANEL_TITLE"));	  
			
		// ref pnl
		JPanel pnl = PanelFactory.getEmptyPanel("");
		int rownum = 0;
		
		gbl.weightx = 1.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing,spacing,2);
	    // The check boxes span two grid columns, so each sits above both the label and the value
	    // field of its sub-row.
	    DialogUtil.addUsingGBL(pnl,mRefMeanCheck, gbl, 0, rownum, 2, 1, anchor, ins);
	    ++rownum;

		gbl.weightx = 1.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing,spacing,2);
		DialogUtil.addUsingGBL(pnl,mRefMedianCheck, gbl, 0, rownum, 2, 1, anchor, ins);
		++rownum;

		gbl.weightx = 1.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing,spacing,2);
		DialogUtil.addUsingGBL(pnl,mRefSigmaCheck, gbl, 0, rownum, 2, 1, anchor, ins);		
		++rownum;

		gbl.weightx = 0.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing*7,spacing,2);
	    DialogUtil.addUsingGBL(pnl,mRefSigmaNumberLabel, gbl, 0, rownum, 1, 1, anchor, ins);
	    
	    gbl.weightx = 1.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.HORIZONTAL;
		ins.set(spacing,spacing,spacing,2);
	    DialogUtil.addUsingGBL(pnl,mSigmaValue, gbl, 1, rownum, 1, 1, anchor, ins);
		++rownum;
		
 		gbl.weightx = 1.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing,spacing,2);
		DialogUtil.addUsingGBL(pnl,mRefPercentileCheck, gbl, 0, rownum, 2, 1, anchor, ins);
		++rownum;
		
	    gbl.weightx = 0.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing*7,spacing,2);
	    DialogUtil.addUsingGBL(pnl,mBottomLabel, gbl, 0, rownum, 1, 1, anchor, ins);

	    gbl.weightx = 1.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.HORIZONTAL;
		ins.set(spacing,spacing,spacing,2);
	    DialogUtil.addUsingGBL(pnl,mBottomValue, gbl, 1, rownum, 1, 1, anchor, ins);
		++rownum;	    
	    
	    gbl.weightx = 0.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing*7,spacing,2);
	    DialogUtil.addUsingGBL(pnl,mTopLabel, gbl, 0, rownum, 1, 1, anchor, ins);

	    // weighty 1.0 on the last row of pnl takes any spare height, which keeps the rows packed
	    // at the top.
	    gbl.weightx = 1.0; gbl.weighty = 1.0;
	    gbl.fill = GridBagConstraints.HORIZONTAL;
		ins.set(spacing,spacing,spacing,2);
	    DialogUtil.addUsingGBL(pnl,mTopValue, gbl, 1, rownum, 1, 1, anchor, ins);
		
		rownum = 0;
		JPanel custom = PanelFactory.getEmptyPanel("");
		gbl.weightx = 0.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing,spacing,2);
		DialogUtil.addUsingGBL(custom,mRefCustomCheck, gbl, 0, rownum, 1, 1, anchor, ins);
		
		++rownum;
		gbl.weightx = 1.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing*8,2,2);
	    DialogUtil.addUsingGBL(custom,mCustomLabel, gbl, 0, rownum, 1, 1, anchor, ins);
	    
	    ++rownum;
	    // The scroll pane gets a fixed 200 by 100 size and no horizontal bar. The custom table
	    // therefore scrolls only vertically, and with fill NONE it does not stretch with the
	    // dialog.
	    JScrollPane scrollPane = new JScrollPane (mCustomValueTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	    scrollPane.setMinimumSize(new Dimension(200, 100));
	    scrollPane.setPreferredSize(new Dimension(200, 100));
	   
		gbl.weightx = 0.0; gbl.weighty = 1.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(2,spacing*8,spacing,2);
	    DialogUtil.addUsingGBL(custom,scrollPane, gbl, 0, rownum, 1, 1, anchor, ins);

		gbl.weightx = 0.0; gbl.weighty = 1.0;		 
	    gbl.fill = GridBagConstraints.BOTH;
		ins.set(spacing,spacing,spacing,spacing*5);
		DialogUtil.addUsingGBL(mDFRefPanel,pnl, gbl, 0, 0, 1, 1, anchor, ins);
		   
		gbl.weightx = 1.0; gbl.weighty = 1.0;		
	    gbl.fill = GridBagConstraints.BOTH;
		ins.set(spacing,spacing*10,spacing,2);
		// The left inset of spacing*10, which is 30 pixels, separates the custom column from pnl.
		// weightx 1.0 gives this column the extra width.
		DialogUtil.addUsingGBL(mDFRefPanel,custom, gbl, 1, 0, 1, 1, anchor, ins);
		 
		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.BOTH;
		ins.set(spacing,spacing,spacing,2);
		DialogUtil.addUsingGBL(mDFunctions,mDFRefPanel, gbl, 0, 2, 1, 1, anchor, ins);
	    
		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing*4,spacing,2);
	    DialogUtil.addUsingGBL(mDFunctions,mOverlayCheck, gbl, 0, 3, 1, 1, anchor, ins);

		mPDFPanel  = PanelFactory.getEmptyPanel(getResString("IDS_MC_DFUNCTIONS_CAT_PANEL_TITLE"));
		    
		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing,spacing,2);
	    DialogUtil.addUsingGBL(mPDFPanel,mCatGroupLabel, gbl, 0, 0, 1, 1, anchor, ins);
	    
		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(2,spacing*6,spacing,2);
	    DialogUtil.addUsingGBL(mPDFPanel,mPredCatCheck, gbl, 0, 1, 1, 1, anchor, ins);
   	    
		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(2,spacing*6,spacing,2);
	    DialogUtil.addUsingGBL(mPDFPanel,mPredProbCheck, gbl, 0, 2, 1, 1, anchor, ins);

		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(2,spacing*6,spacing*3,2);
	    DialogUtil.addUsingGBL(mPDFPanel,mBothPredProb, gbl, 0, 3, 1, 1, anchor, ins);

		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing,spacing,2);
	    DialogUtil.addUsingGBL(mPDFPanel,mGroupingLabel, gbl, 1, 0, 1, 1, anchor, ins);
   	    
		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(2,spacing*6,spacing,2);
	    DialogUtil.addUsingGBL(mPDFPanel,mCatGroupButton, gbl, 1, 1, 1, 1, anchor, ins);
   	    
		gbl.weightx = 0.0; gbl.weighty = 1.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(2,spacing*6,spacing,2);
	    // The iteration button spans rows 2 and 3 with weighty 1.0, so the right column matches
	    // the left column's four rows and takes up spare height.
	    DialogUtil.addUsingGBL(mPDFPanel,mIterGroupButton, gbl, 1, 2, 1, 2, anchor, ins);
	   
		gbl.weightx = 1.0; gbl.weighty = .2;		
	    gbl.fill = GridBagConstraints.BOTH;
		ins.set(spacing,spacing,spacing,2);
	    // Row 7 follows row 3 directly on screen because GridBagLayout gives the empty rows 4 to 6
	    // no height.
	    DialogUtil.addUsingGBL(mDFunctions,mPDFPanel, gbl, 0, 7, 1, 1, anchor, ins);

	    JPanel tempPanel = PanelFactory.getEmptyPanel("");
    	gbl.weightx = 0.0; gbl.weighty = 1.0;
    	gbl.fill = GridBagConstraints.BOTH;
		ins.set(spacing,spacing,spacing,2);
   		// An empty filler with weighty 1.0 takes the remaining vertical space, which keeps all the
   		// content at the top.
   		DialogUtil.addUsingGBL(mDFunctions,tempPanel, gbl, 0, 8, 1, 1, anchor, ins);
    	
    	// This call comes after every add, so the focus order covers every component placed above.
    	setDFunctionFocusTraversalPolicy();
    }   
    
	/**
	 * Marks every row of the simulated field table whose name equals fieldName. A checked box
	 * keeps the field in output and an unchecked box excludes it. The loop scans all rows without
	 * stopping, so rows with duplicate names all change, and a name with no row changes nothing.
	 */
	private void updateSimulatedField(String fieldName, boolean checked)
	{
		SimulatedFieldTableModel tableModel =
			(SimulatedFieldTableModel) mSimulatedFieldTable.getModel();
			
		for (int j = 0; j < mSimulatedFieldTable.getRowCount(); j++)
		{
			SimulatedField sf = tableModel.getSimulatedField(j);
			if (sf.getName().equals(fieldName))
			{
				sf.setExcludeFromOutput(!checked);
			}
		}
	}

	/**
	 * Returns two results through the first slot of each array, so callers must pass arrays of at
	 * least one element. Both results start at the defaults 0 and 2. When mTargetFromPlan is
	 * non-null, the first target whose name equals srcVarName overrides them and the loop stops.
	 * With no plan or no match, formatIndex[0] stays 0 and numDecimals[0] stays 2.
	 */
	private void getTargetFormatIndex(String srcVarName, int[] formatIndex, int[] numDecimals)
	{
		formatIndex[0] = 0; // default format index
		numDecimals[0] = 2; // default number of decimals
		if (mTargetFromPlan != null)
		{
			for (int i = 0; i < mTargetFromPlan.size(); i++)
			{
				SimulationPlanHandler.TargetField target = (SimulationPlanHandler.TargetField) mTargetFromPlan.get(i);
				if (target.getName().equals(srcVarName))
				{
					formatIndex[0] = target.getFormatIndex();
					numDecimals[0] = target.getNumDecimals();
					break;
				}
			}
		}
	}
    
	/**
	 * A list whose model elements are JCheckBox objects. The renderer paints the stored box
	 * itself, so a box's selected state is the include flag of its field.
	 */
	protected class InputCheckboxList extends JList
	{
	    protected Border noFocusBorder = new EmptyBorder(1,1,1,1);
	
	    public InputCheckboxList()
	    {
	        super();
	        setCellRenderer(new CellRenderer());
	
	        addMouseListener(new MouseAdapter() {
	            public void mousePressed(MouseEvent e) {
	                // locationToIndex gives the closest cell, or -1 when the list is empty.
	                int index = locationToIndex(e.getPoint());
	
	                if (index != -1) {
	                    JCheckBox checkbox = (JCheckBox)
	                    getModel().getElementAt(index);
	                    checkbox.setSelected(
	                            !checkbox.isSelected());
						// The box's text is passed as the field name, so it must equal a simulated
						// field's name for the click to have any effect.
						MCSimulationTab.this.updateSimulatedField(checkbox.getText(), checkbox.isSelected());
	                    // Toggling the box does not notify the list model, so this repaint is what
	                    // redraws the new check state.
	                    repaint();
	                }
	            }
	        });
	
	        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    }
	
	    /**
	     * Appends by copying the current elements into an array one slot longer and then replacing
	     * the whole model with setListData. A box that is already present is added again, and each
	     * add takes time linear in the list size.
	     */
	    public void addCheckbox(JCheckBox checkbox)
	    {
	        ListModel currentList = getModel();
	        JCheckBox newLists[] = new JCheckBox[currentList.getSize() + 1];
	
	        for (int i = 0; i < currentList.getSize(); i++)
	            newLists[i] = (JCheckBox) currentList.getElementAt(i);
	
	        newLists[newLists.length-1] = checkbox;
	        setListData(newLists);
	    }
	
	    protected class CellRenderer 
	    implements ListCellRenderer 
	    {
	        /**
	         * Styles the list element and returns it as the painted component, so each box keeps
	         * its own checked state between paints.
	         */
	        public Component getListCellRendererComponent(
	                JList   list, 
	                Object  value,
	                int     index, 
	                boolean isSelected, 
	                boolean cellHasFocus) 
	        {
	            JCheckBox checkbox = (JCheckBox) value;

	            //Set the background and the text
	            if (isSelected)
	            {
	                if (list.hasFocus())
	                {
	                    checkbox.setBackground(list.getSelectionBackground());
	                    checkbox.setForeground(list.getSelectionForeground());
	                }
	                else
	                {
	                    checkbox.setBackground(Color.lightGray);
	                    checkbox.setForeground(Color.black);		
	                }
	            }
	            else
	            {
	                checkbox.setBackground(list.getBackground());
	                checkbox.setForeground(list.getForeground());
	            }

				checkbox.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
				checkbox.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
	            checkbox.setEnabled(isEnabled());
	            checkbox.setFont(getFont());
	            checkbox.setFocusPainted(true);
				checkbox.setBorderPainted(true);
	            // The selected row gets the look and feel's focus highlight border, and other rows
	            // get noFocusBorder.
	            checkbox.setBorder(isSelected ?
				UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);
				// On every render, the list's accessible description is set to "true" or "false"
				// from the checked state of the box just rendered.
				list.getAccessibleContext().setAccessibleDescription(Boolean.toString(checkbox.isSelected()) );

	            return checkbox;
	        }
	    }
	}
    
    /**
     * The table model for the correlation matrix table.
     * The first column is the row header, and all other columns
     * are the data.
     */
    class CorrelationTableModel extends DefaultTableModel
    {
    	/**
    	 * Index 0 is the blank row-header column, and indices 1 to n hold the variable names.
    	 * Table row r stands for the name at index r+1.
    	 */
    	private Vector<String> mColNames=new Vector<String>();
    	
		// TreeMap is sorted
		private java.util.TreeMap<String, Integer> mSortedVarNameMap = null;
    	
    	/**
    	 * Holds one entry per ordered (row, column) name pair. After setCorrelationEntries this is
    	 * the caller's own list, which edits, row removal and updateTable then change in place.
    	 */
    	private java.util.ArrayList<CorrelationEntry> mCorrEntryList = null;
    	
    	public CorrelationTableModel()
    	{
    	}
    	
    	/**
    	 * The row count is the number of variables -1.
    	 */
    	public int getRowCount()
    	{
    		// One row per variable. For example, a blank header plus three names gives three rows.
    		// The null check covers any call made before the field initializer has run.
    		if (mColNames==null) return 0;
    		else return mColNames.size()-1;
    	}
    	
    	/**
    	 * Column count is exactly each variable used in the
    	 * correlation matrix.
    	 */
    	public int getColumnCount()
    	{
    		return mColNames.size();
    	}
    	
    	/**
    	 * Gets the column name according the column number.
    	 */
		public String getColumnName(int column)
		{
    		// A column outside the range returns an empty name instead of throwing.
    		if (column<0 || column >=mColNames.size()) return "";
    		return mColNames.get(column);
    	}
    	
    	/**
    	 * Returns the column names in the table.
    	 */
		public Vector<String> getColumnNames()
		{
			// Returns the live vector, so a change made by the caller changes the model.
			return mColNames;
		}
    	
    	/**
    	 * Sets the value of a cell, keeping the matrix symmetric.
    	 */
		public void setValueAt(Object aValue, int nRow, int nCol)
		{
			// Column 0 holds names and ignores writes. Example: with names "", A, B, C,
			// setValueAt(0.5, 1, 1) maps row 1 to B and column 1 to A, writes 0.5 to both B:A and
			// A:B, refreshes all cells and sets mCorrelationModified.
			if (nCol > 0) {
				String fieldName1=mColNames.get(nRow+1);
				String fieldName2=mColNames.get(nCol);
				setValue(fieldName1,fieldName2,aValue);
				setValue(fieldName2,fieldName1,aValue);
				fireTableDataChanged();
				mCorrelationModified = true;
			}
		}
    	
		/**
		 * Gets the value in the specified location of the table.
		 */
    	public Object getValueAt(int nRow, int nCol)
		{
    		// Returns null for a cell outside the table, and also when findValue finds no entry
    		// for the pair.
    		if (nRow < 0 || nCol < 0 || mColNames==null || mColNames.size()==0 || nRow>=mColNames.size()-1 || nCol >=mColNames.size())
    			return null;
    		Object retval = null;
    			
			if (nCol==0) { // for first col, show the col-name, not a value
				retval = mColNames.get(nRow+1);
			}
			else {   // all other cells report the double value for specified <row>:<col> field names
				
				retval = findValue(mColNames.get(nRow+1), mColNames.get(nCol));
			}
			return retval;
		}
    	
    	/**
    	 * Determines the class of each column.
    	 * @param col the column number.
    	 */
		public Class<?> getColumnClass(int col)
		{
			if (col == 0) return String.class;
			return Double.class;
		}
		
	    /**
	     * Keeps the given list and rebuilds the name map from each entry's column name. If a name
	     * appears in several entries, the last counter wins, and the sorted keys, not the
	     * counters, set the column order. updateTable then adds any missing pair, so an incomplete
	     * list is filled with 0.0 off the diagonal and 1.0 on it.
	     */
	    public void setCorrelationEntries(ArrayList<CorrelationEntry> list)
	    {
			mCorrEntryList=list;
			
			// rebuild the sorted name map from the entries, since updateTable reads it
			
			mSortedVarNameMap = new java.util.TreeMap<String,Integer>();
	    	int ctr=0;
	    	for (Iterator<CorrelationEntry> itntr = list.iterator(); itntr.hasNext();)
	    	{
	    		CorrelationEntry entry = (CorrelationEntry)itntr.next();
	    		mSortedVarNameMap.put(entry.getColFieldName(), ctr++);
	    	}
	    	updateTable();
	    	fireTableDataChanged();
	    }

	    /**
	     * An unknown name, or a null or empty map, returns with nothing changed. Example: removing
	     * B from names "", A, B, C gives rowIndex 1, drops B from the map and the names, and
	     * removes every entry that has B as its row or column. Once the last variable is gone,
	     * removeAll clears the names (including the blank header), the entries and the map.
	     */
	    public void removeOneRow(String name)
	    {
	    	int rowIndex= -1;
	    	if ((mSortedVarNameMap != null) && (mSortedVarNameMap.size() > 0))
	    	{
		    	if (mColNames.indexOf(name) < 0) return;
		    	rowIndex = mColNames.indexOf(name) - 1;
		    	
		    	mSortedVarNameMap.remove(name);
		    	mColNames.remove(name);
		    	
		    	// Entries are pruned while any variable remains; with none left the whole matrix is
		    	// cleared.
		    	if (mSortedVarNameMap.size() > 0)
		    	{  
			    	ArrayList temp = new ArrayList();
					for (int ii = 0; ii < mCorrEntryList.size(); ii++)
					{
						CorrelationEntry entry = (CorrelationEntry)mCorrEntryList.get(ii);
						if (entry.getColFieldName().equals(name) || 
						entry.getRowFiledName().equals(name) )
						{
							continue;
						}
						temp.add(entry);
					}
					mCorrEntryList.clear();
					mCorrEntryList.addAll(temp);
					fireTableRowsDeleted(rowIndex, rowIndex);
			    	// A structure change is also fired because removing the variable takes away a
			    	// column as well as a row.
			    	fireTableStructureChanged(); 
		    	}
		    	else
		    	{
		    		removeAll();
		    	}
			}
	    }
	    
	    /**
	     * The first call, made while the map is null, sets the names to "" and name directly and
	     * creates an empty entry list without calling updateTable. Later calls put an unknown name
	     * into the map and rebuild through updateTable, which keeps existing values and adds the
	     * new pairs. A name that is already shown only triggers a data refresh. After removeAll
	     * the map is empty but not null, so the next add takes the updateTable path.
	     */
	    public void addOneRow(String name)
	    {
	    	if (mSortedVarNameMap == null) {
	    			mSortedVarNameMap = new java.util.TreeMap<String,Integer>();
	    			// The map is still empty here, so the first name gets the value 0.
	    			mSortedVarNameMap.put(name, mSortedVarNameMap.size());
					mColNames.add(0,"");
					mColNames.add(1,name);
					if (mCorrEntryList == null)
						mCorrEntryList = new java.util.ArrayList<CorrelationEntry>();
					fireTableStructureChanged();
	    	}
	    	else
	    	{
			if (mColNames.indexOf(name) < 0)
			{
	    			mSortedVarNameMap.put(name, mSortedVarNameMap.size());
	    			mColNames.clear();
			    	updateTable();
			}
	    	}
	    	fireTableDataChanged();
	    }
	    
	    
	    /**
	     * Sets every off-diagonal entry to 0.0 and skips entries whose row and column names match,
	     * so the diagonal keeps its values. It expects mCorrEntryList to be non-null, which holds
	     * after setCorrelationEntries or addOneRow.
	     */
	    public void resetAll()
	    {
	    	for (int ii = 0; ii < mCorrEntryList.size(); ii++)
	    	{
	    		CorrelationEntry entry = (CorrelationEntry)mCorrEntryList.get(ii);
	    		if (entry.getColFieldName().equals(entry.getRowFiledName()))
	    		{
	    			continue;
	    		}
	    		entry.setValue(0.0);
	    		mCorrEntryList.set(ii, entry);
	    	}
	    	fireTableDataChanged();
	    }
	    
	    /**
	     * Clears the entry list in place, so a list that was passed to setCorrelationEntries is
	     * emptied too. The map stays non-null.
	     */
	    public void removeAll()
	    {
	    	mColNames.clear();
	    	if (mCorrEntryList != null)
	    	{
	    		mCorrEntryList.clear();
	    	}
	    	if (mSortedVarNameMap != null)
	    	{
	    		mSortedVarNameMap.clear();	
	    	}
	    	fireTableDataChanged();
	    }
	    
	    public boolean hasRow(String name)
	    {
			if (mColNames == null || mColNames.size() == 0) return false;
			return mColNames.contains(name);
	    }
		
        public boolean isCellEditable(int row, int col)
        { 
           // Only cells strictly below the diagonal are editable, meaning row r and column c need
           // c-1 < r. Example: row 1 (B) with column 1 (A) is editable, but row 0 with column 1
           // (A:A) is not. The upper half changes only through the mirrored write in setValueAt.
           if (col==0 || col-1 >=row) return false;
           else return true; 
        }
    	
    	/**
    	 * Finds the value of the specified entry in the table.
    	 * @param rowName the row field name
    	 * @param colName the column field name
    	 */
		private Double findValue(String rowName, String colName)
		{
			// A linear scan that returns the first entry matching both names, boxed as a Double,
			// or null if there is none. Each cell read therefore takes time proportional to the
			// number of entries.
			for (int ii = 0; ii < mCorrEntryList.size(); ii++)
			{
				CorrelationEntry entry = (CorrelationEntry)mCorrEntryList.get(ii);
				if (entry.getColFieldName().equals(colName) && entry.getRowFiledName().equals(rowName) )
				{
					return new Double(entry.getValue());
				}
			}
			return null;

		}
		/**
		 * Sets the value of the entry for the given row and column field names.
		 * Values that cannot be parsed as a number are ignored.
		 */
		private void setValue(String rowName, String colName, Object value)
		{
			// Updates every matching entry with the parsed number. Text that is not a number
			// throws NumberFormatException on the first match, which ends the loop and leaves the
			// pair unchanged.
			try {
			for (int ii = 0; ii < mCorrEntryList.size(); ii++)
			{
				CorrelationEntry entry = (CorrelationEntry)mCorrEntryList.get(ii);
				if (entry.getColFieldName().equals(colName) && entry.getRowFiledName().equals(rowName) )
				{
					entry.setValue(Double.parseDouble(value.toString()));
					mCorrEntryList.set(ii, entry);
				}
			}
			}
			catch (NumberFormatException e)
			{
				
			}

		}
    	
    	/**
    	 * Sets up this table model according to the current
    	 * variable list.
    	 */
		private void  updateTable()
    	{
    		// According to the number of checked vars sets the size
    		// of the table, create the table and enter the title data
    		
    		mColNames.clear();
	    	int colCount = 0;
			mColNames.add(colCount++,"");
			// Names come from the map keys in TreeMap order, so columns follow String natural
			// order no matter what order the names were added in.
			Iterator iter = (Iterator) mSortedVarNameMap.keySet().iterator();
			while (iter.hasNext()) {
				String nn = (String) iter.next();
				mColNames.add(colCount++, nn);
			}
    		
    		// The superclass data vector gets n rows of n+1 cells, with the name in cell 0 and 1.0
    		// on the diagonal. setDataVector also fires a structure change, while cell reads still
    		// go through getValueAt and the entries.
    		Object [][] objArr = new Object[mColNames.size()-1][];
    		for (int ii = 0; ii < mColNames.size()-1; ii++)
    		{
    			objArr[ii] = new Object[mColNames.size()];
    			objArr[ii][0] = mColNames.get(ii+1);
    			objArr[ii][ii+1] = new Double(1.0);
    		}
    		String[] headers = new String[mColNames.size()];
    		mColNames.copyInto(headers);
    		this.setDataVector(objArr,headers);    		
					
			if (mCorrEntryList == null)
			{
				mCorrEntryList = new java.util.ArrayList<CorrelationEntry>();				
			}

			// Adds only pairs that have no entry yet, so values that are already set survive a
			// rebuild. Example: with A and B present, adding C creates A:C, B:C, C:A and C:B at
			// 0.0 and C:C at 1.0.
			for (int ii = 0; ii < mSortedVarNameMap.size(); ii++)
			{
				for (int jj = 1; jj < mColNames.size(); jj++)
				{
					
					String x = mColNames.get(ii+1);
					String y = mColNames.get(jj);
					if (findValue(x,y) == null)
					{
						// The row name sits at index ii+1 and the column name at index jj, so ii
						// == jj-1 means both are the same variable.
						if (ii == jj-1)
						{
							// elements along the diagonal are 1.0
							mCorrEntryList.add(new CorrelationEntry(x,y,1.0));
						}
						else
						{
							// initialize the top-right and bottom-left elements as zero
							mCorrEntryList.add(new CorrelationEntry(x,y,0.0));
						}

					}
				}
			}
    	
    	}
		
    	
    }
       
    /**
     * A cell editor that edits through a single FloatTextField and returns its raw text as the
     * value. setValueAt then parses that text and drops any that is not a number.
     */
    class FloatFieldEditor extends DefaultCellEditor implements TableCellEditor
    {
    	private FloatTextField mField;
    	FloatFieldEditor (FloatTextField field)
		{
			super(field);
			mField = field;
    	}

		public Component getTableCellEditorComponent(
				JTable table,
				Object value,
				boolean isSelected,
				int row,
				int column)
		{
			// Text is loaded only for a data column with a non-null value. Otherwise the field
			// keeps the text it last held.
			if (column >0 && value != null)
			mField.setText(value.toString());
			return mField;
		}

		public Object getCellEditorValue()
		{
			return mField.getText();
		}
    	
    }


}
