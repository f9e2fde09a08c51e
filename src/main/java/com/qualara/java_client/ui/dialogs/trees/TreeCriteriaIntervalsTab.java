/*
 * A Swing tab in a tree-procedure criteria dialog where the user sets how many intervals each
 * scale independent variable is split into. The user either enters one fixed count (2 to 64) in a
 * text field or edits a count per variable in a two-column table. initPanel builds the controls,
 * applies defaults and lays them out. aboutToShowTab rebuilds the table rows from the current
 * independent-variable list and reuses saved rows matched by variable name; saveTabState stores
 * the rows back into the dialog data model. The radio buttons switch which input is enabled, and
 * isValidate and the table model share mMessageFlag so that a cell alert already shown ends
 * validation without a second message.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.VarInfoBag;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.text.JTextComponent;

/**
 * Listens for item changes on both radio buttons, and for focus changes on the fixed-count radio
 * button and the value field.
 */
public class TreeCriteriaIntervalsTab extends BaseProcedureTab implements ItemListener, FocusListener
{
    /**
     * Radio Button control with the caption "Fixed number of categories (2 - 64):" object
     */
    private JRadioButton mFixedNoRadio;
   
    /**
     * Radio Button control with the caption "Custom:" object
     */
    private JRadioButton mCustomRadio;
    
    /**
     * Button Group object 
     */
    private SpssButtonGroup mGroup;
    
    /**
     * Label control with the caption "Value:" object
     */
    private JLabel mValueLabel;
    
    /**
     * Text Box control  with the caption "10" object
     */
    private IntTextField mValueText;
    
    /**
     * Label control with the caption "Intervals:" object
     */
    private JLabel mIntervalsLabel;
    
    /**
     * Table control listing the scale independent variables and their intervals
     */
    private JTable mTable;
    
    /**
     * ScrollPane object 
     */
    private JScrollPane mScrollPane;
    
    static final int NUMBER_OF_COLUMN = 6;
    /**
     * Together with TABLE_WIDTH this gives the preferred viewport size of the table inside its
     * scroll pane.
     */
    static final int TABLE_HEIGHT = 120;
    static final int TABLE_WIDTH  = 400;
    /**
     * Passed to setRowHeight as a row index, with TABLE_ROWHEIGHT as that row's pixel height.
     */
    static final int TABLE_ROW    = 100;
    static final int TABLE_ROWHEIGHT = 100;
    
    static final String FIXED_RADIO_KEY = "IDS_TREE_CRI_INVALS_FIXED";
    static final String CUSTOM_RADIO_KEY = "IDS_TREE_CRI_INVALS_CUSTOM";
    static final String VALUE_DEFAULT = "10";
    static final String VALUE_EDIT = "IDS_TREE_CRITERIA_INTERVAL_VALUE_EDIT";
    /**
     * The saved table rows are stored in the data model under the same key string that the value
     * field's action uses.
     */
    static final String INTERVAL_TABLE_KEY = VALUE_EDIT; 
  
    /**
     * Set by TableModel.setValueAt whenever it has shown a range alert; isValidate clears it at
     * the start and checks it after forcing the cell editor to stop, so a rejected edit makes
     * validation return false without showing another alert.
     */
    private boolean mMessageFlag;
    /**
     * Refreshed by getIndependentVar from the parent dialog; decides whether the first table
     * column shows variable labels or names.
     */
    private boolean mShowLabels;
    public TreeCriteriaIntervalsTab(BaseTabbedSubDialog parent)
    {
        super(parent, true);
    }    

    
    /**
     * Collapses the value field's selection to position 0; this also runs when the fixed radio
     * button loses focus, because both controls share this listener.
     */
    public void focusLost(FocusEvent fe)
    {
        mValueText.setSelectionStart(0);
        mValueText.setSelectionEnd(0);
    }
    
    /**
     * Moving focus to the radio button or the value field commits any table cell still being
     * edited, so the typed text passes through setValueAt's range check; the value field then
     * selects all its text so typing replaces it.
     */
    public void focusGained(FocusEvent fe)
    {
        TableCellEditor editor = mTable.getCellEditor();
        if(editor!=null)
        {
            editor.stopCellEditing();
            mTable.getSelectionModel().clearSelection();
        }
        if(fe.getSource().equals(mValueText))
        	mValueText.selectAll();
    }
    
    public void itemStateChanged(ItemEvent ev)
    { 
    	 // Changing the selection fires events from both radio buttons (one deselected, one
    	 // selected); the branch reads the current selection, so the order in which the events
    	 // arrive does not matter.
    	 if(ev.getSource() == mFixedNoRadio || ev.getSource() == mCustomRadio)
         {
	            if(mFixedNoRadio.isSelected())
	            {
	                mValueText.setEnabled(true); 
	                // Turning opacity on and off with the enabled state lets the disabled field
	                // show its parent's background.
	                mValueText.setOpaque(true);
	                mValueLabel.setEnabled(true);
	                mTable.setEnabled(false);
	                mScrollPane.getVerticalScrollBar().setEnabled(false);
	                mIntervalsLabel.setEnabled(false);
	            }
	            else
	            {
	                mValueText.setEnabled(false);
	                mValueLabel.setEnabled(false);
	                mValueText.setOpaque(false);
	                mTable.setEnabled(true);
	                mScrollPane.getVerticalScrollBar().setEnabled(true);
	                mIntervalsLabel.setEnabled(true);
	            }
          } 
    }
	/**
	 * Delegates to isValidate, so both entry points apply the same checks.
	 */
	public boolean validateTab() {
		return isValidate();
	}
    /**
     * Checks the interval values entered in the table or in the text field.
     * @return boolean contains true or false.
     */
    public boolean isValidate()
    {
        boolean val = true;
        try
        {
            // Clears a flag left over from an earlier edit so it cannot fail this run.
            mMessageFlag = false;
            if(mCustomRadio.isSelected())
            {
                // In custom mode each row is checked, skipping column 0 (the name column), so only
                // interval cells are tested.
                for (int r = 0; r < mTable.getModel().getRowCount(); r++)
                { 
                    for (int s = 0; s < mTable.getModel().getColumnCount(); s++)
                    {
                        if((s>0) )
                        {
                // Stops any active editor first so the text still in it is committed through
                // setValueAt; if that commit raised an alert, validation returns false at once,
                // because the user has already been told.
                TableCellEditor editor = mTable.getCellEditor();
                if(editor!=null)
                {
                    editor.stopCellEditing();
                    mTable.getSelectionModel().clearSelection();
                    if(mMessageFlag)
                    {
                        mMessageFlag = false;
                        return false;
                    }
                }
                            // An empty interval cell fails with the range warning; a null interval
                            // throws on toString here and is reported through the catch block with
                            // the same message.
                            if(mTable.getModel().getValueAt(r,s).toString().equals(""))
                {
                if(mMessageFlag)
                {
                    return false;
                }
                SpssAlertOptionPane.showInformationMessageDialog(mParent,
                        getResString("ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG"),
                        VersionInfo.getAppVersionString());
                mMessageFlag = false;
                return false;
            }
        }
                    }
                }
            }
            else
            {
            	// In fixed mode the field is checked only while enabled: empty text, a value under
            	// 2 or a value over 64 fails. For example, "1" and "65" fail and "64" passes; on
            	// failure the field text is selected for correction.
            	if(mValueText.isEnabled())
                {
                if((mValueText.getText().length() == 0)||
                		(Integer.valueOf(mValueText.getText()).intValue() < 2)||
                		(Integer.valueOf(mValueText.getText()).intValue() > 64))	
            {
            SpssAlertOptionPane.showInformationMessageDialog(mParent,
                    getResString("IDS_TREE_CRI_INVALS_RANGE_WRNING_MSG"),
                    VersionInfo.getAppVersionString());
            TreeDlg.setSelectionText(mValueText);
            return false;
             }
             }
            }
        }
        catch(Exception ex)
        {
            // Non-numeric field text (NumberFormatException from Integer.valueOf) or a null cell
            // lands here, so it shows the ERR_ range message rather than the IDS_ one used for
            // out-of-range numbers.
            SpssAlertOptionPane.showInformationMessageDialog(mParent,
                    getResString("ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG"),
                    VersionInfo.getAppVersionString());
            return false;
        }
        return val;
    }
    public String getDialogHelpID() {
        return  "idh_idd_criteria_intervals";
    }    
    /**
     * Gives focus to whichever mode is currently chosen, so the fixed-count radio button only when
     * it is selected, otherwise the custom one.
     */
    public JComponent getDefaultFocusComponent()
    {  
        if(mFixedNoRadio.isSelected())
        {
            return mFixedNoRadio;
        }
        return mCustomRadio;
    }
    
    /**
     * Runs each time the tab is shown. For each current scale independent variable, in list order,
     * it reuses the first saved row with the same variable name, otherwise it adds a new row with
     * the default interval. Saved rows for variables no longer listed are dropped. Example: saved
     * {a:5, b:7} and current [b, c] give rows b:7 and c:10. With nothing saved, the rows from
     * setDefaults stay.
     */
    protected void aboutToShowTab()
    {
        super.aboutToShowTab();
        TreeDlg tDlg = (TreeDlg)mParent.getParent();
        DialogDataModel dm = tDlg.getDialogDataModel();
        SerializableObject intervalVars[] = dm.getSerializableArray(INTERVAL_TABLE_KEY);
        Vector v = new Vector();
        tDlg.getDepVarListFormatter();
        Vector independentVar = getIndependentVar();
        if(intervalVars != null)
        {
            int len = intervalVars.length;
            boolean got = false;
            int index=0;
            int size=independentVar.size();
            for(int i=0;i<size;i++)
            {
                got = false;
                for(int j=0;j<len;j++)
                {
                    if(((IntervalTableVar)independentVar.get(i)).getSpssVar().getName().equals(((IntervalTableVar)intervalVars[j]).getSpssVar().getName()))
                    {   
                        got = true;
                        index = j;
                        break;
                    }    
                }
                if(got == true)
                {
                        v.add((IntervalTableVar)intervalVars[index]);
                
                }
                else
                {
                	 v.add(new IntervalTableVar(((IntervalTableVar)independentVar.get(i)).getSpssVar()));
                }
            }   
            ((TableModel)mTable.getModel()).setTableData(v);
        }
        
        // Reapplies the tab order (button group, value field, table) each time the tab is shown.
        setFocusTraversalPolicy();
        // The focus request is queued with invokeLater so it runs after the tab has finished
        // showing.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            { 
                getDefaultFocusComponent().requestFocus();
            }
        });
        
    }
    
    /**
     * Stores the current table rows in the data model under INTERVAL_TABLE_KEY, where
     * aboutToShowTab later reads them back by variable name.
     */
    protected void saveTabState(DialogDataModel dm)
    {
        super.saveTabState(dm);
        Vector tableModeldata = ((TableModel)mTable.getModel()).getTableData();
        SerializableObject[] serizableobjectOfTable = new SerializableObject[tableModeldata.size()];
        // Passing an array of the exact size lets toArray fill and return it as a
        // SerializableObject array; each element is an IntervalTableVar.
        serizableobjectOfTable = (SerializableObject[])tableModeldata.toArray(serizableobjectOfTable);
        dm.putSerializableArray(INTERVAL_TABLE_KEY,serizableobjectOfTable);
    }

    /**
     * The order matters: initVars creates the controls, setDefaults then sets their values and
     * replaces the table model, and only after that is the layout built from those controls.
     */
    protected void initPanel()
    {
        super.initPanel();

        initVars();
        setDefaults();
          
        GridBagConstraints c = new GridBagConstraints();
        int nAnchor = GridBagConstraints.LINE_START;
        int margin  = DialogUtil.getComponentGroupGap();
        Insets rInsets = UIToolDialogUtil.getStandardDialogInsets();
        // Standard dialog top and left insets, with the component group gap on the bottom and
        // right.
        Insets gbInsets = new Insets (rInsets.top, rInsets.left, margin, margin);
        
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        
        JPanel intervalsPanel = setupIntervalsPanel();
        // The intervals panel sits at grid cell 0,0, spans three columns and, with weight 1 and
        // BOTH fill, takes all spare space in the tab.
        DialogUtil.addUsingGBL(this, intervalsPanel, c, 0, 0, 3, 1, nAnchor, gbInsets);
         
        setFocusTraversalPolicy(); 
    }
    
   
    /**
     * Builds a new row for each scale variable in the parent dialog's independent-variable list,
     * each with the default interval; a missing list gives an empty vector. It also refreshes
     * mShowLabels as a side effect.
     */
    private Vector<IntervalTableVar> getIndependentVar()
    {

        Vector v =new Vector();
        LocallyUniqueId ActiviteId = (ProcedureDlgMgr.getMgr()).getActiveDatasetId();
        DataMgr dataMgr = DataMgr.getDataMgr();
        dataMgr.getDataSource(ActiviteId);
        // Relies on mParent being a TreeCriteria whose parent is a TreeDlg; any other parent fails
        // this cast.
        TreeCriteria dd = (TreeCriteria)mParent;
        TreeDlg parent = (TreeDlg)dd.getParent();
        DialogDataModel dm = parent.getDialogDataModel();
        mShowLabels = parent.canShowVarLabels();

        ISpssVariable[] indVars = dm.getVarArray("IDS_TREE_INDEPENDENT_VAR_LIST");
        
        if(indVars != null)
        {
            for (ISpssVariable s :indVars)
            {
                // only scale variables get an interval row
                if (s.getMeasurementLevel().value()==3) 
                {
                    v.addElement(new IntervalTableVar(s));
                } 
            }
        }
      return v;
    }
    
    /**
     * Tab order: the radio button group, then the value field, then the table.
     */
    private void setFocusTraversalPolicy()
    {
        Vector v = new Vector();
        
        v.add(mGroup);
        v.add(mValueText);
        v.add(mTable);
        
        setComponentOrder(v);
    }
    
    /**
     * Selecting the fixed radio button fires itemStateChanged, because the listener was added in
     * initVars, so the table starts out disabled; the model built from the current independent
     * list replaces the one created in initVars.
     */
    private void setDefaults()
    {
        mFixedNoRadio.setSelected(true);
        mValueText.setText(VALUE_DEFAULT);
        TableModel tm = new TableModel(getIndependentVar());
        mTable.setModel(tm);
    }
    
    private void initVars()
    {
        ToggleButtonAction action = new ToggleButtonAction(mParent, FIXED_RADIO_KEY);
        mFixedNoRadio = new JRadioButton(action);
        mFixedNoRadio.addItemListener(this);
        mFixedNoRadio.addFocusListener(this);
        
        action = new ToggleButtonAction(mParent, CUSTOM_RADIO_KEY);
        mCustomRadio = new JRadioButton(action);
        mCustomRadio.addItemListener(this);
        
        mValueText = new IntTextField(true);
        mValueText.setAction(new TextFieldAction(mParent, VALUE_EDIT));
        mValueText.setColumns(6);
        // On macOS the field's minimum width is multiplied by ten, for example 20 pixels becomes
        // 200.
        if(OSCheck.getOSType() == OSInfo.OSType.MAC)
        {
            Dimension dim = mValueText.getMinimumSize();
            dim.width = dim.width*10;
            mValueText.setMinimumSize(dim);
        }
        mValueText.addFocusListener(this);
        
        TableModel tm = new TableModel(getIndependentVar());
        // Once an edit starts, the editor's text is selected so typing replaces the old interval.
        // For a programmatic start (null event) this happens at once; otherwise it is queued, so
        // it is applied after the event that started the edit has been handled.
        mTable = new JTable(tm)
        {
            public boolean editCellAt(int row, int column, EventObject e)
            {
                boolean result = super.editCellAt(row, column, e);
                final Component editor = getEditorComponent();
                if (editor != null && editor instanceof JTextComponent)
                {
                    if (e == null)
                    {
                        ((JTextComponent)editor).selectAll();
                    }
                    else
                    {
                        SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                ((JTextComponent)editor).selectAll();
                            } 
                        }); 
                    }      
                }
                return result;
            }
        };
        // Registered for Object.class; the columns report String as their class, which has no
        // renderer of its own, so lookup falls back to this one for every cell.
        mTable.setDefaultRenderer(Object.class,new TableRenderer());
        mTable.setPreferredScrollableViewportSize(new Dimension(TABLE_WIDTH, TABLE_HEIGHT)); 
        mTable.setRowHeight(TABLE_ROW,TABLE_ROWHEIGHT);
        mScrollPane = new JScrollPane(mTable);
        mTable.getTableHeader().setReorderingAllowed( false );
        mTable.getTableHeader().setResizingAllowed( false );
        mTable.setGridColor(java.awt.Color.darkGray);
        mTable.getTableHeader().setReorderingAllowed( false );
        mScrollPane = new JScrollPane(mTable);
        mValueLabel = DialogUtil.createLabel(mParent, "IDS_TREE_CRI_INVALS_VALUE");
        mValueLabel.setLabelFor(mValueText);
        mIntervalsLabel = DialogUtil.createLabel(mParent, "IDS_TREE_CRI_INVALS_INTERVALS");
        mIntervalsLabel.setLabelFor(mTable);
        
        // Tab and Shift+Tab inside the table move focus to the next or previous component instead
        // of to the next cell, so keyboard users can leave the table.
        AbstractAction nextFocus = new AbstractAction()
        {   
            public void actionPerformed(ActionEvent ev)
            {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent(); 
            }
        };
        
        AbstractAction previousFocus = new AbstractAction()
        {  
            public void actionPerformed(ActionEvent ev)
            {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };
         mTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("TAB"), "tabOut");
         mTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("shift TAB"), "tabIn");
         mTable.getActionMap().put("tabIn", previousFocus);    
         mTable.getActionMap().put("tabOut", nextFocus);   
    }
    
    /**
     * Row 0 holds the fixed radio button and the value panel, row 1 the custom radio button, row 2
     * the indented intervals label, and row 3 the scroll pane, which spans three columns and takes
     * the extra space.
     */
    private JPanel setupIntervalsPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        Border emptyBorder = new TitledBorder(getResString("IDS_TREE_CRI_INVALS_INTERVALS_TITLE"));
        panel.setBorder(emptyBorder);
        
        GridBagConstraints c = new GridBagConstraints();
        int nAnchor = GridBagConstraints.LINE_START;
        Insets controlInsets = DialogUtil.getStandardControlInsets();
        int margin  = DialogUtil.getComponentGroupGap();
        
        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        
        DialogUtil.addUsingGBL(panel, mFixedNoRadio, c, 0, 0, 1, 1, nAnchor, controlInsets);
       
        JPanel valuePanel;
        valuePanel = setupValuePanel();
        c.weightx = 1;
        Insets valueinset = new Insets((margin-6), margin, controlInsets.bottom, controlInsets.right);        
        DialogUtil.addUsingGBL(panel, valuePanel, c, 1, 0, 1, 1, nAnchor, valueinset);
        
        c.weightx = 0;
        DialogUtil.addUsingGBL(panel, mCustomRadio, c, 0, 1, 1, 1, nAnchor, controlInsets);
        
        // The left indent is eight times the standard left inset; for example, an inset of 5 gives
        // 40 pixels, which places the label and table under the custom option.
        Insets Indentinsets = new Insets(controlInsets.top,(4 * 2) * controlInsets.left, controlInsets.bottom, controlInsets.right);
        DialogUtil.addUsingGBL(panel, mIntervalsLabel, c, 0, 2, 1, 1, nAnchor, Indentinsets);
        
        c.weighty = 1;
        c.weightx = 1;
        c.fill = GridBagConstraints.BOTH;
        // Reuses the same Insets object, with the group gap now applied on the bottom and right
        // for the scroll pane.
        Indentinsets.set(controlInsets.top,(4 * 2) * controlInsets.left, margin, margin);
        DialogUtil.addUsingGBL(panel, mScrollPane, c, 0, 3, 3, 1, nAnchor, Indentinsets);
        
        mGroup = DialogUtil.createButtonGroup(panel);
        
        return panel;
    }
    /**
     * Puts the "Value:" label and the number field side by side in one row, with spare width going
     * to the field column.
     */
    private JPanel setupValuePanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        
        GridBagConstraints c = new GridBagConstraints();
        int nAnchor = GridBagConstraints.LINE_START;
        Insets controlInsets = DialogUtil.getStandardControlInsets();
        
        c.weightx = 0;
        c.weighty = 0;
        DialogUtil.addUsingGBL(panel, mValueLabel, c, 0, 0, 1, 1, nAnchor, controlInsets);
        
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mValueText, c, 1, 0, 1, 1, nAnchor, controlInsets);
        
        return panel;
    }
    /**
     * In custom mode column 0 is drawn like a header cell (opaque, header background, cell border)
     * and interval cells are transparent; in fixed mode every cell and the header text are grey on
     * the header background. All text is centred, and the header font is made bold on each call.
     */
    class TableRenderer extends DefaultTableCellRenderer
    {
        JLabel label,label1;
        JCheckBox check = new JCheckBox();
        
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
        {
            // With no table there is nothing to style, so the renderer is returned unchanged.
            if (null == table)
               return this;

            // Non-empty string values are prepared for bidirectional display before the base
            // renderer handles them.
            if (ComponentState.isBtdRtlOrLtr() && (value != null) && (value instanceof String) && (((String)value).length() > 0))
            {
                label = (JLabel)super.getTableCellRendererComponent(table,
                        ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus, row, column);
            }
            else
            {
            label = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            } 
            table.getTableHeader().setFont(getFont().deriveFont(Font.BOLD));
            JTableHeader header = table.getTableHeader();
            
            if(mCustomRadio.isSelected())
            {
                header.setForeground(Color.BLACK);
                setForeground(Color.BLACK);
                setHorizontalAlignment(SwingConstants.CENTER);
                if(column == 0)
                {
                    setOpaque(true);
                    setBorder(UIManager.getBorder("TableCell.cellBorder"));
                    setBackground(header.getBackground());
                }
                else
                {
                    setOpaque(false);
                }
            }
            else if(mFixedNoRadio.isSelected())
            {
                setOpaque(true);
                setBorder(UIManager.getBorder("TableCell.cellBorder"));
                setForeground(Color.GRAY);
                setBackground(header.getBackground());
                header.setForeground(Color.GRAY);
                setHorizontalAlignment(SwingConstants.CENTER);
            }
            // The base renderer returns itself, so label is this object and the setters above
            // apply to the returned component.
            return label;
        }
        
    }
    /**
     * Two columns: the variable (label or name) and its interval count, backed by a vector of
     * IntervalTableVar rows.
     */
    class TableModel extends AbstractTableModel
    { 
        Vector<IntervalTableVar> vector;
        /**
         * Scratch slot overwritten by each getValueAt and setValueAt call.
         */
        IntervalTableVar var;
        private String[] columnNames = { getResString("IDS_TREE_CRI_VARIABLE"),
                                        getResString("IDS_TREE_CRI_INTERVALS") };
        
        public TableModel(Vector<IntervalTableVar> v)
        {
            vector = v;
        }
        public int getColumnCount() 
        {
            return columnNames.length;
        }
        
        public Vector<IntervalTableVar> getTableData()
        {
            return vector;
        }
        public void setTableData(Vector<IntervalTableVar> v)
        {
            vector = v;
        }
        
        public int getRowCount()
        {
            return vector.size();
        }
        
        public String getColumnName(int v)
        {
            return columnNames[v];
        }
        
        /**
         * Column 1 returns the stored interval string. Column 0 returns the label when labels are
         * on and the label is not blank, otherwise the name; a label of "  " trims to empty, so
         * the name is shown.
         */
        public Object getValueAt(int rowIndex, int columnIndex)
        {
            var = vector.get(rowIndex);
           
            if(columnIndex == 1 )
            {
                return var.getInterval();
            }
            else
            {
                if(mShowLabels)
                {
                    if(var.getSpssVar().getLabel()!= null
                            && var.getSpssVar().getLabel().trim().length() > 0)
                    {
                        return var.getSpssVar() .getLabel();
                    }
                    else
                    {
                        return var.getSpssVar().getName();
                    }
                }
                return var.getSpssVar().getName();
            }
        }
        public Class getColumnClass(int c) 
        {
            return getValueAt(0, c).getClass();
        }
        /**
         * Only the interval column can be edited; names are read-only.
         */
        public boolean isCellEditable(int row, int col)
        { 
            if(col == 0)
                return false;
            else 
                return true;
        }
        
        /**
         * Only interval edits are handled. A value from 2 to 64 is stored as typed. Empty text,
         * out-of-range numbers or non-numeric text show an alert, set mMessageFlag and leave the
         * old interval; for example, "65" keeps the previous "10", while "12" is stored.
         */
        public void setValueAt(Object value, int row, int col)
        {
            var = vector.get(row);
            
            try
            {
                if((col == 1 )&& (!(value.equals(""))))
                {
                    if((Integer.parseInt(value.toString()) < 2)||(Integer.parseInt(value.toString()) > 64))
                    {
                        SpssAlertOptionPane.showInformationMessageDialog(mParent,
                                getResString("ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG"),
                                VersionInfo.getAppVersionString());
                        mMessageFlag = true;
                    }
                    else
                    { 
                        var.setInterval(value.toString());
                    }
                }
                else if(col == 1 && (value.equals("")))
                {
                    SpssAlertOptionPane.showInformationMessageDialog(mParent,
                            getResString("ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG"),
                            VersionInfo.getAppVersionString());
                    mMessageFlag = true;
                }
                                
            } 
            catch(Exception ex)
            {
                SpssAlertOptionPane.showInformationMessageDialog(mParent,
                        getResString("ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG"),
                        VersionInfo.getAppVersionString());
                mMessageFlag = true;
            }
            // Firing a full table change redraws the rows from the stored values, so a rejected
            // entry shows the old interval again.
            fireTableChanged(new TableModelEvent(this));
        }   
    }
    
    /**
     * One table row: a variable and its interval count as a string, which starts at the default
     * "10" through the field initializer.
     */
    public static class IntervalTableVar implements SerializableObject
    {
        ISpssVariable mVariable;
        String mInterval = VALUE_DEFAULT;
        
        /**
         * Both fields start as null; readVersionedObject fills them when the row is loaded from a
         * stream.
         */
        public IntervalTableVar() 
        {
            mVariable = null;
            mInterval = null;
        }
        
        /**
         * The interval keeps the default from the field initializer.
         */
        public IntervalTableVar(ISpssVariable vInfo)
        {
            mVariable = vInfo;
        }
        public String getInterval()
        {
            return mInterval;
        }
        
        public void setInterval(String sval)
        {
            mInterval = sval;
        }
        
        public ISpssVariable getSpssVar()
        {
            return mVariable;
        }
        
        /**
         * Returns a fixed literal string, so it stays the same even if the runtime class name
         * changes.
         */
        public String getClassName() 
        {
   
            return ("com.qualara.java_client.ui.dialogs.trees.TableVariable."+"TreeCriteriaIntervalsTab$IntervalTableVar");
        }
        
        /**
         * Reads the interval string first and then the variable's info bag, mirroring
         * writeVersionedObject; the variable is set only if the bag was read successfully.
         */
        public boolean readVersionedObject(ObjectInputStream ois, int version) throws Exception 
        {
            boolean bSuccess = true;
            
            mInterval = ois.readUTF();
            
            VarInfoBag vInfo = new VarInfoBag();
            bSuccess = vInfo.readVersionedObject(ois, version);
            
            if(bSuccess)
            {
                mVariable = DialogDataModel.varBagToVariable(vInfo);
            }
            return bSuccess;
        }
        
        /**
         * Writes the interval as UTF and then the variable wrapped in a VarInfoBag, in the order
         * readVersionedObject expects.
         */
        public boolean writeVersionedObject(ObjectOutputStream oos, int version) throws Exception 
        {
            oos.writeUTF(mInterval);
            
            VarInfoBag temp = new VarInfoBag(mVariable);
            return temp.writeVersionedObject(oos, version);
        }
    }
}
