/*
 * Shows a dialog for a one-sample binomial Bayesian test in which each chosen variable gets its
 * own nine-column table row of test settings, and turns those rows into /DATA subcommands. init
 * builds the shared combo and value editors. addToDataTable adds a row, reusing values kept in
 * mVariableDataVector for a variable seen before. BayesFactorTable picks the editability and
 * editor of each cell from the point-null checkbox, the success-category column and the
 * distribution radio, and validateTable checks the rows before syntax is built. getTotalDataSyntax
 * then splits rows into numeric and string sets, and getDATASyntaxSubsets writes one /DATA
 * subcommand per group of identical settings. Column indexes 0 to 8 are hard-coded in several
 * methods and must stay in step with the header array in createDataTablePanel.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Testing Bayesian Binomial Hyp test on categorical data
 */

public class OneSampleBiBayesianStatsDlg extends OneSampleBayesianBaseDlg {

    public OneSampleBiBayesianStatsDlg(JFrame parent) {
		super(parent);
        setTitle(getResString("IDS_BAYESIAN_ONE_SAMPLE_BINOMIAL"));
	}

    public String getIActionKey() { return "analyze_bayesian_one_sample_bi"; }

    //------------------------------------------
    //
    //--- For this dialog, most Testing params are defined per variable
    //-- and collected from the data table where the CellEditors are located
    //
    public String getDialogHelpID()
    {   return "idh_bayesian_onesample_binomial";}


    protected int getMiddlePanelRightGap() { return 140; }


    /**
     * Builds the table with one column per header string, a label linked to the table for
     * accessibility, and a 700 by 100 scroll area.
     */
    protected JPanel createDataTablePanel() {
        JPanel p = new JPanel(new BorderLayout());

        String[] cols = { getResString("IDS_VARIABLE_COLUMN"),    //var label
                          getResString("IDS_POINT_NULL"),        //checkbox
                          getResString("IDS_NULL_PRIOR_SHAPE"), // float
                          getResString("IDS_NULL_PRIOR_SCALE"), // float
                          getResString("IDS_NULL_PROP"),        // float
                          getResString("IDS_ALT_PRIOR_SHAPE"),  // float
                          getResString("IDS_ALT_PRIOR_SCALE"),  // float
                          getResString("IDS_BINOMIAL_DEFINE_SUCCESS_CAT"),  // combo
                          getResString("IDS_BI_VALUE_COLUMN") // cutpoint or level value
                        };

        DefaultTableModel model = new DefaultTableModel(cols, 0) {
            // The column class comes from the value in row 0, so a Boolean there makes Swing draw
            // column 1 as a checkbox. This needs at least one row to exist when it is asked.
            public Class<?> getColumnClass(int col) {
                return (getValueAt(0, col).getClass());
            }
        };
        JLabel varLabel = DialogUtil.createLabel(this,"IDS_BAYES_BI_DATA_GROUP_LABEL");
        mDataTable = new BayesFactorTable(model);
        mDataTable.getTableHeader().setDefaultRenderer(new SimpleHeaderRenderer());
        mDataTableScrollPane = new JScrollPane(mDataTable);
        mDataTableScrollPane.setPreferredSize(new Dimension(700, 100));
        varLabel.setLabelFor(mDataTable);
        p.add(varLabel, BorderLayout.NORTH);
        p.add(mDataTableScrollPane, BorderLayout.CENTER);
        return p;
    }

    /**
     * Builds the editors that getCellEditor picks by list position, so the order of the add calls
     * matters. In mComboEditors, index 0 is for numeric variables and index 1 for string
     * variables. In mCutpointLevelEditors, index 0 is for a cutpoint and index 1 for a level.
     */
    protected void init() {
        super.init();

        // The first choice is the same text as the default category of BayesFactorVariableDataBag,
        // so a new row opens on that choice.
        String[] categoryItems = {  getResString("IDS_BINOMIAL_COMBO_LAST_CATEGORY"),
                                    getResString("IDS_BINOMIAL_COMBO_FIRST_CATEGORY"),
                                    getResString("IDS_BINOMIAL_COMBO_MIDPOINT"),
                                    getResString("IDS_BINOMIAL_COMBO_CUTPOINT"),
                                    getResString("IDS_BINOMIAL_COMBO_LEVEL")   };

        mComboEditors = new ArrayList<TableCellEditor>(2);
        JComboBox combo = createValueCombo(categoryItems);
        DefaultCellEditor cellEditor = new DefaultCellEditor(combo);
        mComboEditors.add(cellEditor);
        // String variables get only last, first and level choices; midpoint and cutpoint are left
        // out.
        combo = createValueCombo(new String[]{getResString("IDS_BINOMIAL_COMBO_LAST_CATEGORY"),
                                              getResString("IDS_BINOMIAL_COMBO_FIRST_CATEGORY"),
                                              getResString("IDS_BINOMIAL_COMBO_LEVEL")});

         cellEditor = new DefaultCellEditor(combo);
        mComboEditors.add(cellEditor);

        mCutpointLevelEditors = new ArrayList<TableCellEditor>(2);
        // Uses the same NaN bounds and false flag as the default editor that setupColumns puts on
        // column 8.
        FloatValueCellEditor fvce = new FloatValueCellEditor(Double.NaN,Double.NaN,false);
        mCutpointLevelEditors.add(fvce);
        StringTextField textField = new StringTextField();
        // One LevelDocument serves every row; getCellEditor resets its string flag each time a
        // level cell is edited.
        LevelDocument doc = new LevelDocument();
        textField.setDocument(doc);
        BaseValueCellEditor bvce = new BaseValueCellEditor(textField);
        mCutpointLevelEditors.add(bvce);
    }


    /**
     * Rebuilds a row from earlier settings when the variable was in the table before, matching by
     * variable name, otherwise from defaults. The new row is then selected.
     */
    protected void addToDataTable(Object obj) {
        BayesFactorVariableDataBag bayesFactorVariableDataBag = null;
        if (mVariableDataVector != null) {
            // The label lets the break below leave both loops on the first name match.
            nextRow:
            for (int i = 0; i < mVariableDataVector.size(); i++) {
               Vector<Object> bayesFactorVariableData = (Vector) mVariableDataVector.get(i);
                for (int j = 0; j < bayesFactorVariableData.size(); j++) {
                    // Element 0 of a stored row is the variable; elements 1 to 8 follow the
                    // table's column order.
                    ISpssVariable var1 = (ISpssVariable) bayesFactorVariableData.get(0);
                    if (var1.getName().equals(((ISpssVariable) obj).getName())) {
                        boolean isPointNull = ((Boolean)bayesFactorVariableData.get(1)).booleanValue();
                        String npShapeVal = (String)bayesFactorVariableData.get(2);
                        String npScaleVal = (String)bayesFactorVariableData.get(3);
                        String nullPriorProb = (String)bayesFactorVariableData.get(4);
                        String altShapeVal = (String)bayesFactorVariableData.get(5);
                        String altScaleVal = (String)bayesFactorVariableData.get(6);
                        String category = (String)bayesFactorVariableData.get(7);
                        String categoryVal = (String)bayesFactorVariableData.get(8);
                        bayesFactorVariableDataBag = new BayesFactorVariableDataBag(var1, isPointNull, npShapeVal,npScaleVal,nullPriorProb,altShapeVal,altScaleVal,category,categoryVal);
                        break nextRow;
                    }
                }
            }
        }
        // With no earlier settings, the null prior shape and scale start at "2" and "2". Point
        // null starts unchecked, the other numbers empty, and the category at the last-category
        // text.
        if(bayesFactorVariableDataBag == null) {
            bayesFactorVariableDataBag = new BayesFactorVariableDataBag(obj,"2", "2");
        }

        Object[] rowData = { obj,
                          bayesFactorVariableDataBag.isPointNull,
                          bayesFactorVariableDataBag.npShapeValue,
                          bayesFactorVariableDataBag.npScaleValue,
                          bayesFactorVariableDataBag.nullPropValue,
                          bayesFactorVariableDataBag.altShapeValue,
                          bayesFactorVariableDataBag.altScaleValue,
                          bayesFactorVariableDataBag.dsCategory,
                          bayesFactorVariableDataBag.value};

        DefaultTableModel model = (DefaultTableModel) mDataTable.getModel();
        model.addRow(rowData);

        //-- Set selection to last row
        mDataTable.setRowSelectionInterval(model.getRowCount()-1, model.getRowCount()-1);
    }

    //---------- respond to Criteria and Priors buttons
    protected void onCriteriaButton() {
        // The sub-dialog gets the state of the distribution radio.
        CommonCriteriaSubDlg criteriaSubDlg = new CommonCriteriaSubDlg(this, getResString("IDS_CRITERIA_SUBDLG_TITLE"), mDistributionRadio.isSelected());
        runSubDialog(criteriaSubDlg);
    }

    protected void onPriorsButton() {
        BPPriorsSubDlg priorsSubDlg = new BPPriorsSubDlg(this, getResString("IDS_BP_PRIORS_SUBDLG_TITLE"));
        runSubDialog(priorsSubDlg);
    }

    protected void onBayesianAnalysisRadios(Object obj) {
        super.onBayesianAnalysisRadios(obj);
        // The priors button is usable only when the Bayes factor radio is not selected.
        mPriorsButton.setEnabled(!mBayesFactorRadio.isSelected());
    }

    /**
     * Override here because definining categories/successValues per variable.
     * So need to have a VAR LIST for each unique List of testParams:
     * SUCCESS=LEVEL(0) NULLPRIORPARAM=2 2 ALTERPRIORPARAM=8.1 4
     */
    protected String getTotalDataSyntax(DialogDataModel data) {
        // Reads the live rows of the table model, each a Vector in column order.
        StringBuffer dataSyntax = new StringBuffer();
        Vector vars = ((DefaultTableModel)mDataTable.getModel()).getDataVector();

        //Separate into two sets of vars - numeric and string,
        // since cannot mix Numeric and String Vars in SUCCESS value
        Vector vNumericVars = new Vector();
        Vector vStringVars = new Vector();
        for (Object obj : vars) {
          Vector v = (Vector)obj;
          ISpssVariable var = (ISpssVariable)v.get(0);
          SPSS_Format varFormat = var.getFormat();
          // A variable whose format is neither numeric nor string goes into neither list and gets
          // no syntax.
          if (varFormat.getFormatType().isNumericFormat()) {
            vNumericVars.add(v);
          }
          else if (varFormat.getFormatType().isStringFormat()) {
            vStringVars.add(v);
          }
        }
        //Numeric variables first, then the string variables
        //(as two separate subsets of Vectors)
        dataSyntax.append(getDATASyntaxSubsets(vNumericVars));
        dataSyntax.append(getDATASyntaxSubsets(vStringVars));

        return dataSyntax.toString();
    }

      /**
       * Groups rows whose success rule and prior values give the same key text, then writes one
       * /DATA subcommand per group. For example, level 0, point null unchecked, null shape and
       * scale 2 and 2, and alternative 8.1 and 4 give the key "LEVEL(0);2 2;8.1 4". That key
       * becomes "VARIABLES=x y  SUCCESS=LEVEL(0) NULLPRIORPARAM=2 2 ALTERPRIORPARAM=8.1 4".
       */
      protected String getDATASyntaxSubsets(Vector vars) {
        HashMap<String,ArrayList<Integer>> variableMap = new HashMap<String,ArrayList<Integer>>();
        boolean distributionSelected = mDistributionRadio.isSelected();
        for (int i = 0; i < vars.size(); i++) {
          // The first argument is always true, so the five-way mapping of getSuccessSyntaxStr is
          // used for both numeric and string rows.
          String testParamStr = getSuccessSyntaxStr(true, (String)((Vector)vars.get(i)).get(7), (String)((Vector)vars.get(i)).get(8));

          if (!distributionSelected) {
            boolean isPointNull = ((Boolean)((Vector)vars.get(i)).get(1)).booleanValue();
            String npShapeValue = (String)((Vector)vars.get(i)).get(2);
            String npScaleValue = (String)((Vector)vars.get(i)).get(3);
            String nullPropValue = (String)((Vector)vars.get(i)).get(4);
            String altShapeValue = (String)((Vector)vars.get(i)).get(5);
            String altScaleValue = (String)((Vector)vars.get(i)).get(6);

            String npParmStr = "";
            if (isPointNull) {
              // When point null is checked, the null prior part is the single null-proportion
              // value and not the shape and scale pair.
              npParmStr = nullPropValue;
            }
            else {
              npParmStr = npShapeValue + " " + npScaleValue;
            }
            String altParmStr = altShapeValue + " " + altScaleValue;

            testParamStr += ";" + npParmStr + ";" + altParmStr;
          }
          else {
            // Under the distribution radio the key ends in ";;". String.split drops trailing empty
            // strings, so params has length 1 and only SUCCESS is written.
            testParamStr += ";;";
          }
            // A repeated key adds the row index to the existing group, so rows with equal settings
            // share one variable list.
            ArrayList<Integer> indexes = variableMap.get(testParamStr);
            if (indexes == null) {
              indexes = new ArrayList<Integer>();
              indexes.add(Integer.valueOf(i));
              variableMap.put(testParamStr, indexes);
            }
            else {
              indexes.add(Integer.valueOf(i));
            }
        }

        StringBuffer dataSyntax = new StringBuffer();
        // HashMap iteration order is unspecified, so the groups can come out in an order unlike
        // the table rows.
        Set<Map.Entry<String, ArrayList<Integer>>> set = variableMap.entrySet();
        for (Map.Entry<String, ArrayList<Integer>> entry : set) {
          String key = entry.getKey();
          ArrayList<Integer> indexes = entry.getValue();

          dataSyntax.append("\n");
          dataSyntax.append(SyntaxUtil.getSubCommand("/DATA"));
          dataSyntax.append(" VARIABLES=");

          StringBuilder varList = new StringBuilder();
          for (Integer index : indexes) {
            varList.append(((ISpssVariable)((Vector)vars.get(index.intValue())).get(0)).getName()).append(" ");
          }
          // trimToSize only shrinks the builder's capacity; the trailing space after the last name
          // stays in the text.
          varList.trimToSize();

          dataSyntax.append(varList);

          String[] params = key.split(";");
          dataSyntax.append(" SUCCESS=").append(params[0]);
          if (params.length > 1) dataSyntax.append(" NULLPRIORPARAM=").append(params[1]);
          if (params.length > 2) dataSyntax.append(" ALTERPRIORPARAM=").append(params[2]);
        }

        return dataSyntax.toString();
      }

    /**
     * Maps the displayed category text to its syntax keyword, adding the cell value in parentheses
     * for a cutpoint or a level. For example, the cutpoint choice with "3.5" gives
     * "CUTPOINT(3.5)". A category that matches no choice returns null.
     */
    private String getSuccessSyntaxStr(boolean isPointNull, String category, String value) {
      String category_Value = null;
      if (isPointNull) {
        if (category.equals(getResString("IDS_BINOMIAL_COMBO_LAST_CATEGORY"))) {
          category_Value = "LAST";
        }
        else if (category.equals(getResString("IDS_BINOMIAL_COMBO_FIRST_CATEGORY"))) {
          category_Value = "FIRST";
        }
        else if (category.equals(getResString("IDS_BINOMIAL_COMBO_MIDPOINT"))) {
          category_Value = "MIDPOINT";
        }
        else if (category.equals(getResString("IDS_BINOMIAL_COMBO_CUTPOINT"))) {
          category_Value = "CUTPOINT";
        }
        else if (category.equals(getResString("IDS_BINOMIAL_COMBO_LEVEL"))) {
          category_Value = "LEVEL";
        }

        if (category.equals(getResString("IDS_BINOMIAL_COMBO_CUTPOINT")) ||
          category.equals(getResString("IDS_BINOMIAL_COMBO_LEVEL")))
        {
          category_Value = category_Value + "(" + value + ")";
        }
      }
      else {
        if (category.equals(getResString("IDS_BINOMIAL_COMBO_LAST_CATEGORY"))) {
          category_Value = "LAST";
        }
        else if (category.equals(getResString("IDS_BINOMIAL_COMBO_FIRST_CATEGORY"))) {
          category_Value = "FIRST";
        }
        else if (category.equals(getResString("IDS_BINOMIAL_COMBO_LEVEL"))) {
          category_Value = "LEVEL";
        }
        if (category.equals(getResString("IDS_BINOMIAL_COMBO_LEVEL"))) {
          category_Value = category_Value + "(" + value + ")";
        }
      }

    return category_Value;
  }

    /**
     * Each combo clears the value cell beside the category cell when a different category is
     * chosen, so a value typed for one category does not carry over to another.
     */
    private JComboBox createValueCombo(String[] items) {
      JComboBox combo = new JComboBox(items);
      combo.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          if (e.getStateChange() == ItemEvent.SELECTED) {
              // The listener has no row of its own; it reads the row and column selected in the
              // table at the time of the event.
              int col = mDataTable.getSelectedColumn();
              int row = mDataTable.getSelectedRow();

              // Column 7 is the category column. The value is cleared only when the new item
              // differs from what the cell already holds, so reselecting the same category keeps
              // the value.
              if (col == 7 && !e.getItem().equals(mDataTable.getValueAt(row, col))) {  // category combo
                  mDataTable.setValueAt("", row, col + 1); // at "value" field
              }
          }
        }
      });

      return combo;
    }

    // Accepts digits, spaces and the decimal separator; any character for string variables
    class LevelDocument extends PlainDocument {
        /**
         * Set by getCellEditor before each level edit; true lets any character through.
         */
        boolean mIsStringVar;
        void setIsStringVar(boolean isString) {
            mIsStringVar = isString;
        }

        /**
         * Each character is filtered and inserted on its own, and a rejected one beeps and is
         * skipped while the rest still go in. Walking the string from its end and inserting each
         * kept character at the same offset keeps the typed order: for "12", '2' goes in at offs,
         * then '1' goes in before it.
         */
        public void insertString(int offs, String str, AttributeSet a)
                throws BadLocationException {
            char[] upper = str.toCharArray();
            final Locale locale = UIToolResUtil.getSPSSLocale();
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
            // The decimal separator comes from the locale UIToolResUtil returns, so a locale that
            // uses a comma accepts ',' and not '.'.
            char decimalSep = symbols.getDecimalSeparator();

            try {
                for (int i = upper.length - 1; i >= 0; i--) {
                    char ch = upper[i];
                    if(mIsStringVar || Character.isDigit(ch) || ch == ' ' || ch == decimalSep)
                        super.insertString(offs, String.valueOf(ch), a);
                    else {
                        Toolkit.getDefaultToolkit().beep();
                        continue;
                    }

                }
            } catch (Exception e) {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }





    /**
     * Holds one row's settings between the lookup in addToDataTable and the new table row; the
     * field initializers give the defaults used by the short constructor.
     */
    class BayesFactorVariableDataBag
            extends BayesianBaseDlg.VariableDataBag {
        boolean isPointNull = false;
        String npShapeValue = "";
        String npScaleValue = "";
        String nullPropValue = "";
        String altShapeValue = "";
        String altScaleValue = "";
        String dsCategory = getResString("IDS_BINOMIAL_COMBO_LAST_CATEGORY");
        String value = "";

        BayesFactorVariableDataBag(Object aVar,String npShapeVal, String npScaleVal) {
            super(aVar);
            npShapeValue = npShapeVal;
            npScaleValue = npScaleVal;
        }

        /**
         * Copies every column of a kept row so a re-added variable gets back its earlier settings.
         */
        BayesFactorVariableDataBag(ISpssVariable aVar,boolean isPointNull,String npShapeVal, String npScaleVal,String nullPriorProb,String altShapeVal, String altScaleVal,String category,String categoryVal) {
            super(aVar);
            this.isPointNull = isPointNull;
            npShapeValue = npShapeVal;
            npScaleValue = npScaleVal;
            nullPropValue = nullPriorProb;
            altShapeValue = altShapeVal;
            altScaleValue = altScaleVal;
            dsCategory = category;
            value = categoryVal;
        }
    }

    /**
     * Model column indexes of the nine columns; the header array in createDataTablePanel must keep
     * this order.
     */
    class BayesFactorTable
            extends BayesianBaseDlg.BaseTable {

        private static final int COLUMN_VAR = 0;
        private static final int COLUMN_POINT_NULL = 1;
        private static final int COLUMN_NP_SHAPE = 2;
        private static final int COLUMN_NP_SCALE = 3;
        private static final int COLUMN_NULL_PROP = 4;
        private static final int COLUMN_ALT_SHAPE = 5;
        private static final int COLUMN_ALT_SCALE = 6;
        private static final int COLUMN_DS_CAT = 7;
        private static final int COLUMN_VALUE = 8;


        BayesFactorTable(TableModel model) {
            super(model);
            setupColumns();
        }

        /**
         * The point-null value is read before the column is checked, so column 1 of every row must
         * hold a Boolean. The distribution radio locks columns 1 to 6. Point null unlocks the null
         * proportion and locks the null shape and scale, and the other way round when it is
         * unchecked. The value cell opens only for a cutpoint or a level category.
         */
        public boolean isCellEditable(int row, int col) {
            boolean distributionSelected = mDistributionRadio.isSelected();
            boolean isPointNull = ((Boolean)getValueAt(row, COLUMN_POINT_NULL)).booleanValue();
            if (col == COLUMN_VAR) return false;
            else if (col == COLUMN_VALUE) {
              String dsCategory = (String)getValueAt(row, COLUMN_DS_CAT);
              return dsCategory.equals(getResString("IDS_BINOMIAL_COMBO_CUTPOINT")) ||
                     dsCategory.equals(getResString("IDS_BINOMIAL_COMBO_LEVEL"));
            }
            else if (col == COLUMN_POINT_NULL || col == COLUMN_ALT_SHAPE || col == COLUMN_ALT_SCALE) return !distributionSelected;
            else if (col == COLUMN_NP_SHAPE || col == COLUMN_NP_SCALE) return !distributionSelected && !isPointNull;
            else if (col == COLUMN_NULL_PROP) return !distributionSelected && isPointNull;
            return true;
        }

        /**
         * Returns whether the table can produce syntax, and shows a warning at the first bad cell
         * only when isApply is false; with isApply true it checks silently. A first pass stops at
         * the first empty required cell. A second pass checks number pairs and runs only if the
         * first found nothing and the distribution radio is off.
         */
        protected boolean validateTable(boolean isApply) {
          boolean isValid = true;
          DefaultTableModel tableModel = (DefaultTableModel)getModel();
          int row = 0;
          boolean distributionSelected = mDistributionRadio.isSelected();
          String labelPointNull = getResString("IDS_NULL_PROP_LABEL");

          outerloop:
          for (row = 0; row < tableModel.getRowCount(); row++) {
            boolean rowChecked = ((Boolean)tableModel.getValueAt(row, 1)).booleanValue();
            if (!distributionSelected) {
              for (int col = 2; col <= 6; col++) {
                String val = (String)tableModel.getValueAt(row, col);
                String msgPattern = null;
                // Empty-cell rules: an empty null shape or scale gives the unchecked warning when
                // point null is off and the alternative-value warning when it is on. An empty null
                // proportion is an error only when point null is on. An empty alternative shape or
                // scale is always an error.
                if (val.length() == 0) {
                  if ((col != 2) && (col != 3) || (rowChecked))
                  {
                    if (col == 4) {
                      if (rowChecked) {
                      	msgPattern = MessageFormat.format(getResString("ERR_BINOMIAL_CHECKED_VALUE_WARNING"), new Object[] { labelPointNull });
                      }
                    } else {
                      msgPattern = MessageFormat.format(getResString("ERR_BINOMIAL_EMPTY_ALTVALUE_WARNING"), new Object[] { new Integer(0) });
                    }
                  }
                  else {
                    msgPattern = MessageFormat.format(getResString("ERR_BINOMIAL_UNCHECKED_VALUE_WARNING"), new Object[] { labelPointNull });
                  }
                }

                if (msgPattern != null) {
                  if (!isApply) onDisplayWarning(msgPattern, row, col);
                  isValid = false;
                  break outerloop;
                }
              }
            }
            //Verify that the value is not empty when cell is cutpoint or level
            String value = (String)tableModel.getValueAt(row, COLUMN_VALUE);
            String dsCategory = (String)tableModel.getValueAt(row, COLUMN_DS_CAT);
            boolean isCutpoint = dsCategory.equals(getResString("IDS_BINOMIAL_COMBO_CUTPOINT"));
            boolean isLevel = dsCategory.equals(getResString("IDS_BINOMIAL_COMBO_LEVEL"));
            if ((isCutpoint || isLevel) && value.length() == 0) {
              String msgPattern = null;
              if (!isApply) {
              	if (isCutpoint) {
                        String catStr = getResString("IDS_BINOMIAL_COMBO_CUTPOINT");
                        msgPattern = MessageFormat.format(getResString("ERR_BINOMIAL_EMPTY_CUTPOINT_VALUE_WARNING"), new Object[] { catStr });
                } else {
                      String catStr = getResString("IDS_BINOMIAL_COMBO_LEVEL");
                      msgPattern = MessageFormat.format(getResString("ERR_BINOMIAL_EMPTY_LEVEL_VALUE_WARNING"), new Object[] { catStr });
                }

                onDisplayWarning(msgPattern, row, COLUMN_VALUE);
              }

              isValid = false;
              // A plain break is enough here because this check is in the outer loop.
              break;
            }
          }
          //Go ahead and check the values across the Row, if the Table Cell Values are valid so far
          if ((isValid) && (!distributionSelected)) {
            // The first pass has already made columns 2, 3, 5 and 6 non-empty, so parseDouble gets
            // text in every row. Column 4 is not parsed.
            for (row = 0; row < tableModel.getRowCount(); row++) {
                String npShapeVal = (String) tableModel.getValueAt(row, 2);
                String npScaleVal = (String) tableModel.getValueAt(row, 3);
                String altShapeVal = (String)tableModel.getValueAt(row,5);
                String altScaleVal = (String)tableModel.getValueAt(row,6);

                double npShapeValue = Double.parseDouble(npShapeVal);
                double npScaleValue = Double.parseDouble(npScaleVal);
                double altShapeValue = Double.parseDouble(altShapeVal);
                double altScaleValue = Double.parseDouble(altScaleVal);
                  //Verify that the NP shape and scale are either both non-zero or equal
                if(((npShapeValue != 0)  && (npScaleValue != 0)) || (npShapeValue == npScaleValue))  {
                    //All good
                }
                  else {
                    if(!isApply) {
                        int col = npShapeValue == 0 ? COLUMN_NP_SCALE : COLUMN_NP_SHAPE;
                        String msgPattern = getResString("ERR_BI_PO_MSG_NP_ZERO_VALUE_WARNING");
                        onDisplayWarning(msgPattern, row, col);
                    }
                    // Unlike the first pass, a failure here returns at once.
                    return false;
                } //end Else

                  //Verify that the ALT shape and scale are either both non-zero or equal
                if(((altShapeValue != 0)  && (altScaleValue != 0)) || (altShapeValue == altScaleValue))
                {
                    //All good
                }
                else {
                    if(!isApply)    {
                        int col = altShapeValue == 0 ? COLUMN_ALT_SCALE : COLUMN_ALT_SHAPE;
                        String msgPattern = getResString("ERR_BI_PO_MSG_ALT_ZERO_VALUE_WARNING");
                        onDisplayWarning(msgPattern, row, col);
                    }
                    return false;
                } //end Else

            } //End For Loop to look at NP and ALT distributions

        } //End If not distribution

          return isValid;
        } //End validateTable

        /**
         * Chooses the editor by variable type and category, falling back to the column's own
         * editor from setupColumns. The variable's name is not used; only its format decides
         * between the numeric and string editors.
         */
        public TableCellEditor getCellEditor(int row, int col){
            int modelCol = convertColumnIndexToModel(col);
          TableCellEditor returnVal = null;
          ISpssVariable var = (ISpssVariable)getValueAt(row, COLUMN_VAR);
          FormatType formatType = var.getFormat().getFormatType();
          if (modelCol == COLUMN_DS_CAT) {
            if (var.getFormat().getFormatType().isStringFormat()) {
              // String variables get the three-choice combo, so midpoint and cutpoint cannot be
              // chosen for them.
              returnVal = mComboEditors.get(1);
            }
            else {
              returnVal = mComboEditors.get(0);
            }
          }
          else if (modelCol == COLUMN_VALUE) {
            String dsCategory = (String)getValueAt(row, COLUMN_DS_CAT);
            if (dsCategory.equals(getResString("IDS_BINOMIAL_COMBO_CUTPOINT"))) {
              returnVal = mCutpointLevelEditors.get(0);
            }
            else if (dsCategory.equals(getResString("IDS_BINOMIAL_COMBO_LEVEL"))) {
              // Before the shared level editor is returned, its document is told whether to accept
              // any character (string variable) or only digits, spaces and the decimal separator.
              returnVal = mCutpointLevelEditors.get(1);
              ((LevelDocument)((StringTextField)((BaseValueCellEditor)returnVal).getComponent()).getDocument()).setIsStringVar(!formatType.isNumericFormat());
            }
          }

          if (returnVal == null) {
            returnVal = super.getCellEditor(row, col);
          }
          return returnVal;
        }

        /**
         * Sets widths, renderers and per-column editors. 0.0D / 0.0D is NaN, used as a bound in
         * the same way as in init. Column 7 gets no editor here because getCellEditor always
         * supplies a combo for it.
         */
        private void setupColumns() {
          TableColumn col = this.columnModel.getColumn(0);
          col.setCellRenderer(new BayesianBaseDlg.VarLabelRenderer());
          col.setPreferredWidth(60);
          col.setMinWidth(60);

          col = this.columnModel.getColumn(1);
          col.setPreferredWidth(20);
          col.setMinWidth(20);

          TableCellRenderer renderer = new BayesianBaseDlg.ValueRenderer();
          for (int i = 2; i <= 4; i++)
          {
            col = this.columnModel.getColumn(i);
            col.setCellRenderer(renderer);
            col.setPreferredWidth(50);
            col.setMinWidth(20);

            if (i == 4)
            {
              // The null proportion editor is limited to the range 0 to 1.
              col.setCellEditor(new BayesianBaseDlg.FloatValueCellEditor(0.0D, 1.0D, true, true));
            }
            else {
              col.setCellEditor(new BayesianBaseDlg.FloatValueCellEditor(0.0D, (0.0D / 0.0D), true));
            }
          }
          for (int i = 5; i <= 6; i++)
          {
            col = this.columnModel.getColumn(i);
            col.setCellRenderer(renderer);
            col.setPreferredWidth(60);
            col.setMinWidth(20);

            col.setCellEditor(new BayesianBaseDlg.FloatValueCellEditor(0.0D, (0.0D / 0.0D), true));
          }

          col = this.columnModel.getColumn(7);
          col.setCellRenderer(renderer);
          col.setPreferredWidth(90);
          col.setMinWidth(20);

          col = this.columnModel.getColumn(8);
          col.setCellRenderer(renderer);
          // Column 8's editor is used only when the category is neither cutpoint nor level, and
          // isCellEditable keeps that cell closed in that case.
          col.setCellEditor(new BayesianBaseDlg.FloatValueCellEditor((0.0D / 0.0D), (0.0D / 0.0D), false));
          col.setPreferredWidth(40);
          col.setMinWidth(20);
        }
    }

    /**
     * Filled in init: index 0 is the five-choice combo for numeric variables and index 1 the
     * three-choice combo for string variables.
     */
    private ArrayList<TableCellEditor> mComboEditors;
    /**
     * Filled in init: index 0 is the number editor for a cutpoint and index 1 the LevelDocument
     * text editor for a level.
     */
    private ArrayList<TableCellEditor> mCutpointLevelEditors;

}
