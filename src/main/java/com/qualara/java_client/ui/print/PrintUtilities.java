package com.qualara.java_client.ui.print;

import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Window;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.MediaTray;
import javax.print.attribute.standard.SheetCollate;
import javax.swing.SwingUtilities;

/**
 * Some convenience routines for printing ...
 *
 */
public class PrintUtilities
{

    /**
     * Simple print from a printable object that performs appropriate dialogs
     *
     * @param owner The frame that will be owner of the print dialogs
     * @param printable The printable object used during print
     */
    public static void print(final Window owner, final SpssPrintable printable)
    {
        // Make sure we can print this thingie
        if (null == printable) {

            // A null printable is ignored silently, with no dialog.
            return;
        }

        final PrinterJob printJob = PrinterJob.getPrinterJob();

        // Generate the print job title
        final String title = getPrintJobTitle(owner);
        // An empty title means no document was found; the job keeps its default name.
        if (title.length() > 0) {

            printJob.setJobName(title);
        }

        // The dialog is built on the event thread; the print itself runs on a separate worker
        // thread.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                // Show the dialog that allows the user to customize how it wants to print this thing ...
                final SpssPrintDialog printDialog = new SpssPrintDialog((javax.swing.JFrame) owner, printJob, printable.hasAnySelected(), true);
                // Cancelling the dialog ends here; printInit and the progress dialog are not
                // created.
                if (printDialog.isOK()) {
                    // Inform the printable of the selected printer so that it or it's decorations can adjust themselves
                    // for that specific printer
                    printable.setPrinterName(printJob.getPrintService().getName());

                    TraceSettings.tracePerformance("PrintUtilities.print( START )");

                    printable.setPrintSelection(printDialog.isPrintSelect());
                    printable.setModelViewsPrintOption(printDialog.getModelViewsPrintOption());

                    // printInit follows the selection and model-view settings, since it reads
                    // them.
                    printable.printInit();

                    final SpssProgressDlg pbd = new SpssProgressDlg(owner, ResUtil.getString("IDS_PRINT_PROGRESS_TITLE"));
                    printable.setProgessDlg(pbd);
                    printable.setProgressBarDetermineMode();

                    Runnable r = new Runnable() {

                        public void run() {
                            try {
                                // Set the paper size, copies and other attributes from the print dialog selections...
                                PrintRequestAttributeSet pset = new HashPrintRequestAttributeSet();
                                pset.add(new Copies(printDialog.getNumberOfCopies()));
                                if (printDialog.isCollate()) {
                                    pset.add(SheetCollate.COLLATED);
                                }
                                // Media tray selection (-1 means the default tray)
                                if (printable.getMediaTrayValue() != -1 && printJob.getPrintService().isAttributeCategorySupported(MediaTray.class)) {
                                    MediaTray mediaTray = null;
                                    switch (printable.getMediaTrayValue()) {
                                        case 0:
                                            mediaTray = MediaTray.TOP;
                                            break;
                                        case 1:
                                            mediaTray = MediaTray.MIDDLE;
                                            break;
                                        case 2:
                                            mediaTray = MediaTray.BOTTOM;
                                            break;
                                        case 3:
                                            mediaTray = MediaTray.ENVELOPE;
                                            break;
                                    }
                                    if (mediaTray != null && printJob.getPrintService().isAttributeValueSupported(mediaTray, null, null)) {
                                        pset.add(mediaTray);
                                    }
                                }

                                // Starts from a copy of the default page so the shared default
                                // object is not altered, then applies the viewer's paper and
                                // orientation.
                                PageFormat dlgPageFormat = (PageFormat)PrinterJob.getPrinterJob().defaultPage().clone();
                                if (printable instanceof OutputViewPrintable) {
                                    // The owner is cast to ITopWindow here, so an output printable
                                    // must be owned by such a window or a ClassCastException is
                                    // thrown.
                                    dlgPageFormat.setPaper(PageSetupUtil.getPaper(((ITopWindow)owner).getViewerPanel(), dlgPageFormat.getPaper()));
                                    dlgPageFormat.setOrientation(PageSetupUtil.getOrientation(((ITopWindow)owner).getViewerPanel(), dlgPageFormat.getOrientation()));
                                }
                                printJob.setPrintable(printable, dlgPageFormat);

                                // Tell the frame that is owner of the print that it is printing so it can lock things down
                                if (owner instanceof SpssFrame) {

                                    ((SpssFrame)owner).setIsPrinting(true);
                                }

                                // os.version is cut to its first whitespace-separated token during
                                // the job and restored afterwards; for example "10.0 build"
                                // becomes "10.0".
                                String osVesion = System.getProperty("os.version");
                                if (osVesion != null) {
                                    String osverArray[] = osVesion.split("\\s");
                                    if (osverArray.length > 0) {
                                        System.setProperty("os.version", osverArray[0]);
                                    }
                                }
                                printJob.print(pset);
                                // The value is not restored when print throws, so a failed job
                                // leaves the shortened value in place.
                                if (osVesion != null) {
                                    System.setProperty("os.version", osVesion);
                                }

                                printable.setProgessDlg(null);
                                if (printable instanceof OutputViewPrintable) {
                                    ((OutputViewPrintable)printable).showLongTableRowLableMessage();
                                }
                            } catch (PrinterException pe) {
                                pe.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            } finally {
                                // Tell the frame that is owner of the print that it is printing so it can unlock things
                                if (owner instanceof SpssFrame) {
                                    ((SpssFrame)owner).setIsPrinting(false);
                                }
                                // Runs whether or not printing succeeded: printing is unlocked,
                                // progress closed and the printable disposed, so it cannot be
                                // reused.
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {
                                        pbd.dispose();
                                    }
                                });
                                printable.dispose();

                                TraceSettings.tracePerformance("PrintUtilities.print( END )");
                            }
                        }
                    };

                    new Thread(r).start();

                    // The worker has already started; showing the progress dialog here lets it
                    // track the job.
                    pbd.setVisible(true);
                }
            }
        });
    }

    /**
     * Simple print from a printable object that performs appropriate dialogs
     *
     * @param owner The frame that will be owner of the print dialogs
     * @param printable The printable object used during print
     */
    public static void print(final Window owner, final OutputViewPrintable printable, final Vector<ViewerItem> itemsToPrint)
    {
        // Make sure we can print this thingie
        if (null == printable) {

            return;
        }

        final PrinterJob printJob = PrinterJob.getPrinterJob();

        // Generate the print job title
        final String title = getPrintJobTitle(owner);
        if (title.length() > 0) {

            printJob.setJobName(title);
        }

        // Show the dialog that allows the user to customize how it wants to print this thing ...
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                // Show the dialog that allows the user to customize how it wants to print this thing ...
                final SpssPrintDialog printDialog = new SpssPrintDialog((javax.swing.JFrame) owner, printJob, printable.hasAnySelected(), false);
                if (printDialog.isOK()) {
                    TraceSettings.tracePerformance("PrintUtilities.print( START )");

                    printable.setPrintSelection(printDialog.isPrintSelect());
                    printable.setModelViewsPrintOption(printDialog.getModelViewsPrintOption());

                    // Unlike the single-printable version, only the given viewer items are
                    // prepared.
                    printable.printInit(itemsToPrint);

                    final SpssProgressDlg pbd = new SpssProgressDlg(owner, ResUtil.getString("IDS_PRINT_PROGRESS_TITLE"));
                    printable.setProgessDlg(pbd);
                    printable.setProgressBarDetermineMode();

                    Runnable r = new Runnable() {

                        public void run() {
                            try {
                                // Set the paper size, copies and other attributes from the print dialog selections...
                                PrintRequestAttributeSet pset = new HashPrintRequestAttributeSet();
                                pset.add(new Copies(printDialog.getNumberOfCopies()));
                                if (printDialog.isCollate()) {
                                    pset.add(SheetCollate.COLLATED);
                                }
                                // Media tray selection (-1 means the default tray)
                                if (printable.getMediaTrayValue() != -1 && printJob.getPrintService().isAttributeCategorySupported(MediaTray.class)) {
                                    MediaTray mediaTray = null;
                                    switch (printable.getMediaTrayValue()) {
                                        case 0:
                                            mediaTray = MediaTray.TOP;
                                            break;
                                        case 1:
                                            mediaTray = MediaTray.MIDDLE;
                                            break;
                                        case 2:
                                            mediaTray = MediaTray.BOTTOM;
                                            break;
                                        case 3:
                                            mediaTray = MediaTray.ENVELOPE;
                                            break;
                                    }
                                    if (mediaTray != null && printJob.getPrintService().isAttributeValueSupported(mediaTray, null, null)) {
                                        pset.add(mediaTray);
                                    }
                                }

                                PageFormat dlgPageFormat = (PageFormat)PrinterJob.getPrinterJob().defaultPage().clone();
                                if (printable instanceof OutputViewPrintable) {
                                    // The owner is cast to ViewerFrame here, so this method
                                    // requires a viewer window as owner.
                                    dlgPageFormat.setPaper(PageSetupUtil.getPaper((ViewerFrame)owner, dlgPageFormat.getPaper()));
                                    dlgPageFormat.setOrientation(PageSetupUtil.getOrientation((ViewerFrame)owner, dlgPageFormat.getOrientation()));
                                }
                                printJob.setPrintable(printable, dlgPageFormat);

                                // Tell the frame that is owner of the print that it is printing so it can lock things down
                                if (owner instanceof SpssFrame) {

                                    ((SpssFrame)owner).setIsPrinting(true);
                                }

                                String osVesion = System.getProperty("os.version");
                                if (osVesion != null) {
                                    String osverArray[] = osVesion.split("\\s");
                                    if (osverArray.length > 0) {
                                        System.setProperty("os.version", osverArray[0]);
                                    }
                                }

                                // The attribute set carries copies, collation and tray; the page
                                // format was fixed by setPrintable above.
                                printJob.print(pset);
                                if (osVesion != null) {
                                    System.setProperty("os.version", osVesion);
                                }

                                printable.setProgessDlg(null);
                            } catch (PrinterException pe) {
                                pe.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            } finally {
                                // Tell the frame that is owner of the print that it is printing so it can unlock things
                                if (owner instanceof SpssFrame) {
                                    ((SpssFrame)owner).setIsPrinting(false);
                                }
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {
                                        pbd.dispose();
                                    }
                                });
                                printable.dispose();

                                TraceSettings.tracePerformance("PrintUtilities.print( END )");
                            }
                        }
                    };

                    new Thread(r).start();

                    pbd.setVisible(true);
                }
            }
        });
    }

    /**
     * Simple print from a printable object that does not show dialogs during print
     *
     * @param printable The printable object used during print
     */
    public static Thread printNoDialog(SpssPrintable printable)
    {
        // Returns null for a null printable; otherwise returns the started thread so callers can
        // join on it.
        Thread r = null;
        if (null == printable) {

            return r;
        }

        final PrinterJob printJob = PrinterJob.getPrinterJob();

        // The printable's own format is used, or the printer default when it has none.
        PageFormat pageFormat = printable.getPageFormat();
        if (pageFormat == null)
        	pageFormat = PrinterJob.getPrinterJob().defaultPage();
        printJob.setPrintable(printable, pageFormat);

        final Runnable runnable = new Runnable() {

            public void run() {
                try {
                    // Prints with no dialog or attributes, and any PrinterException is discarded,
                    // so failures go unreported.
                    printJob.print();
                } catch (PrinterException e) {
                }
            }
        };
        // The caller does not own the printable's disposal here; unlike print, nothing is disposed
        // afterwards.
        r = new Thread(runnable);
        r.start();
        return r;

    }

    /**
     * Returns a string to be used as a print job title. An empty string is
     * returned if the window has no document. The string will be of the format
     * "docname [name]" where "name" is the dataset name for a data editor or
     * the unique output document name for an output editor.
     *
     * @param frame The frame/window object that is to be printed
     *
     * @return String The print job title
     */
    private static String getPrintJobTitle(Window frame)
    {
        String ret = "";
        if (frame instanceof ITopWindow)
        {
            ICoreDocument coreDoc = ((ITopWindow) frame).getCoreDocument();

            if (coreDoc != null)
            {
                ret = coreDoc.getDocName();
                if (frame instanceof DataFrame)
                {
                    // Assumes a DataFrame always holds a DataDocument, and a ViewerFrame an
                    // OutputDocument, or the cast fails.
                    ret = ret + " [" + ((DataDocument) coreDoc).getDatasetName() + "]";
                }
                else if (frame instanceof ViewerFrame)
                {
                    String name = OutputManager.getOutputManager().getOutputDocumentUniqueName((OutputDocument)coreDoc);
                    ret = ret + " [" + name + "]";
                }

            }
        }
        return ret;
    }

}
