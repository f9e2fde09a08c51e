/*
 * Builds a read-only panel that lists syntax-editor keyboard shortcuts in two tables, each under
 * its own resource-text label. The constructor first fills two lists of keystroke/action pairs and
 * wraps each list in a two-column table model, a single-cell-selection table and a sized scroll
 * pane. It then lays the labels and scroll panes out in one column of a grid, and finally sets the
 * column widths. Keystroke text uses COMMAND on macOS and CTRL elsewhere; action text comes from
 * resource lookups.
 */
package com.qualara.shared.syntaxeditor;

import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.syntaxeditor.resources.SyntaxEditorResUtil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

  public class SyntaxKeyboardShortcutsPanel extends JPanel {
  
  JTable mNewKeystrokesTable;
  
  KeystrokesTableModel mNewKeystrokesTableModel;
  
  JScrollPane mNewKeystrokesTableScrollPane;
  
  JTable mExistingKeystrokesTable;
  
  KeystrokesTableModel mExistingKeystrokesTableModel;
  
  JScrollPane mExistingKeystrokesTableScrollPane;

  /**
   * Replaced in initComponents; the same list object is then handed to the first table model, so
   * the field and the model share it.
   */
  private ArrayList<KeystrokeActionInfo> mNewKeystokeActionsInfos = new ArrayList<KeystrokeActionInfo>();
  
  private ArrayList<KeystrokeActionInfo> mExistingKeystokeActionsInfos = new ArrayList<KeystrokeActionInfo>();
  
  /**
   * Equals the two preferred column widths set in setTableColumnWidths (180 + 420), so both
   * columns fit the scroll pane's preferred width.
   */
  private static final int KEYSTROKES_TABLE_WIDTH = 600;
  
  /**
   * The order matters: addComponents and setTableColumnWidths read the tables and scroll panes,
   * which stay null until initComponents has run.
   */
  public SyntaxKeyboardShortcutsPanel() {
    initComponents();
    addComponents();
    setTableColumnWidths(mNewKeystrokesTable);
    setTableColumnWidths(mExistingKeystrokesTable);
    // This only moves the anchor to row 0; the selection values are left unchanged, so no row
    // starts out selected.
    mNewKeystrokesTable.getSelectionModel().setAnchorSelectionIndex(0);
  }

  private void addComponents() {
    GridBagConstraints c = new GridBagConstraints();
    Insets stdInsets = new Insets(1, 2, 1, 2);
    int anchor = GridBagConstraints.FIRST_LINE_START;
    c.weightx = 0;
    c.weighty = 0;
    c.fill = GridBagConstraints.NONE;
    c.weightx = 1;
    c.weighty = 1;
    c.fill = GridBagConstraints.BOTH;
    JPanel topPanel = new JPanel(new GridBagLayout(), true);

    // Doubles only the left inset, giving (1, 4, 1, 2), so the labels and tables sit slightly
    // indented inside the outer panel.
    Insets  indentedStdInsets = new Insets(
        stdInsets.top, stdInsets.left * 2, stdInsets.bottom, stdInsets.right);
    
    // Labels get no weight and only horizontal fill, so extra vertical space goes to the tables
    // rather than to the label rows.
    c.weightx = 0;
    c.weighty = 0;
    c.fill = GridBagConstraints.HORIZONTAL;

    JLabel theLabel = new JLabel(SyntaxEditorResUtil.getString("IDS_SYNTAX_KEYSTROKE_NEW_LABEL"));
    // No mnemonic is shown on macOS; elsewhere the resource access key is underlined on the label.
    if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
        theLabel.setDisplayedMnemonic(SyntaxEditorResUtil.getAccessKey("IDS_SYNTAX_KEYSTROKE_NEW_LABEL"));
    }
    
    addUsingGBL(topPanel, theLabel, c, 0, 0, 1, 1, anchor, indentedStdInsets);
    // Linking the label to the table lets its mnemonic move focus to the table instead of to the
    // label.
    theLabel.setLabelFor(mNewKeystrokesTable);

    c.weightx = 1;
    c.weighty = 1;
    c.fill = GridBagConstraints.BOTH;
    addUsingGBL(topPanel, mNewKeystrokesTableScrollPane, c, 0, 1, 1, 1, anchor, indentedStdInsets);

    c.weightx = 0;
    c.weighty = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    theLabel = new JLabel(SyntaxEditorResUtil.getString("IDS_SYNTAX_KEYSTROKE_EXISTING_LABEL"));
    addUsingGBL(topPanel, theLabel, c, 0, 2, 1, 1, anchor, indentedStdInsets);
    theLabel.setLabelFor(mExistingKeystrokesTable);
    if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
        theLabel.setDisplayedMnemonic(SyntaxEditorResUtil.getAccessKey("IDS_SYNTAX_KEYSTROKE_EXISTING_LABEL"));
    }

    c.weightx = 1;
    c.weighty = 1;
    c.fill = GridBagConstraints.BOTH;
    addUsingGBL(topPanel, mExistingKeystrokesTableScrollPane, c, 0, 3, 1, 1, anchor, indentedStdInsets);

    // The constraints still carry weight 1 and BOTH fill from the last table row, so the inner
    // panel grows with this panel on both axes.
    setLayout(new GridBagLayout());
    addUsingGBL(this, topPanel, c, 0, 0, 1, 1, anchor, stdInsets);
  }

  /**
   * Adds a component to a GridBagLayout container, setting the given grid
   * position, span, anchor and insets (no insets when null) on the constraints.
   */
  public static void addUsingGBL(Container container, JComponent component,
      GridBagConstraints c,
      int gridx, int gridy, int gridwidth, int gridheight,
      int anchor, Insets insets)
  {
      c.gridx = gridx;
      c.gridy = gridy;
      c.gridwidth = gridwidth;
      c.gridheight = gridheight;
      c.anchor = anchor;
      if (null == insets)
          {
              // A fresh zero Insets is assigned, so a later change through c.insets cannot alter a
              // shared instance.
              c.insets = new Insets(0, 0, 0, 0);
          }
      else
          {
              c.insets = insets;
          }
      container.add(component, c);
  }
  
  /**
   * Builds a label the same way addComponents does, but adds the mnemonic only when the access-key
   * lookup returns a value, so a missing key leaves the label without one.
   */
  public static JLabel createLabel(String text)
  {
      JLabel label = new JLabel(SyntaxEditorResUtil.getString(text));
      if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
	  Integer mnemonicKey = SyntaxEditorResUtil.getAccessKey(text);
	  if (mnemonicKey != null) {
	      label.setDisplayedMnemonic(mnemonicKey.intValue());
	  }
      }
      return label;
  }

  /**
   * The model reports two columns, so the loop runs twice: column 0 gets (int)(100 * 1.8) = 180
   * pixels, and column 1 gets (int)(100 * 4.2) = 420 pixels.
   */
  protected void setTableColumnWidths(JTable table)
  {
      // Keystroke column is narrower than the action column
      for (int columnCount = 0; columnCount < table.getColumnModel().getColumnCount(); ++columnCount)
          {
              table.getColumnModel().getColumn(columnCount).setPreferredWidth(
                  (int)(columnCount == 0 ? (100 * 1.8) : (100 * 4.2)));
          }
  }

  private void initComponents() {
      // Keys built with modString, for example "CTRL+J" or "COMMAND+J", follow the platform;
      // literal entries such as "CTRL+SPACE", "ALT+UP" and "INSERT" stay the same on every
      // platform.
      String modString = OSInfo.getOSType() == OSInfo.OSType.MAC ? "COMMAND" : "CTRL";
      mNewKeystokeActionsInfos = new ArrayList<KeystrokeActionInfo>();
      // Rows appear in the order they are added here, since getValueAt indexes the list directly
      // by row.
      mNewKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+J", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_J")));
      mNewKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+U", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_U")));
      mNewKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+D", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_D")));
      mNewKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+Y", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_Y")));
      mNewKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+M", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_M")));
      mNewKeystokeActionsInfos.add(new KeystrokeActionInfo("ESCAPE", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_ESCAPE")));
      mNewKeystokeActionsInfos.add(new KeystrokeActionInfo("ALT+UP", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_ALT_UP")));
      mNewKeystokeActionsInfos.add(new KeystrokeActionInfo("ALT+DOWN", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_ALT_DOWN")));
      mNewKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+L", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_L")));
      mNewKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+T", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_T")));
      mNewKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+B", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_B")));

      mExistingKeystokeActionsInfos = new ArrayList<KeystrokeActionInfo>();
      mExistingKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+R", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_R")));
      mExistingKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+I", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_I")));
      mExistingKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+E", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_E")));
      mExistingKeystokeActionsInfos.add(new KeystrokeActionInfo("CTRL+SPACE", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_SPACE")));
      mExistingKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+SHIFT+NUMBER", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_SHIFT_NUMBER")));
      mExistingKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+NUMBER", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_NUMBER")));
      mExistingKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+EQUALS", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_EQUALS")));
      mExistingKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+MINUS", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_MINUS")));
      mExistingKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+G", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_G")));
      mExistingKeystokeActionsInfos.add(new KeystrokeActionInfo("INSERT", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_INSERT")));
      mExistingKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+C", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_C")));
      mExistingKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+X", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_X")));
      mExistingKeystokeActionsInfos.add(new KeystrokeActionInfo(modString + "+V", SyntaxEditorResUtil.getString("IDS_SYNTAX_SHORTCUT_CTRL_V")));

      
      mNewKeystrokesTableModel = new KeystrokesTableModel(mNewKeystokeActionsInfos);
      
      mNewKeystrokesTable = new JTable(mNewKeystrokesTableModel);
      
      // Together with cell selection, this limits the user to selecting one cell at a time; the
      // table cannot be edited because the model's isCellEditable returns false.
      mNewKeystrokesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      mNewKeystrokesTable.setCellSelectionEnabled(true);
     
      mNewKeystrokesTableScrollPane = new JScrollPane(mNewKeystrokesTable);
   
      // The two tables have the same width but different preferred heights (200 against 230 for
      // the second table).
      mNewKeystrokesTableScrollPane.setPreferredSize(
              new Dimension(KEYSTROKES_TABLE_WIDTH, 200));

      

      mExistingKeystrokesTableModel = new KeystrokesTableModel(mExistingKeystokeActionsInfos);
      mExistingKeystrokesTable = new JTable(mExistingKeystrokesTableModel);
      mExistingKeystrokesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      mExistingKeystrokesTable.setCellSelectionEnabled(true);
      
      mExistingKeystrokesTableScrollPane = new JScrollPane(mExistingKeystrokesTable);
  
      mExistingKeystrokesTableScrollPane.setPreferredSize(
              new Dimension(KEYSTROKES_TABLE_WIDTH, 230));
      
  }

 /**
  * An unchanging pair of display strings; the keystroke fills column 0 and the action fills column
  * 1.
  */
 class KeystrokeActionInfo {

     private String mKeystroke;

     private String mAction;

     public KeystrokeActionInfo(String keystroke, String action) {
         mKeystroke = keystroke;
         mAction = action;
     }

     public String getKeystroke() {
         return mKeystroke;
     }

     public String getAction() {
         return mAction;
     }
 }
    
/**
 * Serves rows straight from the given list instead of the superclass data vector, so the
 * DefaultTableModel storage stays unused for display.
 */
private class KeystrokesTableModel extends DefaultTableModel 
{
    private ArrayList<KeystrokeActionInfo> mKeystokeActionsInfos = new ArrayList<KeystrokeActionInfo>();
    
    ArrayList<String> mColumnNames = new ArrayList<String>();
    
    private KeystrokesTableModel(ArrayList<KeystrokeActionInfo> keystokeActionsInfos) 
    {
        // The list is kept by reference, not copied, so later changes to it show up in getRowCount
        // and getValueAt; nothing in this class sends a table event for such changes.
        mKeystokeActionsInfos = keystokeActionsInfos;
        initColNames();
    }
    
    /**
     * Adds the keystroke name and then the action name, matching the order of columns 0 and 1 in
     * getValueAt.
     */
    private void initColNames()
    {
        mColumnNames.add(SyntaxEditorResUtil.getString("IDS_SYNTAX_KEYSTROKE_COLUMN_NAME"));
        mColumnNames.add(SyntaxEditorResUtil.getString("IDS_SYNTAX_ACTION_COLUMN_NAME"));
    }

    public String getColumnName(int columnIndex)
    {
        // Any index other than 0 or 1 throws IndexOutOfBoundsException from the list.
        return mColumnNames.get(columnIndex);
    }
    
    public int getColumnCount() {
        // Must agree with the two names added in initColNames and with the two-way choice in
        // getValueAt.
        return 2;
        }
    
    // The list is still null while the superclass constructor runs
    public int getRowCount() {
        return (mKeystokeActionsInfos!= null)? mKeystokeActionsInfos.size() : 0;
    }

    public Object getValueAt(int row, int col) {
        // Column 0 gives the keystroke, and any other column index gives the action; a row outside
        // the list size throws from the list lookup.
        return (col == 0)? mKeystokeActionsInfos.get(row).getKeystroke() : mKeystokeActionsInfos.get(row).getAction() ;
    }
    
    public boolean isCellEditable(int row, int col)
    {
    	// Returning false for every cell keeps both tables read-only whatever the selection.
    	return false;
    }
}
}
