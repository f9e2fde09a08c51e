/*
 * Presents the startup choices for how to begin a session and runs the chosen one. init builds the
 * controls in initVars, filling two lists from most-recently-used preference nodes, then lays them
 * out in setUpUI, sets the focus order and selects the first list row. Radio-button changes reach
 * itemStateChanged, which turns on the list that belongs to the selected option, and list
 * selections reach valueChanged; between them they decide whether OK is enabled. OK, or a
 * double-click in an enabled list, first disposes the dialog and then runs okClick for data
 * sources, doOpenOtherType for output, script or syntax files, the tutorial, or a catalog action.
 * The mCoreError flag, set by handleError, decides whether the dialog drops behind other windows
 * when it loses focus.
 */
package com.qualara.java_client.ui.dialogs.base;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.error_handler.ICoreErrorHandler;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.engine.IScriptLanguage;
import com.qualara.java_client.core.script.engine.IScriptLanguageMgr;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionEnterPasswordDlg;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.PerConnectAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.pes.jaxws.ResultObjectInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.AccessibilityUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Modal startup dialog that serves as its own item, list-selection, window-focus and core-error
 * listener, so every callback works on the shared control fields declared below the methods.
 */
public class WelcomeDlg extends BaseSpssDialog implements ItemListener, ListSelectionListener, WindowFocusListener,
ICoreErrorHandler

{


    /**
     * Builds a modal dialog titled with the parent frame's title plus a trailing space, using the
     * common dialog resource bundle for the current locale and the common dialog image folder.
     */
    public WelcomeDlg(JFrame parent)
    {
        super(parent, parent.getTitle() + " ", true,
              ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                                ResUtil.getLocale()), CommonDlgResBundle.getImageFolder());


        // Enabling these masks delivers mouse, window and action events to the dialog's own event
        // processing even when no listener for them is registered.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK |
                     AWTEvent.WINDOW_EVENT_MASK |
                     AWTEvent.ACTION_EVENT_MASK);
        // register us to listen for focus events, so that we don't
        // go to back on loss of focus if there was an error during
        // document open (which can close our dialog)
        addWindowFocusListener(this);
        // Uses the same preference key that OkAction passes to saveDialogSizeLocationToPrefs; only
        // OK saves it, so a dialog moved and then cancelled opens at its old bounds next time.
        restoreDialogSizeLocationFromPrefs("show_welcome_dialog");

    }

    /**
     * Whether the welcome dialog is shown at startup. With a local server the on-premises rules
     * apply (WelcomeOnPremDlg). Otherwise it is shown unless the user switched it off (the
     * show_welcome_dialog setting this dialog stores as 0), or the command line opens files, runs
     * automated or in production mode, or disables the welcome dialog.
     */
    public static boolean canShowWelcomeDialog(boolean isServerLocal)
    {
        // With a local server the on-premises dialog's rule decides alone, and neither the
        // preference nor the command line below is consulted.
        if (isServerLocal)
            return WelcomeOnPremDlg.canShowWelcomeDialog();
        // The default of 1 means a missing preference counts as shown, so the dialog appears until
        // a value of 0 has been stored.
        int show = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").node("welcome_page")
                .getInt("show_welcome_dialog", 1);
        boolean alwaysHide = com.qualara.java_client.core.common.CommandLine.hasFilenames()
                || com.qualara.java_client.core.common.CommandLine.isAutomated()
                || com.qualara.java_client.core.common.CommandLine.isProduction()
                || !com.qualara.java_client.core.common.CommandLine.getShowWelcomeDialog();
        // Both must hold: the stored value is not 0 and no command-line condition forces the
        // dialog hidden.
        return show != 0 && !alwaysHide;
    }

    /**
     * This dialog only offers ways to start working; none of its choices stops the startup, so
     * startup always continues after it.
     */
    public boolean canContinueStartup()
    {
        return true;
    }

    /**
     * Nothing happens on gaining focus; all of the focus handling is in windowLostFocus.
     */
    public void windowGainedFocus(WindowEvent e)
    {

    }

    /**
     * mCoreError is only ever set to true, so once handleError has run, every later loss of focus
     * drops the dialog from always-on-top and sends it behind; before that, it pulls itself back
     * to the front each time.
     */
    public void windowLostFocus(WindowEvent e)
    {
        if (mCoreError)
        {
            setAlwaysOnTop(false);
            toBack();
        }
        else
        {
            toFront();
        }
    }

    /**
     * Called for select and deselect events of all six radios, so it branches on which radio is
     * selected now, not on the event's item. The existing-data option ties OK to that list's
     * selection, the other-type option selects that list's first row, and any other option turns
     * off both lists and enables OK, since it needs no list choice.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (mOpenExistingSource.isSelected())
        {
            // OK is set from the list's current selection before the list is re-enabled, because
            // the list keeps whatever row was selected earlier.
            enableOkButton(mOpenExistingList);
            mOpenExistingList.setEnabled(true);
            // Opacity follows the enabled state, so a disabled list leaves its background
            // unpainted.
            mOpenExistingList.setOpaque(true);
            mOpenAnotherTypeList.setEnabled(false);
            mOpenAnotherTypeList.setOpaque(false);
        }
        else if (mOpenType.isSelected())
        {
            mOpenExistingList.setEnabled(false);
            mOpenExistingList.setOpaque(false);
            mOpenAnotherTypeList.setEnabled(true);
            mOpenAnotherTypeList.setOpaque(true);
            // Row 0 is the resource first-element entry, which doOpenOtherType takes as the
            // request to show a file chooser; selecting it fires valueChanged, which enables OK.
            mOpenAnotherTypeList.setSelectedIndex(0);
        }
        else
        {
            mOpenAnotherTypeList.setEnabled(false);
            mOpenExistingList.setEnabled(false);
            mOpenExistingList.setOpaque(false);
            mOpenAnotherTypeList.setOpaque(false);
            // With neither list in use, nothing can leave OK without a valid choice.
            mOkButton.setEnabled(true);
        }
    }

    /**
     * Both lists use single-selection models with lead/anchor notifications turned off (see
     * getSetUpPanel), so these events come from real selection changes; the source identity
     * chooses which list decides OK.
     */
    public void valueChanged(ListSelectionEvent e)
    {

        if (e.getSource() == mOpenExistingList)
        {
            enableOkButton(mOpenExistingList);
        }
        else if (e.getSource() == mOpenAnotherTypeList)
        {
            enableOkButton(mOpenAnotherTypeList);
        }
    }

    /**
     * Only records that a core error happened; the message is not read here and the effect shows
     * up in windowLostFocus.
     */
    public void handleError(ErrorEventMsg refMsg)
    {
        mCoreError = true;
    }

    /**
     * Order matters: initVars creates the controls and listeners, setUpUI places them and adds the
     * checkbox to mCheckboxPanel, which setupCmdButtonPanel creates, and the focus policy then
     * gathers the finished controls together with the base class's mCmdButtonPanel.
     */
    protected void init()
    {
        super.init();

        JPanel viewPanel = getViewPanel();
        initVars();
        setUpUI(viewPanel);
        setFocusTraversalPolicy();
        // Runs after the list listener is registered in initVars, so valueChanged fires and
        // enables OK for the preselected existing-data option.
        mOpenExistingList.setSelectedIndex(0);
        pack();
    }

    /**
     * Lays out the checkbox area at the leading edge, horizontal glue, then OK and Cancel in the
     * platform's order, and stores the OK button in mOkButton for the enable logic.
     */
    protected JPanel setupCmdButtonPanel()
    {

        JPanel cmdButtonPanel = new JPanel(true);


        Insets standardButtonInsets = DialogUtil.getStandardButtonInsets();

        cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),
                                 0, 0, 0));

        // The gap between the two buttons is the sum of the standard left and right button insets.
        int buttonGap = standardButtonInsets.left +
                        standardButtonInsets.right;
        JButton cancelButton = new JButton(new CancelAction());
        // Cancel is made the default button first, but the later call below replaces it, so OK
        // ends up as the default button.
        getRootPane().setDefaultButton(cancelButton);

        mOkButton = new JButton(new OkAction());

        cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.X_AXIS));

        mCheckboxPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        cmdButtonPanel.add(mCheckboxPanel);
        cmdButtonPanel.add(Box.createHorizontalGlue());

        // On Mac the order is Cancel, gap, OK; on other systems OK, gap, Cancel, and
        // setFocusTraversalPolicy visits the buttons in this panel order.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC)
        {
            cmdButtonPanel.add(cancelButton);
            cmdButtonPanel.add(Box.createHorizontalStrut(buttonGap));
            cmdButtonPanel.add(mOkButton);

        }


        else
        {

            cmdButtonPanel.add(mOkButton);
            cmdButtonPanel.add(Box.createHorizontalStrut(buttonGap));
            cmdButtonPanel.add(cancelButton);


        }

        // Set last, so OK is the default button that Enter activates.
        getRootPane().setDefaultButton(mOkButton);

        DialogUtil.createCmdButtonGroup(cmdButtonPanel);

        return cmdButtonPanel;

    }

    /**
     * Index -1 means no row is selected, which is the only case that disables OK.
     */
    private void enableOkButton(JList l)
    {
        if (l.getSelectedIndex() == -1)
        {
            mOkButton.setEnabled(false);
        }
        else
        {
            mOkButton.setEnabled(true);
        }
    }

    /**
     * Places the banner in grid row 0, stretching only horizontally, and the setup panel in row 1
     * with fill BOTH and weighty 1, so all extra height goes to the setup panel; the same
     * constraints object carries fill and weightx from the first placement into the second.
     */
    private void setUpUI(JPanel wizPanel)
    {

        JPanel pnlBanner = new JPanel(new BorderLayout());

        //specifically want to used baner image regardless of setting.

        ImageIcon bannerIcon = new ImageIcon(ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + getResString("IDS_WELCOME_DIALOG_BANNER_IMAGE")));

        // The label paints its icon normally, then redraws the image stretched to the label's full
        // size once the label is wider than the crossover. Example: a 700-pixel-wide label is
        // stretched on Windows (crossover 628) but not on Mac (628 + 135 = 763).
        pnlBanner.add(new JLabel(bannerIcon)
        {
            public void paintComponent(Graphics g)
            {
                super.paintComponent(g);
                int crossover = BANNER_REDRAW_LIMIT;
                if (OSInfo.getOSType() == OSInfo.OSType.MAC)
                {
                    crossover += 135;
                }

                if (getWidth() > crossover)
                {
                    g.drawImage(((ImageIcon) getIcon()).getImage(), 0, 0, getWidth(), getHeight(), null);
                }
            }
        },
        BorderLayout.CENTER);

        GridBagConstraints gbc = new GridBagConstraints(); // Sets cell constraints.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(wizPanel, pnlBanner, gbc, 0, 0, 1, 1,
                               GridBagConstraints.FIRST_LINE_START, null);
        JPanel setupPanel = getSetUpPanel();
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(wizPanel, setupPanel, gbc, 0, 1, 1, 1,
                               GridBagConstraints.FIRST_LINE_START, null);

        // The "show" checkbox goes into the leading area of the command-button panel, so it sits
        // on the same row as OK and Cancel.
        mCheckboxPanel.add(mShowcheckbox);

    }

    /**
     * Builds two columns under a heading label that spans both: openPanel has the two open options
     * with their icons and lists, and opTypePanel has the four other options with their icons.
     * Both are added to row 1 of the returned panel.
     */
    private JPanel getSetUpPanel()
    {

        ImageIcon oop1Icon = new ImageIcon(ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + getResString("IDS_WELCOME_DIALOG_RUN_TUTORIAL_IMAGE")));
        JLabel oop1Label = new JLabel(oop1Icon);
        ImageIcon oop2Icon = new ImageIcon(ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + getResString("IDS_WELCOME_DIALOG_TYPE_IN_IMAGE")));
        JLabel oop2Label = new JLabel(oop2Icon);
        ImageIcon oop3Icon = new ImageIcon(ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + getResString("IDS_WELCOME_DIALOG_RUN_EXISTING_IMAGE")));
        JLabel oop3Label = new JLabel(oop3Icon);
        ImageIcon oop4Icon = new ImageIcon(ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + getResString("IDS_WELCOME_DIALOG_CREATE_NEW_IMAGE")));
        JLabel oop4Label = new JLabel(oop4Icon);

        ImageIcon opl2Icon = new ImageIcon(ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + getResString("IDS_WELCOME_DIALOG_EXISTING_DATA_IMAGE")));
        JLabel opl2Label = new JLabel(opl2Icon);
        ImageIcon opl1Icon = new ImageIcon(ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + getResString("IDS_WELCOME_DIALOG_OPEN_ANOTHER_IMAGE")));
        JLabel opl1Label = new JLabel(opl1Icon);

        JScrollPane scrollPane = new JScrollPane(mOpenExistingList);
        // Both list scroll panes share a preferred size of 279 by 100 pixels, so the two lists
        // line up regardless of their contents.
        scrollPane.setPreferredSize(new Dimension(279, 100));
        JScrollPane scrollPane2 = new JScrollPane(mOpenAnotherTypeList);
        scrollPane2.setPreferredSize(new Dimension(279, 100));

        // Each list gets its own single-selection model with lead/anchor notifications off, which
        // keeps selection events limited to real row changes and keeps one selected row per list.
        DefaultListSelectionModel lsm1 = new DefaultListSelectionModel();
        lsm1.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        lsm1.setLeadAnchorNotificationEnabled(false);
        mOpenExistingList.setSelectionModel(lsm1);
        DefaultListSelectionModel lsm2 = new DefaultListSelectionModel();
        lsm2.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        lsm2.setLeadAnchorNotificationEnabled(false);
        mOpenAnotherTypeList.setSelectionModel(lsm2);



        JPanel startPanel = new JPanel(new GridBagLayout());

        JPanel openPanel = new JPanel(new GridBagLayout());

        // Set up start up panel.
        GridBagConstraints gbc = new GridBagConstraints(); // Sets cell constraints.
        // Changes are made on a copy, so the insets object returned by DialogUtil is not modified
        // for other callers.
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        insets.left += 10;
        insets.bottom += 10;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JLabel oLabel1 = new JLabel(getResString("IDS_WELCOME_DIALOG_BORDER"));
        // The heading alone gets 20 extra pixels on top; the value is restored at once because the
        // same insets object is reused for the icons below.
        insets.top += 20;
        DialogUtil.addUsingGBL(startPanel, oLabel1, gbc, 0, 0, 2, 1,
                               anchor, insets);
        insets.top -= 20;

        // openPanel grid: icons in column 0 at rows 0 and 2, radios in column 1 at rows 0 and 2,
        // and each radio's list directly under it in column 1 at rows 1 and 3.
        DialogUtil.addUsingGBL(openPanel, opl2Label, gbc, 0, 0, 1, 1,
                               anchor, insets);
        gbc.weightx = 0.0; // Set horizontal component growth factor.

        DialogUtil.addUsingGBL(openPanel, opl1Label, gbc, 0, 2, 1, 1,
                               anchor, insets);
        gbc.weightx = 0.0; // Reset horizontal component growth factor.

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        // List insets: the top is reduced by 10 so the list sits close under its radio, the left
        // adds 25 to indent it beneath the radio's text, and the right adds 10.
        insets.set(DialogUtil.getStandardControlInsets().top - 10, DialogUtil.getStandardControlInsets().left + 25,
                   DialogUtil.getStandardControlInsets().bottom,
                   DialogUtil.getStandardControlInsets().right + 10); // Sets component insets.
        DialogUtil.addUsingGBL(openPanel, scrollPane, gbc, 1, 1, 1, 1,
                               anchor, insets);

        // Same as the first list, plus 10 extra bottom pixels to separate the last row.
        insets.set(DialogUtil.getStandardControlInsets().top - 10, DialogUtil.getStandardControlInsets().left + 25,
                   DialogUtil.getStandardControlInsets().bottom + 10,
                   DialogUtil.getStandardControlInsets().right + 10); // Sets component insets.
        DialogUtil.addUsingGBL(openPanel, scrollPane2, gbc, 1, 3, 1, 1,
                               anchor, insets);



        Insets loInsets = (Insets) DialogUtil.getStandardControlInsets().clone();

        loInsets.left += 10;
        loInsets.bottom += 10;
        gbc.weightx = 1.0; // Sets cell constraints.
        // Both open radios anchor SOUTHWEST in their cells, so they sit on the bottom edge next to
        // their icons.
        DialogUtil.addUsingGBL(openPanel, mOpenExistingSource, gbc, 1, 0, 1, 1,
                               GridBagConstraints.SOUTHWEST, loInsets);

        gbc.weightx = 1.0; // Sets cell constraints.
        DialogUtil.addUsingGBL(openPanel, mOpenType, gbc, 1, 2, 1, 1,
                               GridBagConstraints.SOUTHWEST, loInsets);

        // opTypePanel mirrors openPanel: the four option radios in column 1, rows 0 to 3, each
        // beside its icon in column 0 of the same row.
        JPanel opTypePanel = new JPanel(new GridBagLayout());
        GridBagConstraints optgbc = new GridBagConstraints();
        Insets optionTypeIns = (Insets) DialogUtil.getStandardControlInsets().clone();

        optionTypeIns.left += 10;
        optionTypeIns.bottom += 10;

        int anchor2 = GridBagConstraints.FIRST_LINE_START;
        optgbc.weightx = 1.0;

        DialogUtil.addUsingGBL(opTypePanel, mRunTutorial, optgbc, 1, 0, 1, 1,
                               GridBagConstraints.SOUTHWEST, optionTypeIns);
        DialogUtil.addUsingGBL(opTypePanel, mType, optgbc, 1, 1, 1, 1,
                               GridBagConstraints.SOUTHWEST, optionTypeIns);
        DialogUtil.addUsingGBL(opTypePanel, mRunExisting, optgbc, 1, 2, 1, 1,
                               GridBagConstraints.SOUTHWEST, optionTypeIns);
        DialogUtil.addUsingGBL(opTypePanel, mCreateQuery, optgbc, 1, 3, 1, 1,
                               GridBagConstraints.SOUTHWEST, optionTypeIns);

        optgbc.weightx = 0.0;

        DialogUtil.addUsingGBL(opTypePanel, oop1Label, optgbc, 0, 0, 1, 1,
                               anchor2, optionTypeIns);
        DialogUtil.addUsingGBL(opTypePanel, oop2Label, optgbc, 0, 1, 1, 1,
                               anchor2, optionTypeIns);
        DialogUtil.addUsingGBL(opTypePanel, oop3Label, optgbc, 0, 2, 1, 1,
                               anchor2, optionTypeIns);
        DialogUtil.addUsingGBL(opTypePanel, oop4Label, optgbc, 0, 3, 1, 1,
                               anchor2, optionTypeIns);
        // The group gap is applied on both the left and right of each column, spacing the two
        // columns from each other and from the edges.
        int gap = DialogUtil.getComponentGroupGap();
        Insets internalGroupGap = new Insets(0, gap, 0, gap);

        // Fresh constraints, so the fill, weights and insets set for the inner panels do not carry
        // over to the two columns.
        gbc = new GridBagConstraints();
        gbc.weightx = 1.0; // Set horizontal component growth factor.
        gbc.weighty = 1.0; // Allow row to grow vertically if needed.
        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(startPanel, openPanel, gbc, 0, 1,
                               1, 1,
                               anchor,
                               internalGroupGap);

        DialogUtil.addUsingGBL(startPanel, opTypePanel, gbc, 1, 1,
                               1, 1,
                               anchor,
                               internalGroupGap);


        return startPanel;

    }

    /**
     * Focus order is the radio group as one stop, then the existing-data list, the other-type
     * list, the checkbox, and then each JButton of the command-button panel in the order it was
     * added.
     */
    private void setFocusTraversalPolicy()
    {
        Vector v = new Vector();

        // All six radios are placed in a single group here; this is the only grouping of them in
        // this class, and the group takes one entry in the focus order.
        SpssButtonGroup radioGroup = new SpssButtonGroup();
        radioGroup.add(mOpenExistingSource);
        radioGroup.add(mOpenType);
        radioGroup.add(mRunTutorial);
        radioGroup.add(mType);
        radioGroup.add(mRunExisting);
        radioGroup.add(mCreateQuery);
        v.add(radioGroup);

        v.add(mOpenExistingList);
        v.add(mOpenAnotherTypeList);
        v.add(mShowcheckbox);

        // Only JButton children are taken, so glue, struts and the checkbox panel are skipped; the
        // checkbox was added on its own above.
        int count = mCmdButtonPanel.getComponentCount();

        for (int i = 0; i < count; i++)
        {
            Component listComponent = mCmdButtonPanel.getComponent(i);
            if (listComponent instanceof JButton)
            {
                v.add(listComponent);
            }

        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
    }

    /**
     * Creates the checkbox and six radios, each from a ToggleButtonAction that supplies its
     * resource text, fills both lists from preference nodes, and registers the listeners. It ends
     * by selecting the existing-data radio.
     */
    private void initVars()
    {


        ToggleButtonAction showCheckAction = new ToggleButtonAction(this, "IDS_WELCOME_DIALOG_SHOW_CHECKBOX");
        mShowcheckbox = new JCheckBox(showCheckAction);

        ToggleButtonAction runTutorialAction = new ToggleButtonAction(this, "IDS_WELCOME_DIALOG_RUN_RADIO");
        mRunTutorial = new JRadioButton(runTutorialAction);
        ToggleButtonAction runExistingAction = new ToggleButtonAction(this, "IDS_WELCOME_DIALOG_RUN_EXISTING_RADIO");
        mRunExisting = new JRadioButton(runExistingAction);
        ToggleButtonAction typeRadioAction = new ToggleButtonAction(this, "IDS_WELCOME_DIALOG_TYPE_RADIO");
        mType = new JRadioButton(typeRadioAction);
        ToggleButtonAction createAction = new ToggleButtonAction(this, "IDS_WELCOME_DIALOG_CREATE_RADIO");
        // The create-query radio wraps its text over several lines at 120 pixels, widened to 160
        // on Mac.
        int multiwidth = 120;
        //the Mac needs extra width.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC)
        {
            multiwidth = 160;
        }
        mCreateQuery = new SpssMultiLineRadioButton(createAction, multiwidth);
        // Gives the multi-line radio accessible text equal to its displayed text.
        AccessibilityUtil.setAccessibleText(mCreateQuery, mCreateQuery.getText());

        ToggleButtonAction openAction = new ToggleButtonAction(this, "IDS_WELCOME_DIALOG_OPEN_EXISTING_RADIO");

        mOpenExistingSource = new JRadioButton(openAction);


        ToggleButtonAction openOtherAction = new ToggleButtonAction(this, "IDS_WELCOME_DIALOG_OPEN_ANOTHER_RADIO");

        mOpenType = new JRadioButton(openOtherAction);


        // List models
        DefaultListModel dataModel = new DefaultListModel();
        // Both lists are PlainList instances with automatic dragging turned off, backed by the
        // models filled below.
        mOpenExistingList = new PlainList(dataModel, null, PlainList.DragType.eNoAutoDrag);
        DefaultListModel reffileModel = new DefaultListModel();
        mOpenAnotherTypeList = new PlainList(reffileModel, null, PlainList.DragType.eNoAutoDrag);
        // Populate list
        Preferences root = PrefsMgr.getPrefsMgr().getCoreUserPrefs();
        Preferences mru_root = root.node("mru");
        MRUMgr mruMgr = MRUMgr.getMRUMgr();
        Preferences dataMRUNode;
        String serverName;
        // The data MRU node is keyed by server: a local server uses the node "Local Computer", a
        // remote one its own name. Example: a remote server named S reads mru/S/data.
        ServerObject server = DataServerProxy.getDataProxy().getServerObject();
        if (server.isLocalServer())
        {
            serverName = "Local Computer";
        }
        else
        {
            serverName = server.getName();
        }

        dataMRUNode = mru_root.node(serverName).node("data");

        // first element in list is Data/View from server
        dataModel.addElement(getResString("IDS_WELCOME_DIALOG_LIST_FIRST_ELEMENT"));
        String file;
        // Reads keys mru_1 to mru_N, where N is getMaxMRUItems, and skips empty or missing entries
        // so the list has no gaps. Example: N = 4 with mru_2 missing gives rows first-element,
        // mru_1, mru_3, mru_4.
        for (int i = 0; i < mruMgr.getMaxMRUItems(); i++)
        {
            file = dataMRUNode.get("mru_" + (i + 1), "");
            if (file.length() > 0)
            {
                dataModel.addElement(file);
            }
        }

        // Other documents always come from the local computer's "files" node, whatever server is
        // connected.
        Preferences reffileMRUNode = mru_root.node("Local Computer").node("files");

        reffileModel.addElement(getResString("IDS_WELCOME_DIALOG_LIST_FIRST_ELEMENT"));


        for (int i = 0; i < mruMgr.getMaxMRUItems(); i++)
        {
            file = reffileMRUNode.get("mru_" + (i + 1), "");
            if (file.length() > 0)
            {
                reffileModel.addElement(file);
            }
        }


        // Listeners are attached before the selection call below, so that call fires
        // itemStateChanged at once; that path uses mOkButton, so the command-button panel must
        // already exist.
        mOpenType.addItemListener(this);
        mOpenExistingSource.addItemListener(this);
        mRunTutorial.addItemListener(this);
        mRunExisting.addItemListener(this);
        mType.addItemListener(this);
        mOpenExistingSource.setSelected(true);
        mCreateQuery.addItemListener(this);

        // Registered after the models are filled, so adding rows fires no selection events here.
        mOpenExistingList.addListSelectionListener(this);
        mOpenAnotherTypeList.addListSelectionListener(this);

        // Each list gets its own double-click handler, which acts only on the enabled list that
        // was clicked.
        mOpenAnotherTypeList.addMouseListener(new DoubleClickHandler());
        mOpenExistingList.addMouseListener(new DoubleClickHandler());

        // Keeps OK as the default button after the controls are built.
        getRootPane().setDefaultButton(mOkButton);


    }
    /**
     * Created in setupCmdButtonPanel; enabled or disabled from itemStateChanged, valueChanged and
     * enableOkButton.
     */
    private JButton mOkButton;
    private JRadioButton mRunTutorial;
    private JRadioButton mRunExisting;
    private JRadioButton mType;
    private JRadioButton mCreateQuery;
    private JRadioButton mOpenExistingSource;
    private JRadioButton mOpenType;
    /**
     * Rows come from the server's data MRU; row 0 is the first-element entry that okClick passes
     * to acquireData.
     */
    private PlainList mOpenExistingList;
    /**
     * Rows come from the local "files" MRU; row 0 is the first-element entry that opens a file
     * chooser in doOpenOtherType.
     */
    private PlainList mOpenAnotherTypeList;
    private JCheckBox mShowcheckbox;

    /**
     * Set by handleError and read by windowLostFocus; nothing resets it.
     */
    private boolean mCoreError = false;

    /**
     * Created in setupCmdButtonPanel and filled with the checkbox in setUpUI.
     */
    private JPanel mCheckboxPanel;

    /**
     * Banner width in pixels above which the banner image is redrawn stretched; 135 is added on
     * Mac.
     */
    private static final int BANNER_REDRAW_LIMIT = 628;


    /**
     * Closes the dialog first, stores the show preference, runs the action of the selected option,
     * and finally saves the dialog's size and location.
     */
    private class OkAction extends AbstractAction
    {
        OkAction()
        {
            String name = ResUtil.getCommonDlgString("IDS_OK");
            putValue(Action.NAME, name);

        }

        public void actionPerformed(final ActionEvent e)
        {
            // Goes through this class's dispose, so the welcome-dialog reference in SpssMgr is
            // cleared before any document opens.
            dispose();
            if (mShowcheckbox.isSelected())
            {
                // Writes only when the checkbox is checked, and then stores 0, which makes
                // canShowWelcomeDialog hide the dialog; leaving it unchecked keeps whatever value
                // was stored before.
                Preferences node = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").node("welcome_page");

                // Store.
                node.putInt("show_welcome_dialog",
                            mShowcheckbox.isSelected() ? 0 : 1);
            }


            // Radios are tested in this order and only the first selected one acts; a radio with
            // no branch here, such as mType, does nothing beyond closing and saving the layout.
            if (mRunTutorial.isSelected())
            {
                doHelp();
            }
            else if (mOpenExistingSource.isSelected())
            {
                okClick();
            }
            else if (mOpenType.isSelected())
            {
                doOpenOtherType();
            }
            else if (mRunExisting.isSelected())
            {
                // Run-existing and create-query hand the same event to the catalog actions named
                // by these keys.
                ActionCatalog.getActionCatalog().getSpssAction("file_run_query").actionPerformed(e);

            }
            else if (mCreateQuery.isSelected())
            {
                ActionCatalog.getActionCatalog().getSpssAction("file_new_query").actionPerformed(e);
            }

            // Saved under the same key that the constructor restores from.
            saveDialogSizeLocationToPrefs("show_welcome_dialog");

        }
    }

    /**
     * Only disposes; no show preference and no size or location are stored.
     */
    private class CancelAction extends AbstractAction
    {
        CancelAction()
        {
            String name = ResUtil.getCommonDlgString("IDS_CANCEL");
            putValue(Action.NAME, name);

        }

        public void actionPerformed(final ActionEvent e)
        {

            dispose();

            return;
        }
    }

    /**
     * Validates the path through RemoteFileSysUtil. If errorOccurred it returns false without
     * showing a message; otherwise the file status decides, and a locked file can be declined by
     * the user when chkInUse is true.
     */
    private boolean isDataFileExist(String fileName, boolean chkInUse)
    {
        boolean dataFileExists = false;

        RemoteFileStatus remoteStatus = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(fileName);

        // If we have not had a catastrophic failure, then proceed.
        if (!remoteStatus.errorOccurred())
        {
            // Give appropriate errors based on file status.
            //
            switch (remoteStatus.getFileStatus())
            {
                // A locked file counts as present, but when chkInUse is set the user's refusal in
                // the in-use confirmation turns the result back to false.
                case RFS_WRITEABLE_BUT_LOCKED:
                    dataFileExists = true;

                    // Give warning if Chkinuse true.
                    if (chkInUse)
                    {
                        boolean proceed = RemoteFileChooser.
                                          displayConfirmFileInUseAlert(fileName,
                                                                       this);


                        // Now check if we have a go.
                        if (!proceed)
                        {
                            dataFileExists = false;
                        }
                    }

                    break;

                case RFS_DOES_NOT_EXIST:
                    // The "not found" text has %s replaced by the file name before the warning is
                    // shown.
                    SpssAlertOptionPane.
                    showWarningMessageDialog(this,
                                             ResUtil.getCommonDlgString("ERR_FILE_NOT_FOUND").
                                             replace("%s", fileName),
                                             VersionInfo.getAppVersionString());

                    dataFileExists = false;
                    break;

                // Read-only, writeable and writeable-but-changed files are all accepted without a
                // prompt.
                case RFS_READ_ONLY: // Continue if these statuses found.
                case RFS_WRITEABLE:
                case RFS_WRITEABLE_BUT_CHANGED:
                    dataFileExists = true;
                    break;
                default:
                    // Any other status fails the assertion when assertions are on and otherwise
                    // leaves the result false.
                    assert (false);
                    break;
            }
        }

        return dataFileExists;
    }

    /**
     * Row 0 starts data acquisition with no file. Other rows are either repository URIs, opened
     * after connecting and, for .sav data, through GET syntax, or ordinary paths, which are
     * validated, opened, or removed from the MRU.
     */
    private void okClick()
    {
        SpssFrame taskWindow = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);

        // The callback is tied to the designated data-editor window, which receives the opened
        // data.
        DacMgrUICallback callback = new DacMgrUICallback(taskWindow);

        if (mOpenExistingList.getSelectedIndex() == 0)
        {
            // A null file tells DacMgr to start acquiring data without a preset source.
            DacMgr.getDacMgr().acquireData(null, callback);

        }
        else
        {

            String dataFile = (String) mOpenExistingList.getSelectedValue();
            if (PES_Repository.isPesUri(dataFile))
            {
                // Connecting may return a repository to remember; a null result or null repository
                // leaves the current setting unchanged.
                ResultObjectInfo pesResult = PESBrowser.connectSPSSToRepository(false);
                if (pesResult != null)
                {
                    if (pesResult.getRepository() != null)
                    {
                        PES_Repository.setRepository(pesResult.getRepository());
                    }
                }
                // With no repository login there is nothing to open, so the call returns quietly
                // and the MRU entry is kept.
                if (PESBrowser.getLoginCount() == 0)
                {
                    return;
                }
                if (PESBrowser.getLoginCount() > 0 && PerConnectAction.isBackendPESConnected() == false)
                {
                    PerConnectAction.doBackendPESConnect();
                }

                // The test is case-insensitive and matches ".sav" anywhere after the first
                // character. Example: "x.SAV" gives index 1, so it is treated as a data file.
                if (dataFile.toLowerCase().lastIndexOf(".sav") > 0) //sav data file
                {
                    // Example: for file F and next free dataset name D the text is "\nGET\n
                    // FILE='F' LOCK=YES.\n.\nDATASET NAME D WINDOW=FRONT.", which is run through
                    // SyntaxMgr.
                    StringBuffer syntax = new StringBuffer();
                    syntax.append("\nGET\n  FILE='");
                    syntax.append(dataFile);
                    syntax.append("' LOCK=").append("YES").append(".\n");
                    syntax.append(".\nDATASET NAME ");
                    syntax.append(DataDocument.getNextFreeDatasetName());
                    syntax.append(" WINDOW=FRONT.");
                    SyntaxMgr.getSyntaxMgr().executeSyntax(syntax.toString());

                }
                else
                {
                    // The repository item is retrieved into a cache file, but openRecentData is
                    // given the repository URI, not the cache path.
                    PesFile pesfile = new PesFile(dataFile);
                    PES_Repository.RetrieveFromPES(pesfile);
                    pesfile.getCacheFile();
                    DacMgr.getDacMgr().openRecentData(dataFile, callback);

                }
            }
            else
            {
                // Passes true, so a locked file triggers the in-use confirmation before opening.
                if (true == isDataFileExist(dataFile, true))
                {

                    DacMgr.getDacMgr().openRecentData(dataFile, callback);

                }
                else
                {
                    // Any false result drops the entry from the data MRU, including a failed
                    // validation or a declined in-use prompt, not just a missing file.
                    MRUMgr.getMRUMgr().removeDataDocumentPath(dataFile);
                }
            }
        }


    }

    /**
     * Row 0 opens a file chooser and opens the picked file by its extension. Other rows reopen an
     * MRU entry, first fetching a cached copy for repository URIs and checking that the file can
     * be read.
     */
    private void doOpenOtherType()
    {


        if (mOpenAnotherTypeList.getSelectedIndex() == 0)
        {
            // The chooser starts in the stored other-files directory and offers filters for
            // syntax, output and, if available, script files, with the all-files filter selected
            // first.
            final RemoteFileChooser fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                                                               RemoteFileChooser.ChooserOption.ExportDimensions,
                                                               FileLocationsUtil.
                                                               getOtherFilesDirectoryPath(), false);

            fc.setDialogTitle(getResString("IDS_WELCOME_OTHER_FILE_DIALOG_TITLE"));

            // Add filter for syntax documents.
            fc.addChoosableFileFilter(new
            RefFileFilter(getResString("IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_DESC"),
                          getResString("IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_EXTENSION")));

            //Output
            fc.addChoosableFileFilter(new
            RefFileFilter(getResString("IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_DESC"),
                          getResString("IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_EXTENSION")));

            // Script filter for the default scripting language, if any.
            RefFileFilter scriptfilter = getScriptFilter();
            if (scriptfilter != null)
            {
                fc.addChoosableFileFilter(scriptfilter);
            }

            fc.setAcceptAllFileFilterUsed(true);
            fc.setFileFilter(fc.getAcceptAllFileFilter());

            int returnVal = fc.showOpenDialog(WelcomeDlg.this);
            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
                String fileName = fc.getSelectedFilePath();
                // The directory is remembered as soon as a file is approved, even if opening it
                // fails later.
                FileLocationsUtil.
                setOtherFilesDirectoryPath(fc.getCurrentDirectory().
                                           getAbsolutePath());

                // The output extension is tested before the script check, then the .sav extension,
                // and everything else is opened as syntax, so the order of these tests decides the
                // type of an ambiguous file.
                if (fileName.endsWith(getResString("IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_EXTENSION")))
                {
                    try
                    {
                        File file = fc.getSelectedFile();
                        // A null document means the open was cancelled or failed, and then nothing
                        // is added to the MRU.
                        IOutputDocument doc = openOutputDocument(file);

                        if (doc != null)
                        {
                            // Add to Mru
                            MRUMgr.getMRUMgr().addOtherDocumentPath(file.
                                                                    getCanonicalPath());
                        }
                    }
                    catch (IOException exc)
                    {
                        // Only an IOException from building the canonical path lands here; it is
                        // traced and the dialog shows nothing.
                        TraceSettings.trace(
                                         "WelcomeDlg : doOpenOtherType()-----" +
                                         exc.getMessage());
                    }

                }
                else if (isScriptFile(fileName))
                {
                    try
                    {
                        // A failure opening the script shows its message and returns before the
                        // MRU is updated.
                        ScriptEngine.getScriptEngine().openScript(fileName);

                        // Add to document MRU.
                        MRUMgr.getMRUMgr().addOtherDocumentPath(fc.getSelectedFile().
                                                                getCanonicalPath());
                    }
                    catch (Exception ex)
                    {
                        SpssAlertOptionPane.
                        showErrorMessageDialog(this,
                                               ex.getMessage(),
                                               VersionInfo.getAppVersionString());
                        return;
                    }

                }
                // Warning message for invalid file with .sav extension
                else if (fileName.endsWith(getResString("IDS_WELCOME_OTHER_SAV_FILE_FILTER_EXTENSION")))
                {
                    // A data file picked here is refused with a warning naming the file; this path
                    // opens nothing.
                    SpssAlertOptionPane.
                    showWarningMessageDialog(this,
                                             String.format(ComponentState.getSPSSLocale(), CoreResUtil.getString("ERR_WELCOME_INVALID_FILE_WARNING_MSG"), fileName),
                                             VersionInfo.getAppVersionString());
                }
                else
                {
                    try
                    {
                        // Open syntax.
                        ISyntaxDocument doc =
                        SyntaxMgr.getSyntaxMgr().
                        openSyntaxDocument(fc.getSelectedFile());

                        // The MRU records the canonical path of the document's own file spec.
                        if (doc != null)
                        {
                            // Add to document MRU.
                            MRUMgr.getMRUMgr().addOtherDocumentPath(doc.getFileSpec().
                                                                    getCanonicalPath());
                        }
                    }
                    catch (IOException ex)
                    {
                        TraceSettings.trace(
                                         "WelcomeDlg : doOpenOtherType()-----" +
                                         ex.getMessage());
                    }
                }
            }
        }
        else
        {

            String fileName = (String) mOpenAnotherTypeList.getSelectedValue();
            // mruPath keeps the list entry as shown (a repository URI stays a URI), while fileName
            // may be replaced by the cache path below, so the MRU is updated under the original
            // entry.
            String mruPath = fileName;

            if (PES_Repository.isPesUri(fileName))
            {
                // Same repository connection steps as in okClick: remember any returned
                // repository, stop if there is no login, and connect the backend if needed.
                ResultObjectInfo pesResult = PESBrowser.connectSPSSToRepository(false);
                if (pesResult != null)
                {
                    if (pesResult.getRepository() != null)
                    {
                        PES_Repository.setRepository(pesResult.getRepository());
                    }
                }
                if (PESBrowser.getLoginCount() == 0)
                {
                    return;
                }
                if (PESBrowser.getLoginCount() > 0 && PerConnectAction.isBackendPESConnected() == false)
                {
                    PerConnectAction.doBackendPESConnect();
                }

                // A repository item is first copied into a local cache file, and that cache path
                // is then opened in place of the URI. If there is no cache file, the retrieval
                // message is shown and nothing opens.
                PesFile pesfile = new PesFile(fileName);
                String retval = PES_Repository.RetrieveFromPES(pesfile);
                File cacheFile = pesfile.getCacheFile();
                if (cacheFile == null)
                {
                    SpssAlertOptionPane.
                    showWarningMessageDialog(this, retval,
                                             VersionInfo.getAppVersionString());
                    return;
                }
                fileName = cacheFile.getAbsolutePath();
            }
            // The file checked is the one actually opened; for repository items that is the cache
            // file.
            File file = new File(fileName);

            if (file.exists() && file.canRead())
            {
                if (fileName.endsWith(
                getResString("IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_EXTENSION")))
                {
                    // The returned document is not checked, so the MRU entry is refreshed whenever
                    // the file exists and is readable.
                    openOutputDocument(file);
                }
                else if (isScriptFile(fileName))
                {
                    try
                    {
                        // A script error shows its message and returns, so the MRU is not touched.
                        ScriptEngine.getScriptEngine().openScript(fileName);
                    }
                    catch (Exception ex)
                    {
                        SpssAlertOptionPane.
                        showErrorMessageDialog(this,
                                               ex.getMessage(),
                                               VersionInfo.getAppVersionString());
                        return;
                    }
                }
                else
                {
                    // Open syntax.
                    SyntaxMgr.getSyntaxMgr().openSyntaxDocument(new File(fileName));
                }

                // Add to list.
                MRUMgr.getMRUMgr().addOtherDocumentPath(mruPath);
            }
            else
            {
                // An unreadable or missing file is reported with its path and then removed from
                // the other-documents MRU.
                SpssAlertOptionPane.
                showWarningMessageDialog(this,
                                         ResUtil.getCommonDlgString("ERR_FILE_NOT_FOUND").
                                         replace("%s", fileName),
                                         VersionInfo.getAppVersionString());
                MRUMgr.getMRUMgr().removeOtherDocumentPath(fileName);
            }
        }
    }

    /**
     * Check for file at given path the extension to get language. If
     * no language is specified assume that
     * the file is not a script.
     *
     * @param  filePath - the full file path
     * @return true if the language for the fileis script
     */
    private boolean isScriptFile(String filePath)
    {

        // The extension runs from the last dot; with no dot, or only a dot (a length of 1), there
        // is nothing to look up. Example: "report.xyz" gives ".xyz", and "xyz" is passed to the
        // language registry.
        int dotIndex = filePath.lastIndexOf('.');
        if (dotIndex < 0)
        {
            return false;
        }
        String extension = filePath.substring(dotIndex).trim();

        IScriptLanguage language = null;

        if ((extension != null) && (!extension.equals("")) && (extension.length() > 1))
        {

            language = ScriptLanguageMgr.getInstance().getLanguageByExtention(extension.substring(1, extension.length()));
        }

        return (language != null);
    }

    /**
     * Returns null when no scripting language is registered or the default language has no
     * extensions. Example: extensions "a" and "b" give the description "Name (a;b)" and the
     * pattern "a;b" split on ';'.
     */
    private RefFileFilter getScriptFilter()
    {
        RefFileFilter scriptFilter = null;

        // Get language manager
        IScriptLanguageMgr mgr = ScriptLanguageMgr.getInstance();

        // Only build a filter if a scripting language is found
        if (!mgr.getAllLanguages().isEmpty())
        {

            // Retrieve the default scripting language
            IScriptLanguage language = mgr.getDefaultLanguage();

            // Get valid filter extensions
            Vector extensions = language.getFileExtensions();

            // Build string of extensions
            StringBuffer extentionList = new StringBuffer();

            // The first extension is written without a delimiter and each later one is preceded by
            // ';'.
            if (extensions.size() != 0)
            {

                // Get iterator
                Iterator iter = language.getFileExtensions().iterator();

                // Add first extension
                String prefix = (String) iter.next();
                extentionList.append(prefix);

                // Add delimited extensions to list extension
                while (iter.hasNext())
                {

                    // Get additional extension
                    String add = (String) iter.next();

                    // Check extension
                    assert (add != null && !add.equals(""));

                    // Add delimiter and extension
                    extentionList.append(";");
                    extentionList.append(add);
                }
            }
            // Guard against the condition where the fileextension test fails

            if (extentionList.length() > 0)
            {
                // Create the file filter for the selected language
                scriptFilter = new RefFileFilter(language.getLanguageName() + " (" + extentionList.toString() + ")", extentionList.toString(), ";");
            }
        }

        return (scriptFilter);
    }

    /**
     * Opens the tutorial book at the topic "introtut2"; OK calls it after the dialog is disposed.
     */
    public void doHelp()
    {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.TUTORIAL,
                                          "introtut2");
    }

    /**
     * OK, Cancel and both double-click paths all pass through here, so SpssMgr's welcome-dialog
     * reference is cleared on every close before the base class disposes.
     */
    public void dispose()
    {
        SpssMgr.getSpssMgr().setWelcomeDialog(null);
        super.dispose();

    }

    /**
     * Stores the show preference on every click, of any button and any count: 0 when checked, 1
     * otherwise, unlike OK, which writes only when checked. A left double-click on the enabled
     * list then closes the dialog and runs that list's action without saving the size or location.
     */
    private class DoubleClickHandler extends MouseAdapter
    {
        public void mouseClicked(MouseEvent e)
        {
            JList list = (JList) e.getSource();

            Preferences node = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").node("welcome_page");

            // Store.
            node.putInt("show_welcome_dialog",
                        mShowcheckbox.isSelected() ? 0 : 1);

            // The isEnabled test limits the double-click to the list of the selected radio, since
            // itemStateChanged disables the other list.
            if (list.isEnabled() && list == mOpenExistingList && e.getButton() ==
                MouseEvent.BUTTON1 && e.getClickCount() == 2)
            {
                dispose();
                okClick();
            }
            else if (list.isEnabled() && list == mOpenAnotherTypeList &&
                     e.getButton() == MouseEvent.BUTTON1 &&
                     e.getClickCount() == 2)
            {
                dispose();
                doOpenOtherType();
            }
        }
    }

    /**
     * Open the given output (spo) file in the Output window.
     *
     * @param spoFile The file to open.
     * @return The opened document, or null if the document was unable
     *         to be opened.
     */
    private IOutputDocument openOutputDocument(File spoFile)
    {
        // Returns null if the user cancels the password prompt, if decryption fails, or if an
        // IOException occurs; otherwise it returns whatever OutputManager opens.
        IOutputDocument doc = null;

        try
        {
            String openPassword = null;
            if (OutputCrypt.isEncrypted(spoFile.getAbsolutePath()))
            {
                // The prompt is parented to the dialog's owner frame and is shown before anything
                // is opened.
                EncryptionEnterPasswordDlg passwordDlg =
                new EncryptionEnterPasswordDlg((JFrame) getParent(),
                                               spoFile.getName());
                passwordDlg.setVisible(true);
                if (passwordDlg.isOkSelected() == false)
                {
                    return doc;
                }
                openPassword = passwordDlg.getEncryptFilePassword();
                // Decryption is attempted with the canonical path; a false result shows the
                // password-failure error and opens nothing.
                if (OutputCrypt.decrypt(openPassword,
                                        spoFile.getCanonicalPath()) ==
                    false)
                {
                    SpssAlertOptionPane.
                    showErrorMessageDialog(this, String.format(ComponentState.getSPSSLocale(),
                                                               CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED")),
                                           VersionInfo.getAppVersionString());
                    return doc;
                }
            }
            doc = OutputManager.getOutputManager().openDocument(spoFile);
            if (openPassword != null)
            {
                // The password is attached to the opened document only when the file was
                // encrypted.
                doc.setPassword(openPassword, false);
            }
        }
        catch (IOException ex)
        {
            TraceSettings.trace(
                             "WelcomeDlg : doOpenOtherType()-----" +
                             ex.getMessage());
        }
        return doc;
    }
}
