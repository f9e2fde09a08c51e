/*
 * Prints the text pane's contents. actionPerformed builds print options, carrying over the pane's
 * page format when one is set. It then finds the frame that owns the event source and passes a
 * TextPrintable to PrintUtilities. getFrame walks up the component tree and follows a popup menu
 * to the component that invoked it.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.print.PrintOptions;
import com.qualara.java_client.ui.print.PrintUtilities;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextPrintable;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;

public class PrintAction extends BaseTextAction
{
	public PrintAction(SpssTextPane pTextPane)
	{
		super("Print", pTextPane);
	}
	
	/**
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		PrintOptions vOptions = new PrintOptions();
		PageFormat vPageFormat = mTextPane.getPageFormat();
		// With no page format on the pane, the options keep their own default format.
		if(vPageFormat != null)
		{
			vOptions.setPageFormat(vPageFormat);
		}
		
		// The event source is cast to Container, so it must be a component such as a menu item.
		JFrame vFrame = getFrame((Container) e.getSource());
		PrintUtilities.print(vFrame, new TextPrintable(mTextPane, vOptions));
	}
	
    /**
     * return parent JFrame of the given component.
     */
    public JFrame getFrame(Component pComp)
    {
        Component vParent = pComp;
        while (vParent != null)
        {
            if (vParent instanceof JFrame)
            {
                break;
            }
            else if (vParent instanceof JPopupMenu)
            {
                vParent = ((JPopupMenu)vParent).getInvoker();
            }
            else
            {
                vParent = vParent.getParent();
            }
        }
        // Null when the chain ends without reaching a JFrame.
        return (vParent != null ? (JFrame)vParent : null);
    }
}
