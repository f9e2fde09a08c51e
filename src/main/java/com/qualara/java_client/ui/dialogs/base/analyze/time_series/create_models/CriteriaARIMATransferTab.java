/*
 * Lets the user set, for each independent variable of a time-series model, transfer-function
 * orders, a delay and a transformation, and keeps those settings per variable. Numerator,
 * denominator and difference orders have nonseasonal and seasonal values. Each variable's settings
 * live in a TransferDataModel held in mTransferTabHashMap. Selecting a variable in the list copies
 * its model into the shared table, delay field and radio buttons. Edits to the delay field and the
 * radio buttons write back into the selected variable's model. aboutToShowTab rebuilds the list
 * from the variables tab and reuses saved models matched by variable name, and saveTabState stores
 * the map in the dialog data model as two parallel arrays.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

/**
 * Acts as its own item listener for the three transformation radio buttons and its own document
 * listener for the delay field; the list-data callbacks have empty bodies.
 */
public class CriteriaARIMATransferTab extends BaseProcedureTab
								 	  implements ListDataListener, ItemListener, DocumentListener
{


	////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////  Constants //////////////////////////////
	////////////////////////////////////////////////////////////////////////////////////////

	static final String MIN_WIDTH_KEY = "IDS_TS_CRITERIA_ARIMA_TRANSFER_TAB_DELAY_VALUE";

	/**
	 * Text that setDefaults puts in the delay field.
	 */
	static final String DELAY_VALUE_DEFAULT = "0";

	///////////////////////////////////////////////////////////////////////////////
	////////////////////////////    Class Enums    ////////////////////////////
	///////////////////////////////////////////////////////////////////////////////
	enum EnumTransformation
	{
		/**
		 * The ordinals 0, 1 and 2 of these constants are the ints that writeVersionedObject stores
		 * and fromInt turns back into constants.
		 */
		None,
		SquareRoot,
		NaturalLog;	// Before changing the order verify against fromInt() and the serialized ordinal

		/**
		 * Maps 1 to SquareRoot and 2 to NaturalLog; 0 and any other value, including negative or
		 * unknown ones, give None, so an unexpected stored int loads as None instead of failing.
		 */
		static EnumTransformation fromInt (int value)
		{
			switch(value)
			{
				case 1:	return SquareRoot;
				case 2:	return NaturalLog;

				// default - 0
				default:	return None;
			}
		}
	}


	///////////////////////////////////////////////////////////////////////////////
	////////////////////////////   Class Variables / Members   ////////////////////////////
	///////////////////////////////////////////////////////////////////////////////

	// ============================    Component ===========================================
	//Left Panel (Variables Tab Selected)
	private JLabel mIndependentVarsLabel;
	/**
	 * Single-selection list of the independent variables; its selection decides which
	 * TransferDataModel is shown and edited.
	 */
	private TargetVariableList mIndependentList;
	
	// Structure Panel
	private JLabel mStructureLabel;
	/**
	 * One table shared by all variables; column 0 holds the row headers and columns 1 and 2 the
	 * nonseasonal and seasonal orders.
	 */
	private PlainTable mStructureTable;
	private JLabel mDelayLabel;
	/**
	 * Accepts integers from 0 to Integer.MAX_VALUE; every text change is copied into the selected
	 * variable's model through the document listener.
	 */
	private IntTextField mDelayValue;

	// Transformation Panel
	private JRadioButton mTransformationNoneRadio;
	private JRadioButton mTransformationSquareRootRadio;
	private JRadioButton mTransformationNaturalLogRadio;
	private JScrollPane mScrollPane;
    /**
     * Holds the three transformation buttons so only one is selected; it also enters the focus
     * order as one unit.
     */
    private ButtonGroup mButtonGrp;
    
	// ===========================   Dialog Data Members ===========================================
	private DialogDataModel mDataModel =  null;


	/**
	 * Backing model of mStructureTable; displayData swaps its data when the selected variable
	 * changes.
	 */
	private CriteriaARIMAStructureTableModel mStructureTableModel;

	//---- Map ----------------------------------------------
	private HashMap<ISpssVariable, TransferDataModel> mTransferTabHashMap;


	///////////////////////////////////////////////////////////////////////////////
	////////////////////////////    Constructors      ////////////////////////////
	///////////////////////////////////////////////////////////////////////////////	
	
	public CriteriaARIMATransferTab(BaseDialog parent, boolean fixedSize)
	{
		// Builds no controls itself; they are created by initPanel.
		super(parent, fixedSize);
	}

	@Override
	public String getDialogHelpID()
	{
		return "idh_idd_tab_arima_crit_xferfunc";
	}


	@Override
	public void reset()
	{
		// setDefaults clears the per-variable map, so after a reset all transfer settings are gone
		// until the list is filled again by loadListData or aboutToShowTab.
		super.reset();
		setDefaults();
	}

	
	/**
	 * below 1st row is numerator, 2nd row is denominator and third row is difference
	 */
	public TransferDataModel makeTransferDataModel()
	{
		// Sizes the array from the table's current row and column counts, fills every column after
		// 0 with Integer 0 and puts the row header strings in column 0. It relies on at least
		// three rows; with the 3x3 table built in initVars the result is
		// {{numerator,0,0},{denominator,0,0},{difference,0,0}}.
		Object[][] data = new Object[mStructureTable.getModel().getRowCount()] [mStructureTable.getColumnCount()];
		
		
		for(int irow = 0; irow < mStructureTable.getModel().getRowCount(); irow++)
		{
			for(int icol = 1; icol < mStructureTable.getColumnCount(); icol++)
			{
				
				data[irow][icol] = 0;
			}
		}
		// put the text of the row headers
		data[0][0] = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_NUMERATOR_ROW_HEADER");
		data[1][0] = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_DENOMINATOR_ROW_HEADER");
		data[2][0] = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_DIFFERENCE_ROW_HEADER");
		
		
		// A new model starts with delay "0" and transformation None.
		TransferDataModel tdm = new TransferDataModel(data);
		return tdm;
	}
	///////////////////////////////////////////////////////////////////////////////
	////////////////////////////  Initialize panel ////////////////////////////
	///////////////////////////////////////////////////////////////////////////////
	protected void initPanel()
	{
		super.initPanel();

		// initVars creates the controls and the map; setupPanel, setDefaults and the focus order
		// all use them, so it must run first.
		initVars();
		
		setupPanel();
	
		// Runs after the layout, so the defaults it sets go into controls that already exist.
		setDefaults();
		setFocusTraversalPolicy();		
	}

	
	/**
	 * Empty bodies: list-data events cause no work in this tab.
	 */
	@Override
	public void intervalAdded(ListDataEvent e)
	{
		
	}

	@Override
	public void intervalRemoved(ListDataEvent e)
	{
		
	}

	@Override
	public void contentsChanged(ListDataEvent e)
	{
		
	}

    // **********************************************************************
	// interface ItemListener
    // **********************************************************************
	@Override
	public void itemStateChanged(ItemEvent e)
	{
		// The event's state is not checked, so selection and deselection events both write the
		// value of the button they came from. Events fired by displayData or setDefaults setting a
		// radio button also pass through here.
		if(e.getSource() == mTransformationNoneRadio)
		{
			setTextInTransferData(false,EnumTransformation.None);
		}
		else if(e.getSource() == mTransformationSquareRootRadio)
		{
			setTextInTransferData(false,EnumTransformation.SquareRoot);
		}
		else if(e.getSource() == mTransformationNaturalLogRadio)
		{
			setTextInTransferData(false,EnumTransformation.NaturalLog);
		}
	}

	protected void loadListData()
	{
		// Reaches the variables tab through the enclosing CriteriaARIMADlg and its
		// CreateModelsMainDlg parent; the casts require that nesting.
		TargetVariableList indVars = ((CreateModelsMainDlg)((CriteriaARIMADlg)mParent).getParent()).getVariablesTab().getIndependentVars();
		int		cnt = indVars.getModel().getSize();
		
		mIndependentList.removeAll();
		
		for (int i = 0; i < cnt; i++)
		{
			ISpssVariable var = indVars.getModel().getElementAt(i);
			
			mIndependentList.getModel().addElement(var);
			// put replaces any entry already held for this variable with fresh defaults. Entries
			// for variables not in the list are left in the map.
			mTransferTabHashMap.put(var, makeTransferDataModel());
		}
	
		// Selecting the first row fires the selection handler, which shows that variable's
		// settings.
		mIndependentList.setSelectedIndex(0);
		mIndependentList.requestFocus();
		
	}	
	
	///////////////////////////////////////////////////////////////////////////////
	//////////////////////////// Overrides of BaseProcedureTab ////////////////////////////
	///////////////////////////////////////////////////////////////////////////////

	/**
	 * Set default settings for this dialog.
	 */
	private void setDefaults()
	{
		// The map is cleared before the controls are reset. The delay text and radio changes below
		// fire the listeners, which then find no model for the selected name and write nothing.
		mTransferTabHashMap.clear();
		mTransformationNoneRadio.setSelected(true);
		mDelayValue.setText (DELAY_VALUE_DEFAULT);
		// Picks cell (0,1) only when no cell is selected, so an existing selection survives a
		// reset; column 1 because column 0 holds headers.
		if(mStructureTable.getSelectedColumn() < 0 || mStructureTable.getSelectedRow() < 0 )
		{
			mStructureTable.changeSelection(0,1, false, false);
		}
	}


	///////////////////////////////////////////////////////////////////////////////
	////////////////////////////   Helper private methods   ////////////////////////////
	///////////////////////////////////////////////////////////// ///////////////////

	private void setupPanel()
	{
		//--- LEFT Panel --------------------------------------------------------------------
		// holds list and label
		JPanel listPanel = new JPanel (new GridBagLayout(), true);

		Insets stdCntrlInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
		Insets stdDlgInsets = (Insets)DialogUtil.getStandardDialogInsets().clone();
		// insets takes the dialog left margin and control spacing on the other sides, and is
		// changed between the calls below, so each control is added with the values current at
		// that point.
		Insets insets = new Insets(0, 0, 0, 0);
		
		insets.left = stdDlgInsets.left;
		insets.right = stdCntrlInsets.right;

		insets.top = stdCntrlInsets.top;
		insets.bottom = stdCntrlInsets.bottom;

		GridBagConstraints c = new GridBagConstraints();
		
		int justification = GridBagConstraints.FIRST_LINE_START;
		
		//--- structure panel and delay row ---
		c.weightx = 0.0;
		c.weighty = 0.0;
		
		JPanel stpanel = new JPanel (new GridBagLayout(),true);
        stpanel.setBorder(BorderFactory.createTitledBorder (getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_GROUP_BOX")));
        
        // Row holding the delay label and field; weightx 1 on the field gives it any extra width.
        JPanel topPanel = PanelFactory.getEmptyPanel("");
        c.weightx = 0.0;
        c.weighty = 0.0;
        DialogUtil.addUsingGBL(topPanel, mDelayLabel, c, 0, 0, 1, 1, justification, insets);
        c.weightx = 1.0;
        insets.left = stdCntrlInsets.left;
        insets.right = stdCntrlInsets.right;
        DialogUtil.addUsingGBL(topPanel, mDelayValue, c, 1, 0, 1, 1, justification, insets);
        
		//--- rightPanel ---
		
		JPanel rightPanel = new JPanel (new GridBagLayout(),true);
		// Titled group for the three transformation radio buttons.
		rightPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_GROUP_BOX")));


		//LEFT PANEL  
		insets.left = stdDlgInsets.left;
		insets.right = stdDlgInsets.right;
		c = new GridBagConstraints();
		
		c.weightx = 1.0;
		c.weighty = 0.0;
		DialogUtil.addUsingGBL(listPanel, mIndependentVarsLabel, c, 0, 0, 1, 1, justification, insets);

		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		JScrollPane listScroller = new JScrollPane(mIndependentList);
		// The preferred size is the list's minimum size, so the scroll pane does not ask for the
		// full list height; the BOTH fill and weights let it grow.
		listScroller.setPreferredSize(mIndependentList.getMinimumSize());
		DialogUtil.addUsingGBL(listPanel, listScroller, c, 0, 1, 1, 1, justification, insets);
		
	
		
		//STRUCTURE PANEL
		c = new GridBagConstraints();
		
		c.weightx = 1.0;
		c.weighty = 0.0;
		DialogUtil.addUsingGBL(stpanel, mStructureLabel, c, 0, 0, 1, 1, justification, insets);

		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(stpanel, mScrollPane, c, 0, 1, 1, 1, justification, insets);
		c.fill = GridBagConstraints.NONE;
		
		
		// date and cycle length label
				
		JLabel cycleLength = new JLabel ( ((CreateModelsMainDlg)mParent.getParent()).getPeriodText());
		c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE ;
		// The cycle-length text is read once when the panel is laid out.
		DialogUtil.addUsingGBL(stpanel, cycleLength, c, 0, 2, 1, 1, GridBagConstraints.CENTER, stdCntrlInsets);
		
		JSeparator impline = new JSeparator ();
		
		
		c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL ;
		// HORIZONTAL fill stretches the separator across the structure panel.
		DialogUtil.addUsingGBL(stpanel, impline, c, 0, 3, 1, 1, GridBagConstraints.WEST, stdCntrlInsets);
		
		c.weighty = 0.0;
		c.weightx = 0.0;

		// The delay row goes below the separator in grid row 4 and takes no extra space.
		DialogUtil.addUsingGBL(stpanel, topPanel, c, 0, 4, 1, 1, GridBagConstraints.WEST, stdCntrlInsets);
		
		// RIGHT PANEL    
		c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 0.0;
		justification = GridBagConstraints.NORTHWEST;
		DialogUtil.addUsingGBL(rightPanel, mTransformationNoneRadio, c, 0, 0, 1, 1, justification, insets);
		
		DialogUtil.addUsingGBL(rightPanel, mTransformationSquareRootRadio, c, 0, 1, 1, 1, justification, insets);

		c.weightx = 1.0;
		c.weighty = 1.0;
		// weighty 1 on the last button puts spare vertical space below it, keeping the buttons at
		// the top.
		DialogUtil.addUsingGBL(rightPanel, mTransformationNaturalLogRadio, c, 0, 2, 1, 1, justification, insets);
		
		
		// ************** Assemble the *MAIN* dialog ************************************************
		this.setLayout(new GridBagLayout());

		c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH; 
		justification = GridBagConstraints.FIRST_LINE_START;

		c.weighty = 1.0;
		c.weightx = 1.0;

		//left panel
		Insets newInset = new Insets(stdDlgInsets.top,stdDlgInsets.left,
				stdDlgInsets.bottom, DialogUtil.getComponentGroupGap());
		// The list panel spans two grid rows in column 0; its right inset is the group gap that
		// separates it from column 1.
		DialogUtil.addUsingGBL(this, listPanel, c, 0, 0, 1, 2, justification, newInset);

		//mid panel
		c.weighty = 1.0;
		c.weightx = 1.0;

		// newInset is reused through set(); the structure panel sits at the top of column 1 with
		// the group gap below it.
		newInset.set(stdDlgInsets.top, 0, DialogUtil.getComponentGroupGap(), stdDlgInsets.right);
		DialogUtil.addUsingGBL(this, stpanel, c, 1, 0, 1, 1, justification, newInset);

		//right panel
		c.weighty = 0.0;
        c.weightx = 1.0;
		newInset.set(0,0,stdDlgInsets.bottom, stdDlgInsets.right);
		// weighty 0 leaves the extra height to the structure panel above.
		DialogUtil.addUsingGBL(this, rightPanel, c, 1, 1, 1, 1, justification, newInset);

	
	}





	/**
	 * Tab order: variable list, order table, delay field, then the radio group.
	 */
	private void setFocusTraversalPolicy()
	{

		mComponentOrder.add(mIndependentList);
		mComponentOrder.add(mStructureTable);
		mComponentOrder.add(mDelayValue);
		mComponentOrder.add(mButtonGrp);
		
	}
	
	
	
	private void initVars()
	{
		
        // The map is created here, so initVars must run before setDefaults, which clears it.
        mTransferTabHashMap = new HashMap<ISpssVariable, TransferDataModel>();
		
		// saveTabState and aboutToShowTab use this data model from the main dialog, not the model
		// passed to them.
		mDataModel = ((CreateModelsMainDlg)((CriteriaARIMADlg)mParent).getParent()).getDialogDataModel();

		//===============  VARIABLES LEFT PANEL =======================================
		
		
		mIndependentList = new TargetVariableList();
		mIndependentList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The handler displays the model of the newly selected variable.
		mIndependentList.addListSelectionListener(new IndependentVarsListSelectionHandler());

		mIndependentVarsLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_INDEPENDENT_VARIABLES_LABEL");
		mIndependentVarsLabel.setLabelFor(mIndependentList);
		
		
		//===============  STRUCTURE PANEL  =======================================

		//----- regular box ---------------------------------------
		String[] columnNames = {" ",
								getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_NONSEASONAL_COLUMN_HEADER"),
								getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_SEASONAL_COLUMN_HEADER")};
		
		// Initial table contents: the three row headers and Integer 0 in both order columns.
		Object[][] tData = { {getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_NUMERATOR_ROW_HEADER"), 0, 0},
				             {getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_DENOMINATOR_ROW_HEADER"), 0, 0},
				             {getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_DIFFERENCE_ROW_HEADER"), 0, 0},
				           };

		mStructureTableModel = new CriteriaARIMAStructureTableModel(mParent, columnNames, tData);
		
		mStructureTable = new PlainTable(mStructureTableModel)
		{
		    //
		    // editCellAt is overridden so that the data in the cell editor is selected when the
		    // cell is first clicked. The header column, and the seasonal column without a period,
		    // are not editable.
		    //
			public boolean editCellAt(final int row, final int column, EventObject e)
			{
			     // Column 0 is never editable. The seasonal column is editable only when the main
			     // dialog's period is above 1; for example, with a period of 1 the seasonal cells
			     // refuse edits.
			     if(column==0 || (column==2 && ((CreateModelsMainDlg)mParent.getParent()).getPeriodNum()<=1))
			     {
                    return false;
			     }
			     boolean result = super.editCellAt(row, column, e);
			     final Component editor = getEditorComponent();
			     if (editor != null && editor instanceof JTextComponent)
			     {
			    
			    	 // With no triggering event the editor text is selected at once. With an event
			    	 // the selection is deferred with invokeLater until the current event has been
			    	 // handled, so it is not undone by the click.
			    	 if (e == null)
			    	 {
			    		 ((JTextComponent)editor).selectAll();
			    	 }
			    	 else
			    	 {
			    		
					   // requires a late request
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

		// With this JTable client property, an edit in progress ends when the table loses focus,
		// so typed values reach the model.
		mStructureTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		mStructureTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

		StructureTableRenderer str = new StructureTableRenderer();
		// One renderer is used for cells of the Object column class and styles header, seasonal
		// and value cells differently.
		mStructureTable.setDefaultRenderer(Object.class, str);
		
		
		// Turns off row selection so clicks select cells rather than whole rows.
		mStructureTable.setRowSelectionAllowed(false);

		// left arrow never moves the selection onto the row header column
		AbstractAction lefarro = new AbstractAction() 
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Moves one column left and clamps at 1, so the header column 0 is never selected.
				// For example, from column 2 it goes to 1, and from column 1 the result 0 is
				// raised back to 1 so the selection stays put.
				int columnIndex = mStructureTable.getSelectedColumn();
				int rowIndex = mStructureTable.getSelectedRow();
				columnIndex--;
				if (columnIndex <=0)
					columnIndex = 1;

				if (columnIndex >0 && columnIndex <mStructureTable.getColumnCount() )
				mStructureTable.changeSelection(rowIndex,columnIndex,false,false);
				
			}
		};
		
		
		// Bound in the WHEN_FOCUSED map, so this action replaces the table's usual left-arrow
		// handling while the table has focus.
		mStructureTable.getInputMap(JComponent.WHEN_FOCUSED). put(
		            KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "leftArrow"
		            );
		mStructureTable.getActionMap().put("leftArrow",lefarro);
		
		mStructureLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_STRUCTURE_LABEL");
		mStructureLabel.setLabelFor(mStructureTable);


		// The table always has three rows, so both scroll bars are turned off.
		mScrollPane = new JScrollPane(mStructureTable, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		
		// Set scrollpane to a reasonable default size
		Dimension size = mScrollPane.getSize();
		// getSize is read before any layout, so both sides are set here; 400x125 is used as both
		// preferred and minimum size so the layout does not shrink the table.
		size.width = 400;
		size.height = 125;
		mScrollPane.setPreferredSize(size);
		mScrollPane.setMinimumSize(size);
		
		
		//===============  DELAY PART OF STRUCTURE PANEL  =======================================
		
		mDelayValue = new IntTextField(0, Integer.MAX_VALUE, true);
		mDelayValue.setAction(new TextFieldAction(mParent,"IDS_TS_CRITERIA_ARIMA_TRANSFER_TAB_DELAY_VALUE"));
		// Set before the document listener is added below, so this first text is written into no
		// model.
		mDelayValue.setText("0");
		mDelayValue.setAlignmentX(JComponent.RIGHT_ALIGNMENT);
		mDelayLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_DELAY_LABEL");
		mDelayLabel.setLabelFor(mDelayValue);
		// Every text change goes to insertUpdate or removeUpdate, including those made by
		// setDefaults and displayData.
		mDelayValue.getDocument().addDocumentListener(this);

		
		//===============  Transformation RIGHT PANEL ===================================	
		mTransformationNoneRadio = new JRadioButton (new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NONE_RADIO_BUTTON"));
		// All three buttons share this listener; itemStateChanged tells them apart by event
		// source.
		mTransformationNoneRadio.addItemListener(this);

		
		mTransformationSquareRootRadio = new JRadioButton (new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_SQUARE_ROOT_RADIO_BUTTON"));
		mTransformationSquareRootRadio.addItemListener(this);

		mTransformationNaturalLogRadio = new JRadioButton (new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NATURAL_LOG_RADIO_BUTTON"));
		mTransformationNaturalLogRadio.addItemListener(this);

		// Added to one group so selecting one button deselects the others.
		mButtonGrp = new SpssButtonGroup();
		mButtonGrp.add(mTransformationNoneRadio);
		mButtonGrp.add(mTransformationSquareRootRadio);
		mButtonGrp.add(mTransformationNaturalLogRadio);
		

	}
	///////////////////////////////////////////////////////////////////////////////
	////////////////////////////   Validation   ////////////////////////////
	///////////////////////////////////////////////////////////////////////////

	@Override
	protected boolean validateTab()
	{
		// Stops an open cell edit first so the editor's text is in the model before the cells are
		// checked.
		if (mStructureTable.isEditing())
		   mStructureTable.getCellEditor().stopCellEditing();
		

		// The base result is returned only if the checks below pass; any failure below returns
		// false.
		boolean ok = super.validateTab();
		// A blank delay, after trimming, shows a warning, moves focus to the field and fails
		// validation.
		if(mDelayValue.getText().trim().length() == 0)
		{
            SpssAlertOptionPane.showWarningMessageDialog(this,
                										 getResString("ERR_TIME_SERIES_ENTER_POSITIVE_VALUE_WARNING"),
                										 VersionInfo.getAppVersionString());
            mDelayValue.requestFocus();
            
            return false;
		}

		
		
		TableModel tm = mStructureTable.getModel();
		
		// Checks only the order columns, in row-major order, of the table currently displayed. The
		// first null or blank cell gets the warning and the selection; for example, a blank
		// numerator nonseasonal cell selects cell (0,1).
		for(int irow = 0; irow < tm.getRowCount(); irow++)
		{
			for(int icol = 1; icol < tm.getColumnCount(); icol++)
			{
				Object o= tm.getValueAt(irow, icol);
				if((o==null) || (o.toString().trim().length()==0))
				{
					SpssAlertOptionPane.showWarningMessageDialog(this,
                                                                 getResString("ERR_TIME_SERIES_ENTER_POSITIVE_VALUE_WARNING"),
                                                                 VersionInfo.getAppVersionString());
					mStructureTable.requestFocus();
					mStructureTable.changeSelection(irow, icol, false, false);
					return false;
				}
			}
		}
		
		return ok;
	}

	
	///////////////////////////////////////////////////////////////////////////////
	////////////////////////////   Save and load  DataModels  ////////////////////////////
	///////////////////////////////////////////////////////////////////////////
	
	@Override
	protected void saveTabState(DialogDataModel model)
	{
		// Stores the displayed table data, then the map's keys and values as two arrays. Both
		// arrays come from the same unchanged HashMap, so they iterate in the same order and key i
		// pairs with value i, which aboutToShowTab relies on.
		super.saveTabState(model);
		if(mStructureTableModel != null)
			              mDataModel.putObject ("IDS_TRANSFER_STRUCTURE_TABLE_MODEL", mStructureTableModel.getTableData());

		
		// Arrays are sized to the map so toArray fills them; an empty map gives empty arrays,
		// which aboutToShowTab handles like no saved data.
		ISpssVariable[] keyArr = new ISpssVariable[mTransferTabHashMap.size()]; 
		mDataModel.putVarArray ("IDS_TRANSFER_TAB_VAR_ARRAY",mTransferTabHashMap.keySet().toArray(keyArr));
		
		SerializableObject[] valObj = new SerializableObject[mTransferTabHashMap.size()];
		
		mDataModel.putSerializableArray("IDS_TRANSFER_TAB_ITEM_ARRAY",mTransferTabHashMap.values().toArray(valObj));
	}
	
	@Override
	protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption option)
	{
		// Only the base state is loaded here; per-variable settings are restored from mDataModel
		// in aboutToShowTab.
		super.loadTabState(model, option);
	}
	

	
	/**
	 * ABOUT TO SHOW TAB
	 */
	@Override
	protected void aboutToShowTab()
	{
		// Rebuilds the list and the map each time the tab is shown, because the variables tab may
		// have changed the independent variables.
		super.aboutToShowTab();

		
			
			TargetVariableList independentList = ((CreateModelsMainDlg)((CriteriaARIMADlg)mParent).getParent()).getVariablesTab().getIndependentVars();
			int indSize = independentList.getModel().getSize();
			
			if(indSize > 0)
			{
				
				ISpssVariable[] keyArray= mDataModel.getVarArray("IDS_TRANSFER_TAB_VAR_ARRAY");
				SerializableObject[] valueObj= mDataModel.getSerializableArray("IDS_TRANSFER_TAB_ITEM_ARRAY");
				HashMap<ISpssVariable, TransferDataModel>transferTabHashMapTemp = new HashMap<ISpssVariable, TransferDataModel>();
				
				// No saved settings: every variable gets default settings through loadListData.
				if(	keyArray == null || valueObj == null || keyArray.length == 0)
				{
					loadListData();
				}
				else
				{
					
					// Builds a new map: each current variable gets a clone of the saved model with
					// the same name, or defaults. Saved variables no longer present are dropped;
					// for example, saved [A,B] and current [B,C] give B its saved settings and C
					// defaults.
					try
					{
						mIndependentList.removeAll();
						
						for (int i = 0; i < indSize; i++)
						{
							ISpssVariable var = independentList.getModel().getElementAt(i);
							mIndependentList.getModel().addElement(var);
							
							// reuse the saved settings of a variable with the same name
							int nidx = listContains (keyArray, var);
							if(nidx >= 0 )
							{
								// Edits then change the clone, not the object at valueObj[nidx].
								transferTabHashMapTemp.put(var,(TransferDataModel) ((TransferDataModel) valueObj[nidx]).clone());
							}
							else
							{
								transferTabHashMapTemp.put(var, makeTransferDataModel());
							}
						}
						// The map is replaced only after the loop finishes; if a clone throws, the
						// old map stays and the stack trace is printed.
						mTransferTabHashMap = transferTabHashMapTemp;
					}
					catch (CloneNotSupportedException e)
					{
						e.printStackTrace();
					}
					
				}
				
			}			
			else
			{
				// With no independent variables the saved arrays are cleared, so a later visit
				// takes the loadListData path.
				mDataModel.putVarArray("IDS_TRANSFER_TAB_VAR_ARRAY",null);
				mDataModel.putSerializableArray("IDS_TRANSFER_TAB_ITEM_ARRAY",null);
			}
			
			// Selecting the first variable displays its settings through the selection handler.
			if(mIndependentList.getModel().getSize() > 0)
			{
				mIndependentList.requestFocus();
				mIndependentList.setSelectedIndex(0);
			}
	}
	
	/**
	 * Linear search comparing getName values; returns the index of the first saved variable with
	 * the same name, or -1.
	 */
	private int listContains (ISpssVariable[] arrsrc , ISpssVariable ivar)
	{
		for (int i = 0 ; i < arrsrc.length ; i++)
		{
			if ( arrsrc[i].getName().equals(ivar.getName()))
				return i;		
		}
		
		return -1;
		
	}
	/**
	 * Empty: this event reports attribute changes, not text changes.
	 */
	@Override
	public void changedUpdate(DocumentEvent e) { }

	@Override
	public void insertUpdate(DocumentEvent e)
	{
		// Insert and remove both copy the whole current text. setText("3") over "0" first fires a
		// remove that writes "", then an insert that writes "3", leaving "3".
		setTextInTransferData (true, null);
	}

	@Override
	public void removeUpdate(DocumentEvent e)
	{
		setTextInTransferData (true, null);
	}
	
	/**
	 * true writes the delay text, false writes transformSelected. Only the first selected variable
	 * is updated, and nothing happens when no variable is selected or its name has no model.
	 */
	private void setTextInTransferData(boolean delayboolean, EnumTransformation transformSelected)
	{
		
		ISpssVariable[] svararr = mIndependentList.getSelectedValues();
		
		if ((svararr != null) && (svararr.length>0) )
		{
			TransferDataModel tData = getModelFromMap(svararr[0]);
			if(tData == null)
				return;
			if(delayboolean)
				tData.setDelay(mDelayValue.getText());
			else
				tData.setTransformation(transformSelected);
		}
		
	}

	/**
	 * Scans the entries and compares names instead of calling get, so a variable object with the
	 * same name finds the stored model. Returns the first match in iteration order, or null, for
	 * example right after setDefaults cleared the map.
	 */
	private TransferDataModel getModelFromMap(ISpssVariable svar)
	{
		Iterator<Map.Entry<ISpssVariable, TransferDataModel>> iterator;
		iterator =  mTransferTabHashMap.entrySet().iterator();
		while(iterator.hasNext())
		{
			Map.Entry<ISpssVariable, TransferDataModel> mapValue = iterator.next();
			if(mapValue.getKey().getName().equals(svar.getName()))
			{
				return mapValue.getValue();
			}
		}
		return null;
	}
	
	
	///////////////////////////////////////////////////////////////////////////////
	////////////////////////////   Accessors / Mutators   //////////////////////////////
	///////////////////////////////////////////////////////////////////////////////

	public TargetVariableList getIndependentList() {
		return mIndependentList;
	}

	public void setIndependentList(TargetVariableList independentList) {
		this.mIndependentList = independentList;
	}

	
	// ***********************************************************************************
	// Custom Handlers
	// ***********************************************************************************

	// ================  Variables List Handler   ====================================================
	class IndependentVarsListSelectionHandler implements ListSelectionListener
	{
		private int statLastIndex = 0;
		TransferDataModel transferData = null;
		
		@Override
		public void valueChanged(ListSelectionEvent e)
		{
			// Ignores intermediate events while the selection is still changing and acts only on
			// the final one.
			if (e.getValueIsAdjusting())
				   return;

			JList sourceList = (JList) e.getSource();
			// When the selection is cleared nothing is displayed, and the controls keep their last
			// values.
			if (!sourceList.isSelectionEmpty())
			{
				ISpssVariable[] svararr = mIndependentList.getSelectedValues();
				
				if (svararr != null)
				{
					ISpssVariable firstSelectVar = svararr[0];
					transferData = getModelFromMap(firstSelectVar);
					if(svararr.length>1)
					{
						
					}
					// A variable with no model gives null, and displayData then changes nothing.
					displayData(transferData);
				}
			}
		}
	}
	
	/**
	 * The list selection is already on the new variable, so listener events fired by these setters
	 * write into that same variable's model. The delay text is set first, then the radio button,
	 * then the table data, followed by a table-changed event so the table repaints.
	 */
	private void displayData(TransferDataModel transferData)
	{
		
		if(transferData != null)
		{
			mDelayValue.setText(transferData.getDelay());
			EnumTransformation transformSel = transferData.getTransformation();
			switch (transformSel)
			{
				case None: mTransformationNoneRadio.setSelected(true); break;
				case SquareRoot: mTransformationSquareRootRadio.setSelected(true); break;
				case NaturalLog: mTransformationNaturalLogRadio.setSelected(true); break;
			}
			mStructureTableModel.setTableData(transferData.getTableData());
			mStructureTableModel.fireTableDataChanged();
		}
		
	}
	
	/**
	 * Returns the live map, so changes made through it change this tab's state.
	 */
	public HashMap<ISpssVariable, TransferDataModel> getTransferTabHashMap()
	{
		return mTransferTabHashMap;
	}

	
	/**
	 * Replaces the map; a later aboutToShowTab with saved data builds and assigns a new one.
	 */
	public void setTransferTabHashMap(HashMap<ISpssVariable, TransferDataModel> transferTabHashMap)
	{
		this.mTransferTabHashMap = transferTabHashMap;
	}
	
	/**
	 * Column 0 is drawn like a header, the seasonal column is grayed when the period is 1 or less
	 * (the same test editCellAt uses), and other cells are black and right-aligned.
	 */
	class StructureTableRenderer extends DefaultTableCellRenderer
	{

		
		    // this method is messaged to re-render each dirty cell.	   

		Border mEmptyBorder = BorderFactory.createEmptyBorder();
		/**
		 * Look-and-feel border read once, when the renderer is created.
		 */
		Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
		public Component getTableCellRendererComponent(JTable table,
		                                             Object value,
		                                             boolean isSelected,
		                                             boolean hasFocus,
		                                             int row,
		                                             int column)
		{
			// Without a table the renderer is returned unconfigured.
			if (null == table)
				   return this;
			
			Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			if(column == 0)
			{
				// Header colours make the row-header column look like the column headers.
				c.setForeground(table.getTableHeader().getForeground());
				c.setBackground(table.getTableHeader().getBackground());
				((JLabel)c).setBorder(UIManager.getBorder ("TableHeader.cellBorder"));
				((JLabel)c).setHorizontalAlignment(JLabel.LEFT);
			}
			else if ((column == 2) && ((CreateModelsMainDlg)mParent.getParent()).getPeriodNum() <=1)
			{
				// Gray text marks seasonal cells that editCellAt will not open.
				c.setForeground(Color.gray);
				c.setBackground(table.getBackground());
				((JLabel)c).setBorder(mEmptyBorder);					
				((JLabel)c).setHorizontalAlignment(JLabel.RIGHT);
			}
			else if (c instanceof JLabel)
			{
					c.setForeground(Color.black);
					if(c.hasFocus())
						((JLabel)c).setBorder(mHighLightBorder);
				
				// The selection background is used only when the cell is both selected and
				// focused; otherwise the table background is used.
				if (isSelected && c.hasFocus())
					c.setBackground(table.getSelectionBackground());
				else
					c.setBackground(table.getBackground());
				((JLabel)c).setHorizontalAlignment(JLabel.RIGHT);
			}
			return c;
		}
	}
	
	/**
	 * Holds a save flag, an enabled flag, an item name, and a current and default variable name.
	 */
	class CriteriaARIMAEventsTableItem
	{
		boolean			mSave			= false;
		boolean			mEnable			= true;
		String			mItemToSave		= "";
		String			mDefVariableName	= "";
		String			mVariableName	= "";

		public CriteriaARIMAEventsTableItem(boolean	save,
									String name,
									String DefVarName)
		{
			// The current and default variable names both start as DefVarName; enabled starts
			// true.
			mSave			= save;
			mItemToSave		= name;
			mVariableName	= DefVarName;
			mDefVariableName = DefVarName;
		}

		public boolean getSave()
		{
			return mSave;
		}

		public void setSave(boolean save)
		{
			mSave = save;
		}

		public boolean isEnabled()
		{
			return mEnable;
		}

		public void setEnabled(boolean enable)
		{
			mEnable = enable;
		}

		public String getItemToSave()
		{
			return mItemToSave;
		}

		public String getVariableName()
		{
			return mVariableName;
		}

		public String getDefaultVariableName()
		{
			return mDefVariableName;
		}

		public void setVariableName(String variableName)
		{
			mVariableName = variableName;
		}
	}
	

	
	

	/**
	 * Per-variable transfer settings: table array, delay kept as text, and transformation. It
	 * serializes through SerializableObject.
	 */
	public static class TransferDataModel implements SerializableObject
	{
		private Object[][] mTableData = (Object[][]) null;
		private String mDelay = "0";
		private EnumTransformation mTransformation = EnumTransformation.None;
		
		/**
		 * Gives a null table, delay "0" and None; readVersionedObject can fill the fields
		 * afterwards.
		 */
		public TransferDataModel()
		{
			this ((Object[][])null);
		}
		public TransferDataModel(Object[][] data)
		{
			mTableData = data;
			mDelay = "0";
			mTransformation = EnumTransformation.None;
		}

		/**
		 * Stores the given array, delay and transformation as passed; clone uses this constructor.
		 */
		public TransferDataModel(Object[][] data, String del, EnumTransformation trans)
		{
			mTableData = data;
			mDelay = del;
			mTransformation = trans;
		}
		/**
		 * Returns the array itself, which displayData hands to the table model.
		 */
		public Object[][] getTableData()
		{
			return mTableData;
		}

		public void setTableData(Object[][] tableData)
		{
			this.mTableData = tableData;
		}

		public String getDelay()
		{
			return mDelay;
		}

		public void setDelay(String delay)
		{
			this.mDelay = delay;
		}

		public EnumTransformation getTransformation()
		{
			return mTransformation;
		}

		public void setTransformation(EnumTransformation transformation)
		{
			this.mTransformation = transformation;
		}
		
		@Override
		public String getClassName()
		{
			// Binary name of this nested class, with '$' before the nested name.
			return "com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models.CriteriaARIMATransferTab$TransferDataModel";
		}

		@Override
		public boolean readVersionedObject(ObjectInputStream istr, int version)
				throws Exception
		{
			// Reads in the order writeVersionedObject writes: table object, UTF delay, then int
			// transformation. The version argument is not used.
			mTableData = (Object[][]) istr.readObject();
			mDelay = istr.readUTF();
			mTransformation = EnumTransformation.fromInt(istr.readInt());
			
			return true;
		}

		@Override
		public boolean writeVersionedObject(ObjectOutputStream ostr, int version)
				throws Exception
		{
			ostr.writeObject(mTableData);
			ostr.writeUTF(mDelay);
			// Stores the ordinal; fromInt maps it back, so NaturalLog is written as 2 and read
			// back as NaturalLog.
			ostr.writeInt(mTransformation.ordinal());
			return true;
		}	
		
		@Override
		protected Object clone() throws CloneNotSupportedException
		{
			// Copies the outer array and each row with that row's own length, so rows can differ
			// in length. The cell objects, delay string and enum are shared, and a null table
			// stays null.
			Object[][] arr = (Object[][])null;
			if(mTableData != null)
			{
				arr = new Object[mTableData.length][];
				
				for(int i = 0; i < mTableData.length; i++)
				{
					arr[i] = new Object[mTableData[i].length];
					System.arraycopy(mTableData[i], 0, arr[i], 0, mTableData[i].length);
				}
				
			}
			return new TransferDataModel(arr, mDelay,mTransformation);
		}
		
	}







	}
