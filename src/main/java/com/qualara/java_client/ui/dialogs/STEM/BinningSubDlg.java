/*
 * Sub-dialog where the user chooses how a field is binned: automatic binning, which yields a fixed
 * resource string, or manual cut values typed into a one-column table. init creates the widgets
 * and selects the automatic option. initializePanel, run from the constructor, lays those widgets
 * out, so they must exist by then. The radio listener enables or disables the table, and editing
 * the last row appends a fresh blank row, so a spare row is always there to type into. After the
 * dialog closes, the caller checks continuePressed and reads getBinValues, which sorts the typed
 * cut values and joins them with semicolons.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Listens to its own radio buttons for item changes and to the cut-value model for edits; initVars
 * registers both listeners.
 */
public class BinningSubDlg extends BaseDialog implements ItemListener, javax.swing.event.TableModelListener {
	
	protected ContinueAction mContinueAction;
	private FocusableTextArea mInfo;
	private FocusableLabel mSelectedFieldLabel;
	
	/**
	 * Caption text shown before mFieldName in the selected-field label; initVars reads it from
	 * resources.
	 */
	private String mFieldLabel;
	private String mFieldName;
	
	private FocusableTextArea mRadioGroupInfo;
	private JRadioButton mAutoBinRadio;
	private JRadioButton mManualBinRadio;
	private SpssButtonGroup mButtonGroup;
	
	/**
	 * setDefault sets this to false and only ContinueAction sets it to true, so it tells the
	 * caller whether Continue, rather than Cancel, closed the dialog.
	 */
	private boolean mIsContinuePressed;
	
	private JLabel mCutValueLabel;
	private PlainTable mCutValueTable;
	/**
	 * Holds the cut values as strings, because FloatFieldEditor returns the field's text;
	 * getBinValues parses them.
	 */
	private DefaultTableModel mCutValueTableModel;
	
	/**
	 * getBinValues returns this unchanged whenever automatic binning is selected.
	 */
	private String mAutoBinValue;
		
	
	/*
	 * Construct Dialog
	 */
	public BinningSubDlg(BaseWizardDialog parent, String fieldName) {
		// The title comes from the parent's resources and the bundle from the STEM resource
		// bundle; the true flag is passed straight to BaseDialog.
		super(parent, parent.getResString("IDS_STEM_BINNING_SUB_TITLE"), //$NON-NLS-1$
			  true,
			  ResUtil.getBundle(STEMResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
			  STEMResBundle.getImageFolder());
		
		// Stored before layout because addComponents builds the selected-field label from it.
		mFieldName = fieldName;
		
		// Initialize dialog
		initializePanel(); 

		// Runs after pack in initializePanel, so the final size is used when placing the dialog
		// relative to its parent.
		setLocationRelativeTo(getParent());
	}
	
    @Override
    public void doHelp() { 
    	StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_stem_gsar_bin_aggregate_bins"); //$NON-NLS-1$
    }    
    
	/**
	 * Called for every change to the cut-value model but acts only on UPDATE events, that is cell
	 * edits; addRow fires an INSERT event, so appending a row here does not call back into this
	 * branch.
	 */
	public void tableChanged(TableModelEvent e) {
        Object source = e.getSource();
		
		if (e.getType() == TableModelEvent.UPDATE && source == mCutValueTableModel) {
			String objValue;
			
			int row = e.getFirstRow();		
			
			objValue = mCutValueTableModel.getValueAt(row, 0).toString();
			
			// Appends a blank row only when the last row now holds text: after 2.5 is typed into
			// the bottom row, a new empty row appears below it for the next value.
			addEmptyRow(mCutValueTable, mCutValueTableModel, new String [] {""}); //$NON-NLS-1$
			
			int rows = mCutValueTable.getRowCount() + 1;
		}		
	}
	
	/*
	 * Called to initialize the dialog
	 */	
	protected void init() {
		// Base initialization runs first; initVars then creates every widget that the layout and
		// listeners use.
		super.init();
		
		initVars();
		
		// Make sure dialog's state is okay.
		setDefault();
	}
	
	/*
	 * Populates panel with other panels
	 */
	private void initializePanel() {
		// Places the widgets made in initVars; the tab order also reads the inherited
		// mCmdButtonPanel, which must already exist at this point.
		addComponents(getViewPanel());
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
	
		pack();
	}
	
	public boolean continuePressed() {
		return mIsContinuePressed;
	}	
	
	/**
	 * Auto mode returns mAutoBinValue as is. Manual mode collects each non-empty cell, parses it
	 * as a double, sorts ascending and joins with semicolons: cells 5, empty, 1.5 give "1.5;5.0".
	 * With no non-empty cells the result is the empty string.
	 */
	public String getBinValues() {
		String binValues;
		
		binValues = ""; //$NON-NLS-1$
		
		if(mAutoBinRadio.isSelected()) {
			binValues = mAutoBinValue;
		}
		else {
			
		    int rows =  mCutValueTableModel.getRowCount();
		    
		    String value = ""; //$NON-NLS-1$
		    Vector<Double> entries = new Vector<Double>();
		    
		    for(int i = 0; i < rows; i++) {
		      	Object obj = mCutValueTableModel.getValueAt(i, 0);
		      	
		      	// Blank rows, including the spare trailing row, are skipped; text that does not
		      	// parse makes parseDouble throw NumberFormatException.
		      	if(obj != null && obj.toString().length() > 0)
		      		entries.add(Double.parseDouble(obj.toString()));
		    }
		    		    
		    if(entries.size() > 0) {
		    	
			    double []dblValues = new double[entries.size()];
			    
			    int index = 0;
			    for(Double d:entries)
			    	dblValues[index++] = d.doubleValue();
				    
				// Sorting puts the cut values in ascending order whatever order they were typed
				// in; duplicates are kept.
				Arrays.sort(dblValues);
				
				for(int i=0; i < dblValues.length; i++) {
					// Concatenating a double uses Double.toString, so 5 becomes 5.0 and very large
					// or very small values come out in exponent notation.
					value = value + dblValues[i];
					
					if(i<dblValues.length-1)
						value = value + ";"; //$NON-NLS-1$
				}	
				
				binValues = value;
		    }
		}

		return binValues;		
	}
	
    /**
     * Checks every column of the last row. If any cell holds non-empty text, it appends data as a
     * new row, moves the selection to that row and returns true. An empty table or an all-blank
     * last row adds nothing and returns false.
     */
    private boolean addEmptyRow(JTable jtable, DefaultTableModel model, Object[] data)
    {
        int row, column;
        boolean empty_row;

        empty_row = true;
        column = jtable.getColumnCount();
        row = jtable.getRowCount() - 1;

        if( column < 0 || row < 0 )
	        return false;

        for(int i = 0; i < column; i++)
        {
            Object obj;
            obj = model.getValueAt(row, i);

            if(obj != null && obj.toString().length() > 0)
            {
                empty_row = false;
            }
        }

        if(!empty_row)
        {
            model.addRow(data);

			// Goes through the table's overridden changeSelection, which also tries to start
			// editing the selected cell.
			jtable.changeSelection(model.getRowCount()-1, 1, false, false);
			
            return true;
        }
        
		return false;
    }

    /*
     * Creates the panel containing the command buttons
     *
     * @return Panel containing command buttons
     */
    protected JPanel setupCmdButtonPanel() {
    	JPanel cmdButtonPanel = new JPanel(true);
	    Insets buttonInsets = DialogUtil.getStandardButtonInsets();
	    // The buttons go below the content, either in a grid on Mac or in a centered row
	    // elsewhere; otherwise they are stacked in a column beside the content.
	    boolean buttonTopToBottom = DialogUtil.areCommandButtonsBelow();
	    
		mContinueAction = new ContinueAction();
	    JButton binDlgContinue = new JButton(mContinueAction);	    
	    
	    JButton cancel = new JButton(new CancelAction());
	    JButton help = new JButton(new HelpAction());
	    DialogUtil.setupMacHelpButton(help);
	    
	    if (buttonTopToBottom) {  // Buttons placed below the content
	        cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

	        // The horizontal gap between buttons is the standard left inset plus the standard
	        // right inset.
	        int buttonGap = buttonInsets.left + buttonInsets.right;
	        
	        // On Mac, Help, Cancel and Continue fill columns 0 to 2, and only Cancel's column has
	        // weightx 1, so that column takes any extra width.
	        if ( OSInfo.getOSType() == OSInfo.OSType.MAC ) {
	        	GridBagLayout gbl = new GridBagLayout();
	        	cmdButtonPanel.setLayout(gbl);

	        	GridBagConstraints gbc = new GridBagConstraints();
	        	Insets buttonInset = new Insets (0, buttonGap, 0, 0);
	        		        		        	
	            int anchor = 23;
	            gbc.weightx = 0.0;
	            gbc.weighty = 1.0;
	            gbc.fill = GridBagConstraints.HORIZONTAL;

	            DialogUtil.addUsingGBL(cmdButtonPanel, help, gbc, 0, 0, 1, 1, anchor, null);
	            
	            anchor = 24;
	            gbc.weightx = 1.0;
	            gbc.fill = GridBagConstraints.NONE;
	            DialogUtil.addUsingGBL(cmdButtonPanel, cancel, gbc, 1, 0, 1, 1, anchor, buttonInset);
	            
	            gbc.fill = GridBagConstraints.HORIZONTAL;
	            gbc.weightx = 0.0;
	            DialogUtil.addUsingGBL(cmdButtonPanel, binDlgContinue, gbc, 2, 0, 1, 1, anchor, buttonInset);

	        } else {
	        	// On other platforms the three buttons sit in one centered row, with Continue
	        	// first.
	        	cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, buttonGap, 0));
	        	
	        	cmdButtonPanel.add(binDlgContinue);
	        	cmdButtonPanel.add(cancel);
	        	cmdButtonPanel.add(help);
	        }
	    } else {
	        cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
	        
	        // The vertical gap between stacked buttons is the standard top inset plus the standard
	        // bottom inset.
	        int buttonHeightGap = buttonInsets.top + buttonInsets.bottom;
	        
	        cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.Y_AXIS));
	        cmdButtonPanel.add(Box.createVerticalStrut(buttonHeightGap * 2));  // double gap here
	        cmdButtonPanel.add(binDlgContinue);
	        cmdButtonPanel.add(Box.createVerticalStrut(buttonHeightGap));
	        cmdButtonPanel.add(cancel);
	        cmdButtonPanel.add(Box.createVerticalStrut(buttonHeightGap));
	        cmdButtonPanel.add(help);
	        cmdButtonPanel.add(Box.createVerticalStrut(buttonHeightGap));	         
	    }
	    
	    // Clears the root pane's default button, so pressing Enter triggers no button through the
	    // root pane.
	    getRootPane().setDefaultButton(null);
	    
	    DialogUtil.createCmdButtonGroup(cmdButtonPanel);
	        
	    return cmdButtonPanel;
    }	
	
	/**
	 * Creates all widgets and wires the listeners; it is called from init and must run before
	 * addComponents, which places these objects.
	 */
	private void initVars() {
		mInfo = new FocusableTextArea(getResString("IDS_STEM_BINNING_SUB_INFO"), null); //$NON-NLS-1$
		
		mFieldLabel = getResString("IDS_STEM_BINNING_SUB_SELECTED_FIELD_LABEL"); //$NON-NLS-1$
		
		mRadioGroupInfo = new FocusableTextArea(getResString("IDS_STEM_BINNING_SUB_RADIO_GROUP_LABEL"), null); //$NON-NLS-1$
		
		ToggleButtonAction roundPointFive = new ToggleButtonAction(this, "IDS_STEM_BINNING_SUB_AUTO_BIN");  //$NON-NLS-1$
		mAutoBinRadio = new JRadioButton(roundPointFive);
		// Both radios report to itemStateChanged, so any change in selection re-evaluates whether
		// the table is enabled.
		mAutoBinRadio.addItemListener(this);
		
		ToggleButtonAction specifyManualBins = new ToggleButtonAction(this, "IDS_STEM_BINNING_SUB_MANUAL_BIN"); //$NON-NLS-1$
		mManualBinRadio =  new JRadioButton(specifyManualBins);
		mManualBinRadio.addItemListener(this);

		mButtonGroup = new SpssButtonGroup();
		mButtonGroup.add(mAutoBinRadio);
		mButtonGroup.add(mManualBinRadio);
		
		mCutValueLabel = DialogUtil.createLabel(this, "IDS_STEM_BINNING_SUB_CUT_TABLE"); //$NON-NLS-1$ 
		
		// One column with a blank header, starting with a single empty row for the first value;
		// isCellEditable returns true for every cell.
		mCutValueTableModel = new DefaultTableModel(new String [] {" "}, 1) //$NON-NLS-1$
		{
			public boolean isCellEditable(int row, int column) {
				return true;
			}
		};
			
		// changeSelection is overridden to start editing the newly selected cell and focus its
		// editor, so selecting a row lets the user type straight away.
		mCutValueTable = new PlainTable() {
			public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
				super.changeSelection(rowIndex, columnIndex, toggle, extend);
				
				if (editCellAt(rowIndex, columnIndex)) {
					getEditorComponent().requestFocusInWindow();
				}
			}
		};	        
		mCutValueTable.setModel(mCutValueTableModel);

		mCutValueTable.setRowHeight(22);
		mCutValueTable.setColumnSelectionAllowed(false);
		mCutValueTable.setRowSelectionAllowed(true);
		mCutValueTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		mCutValueTable.getTableHeader().setReorderingAllowed(false);
		mCutValueTable.getTableHeader().setResizingAllowed(true);

		mCutValueTable.setGridColor(Color.darkGray);
		mCutValueTable.getTableHeader().setReorderingAllowed(false);
		
        mCutValueTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Values typed here reach the model as plain text returned by FloatFieldEditor.
        mCutValueTable.getColumnModel().getColumn(0).setCellEditor(new FloatFieldEditor(new FloatTextField()));
        
        mCutValueLabel.setLabelFor(mCutValueTable);
        
        // Registered once the model is set on the table, so tableChanged sees edits made to this
        // model.
        mCutValueTable.getModel().addTableModelListener(this);
        
        mAutoBinValue = getResString("IDS_STEM_BINNING_SUB_AUTO_BIN_VALUE");
	}
	
	/**
	 * Select and deselect events from either radio both trigger the same refresh;
	 * enableTableControls reads the current selection, so the outcome depends only on the final
	 * state.
	 */
	public void itemStateChanged(ItemEvent ie) {
		if( ie.getSource() instanceof JRadioButton ){
			enableTableControls();
		}
	}

	/////Helper Functions
	
	private void setDefault() {
		mAutoBinRadio.setSelected(true);

		mIsContinuePressed = false;
		
		enableTableControls();
	}
	
    /**
     * Auto mode disables the label and the table; manual mode enables them and moves to the last
     * row, so typing continues below the existing values.
     */
    private void enableTableControls() {
		if (mAutoBinRadio.isSelected()) {
			mCutValueLabel.setEnabled(false);
			mCutValueTable.setEnabled(false);
		} else { 
			mCutValueLabel.setEnabled(true);
			mCutValueTable.setEnabled(true);
			selectlastCell();
		} 
    }
    
    private void selectlastCell() {
        // Index of the last row; nothing to select in an empty table
        int newRow = mCutValueTable.getRowCount()-1;

        if (newRow < 0)
            return;

   		// Re-enables any existing editor component before the selection moves.
   		if (mCutValueTable.getEditorComponent() != null)
   			mCutValueTable.getEditorComponent().setEnabled(true);

		// Goes through the overridden changeSelection, which also tries to start editing.
		mCutValueTable.changeSelection(newRow ,1, false , false );
	}
 	
 	/**
 	 * Stacks the widgets in a single GridBag column, rows 0 to 6. The same Insets object is reset
 	 * with set() before each later add. The indent grows from gap*2 for the radios to gap*4 for
 	 * the cut-value label and table, nesting them under the manual option.
 	 */
 	private void addComponents(JPanel panel) {
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		int anchor;
		Insets mainContentMargin;
		int gap;
			
		// Row 0,0
		anchor = GridBagConstraints.FIRST_LINE_START;
		gap = DialogUtil.getGroupBoxInnerMargin();
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		mainContentMargin = new Insets(2, 0, gap, gap * 2);
		// The info text gets two rows and a fixed 240 by 50 minimum and preferred size.
		mInfo.setRows(2);		
		DialogUtil.addUsingGBL(panel, mInfo, gbc, 0, 0, 1, 1, anchor, mainContentMargin);
	    mInfo.setMinimumSize(new Dimension(240, 50));
		mInfo.setPreferredSize(new Dimension(240, 50));
		
		// Row 1,0
		mSelectedFieldLabel = new FocusableLabel(mFieldLabel + " " + mFieldName); //$NON-NLS-1$
		// The label joins mFieldLabel from initVars and mFieldName from the constructor with a
		// space.
		DialogUtil.addUsingGBL(panel, mSelectedFieldLabel, gbc, 0, 1, 1, 1, anchor, mainContentMargin);

		// Row 2,0
		DialogUtil.addUsingGBL(panel, mRadioGroupInfo, gbc, 0, 2, 1, 1, anchor, mainContentMargin);

		// Row 3,0
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		mainContentMargin.set(1, gap * 2, 2, 2);		
		DialogUtil.addUsingGBL(panel, mAutoBinRadio, gbc, 0, 3, 1, 1, anchor, mainContentMargin);

		// Row 4,0
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		mainContentMargin.set(gap, gap * 2, 2, 2);		
		DialogUtil.addUsingGBL(panel, mManualBinRadio, gbc, 0, 4, 1, 1, anchor, mainContentMargin);

		// Row 5,0
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		mainContentMargin.set(gap, gap * 4, 2, 2);		
		DialogUtil.addUsingGBL(panel, mCutValueLabel, gbc, 0, 5, 1, 1, anchor, mainContentMargin);

		// Row 6,0
		JScrollPane spTempTable = new JScrollPane(mCutValueTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// The pane scrolls vertically only, and the table keeps a fixed 200 by 100 size.
		spTempTable.setMinimumSize(new Dimension(200, 100));
		spTempTable.setPreferredSize(new Dimension(200, 100));

		gbc.weightx = 0.0;
		// weighty 1 gives this last row any extra height, which keeps the rows above packed at the
		// top.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		mainContentMargin.set(gap, gap * 4, 2, 2);					
		DialogUtil.addUsingGBL(panel, spTempTable, gbc, 0, 6, 1, 1, anchor, mainContentMargin);
 	}
 	
    /**
     * Tab order is the info text, the radio group text, both radios, then each command button in
     * panel order; the cut-value table and its label are not in this list.
     */
    private Vector<Object> setTabTraversal() {
		Vector<Object> tabList = new Vector<Object>();
			
		tabList.add(mInfo);
		tabList.add(mRadioGroupInfo);
		tabList.add(mAutoBinRadio);
		tabList.add(mManualBinRadio);

		int size = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < size; i++) {
			tabList.add(mCmdButtonPanel.getComponent(i));
		}
		
		return tabList;
    }
    
    /**
     * Renderer that formats numbers in columns 2 and 3 using the locale from UIToolResUtil, with
     * no grouping and at most two fraction digits. For other columns, or a null value, it returns
     * itself without changing text or colors.
     */
    class FloatFieldRender extends DefaultTableCellRenderer implements TableCellRenderer 
    {
    	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    		if (value != null && (column == 2|| column == 3)) { 	
                boolean enable = true;

            	// Non-editable cells are drawn gray and opaque, editable ones in the table's
            	// foreground color and transparent; in both cases the background is the header's
            	// background color.
            	enable = table.isCellEditable(row, column);
            	setBackground(table.getTableHeader().getBackground());            	

                if (enable) {
                    setForeground(table.getForeground());
                    this.setOpaque(false);
                } else {
                    setForeground(Color.gray);
                    this.setOpaque(true);
                }
                              
            	// The focus border follows the look and feel: the selected-focus border if one is
            	// defined, otherwise the plain focus border.
            	if (hasFocus)
            	{
            		Border border = null;
            		if (isSelected)
            			border = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");
            		if (border == null)
            			border = UIManager.getBorder("Table.focusCellHighlightBorder");
            		setBorder(border);
            	}
            	else
            		setBorder(noFocusBorder);

            	setEnabled(enable);

            	String strValue = value.toString();
	            	
					try {
						// For example, 3.14159 shows as 3.14 and 1234.5 shows as 1234.5 with no
						// separator; text that does not parse is shown unchanged.
						double dNum = Double.parseDouble(strValue);
						if(strValue.length() > 0) {
							NumberFormat nFormat = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale());
							nFormat.setGroupingUsed(false);
							nFormat.setMaximumFractionDigits(2);
							
							setText(nFormat.format(dNum));
						}
					} catch (NumberFormatException e) {
						setText(strValue);							
					}
            } 

            return this;
    	}
    }
    
	/**
	 * Edits through one shared FloatTextField and returns its raw text, so the model stores
	 * strings rather than numbers.
	 */
	class FloatFieldEditor extends DefaultCellEditor implements TableCellEditor {
		private FloatTextField field;

		FloatFieldEditor(FloatTextField field) {
			super(field);
			this.field = field;
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			// Only column 0 loads the cell value; for other columns the field is returned with
			// whatever text it already held.
			if (column == 0) {            
				if (value != null) {
					field.setText(value.toString());
				}
				else
				{
					field.setText("");
				}

				// Deferred so that select-all and focus happen after the table has installed and
				// shown the editor.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						field.setSelectionStart(0);
						field.setSelectionEnd(field.getText().length());
						field.requestFocus();
					}
				});           
			}
	        return field;
		}

		public Object getCellEditorValue() {
			// The text may be empty; an empty value keeps the row blank for both addEmptyRow and
			// getBinValues.
			return field.getText();
		}
	} 
 		
	protected class HelpAction extends AbstractAction {
	    HelpAction() {
			putValue(Action.NAME, UIToolResUtil.getString("IDS_HELP")); //$NON-NLS-1$
	    }
	    
	    public void actionPerformed(ActionEvent ae) {
        	doHelp();
	    }
	} 
 	
	protected class CancelAction extends AbstractAction {
	    protected CancelAction() {
	        putValue(Action.NAME, UIToolResUtil.getString("IDS_CANCEL")); //$NON-NLS-1$
	    }
	
	    public void actionPerformed(ActionEvent ae) {
	        // processCancel comes from BaseDialog; this path leaves mIsContinuePressed false.
	        processCancel();
	    }
	} 
 	
	class ContinueAction extends AbstractAction {
		ContinueAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE")); //$NON-NLS-1$
		}
		
		public void actionPerformed(ActionEvent ae) {		
			// Sets the flag first, then commits any edit in progress so the last typed value
			// reaches the model before getBinValues reads it; dispose closes the window while the
			// fields stay readable.
			mIsContinuePressed = true;
			if (mCutValueTable.isEditing())
				mCutValueTable.getCellEditor().stopCellEditing();
			dispose();
		}
	}  	
}
