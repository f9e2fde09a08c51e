/*
 * Modal dialog that lets the user bin a field either automatically or by typing cut values into a
 * one-column table, and reports the choice back to the wizard that opened it. init creates the
 * widgets and applies defaults, and the constructor's initializePanel lays them out, so init must
 * have run before the panel is built. While the user types, tableChanged keeps a blank row at the
 * bottom of the table through addEmptyRow. Continue commits any open edit, sets a flag and closes
 * the dialog. The caller then reads continuePressed and getBinValues, which returns either the
 * auto-bin resource string or the sorted cut values joined with semicolons.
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
import java.util.Locale;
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
 * Listens to both radio buttons, to enable or disable the table, and to the table model, to grow
 * the table as values are entered.
 */
public class BinningSubDlg extends BaseDialog implements ItemListener, TableModelListener
   {
      /**
       * Built in setupCmdButtonPanel; its action marks the dialog as accepted before disposing it.
       */
      protected ContinueAction mContinueAction;

      // header
      private FocusableTextArea mInfo;
      private FocusableLabel mSelectedFieldLabel;
      /**
       * Name of the field being binned, shown after mFieldLabel in the header label.
       */
      private String mFieldLabel;
      private String mFieldName;
       
      // auto manual selection panel
      private FocusableTextArea mRadioGroupInfo;
      private JRadioButton mAutoBinRadio;
      private JRadioButton mManualBinRadio;
      private SpssButtonGroup mButtonGroup;
      /**
       * Reset to false by setDefault and set to true only by ContinueAction, so closing through
       * Cancel leaves it false.
       */
      private boolean mIsContinuePressed;

      // cut value panel
      private JLabel mCutValueLabel;
      private PlainTable mCutValueTable;
      /**
       * A single column titled " " that starts with one blank row and reports every cell as
       * editable; its listener is this dialog.
       */
      private DefaultTableModel mCutValueTableModel;
      /**
       * Resource text returned unchanged by getBinValues when automatic binning is selected.
       */
      private String mAutoBinValue;
      
       /**
        * The title and the resource bundle come from the wizard and the STEM resources. The field
        * name must be stored before initializePanel runs, because addComponents builds the header
        * label from it.
        */
       public BinningSubDlg(BaseWizardDialog dlg, String fieldName)
         {
            // Call parent's constructor
            super(dlg, dlg.getResString("IDS_STEM_BINNING_SUB_TITLE"), true,
                  ResUtil.getBundle(STEMResBundle.getDefaultResourceBundleName(),ResUtil.getLocale()),
                  STEMResBundle.getImageFolder());
            
            mFieldName = fieldName;
            // Create and initialize dialog's UI panel
            initializePanel();
            setLocationRelativeTo(getParent());
         }
       
      /* 
       * Display binning help book
       */
      public void doHelp()
         {
            StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_stem_gsar_bin_aggregate_bins");
         }
      
      /**
       * Reacts only to cell edits in the cut-value model, so typing a value into the last row
       * appends a fresh blank row for the next value.
       */
      public void tableChanged(TableModelEvent e) 
      {
        Object source = e.getSource();
        // addRow in addEmptyRow fires an INSERT event, which this check ignores, so appending a
        // row never re-enters the method.
        if (e.getType() != TableModelEvent.UPDATE || source != mCutValueTableModel) {
          return;
        }
        int row = e.getFirstRow();
        String variable = mCutValueTableModel.getValueAt(row, 0).toString();
        // Only the last row is checked: editing a middle row while the last row is still blank
        // adds nothing.
        addEmptyRow(mCutValueTable, mCutValueTableModel, new String[] {""});
        row = mCutValueTable.getRowCount();        
        row++;
      }
    
      
         
        /**
         * Creates all widgets and then applies the defaults (automatic binning, table disabled);
         * setDefault relies on the radio buttons and table already existing.
         */
        protected void init()
          {
             super.init();
             
             initVars();
             setDefault();
          }

        /**
         * Lays out the widgets from initVars and builds the tab order from them and from the
         * command button panel, then packs the dialog to its preferred size.
         */
        private void initializePanel()
           {
             // Create main dialog's UI panel
             JPanel mainPanel = getViewPanel();

             // Add components to the main UI panel
             addComponents(mainPanel);
             
             // Set the tab order
             setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false)); 
             
             // Finish dialog setup
             pack();               
           }
        
        /**
         * True only if the dialog was closed with Continue.
         */
        public boolean continuePressed()
           {
              return mIsContinuePressed;
           }
      
        /**
         * In automatic mode returns mAutoBinValue. In manual mode, every non-blank cell is parsed
         * as a double, the values are sorted ascending and joined with semicolons. For example,
         * cells "5", "1.5" and "" give "1.5;5.0". If no cell has text the result is "".
         */
        public String getBinValues()
        {
          String value = "";
          if (mAutoBinRadio.isSelected()) {
            value = mAutoBinValue; 
          }
          else {
            int rows = mCutValueTableModel.getRowCount();
            String valueList = "";
            Vector<Double> valueVector = new Vector<Double>();
            for (int n = 0; n < rows; n++) {
              Object v = mCutValueTableModel.getValueAt(n, 0);
              // Cells hold the editor's raw text, so blank rows, including the trailing row kept
              // for input, are skipped here; text that Double.parseDouble rejects throws
              // NumberFormatException out of this method.
              if (v != null && v.toString().length() > 0) {
                double val = Double.parseDouble(v.toString());
                valueVector.add(val);
              }
            }  

            if (valueVector.size() > 0) {
              double[] valArray = new double[valueVector.size()];
              int n = 0;
              for (Double val : valueVector) {
                valArray[n++] = val;
              }
              // Sorting makes the list ascending whatever order the user typed the values in.
              Arrays.sort(valArray);
              for (n = 0; n < valArray.length; n++) {
                // Each double is appended in Java's default form, so 2 becomes "2.0"; a semicolon
                // goes between values but not after the last one.
                valueList += valArray[n];
                if (n < valArray.length - 1) {
                  valueList += ";";
                }
              }
            }
            value = valueList;
          }
          return value;
        }

  
    /**
     * Appends aRow only when some cell of the current last row has text, and then selects the new
     * row, which starts editing it through the table's changeSelection override. Returns true only
     * when a row was added; it returns false for a table with no rows or with a blank last row.
     */
    private boolean addEmptyRow(JTable table, DefaultTableModel model, Object[] aRow)
    {
        // check table nullity
        int nCol = table.getColumnCount();
        // For an empty table nRow is -1, and the method stops before reading any cell.
        int nRow = table.getRowCount()-1;
        if (nCol < 0 || nRow < 0) return false;
        // check table empty condition
        boolean isEmpty = true;
        for (int col=0; col<nCol; col++)
        {
            Object view = model.getValueAt(nRow, col);
            if (view != null && view.toString().length() > 0)
                isEmpty = false;
        }
        
        // if table is full
        if (!isEmpty)
        {
            // add new row
            model.addRow(aRow);
            // The overridden changeSelection calls editCellAt at once, so the new blank row is
            // ready for typing without a click.
            table.changeSelection(model.getRowCount()-1, 1, false, false);
            return true;            
        }
        return false;
    }       
  
   /**
    * Builds Continue, Cancel and Help buttons; where they go depends on whether command buttons
    * sit below the content and, if so, on whether the platform is macOS.
    */
   protected JPanel setupCmdButtonPanel()
   {
      JPanel cmdButtonPanel = new JPanel(true);

      // Create buttons
         Insets buttonInsets = DialogUtil.getStandardButtonInsets();
         // True puts the buttons in a row under the content; false stacks them in a column to its
         // right.
         boolean isVertical = DialogUtil.areCommandButtonsBelow();

         mContinueAction = new ContinueAction();
         JButton continueButton = new JButton(mContinueAction); 
         JButton cancelButton = new JButton(new CancelAction());
         JButton helpButton = new JButton(new HelpAction());
         DialogUtil.setupMacHelpButton(helpButton);

      if (isVertical)
         {
            // Create layout and add controls to panel
            cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

            int buttonGap = buttonInsets.left + buttonInsets.right;

            // On macOS, Help is anchored at the left and Cancel and Continue at the right; the
            // weightx of 1.0 given to Cancel takes up the spare width between them.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
               cmdButtonPanel.setLayout(new GridBagLayout());
               GridBagConstraints  gbcButton = new GridBagConstraints();
               Insets buttonSpacerInsets= new Insets(0,buttonGap, 0, 0); 
               int helpAnchor = GridBagConstraints.NORTHWEST;
               gbcButton.weightx = 0;
               gbcButton.weighty = 1.0;
               gbcButton.fill = GridBagConstraints.HORIZONTAL;

               DialogUtil.addUsingGBL(cmdButtonPanel, helpButton, gbcButton, 0, 0, 1, 1, helpAnchor, null);

               int genAnchor = GridBagConstraints.NORTHEAST;
               gbcButton.weightx = 1.0;
               gbcButton.fill = GridBagConstraints.NONE;
               DialogUtil.addUsingGBL(cmdButtonPanel, cancelButton, gbcButton, 1, 0, 1, 1, genAnchor, buttonSpacerInsets);
               gbcButton.fill = GridBagConstraints.HORIZONTAL;
               gbcButton.weightx = 0;
               DialogUtil.addUsingGBL(cmdButtonPanel, continueButton, gbcButton, 2, 0, 1, 1, genAnchor, buttonSpacerInsets);
            }
            else {
               // On other platforms the row is centred as Continue, Cancel, Help, spaced by the
               // button insets' left plus right.
               cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, buttonGap, 0));
               cmdButtonPanel.add(continueButton);
               cmdButtonPanel.add(cancelButton);
               cmdButtonPanel.add(helpButton);
            }
         }
      else
         {
            // Create layout and add controls to panel
            cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));

            int buttonGap = buttonInsets.top + buttonInsets.bottom;

            // The vertical stack starts with a double gap and puts a gap after each button.
            cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.Y_AXIS));
            cmdButtonPanel.add(Box.createVerticalStrut(buttonGap * 2));
            cmdButtonPanel.add(continueButton);
            cmdButtonPanel.add(Box.createVerticalStrut(buttonGap));
            cmdButtonPanel.add(cancelButton);
            cmdButtonPanel.add(Box.createVerticalStrut(buttonGap));
            cmdButtonPanel.add(helpButton);
            cmdButtonPanel.add(Box.createVerticalStrut(buttonGap));
         }

      // No default button 
      getRootPane().setDefaultButton(null);

      // Registered after all three buttons have been added to the panel.
      DialogUtil.createCmdButtonGroup(cmdButtonPanel);

      return cmdButtonPanel;
   }
        
        /**
         * Creates every widget the layout, tab order and defaults use, and wires the radio buttons
         * and the table model back to this dialog.
         */
        private void initVars()
           {
             mInfo = new FocusableTextArea(getResString("IDS_STEM_BINNING_SUB_INFO"), null);
             mFieldLabel = getResString("IDS_STEM_BINNING_SUB_SELECTED_FIELD_LABEL");
             mRadioGroupInfo = new FocusableTextArea(getResString("IDS_STEM_BINNING_SUB_RADIO_GROUP_LABEL"), null);
             
             // The two radios share one SpssButtonGroup, so selecting one clears the other, and
             // each change reaches itemStateChanged.
             ToggleButtonAction action = new ToggleButtonAction(this, "IDS_STEM_BINNING_SUB_AUTO_BIN");
             mAutoBinRadio = new JRadioButton(action);   
             mAutoBinRadio.addItemListener(this);
             
             action = new ToggleButtonAction(this, "IDS_STEM_BINNING_SUB_MANUAL_BIN");
             mManualBinRadio = new JRadioButton(action);   
             mManualBinRadio.addItemListener(this);

             mButtonGroup = new SpssButtonGroup();
             mButtonGroup.add(mAutoBinRadio);
             mButtonGroup.add(mManualBinRadio);
             
             mCutValueLabel = DialogUtil.createLabel(this, "IDS_STEM_BINNING_SUB_CUT_TABLE");
             // The constructor's 1 is the starting row count, which gives the user one blank cell
             // to type into.
             mCutValueTableModel = new DefaultTableModel( new String[] { " "}, 1 )  //row
                  {
                     public boolean isCellEditable(int rowIndex, int columnIndex)
                     {
                          return true;
                     }
                  };
                     
             // Selection changes coming from the user, from addEmptyRow and from selectlastCell
             // all pass through this override, so each one opens the target cell for editing.
             mCutValueTable = new PlainTable()
              {
                 // start editing the cell as soon as it is selected
                 public void changeSelection(int row, int column, boolean toggle, boolean extend)
                 {
                     super.changeSelection(row, column, toggle, extend);
                     
                     // Focus moves to the editor only when editing actually started, so keystrokes
                     // go straight into the cell.
                     if (editCellAt(row, column))
                         this.getEditorComponent().requestFocusInWindow();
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
             // The editor hands back the field's text rather than a number, so the model stores
             // strings, which getBinValues parses.
             mCutValueTable.getColumnModel().getColumn(0).setCellEditor(new FloatFieldEditor(new FloatTextField()));
             mCutValueLabel.setLabelFor(mCutValueTable);
             // Attaching the listener after setModel makes tableChanged watch the model that the
             // table actually uses.
             mCutValueTable.getModel().addTableModelListener(this);
                 
             mAutoBinValue = getResString("IDS_STEM_BINNING_SUB_AUTO_BIN_VALUE");
           } 
         
        /**
         * Any radio change, whether auto or manual, re-evaluates whether the table can be used.
         */
        public void itemStateChanged(ItemEvent e)
           {
             if (e.getSource() instanceof JRadioButton)
               enableTableControls();
           }
        
        /**
         * Automatic binning is the starting choice, so the table opens disabled.
         */
        private void setDefault()
           {
              mAutoBinRadio.setSelected(true);
              mIsContinuePressed = false;
              enableTableControls();
           }
        
       /**
        * Manual mode enables the label and table and opens the last row for editing, so the user
        * can type a value at once.
        */
       private void enableTableControls()
       {
          if (mAutoBinRadio.isSelected()) {
            mCutValueLabel.setEnabled(false);
            mCutValueTable.setEnabled(false);
          }
          else {
            mCutValueLabel.setEnabled(true);
            mCutValueTable.setEnabled(true);
            selectlastCell();
          }   
       }
       
        /**
         * Does nothing for a table with no rows; otherwise re-enables any existing editor
         * component and selects the last row.
         */
        private void selectlastCell()
        {
            int nRow = mCutValueTable.getRowCount()-1;
            if (nRow < 0)
                return;
        
            // An editor component left from earlier editing is re-enabled before the selection
            // opens it again.
            if (mCutValueTable.getEditorComponent() != null)
                mCutValueTable.getEditorComponent().setEnabled(true);
            mCutValueTable.changeSelection(nRow, 1, false, false);
            
        }       
        
        /**
         * Stacks seven rows in one column in this order: info text, selected-field label, radio
         * group text, the two radios, the table label and the scrolling table. The full-width rows
         * stretch horizontally, the controls keep their natural size, and only the table row takes
         * extra height.
         */
        private void addComponents(JPanel parentPanel)
           {
              // Add dialog's components to the main panel
              // using GridBagLayout with the following configuration:
              //    1 column and 7 rows
              //    next to each other
              //    and aligned to left-top side of the panel

              GridBagConstraints gbc = new GridBagConstraints();

              // Set default constraints
              gbc.weightx = 1.0;
              gbc.weighty = 0.0;
              int align = GridBagConstraints.NORTHWEST;

              // Set constraints and add Info section
              int innerGap = DialogUtil.getGroupBoxInnerMargin();
              gbc.fill = GridBagConstraints.HORIZONTAL;
              Insets dist = new Insets(2, 0, innerGap, innerGap*2);
              mInfo.setRows(2);
              DialogUtil.addUsingGBL(parentPanel, mInfo, gbc, 0, 0, 1, 1, align, dist);
              mInfo.setMinimumSize(new Dimension(240, 50));
              mInfo.setPreferredSize(new Dimension(240, 50));
              
              // Built here rather than in initVars because mFieldName is known only after the
              // constructor has stored it.
              mSelectedFieldLabel = new FocusableLabel(mFieldLabel+" "+mFieldName);
              DialogUtil.addUsingGBL(parentPanel, mSelectedFieldLabel, gbc, 0, 1, 1, 1, align, dist);
              
              DialogUtil.addUsingGBL(parentPanel, mRadioGroupInfo, gbc, 0, 2, 1, 1, align, dist);
              
              gbc.weightx = 0.0;
              gbc.weighty = 0.0;
              gbc.fill = GridBagConstraints.NONE;
              // The shared Insets object is reset before each later row; left indents grow from 2
              // to 4 inner margins, setting the table block in below the radios.
              dist.set(1, 2*innerGap, 2, 2);
              DialogUtil.addUsingGBL(parentPanel, mAutoBinRadio, gbc, 0, 3, 1, 1, align, dist);
              
              gbc.weightx = 0.0;
              gbc.weighty = 0.0;
              gbc.fill = GridBagConstraints.NONE;
              dist.set(innerGap, 2*innerGap, 2, 2);
              DialogUtil.addUsingGBL(parentPanel, mManualBinRadio, gbc, 0, 4, 1, 1, align, dist);   
              
              gbc.weightx = 0.0;
              gbc.weighty = 0.0;
              gbc.fill = GridBagConstraints.NONE;
              dist.set(innerGap, 4*innerGap, 2, 2);
              DialogUtil.addUsingGBL(parentPanel, mCutValueLabel, gbc, 0, 5, 1, 1, align, dist); 
              
              // Vertical scrolling only: the single column is never wider than the view.
              JScrollPane scrollP = new JScrollPane(mCutValueTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);          
              scrollP.setMinimumSize(new Dimension(200, 100));
              scrollP.setPreferredSize(new Dimension(200, 100));
              gbc.weightx = 0.0;
              // weighty 1.0 gives the table row all extra height, keeping the rows above it packed
              // at the top.
              gbc.weighty = 1.0;
              gbc.fill = GridBagConstraints.NONE; 
              dist.set(innerGap, 4*innerGap, 2, 2);
              DialogUtil.addUsingGBL(parentPanel, scrollP, gbc, 0, 6, 1, 1, align, dist);
            }
        
        /**
         * Tab order runs through the info text, the radio group text, both radios and then each
         * component of the command button panel in the order it was added.
         */
        private Vector<Object> setTabTraversal()
           {
              Vector <Object> tabOrder = new Vector <Object> ();
              
              tabOrder.add(mInfo);
              tabOrder.add(mRadioGroupInfo);
              tabOrder.add(mAutoBinRadio);
              tabOrder.add(mManualBinRadio);
              
              // mCmdButtonPanel is inherited, so it must already hold the buttons when this runs
              // from initializePanel.
              int numButtons = mCmdButtonPanel.getComponentCount();
              for (int i=0; i<numButtons; i++)
              {
                  tabOrder.add(mCmdButtonPanel.getComponent(i));
              }
              return tabOrder;
           }
        
     /**
      * Renderer that styles only non-null values in columns 2 and 3, greying cells that cannot be
      * edited and showing numbers in the locale's format; other columns keep the label's current
      * state.
      */
     class FloatFieldRender extends DefaultTableCellRenderer implements TableCellRenderer
     {
        FloatFieldRender()
        {
        }
        
        public Component getTableCellRendererComponent(JTable table, Object obj,boolean isSelected,
                                                       boolean hasFocus,int row,int column)
        {  
          // Return empty renderer if the JTable is being initialized
          if (null == table) {
            return this;
          }
          // In every other column the label is returned as it stands, without new text or colors.
          if ((obj != null) && (((column == 2) || (column == 3)))) {
            boolean cellEditable = table.isCellEditable(row, column);
            // These cells always take the header's background color; only the text color and
            // opacity depend on whether the cell is editable.
            setBackground(table.getTableHeader().getBackground());
            if (cellEditable) {   
              setForeground(table.getForeground());
              setOpaque(false);
            }
            else {
              setForeground(Color.gray);
              setOpaque(true);
            }
           Border border = null;
              if (hasFocus) {
                  border = null;
                  if (isSelected) {
                      border = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");
                      }
                  if (border == null) {
                      border = UIManager.getBorder("Table.focusCellHighlightBorder");
                      }
                  setBorder(border);
              } 
              else {
                  setBorder(noFocusBorder);
              }
              // Tracks editability, so cells the table reports as read-only draw as disabled.
              setEnabled(cellEditable);
              String val = obj.toString();
              try {
                // Numeric text is reformatted; text that is not a number fails to parse and is
                // shown as it stands by the catch block.
                double value = Double.parseDouble(val);
                if (val.length() > 0) {    
                   Locale loc = UIToolResUtil.getSPSSLocale();
                   NumberFormat nf = NumberFormat.getNumberInstance(loc);
                   nf.setGroupingUsed(false);
                   // At most two decimals and no grouping, so 1234.567 shows as 1234.57, with the
                   // locale's decimal separator.
                   nf.setMaximumFractionDigits(2);
                 this.setText(nf.format(value));      
               }
             }
             catch (NumberFormatException ex) {
              setText(val);  
             }  
           }
           return this;
        }
     }

       /**
        * Edits cells with a FloatTextField and returns its text as the cell value.
        */
       class FloatFieldEditor extends DefaultCellEditor implements TableCellEditor
       {
              private FloatTextField mField;
              
              FloatFieldEditor(FloatTextField field )
              {
                 super(field);
                 mField = field;
              }

              /**
               * For column 0 the field is loaded with the cell's text, or "" for null; in other
               * columns the field keeps whatever text it last had.
               */
              public Component getTableCellEditorComponent(JTable table, Object obj, boolean isSelected,
                      int row, int column)
              {                     
                 if (column == 0) {
                   if (null != obj) {
                      mField.setText(obj.toString());
                  } else {
                      mField.setText("");
                  }
                  // Deferred until the table has installed the editor, so the whole text is
                  // selected and replaced by the first keystroke.
                  SwingUtilities.invokeLater( new Runnable()
                  {
                      public void run()
                      {
                          mField.setSelectionStart(0);
                          mField.setSelectionEnd(mField.getText().length());
                          mField.requestFocus();
                      }
                  });
               }
                 return mField;
              }
              
              /**
               * Returns the raw text, so the model stores strings rather than numbers.
               */
              public Object getCellEditorValue()
              {
                  return mField.getText();
              }
       }

       /**
        * Shows the binning help topic through doHelp.
        */
       protected class HelpAction extends AbstractAction
       {
          /* 
           * Constructor for the new help action
           */
          HelpAction()
          {
             putValue(Action.NAME, UIToolResUtil.getString("IDS_HELP")); 
          }

          /* 
           * Performs the action
           */
          public void actionPerformed(ActionEvent ae)
          {
             doHelp();
          }
       }        
     
       protected class CancelAction extends AbstractAction
       {
          /* 
           * Constructor for the Cancel command
           */
          protected CancelAction()
          {
             putValue(Action.NAME, UIToolResUtil.getString("IDS_CANCEL")); 
          }

          /* 
           * Performs the action when the user presses Cancel button
           */
          public void actionPerformed(ActionEvent ae)
          {
              processCancel();
          }
       }

       /**
        * Only this action sets mIsContinuePressed to true; Cancel leaves it false.
        */
       class ContinueAction extends AbstractAction
       {
          ContinueAction()
          {
             putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
          }

          public void actionPerformed(ActionEvent e)
          {
             mIsContinuePressed = true;
             // Stopping the edit first saves the typed value to the model before the dialog goes,
             // so getBinValues includes it.
             if (mCutValueTable.isEditing())
                 mCutValueTable.getCellEditor().stopCellEditing();
             dispose();
          }
       }
   }
