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
		PrintStream vOldErr = System.err;
		// System.err is replaced while the dialog is open and restored afterwards.
		System.setErr(ps);
		PageFormat vPageFormat;
		try
		{
			vPageFormat = vPrintJob.pageDialog(mTextPane.getPageFormat());
		}
		finally
		{
			System.setErr(vOldErr);
			ps.close();
		}
		// The page dialog's returned format is stored even when the dialog is cancelled.
		mTextPane.setPageFormat(vPageFormat);
	}
}
