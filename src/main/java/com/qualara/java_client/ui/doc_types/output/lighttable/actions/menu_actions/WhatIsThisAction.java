package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvas;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;

/**
 * Shows the help text mapped to the clicked cell's help id as a single tooltip-style popup below
 * the click point.
 */
public class WhatIsThisAction extends LtBaseAction
{
   static String copyright()
   {
      return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
   }
   /**
    * Approximate characters per tooltip line; each break goes at the first space at or after this
    * many characters, so words are never split.
    */
   private final int mLineBreak = 50;

   private Point clickPoint;

   /**
    * Static so at most one popup, with its window listener, exists across all instances;
    * hideTooltip clears all three together.
    */
   private static Popup sPopup = null;
   private static WindowAdapter sAdapter = null;
   private static Window sTopWindow = null;

   public WhatIsThisAction(LtEditorInfo refData)
   {
      super("WhatIsThis", refData);
   }

   /**
    * Enabled only when the click falls in area types 4, 5 or 6 and the cell there has a help id
    * with text in the help map.
    */
   public boolean getMenuItemEnableStatus(LtEditorFrame frame)
   {
      boolean enable = false;
      LightPivotTable oTable = mEditorInfo.getLightPivotTable();
      int areaType = oTable.getAreaType(clickPoint);

      if ((areaType == 4) || (areaType == 5)|| (areaType == 6))
      {
         String helpID = getCellHelpId(clickPoint);
         if ((helpID != null) && ((String) mEditorInfo.getHelpMap().get(helpID) != null))
            enable = true;
      }

      return enable;

   }

   public void actionPerformed(ActionEvent event)
   {

      LtCanvas oCanvas = mEditorInfo.getCanvas();

      if (oCanvas.getSelectionAreas().size() > 0)
      {
         // Closes any popup already showing so a second click does not leave an orphaned popup and
         // listener behind.
         hideTooltip();   //to ensure only one
         // extend JToolTip so the text is not too close to the
         // tip's corners
         JToolTip oToolTip = new JToolTip()
         {
            public Insets getInsets()
            {
               return new Insets(5, 10, 5, 10);
            }
         };

         String tipText = getTooltipText();
         oToolTip.setTipText(tipText);
         // Use its preferred size to center the tip on the click point
         Dimension prefSize = oToolTip.getPreferredSize();
         // Half the preferred width is subtracted from the screen x so the tip is centered
         // horizontally on the click.
         int halfWidth = prefSize.width / 2;

         oToolTip.setOpaque(true);

         // Use click point to place item
         Point actionPoint = clickPoint;
         // This converts clickPoint itself to screen coordinates, because actionPoint refers to
         // the same object; calling again without resetting the click point shifts it further.
         SwingUtilities.convertPointToScreen(actionPoint, oCanvas);

         // Hide the tip when it is clicked.
         oToolTip.addMouseListener(new MouseAdapter()
         {
            public void mousePressed(MouseEvent e)
            {
               hideTooltip();
            }

         });

         // Hide the tip when the top-most window is deactivated.
         Container oContainer = oCanvas.getTopLevelAncestor();
         // The deactivation listener is attached only when the canvas sits in a Window; otherwise
         // the tip closes only when clicked or replaced.
         if (oContainer instanceof Window)
         {
            sTopWindow = (Window) (oContainer);
            sAdapter = new WindowAdapter()
            {
               public void windowDeactivated(WindowEvent e)
               {
                  hideTooltip();
               }
            };
            sTopWindow.addWindowListener(sAdapter);
         }
         // Popup origin is 5 pixels below the click so the tip does not cover the point clicked.
         sPopup = PopupFactory.getSharedInstance().getPopup(oCanvas, oToolTip, actionPoint.x - halfWidth, actionPoint.y + 5);
         sPopup.show();
      }
   }//end of actionPerformed

   public Point getClickPoint()
   {
      return clickPoint;
   }

   public void setClickPoint(Point clickPoint)
   {
      this.clickPoint = clickPoint;
   }

   /**
    * utility to hide the currently displayed popup tip (there is only one
    * at any time). The listener and pointers are tidied up here.
    */
   public static void hideTooltip()
   {
      // removeListener first or this is bad if this hide() is called from it.
      if (null != sTopWindow)
      {
         // Dropping the listener before hiding means the popup is never hidden again through the
         // listener while it is being hidden.
         sTopWindow.removeWindowListener(sAdapter);
         sTopWindow = null;
         sAdapter = null;
      }

      if (null != sPopup)
      {
         sPopup.hide();
         sPopup = null;
      }
   }

   /**
    * get the help id of the cell at the given point, or null if there is none
    */
   private String getCellHelpId(Point clickPoint)
   {
      String helpID = null;
      LightPivotTable oTable = this.mEditorInfo.getLightPivotTable();
      Point locPoint = oTable.getHitTester().getCellLocation(clickPoint);
      if (locPoint == null)
         return helpID;

      // Walks every cell in the clicked cell's span, so a merged cell takes its help id from any
      // member cell that has one.
      Iterator iterator = oTable.getRangeCells(oTable.getCellSpanRect(locPoint.y, locPoint.x)).iterator();
      while (iterator.hasNext())
      {
         ArrayList<CellData> list = (ArrayList<CellData>) iterator.next();
         Iterator<CellData> celldataIter = list.iterator();
         while (celldataIter.hasNext())
         {
            CellData celldata = celldataIter.next();
            helpID = celldata != null ? celldata.getHelpId() : null;
            // Returning here stops the search at the first member cell with a help id, so a later
            // row cannot overwrite it.
            if (helpID != null)
               return helpID;
         }
      }
      return helpID;
   }

   private String getTooltipText()
   {
      String helpId = getCellHelpId(clickPoint);
      String whatIsThis = mEditorInfo.getHelpMap().get(helpId);

      // An empty string still goes through applyMultiLines, giving "<html></html>".
      if (whatIsThis == null)
         whatIsThis = "";   // leave zero length - no 'default' text defined
      return applyMultiLines(whatIsThis);
   }

   private String applyMultiLines(String whatIsThis)
   {
      StringBuffer sb = new StringBuffer(whatIsThis);
      int length = whatIsThis.length();

      // Insert <br> to acquire multi lines and break line without any break of word
      int count = 0;
      // The step adds count because every earlier insertion lengthened the buffer by four
      // characters; length stays that of the original text.
      for (int i = mLineBreak; i < length; i = i + mLineBreak + count)
      {
         char thisChar = sb.charAt(i);
         while ((thisChar != ' ') && (i < sb.length()))
         {
            thisChar = sb.charAt(i);
            i++;
         }

         // The break goes just after the space found. If no space is found, i reaches the buffer
         // end and <br> is appended there.
         sb.insert(i, "<br>");
         count++;
      }

      return "<html>" + sb.toString() + "</html>";
   }

}
