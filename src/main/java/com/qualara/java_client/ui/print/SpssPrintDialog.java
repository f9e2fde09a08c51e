/*
 * Builds and shows a print dialog where the user picks a printer, optionally a range (all or
 * selection), a number of copies and collation. The constructor lays out the controls in setup,
 * packs and size-constrains the dialog, restores any size and location saved under the
 * "file_print" key, and ends by making itself visible. Edits in the copies field run
 * processEditorChange, which keeps the OK button and the Collate box enabled or disabled. Pressing
 * OK validates the copies text, stores the choices in fields, applies the chosen printer to the
 * PrinterJob and disposes the dialog. Callers then read isOK, isPrintSelect, getNumberOfCopies and
 * isCollate.
 */
package com.qualara.java_client.ui.print;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.IExportOptions;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.controls.WindowsButtonGroup;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.ResizeConstrainer;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.print.PrintService;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The dialog listens to its own radios, Collate box and buttons, but actionPerformed acts only on
 * OK and Cancel; the other controls' events fall through.
 */
public class SpssPrintDialog extends BaseDialog implements ActionListener
{
    /**
     * The job's current print service preselects the combo, and OK replaces it with the printer
     * the user chose.
     */
    private PrinterJob mPrintJob;
    private JComboBox  mPrinterCombo;
    /**
     * Both radios stay null unless the constructor is given bRange, so any use of them must be
     * guarded.
     */
    private JRadioButton mPrintAllRadio            = null;
    private JRadioButton mPrintSelectionRadio      = null;
    private NumberSpinner mNumCopySpinner;
    private JCheckBox    mCollate;
    private JButton     mOkBtn;
    private JButton     mCancelBtn;
    /**
     * Becomes true only after OK passes validation; it stays false on Cancel or on an empty or
     * zero copy count.
     */
    private boolean     mIsOk;
    /**
     * Starts as the constructor's bSelection and is overwritten on OK only when the range radios
     * exist.
     */
    private boolean     mPrintSelect;               // user check the print selection
    /**
     * Set only on a successful OK; before that it holds 0.
     */
    private int         mNumCopy;                   // number of copies user selects
    private boolean     mIsCollate;                 // user check the collate selection
    /**
     * Created lazily by getSizeConstraints or setSizeConstraints. pack removes it as a listener
     * while it may still be null, which AWT ignores without error.
     */
    private ResizeConstrainer mResizeConstrainer = null;

    private static final ResourceBundle sBundle = ResUtil.getBundle (
            "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle",  //$NON-NLS-1$
            ResUtil.getLocale ());
    /**
     * Looked up once, when the class is initialised, so every dialog instance lists the same
     * printers. An empty result leaves the combo empty and OK disabled.
     */
    private static PrintService sServices[] = PrinterJob.lookupPrintServices();
    /**
     * These bounds feed the spinner and the validity check in processEditorChange.
     */
    public static final int MIN_COPIES = 1;
    public static final int MAX_COPIES = 9999;

    // public methods

    public IExportOptions.ModelViewOptions getModelViewsPrintOption() {
        // Always reports the print setting, whatever the user chose.
        return IExportOptions.ModelViewOptions.MVPrintSetting;
    }

    /**
    * constructor specify the owner (frame), the printer job, whether the
    * selection is to be printed, and whether have range selection
    */
    public SpssPrintDialog(
            final JFrame frame,
            final PrinterJob job,
            final boolean bSelection,
            final boolean bRange)
    {
        // The empty title passed here is replaced right away with the localized print title.
        super (  frame,
                "",               //$NON-NLS-1$
                true,
                ResUtil.getBundle (
                        ComponentResBundle.getDefaultResourceBundleName(),
                        ResUtil.getLocale ()),
                        ""); //$NON-NLS-1$
        setTitle(ResUtil.getCommonDlgString("IDS_PRINT_TITLE")); //$NON-NLS-1$
        mPrintJob = job;
        mPrintSelect = bSelection;
        // The controls must exist before pack so that pack can measure them and derive the size
        // constraints.
        setup (frame, bRange);
        pack ();
        setResizable (true);
        // See if the dialog size was saved
        Dimension dim = ProcedureDlgMgr.getMgr ().getDialogSize ("file_print");
        if (dim != null) {
            setSize (dim);
        }
        // See if the dialog location was saved
        Point pt = ProcedureDlgMgr.getMgr().getDialogLocation ("file_print");
        // With no saved location, the dialog is centred on the owner frame.
        if (pt != null) {
        	setLocation (pt);
        } else {
        	setLocationRelativeTo (frame);
        }
        // Showing the dialog is the constructor's last step, after all sizing and placement.
        setVisible(true);
    }

    // base class methods

    @Override
    public void doHelp ()
    {
        // does nothing
        // spss print dialog has no help
    }

    /**
     * The OK and Cancel buttons are built in setup instead of here.
     */
    protected JPanel setupCmdButtonPanel ()
    {
        return null;
    }

    /* helper methods */
    private void setup (final JFrame frame, final boolean bRange)
    {
        // root panel
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory
                .createEmptyBorder(10,
                        10,
                        10,
                        10));
        panel.setLayout (new GridBagLayout ());
        GridBagConstraints gbC = new GridBagConstraints ();
        // This one constraints object is reused for every addUsingGBL call and its fields are
        // changed between calls, so the order of the calls below sets each component's fill and
        // weights.
        gbC.fill = GridBagConstraints.HORIZONTAL;
        gbC.weightx = 0.0;
        gbC.weighty = 0.0;
        // create the controls
        int anchor = GridBagConstraints.LINE_START;
        Insets insets = new Insets(4, 5,
        		4, 5);
        mPrinterCombo = new JComboBox(sServices);
        mPrinterCombo.setSelectedItem (mPrintJob.getPrintService ());
        
        /* If preferred width is too wide for the screen, reduce it */
        final Dimension dD = mPrinterCombo.getPreferredSize();
        final Dimension dS = Toolkit .getDefaultToolkit().getScreenSize();
        // The width is capped at two thirds of the screen. For example, on a 1920-pixel screen a
        // combo wanting 1500 pixels is limited to 1280, and its height is kept.
        if (dD.width > dS.width * 2 / 3) {
        	mPrinterCombo.setPreferredSize(new Dimension(dS.width * 2 / 3, dD.height));
        }
        
        if (bRange)
        {
            // A viewer frame gets labels about visible and selected output; other frames get the
            // generic All and Selection labels.
            if (frame instanceof ViewerFrame)
            {
                mPrintAllRadio = new JRadioButton(ResUtil.getCommonDlgString("IDS_PRINT_ALL_VISIBLE")); //$NON-NLS-1$
                mPrintSelectionRadio = new JRadioButton(ResUtil.getCommonDlgString("IDS_PRINT_SELECTED_OUTPUT")); //$NON-NLS-1$
            }
            else
            {
                mPrintAllRadio = new JRadioButton(ResUtil.getCommonDlgString("IDS_PRINT_ALL")); //$NON-NLS-1$
                mPrintSelectionRadio = new JRadioButton(ResUtil.getCommonDlgString("IDS_PRINT_SELECTION")); //$NON-NLS-1$
            }
        }
        // The minimum, maximum and starting copy counts all come from MIN_COPIES and MAX_COPIES.
        mNumCopySpinner = new NumberSpinner(MIN_COPIES,
                        MIN_COPIES,
                        MAX_COPIES,
                        true, // Integer type
                        MIN_COPIES);
        // Each insert, remove or attribute change in the copies text re-runs processEditorChange,
        // so OK and Collate track every keystroke.
        getNumCopiesEditor().getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent e)
            {
           		processEditorChange();
            }
            public void removeUpdate(DocumentEvent e)
            {
            	processEditorChange();
            }
            public void changedUpdate(DocumentEvent e)
            {
            	processEditorChange();
            }
        });
        mCollate = new JCheckBox(ResUtil.getCommonDlgString("IDS_PRINT_COLLATE")); //$NON-NLS-1$
        // Collation only matters for two or more copies, and the count starts at one.
        mCollate.setEnabled(false);     // at first number of copy is 1, collate is not available

        mOkBtn = new JButton(ResUtil.getCommonDlgString("IDS_PRINT_OK")); //$NON-NLS-1$
        mCancelBtn = new JButton(ResUtil.getCommonDlgString("IDS_PRINT_CANCEL")); //$NON-NLS-1$

        // group radio buttons
        if (bRange)
        {
            // Grouping makes the two radios mutually exclusive.
            ButtonGroup group = new WindowsButtonGroup();
            
            group.add (mPrintAllRadio);
            group.add (mPrintSelectionRadio);

            // With no selection to print, the Selection choice is disabled and All is forced on.
            if (mPrintSelect)
            {
                mPrintSelectionRadio.setSelected (true);
            }
            else
            {
                mPrintAllRadio.setSelected (true);
                mPrintSelectionRadio.setEnabled (false);
            }
        }

        JPanel printerPanel = new JPanel();
        printerPanel.setLayout (new GridBagLayout ());
        JLabel printerLabel = new JLabel(ResUtil.getCommonDlgString("IDS_PRINTER")); //$NON-NLS-1$
        DialogUtil.addUsingGBL (printerPanel, printerLabel, gbC, 0, 0, 1, 1, anchor, insets);
        // weightx stays 1 for the combo and for both parts of the copies row, until it is reset to
        // 0 before the command buttons.
        gbC.weightx = 1.0;
        DialogUtil.addUsingGBL (printerPanel, mPrinterCombo, gbC, 1, 0, 1, 1, anchor, insets);

        JPanel numCopyPanel = new JPanel();
        numCopyPanel.setLayout(new GridBagLayout ());
        JLabel numCopiesLabel = new JLabel(ResUtil.getCommonDlgString("IDS_PRINT_NUM_COPY")); //$NON-NLS-1$
        DialogUtil.addUsingGBL (numCopyPanel, numCopiesLabel, gbC, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL (numCopyPanel, mNumCopySpinner, gbC, 1, 0, 1, 1, anchor, insets);

        JPanel cmdButtonPanel = new JPanel ();
        cmdButtonPanel.setLayout(new GridBagLayout());
        gbC.weightx = 0; 
        gbC.weighty = 1;
        
        // On Mac, OK goes in column 1, to the right of Cancel; elsewhere it goes in column 0.
        int OkColumn = (OSCheck.getOSType() == OSInfo.OSType.MAC)?1:0;
        int cancelColumn = (OSCheck.getOSType() == OSInfo.OSType.MAC)?0:1;
        DialogUtil.addUsingGBL (cmdButtonPanel, mOkBtn, gbC, OkColumn, 0, 1, 1, anchor, insets);
        // Only the Cancel cell gets horizontal weight.
        gbC.weightx = 1;
        DialogUtil.addUsingGBL (cmdButtonPanel, mCancelBtn, gbC, cancelColumn, 0, 1, 1, anchor, insets);
        UIToolDialogUtil.normalizeButtonWidths(cmdButtonPanel);
        
        // set the accessibility accelerator key (not on Mac)
        if (OSCheck.getOSType() != OSInfo.OSType.MAC)
        {
            printerLabel.setDisplayedMnemonic(ResUtil.getCommonDlgAccessKey("IDK_PRINTER").intValue()); //$NON-NLS-1$
        }
        printerLabel.setLabelFor (mPrinterCombo);
        if (bRange && OSCheck.getOSType() != OSInfo.OSType.MAC)
        {
        	mPrintAllRadio.setMnemonic (ResUtil.getCommonDlgAccessKey("IDK_PRINT_ALL").intValue());  //$NON-NLS-1$
            mPrintSelectionRadio.setMnemonic (ResUtil.getCommonDlgAccessKey("IDK_PRINT_SELECTION").intValue()); //$NON-NLS-1$
        }
        if (OSCheck.getOSType() != OSInfo.OSType.MAC)
        {
	        mCollate.setMnemonic (ResUtil.getCommonDlgAccessKey("IDK_PRINT_COLLATE").intValue()); //$NON-NLS-1$
	        numCopiesLabel.setDisplayedMnemonic (ResUtil.getCommonDlgAccessKey("IDK_PRINT_NUM_COPY").intValue()); //$NON-NLS-1$
        }
        numCopiesLabel.setLabelFor (mNumCopySpinner);

        // set the default button
        getRootPane().setDefaultButton (mOkBtn);

        // lay out the root panel
        gbC.weighty = 0; 

        // Rows of the root panel are 0 printer, 1 range, 2 copies, 3 Collate and 4 buttons. Row 1
        // stays empty when there is no range.
        DialogUtil.addUsingGBL (panel, printerPanel, gbC, 0, 0, 1, 1, anchor, insets);

        if (bRange)
        {
            JPanel rangePanel = new JPanel();
            rangePanel.setLayout(new GridLayout (2, 1));
            rangePanel.setBorder(BorderFactory.createTitledBorder(ResUtil.getCommonDlgString("IDS_PRINT_RANGE"))); //$NON-NLS-1$
            rangePanel.add (mPrintAllRadio);
            rangePanel.add (mPrintSelectionRadio);
            DialogUtil.addUsingGBL (panel, rangePanel, gbC, 0, 1, 1, 1, anchor, insets);
        }
        // Collate is added before fill changes to NONE, so it still fills horizontally; the copies
        // row keeps its natural width.
        DialogUtil.addUsingGBL (panel, mCollate, gbC, 0, 3, 1, 1, anchor, insets);
        gbC.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL (panel, numCopyPanel, gbC, 0, 2, 1, 1, anchor, insets);

        // add the command buttons at the bottom
        gbC.weighty = 1;
        // A weighty of 1 on the last row takes up the extra vertical space, so the buttons sit in
        // the bottom-right corner when the dialog grows.
        DialogUtil.addUsingGBL (panel, cmdButtonPanel, gbC, 0, 4, 1, 1, GridBagConstraints.LAST_LINE_END, insets);

        // add the component to the dialog
        add(panel);

        // register the action listeners
        addActionListeners();

        // no printer available, nothing to print to
        if (mPrinterCombo.getModel().getSize() == 0)
            mOkBtn.setEnabled(false);
    }

    private IntTextField getNumCopiesEditor()
    {
        // The spinner's editor is assumed to be an IntTextField.
        return (IntTextField)mNumCopySpinner.getEditor();
    }
    
    // Event handling

    public void actionPerformed (ActionEvent e)
    {
        Object oSource = e.getSource ();
        if (oSource == mOkBtn)     // Print
        {
        	// Size and location are saved on both OK and Cancel, so the next dialog opens where
        	// this one was left.
        	ProcedureDlgMgr.getMgr().saveDialogSize ("file_print", getSize ());
        	ProcedureDlgMgr.getMgr().saveDialogLocation ("file_print", getLocation());
            if (mPrintSelectionRadio != null)
            {
                mPrintSelect = mPrintSelectionRadio.isSelected ();
            }
            JComponent editor = mNumCopySpinner.getEditor();
            if (editor != null && (editor instanceof IntTextField))
            {
                final IntTextField intTextField = (IntTextField)editor;
                String s = intTextField.getText();
                // Empty text or a zero count keeps the dialog open. The warning is shown later,
                // through invokeLater, after this event is handled, and then focus returns to the
                // copies field.
                if (s.length() == 0 || Integer.parseInt(s) == 0)
                {
                    // show the warning after the current event has been handled
                    SwingUtilities.invokeLater(new Runnable () {
                        public void run ()
                        {
                            // The range text shown to the user matches MIN_COPIES and MAX_COPIES.
                            String warning = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"),
                                    new String[] {"1", "9999"}); 
                            SPSSTextField.showWarningDialog(intTextField, warning, UIToolResUtil.getString("IDS_WARNING_TITLE")); //$NON-NLS-1$
                            intTextField.requestFocus();
                        }
                    });
                    mIsOk = false;
                    return;
                }
            }
            // The count is read from the spinner's value, not from the raw text checked above.
            mNumCopy = ((Integer)mNumCopySpinner.getValue()).intValue();
            mIsCollate = mCollate.isSelected ();
            try
            {
                // If the printer cannot be set, the error is only printed, and the dialog still
                // reports OK.
                mPrintJob.setPrintService ((PrintService) mPrinterCombo.getSelectedItem ());
            }
            catch (PrinterException ex)
            {
                ex.printStackTrace ();
            }
            mIsOk = true;
            dispose();
        }
        else if (oSource == mCancelBtn) // Cancel
        {
        	ProcedureDlgMgr.getMgr().saveDialogSize ("file_print", getSize ());
        	ProcedureDlgMgr.getMgr().saveDialogLocation ("file_print", getLocation());
            mIsOk = false;
            dispose();
        }
    }

    
    /**
     * Performs the following logic:
     * <ol>
     * <li>If the field is empty or the value is 0, gray the OK button</li>
     * <li>If the number of copies is 1, gray the Collate check box</li>
     * <li>Otherwise clear the gray</li>
     * </ol>
     */
    private void processEditorChange()
    {
        final IntTextField edit = getNumCopiesEditor();
        // Empty text counts as 0. Traced: "1" disables Collate and enables OK; "3" enables both;
        // "0" leaves Collate as it was and disables OK; "10000" enables Collate but disables OK.
        final int iValue = edit != null && edit.getText().length() > 0 ? Integer.parseInt(edit.getText()) : 0;

        if (iValue != 0)
        {
            if (iValue == 1)
            {
                mCollate.setEnabled (false);
            }
            else
            {
                mCollate.setEnabled (true);
            }
        }

        final boolean bIsValid = iValue >= MIN_COPIES && iValue <= MAX_COPIES;
        mOkBtn.setEnabled (bIsValid);
    }
    
    /**
     * Reads as false until OK is accepted.
     */
    public boolean isOK ()
    {
        return mIsOk;
    }

    /**
     * Without range radios, this is still the constructor's bSelection.
     */
    public boolean isPrintSelect ()
    {
        return mPrintSelect;
    }

    /**
     * Returns 0 unless OK was accepted.
     */
    public int getNumberOfCopies ()
    {
        return mNumCopy;
    }

    public boolean isCollate ()
    {
        return mIsCollate;
    }

    /**
     * Registers this dialog as the action listener of its controls.
     */
    private void addActionListeners()
    {
    	// The radios exist only when the range was requested.
    	if (mPrintAllRadio != null)
    	{
    		mPrintAllRadio.addActionListener(this);
    	}
    	if (mPrintSelectionRadio != null)
    	{
    		mPrintSelectionRadio.addActionListener(this);
    	}
    	mCollate.addActionListener(this);
        mOkBtn.addActionListener(this);
    	mCancelBtn.addActionListener(this);
    }

    /**
     * Overridden because we need to set the size constraints which
     * depend on the dialog's internals.  Thus we need to perform
     * the resize constrainer removal and addition around the super
     * class.
     * 
     */
    public void pack()
    {
    	// The constrainer is detached while super.pack resizes the dialog, so the packed size is
    	// not checked against old constraints.
    	removeComponentListener(mResizeConstrainer);
    	super.pack();
    	// On the first pack this creates the constrainer with a 0x0 constraint.
    	Dimension d = getSizeConstraints();
    	Dimension size = getSize();
    	// Each side takes the larger of the packed size and the stored constraint. For example,
    	// packed 400x250 against 0x0 gives 400x250.
    	size.width = (size.width > d.width ? size.width : d.width);
    	size.height = (size.height > d.height ? size.height : d.height);
    	setSizeConstraints(size);
    	// Re-attached so later resizes are checked against the updated constraints.
    	addComponentListener(mResizeConstrainer);
    }
    public Dimension getSizeConstraints()
    {
        // Lazily created so pack can query constraints before any have been set.
        if (mResizeConstrainer == null) {
            mResizeConstrainer = new ResizeConstrainer(this, new Dimension(0,0));
        }
        return mResizeConstrainer.getSizeConstraints();
    }
    public void setSizeConstraints(final Dimension size)
    {
        // The first call creates the constrainer with the given size; later calls update the
        // existing one.
        if (mResizeConstrainer == null) {
            mResizeConstrainer = new ResizeConstrainer(this, size);
        }
        else {
            mResizeConstrainer.setSizeConstraints(size);
        }
    }
}
