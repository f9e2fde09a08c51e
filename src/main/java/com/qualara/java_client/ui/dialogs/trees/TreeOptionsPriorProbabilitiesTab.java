package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;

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
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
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
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.JTextComponent;

@SuppressWarnings("serial")
public class TreeOptionsPriorProbabilitiesTab extends BaseProcedureTab implements ItemListener, FocusListener {

	static final int NUMBER_OF_COLUMNS	= 25;
	static final int TABLE_HEIGHT       = 100 ;
	static final int TABLE_WIDTH        = 400 ;
	static final int TABLE_ROW			= 100;
	static final int TABLE_ROWHEIGHT    = 100 ;

       static final String SUM_OF_VALUES_TEXT = "IDS_TREE_OPT_PP_SUM";

        static final String OBTAIN_RADIO_KEY   = "IDS_TREE_OPT_PP_OBTAIN";
        static final String EQUAL_RADIO_KEY    = "IDS_TREE_OPT_PP_EQUAL";
        static final String CUSTOM_RADIO_KEY   = "IDS_TREE_OPT_PP_CUSTOM";

        static final String ADJUST_CHECK       = "IDS_TREE_OPT_PP_ADJUST";
        static final String PRIOR_PROBABILITY_TABLE_KEY  = "IDS_TREE_PRIOR_PROB_TABLE_KEY";

        // components

        private JRadioButton mObtainRadio;
        private JRadioButton mEqualRadio;
        private JRadioButton mCustomRadio;

        private JCheckBox mAdjustCheck;

        private SpssButtonGroup mGroup;

        private JTable mTable;
        private JScrollPane mScrollPane;

        private JLabel mPriorsLabel, mSumOfValues, mValues;
        private boolean mMessageFlag;
        private FloatTextField mSum;

        private ISpssVariable mVar;
        protected DecimalFormatSymbols mSymbol;
        private char mDecimalSeparator;

        // --------------------------------------------------------------------
        // Constructor
        // --------------------------------------------------------------------

        public TreeOptionsPriorProbabilitiesTab (BaseTabbedSubDialog parent, ISpssVariable var) {
          // The decimal separator comes from the application locale, not the JVM default, so
          // display and parsing agree with the rest of the client.
          super( parent, true);
          mVar = var;
          mSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
          mDecimalSeparator = mSymbol.getDecimalSeparator();
        }

        // --------------------------------------------------------------------
        // ItemListener / FocusListener methods
        // --------------------------------------------------------------------

        public void itemStateChanged(ItemEvent ie) {
          if (ie.getSource() == mObtainRadio || ie.getSource() == mEqualRadio ||
                                ie.getSource() == mCustomRadio) {

                // The table, its scroll bar, and the sum widgets are usable only when custom
                // priors are selected.
                if (mCustomRadio.isSelected()) {
                      mPriorsLabel.setEnabled(true);
                      mTable.setEnabled(true);
                      mScrollPane.getVerticalScrollBar().setEnabled(true);
                      mSumOfValues.setEnabled(true);
                      mSum.setEnabled(true);
                      mValues.setEnabled(true);
                } else {
                      mPriorsLabel.setEnabled(false);
                      mTable.setEnabled(false);
                      mScrollPane.getVerticalScrollBar().setEnabled(false);
                      mSumOfValues.setEnabled(false);
                      mSum.setEnabled(false);
                      mValues.setEnabled(false);
                  }
          }
        }

        @Override
        public String getDialogHelpID() {
          return "idh_idd_options_priors";
        }

        public boolean validateTab() {
	      return isValidate();
        }

        public void focusLost (FocusEvent fe) { }

        /**
         * Focus entering a radio button commits any pending table edit, so the sum shown below
         * reflects the last typed value. Only the first two radios register this listener.
         */
        public void focusGained (FocusEvent fe) {
           TableCellEditor tableCellEditor = mTable.getCellEditor();

           if(tableCellEditor != null) {
               tableCellEditor.stopCellEditing();
               mTable.getSelectionModel().clearSelection();
           }
           mSum.setText("");
           mSum.setText(getSumOfValues());

        }

        // Checking the "Sum of values" and "Values" column for validation of Apply button
        public boolean isValidate() {

            boolean valueCheck = true;
        	String dsValue;

            try {
      	    if (mCustomRadio.isSelected()) {

      		  // Rows are checked in order, and the first problem returns at once. Other radio
      		  // choices skip the loop, because the table only matters for custom priors.
      		  for (int i = 0; i < mTable.getModel().getRowCount(); i++) {
      			for (int j = 0; j < mTable.getModel().getColumnCount(); j++) {
      			     if (j == 1) {

      			         // Cells show the locale decimal separator, so it is mapped back to '.'
      			         // before parsing. For example, "0,25" becomes "0.25" where the separator
      			         // is a comma.
      			         if (mDecimalSeparator != '.') {
      			        	 dsValue = mTable.getModel().getValueAt(i, j).toString().replace(mDecimalSeparator, '.');
      			         }
      			         else {
      			        	 dsValue = mTable.getModel().getValueAt(i, j).toString();
      			         }

      			    	  // A cell still being edited is committed first, so any later read sees
      			    	  // the typed value rather than the previous stored one.
      			    	  TableCellEditor tableCellEditor = mTable.getCellEditor();

      			    	  if(tableCellEditor != null) {
      			    		  tableCellEditor.stopCellEditing();
      			    		  mTable.getSelectionModel().clearSelection();
      			    	  }

          				  // An empty value cell fails validation. If mMessageFlag is set, the user
          				  // has already been told, either by setValueAt rejecting an entry or
          				  // because the table just gained empty rows. In that case the cell is
          				  // only reselected, with no second dialog, and the flag is cleared either
          				  // way.
          				  if (mTable.getModel().getValueAt(i, j).toString().equals("")) {
          					  if (mMessageFlag) {
          						  changeSelection(i);

          						  mMessageFlag = false;
          						  return false;
          					  } else {
          						  SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_ENTER_NUMBER_MSG"), VersionInfo.getAppVersionString());
                                changeSelection(i);
                                mMessageFlag = false;
                                return false;

                            } // else

                          } //mTable.getModel().....getValueAt(i, j)...
                          else {	// valueAt(i, j) is not empty

          			        // Only the first negative row is reported. Validation stops there and
          			        // does not look at the remaining rows.
          			        if (Double.valueOf(dsValue) < 0) {
          			          SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_NON_NEGATE_MSG"), VersionInfo.getAppVersionString());
                              changeSelection(i);
          			          return false;
                            }  //Double.valueOf(dsValue) < 0
                          } //valueAt(i, j) is not empty

          			  } // j == 1

      			  } // for j
      		  } // for i

      	    } //radio button is selected

      	    mSum.setText("");
	        mSum.setText(getSumOfValues());

  	    }
        catch (Exception e) {
        	mSum.setText("");
    	    mSum.setText(getSumOfValues());
        	SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_NON_NEGATE_MSG"), VersionInfo.getAppVersionString());
          	 valueCheck = false;
        }

        return valueCheck;

    }

        /**
         * Focus goes to the selected radio button, falling back to the custom one.
         */
        public JComponent getDefaultFocusComponent() {
          if (mObtainRadio.isSelected()) {
                return mObtainRadio;
          } else if (mEqualRadio.isSelected()) {
                return mEqualRadio;
          }
             return mCustomRadio;
        }

	// --------------------------------------------------------------------
 	// Protected methods
	// --------------------------------------------------------------------

	/**
	 * Rebuilds the table from the values saved in the DDM, matched by observation number
	 * against the values of the dependent variable in the main dialog:
	 * (1) If the number of values is unchanged, the saved rows are used in their saved order.
	 * (2) If new values were added such that the table size increases, saved rows are kept
	 *     and new rows are created for the values retrieved from the dependent variable list.
	 * (3) If values were removed, only the saved rows still present are kept.
	 */
	@SuppressWarnings("unchecked")
	protected void aboutToShowTab() {
	   super.aboutToShowTab();

	   // get the data from its source
       TreeDlg parentWindow = (TreeDlg) mParent.getParent();
       DialogDataModel ddm = parentWindow.getDialogDataModel();

       // step 1: retrieve the table as saved in DDM
       SerializableObject[] sobjs = ddm.getSerializableArray(PRIOR_PROBABILITY_TABLE_KEY);
       Vector<TableVariable> mModel = new Vector<TableVariable>();

       // step 2: get the set of values from the main dialog table of dependent variables
       Vector<TreeDlg.Categories> items = (Vector<TreeDlg.Categories>) parentWindow.getDepVarListFormatter().getVarMap().get(mVar.getId().asInt());


       if (sobjs != null) {
    	 int count1 = sobjs.length;  // number of saved rows
    	 int count2 = items.size();  // number of values in the main dialog
         int j = 0;
         boolean pass = false;


         // step 3: if the main table of values increased since the values were saved,
    	 //  flag that values are needed for the new items added
         if (count2 > count1) {
 			for (int i = 0; i < count2; i++) {
 				pass = false;  // reset condition flag
 				for (j = 0; j < count1; j++) {
 			      // the "observation" numbers are the key identifier in all tables and in
 			      //  the formatter table and are where the label and value are associated.
 			      if ( (items.get(i).getObs() == ( (TableVariable) sobjs[j]).getObs()) ) {
 			    	  // create stored value
 			    	  pass = true;
 			    	  // Leaving the loop early keeps j at the index of the matching saved row,
 			    	  // which the add below relies on.
 			    	  break;   // skip out of j loop
 			      }
 				}

 				// if the original value was not found, create a new one to substitute
 				//  for the initial value
 			    if (pass) {
 			       // j is only a valid index here because pass is true. Without a match, j equals
 			       // count1.
 			       mModel.add((TableVariable) sobjs[j]);
 			    }
 			    else {
 			      mModel.add(new TableVariable(items.get(i).getLabel(), items.get(i).getObs()));
 			    }

                }
 			mMessageFlag = true;
         }
         // step 4: otherwise, the original values can be added as saved
         else {
		       for (int s = 0; s < sobjs.length; s++) {
		       // this is the condition when the table of values has not changed size
		         if (count2 == count1) {
		           mModel.add(((TableVariable) sobjs[s]));
		         }
		         // this is the condition when values were removed from the main table;
		         //  only the saved rows still present are kept
		         else if (count2 < count1) {
		             // Each saved row is added once for every current value with the same
		             // observation number. Saved rows whose observation is gone are dropped.
		             for (j = 0; j < count2; j++) {
		                if ((items.get(j).getObs() == ( (TableVariable) sobjs[s]).getObs())) {
		         	      mModel.add(((TableVariable) sobjs[s]));
		                }
		             }
		         }
		       }
         }
         // step 5: write out all of the data to the model, retaining all original labels and values
         ( (TableModel) mTable.getModel()).setTableData(mModel);
       }
       mSum.setText("");
       mSum.setText(getSumOfValues());
       setFocusTraversalPolicy();

       // Default focus is requested after the tab is laid out, so the request is not lost while
       // the tab is still being shown.
       SwingUtilities.invokeLater(new Runnable() {
         public void run() {
                getDefaultFocusComponent().requestFocus();
         }
       });
	}

    /** Saves the table rows to the DDM.
     */
    protected void saveTabState(DialogDataModel ddm) {
      super.saveTabState(ddm);

      // The live row vector is saved as is. aboutToShowTab later matches these rows by observation
      // number.
      Vector<TableVariable> willNeedFor = ((TableModel) mTable.getModel()).getTableData();
      ddm.putSerializableArray(PRIOR_PROBABILITY_TABLE_KEY, willNeedFor.toArray(new SerializableObject[willNeedFor.size()]));
   }



        // --------------------------------------------------------------------
        // Protected methods
        // --------------------------------------------------------------------

        protected void initPanel() {
          super.initPanel();

          initVars();
          // Obtain is the initial choice, so the table and sum start disabled. This matches the
          // state that itemStateChanged keeps afterwards.
          setDefaults();

          // add to tab panel
          GridBagConstraints c = new GridBagConstraints();

          c.weightx = 1.0;
          c.weighty = 0.0;
          int anchor = GridBagConstraints.FIRST_LINE_START;

          Insets insets = DialogUtil.getStandardDialogInsets();
          DialogUtil.addUsingGBL(this, PanelFactory.getBasicPanel(new JComponent[] {
            mObtainRadio, mEqualRadio, mCustomRadio
          }, PanelFactory.PanelType.yaxis, ""), c, 0, 0, 1, 1, anchor, insets);

    	  c.weightx = 1.0;
    	  c.weighty = 1.0;
    	  c.fill	= GridBagConstraints.BOTH ;

    	  JPanel tablePanel = setupTablePanel();
    	  // left indent
    	  Insets margins = new Insets(0, 3*insets.left, 0, insets.right);
    	  DialogUtil.addUsingGBL(this, tablePanel, c , 0, 1, 1, 1, anchor, margins);

          c.weighty = 0.0;
    	  margins.set(insets.top, 2*insets.left, 0, insets.right);
          DialogUtil.addUsingGBL(this, mAdjustCheck, c, 0, 2, 1, 1, anchor, margins);
        }

    	/**
    	  * Creates a "tablePanel" which holds the prior probabilities table and other components.
    	  * @return The table panel.
    	  */
    	private JPanel setupTablePanel() {
    	   JPanel	    tablePanel = new JPanel(new GridBagLayout ()) ;
    	   GridBagConstraints constraints = new GridBagConstraints() ;

    	   int anchor = GridBagConstraints.FIRST_LINE_START;
    	   Insets margins = DialogUtil.getStandardControlInsets();


    	   constraints.weightx = 0.0 ;
    	   constraints.weighty = 0.0 ;

    	   // create and add the label string construct to the table panel
    	   DialogUtil.addUsingGBL(tablePanel, mPriorsLabel, constraints, 0, 0, 1, 1, anchor, margins);

    	   constraints.weightx = 1.0;
    	   constraints.weighty = 1.0;
    	   constraints.fill    = GridBagConstraints.BOTH ;
    	   // add the scroll pane holding the table to the table panel
    	   DialogUtil.addUsingGBL(tablePanel, mScrollPane, constraints, 0, 1, 3, 1, anchor, margins);
           constraints.weightx = 0.0;
    	   constraints.weighty = 0.0;
    	   constraints.fill    = GridBagConstraints.NONE ;

    	   // create and add the label and text field to the table Panel
    	   DialogUtil.addUsingGBL(tablePanel, mSumOfValues, constraints, 0, 2, 1, 1, anchor, margins);

    	   Insets sumMargins = new Insets(margins.top, 0, margins.bottom, margins.right);
           DialogUtil.addUsingGBL(tablePanel, mSum, constraints, 1, 2, 1, 1, anchor, sumMargins);
           DialogUtil.addUsingGBL(tablePanel, mValues, constraints, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_END, margins);

           // finally return the completed table panel
    	   return tablePanel;
    	}

        private void setDefaults() {
          mObtainRadio.setSelected(true);  //default set
          mPriorsLabel.setEnabled(false);
          mTable.setEnabled(false);
          mSumOfValues.setEnabled(false);
          mSum.setEnabled(false);
          mValues.setEnabled(false);
        }

        @SuppressWarnings({ "rawtypes", "unchecked" })
        private void setFocusTraversalPolicy() {
          // define focus traversal policy for this tab
          Vector comps = new Vector();
          comps.add(mGroup);
          comps.add(mTable);
          comps.add(mAdjustCheck);
          setComponentOrder(comps);
        }


        private void initVars() {
          // define class components
          ToggleButtonAction daction = new ToggleButtonAction(mParent, OBTAIN_RADIO_KEY);
          mObtainRadio = new JRadioButton(daction);
          mObtainRadio.addItemListener(this);
          mObtainRadio.addFocusListener(this);

          daction = new ToggleButtonAction(mParent, EQUAL_RADIO_KEY);
          mEqualRadio = new JRadioButton(daction);
          mEqualRadio.addItemListener(this);
            mEqualRadio.addFocusListener(this);

          daction = new ToggleButtonAction(mParent, CUSTOM_RADIO_KEY);
          mCustomRadio = new JRadioButton(daction);
          mCustomRadio.addItemListener(this);

          mGroup = new SpssButtonGroup();
          mGroup.add(mObtainRadio);
          mGroup.add(mEqualRadio);
          mGroup.add(mCustomRadio);

          daction = new ToggleButtonAction(mParent, ADJUST_CHECK);
          mAdjustCheck = new JCheckBox(daction);

          FloatTextField mFloatTextField = new FloatTextField();

  	      final ColumnCellEditor columnCellEditor = new ColumnCellEditor(mFloatTextField);

          mTable = new JTable(new TableModel(getTableModel())) {
        	// Text in the cell editor is fully selected so typing replaces the old value. When
        	// editing is started from code (no event), selecting at once works. When it is started
        	// by a mouse or key event, the selection is deferred until that event finishes,
        	// because the event would otherwise reposition the caret and clear the selection.
        	public boolean editCellAt(int row, int column, EventObject ev ) {
        	   boolean edit = super.editCellAt(row, column, ev);
       		   final Component c = getEditorComponent();
       		   if (c != null && c instanceof JTextComponent) {
       		       if (ev == null) {
            		   ((JTextComponent)c).selectAll();
       		       }
       		       else {
       		  	   SwingUtilities.invokeLater(new Runnable() {
       		  		public void run() {
       			     ((JTextComponent)c).selectAll();
       		  	     }
       		  	   });
       		     }
       		   }
               return edit;
               }

          };


          TableCellRenderer renderer = new PriorProbTableRenderer();
          mTable.setDefaultRenderer(Object.class, renderer);

          mTable.setPreferredScrollableViewportSize(new Dimension(TABLE_WIDTH, TABLE_HEIGHT));

          mTable.setGridColor(Color.darkGray);
          // Sets the height of a single row, the one at index TABLE_ROW, not the height of all
          // rows.
          mTable.setRowHeight(TABLE_ROW, TABLE_ROWHEIGHT);
  	      mTable.getColumnModel().getColumn(1).setCellEditor(columnCellEditor);

        // stop a cell edit when the table loses focus
        mTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

    	// tab to the next Component
    	Action tabOut = new AbstractAction()
    	{
    		public void actionPerformed(ActionEvent e)
    		{
    			KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
    		}
    	};

    	 // tab to the left to the previous Component
    	 Action tabIn = new AbstractAction()
    	 {
    		 public void actionPerformed(ActionEvent e)
    		 {
    		   KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
    		 }
    	 };


    	 // Tab and Shift+Tab are rebound so they leave the table for the next or previous
    	 // component, instead of moving between cells as JTable does by default.
    	 mTable.getInputMap(JComponent.WHEN_FOCUSED).put(
    	   KeyStroke.getKeyStroke (KeyEvent.VK_TAB, 0),"tabOut");
    	 mTable.getInputMap(JComponent.WHEN_FOCUSED).put(
    	   KeyStroke.getKeyStroke (KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK),"tabIn");
    	 mTable.getActionMap().put("tabIn", tabIn);
    	 mTable.getActionMap().put("tabOut", tabOut);

         mScrollPane = new JScrollPane(mTable);
         // table will not allow column re-ordering
         mTable.getTableHeader().setReorderingAllowed(false);
         // create prior prob's label
         mPriorsLabel = DialogUtil.createLabel(mParent,"IDS_TREE_OPT_PPT_PRIORS");
         mPriorsLabel.setLabelFor(mTable);

         mSumOfValues = new JLabel(getResString("IDS_TREE_OPT_PPT_SUM"));
         mValues = new JLabel(getResString("IDS_TREE_OPT_PPT_VALUES"));

       //create the sum of values edit field
  	     mSum = new FloatTextField();
    	 mSum.setAction(new TextFieldAction(mParent, SUM_OF_VALUES_TEXT));
    	 mSum.setBorder(null);
    	 mSum.setColumns(25);
    	 // The sum is display-only. It is refreshed from the table wherever values change.
    	 mSum.setEditable(false);
    	 mSum.setOpaque(false);
        }

        // function to find and return the sum of the 'Value' column.
     private String getSumOfValues() {

    	double value = 0;
        double sumOfValues = 0;
        String dsSumOfValues = null;
        String dsValue = null;
 	    int i;
 	    int j;

 	    for (i = 0; i < mTable.getModel().getRowCount(); i++) {
 		  for (j = 0; j < mTable.getModel().getColumnCount(); j++) {
 		     // Empty value cells are skipped, so a partly filled table still produces a sum.
 		     // Non-numeric text in a cell would throw from Double.valueOf.
 		     if (j == 1  && !mTable.getModel().getValueAt(i, j).toString().equals("")) {
 			     if (mDecimalSeparator != '.') {
 			        dsValue = mTable.getModel().getValueAt(i, j).toString().replace(mDecimalSeparator, '.');
 			     }
			     else {
			        dsValue = mTable.getModel().getValueAt(i, j).toString();
			     }
 			     value = Double.valueOf(dsValue).doubleValue();
 			     sumOfValues = sumOfValues + value;
 			 }
 		   }
 	    }

 	    // The double sum is written through BigDecimal so the text is plain decimal, not
 	    // scientific notation, with the locale separator. For example, 0.5 + 0.25 gives "0.75",
 	    // or "0,75" where the separator is a comma.
 	    BigDecimal bd = new BigDecimal(sumOfValues);
 	    dsSumOfValues = bd.toString().replace('.', mDecimalSeparator);
 	    return dsSumOfValues;
     }




     // method used to set focus to an invalid cell
     private void changeSelection(final int row) {

	   // Deferred so that selecting and editing the bad cell happens after the message dialog
	   // closes and the current validation call returns. Column 1 is the only editable column, so
	   // focus always lands on a value cell.
	   SwingUtilities.invokeLater(new Runnable() {

		   public void run() {

		     mTable.changeSelection(row, 1, false, false);
    	     mTable.editCellAt(row, 1, null);
      	     mTable.requestFocusInWindow();
	   }
	  });

   }


	/**
     * Returns a table model for use with the prior probabilities table.
     *
     * @return The table model.
     */
    private Vector<TableVariable> getTableModel () {
        // Rows are built from the first dependent variable, so the variable list is expected to
        // contain at least one entry.
        DialogDataModel dialogDataModel = ((TreeDlg) ((BaseSubDialog) mParent).getParent() ).getDialogDataModel();
        ISpssVariable[] depVariables = dialogDataModel.getVarArray("IDS_TREE_DEPENDENT_VAR_LIST");

        @SuppressWarnings("unchecked")
		Vector<TreeDlg.Categories> obsVariables = (Vector) ((TreeDlg) ((BaseSubDialog) mParent).getParent() ).getDepVarListFormatter().getVarMap().get(depVariables[0].getId().asInt());

        Vector<TableVariable> depVarList = new Vector<TableVariable>();
        for (TreeDlg.Categories obsVariable : obsVariables) {
          depVarList.add(new TableVariable(obsVariable.getLabel(),obsVariable.getObs()));
        }
        return depVarList;
    }



    // --------------------------------------------------------------------
    // Inner classes
    // --------------------------------------------------------------------

    class ColumnCellEditor extends DefaultCellEditor {

    	FloatTextField floatTextField;

    	public ColumnCellEditor(FloatTextField component){
    		super(component);
    		floatTextField = component;

    		}

    	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column){

    		// The editor is filled from the displayed value, which already uses the locale
    		// separator.
    		floatTextField.setText(value.toString());
    		return floatTextField;

    	}

    }



    class PriorProbTableRenderer extends DefaultTableCellRenderer {
      JLabel   label;


      public Component getTableCellRendererComponent(JTable table,
                                                         Object value,
                                                         boolean isSelected,
                                                         boolean hasFocus,
                                                         int row,
                                                         int column) {

    		if (null == table) {
       			return this;
       		}

         // In bidirectional layout mode, non-empty string cells are prepared for bidi rendering
         // before display. All other values render as given.
         if(ComponentState.isBtdRtlOrLtr()) {
           if (value != null) {
             if (value instanceof String) {
               if (((String) value).length() > 0) {
                 value = ComponentState
                     .prepareStringForBidiRendering((String) value);
                 label = (JLabel) super.getTableCellRendererComponent(table, value,
                     isSelected, hasFocus, row, column);

               } else {
                 label = (JLabel) super.getTableCellRendererComponent(table, value,
                     isSelected, hasFocus, row, column);
               }

             } else
               label = (JLabel) super.getTableCellRendererComponent(table, value,
                   isSelected, hasFocus, row, column);
           } else
             label = (JLabel) super.getTableCellRendererComponent(table, value,
                 isSelected, hasFocus, row, column);
         } else {

           label = (JLabel) super.getTableCellRendererComponent(table, value,
               isSelected, hasFocus, row, column);

          }


    	  final JTableHeader header = table.getTableHeader();
    	  header.setFont(getFont().deriveFont(Font.BOLD));

    					JTableHeader jthHeader = table.getTableHeader();
    					// Header and cell colors follow the radio choice. With custom priors, the
    					// label column looks like a header and the value column is centered.
    					// Otherwise, all cells and the header are greyed to show that the table is
    					// inactive.
    					if(mCustomRadio.isSelected()) {
    						if (column == 0) {

    							setOpaque(true);
    		                    setBorder(UIManager.getBorder("TableCell.cellBorder"));
    		                    jthHeader.setForeground(Color.BLACK);
                                setForeground(Color.BLACK);

    	                   	    setForeground(jthHeader.getForeground());
                                setBackground(jthHeader.getBackground());

                                setFont(getFont().deriveFont(Font.BOLD));

                                setHorizontalAlignment(SwingConstants.LEFT);


    						} else if (column == 1) {

    							setOpaque(false);
    							jthHeader.setForeground(Color.BLACK);
    							setForeground(Color.BLACK);
    							  setHorizontalAlignment(SwingConstants.CENTER);

    						}
    	                } else {

    							setOpaque(true);
    							setBorder(UIManager.getBorder("TableCell.cellBorder"));
    						    setForeground(Color.GRAY);
    						    setBackground(jthHeader.getBackground());
		                        jthHeader.setForeground(Color.GRAY);

    				             if(column == 0) {
    				               setFont(getFont().deriveFont(Font.BOLD));
    	    	                   setHorizontalAlignment(SwingConstants.LEFT);
    				             }
    				             else {
    				            	 setFont(getFont().deriveFont(Font.PLAIN));
    				            	 setHorizontalAlignment(SwingConstants.CENTER);
    				             }

    	                }


    					return label;

     }


    }




    /**
     * The table model for Prior Probabilities table
     */
    class TableModel extends AbstractTableModel {

        /**
         * Property: COLUMN_COUNT
         */
         static final int COLUMN_COUNT = 2 ;


        /**
         * Property:
         */
         static final String COLUMN_ONE_NAME = " " ;


        /**
         * Property:
         */
         static final String BLANK_STRING = "" ;

        /**
         * Property: The table data.
         */
         Vector<TableVariable>  data ;




        /**
         * Table model constructor.
         *
         */
         public TableModel (Vector<TableVariable> theData) {
        	data = theData ;
         }

         /**
          * Return the table data.
          *
          * @return The table data.
          */
         public Vector<TableVariable> getTableData() {
        	return data ;
         }

         public int getRowCount() {
        	// data must not be null.
        	return data.size() ;
         }

         public void setTableData(Vector<TableVariable> theData) {
        	data = theData ;
        	fireTableDataChanged();
         }

         /**
          * Return the number of columns.
          *
          * @return The number of columns.
          */
         public int getColumnCount() {
        	return this.COLUMN_COUNT ;
         }

         /**
          * Return the column name for the column identified by the column
          * parameter.
          *
          * @param column The column whose name is desired.
          * @return The column name.
          */
         public  String getColumnName (int column) {
        	switch (column) {
              case 0:
                return COLUMN_ONE_NAME ;

              default:
                return  getResString("IDS_TREE_OPT_SCORES_VALUE") ;
        	}
          }

         public Class<?>  getColumnClass(int column) {
             // Reporting FloatTextField for column 1 makes JTable look up renderers and editors by
             // that class. The column editor is installed explicitly in initVars.
             if( column == 1 ) return FloatTextField.class;
             return super.getColumnClass(column);
         }

         /**
          * Return the value in the cell identified by the row and column parameters.
          *
          * @param row The row of the cell identifier.
          * @param column The column of the cell identifier.
          * @return The value in the identified cell.
          */
         public Object getValueAt( int row, int column ) {
             String s;
        	 TableVariable rowData = data.get(row) ;

        	 switch (column) {
	          case 0:
	        	 return rowData.getLabel();

	          // Values are kept with '.' and shown with the locale separator. getSumOfValues and
	          // isValidate convert them back before parsing.
	          case 1:
	             if (mDecimalSeparator != '.')
	           	    s = rowData.getValue().replace('.', mDecimalSeparator);
	             else
	           	    s = rowData.getValue();
	        	 return s;

	          default:
	        	 return BLANK_STRING ;
        	  }
         }

         /**
          * Only the value column is editable. The label column is fixed.
          */
         public boolean isCellEditable(int rowIndex, int columnIndex) {
        	return (columnIndex > 0) ;
         }

         /**
          * Set the value of the cell identified by the specified row and column to
          * the Object value.
          *
          * @param value The new cell value.
          * @param row The row of the cell identifier.
          * @param column The column of the cell identifier.
          */
         public void setValueAt( Object value, int row, int column ) {
        	double testValue ;


             // The current value is captured before any change so that a rejected entry can be put
             // back.
             String orgValue = getValueAt(row, column).toString();

             TableVariable rowData = data.get( row ) ;

        	 switch ( column ) {
              case 1:
                 // A leading "-" is rejected outright. The cell keeps its previous text, and
                 // mMessageFlag records that the user was already told.
                 if ((!value.toString().startsWith("-"))) {

                 	try {

                 		// An empty string is accepted and stored, so a value can be cleared.
                 		// isValidate catches it later.
                 		if (value.toString().length() < 1) {
                           rowData.setValue(value.toString());
	           			   mSum.setText("");
	         	           mSum.setText(getSumOfValues());
	                     } else {

           			       // throws if the value is not a number
           			       testValue = Double.valueOf(value.toString ().replace(mDecimalSeparator, '.')).doubleValue () ;
           			       rowData.setValue(value.toString().replace(mDecimalSeparator, '.'));

	        	           String strMaxLength = "12345678";

	           			   mSum.setText(getSumOfValues());
                     }
                 	} catch (Exception e) {
               			 mTable.getSelectionModel().clearSelection();
               			 rowData.setValue(orgValue);

               			 mSum.setText("");
        	             mSum.setText(getSumOfValues());

        		     	 SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_NON_NEGATE_MSG"), VersionInfo.getAppVersionString());
	     	             mMessageFlag = true;
                	}

                 } else {
			     	  rowData.setValue(orgValue);

			     	  mSum.setText("");
  	                  mSum.setText(getSumOfValues());

				      SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_NON_NEGATE_MSG"), VersionInfo.getAppVersionString());
	     	          mMessageFlag = true;
                }

            }

         }


    }

}
