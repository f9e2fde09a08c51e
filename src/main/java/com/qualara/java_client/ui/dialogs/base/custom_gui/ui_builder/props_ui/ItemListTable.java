package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.props_ui;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.BuilderFrame;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.CanvasObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.ComboBoxObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.ItemGroupObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.ListBoxObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.RadioGroupObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class ItemListTable extends JTable
{
  private BuilderFrame      mOwner;
  private CanvasObject      mCanvasObject;
  private Border            mCellBorder     = null;
  private TableCellRenderer mCellRenderer   = new DefCellRenderer();
  private boolean           mInLoadData;
  private HashMap<String, String> mOriginalIds = new HashMap<String, String>();

  /** constructor */
  public ItemListTable(BuilderFrame owner, CanvasObject obj)
  {
    mOwner = owner;
    mCanvasObject = obj;
    mInLoadData = false;
    init();
    loadData();
  }

  /** returns the canvas object associated with this table */
  public CanvasObject getCanvasObject()
  {
    return mCanvasObject;
  }

  /** return the cell renderer for the specified cell */
  public TableCellRenderer getCellRenderer(int row, int column)
  {
    TableCellRenderer renderer = getDefaultRenderer(getColumnClass(column));

    if (renderer instanceof JComponent)
    {
      ((JComponent) renderer).setBackground(Color.white);
      if (mCellBorder == null)
      {
        mCellBorder = BorderFactory.createEmptyBorder(1, 3, 1, 3);
      }
      ((JComponent) renderer).setBorder(mCellBorder);
    }

    return renderer;
  }

  public TableCellEditor getCellEditor(int row, int column)
  {
    TableCellEditor editor = super.getCellEditor(row, column);

    // Only radio groups have a mnemonic column. Using -1 for other controls means the test below
    // never matches.
    int colnum = mCanvasObject instanceof RadioGroupObject ? columnIndex(ColType.mnemonic) : -1;

    if (column == colnum && editor instanceof PropertiesPanel.MnemonicEditor)
    {
      Object val = getValueAt(row, column);
      // Primes the mnemonic editor with the current cell text before editing starts. A null value
      // is passed as an empty string.
      editor.getTableCellEditorComponent(this, val != null ? val.toString() : "", false, row, column);
    }

    return editor;
  }

  /*
   * Overridden to return the same renderer for every column type.
   */
  public TableCellRenderer getDefaultRenderer(Class<?> columnClass)
  {
    return mCellRenderer;
  }

  public boolean isCellEditable(int row, int column)
  {
    if (!super.isCellEditable(row, column))
    {
      return false;
    }

    // prevent nested groups from having sub groups
    if (mCanvasObject instanceof RadioGroupObject)
    {
      // A radio group nested inside an item group cannot have its own nested group, so the
      // checkbox is locked there.
      if (column == columnIndex(ColType.hasSubGroup))
      {
        if (mCanvasObject.getParent() instanceof ItemGroupObject)
        {
          return false;
        }
      }
    }

    return true;
  }

  public boolean editCellAt(int row, int column, EventObject e)
  {
    boolean editing = super.editCellAt(row, column, e);

    if (editing)
    {
      Component c = getEditorComponent();
      if (c instanceof JTextField)
      {
        final JTextField tf = (JTextField) c;

        tf.selectAll();

        // A double click places the caret after the first selectAll. Selecting again on a later
        // event turn restores the full selection.
        if (e instanceof MouseEvent && ((MouseEvent) e).getClickCount() > 1)
        {

          // Workaround - select all on a posted runnable for mouse events
          SwingUtilities.invokeLater(new Runnable()
          {
            @Override
            public void run()
            {
              tf.selectAll();
            }
          });
        }
      }
    }

    return editing;
  }

  /**
   * Overridden to support check for valid element IDs
   * */

  public void setValueAt(Object aValue, int row, int column)
  {
    int idCol = columnIndex(ColType.identifier);
    if (idCol == column)
    {
      // The checks run in order and stop at the first failure, so at most one warning is shown. A
      // null aValue would throw here, because toString is called without a check. The value is
      // rejected before it reaches the model, so the cell keeps its old contents.
      if (checkForDupId(aValue.toString(), row, true)
          || checkForInvalidId(aValue.toString(), true)
          || checkDuplicateIdInRadioItemSubGroup(aValue.toString(), true))
      {
        return;
      }
      Object oldId = getValueAt(row, column);
      if (!mInLoadData && oldId != null && oldId.toString().length() > 0 && !oldId.toString().equals(aValue.toString()))
      {
        String original = mOriginalIds.remove(oldId.toString());
        mOriginalIds.put(aValue.toString(), original != null ? original : oldId.toString());
      }
    }

    // if it's all good ...
    super.setValueAt(aValue, row, column);

    DefaultTableModel model = (DefaultTableModel) getModel();

    int defCol = columnIndex(ColType.isDefault);
    int subCol = mCanvasObject instanceof RadioGroupObject ? columnIndex(ColType.hasSubGroup) : -1;

    // Entering a non-empty value in the last row always adds a fresh blank row after it. This
    // keeps exactly one trailing empty row available for new items.
    if (aValue != null && aValue.toString().length() > 0 && row == getRowCount() - 1)
    {
      // add another blank row at the end if the user is adding to the last row
      model.setNumRows(getRowCount() + 1);

      // set default value
      if (column != defCol)
      {
        // New rows start with a null default flag. It is set to FALSE so the cell renders as a
        // boolean, unless this edit is itself setting that flag.
        model.setValueAt(Boolean.FALSE, row, defCol);
      }

      if (subCol > -1)
      {
        if (column != subCol)
        {
          model.setValueAt(Boolean.FALSE, row, subCol);
        }
      }

      // Only happens when the user types into a column other than the identifier, so that every
      // non-blank row gets an id.
      if (column != idCol)
      {
        // add a default identifier
        setDefaultIdentifier(row);
      }
    }
    else if ((aValue == null || aValue.toString().length() == 0) && rowEmpty(row) && row < getRowCount() - 1)
    {
      // remove empty row
      model.removeRow(row);
    }

    // handle is default checkbox
    if (column == defCol)
    {
      // if default was set to true ...
      if (Boolean.TRUE.equals(aValue))
      {
        // ... then clear the first other default flag that is set.
        for (int i = 0; i < getRowCount() - 1; i++)
        {
          if (i != row)
          {
            if (Boolean.TRUE.equals(model.getValueAt(i, defCol)))
            {
              // Clearing a flag goes to the model directly, so this override is not re-entered for
              // it.
              model.setValueAt(Boolean.FALSE, i, column);
              break;
            }
          }
        }
      }
    }

    // handle has sub group behavior
    // set default syntax if previously empty
    if (!mInLoadData && column == subCol)
    {
      handleRadioItemSyntaxDefaults(row);
    }
  }

  /** overridden to reset the color of the table headings */
  public void setEnabled(boolean enable)
  {
    getTableHeader().setForeground(enable ? Color.black : Color.darkGray);
    super.setEnabled(enable);
  }

  /**
   * Overridden to stop editing when a column is resized.
   */
  public void columnMarginChanged(ChangeEvent e)
  {
    if (isEditing())
    {
      // Commits the edit in progress before the column widths change, so the open editor does not
      // stay at the old size.
      getCellEditor().stopCellEditing();
    }

    super.columnMarginChanged(e);
  }

  /** Check for invalid IDs */
  private boolean checkForInvalidId(String id, boolean showUser)
  {
    if (id != null && id.contains(" "))
    {
      if (showUser)
      {
        SpssAlertOptionPane.showWarningMessageDialog(mOwner,
            BuilderResUtil.getString("IDS_IDS_CANT_HAVE_SPACES"), VersionInfo.getAppVersionString());
      }
      return true;
    }
    return false;
  }

  /** Check for duplicate IDs */
  private boolean checkForDupId(String id, int row, boolean showUser)
  {
    // An empty id is rejected, as is an id used by any canvas object or by another row of this
    // table. The row argument excludes the edited row, so re-entering the same id is allowed.
    if (id.length() == 0 || mOwner.getCanvas().findCanvasObject(id) != null || hasId(id, row))
    {
      if (showUser)
      {
        // warn that the ID is missing or already used
        SpssAlertOptionPane.showWarningMessageDialog(mOwner,
            id.length() == 0 ? BuilderResUtil.getString("IDS_MISSING_EL_ID_WARNING")
                : BuilderResUtil.getString("IDS_DUPLICATE_ID_WARNING"), VersionInfo.getAppVersionString());
      }
      return true;
    }

    return false;
  }

  private boolean checkDuplicateIdInRadioItemSubGroup(String id, boolean showUser)
  {
    if (mCanvasObject instanceof RadioGroupObject)
    {
      RadioGroupObject obj = (RadioGroupObject) mCanvasObject;
      int itemCount = obj.radioItemCount();
      for (int i = 0; i < itemCount; i++)
      {
        RadioItemDefinition item = obj.getRadioItem(i);
        if (item.getHasSubGroup())
        {
          int elementCount = item.getElementCount();
          for (int j = 0; j < elementCount; j++)
          {
            String elemId = item.getPanelElement(j).getControlId();
            // Compares against controls already nested under radio items. This keeps an item id
            // from clashing with a sub-group element id.
            if (id.toString().equals(elemId))
            {
              if (showUser)
              {
                SpssAlertOptionPane.showWarningMessageDialog(mOwner,
                    id.toString().length() == 0 ? BuilderResUtil.getString("IDS_MISSING_EL_ID_WARNING")
                        : BuilderResUtil.getString("IDS_DUPLICATE_ID_WARNING"),
                    VersionInfo.getAppVersionString());
              }
              return true;
            }
          }
        }
      }
    }

    return false;
  }

  /**
   * Sets the default syntax value for the row depending on whether it has a
   * nested group
   * */
  private void handleRadioItemSyntaxDefaults(int row)
  {
    if (mCanvasObject instanceof RadioGroupObject && row > -1) // just to be safe
    {
      int subCol = columnIndex(ColType.hasSubGroup);
      int synCol = columnIndex(ColType.syntax);

      Object hasSub = getValueAt(row, subCol);
      Object syntax = getValueAt(row, synCol);
      syntax = syntax == null ? "" : syntax;

      // The value may be a Boolean or a String, so it is compared through its text form.
      boolean hasSubGroup = hasSub != null && hasSub.toString().equals("true");
      if (hasSubGroup && syntax.toString().length() == 0)
      {
        // set default syntax whenever has sub group is set to true
        super.setValueAt(DialogDefinition.getSelfValue(), row, synCol);
      }
      else if (!hasSubGroup)
      {
        // if the sub group is unchecked and the syntax is still the default
        // then just clear it
        if (syntax.toString().equals(DialogDefinition.getSelfValue()))
        {
          super.setValueAt("", row, synCol);
        }
      }
    }
  }

  /** returns true if the specified id has already been used */
  private boolean hasId(String id, int row)
  {
    int idCol = columnIndex(ColType.identifier);

    for (int i = 0; i < getRowCount(); i++)
    {
      if (i != row)
      {
        Object value = getValueAt(i, idCol);
        if (value != null && value.toString().equals(id))
        {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Sets a default identifier for the specified row. The default identifier is
   * built from the canvas object's identifier and a suffix.
   */
  private void setDefaultIdentifier(int row)
  {
    int idCol = columnIndex(ColType.identifier);
    DefaultTableModel model = (DefaultTableModel) getModel();

    String id = mCanvasObject.getControlId();
    boolean done = false;

    // Each loop pulls a new suffix from the control definition, so every try gives a fresh id
    // until one is not a duplicate. For example, with id "radio1" the tries run "radio1_1",
    // "radio1_2" and so on.
    while (!done)
    {
      String defId = null;
      if (mCanvasObject instanceof RadioGroupObject)
      {
        defId = id + "_" + ((RadioGroupDefinition) mCanvasObject.getCtrlDef()).getNextSuffix();
      }
      else if (mCanvasObject instanceof ComboBoxObject || mCanvasObject instanceof ListBoxObject)
      {
        defId = id + "_" + ((ListDefinition) mCanvasObject.getCtrlDef()).getNextSuffix();
      }
      else
      {
        return;
      }

      if (!checkForDupId(defId, row, false))
      {
        model.setValueAt(defId, row, idCol);
        done = true;
      }
    }
  }

  /** loads data into the table */
  private void loadData()
  {
    mInLoadData = true;
    // Every setValueAt call below runs the full editing override, so the flag stops
    // handleRadioItemSyntaxDefaults from rewriting syntax for loaded items. The identifier checks
    // still run for each loaded value, and a rejected value leaves its cell empty.
    DefaultTableModel model = (DefaultTableModel) getModel();

    if (mCanvasObject instanceof RadioGroupObject)
    {
      RadioGroupObject obj = (RadioGroupObject) mCanvasObject;
      int numItems = obj.radioItemCount();
      model.setColumnCount(7);
      model.setNumRows(numItems + 1);

      for (int i = 0; i < numItems; i++)
      {
        RadioItemDefinition item = obj.getRadioItem(i);
        setValueAt(item.getControlId(), i, columnIndex(ColType.identifier));
        setValueAt(item.getTitle(), i, columnIndex(ColType.name));
        setValueAt(item.getTip(), i, columnIndex(ColType.tip));

        // mnemonic key can be null so we need to do a null check
        Integer key = item.getMnemonicKey();
        if (key != null)
        {
          char[] data = new char[1];
          // A stored mnemonic key is shown in the cell as a one-character string.
          data[0] = (char) key.intValue();
          setValueAt(new String(data), i, columnIndex(ColType.mnemonic));
        }

        setValueAt(item.getHasSubGroup(), i, columnIndex(ColType.hasSubGroup));
        setValueAt(item.getIsDefault(), i, columnIndex(ColType.isDefault));
        setValueAt(item.getControlSyntax(), i, columnIndex(ColType.syntax));
      }

      // set the cell editor for is default column
      TableColumn col = getColumnModel().getColumn(columnIndex(ColType.isDefault));
      col.setCellEditor(new ComboCellEditor());
      col.setPreferredWidth(40);

      // set the editor for the mnemonic column
      getColumnModel().getColumn(columnIndex(ColType.mnemonic)).setCellEditor(
          new PropertiesPanel.MnemonicEditor(new JTextField(new PropertiesPanel.LimitedPlainDocument(1), "", 2)));

      // set the cell editor for has sub group column
      col = getColumnModel().getColumn(columnIndex(ColType.hasSubGroup));
      col.setCellEditor(new ComboCellEditor());
      col.setPreferredWidth(60);
    }
    else if (mCanvasObject instanceof ComboBoxObject || mCanvasObject instanceof ListBoxObject)
    {
      ListDefinition obj = (ListDefinition) mCanvasObject.getCtrlDef();
      Vector items = obj.getListItems();
      int numItems = items.size();

      model.setColumnCount(4);
      model.setNumRows(numItems + 1);

      for (int i = 0; i < numItems; i++)
      {
        ListDefinition.ListItem item = (ListDefinition.ListItem) items.get(i);
        setValueAt(item.getTitle(), i, columnIndex(ColType.name));
        setValueAt(item.getIdentifier(), i, columnIndex(ColType.identifier));
        setValueAt(item.isDefaultItem(), i, columnIndex(ColType.isDefault));
        setValueAt(item.getSyntax(), i, columnIndex(ColType.syntax));
      }

      // set the cell editor for is default column
      getColumnModel().getColumn(columnIndex(ColType.isDefault)).setCellEditor(new ComboCellEditor());
    }

    mInLoadData = false;
  }

  /** saves the data in the table */
  protected void saveData()
  {
    if (mCanvasObject instanceof RadioGroupObject)
    {
      RadioGroupObject obj = (RadioGroupObject) mCanvasObject;
      int numItems = obj.radioItemCount();
      HashMap map = new HashMap();

      // save the sub items so that we don't lose them while removing
      // stuff from the radio group
      Vector grouped = new Vector();
      // Walks backwards so that removing item i never shifts the indices of items still to be
      // visited. Inserting at position 0 keeps grouped in the original order.
      for (int i = numItems - 1; i >= 0; i--)
      {
        RadioItemDefinition item = obj.getRadioItem(i);

        // Buttons are keyed by the old control id. If two items share an id, the later put wins,
        // and a renamed id finds its buttons through its original id.
        Vector buttons = obj.getRadioComponents(item);
        map.put(item.getControlId(), buttons);

        // remove the button
        grouped.add(0, obj.removeRadioItem(i));
      }

      // read the data from the table and add back buttons
      int row = 0;
      // Tracks the radio item index separately from the table row, because rows with no title are
      // skipped. For example, rows 0, 2 and 3 with titles become items 0, 1 and 2.
      int ro = 0;
      while (row < getRowCount())
      {
        String title = getStringValue(row, columnIndex(ColType.name));
        if (title == null || title.length() == 0)
        {
          // skip rows with no title
          ++row;
          continue;
        }

        String tip = getStringValue(row, columnIndex(ColType.tip));
        String id = getStringValue(row, columnIndex(ColType.identifier));
        String syntax = getStringValue(row, columnIndex(ColType.syntax));

        // the id is set on the item afterwards
        obj.addRadioItem(title, tip, null, -1);
        RadioItemDefinition item = obj.getRadioItem(ro);
        item.setControlId(id);
        item.setControlSyntax(syntax);

        String text = getStringValue(row, columnIndex(ColType.mnemonic));
        if (text.length() > 0)
        {
          // add uppercase key from mnemonic textfield
          item.setMnemonicKey((int) text.toUpperCase().charAt(0));
        }
        else
        {
          // reset to null key
          item.setMnemonicKey(null);
        }

        text = getStringValue(row, columnIndex(ColType.hasSubGroup));
        boolean hasSub = text != null && text.equalsIgnoreCase("true");
        item.setHasSubGroup(hasSub);
        if (hasSub)
        {
          // make sure this radio button gets the elements
          RadioItemDefinition def = null;
          String origId = mOriginalIds.containsKey(id) ? mOriginalIds.get(id) : id;
          Iterator iter = grouped.iterator();
          while (iter.hasNext())
          {
            RadioItemDefinition current = (RadioItemDefinition) iter.next();
            // Matches the old item by the row's original id, so an edited id still carries over
            // its nested panel elements.
            if (current.getControlId().equals(origId))
            {
              def = current;
              break;
            }
          }

          // transfer panel elements from def to this item
          if (def != null)
          {
            for (int i = 0; i < def.getElementCount(); i++)
            {
              item.addPanelElement(def.getPanelElement(i));
            }
            // Elements are cleared from the old definition once they are copied, so a second row
            // with the same id finds def empty and adds nothing.
            def.removePanelElements();

            // add sub radio items
            Vector buttons = (Vector) map.get(origId);
            // buttons is keyed by original item id and is expected to be present when def was found, since
            // both come from the same id in the first loop.
            Iterator iter2 = buttons.iterator();
            while (iter2.hasNext())
            {
              CanvasObject current = (CanvasObject) iter2.next();
              obj.buildRadioSubItem(current, item);
            }
          }
        }

        // handle default button
        text = getStringValue(row, columnIndex(ColType.isDefault));
        item.setIsDefault(text != null && text.equalsIgnoreCase("true"));

        row++;
        ro++;
      }
      mOriginalIds.clear();

    }
    else if (mCanvasObject instanceof ComboBoxObject || mCanvasObject instanceof ListBoxObject)
    {
      ListDefinition obj = (ListDefinition) mCanvasObject.getCtrlDef();
      Vector list = obj.getListItems();
      list.clear();

      // read the data from the table and add items
      for (int row = 0; row < getRowCount(); row++)
      {
        String title = getStringValue(row, columnIndex(ColType.name));
        if (title != null && title.length() != 0)
        {
          String id = getStringValue(row, columnIndex(ColType.identifier));
          String text = getStringValue(row, columnIndex(ColType.isDefault));
          String syntax = getStringValue(row, columnIndex(ColType.syntax));
          boolean isDef = text != null && text.equalsIgnoreCase("true");
          ListDefinition.ListItem item = new ListDefinition.ListItem(title, "", id);
          item.setIsDefaultItem(isDef);
          item.setSyntax(syntax);

          list.add(item);
        }
      }
    }
  }

  /** returns the column index given the ColType */
  private int columnIndex(ColType type)
  {
    // The column layout must match the order in which init adds columns. Radio groups use 7
    // columns; combo and list boxes use 4. Any other type falls back to 0.
    int index = 0;

    if (mCanvasObject instanceof RadioGroupObject)
    {
      if (type == ColType.identifier)
      {
        index = 0;
      }
      else if (type == ColType.name)
      {
        index = 1;
      }
      else if (type == ColType.tip)
      {
        index = 2;
      }
      else if (type == ColType.mnemonic)
      {
        index = 3;
      }
      else if (type == ColType.hasSubGroup)
      {
        index = 4;
      }
      else if (type == ColType.isDefault)
      {
        index = 5;
      }
      else if (type == ColType.syntax)
      {
        index = 6;
      }
      else
      {
        assert (false);
      }
    }
    else if (mCanvasObject instanceof ComboBoxObject || mCanvasObject instanceof ListBoxObject)
    {
      if (type == ColType.identifier)
      {
        index = 0;
      }
      else if (type == ColType.name)
      {
        index = 1;
      }
      else if (type == ColType.isDefault)
      {
        index = 2;
      }
      else if (type == ColType.syntax)
      {
        index = 3;
      }
      else
      {
        assert (false);
      }
    }
    else
    {
      assert (false);
    }

    return index;
  }

  private String getStringValue(int row, int col)
  {
    Object obj = getValueAt(row, col);
    // Null and empty cells both come back as "", so callers never see null.
    return obj != null && obj.toString().length() > 0 ? obj.toString() : "";
  }

  /** returns true if the specified row is empty */
  private boolean rowEmpty(int row)
  {
    boolean empty = true;

    boolean radio = mCanvasObject instanceof RadioGroupObject;

    DefaultTableModel model = (DefaultTableModel) getModel();
    // The last column is syntax, and the loop never checks it. The default column and the radio
    // nested-group column are skipped too. A row that holds only those values still counts as
    // empty.
    for (int col = 0; col < model.getColumnCount() - 1; col++)
    {
      // skip default flag
      if (col != columnIndex(ColType.isDefault))
      {
        // skip sub columns
        if (radio && col == columnIndex(ColType.hasSubGroup))
        {
          continue;
        }

        Object cell = model.getValueAt(row, col);
        if (cell != null && cell.toString().length() > 0)
        {
          empty = false;
          break;
        }
      }
    }

    return empty;
  }

  /** initialize ui stuff */
  private void init()
  {
    int colCount = 0;

    setAutoscrolls(true);
    setBackground(new Color(221, 221, 221));
    getTableHeader().setResizingAllowed(true);
    getTableHeader().setReorderingAllowed(false);
    // Columns are defined by hand below and must match columnIndex. Automatic creation would
    // replace them whenever the model's column count changes.
    setAutoCreateColumnsFromModel(false);
    setRowHeight(getRowHeight() + 2);

    TableColumn col = null;

    // add the identifier column
    col = new TableColumn(colCount++);
    col.setHeaderValue(BuilderResUtil.getString("IDS_IDENTIFIER"));
    addColumn(col);

    // add the name column
    col = new TableColumn(colCount++);
    col.setHeaderValue(BuilderResUtil.getString("IDS_NAME"));
    addColumn(col);

    if (mCanvasObject instanceof RadioGroupObject)
    {
      col = new TableColumn(colCount++);
      col.setHeaderValue(BuilderResUtil.getString("IDS_TIP"));
      addColumn(col);

      col = new TableColumn(colCount++);
      col.setHeaderValue(BuilderResUtil.getString("IDS_MNEMONIC_KEY"));
      addColumn(col);

      col = new TableColumn(colCount++);
      col.setHeaderValue(BuilderResUtil.getString("IDS_NESTED_GROUP"));
      addColumn(col);
    }

    col = new TableColumn(colCount++);
    col.setHeaderValue(BuilderResUtil.getString("IDS_DEFAULT"));
    addColumn(col);

    // add syntax column
    col = new TableColumn(colCount);
    col.setHeaderValue(BuilderResUtil.getString("IDS_SYNTAX"));
    addColumn(col);

    // use the custom renderer for strings
    setDefaultRenderer(String.class, mCellRenderer);

    // add delete listener
    AbstractAction deleteAction = new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        int row = getSelectedRow();
        int col = getSelectedColumn();
        if (row > -1 && col > -1)
        {
          DefaultTableModel model = (DefaultTableModel) getModel();
          // Delete on an identifier cell removes the whole row. On any other column it only clears
          // that cell. Both go to the model directly, so no blank row is added and no default is
          // set.
          if (col == columnIndex(ColType.identifier))
          {
            model.removeRow(row);
          }
          else
          {
            // clear the cell
            model.setValueAt("", row, col);
          }
        }
      }
    };

    // add table delete mapping to delete row
    getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "DeleteRow");
    getActionMap().put("DeleteRow", deleteAction);
  }

  // ********************** Innerclasses **********************

  // column types of the table
  enum ColType
  {
    identifier, name, tip, mnemonic, hasSubGroup, isDefault, syntax
  }

  /** custom cell renderer */
  class DefCellRenderer extends DefaultTableCellRenderer
  {
    Border mBorder = null;

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
        int row, int column)
    {

      // get the default cell component
      Component component = null;

      if (null == table)
      {
        return this;
      }

      // Non-empty strings are reshaped for bidirectional display when that mode is active.
      if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String) value).length() > 0)
      {
        value = ComponentState.prepareStringForBidiRendering((String) value);
        component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      }
      else
      {
        component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

      }

      // set the cell color
      boolean editable = table.isEnabled() && table.isCellEditable(row, column);
      // When the cell is selected and focused, the background from the superclass call is kept.
      if (isSelected && !hasFocus)
      {
        setBackground(Color.lightGray);
      }
      else if (isSelected && hasFocus)
      {
        // do nothing when selected and hasFocus
      }
      else
      {
        setBackground(table.isEnabled() ? Color.white : Color.lightGray);
      }
      setForeground(editable ? Color.black : Color.darkGray);

      // add border
      if (component instanceof JComponent)
      {
        if (mBorder == null)
        {
          mBorder = BorderFactory.createEmptyBorder(1, 3, 1, 3);
        }
        ((JComponent) component).setBorder(mBorder);
      }

      return component;
    }
  }

}
