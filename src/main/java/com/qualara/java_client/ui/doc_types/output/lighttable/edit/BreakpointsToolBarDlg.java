/*
 * Hosts a BreakpointsToolBar in a fixed-size dialog titled with the toolbar's component name, and
 * closing the dialog switches breakpoint display off and repaints the canvas.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

public class BreakpointsToolBarDlg extends JDialog
{

   static String copyright(){return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";} //$NON-NLS-1$

   private LtEditorInfo mEditorInfo;

   public BreakpointsToolBarDlg(Frame frame, BreakpointsToolBar toolbar, LtEditorInfo info)
   {
      super(frame, toolbar.getName());
      mEditorInfo = info;
      add(toolbar);
      setResizable(false);
      addWindowListener(new WindowHandler());
      pack();
   }

   class WindowHandler extends WindowAdapter
   {
      public void windowClosing(WindowEvent ev)
      {
         // JDialog hides on close by default, so this handler only has to bring the editor state
         // in line.
         mEditorInfo.setDisplayBreakpoint(false);
         mEditorInfo.getCanvas().repaint();
      }
   }
}
