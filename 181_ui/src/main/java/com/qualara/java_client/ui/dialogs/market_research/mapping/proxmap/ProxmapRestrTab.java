/*
 * Runs the Restrictions tab of the proximity-map dialog, where the user chooses either no
 * restriction or a set of attribute variables, each paired with a transformation. One arrow button
 * moves variables between a source list and a three-column table, and its orientation decides the
 * direction. spssVariableList is the master list from which the source list is rebuilt, leaving
 * out whatever sits in the table. After changes, listeners receive the mode and the table's
 * variables. The dimension count passed to numberDimChanged decides OK/Paste enablement and
 * validation, and getRestrictionSyntax turns the table into /ATTRIBUTES subcommands.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import org.apache.commons.lang.ArrayUtils;

/**
 * This class is the "Restrictions" tab for the Proximity Maps dialogue.
 */
@SuppressWarnings({"all"})
public class ProxmapRestrTab extends ProxmapBaseTab implements INumberDimsChangeListener {

  // Key under which saveTabState stores the table's row vectors in the DialogDataModel and
  // loadTabState reads them back.
  private final static String PROXMAP_RESTRICT_TABLE_VECTOR_KEY = "PROXMAP_RestrTableKey";

  private JLabel                   mAttributesTableLabel;
  private ComponentsArrowButton    mAttributesArrow;
  private SrcVariableList          mSrcVarListRestri;
  private JRadioButton             mAttributesRadio;
  private JRadioButton             mNoneRadio;
  private ButtonGroup              mFAButtonGroup;
  // Column 0 holds the display name, column 1 a TransformationInfo and column 2 the SpssVariable
  // itself, which is kept at zero width.
  private ToolTipTransformationTable mATTable; //transformation table
  // Shows the dimension count as text; the arrow listener parses it back and re-runs
  // numberDimChanged, and while it is still empty the parse throws and the exception is only
  // printed.
  private JLabel                   mNumberDimensionsLabel;
  private JButton                  mDefineTransButton;
  // setDefaults replaces this with a fresh empty model and installs it on mATTable, so a reference
  // taken before that points at the discarded model.
  public  DefaultTableModel        mTableModel;
  private List<IRestrictionChangeListener>   iRestrictionChangeListenerArrayList;
  // Master list, filled only by setDefaults from the loaded source list; the other methods copy it
  // to rebuild the source list in its original order.
  private List<SpssVariable>              spssVariableList;
  // Variables to select again in the source list once it has been rebuilt; the arrow listener
  // reassigns it and onFARadio clears and refills it.
  private List<SpssVariable>              selectedList;
  // Table row indices saved when None is chosen, so that switching back to Attributes can restore
  // the same selection once.
  private List<Integer>             attributeTableSelectionList;

  // Listeners that receive the table's variable list, or an empty list in None mode.
  private List<IRestrictionAttributeListener> iRestrictionAttributeListenerList;
  // Starts at 2 and is updated by numberDimChanged; in Attributes mode the table needs more rows
  // than this for OK/Paste and validation.
  private int numOfDims = 2;

  /**
   * This private class is used to draw a tooltip over table cells based on the contents of the cell
   */
  class ToolTipTransformationTable extends TransformationTable {

    public ToolTipTransformationTable(TableModel dm) {
      super(dm);
    }

    public ToolTipTransformationTable(String[] columnNames) {
      super(columnNames);
    }

    //All functions below are overridden to implement tool tip functionality
    //-------------------------------------------------------
    public Component prepareRenderer(TableCellRenderer renderer, int rowIndex, int vColIndex) {
      // Every rendered cell gets its value's toString as the tooltip, and null cells get an empty
      // tooltip, so hovering shows the whole text of a cell even when its column is narrow.
      Component com = super.prepareRenderer(renderer, rowIndex, vColIndex);
      if (com instanceof JComponent) {
        JComponent tableComponent = (JComponent) com;
        if (this.getValueAt(rowIndex, vColIndex) != null) {
          tableComponent.setToolTipText(this.getValueAt(rowIndex, vColIndex).toString());
        } else {
          tableComponent.setToolTipText("");
        }
      }
      return com;
    }

  }

  // A right-pointing arrow moves the selected source variables into the table; otherwise the
  // selected table rows go back to the source list, and both paths finish by notifying the
  // attribute listeners.
  private class ArrowActionListener implements ActionListener {
    @Override
    public void actionPerformed(ActionEvent e) {
      if (mAttributesArrow.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right) {
        int[] selectedIndices = mSrcVarListRestri.getSelectedIndices();
        List<Integer> selList = new ArrayList<>();
        List<ISpssVariable> seList = new ArrayList<>();
        for (int selectedIndex : selectedIndices) {
          ISpssVariable elementAt = mSrcVarListRestri.getModel().getElementAt(selectedIndex);
          seList.add(elementAt);
          if (null != elementAt) {
            // Display name is the label with the name in brackets, or just the name when the label
            // is null or empty; label "Age group" with name "agegrp" gives "Age group [agegrp]".
            String viewName = elementAt.getLabel();
            if (null == viewName || viewName.length() == 0) {
              viewName = elementAt.getName();
            }
            if (null != elementAt.getLabel() && elementAt.getLabel().length() > 0) {
              viewName += " [" + elementAt.getName() + "]";
            }
            boolean valueFound = true;
            // Duplicates are found by a case-insensitive match on column 0; a match ends the
            // handler at once, skipping the source-list removal, reselection and listener
            // notification below.
            for (int counter = 0; counter < mTableModel.getRowCount(); counter++) {
              if (viewName.equalsIgnoreCase(mTableModel.getValueAt(counter, 0).toString())) {
                valueFound = false;
              }
            }
            if (!valueFound) {
              return;
            }

            // Each new row starts with a SPLINE transformation for the attributes area.
            TransformationInfo transfoInfo = new TransformationInfo(TransformationInfo.TransformationArea.ATTRIBUTES, mParent);
            transfoInfo.setTransformationType(TransformationInfo.TransformationType.SPLINE);
            mTableModel.addRow(new Object[]{viewName, transfoInfo, elementAt});
            // The index of the row just added is kept so every new row can be selected after the
            // loop.
            selList.add(mTableModel.getRowCount() - 1);
            try {
              // Re-applies the current dimension count so the Define Transformation button and the
              // parent's OK/Paste state follow the new row count.
              int varsSelectedInTable = Integer.parseInt(mNumberDimensionsLabel.getText());
              numberDimChanged(varsSelectedInTable);
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
        }
        if (seList.size() > 0) {
          // Removal waits until after the loop so the indices from getSelectedIndices stay valid
          // while the loop reads the model.
          seList.forEach(isV -> mSrcVarListRestri.getModel().removeElement(isV));
        }
        mATTable.clearSelection();
        // Selects the newly added rows and flips the arrow to point left, so the next press moves
        // table rows back out.
        selList.forEach(colNum -> mATTable.addRowSelectionInterval(colNum, colNum));
        mATTable.repaint();
        mAttributesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
        mATTable.requestFocus();
      } else {
        // Collects every table variable before removal; whatever remains in rowList afterwards is
        // what stays hidden from the source list.
        List<SpssVariable> rowList = new ArrayList<>();
        for (int rowCounter = 0; rowCounter < mATTable.getRowCount(); rowCounter++) {
          rowList.add((SpssVariable) mATTable.getValueAt(rowCounter, 2));
        }
        selectedList = new ArrayList<>();
        if (mATTable.getSelectedRowCount() >= 1) {
          ProxmapRestrTab.this.repaint();
          if (mATTable.getSelectedRowCount() == 1) {
            int selectedRowNo = mATTable.getSelectedRow();
            SpssVariable var = (SpssVariable) mATTable.getValueAt(selectedRowNo, 2);
            rowList.remove(var);
            mTableModel.removeRow(selectedRowNo);
            selectedList.add(var);
          } else {
            // Several rows are removed from the highest index down so each removeRow leaves the
            // lower indices in place; selected rows {1, 3} remove row 3 first, then row 1.
            int[] currentSelectedRow = mATTable.getSelectedRows();
            Arrays.sort(currentSelectedRow);
            ArrayUtils.reverse(currentSelectedRow);
            for (int rowCounter = 0; rowCounter < currentSelectedRow.length; rowCounter++) {
              SpssVariable var = (SpssVariable) mATTable.getValueAt(currentSelectedRow[rowCounter], 2);
              rowList.remove(var);
              mTableModel.removeRow(currentSelectedRow[rowCounter]);
              selectedList.add(var);
            }
          }
          try {
            int varsSelectedInTable = Integer.parseInt(mNumberDimensionsLabel.getText());
            numberDimChanged(varsSelectedInTable);
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }
        // The source list is rebuilt from the master list rather than appended to, so returned
        // variables regain their original positions.
        List<SpssVariable> finalVariableList = new ArrayList<>(spssVariableList);
        mSrcVarListRestri.getModel().removeAll();
        finalVariableList.forEach(vars -> {
          if (!rowList.contains(vars)) {
            mSrcVarListRestri.getModel().addElement(vars);
          }
        });
        // Returned variables are selected in the source list so the right-pointing arrow can send
        // them straight back.
        if (selectedList.size() > 0) {
          mSrcVarListRestri.setSelection(selectedList.toArray(new ISpssVariable[0]));
        }
        mSrcVarListRestri.repaint();
        mAttributesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mSrcVarListRestri.requestFocusInWindow();
      }
      notifyAttributeChanges();
    }
  }

  // The given listener lists are kept as they are, and the add methods append to them.
  public ProxmapRestrTab(BaseTabbedDialog dialog, List<IRestrictionChangeListener> valuesUpdatedList, List<IRestrictionAttributeListener> restrictionAttributeListener) {

    super(dialog, true);
    iRestrictionChangeListenerArrayList = valuesUpdatedList;
    iRestrictionAttributeListenerList =restrictionAttributeListener;
  }

  @Override
  public String getDialogHelpID() {
    return "idh_proxmap_restrictions";
  }

  /**
   * This method calls the init routines.
   *
   */
  protected void initPanel() {
    // Order matters: initVars creates the controls, setDefaults needs them and runs onFARadio,
    // setupViewPanel lays them out, and the focus order is set last.
    super.initPanel();

    initVars();
    setDefaults();
    setupViewPanel(this);
    setFocusTraversalPolicy();

  }

  /**
   * This method sets the tab order of the dialogue.
   */
  private void setFocusTraversalPolicy() {
    // Tab order runs radio group, source list, arrow, table, then the Define Transformation
    // button.
    Vector order = new Vector<>();
    order.add(mFAButtonGroup);
    order.add(mSrcVarListRestri);
    order.add(mAttributesArrow);
    order.add(mATTable);
    order.add(mDefineTransButton);
    setComponentOrder(order);
  }

  public void addRestrictionChangeListener(IRestrictionChangeListener lstnr) {
    // The new listener is told the current mode right away: "NONE", "ATTRIBUTE", or an empty
    // string when neither radio is selected.
    iRestrictionChangeListenerArrayList.add(lstnr);
    String restriction = "";
    if (mNoneRadio.isSelected()) {
      restriction = "NONE";
    } else if (mAttributesRadio.isSelected()) {
      restriction = "ATTRIBUTE";
    }
    lstnr.restrictionChange(restriction);
  }

  /**
   * This routine is called when a user selects the none or attributes radio button.
   *
   */
  private void onFARadio() {
    // None disables the table controls, saves and clears the table selection; Attributes restores
    // that selection and enables them. Both then notify listeners, rebuild the source list keeping
    // its selection, and notify attribute listeners.
    if (mNoneRadio.isSelected()) {
      boolean enabled = false;
      mAttributesTableLabel.setEnabled(enabled);
      mATTable.setEnabled(enabled);
      mAttributesArrow.setEnabled(enabled);
      mDefineTransButton.setEnabled(enabled);

      // The selection is saved only when there is one, so an empty selection keeps any earlier
      // saved list.
      if (null != mATTable && mATTable.getSelectedRows().length > 0) {
        attributeTableSelectionList = Arrays.stream(mATTable.getSelectedRows()).boxed().collect(Collectors.toList());
      }
      if (mATTable.getRowCount() > 0) {
        mATTable.clearSelection();
      }
    }//none
    else {
      if (mATTable.getRowCount() > 0) {
        mATTable.clearSelection();
      }
      mATTable.clearSelection();
      // Saved indices are sorted before being reapplied, and the list is cleared afterwards so a
      // saved selection is restored only once.
      Collections.sort(attributeTableSelectionList);
      if (attributeTableSelectionList.size() > 0 && mATTable.getModel().getRowCount() > 0) {
        attributeTableSelectionList.forEach(idx -> mATTable.addRowSelectionInterval(idx,idx));
        attributeTableSelectionList.clear();
      }

      boolean enabled = true;
      mAttributesTableLabel.setEnabled(enabled);
      mATTable.setEnabled(enabled);
      mAttributesArrow.setEnabled(enabled);
      mAttributesTableLabel.setEnabled(enabled);
      boolean defBtnEnabled = false;
      // The button needs rows and a selection; before numberDimChanged first runs the label is
      // empty and the button stays disabled.
      if (mNumberDimensionsLabel.getText().length() > 0) {
        boolean canVarSize = mATTable.getModel().getRowCount() == Integer.parseInt(mNumberDimensionsLabel.getText()) ? true : false;
        defBtnEnabled = mATTable.getModel().getRowCount() > 0 && mATTable.getSelectedRows().length > 0 ? true : false;
      }

      mDefineTransButton.setEnabled(defBtnEnabled);

    }
    // Here radioVal stays null when neither radio is selected, unlike the empty string sent by
    // addRestrictionChangeListener.
    if (null != iRestrictionChangeListenerArrayList) {
      String radioVal = null;
      if (mNoneRadio.isSelected()) {
        radioVal = "NONE";
      } else if (mAttributesRadio.isSelected()) {
        radioVal = "ATTRIBUTE";
      }
      for (IRestrictionChangeListener restrictionChangeListener : iRestrictionChangeListenerArrayList) {
        restrictionChangeListener.restrictionChange(radioVal);
      }

    }
    // Cleared so it can be refilled with source selections that survive the rebuild below.
    selectedList.clear();
    setEnableStateOKPaste();
    // In None mode the table is ignored and the source list shows every master variable.
    if (mNoneRadio.isSelected()) {
      ISpssVariable[] currentSelection = mSrcVarListRestri.getSelectedValues();
      mSrcVarListRestri.getModel().removeAll();
      spssVariableList.forEach(vars -> {
        mSrcVarListRestri.getModel().addElement(vars);
        if (currentSelection.length > 0 && Arrays.stream(currentSelection).anyMatch(vars::equals)) {
          selectedList.add(vars);
        }
      });
      mSrcVarListRestri.getModel().removeAll();

      // The second pass fills the list again from a copy of the master list and builds a map from
      // each variable's id key to the variable.
      List<SpssVariable> tempOriginationList = new ArrayList<>(spssVariableList);
      Map<String, SpssVariable> varMap = new HashMap<>();
      tempOriginationList.forEach(spssVar -> {
        mSrcVarListRestri.getModel().addElement(spssVar);
        varMap.put(getUUID(spssVar), spssVar);
      });

      // Each remembered selection is swapped for the master-list instance with the same id key, so
      // setSelection gets the objects the model holds.
      for (int idx = 0; idx < selectedList.size(); idx++) {
        if (varMap.containsKey(getUUID(selectedList.get(idx)))) {
          selectedList.set(idx, varMap.get(getUUID(selectedList.get(idx))));
        }
      }
    } else {
      // In Attributes mode the source list shows only master variables not already in the table,
      // keeping their master order.
      List<SpssVariable> spssVarList = new ArrayList<>(spssVariableList);
      ISpssVariable[] currentSelection = mSrcVarListRestri.getSelectedValues();
      Map<String, SpssVariable> varMap = new HashMap<>();
      mSrcVarListRestri.getModel().removeAll();
      List<SpssVariable> tempList = new ArrayList<>();
      if (mATTable.getRowCount() > 0) {
        for (int rowCount = 0; rowCount < mATTable.getRowCount(); rowCount++) {
          tempList.add((SpssVariable) mATTable.getValueAt(rowCount, 2));
        }
      }
      spssVarList.forEach(v -> {
        varMap.put(getUUID(v), v);
        if (!tempList.contains(v)) {
          mSrcVarListRestri.getModel().addElement(v);
        }
        if (currentSelection.length > 0 && Arrays.stream(currentSelection).anyMatch(v::equals)) {
          selectedList.add(v);
        }
      });
      for (int idx = 0; idx < selectedList.size(); idx++) {
        if (varMap.containsKey(getUUID(selectedList.get(idx)))) {
          selectedList.set(idx, varMap.get(getUUID(selectedList.get(idx))));
        }
      }
    }
    // Only reselects when something survived the rebuild, leaving the list unselected otherwise.
    if (selectedList.size() > 0) {
      mSrcVarListRestri.setSelection(selectedList.toArray(new ISpssVariable[0]));
    }
    notifyAttributeChanges();
  }

  /**
   * This routine instantiates and populates variables used in multiple locations.
   */
  private void initVars() {
    mAttributesTableLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_RESTR_TABLE_TITLE");


    mSrcVarListRestri = new SrcVariableList(VariableList.VarMoveType.eDoNothing);

    // Both radio buttons route to onFARadio, which reads which one is selected.
    mAttributesRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_RESTR_ATTRIBUTES") {

      public void actionPerformed(ActionEvent e) {
        onFARadio();
      }
    });

    mNoneRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_RESTR_NONE") {

      public void actionPerformed(ActionEvent e) {
        onFARadio();
      }
    });

    // The group keeps the two radio buttons mutually exclusive.
    mFAButtonGroup = new SpssButtonGroup();
    mFAButtonGroup.add(mNoneRadio);
    mFAButtonGroup.add(mAttributesRadio);

    String restMSCol1 = getResString("IDS_PROXMAP_RESTR_ATTRIBUTE_COLUMN");
    String restMSCol2 = getResString("IDS_PROXMAP_MODEL_TRANSFORMATION_COLUMN");

    //TableModel
    String columnNames[] = {restMSCol1, restMSCol2, "Hide"};

    // Starts with no rows and three columns; the third column's header is never shown because the
    // column is hidden below.
    mTableModel = new DefaultTableModel(null, columnNames);

    mATTable = new ToolTipTransformationTable(mTableModel);

    // Setting min, max and width to zero hides column 2 while its SpssVariable stays in the model
    // for lookups.
    mATTable.getColumnModel().getColumn(2).setMinWidth(0);
    mATTable.getColumnModel().getColumn(2).setMaxWidth(0);
    mATTable.getColumnModel().getColumn(2).setWidth(0);

    mAttributesTableLabel.setLabelFor(mATTable);

    mAttributesArrow = new ComponentsArrowButton();
    mAttributesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    // Ties the source list to the right-pointing orientation and the table to the left-pointing
    // one.
    mAttributesArrow.registerComponents(mSrcVarListRestri, SpssArrowButton.ButtonOrientation.right);
    mAttributesArrow.registerComponents(mATTable, SpssArrowButton.ButtonOrientation.left);
    mAttributesArrow.addActionListener(new ArrowActionListener());

    mNumberDimensionsLabel = new JLabel();

    mDefineTransButton = createDefineTransformationButtonRestriction();
    // Whenever the table selection changes, the Define Transformation button is enabled exactly
    // when at least one row is selected.
    mATTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      @Override
      public void valueChanged(ListSelectionEvent e) {
        mDefineTransButton.setEnabled(mATTable.getSelectedRows().length >= 1 ? true : false);
      }
    });

    mATTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // In Attributes mode a double-click with a selected row opens the transformation dialog for
    // the selected rows.
    mATTable.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        JTable target = (JTable) e.getSource();
        int row = target.rowAtPoint(e.getPoint());
        if (mAttributesRadio.isSelected() && e.getClickCount() == 2 && target.getSelectedRow() != -1) {
          onDefineTransformationRestrictionButton();
        }
      }
    });

  }

  String getRestrictionSyntax() {
    // Groups table variables by the syntax of their transformation and writes one /ATTRIBUTES
    // subcommand per distinct function; None mode gives an empty string.
    StringBuilder syntaxBuilder = new StringBuilder();
    if (mAttributesRadio.isSelected()) {
      // Groups keep first-appearance order: rows a with X, b with Y, c with X give "VARIABLES=a c
      // FUNCTION=X" then "VARIABLES=b FUNCTION=Y".
      Map<String, List<String>> variablesGrouping = new LinkedHashMap<>(); //using LinkedHashMap to preserve manual ordering
      for (int i = 0; i < mATTable.getRowCount(); i++) {
        TransformationInfo transInfo = (TransformationInfo) mATTable.getValueAt(i, 1);
        String varName = ((SpssVariable) mATTable.getValueAt(i, 2)).getName();
        String transSyntax = transInfo.getSyntax();
        if (variablesGrouping.containsKey(transSyntax)) {
          variablesGrouping.get(transSyntax).add(varName);
        } else {
          List<String> varList = new ArrayList<>();
          varList.add(varName);
          variablesGrouping.put(transSyntax, varList);
        }
      }
      // Subcommands are separated by newlines, with none after the last one here.
      int count = 0;
      int size = variablesGrouping.size();
      for (String transSyntax : variablesGrouping.keySet()) {
        syntaxBuilder.append(SyntaxUtil.getSubCommand("/ATTRIBUTES")).append(" VARIABLES=");
        syntaxBuilder.append(String.join(" ", variablesGrouping.get(transSyntax)));
        syntaxBuilder.append(" FUNCTION=").append(transSyntax);
        count++;
        if (count < size) {
          syntaxBuilder.append("\n");
        }
      }
    }
    // A trailing newline is added only when something was written, so an empty result stays empty.
    if (!syntaxBuilder.toString().isEmpty()) {
      syntaxBuilder.append("\n");
    }
    return syntaxBuilder.toString();
  }

  /**
   * This routine initializes variables and controls to default states.
   *
   */
  protected void setDefaults() {
    // Recreates the working lists, loads the source list from the active dataset, captures the
    // master list, selects None, then installs a fresh empty table model.
    spssVariableList = new ArrayList<>();
    selectedList = new ArrayList<>();
    attributeTableSelectionList = new ArrayList<>();
    SpssVarFilter filter = new SpssVarFilter(8,
        false);
    mSrcVarListRestri.addVarFilter(filter);
    // Alerts from the source list are suppressed only while it loads, then switched back on.
    mSrcVarListRestri.setSuppressAlert(true);
    mSrcVarListRestri.loadFromActiveDataset(false);
    mSrcVarListRestri.setSuppressAlert(false);
    VarListModel varModel = mSrcVarListRestri.getModel();

    if (null != varModel) {
      // Every element of the loaded model becomes part of the master list, in model order.
      for (int counter = 0; counter < varModel.getSize(); counter++) {
        SpssVariable spssVarCurr = (SpssVariable) varModel.getElementAt(counter);
        spssVariableList.add(spssVarCurr);
      }
    }

    // Selecting None and running onFARadio rebuilds the source list from the master list and
    // notifies all listeners.
    mNoneRadio.setSelected(true);
    onFARadio();
    //TableModel
    String restMSCol1 = getResString("IDS_PROXMAP_RESTR_ATTRIBUTE_COLUMN");
    String restMSCol2 = getResString("IDS_PROXMAP_MODEL_TRANSFORMATION_COLUMN");

    String columnNames[] = {restMSCol1, restMSCol2, "Hide"};
    // The replacement model is fresh, so the zero-width setup of column 2 has to be applied again
    // below.
    mTableModel = new DefaultTableModel(null, columnNames);
    mATTable.setModel(mTableModel);
    // Selects the first source variable with the arrow pointing right, ready to move it into the
    // table.
    mSrcVarListRestri.setSelectedIndex(0);
    mAttributesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    mATTable.getColumnModel().getColumn(2).setMinWidth(0);
    mATTable.getColumnModel().getColumn(2).setMaxWidth(0);
    mATTable.getColumnModel().getColumn(2).setWidth(0);
    mATTable.setEnabled(false);
    mDefineTransButton.setEnabled(false);
    mSrcVarListRestri.setEnabled(true);
    mAttributesRadio.setEnabled(true);
  }

  /**
   * This routine loads the state controls using the DialogDataModel
   *
   * @param dialogDataMode object that has all the control values.
   * @param nameLabelOption variable name/label display option.
   */
  protected void loadTabState(DialogDataModel dialogDataMode, BaseProcedureDialog.NameLabelOption nameLabelOption) {

    // Saved selection is reset, saved rows are restored, each row is rebound to the current master
    // variable by id key, rows whose variable is gone are dropped, then the source list and
    // selection are rebuilt.
    attributeTableSelectionList = new ArrayList<>();
    super.loadTabState(dialogDataMode, nameLabelOption);
    DefaultTableModel tableModel = (DefaultTableModel) mATTable.getModel();
    Vector retrictionTab = (Vector) dialogDataMode.getObject(PROXMAP_RESTRICT_TABLE_VECTOR_KEY);
    // Only a non-empty saved vector replaces the rows; otherwise the current rows stay.
    if (retrictionTab != null && retrictionTab.size() > 0) {
      tableModel.setRowCount(0);
      for (Object aretrictionTab : retrictionTab) {
        // Each row is cloned so the table does not share row vectors with the saved state; the
        // cells inside are still shared.
        tableModel.addRow((Vector) ((Vector) aretrictionTab).clone());
      }
    }

    List<SpssVariable> spssVarList = new ArrayList<>(spssVariableList);
    Map<String, SpssVariable> spssVarMap = new LinkedHashMap<>();
    spssVarList.forEach(spssVar -> {
      spssVarMap.put(getUUID(spssVar), spssVar);
    });
    // Indices of rows whose variable has no match in the master list.
    List<Integer> removeTransRowList = new ArrayList<>();
    Map<String, SpssVariable> tempSpssVarMap = new LinkedHashMap<>(spssVarMap);
    if (mATTable.getRowCount() > 0) {
      for (int rowCount = 0; rowCount < mATTable.getRowCount(); rowCount++) {
        String uuid = getUUID((SpssVariable) mATTable.getValueAt(rowCount, 2));
        if (tempSpssVarMap.containsKey(uuid)) {
          SpssVariable spssVar = tempSpssVarMap.get(uuid);
          // The row gets the current master instance and a display name rebuilt from it.
          mATTable.setValueAt(spssVar, rowCount, 2);
          mATTable.setValueAt(getViewName(spssVar), rowCount, 0);
        } else {
          removeTransRowList.add(rowCount);
        }
      }
      // Rows are removed from the highest index down so the earlier indices stay valid.
      Collections.reverse(removeTransRowList);
      for (int rowIdx = 0; rowIdx < removeTransRowList.size(); rowIdx++) {
        ((DefaultTableModel) mATTable.getModel()).removeRow(removeTransRowList.get(rowIdx));
      }
    }
    // In None mode the table is ignored and each master variable is appended to the source list.
    if (mNoneRadio.isSelected()) {
      mSrcVarListRestri.removeAll();
      spssVarList.forEach(spssVar -> {
        mSrcVarListRestri.getModel().addElement(spssVar);
      });
    } else if (mAttributesRadio.isSelected()) {
      // In Attributes mode the source list is emptied and refilled with master variables not held
      // by any table row.
      ISpssVariable[] currentSelection = mSrcVarListRestri.getSelectedValues();
      mSrcVarListRestri.getModel().removeAll();
      List<SpssVariable> tempList = new ArrayList<>();
      if (mATTable.getRowCount() > 0) {
        for (int rowCount = 0; rowCount < mATTable.getRowCount(); rowCount++) {
          SpssVariable var = (SpssVariable) mATTable.getValueAt(rowCount, 2);
          String viewName = getViewName(var);
          if (spssVarMap.containsKey(viewName)) {
            var = spssVarMap.get(viewName);
            mATTable.setValueAt(var, rowCount, 2);
          }
          tempList.add(var);
        }
      }
      // Variables that were selected before the rebuild are also added to selectedList.
      spssVarList.forEach(v -> {
        if (!tempList.contains(v)) {
          mSrcVarListRestri.getModel().addElement(v);
        }
        if (currentSelection.length > 0 && Arrays.stream(currentSelection).anyMatch(v::equals)) {
          selectedList.add(v);
        }
      });
    }
    // Focus goes to the first source variable with the arrow pointing right; if the source list is
    // empty in Attributes mode, the first table row is selected and the arrow points left.
    mATTable.clearSelection();
    if (mSrcVarListRestri.getModel().getSize() > 0) {
      mSrcVarListRestri.setSelection(new ISpssVariable[]{mSrcVarListRestri.getModel().getElementAt(0)});
      mAttributesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    } else if (mATTable.getRowCount() > 0) {
      if (mAttributesRadio.isSelected()) {
        mATTable.addRowSelectionInterval(0, 0);
        mAttributesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
      }
    }
    mATTable.repaint();
    notifyAttributeChanges();
  }

  private String getUUID(SpssVariable spssVar) {
    // The key is the originator value, a hyphen, then the sequence; originator 5 with sequence 12
    // gives "5-12", and no originator gives "-12".
    String uuID = "";
    LocallyUniqueId id = spssVar.getId();
    if (null != id) {
      if (null != id.getOriginator()) {
        uuID = "" + id.getOriginator().value();
      }
      uuID += "-" + id.getSequence();
    }
    return uuID;
  }

  private String getViewName(SpssVariable spssVar) {
    // Same rule as the arrow listener: the label with the name in brackets, or the name alone when
    // there is no label.
    String viewName = spssVar.getLabel();
    if (null == viewName || viewName.length() == 0) {
      viewName = spssVar.getName();
    }
    if (null != spssVar.getLabel() && spssVar.getLabel().length() > 0) {
      viewName += " [" + spssVar.getName() + "]";
    }
    return viewName;
  }

  private void notifyAttributeChanges() {
    // Each call builds a new list: empty in None mode, otherwise the table's variables in row
    // order, always tagged with the ATTRIBUTES area.
    List<SpssVariable> attributeTableVars = new ArrayList<>();
    if (mNoneRadio.isSelected()) {
      if (null != iRestrictionAttributeListenerList) {
        iRestrictionAttributeListenerList.forEach(iRestrictionAttributeListener -> {
          iRestrictionAttributeListener.onRestrictionAttributeListener(attributeTableVars,TransformationInfo.TransformationArea.ATTRIBUTES);
        });
      }
    } else {
      if (mATTable.getRowCount() > 0) {
        for (int rowCount = 0; rowCount < mATTable.getRowCount(); rowCount++) {
          attributeTableVars.add((SpssVariable) mATTable.getValueAt(rowCount, 2));
        }
      }
      if (null != iRestrictionAttributeListenerList) {
        iRestrictionAttributeListenerList.forEach(iRestrictionAttributeListener -> {
          iRestrictionAttributeListener.onRestrictionAttributeListener(attributeTableVars, TransformationInfo.TransformationArea.ATTRIBUTES);
        });
      }
    }
  }
  /**
   * This routine stores dialog controls to the dialogDataModel
   *
   * @param dialogDataModel object that has all the control values
   */
  protected void saveTabState(DialogDataModel dialogDataModel) {

    super.saveTabState(dialogDataModel);
    // Saves a copy of the row list; loadTabState clones each row, so the saved rows are not shared
    // with the new table.
    dialogDataModel.putObject(PROXMAP_RESTRICT_TABLE_VECTOR_KEY, new Vector<Vector>(mATTable.getDefaultTableModel().getDataVector()));

  }

  /**
   * This routine sets up the layout of the tab.
   *
   * @param panel JPanel object on which layout will be setup
   */
  private void setupViewPanel(JPanel panel) {

    // Each Insets is cloned before adjustment, so the changes stay local to this layout.
    GridBagConstraints gridBagConstraint = new GridBagConstraints();
    Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
    gridBagConstraint.weightx = 1;

    final int LABEL_HEIGHT = 23;
    final int VARLIST_HEIGHT = 18;
    final int ARROW_HEIGHT = 10;

    gridBagConstraint.fill = GridBagConstraints.HORIZONTAL;

    //-------
    Insets labelInsets1 = (Insets) insets.clone();
    labelInsets1.top += 10;

    gridBagConstraint.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraint.weighty = 0;
    JLabel label = DialogUtil.createLabel(mParent, "IDS_PROXMAP_RESTR_SOURCE_VARIABLES");
    label.setLabelFor(mSrcVarListRestri);
    // Source Variables
    gridBagConstraint.weightx = 1;
    gridBagConstraint.fill = GridBagConstraints.HORIZONTAL;
    Insets srcInset = (Insets) insets.clone();
    srcInset.left = 6;
    DialogUtil.addUsingGBL(panel, label, gridBagConstraint, 0, 0, 1, 1, LABEL_HEIGHT, srcInset);
    // Restriction radio buttons
    DialogUtil.addUsingGBL(panel, mNoneRadio, gridBagConstraint, 2, 1, 1, 1, LABEL_HEIGHT, insets);
    DialogUtil.addUsingGBL(panel, mAttributesRadio, gridBagConstraint, 2, 2, 1, 1, LABEL_HEIGHT, insets);

    //-----------
    Insets listInsets = (Insets) insets.clone();
    // Table indented an extra 27 to the left.
    listInsets.left = listInsets.left + 27;
    //Source variable list
    gridBagConstraint.weighty = 1;
    gridBagConstraint.weightx = 1;
    gridBagConstraint.fill = GridBagConstraints.BOTH;
    JScrollPane srcScrollPane = new JScrollPane(mSrcVarListRestri);
    // Source scroll pane asks only for the list's minimum size.
    srcScrollPane.setPreferredSize(mSrcVarListRestri.getMinimumSize());
    Insets srcVarListInset = (Insets) insets.clone();
    srcVarListInset.left = 6;
    DialogUtil.addUsingGBL(panel, srcScrollPane, gridBagConstraint, 0, 1, 1, 7, VARLIST_HEIGHT, srcVarListInset);

    //Attributes table
    JScrollPane scrollPane = new JScrollPane(mATTable);
    scrollPane.setPreferredSize(new Dimension(300, 100));
    DialogUtil.addUsingGBL(panel, scrollPane, gridBagConstraint, 2, 6, 1, 1, VARLIST_HEIGHT, listInsets);

    //Attribute arrow
    Insets btnInset = (Insets) DialogUtil.getArrowButtonInsets().clone();
    Insets buttonInsets = new Insets(0, btnInset.left,
        0, btnInset.right);

    // Zero weights and NONE fill keep the arrow at its own size; these settings stay in force for
    // the Define Transformation button and dimension panel added after it.
    gridBagConstraint.weightx = 0;
    gridBagConstraint.weighty = 0;
    gridBagConstraint.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(panel, mAttributesArrow, gridBagConstraint, 1, 6, 1, 1, ARROW_HEIGHT, buttonInsets);

    //Define transformation button
    Insets transformationInset = (Insets) DialogUtil.getStandardControlInsets().clone();
    transformationInset.top = 10;
    DialogUtil.addUsingGBL(panel, mDefineTransButton, gridBagConstraint, 2, 7, 1, 1, 13, transformationInset);

    //Labels for number of dimensions
    JPanel temppanel = new JPanel(new java.awt.FlowLayout(FlowLayout.LEADING));
    JLabel tempLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_RESTRI_NUMBER_DIMENSIONS");
    temppanel.add(tempLabel);
    temppanel.add(mNumberDimensionsLabel);
    DialogUtil.addUsingGBL(panel, temppanel, gridBagConstraint, 0, 8, 2, 1, LABEL_HEIGHT, labelInsets1);
    gridBagConstraint.weightx = 0;

  }

  /**
   * This routine is called when the number of dimensions changes.
   *
   * @param numOfDim number of dimension
   */
  public void numberDimChanged(int numOfDim) {
    // Stores the count, shows it in the label, updates the Define Transformation button for the
    // current mode, then tells the parent dialog whether this tab allows OK/Paste.
    numOfDims = numOfDim;
    mNumberDimensionsLabel.setText(String.valueOf(numOfDim));
    if (!mNoneRadio.isSelected()) {

      // default values
      boolean varsSizeEqualsTableRows = false;
      // In Attributes mode the button needs table rows and a selection; with
      // varsSizeEqualsTableRows fixed at false, the table and arrow always end up enabled.
      boolean defbtnEnabled = false;

      String numdimStr = String.valueOf(numOfDim);
      if (numdimStr.length() > 0) {
        boolean canVarSize = varsSizeEqualsTableRows == false
            && mATTable.getModel().getRowCount() == Integer.parseInt(numdimStr) ? true : false;
        defbtnEnabled = varsSizeEqualsTableRows == false
            && mATTable.getModel().getRowCount() > 0 && mATTable.getSelectedRows().length > 0 ? true : false;
      }

      mDefineTransButton.setEnabled(defbtnEnabled);
      mATTable.setEnabled(!varsSizeEqualsTableRows);
      mAttributesArrow.setEnabled(!varsSizeEqualsTableRows);
    } else {
      mDefineTransButton.setEnabled(false);
    }

    // Pushes the result of canEnableOKPaste to the parent dialog after every dimension change.
    getParentDlg().setEnableRestriTab(canEnableOKPaste());

  }

  protected boolean canEnableOKPaste() {
    if (!mNoneRadio.isSelected() && mAttributesRadio.isSelected()) {
      // Attributes mode needs more rows than dimensions: with 2 dimensions, 2 rows fail and 3
      // pass; None mode always passes.
      if (mATTable.getModel().getRowCount() <= numOfDims) {
        return false;
      }
    }

    return true;
  }

  public boolean validateTab() {
    if (!mNoneRadio.isSelected() && mAttributesRadio.isSelected()) {
      if (mATTable.getModel().getRowCount() <= numOfDims) {
        // Same rule as canEnableOKPaste; the warning receives numOfDims + 1 as the minimum row
        // count, and focus moves to the table.
        String error = getResString("IDS_PROXMAP_RESTRI_VALIDATION_FAILED_6");
        SpssAlertOptionPane.showWarningMessageDialog(this, String.format(error, numOfDims + 1), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
        mATTable.requestFocus();
        return false;
      }
    }
    return true;
  }

  /**
   * When the define transformations button is selected a dialog for defining the transformation of
   * the first selected row in the Restrict table is displayed; the result is then copied to the
   * other selected rows.
   */
  protected void onDefineTransformationRestrictionButton() {
    int rows[] = mATTable.getSelectedRows();
    if (rows.length > 0) {
      //Retrieve transformation info corresponding to the first row which is selected.
      TransformationInfo transInfo = (TransformationInfo) mATTable.getValueAt(rows[0], 1);

      //Define the transformation (update the transInfo accordingly)
      DefineTransformationSubDlg dlg = new DefineTransformationSubDlg(this.getParentDlg(), transInfo);
      this.runSubDialog(dlg);

      //Set the same transformation clone for the selected rows (Do not apply to the first selection)
      for (int i = 0; i < rows.length; i++) {
        // The first row keeps the edited object; every other selected row gets its own clone so a
        // later edit to one row leaves the rest alone, and a failed clone leaves that row's old
        // transformation.
        if (i != 0) {
          try {
            mATTable.getModel().setValueAt(transInfo.clone(), rows[i], 1);
          } catch (Exception e) {
            /* swallow */
          }
        }
      }

      //Notify attributes table to repaint given the updates
      mATTable.repaint();
    }

  }

  public void addIRestrictionAttributeListener(IRestrictionAttributeListener iRestrictionAttributeListener){
    // The new listener is sent the current table variables right away (an empty list in None
    // mode), matching what notifyAttributeChanges would send.
    iRestrictionAttributeListenerList.add(iRestrictionAttributeListener);
    List<SpssVariable> attributeTableVars = new ArrayList<>();
    if (mNoneRadio.isSelected()) {
      iRestrictionAttributeListener.onRestrictionAttributeListener(attributeTableVars,TransformationInfo.TransformationArea.ATTRIBUTES);
    } else {
      if (mATTable.getRowCount() > 0) {
        for (int rowCount = 0; rowCount < mATTable.getRowCount(); rowCount++) {
          attributeTableVars.add((SpssVariable) mATTable.getValueAt(rowCount, 2));
        }
      }
      iRestrictionAttributeListener.onRestrictionAttributeListener(attributeTableVars,TransformationInfo.TransformationArea.ATTRIBUTES);
    }
  }
}
