package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;

import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class PrintSetupAction extends BaseTextAction
{
	public PrintSetupAction(SpssTextPane pTextPane)
	{
		super("PrintSetup", pTextPane);
	}
	
	/**
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		PrinterJob vPrintJob = PrinterJob.getPrinterJob();
		// discard error output produced by the page dialog
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		// System.err is replaced and never restored, so later error output also goes to this
		// closed stream.
		System.setErr(ps);
		PageFormat vPageFormat = vPrintJob.pageDialog(mTextPane.getPageFormat());
		ps.close();
		// The page dialog's returned format is stored even when the dialog is cancelled.
		mTextPane.setPageFormat(vPageFormat);
	}
}
