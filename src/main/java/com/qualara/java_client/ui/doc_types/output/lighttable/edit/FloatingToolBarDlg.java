/*
 * Wraps a FormatToolBar in a fixed-size dialog titled with the toolbar's component name; closing
 * the dialog hides both the dialog and the toolbar.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

public class FloatingToolBarDlg extends JDialog
{

   static String copyright(){return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";} //$NON-NLS-1$

   private FormatToolBar mToolBar;

   public FloatingToolBarDlg(Frame frame, FormatToolBar toolbar)
   {
      super(frame, toolbar.getName());
      mToolBar = toolbar;
      add(toolbar);
      setResizable(false);
      addWindowListener(new WindowHandler());
      pack();
   }

   class WindowHandler extends WindowAdapter
   {
      public void windowClosing(WindowEvent ev)
      {
         // Both are hidden rather than disposed, so the same dialog and toolbar can be shown
         // again.
         setVisible(false);
         mToolBar.setVisible(false);
      }
   }
}
