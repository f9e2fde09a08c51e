package com.qualara.java_client.ui.doc_types.output.lighttable.edit;

import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LtFontManager;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.uitools.toolbar.MultiDockToolBarUI;
import com.qualara.uitools.toolbar.RaisedToolBarBorder;

import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * Formatting toolbar of the light table editor: font family and size of the selected cells,
 * bold, italic and underline, the horizontal alignment, and the table look and pivoting trays.
 * Every control is bound to the matching action of the editor's action manager; the controls
 * follow the current selection through refreshControls.
 */
@SuppressWarnings("serial")
public class FormatToolBar extends JToolBar
{
   // Logical font sizes offered in the size combo.
   private static final String[] FONT_SIZES = { "6", "7", "8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "28", "36" };

   // Properties to save the toolbar's state.
   private static String kVisible = "format_toolbar_visible";
   /**
    * Keys inside the preferences node passed to applyToolBarPreference and saveToolBarPreference.
    */
   private static String kXLocation = "format_toolbar_xLocation";
   private static String kYLocation = "format_toolbar_yLocation";

   private final LtEditorInfo mInfo;

   private JComboBox mFontFaceCombo;
   private JComboBox mFontSizeCombo;
   private JToggleButton mBoldBtn;
   private JToggleButton mItalicBtn;
   private JToggleButton mUnderlineBtn;
   private JToggleButton mLeftAlignBtn;
   private JToggleButton mCenterAlignBtn;
   private JToggleButton mRightAlignBtn;
   private JButton mTableLooksBtn;
   private JButton mPivotingTraysBtn;

   // Set while the controls are being updated from the selection, so the updates are not taken
   // for user choices.
   private boolean mRefreshing = false;

   public FormatToolBar(LtEditorInfo info)
   {
      super(LtResUtil.getString("FormatToolBarTitle"), SwingConstants.HORIZONTAL);
      mInfo = info;
      setName(LtResUtil.getString("FormatToolBarTitle"));

      UIDefaults defaults = UIManager.getLookAndFeelDefaults();
      // The colours are read once, from the look and feel active when the toolbar is built.
      setBorder(new RaisedToolBarBorder(defaults.getColor("ToolBar.shadow"),
                                        defaults.getColor("ToolBar.highlight")));

      // The toolbar can be dragged loose only when the header is locked.
      if (!mInfo.isLockedHeader())
         setFloatable(false);

      setupToolbar();
   }

   /**
    * Takes the enabled state of each control from its action, and shows the font and alignment
    * of the first selected cell.
    */
   public void refreshControls()
   {
      // Set before any control changes, because setSelectedItem on a combo fires its action
      // listeners. The flag keeps those events from applying the font again.
      mRefreshing = true;
      // The finally block clears the flag even if an action throws. Otherwise every later user
      // change would be ignored.
      try
      {
         refreshEnabled(mFontFaceCombo, "FontFamily");
         refreshEnabled(mFontSizeCombo, "FontSize");
         refreshEnabled(mBoldBtn, "FontBold");
         refreshEnabled(mItalicBtn, "FontItalic");
         refreshEnabled(mUnderlineBtn, "FontUnderline");
         refreshEnabled(mLeftAlignBtn, "LeftAlign");
         refreshEnabled(mCenterAlignBtn, "CenterAlign");
         refreshEnabled(mRightAlignBtn, "RightAlign");
         refreshEnabled(mTableLooksBtn, "TableLooks");
         refreshEnabled(mPivotingTraysBtn, "PivotingTrays");

         // Only the toggles have a checked state. The combos and the two dialog buttons only
         // follow their enabled state.
         refreshChecked(mBoldBtn, "FontBold");
         refreshChecked(mItalicBtn, "FontItalic");
         refreshChecked(mUnderlineBtn, "FontUnderline");
         refreshChecked(mLeftAlignBtn, "LeftAlign");
         refreshChecked(mCenterAlignBtn, "CenterAlign");
         refreshChecked(mRightAlignBtn, "RightAlign");

         Font font = getSelectionFont();
         // With no usable selection the combos keep the values they last showed.
         if (font != null)
         {
            mFontFaceCombo.setSelectedItem(font.getFamily());
            // The combo offers logical sizes; the font carries the physical one.
            mFontSizeCombo.setSelectedItem(Integer.toString(LtFontManager.physicalToLogicalSize(font.getSize())));
         }
      }
      finally
      {
         mRefreshing = false;
      }
   }

   private void refreshEnabled(java.awt.Component control, String actionId)
   {
      LtBaseAction action = mInfo.getActionManager().getAction(actionId);
      // Every id used here must have an action in the manager; the result is used without a null
      // check.
      control.setEnabled(action.getMenuItemEnableStatus(mInfo.getEditorFrame()));
   }

   private void refreshChecked(AbstractButton button, String actionId)
   {
      LtBaseAction action = mInfo.getActionManager().getAction(actionId);
      button.setSelected(action.getMenuItemCheckStatus(mInfo.getEditorFrame()));
   }

   // The font of the area of the first selected cell; null with no selection.
   private Font getSelectionFont()
   {
      LightPivotTable table = mInfo.getLightPivotTable();
      // Without a table or a selection manager the combos are left as they are.
      if (table == null || mInfo.getSelectionMgr() == null)
         return null;
      ArrayList<ExCellData> cells = mInfo.getSelectionMgr().getSelectedExCells();
      // Only the first selected cell counts, so a mixed selection shows the font of the first
      // cell's area.
      if (cells == null || cells.isEmpty() || cells.get(0) == null)
         return null;
      int areaType = LtEditorUtil.getCellAreaType(table, cells.get(0));
      // The font comes from the cell's area, not from the cell, so all cells of one area show the
      // same font.
      return LtEditorUtil.getAreaFont(table, areaType);
   }

   /**
    * Places the floating toolbar window at its saved location (by default just below the
    * editor's top-left corner) and shows or hides the toolbar as saved.
    */
   public void applyToolBarPreference(Preferences toolBarNode)
   {
      // With nothing saved, the toolbar is shown.
      setVisible(toolBarNode.getBoolean(kVisible, true));

      Window w = SwingUtilities.getWindowAncestor(this);
      // The location applies only while the toolbar floats in its own dialog and that dialog is in
      // a window. A docked toolbar keeps its place.
      if (w instanceof FloatingToolBarDlg && getTopLevelAncestor() != null)
      {
         // Default example: with the owner window at (100, 200), the toolbar window goes to (100,
         // 250).
         Point loc = w.getOwner() != null ? w.getOwner().getLocation() : new Point(0, 0);
         int x = toolBarNode.getInt(kXLocation, loc.x);
         int y = toolBarNode.getInt(kYLocation, loc.y + 50);
         w.setLocation(x, y);
      }
   }

   /**
    * Stores the visibility and the location of the window holding the toolbar.
    */
   public void saveToolBarPreference(Preferences toolBarNode)
   {
      toolBarNode.putBoolean(kVisible, isVisible());
      Window w = SwingUtilities.getWindowAncestor(this);
      // The location is stored only while floating. A docked toolbar leaves the last floating
      // position saved.
      if (w instanceof FloatingToolBarDlg)
      {
         Point loc = w.getLocation();
         toolBarNode.putInt(kXLocation, loc.x);
         toolBarNode.putInt(kYLocation, loc.y);
      }
   }

   private void setupToolbar()
   {
      // The check matches a substring of the look and feel's name, not its class.
      if (!UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel"))  //the Cobalt look and feel keeps its own toolbar UI
         setUI(new MultiDockToolBarUI());
      setRollover(true);
      setMargin(new Insets(0, 4, 0, 4));

      mFontFaceCombo = LtEditorUtil.createFontFaceCombo(false);
      mFontFaceCombo.addActionListener(guarded("FontFamily"));
      add(mFontFaceCombo);

      mFontSizeCombo = LtEditorUtil.createFontSizeCombo(FONT_SIZES, true);
      mFontSizeCombo.addActionListener(guarded("FontSize"));
      add(mFontSizeCombo);
      addSeparator();

      mBoldBtn = addToggle("TBBold", "FontBold");
      mItalicBtn = addToggle("TBItalic", "FontItalic");
      mUnderlineBtn = addToggle("TBUnderline", "FontUnderline");
      addSeparator();

      mLeftAlignBtn = addToggle("TBLeftAlign", "LeftAlign");
      mCenterAlignBtn = addToggle("TBCenterAlign", "CenterAlign");
      mRightAlignBtn = addToggle("TBRightAlign", "RightAlign");
      addSeparator();

      // The dialog buttons are bound straight to their actions, without the refresh guard.
      // refreshControls only enables or disables them and never fires them.
      mTableLooksBtn = LtEditorUtil.createIconButton("TBTableLooks", true);
      mTableLooksBtn.addActionListener(mInfo.getActionManager().getAction("TableLooks"));
      add(mTableLooksBtn);

      mPivotingTraysBtn = LtEditorUtil.createIconButton("TBPivotingTrays", true);
      mPivotingTraysBtn.addActionListener(mInfo.getActionManager().getAction("PivotingTrays"));
      add(mPivotingTraysBtn);
   }

   private JToggleButton addToggle(String iconName, String actionId)
   {
      JToggleButton button = LtEditorUtil.createIconToggleButton(iconName, true);
      button.addActionListener(guarded(actionId));
      add(button);
      return button;
   }

   // The action of the given id, passed on only for user changes (not while refreshing).
   private ActionListener guarded(final String actionId)
   {
      // The action is looked up when the event arrives, not when the control is built.
      return e -> {
         if (!mRefreshing)
            mInfo.getActionManager().getAction(actionId).actionPerformed(e);
      };
   }
}
