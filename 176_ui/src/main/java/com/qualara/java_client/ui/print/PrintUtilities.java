/*
 * Runs print jobs for application windows. Both dialog-driven print overloads show the print
 * dialog on the event thread. On OK they configure the printable and open a progress dialog, then
 * call PrinterJob.print on a worker thread with an attribute set built from the dialog's choices.
 * Afterwards they close the progress dialog on the event thread and dispose the printable.
 * printNoDialog prints with the printable's own page format on a new thread and returns that
 * thread. While a job prints, the JVM-wide os.version property is temporarily replaced, so other
 * threads see the shortened value until it is restored.
 */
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
import com.qualara.java_client.ui.segment.MilestoneMgr;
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
import javax.print.attribute.standard.Sides;
import javax.swing.SwingUtilities;

/**
 * This class provides common functions for print.
 */
public class PrintUtilities {

    /**
     * This method prints an object that implements SpssPrintable in the background and display progress bar to user.
     * 
     * @param parent The parent screen 
     * @param printable The printable object
     */
    public static void print(final Window parent, final SpssPrintable printable) {
        // A null printable returns at once, before any printer job or dialog is created.
        if (printable == null) {
            return;
        }
        // The job name is set only when the title is non-empty; a parent that is not an
        // ITopWindow, or one without a document, yields "" and the job keeps its default name.
        final PrinterJob printJob = PrinterJob.getPrinterJob();
        String docName = getPrintJobTitle(parent);
        if (docName.length() > 0) {
            printJob.setJobName(docName);
        }

        // The dialog and all setup run later on the event dispatch thread, so this method returns
        // before the user has answered the dialog.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Passes true as the last argument here, where the viewer-items overload passes
                // false.
                final SpssPrintDialog dlg = new SpssPrintDialog(parent, printJob, printable.hasAnySelected(), true);
                // Only when the user confirms is the printable configured, the progress dialog
                // created and the worker thread started.
                if (dlg.isOK()) {

                    // Add milestone code for trial version
                    MilestoneMgr.addMilestoneForTrialUser(null, "file_print", "UIWithoutMilestone");

                    // Records on the printable the name of the print service currently held by the
                    // same printJob that was handed to the dialog.
                    printable.setPrinterName(printJob.getPrintService().getName());
                    TraceSettings.tracePerformance("PrintUtilities.print( START )");
                    printable.setPrintSelection(dlg.isPrintSelect());
                    printable.setModelViewsPrintOption(dlg.getModelViewsPrintOption());
                    // printInit runs after the selection and model-view options are set, so those
                    // options are already in place when it runs.
                    printable.printInit();

                    // Create and display progress dialog for application modal long running job
                    final SpssProgressDlg pbd = new SpssProgressDlg(parent, ResUtil.getString("IDS_PRINT_PROGRESS_TITLE"));
                    // The printable receives the progress dialog so it can report progress while
                    // printing; it is detached again after the print call returns.
                    printable.setProgessDlg(pbd);
                    printable.setProgressBarDetermineMode();

                    // Everything in this runnable executes on a separate worker thread, off the
                    // event dispatch thread.
                    Runnable runnable = new Runnable() {

                        public void run() {
                            try {

                                // Copies is always added, collation only when the dialog asks for
                                // it, and exactly one Sides value is always added: duplex or
                                // one-sided.
                                PrintRequestAttributeSet attrs = new HashPrintRequestAttributeSet();
                                attrs.add(new Copies(dlg.getNumberOfCopies()));
                                if (dlg.isCollate()) {
                                    attrs.add(SheetCollate.COLLATED);
                                }
                                if (dlg.isDuplex()) {
                                    attrs.add(Sides.DUPLEX);
                                } else {
                                    attrs.add(Sides.ONE_SIDED);
                                }

                                // A tray value of -1 adds no tray attribute; otherwise 0 to 3 map
                                // to top, middle, bottom and envelope, e.g. 2 gives BOTTOM, while
                                // 7 falls to the default branch, leaves tray null and adds
                                // nothing.
                                if (printable.getMediaTrayValue() != -1) {
                                    if (printJob.getPrintService().isAttributeCategorySupported(MediaTray.class)) {
                                        MediaTray tray = null;
                                        switch (printable.getMediaTrayValue()) {
                                        case 0:
                                            tray = MediaTray.TOP;
                                            break;
                                        case 1:
                                            tray = MediaTray.MIDDLE;
                                            break;
                                        case 2:
                                            tray = MediaTray.BOTTOM;
                                            break;
                                        case 3:
                                            tray = MediaTray.ENVELOPE;
                                            break;
                                        default:
                                            // Leave as the automatic/default if you don't know the value
                                            break;
                                        }

                                        // If the value is supported then set the attribute
                                        if (tray != null && printJob.getPrintService().isAttributeValueSupported(tray, null, null)) {
                                            // The tray is added only when the service supports
                                            // both the MediaTray category and this particular
                                            // value, otherwise the printer's own tray choice
                                            // stands.
                                            attrs.add(tray);
                                        }
                                    }
                                }

                                // Works on a copy of the default page so the paper and orientation
                                // changes below apply only to this job's format.
                                PageFormat pageFormat = (PageFormat) PrinterJob.getPrinterJob().defaultPage().clone();

                                // For output-view printables the paper and orientation come from
                                // the page setup of the parent's viewer panel; parent must then be
                                // an ITopWindow, or the cast throws and the exception is only
                                // printed by the catch below.
                                if (printable instanceof OutputViewPrintable) {
                                    pageFormat.setPaper(PageSetupUtil.getPaper(((ITopWindow) parent).getViewerPanel(), pageFormat
                                            .getPaper()));
                                    pageFormat.setOrientation(PageSetupUtil.getOrientation(((ITopWindow) parent).getViewerPanel(),
                                            pageFormat.getOrientation()));
                                }

                                printJob.setPrintable(printable, pageFormat);

                                // The printing flag is set just before printing and is reset in
                                // the finally block, so it is cleared even when printing fails.
                                if (parent instanceof SpssFrame) {
                                    ((SpssFrame) parent).setIsPrinting(true);
                                }
                                
                                // Temporarily shorten the current OS version to its first word while printing.
                                String tmpCurrentVersion = System.getProperty("os.version");
                                // The value is split on whitespace and only its first word is
                                // kept, e.g. "10.15 build" becomes "10.15"; a value made only of
                                // whitespace splits to no words and is left unchanged.
                                if (tmpCurrentVersion != null) {
                                    String[] words = tmpCurrentVersion.split("\\s");
                                    if (words.length > 0) {
                                        System.setProperty("os.version", words[0]);
                                    }
                                }
                                
                                // Blocks this worker thread until the printer job has finished
                                // rendering all pages.
                                printJob.print(attrs);
                                
                                // change the current version back to the original one
                                if (tmpCurrentVersion != null) {
                                    // Puts back the exact value read before printing.
                                    System.setProperty("os.version", tmpCurrentVersion);
                                }
                                
                                // Detaches the progress dialog once printing is done; the dialog
                                // itself is disposed in the finally block.
                                printable.setProgessDlg(null);
                                if (printable instanceof OutputViewPrintable) {
                                    // warn user about potential overflow in Pivot Table
                                    ((OutputViewPrintable) printable).showLongTableRowLableMessage();
                                }
                            } catch (PrinterException e) {
                                // Printing failures are only written to the error stream; the
                                // finally block still resets the flag, closes the dialog and
                                // disposes the printable.
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                if (parent instanceof SpssFrame) {
                                    ((SpssFrame) parent).setIsPrinting(false);
                                }
                                // The progress dialog is a Swing component, so its disposal is
                                // posted to the event dispatch thread rather than done on this
                                // worker thread.
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {
                                        pbd.dispose();
                                    }
                                });
                                // The printable is disposed on the worker thread after every
                                // outcome, success or failure.
                                printable.dispose();
                                TraceSettings.tracePerformance("PrintUtilities.print( END )");
                            }
                        }
                    };

                    // The worker starts before the progress dialog is shown because showing the
                    // application-modal dialog blocks the event thread until the worker's finally
                    // block disposes it.
                    Thread thread = new Thread(runnable);
                    thread.start();
                    pbd.setVisible(true);
                }
            }
        });
    }

    /**
     * This method prints an object that extends the OutputViewPrintable object.
     * 
     * @param parent The parent screen 
     * @param printable The printable object
     * @param items - The viewer items to print.
     */
    public static void print(final Window parent, final OutputViewPrintable printable, final Vector<ViewerItem> items) {
        // Like the overload above, but it prints the given viewer items through printInit(items).
        // It records no milestone or printer name, adds no Sides attribute, and takes page setup
        // from the parent as a ViewerFrame.
        if (printable == null) {
            return;
        }
        // As in the other overload, the job name is the document title when one is available,
        // otherwise left at the default.
        final PrinterJob printJob = PrinterJob.getPrinterJob();
        String docName = getPrintJobTitle(parent);
        if (docName.length() > 0) {
            printJob.setJobName(docName);
        }

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Passes false as the last argument, where the general SpssPrintable overload
                // passes true.
                final SpssPrintDialog dlg = new SpssPrintDialog(parent, printJob, printable.hasAnySelected(), false);
                if (dlg.isOK()) {
                    TraceSettings.tracePerformance("PrintUtilities.print( START )");
                    printable.setPrintSelection(dlg.isPrintSelect());
                    printable.setModelViewsPrintOption(dlg.getModelViewsPrintOption());
                    // Unlike the other overload, initialisation receives the explicit list of
                    // viewer items to print.
                    printable.printInit(items);

                    // Create and display progress dialog for application modal long running job
                    final SpssProgressDlg pbd = new SpssProgressDlg(parent, ResUtil.getString("IDS_PRINT_PROGRESS_TITLE"));
                    printable.setProgessDlg(pbd);
                    printable.setProgressBarDetermineMode();

                    // Runs on a worker thread; the progress dialog's setVisible call below holds
                    // the event thread meanwhile.
                    Runnable runnable = new Runnable() {
                        public void run() {
                            try {
                                PrintRequestAttributeSet attrs = new HashPrintRequestAttributeSet();
                                // Only copies and, when requested, collation are set here; no
                                // Sides attribute is added, so the service's default sides apply.
                                attrs.add(new Copies(dlg.getNumberOfCopies()));

                                if (dlg.isCollate()) {
                                    attrs.add(SheetCollate.COLLATED);
                                }

                                // Same tray mapping as the other overload: -1 skips it, 0 to 3 map
                                // to top, middle, bottom and envelope, and unsupported values add
                                // nothing.
                                if (printable.getMediaTrayValue() != -1) {
                                    if (printJob.getPrintService().isAttributeCategorySupported(MediaTray.class)) {
                                        MediaTray tray = null;
                                        switch (printable.getMediaTrayValue()) {
                                        case 0:
                                            tray = MediaTray.TOP;
                                            break;
                                        case 1:
                                            tray = MediaTray.MIDDLE;
                                            break;
                                        case 2:
                                            tray = MediaTray.BOTTOM;
                                            break;
                                        case 3:
                                            tray = MediaTray.ENVELOPE;
                                            break;
                                        default:
                                            // Leave as the automatic/default if you don't know the value
                                            break;
                                        }

                                        // If the value is supported then set the attribute
                                        if (tray != null && printJob.getPrintService().isAttributeValueSupported(tray, null, null)) {
                                            attrs.add(tray);
                                        }
                                    }
                                }
                               
                                PageFormat pageFormat = (PageFormat) PrinterJob.getPrinterJob().defaultPage().clone();
                                
                                // The printable parameter is declared as OutputViewPrintable and
                                // null was rejected earlier, so this check always holds here.
                                if (printable instanceof OutputViewPrintable) {
                                    // The parent is cast to ViewerFrame; any other window type
                                    // throws ClassCastException, which the generic catch only
                                    // prints before the finally block cleans up.
                                    pageFormat.setPaper(PageSetupUtil.getPaper((ViewerFrame) parent, pageFormat.getPaper()));
                                    pageFormat.setOrientation(PageSetupUtil
                                            .getOrientation((ViewerFrame) parent, pageFormat.getOrientation()));
                                }

                                printJob.setPrintable(printable, pageFormat);

                                if (parent instanceof SpssFrame) {
                                    ((SpssFrame) parent).setIsPrinting(true);
                                }
                                
                                // Temporarily shorten the current OS version to its first word while printing.
                                String tmpCurrentVersion = System.getProperty("os.version");
                                // Same temporary os.version shortening as the other overload,
                                // restored after a normal return from print.
                                if (tmpCurrentVersion != null) {
                                    String[] words = tmpCurrentVersion.split("\\s");
                                    if (words.length > 0) {
                                        System.setProperty("os.version", words[0]);
                                    }
                                }
                                
                                printJob.print(attrs);
                                
                                // change the current version back to the original one
                                if (tmpCurrentVersion != null) {
                                    System.setProperty("os.version", tmpCurrentVersion);
                                }
                                
                                printable.setProgessDlg(null);
                            } catch (PrinterException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Clears the printing flag, disposes the progress dialog on the
                                // event thread and disposes the printable, whatever the outcome.
                                if (parent instanceof SpssFrame) {
                                    ((SpssFrame) parent).setIsPrinting(false);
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

                    Thread thread = new Thread(runnable);
                    thread.start();
                    pbd.setVisible(true);
                }
            }
        });
    }

    /**
     * This method prints object that implements SpssPrintable directly without the print dialog. (Page setup properties will be used.)
     * 
     * @param printable The printable object
     * @return the thread which executes the print
     */
    public static Thread printNoDialog(final SpssPrintable printable) {
        // Returns null when the printable is null; otherwise returns the already started thread,
        // which a caller can join to wait for the job.
        Thread thread = null;
        if (printable != null) {
            final PrinterJob printJob = PrinterJob.getPrinterJob();

            // Uses the printable's own page format, from its page setup, and falls back to the
            // printer's default page only when it returns null.
            PageFormat pageFormat = printable.getPageFormat();
            if (pageFormat == null) {
                pageFormat = PrinterJob.getPrinterJob().defaultPage();
            }

            printJob.setPrintable(printable, pageFormat);

            Runnable runnable = new Runnable() {
                public void run() {
                    try {
                        // Prints without an attribute set or dialog; a PrinterException is
                        // swallowed, so the caller only sees the thread finish.
                        printJob.print();
                    } catch (PrinterException pe) {
                        // no op
                    }
                }
            };

            thread = new Thread(runnable);
            thread.start();
        }
        return thread;
    }

    // **********************************************************************
    //
    // private methods
    //
    // **********************************************************************
    private static String getPrintJobTitle(Window parent) {
        // Starts empty, so any window that is not an ITopWindow, or that has no document, produces
        // no job title.
        String docName = "";

        if (parent instanceof ITopWindow) {
            ICoreDocument document = ((ITopWindow) parent).getCoreDocument();
            if (document != null) {
                docName = document.getDocName();
                // A data window appends its dataset name, e.g. document "Doc1" with dataset
                // "DataSet1" gives "Doc1 [DataSet1]"; a viewer window appends the output manager's
                // unique name for its document instead.
                if (parent instanceof DataFrame) {
                    // The cast assumes a DataFrame's core document is a DataDocument, just as the
                    // viewer branch assumes an OutputDocument.
                    docName += " [" + ((DataDocument) document).getDatasetName() + "]";
                } else if (parent instanceof ViewerFrame) {
                    docName += " [" + OutputManager.getOutputManager().getOutputDocumentUniqueName((OutputDocument) document) + "]";
                }
            }
        }
        return docName;
    }
}
