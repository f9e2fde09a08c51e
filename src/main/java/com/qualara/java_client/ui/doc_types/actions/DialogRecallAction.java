/*
 * Shows a popup of recalled procedure dialogs under a toolbar button and reopens the one picked.
 * The popup is rebuilt on each click from ProcedureDlgMgr's recall list, with one RecallItemAction
 * per entry. This action also listens for changes on every menu item, so the frame's status bar
 * tracks the item that is armed. Picking an entry looks up its procedure id in ActionCatalog, then
 * shows the procedure dialog, runs the command action, or drops the entry when the id is unknown.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.command.CommandAction;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DialogRecallAction extends SpssAction implements ChangeListener {
   public DialogRecallAction() {
      this("dialog_recall");
   }

   public DialogRecallAction(String name) {
      super(name);
      this.configureAction(true);
   }

   @Override
   public boolean getMenuItemEnableStatus(ITopWindow window) {
      // Enabled only while the recall list holds at least one entry.
      return ProcedureDlgMgr.getMgr().getRecallList().size() > 0;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      Object eventObject = e.getSource();
      // Only a button source is handled; any other source trips the assertion when assertions are
      // enabled.
      if (eventObject instanceof JButton) {
         SpssFrame frame = this.getFrame(((Container)e.getSource()).getParent());
         JPopupMenu menu = new JPopupMenu();

         for (ProcedureDlgMgr.RecallItem item : ProcedureDlgMgr.getMgr().getRecallList()) {
            menu.add(new DialogRecallAction.RecallItemAction(frame, item));
         }

         // Each item in the popup gets this action as change listener, which is how arming an item
         // reaches stateChanged.
         for(int i = 0; i < menu.getComponentCount(); ++i) {
            Component comp = menu.getComponent(i);
            if (comp instanceof JMenuItem) {
               JMenuItem mi = (JMenuItem)comp;
               mi.addChangeListener(this);
            }
         }

         // show the popup just below the button
         JButton btn = (JButton)eventObject;
         Rectangle btnBounds = btn.getBounds();
         int x = (int)btnBounds.getMinX();
         // The popup sits at the button's left edge, one pixel below its bottom edge. The bounds
         // are in the parent's coordinates, which is why the parent is passed to show.
         int y = (int)btnBounds.getMaxY() + 1;
         menu.show(btn.getParent(), x, y);
      } else {
         assert false;
      }

   }

   @Override
   public void stateChanged(ChangeEvent e) {
      Component comp = (Component)e.getSource();
      if (comp instanceof JMenuItem) {
         JMenuItem menuItem = (JMenuItem)comp;
         boolean fArmed = menuItem.isArmed();
         SpssFrame mainFrame = this.getFrame(((Container)e.getSource()).getParent());
         // When the item is not armed, null is passed instead of the item.
         mainFrame.updateStatusBarHelpText(fArmed ? menuItem : null);
      }

   }

   /**
    * Menu entry for one recall item, labelled with its procedure name. It keeps the frame that was
    * found when the popup was built, and that frame is the one the dialog is shown for.
    */
   class RecallItemAction extends AbstractAction {
      private SpssFrame mFrame;
      private ProcedureDlgMgr.RecallItem mItem;

      RecallItemAction(SpssFrame frame, ProcedureDlgMgr.RecallItem item) {
         this.mFrame = frame;
         this.mItem = item;
         this.putValue("Name", this.mItem.getProcedureName());
      }

      @Override
      public void actionPerformed(ActionEvent e) {
         SpssAction action = ActionCatalog.getActionCatalog().getSpssAction(this.mItem.getProcedureId());
         // A procedure id the catalog no longer returns causes the entry to be removed from the
         // recall list, so it is missing from the next popup built.
         if (action == null) {
            ProcedureDlgMgr.getMgr().removeRecallItem(this.mItem.getProcedureName(), this.mItem.getProcedureId());
         } else if (action instanceof ProcedureAction) {
            ProcedureDialogLoader.showDialog((ProcedureAction)action, this.mFrame);
         } else if (action instanceof CommandAction) {
            // Command actions receive the menu item's event as is; any other kind of SpssAction is
            // ignored.
            action.actionPerformed(e);
         }

      }
   }
}
