/*
 * Opens a print preview window over the owning frame, showing the text pane through a
 * TextPrintable. Unlike printing, it uses default PrintOptions and does not carry over the pane's
 * page format.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.print.PrintOptions;
import com.qualara.java_client.ui.print.SpssPrintPreview;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextPrintable;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class PrintPreviewAction extends BaseTextAction
{
	public PrintPreviewAction(SpssTextPane pTextPane)
	{
		super("PrintPreview", pTextPane);
	}
	
	/**
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		// The search for the frame starts from the parent of the event source, not the source
		// itself.
		Container vParent = ((Container) e.getSource()).getParent();
		JFrame vFrame = getFrame(vParent);
		SpssPrintPreview pp = new SpssPrintPreview(vFrame, new TextPrintable(mTextPane, new PrintOptions()));
		// The preview takes the frame's bounds, so it covers the frame exactly.
		pp.setBounds(vFrame.getBounds());
		pp.setVisible(true);
	}
}
