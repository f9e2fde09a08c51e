/*
 * Builds a horizontal toolbar of breakpoint-editing buttons for the light table editor and keeps
 * their enabled state and the position of their floating dialog in step with the editor. Four
 * buttons forward their clicks to the shared actions held by the editor's action manager, while
 * the exit button turns breakpoint display off directly. refreshControls asks each of those four
 * actions whether it is currently enabled. The two preference methods write and read the hosting
 * window's location under the same pair of keys, so a saved position is restored the next time the
 * toolbar is placed in its dialog.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.uitools.toolbar.MultiDockToolBarUI;
import com.qualara.uitools.toolbar.RaisedToolBarBorder;

import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class BreakpointsToolBar extends JToolBar 
{

   static String copyright(){return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";} //$NON-NLS-1$

   private JButton mExitModeBtn;
   private JButton mTogetherBtn;
   private JButton mVertBreakPointBtn;
   private JButton mHorzBreakPointBtn;
   private JButton mClearBtn;

   private LtEditorInfo mInfo;

   //properties to save toolbar location
   private static String kXLocation = "breakpoints_toolbar_xLocation";
   private static String kYLocation = "breakpoints_toolbar_yLocation";

   public BreakpointsToolBar(LtEditorInfo info)
   {
      super(LtResUtil.getString("BreakpointsToolBarTitle") , SwingConstants.HORIZONTAL);
      mInfo = info;

      UIDefaults defaults = UIManager.getLookAndFeelDefaults();
      setBorder(new RaisedToolBarBorder(defaults.getColor("ToolBar.shadow"),
                                        defaults.getColor("ToolBar.highlight")));

      // Floating is switched off unless the editor info reports a locked header.
      if (!mInfo.isLockedHeader())
          setFloatable(false);
   
      setupToolbar();
   }

   /**
    * Must run after setupToolbar has created the buttons, which the constructor guarantees; the
    * exit-mode button is not refreshed here and stays enabled.
    */
   public void refreshControls()
   {
      LtBaseAction action = mInfo.getActionManager().getAction("KeepTogether");
      mTogetherBtn.setEnabled(action.getMenuItemEnableStatus(mInfo.getEditorFrame()));

      action = mInfo.getActionManager().getAction("VerticalBreakpoint");
      mVertBreakPointBtn.setEnabled(action.getMenuItemEnableStatus(mInfo.getEditorFrame()));

      action = mInfo.getActionManager().getAction("HorizontalBreakpoint");
      mHorzBreakPointBtn.setEnabled(action.getMenuItemEnableStatus(mInfo.getEditorFrame()));

      action = mInfo.getActionManager().getAction("ClearBreakpoint");
      mClearBtn.setEnabled(action.getMenuItemEnableStatus(mInfo.getEditorFrame()));
   }

   public void applyToolBarPreference(Preferences toolBarNode)
   {
      Point loc = null;
      int x, y;

      // default toolbar position is 100 pixels below the top-left of the editor
      loc = getTopLevelAncestor().getLocation();
      x = loc.x;
      y = loc.y;

      x = toolBarNode.getInt(kXLocation, x);
      y= toolBarNode.getInt(kYLocation, y + 100);
      
      Window w = SwingUtilities.getWindowAncestor(this);
      // Only a toolbar hosted in BreakpointsToolBarDlg is moved; in any other window the stored
      // values are read but ignored.
      if (w instanceof BreakpointsToolBarDlg)
         w.setLocation(x,y);
   }

   public void saveToolBarPreference(Preferences toolbarNode)
   {
      // Saves the location of whatever window currently holds the toolbar, without the dialog-type
      // check that applyToolBarPreference makes.
      Window w = SwingUtilities.getWindowAncestor(this);  
      if (w != null)
      {
           Point loc = w.getLocation();
           if (loc != null)
           {
                 toolbarNode.putInt(kXLocation, loc.x);
                 toolbarNode.putInt(kYLocation, loc.y);
           }
      }
   }

   private void setupToolbar()
   {
      if (!UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel"))  //the Cobalt look and feel keeps its own toolbar UI
          setUI(new MultiDockToolBarUI());  
      setRollover(true);
      setMargin(new Insets(0,4,0,4));

      mExitModeBtn = LtEditorUtil.createIconButton("BPTBExitMode", true);
      // Leaving breakpoint mode only clears the flag and repaints; it does not close or hide the
      // window that holds the toolbar.
      mExitModeBtn.addActionListener(new AbstractAction(){

         public void actionPerformed(ActionEvent ev) 
         {
            mInfo.setDisplayBreakpoint(false);
            mInfo.getCanvas().repaint();
         }
      });
      add(mExitModeBtn);

      mTogetherBtn = LtEditorUtil.createIconButton("BPTBTogether", true);
      // Registering the manager's action object itself as the listener means a click runs the same
      // action instance whose enable status refreshControls reads.
      mTogetherBtn.addActionListener(mInfo.getActionManager().getAction("KeepTogether"));
      add(mTogetherBtn);

      mVertBreakPointBtn = LtEditorUtil.createIconButton("BPTBVertBreak", true);
      mVertBreakPointBtn.addActionListener(mInfo.getActionManager().getAction("VerticalBreakpoint"));
      add(mVertBreakPointBtn);

      mHorzBreakPointBtn = LtEditorUtil.createIconButton("BPTBHorzBreak", true);
      mHorzBreakPointBtn.addActionListener(mInfo.getActionManager().getAction("HorizontalBreakpoint"));
      add(mHorzBreakPointBtn);

      mClearBtn = LtEditorUtil.createIconButton("BPTBClear", true);
      mClearBtn.addActionListener(mInfo.getActionManager().getAction("ClearBreakpoint"));
      add(mClearBtn);
   }
}
