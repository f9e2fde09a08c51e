/*
 * Shows, in a modal dialog, one installed extension bundle's metadata as read-only fields, plus
 * where its dialog sits in the menus and what it depends on. The init override builds every widget
 * in initVariables and lays them out in setupMainPanel. That method stacks the details, components
 * and dependencies panels, makes their text fields read-only, and then sets the tab order. A
 * caller then passes an ExtensionBundleHelper to setExtensionBundle, which fills the fields and
 * enables the readme and terms-of-use buttons only when those files exist. Those buttons later
 * read the file contents from the same helper. Close saves the size and location under
 * getIActionKey, and the constructor restores them.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.command.executor.CommandExecutor;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

/**
 * This will display the details page of the View Installed Extension Bundles
 * dialog
 */
public class ViewInstalledExtensionBundleDetailsDialog extends BaseDialog {

    /**
     * Titled panel for summary, description, author, dates, versions and links; initVariables
     * gives it a fixed 440x272 size, and setupDetailsPanel fills it.
     */
    private JPanel mDetailsPanel;

    private JLabel mSummaryLbl;

    private JTextField mSummaryText;

    private JLabel mDescriptionLbl;

    /**
     * Multi-line description, word-wrapped, shown through mDescScrollPane;
     * findJTextFieldComponents reaches it by recursing into the scroll pane.
     */
    private JTextArea mDescriptionText;

    private JScrollPane mDescScrollPane;

    private JLabel mAuthorLbl;

    private JTextField mAuthorText;

    private JLabel mReleaseDateLbl;

    private JTextField mReleaseDateText;

    /**
     * Holds a single-space label; the layout methods here never add it to a panel.
     */
    private JLabel mSpacer_01;

    private JLabel mVersionLbl;

    private JTextField mVersionText;

    private JLabel mStatsVerLbl;

    private JTextField mStatsVerText;

    private JLabel mLinksLbl;

    private JTextField mLinksText;

    /**
     * Disabled until setExtensionBundle learns from the helper that a readme file exists.
     */
    private JButton mViewReadmeBtn;

    /**
     * Disabled until setExtensionBundle learns from the helper that a terms-of-use file exists.
     */
    private JButton mViewTermsOfUseBtn;

    private JPanel mComponentsPanel;

    private JLabel mCustomDialogLbl;

    /**
     * Two-column table of header and value cells; setupComponentsSubPanel fills this same object
     * and returns it.
     */
    private JPanel mComponentsSubPanel;

    /**
     * Text field used as a column header; its component name makes findJTextFieldComponents give
     * it the table header background.
     */
    private JTextField mNameHeader;

    private JTextField mMenuLocationHeader;

    private JTextField mNameText;

    private JTextField mMenuLocationText;

    private JLabel mExtensionCmdsLbl;

    private JTextField mExtensionCmdsText;

    /**
     * Titled panel of Python and R requirements, filled by setupDependenciesPanel.
     */
    private JPanel mDepenenciesPanel;

    private JLabel mPythonReqLbl;

    private JTextField mPythonReqText;

    private JLabel mRReqLbl;

    private JTextField mRReqText;

    private JLabel mRPackagesLbl;

    private JTextField mRPackagesText;

    private JLabel mPythonPackagesLbl;

    private JTextField mPythonPackagesText;

    private JPanel mMainPanel;

    /**
     * Supplies every displayed value; it is set only by setExtensionBundle and read again when the
     * readme or terms buttons are pressed.
     */
    private ExtensionBundleHelper mExtensionBundleHelper;

    public ViewInstalledExtensionBundleDetailsDialog(JDialog owner) {
        // The resource bundle passed here backs every getResString call in this class, and the
        // image folder comes from the same utilities resource class.
        super(owner, "", true, ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale()), UtilitiesResBundle.getImageFolder());

        // Closing through the window frame disposes the dialog without running CloseAction, so
        // that route saves no size or location.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        setTitle(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE")); //$NON-NLS-1$

        // To get tool's prefered size.
        pack();

        // set size
        Dimension size = ProcedureDlgMgr.getMgr().getDialogSize(getIActionKey());
        // When the manager has no saved size for this key, the size from pack stays in effect.
        if (size != null) {
            setSize(size);
        }

        // Set to specified location, otherwise center dialog on owner
        Point location = ProcedureDlgMgr.getMgr().getDialogLocation(getIActionKey());
        // getDialogLocation and CloseAction use the same key, so the dialog reopens where it was
        // last closed with the Close button.
        if (location != null) {
            setLocation(location);
        } else {
            setLocationRelativeTo(owner);
        }
    }

    @Override
    protected void init() {
        // initVariables must run before setupMainPanel, because the layout methods add the
        // components it creates; a null field would reach the layout instead.
        super.init();

        initVariables();

        setupMainPanel(getViewPanel());

        // Packing after the panels are added sizes the dialog to their preferred sizes, including
        // the fixed details panel.
        pack();

        // Runs last because it reads both the built fields and the command button panel's
        // components.
        setTabPolicy();
    }

    /**
     * Tab order goes through the details fields, then the terms-of-use button before readme (their
     * left-to-right order on row 5), then components and dependencies, then the command buttons.
     */
    private void setTabPolicy() {

        Vector order = new Vector();

        order.add(mSummaryText);
        order.add(mDescriptionText);
        order.add(mAuthorText);
        order.add(mReleaseDateText);
        order.add(mVersionText);
        order.add(mStatsVerText);
        order.add(mLinksText);
        order.add(mViewTermsOfUseBtn);
        order.add(mViewReadmeBtn);

        order.add(mNameText);
        order.add(mMenuLocationText);
        order.add(mPythonReqText);
        order.add(mRReqText);
        order.add(mRPackagesText);
        order.add(mPythonPackagesText);

        // Every child of the command button panel is appended in its container order, so the
        // close/help order follows the branch taken in setupCmdButtonPanel.
        Vector vButtons = new Vector(Arrays.asList(getCmdButtonPanel().getComponents()));
        order.addAll(vButtons);

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
    }

    @Override
    public void doHelp() {
        // Opens the topic from getDialogHelpID in the BASE help book.
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());

    }

    public String getDialogHelpID() {
        return "idh_ext_bundles_details";

    }

    /*
     * Creates a UIManager compliant Command Button Panel.
     */
    protected JPanel setupCmdButtonPanel() {
        // Builds only two buttons, Close and Help; the layout and gap depend on whether command
        // buttons sit below the view or to its right.
        JPanel cmdButtonPanel = new JPanel(true);
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        JButton closeBtn = new JButton(new CloseAction());
        JButton helpBtn = new JButton(createHelpAction());

        // set cmd button panel border, gap, and layout based on where they
        // will be located.
        if (UIToolDialogUtil.areCommandButtonsBelow()) {
            cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            // The gap between buttons is the sum of the standard left and right insets; for
            // example, insets of 5 and 5 give a 10-pixel gap.
            int hGap = buttonInsets.left + buttonInsets.right;

            if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
                // help button must remain on left side of dialog.
                DialogUtil.setupMacHelpButton(helpBtn);
                // GridBag on Mac: help sits in column 0 with weight 0, and close sits in column 3
                // with weight 1 anchored to the end, so all spare width lands before close.
                // Columns 1 and 2 hold nothing.
                cmdButtonPanel.setLayout(new GridBagLayout());
                GridBagConstraints helpGBC = new GridBagConstraints();
                Insets closeInset = new Insets(0, hGap, 0, 0);
                helpGBC.weightx = 0;
                helpGBC.weighty = 1;
                helpGBC.fill = GridBagConstraints.HORIZONTAL;

                DialogUtil.addUsingGBL(cmdButtonPanel, helpBtn, helpGBC, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

                // helpGBC is reused for close, so weighty 1 carries over while weightx and fill
                // change.
                helpGBC.weightx = 1;
                helpGBC.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(cmdButtonPanel, closeBtn, helpGBC, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, closeInset);

            } else {
                // Centered flow row with close first and help second, spaced by hGap.
                cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hGap, 0));
                cmdButtonPanel.add(closeBtn);
                cmdButtonPanel.add(helpBtn);
            }

        } else {
            // Right-side layout: a vertical column with a left border gap and struts built from
            // the top and bottom insets.
            cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int verticalGap = buttonInsets.top + buttonInsets.bottom;
            cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.Y_AXIS));
            // The first strut is twice the inter-button gap; for example, insets of 2 and 2 give
            // 4, so 8 pixels sit above close.
            cmdButtonPanel.add(Box.createVerticalStrut(verticalGap * 2));
            cmdButtonPanel.add(closeBtn);
            cmdButtonPanel.add(Box.createVerticalStrut(verticalGap));
            cmdButtonPanel.add(helpBtn);
            cmdButtonPanel.add(Box.createVerticalStrut(verticalGap));
        }

        // Enter triggers Close, whichever layout branch ran.
        getRootPane().setDefaultButton(closeBtn);

        DialogUtil.createCmdButtonGroup(cmdButtonPanel);

        return cmdButtonPanel;
    }

    private void initVariables() {
        mDetailsPanel = new JPanel();
        // All three section panels use GridBagLayout and a titled border from the resource bundle.
        mDetailsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS")));
        mDetailsPanel.setLayout(new GridBagLayout());
        // The same dimension is used as minimum, preferred and size, so the details panel keeps
        // 440x272 however long the bundle text is.
        Dimension dimension = new Dimension(440, 272);
        mDetailsPanel.setMinimumSize(dimension);
        mDetailsPanel.setPreferredSize(dimension);
        mDetailsPanel.setSize(dimension);

        mSummaryLbl = new JLabel();
        mSummaryLbl.setText(getResString("IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY"));
        mSummaryText = new JTextField();
        // Each setLabelFor pairs a caption with its field, so accessibility and mnemonics treat
        // them as one control.
        mSummaryLbl.setLabelFor(mSummaryText);

        mDescriptionLbl = new JLabel();
        mDescriptionLbl.setText(getResString("IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION"));
        mDescriptionLbl.setVerticalAlignment(SwingConstants.TOP);

        mDescScrollPane = new JScrollPane();
        mDescriptionText = new JTextArea();
        // 20 columns by 5 rows sets the area's preferred size; wrapping by word keeps long
        // descriptions inside the scroll pane's width.
        mDescriptionText.setColumns(20);
        mDescriptionText.setRows(5);
        mDescriptionText.setLineWrap(true);
        mDescriptionText.setWrapStyleWord(true);
        mDescScrollPane.setViewportView(mDescriptionText);

        mDescriptionLbl.setLabelFor(mDescriptionText);

        mAuthorLbl = new JLabel();
        mAuthorLbl.setText(getResString("IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR"));
        mAuthorText = new JTextField();
        mAuthorLbl.setLabelFor(mAuthorText);

        mReleaseDateLbl = new JLabel();
        mReleaseDateLbl.setText(getResString("IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE"));
        mReleaseDateText = new JTextField();
        // Minimum size keeps the release date field from collapsing when the row is squeezed; the
        // version field below does the same with 40x20.
        Dimension dim = new Dimension(70, 20);
        mReleaseDateText.setMinimumSize(dim);
        mReleaseDateText.setSize(dim);
        mReleaseDateLbl.setLabelFor(mReleaseDateText);

        mSpacer_01 = new JLabel();
        mSpacer_01.setText(" ");

        mVersionLbl = new JLabel();
        mVersionLbl.setText(getResString("IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION"));
        mVersionText = new JTextField();
        dim = new Dimension(40, 20);
        mVersionText.setMinimumSize(dim);
        mVersionText.setSize(dim);
        mVersionLbl.setLabelFor(mVersionText);

        mStatsVerLbl = new JLabel();
        mStatsVerLbl.setHorizontalAlignment(SwingConstants.RIGHT);
        mStatsVerLbl.setLabelFor(mStatsVerText);
        mStatsVerLbl.setText(getResString("IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION"));
        mStatsVerText = new JTextField();
        // This call runs after mStatsVerText exists, so this is the link that pairs the label with
        // the field.
        mStatsVerLbl.setLabelFor(mStatsVerText);

        mLinksLbl = new JLabel();
        mLinksLbl.setText(getResString("IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS"));
        mLinksText = new JTextField();
        mLinksLbl.setLabelFor(mLinksText);

        mViewReadmeBtn = new JButton();
        mViewReadmeBtn.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME"));
        // setAction takes the button text from the action's NAME, which here is the same resource
        // string as the text set just before.
        mViewReadmeBtn.setAction(new ViewReadMeAction());
        // Buttons start disabled; only setExtensionBundle enables them, and only after storing the
        // helper, so the show methods always have a helper to read.
        mViewReadmeBtn.setEnabled(false);

        mViewTermsOfUseBtn = new JButton();
        mViewTermsOfUseBtn.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_VIEW_TERMS_OF_USE"));
        mViewTermsOfUseBtn.setAction(new ViewTermsOfUseAction());
        mViewTermsOfUseBtn.setEnabled(false);

        mComponentsPanel = new JPanel();
        mComponentsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS")));
        mComponentsPanel.setLayout(new GridBagLayout());

        mComponentsSubPanel = new JPanel();
        mComponentsSubPanel.setLayout(new GridBagLayout());

        mNameHeader = new JTextField();
        mNameHeader.setHorizontalAlignment(SwingConstants.CENTER);
        mNameHeader.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME"));
        // Header cells are not focusable, so tabbing skips them.
        mNameHeader.setFocusable(false);
        // findJTextFieldComponents matches this exact name to choose the header background;
        // renaming it here changes the color.
        mNameHeader.setName("mNameHeader");

        mMenuLocationHeader = new JTextField();
        mMenuLocationHeader.setHorizontalAlignment(SwingConstants.CENTER);
        mMenuLocationHeader.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC"));
        mMenuLocationHeader.setFocusable(false);
        mMenuLocationHeader.setName("mMenuLocationHeader");

        mNameText = new JTextField();
        mMenuLocationText = new JTextField();

        mCustomDialogLbl = new JLabel();
        mCustomDialogLbl.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG"));
        // The custom dialog caption is tied to the name header cell, not to a value field.
        mCustomDialogLbl.setLabelFor(mNameHeader);

        mExtensionCmdsLbl = new JLabel();
        mExtensionCmdsLbl.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS"));
        mExtensionCmdsText = new JTextField();
        mExtensionCmdsLbl.setLabelFor(mExtensionCmdsText);

        mDepenenciesPanel = new JPanel();
        mDepenenciesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES")));
        mDepenenciesPanel.setLayout(new GridBagLayout());

        mPythonReqLbl = new JLabel();
        mPythonReqLbl.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ"));
        mPythonReqText = new JTextField();
        // Yes/No fields share a fixed 35x22 size; setupDependenciesPanel uses fill NONE on that
        // row so this size holds.
        Dimension tfDim = new Dimension(35, 22);
        mPythonReqText.setMinimumSize(tfDim);
        mPythonReqText.setPreferredSize(tfDim);
        mPythonReqText.setSize(tfDim);
        mPythonReqLbl.setLabelFor(mPythonReqText);

        mRReqLbl = new JLabel();
        mRReqLbl.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ"));
        mRReqText = new JTextField();
        mRReqText.setMinimumSize(tfDim);
        mRReqText.setPreferredSize(tfDim);
        mRReqText.setSize(tfDim);

        mRReqLbl.setLabelFor(mRReqText);

        mRPackagesLbl = new JLabel();
        mRPackagesLbl.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS"));
        mRPackagesText = new JTextField();
        mRPackagesLbl.setLabelFor(mRPackagesText);

        mPythonPackagesLbl = new JLabel();
        mPythonPackagesLbl.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS"));
        mPythonPackagesText = new JTextField();
        mPythonPackagesLbl.setLabelFor(mPythonPackagesText);
    }

    // Makes all text fields and areas read-only and gives them header or panel colors
    private void findJTextFieldComponents(Component[] components) {
        for (Component component : components) {
            if (component instanceof JTextField) {
                ((JTextField) component).setEditable(false);

                // The null check matters because most fields have no name; only the two header
                // cells receive the table header color.
                if (component.getName() != null && (component.getName().equals("mNameHeader") || component.getName().equals("mMenuLocationHeader"))) {
                    component.setBackground(UIManager.getDefaults().getColor("TableHeader.background"));
                } else {
                    component.setBackground(UIManager.getDefaults().getColor("Panel.background"));
                }

            } else if (component instanceof JTextArea) {
                ((JTextArea) component).setEditable(false);
            } else if (component instanceof Container) {
                Component[] children = ((Container) component).getComponents();
                findJTextFieldComponents(children);
            }
        }
    }

    /**
     * Grid columns: captions in column 0, values from column 1. Row 2 splits into author (columns
     * 1 to 3) and release date (caption in 6, value in 7). Row 3 splits into version (1), a spacer
     * (2) and the statistics version (caption 3 to 6, value 7).
     */
    private JPanel setupDetailsPanel() {
        GridBagConstraints c = new GridBagConstraints();

        //global insets
        Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        controlInsets.bottom += 5;

        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = controlInsets;
        mDetailsPanel.add(mSummaryLbl, c);

        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = controlInsets;
        mDetailsPanel.add(mSummaryText, c);

        // This repeats the top alignment set in initVariables and also places the caption text at
        // the top left, level with the first line of the description.
        mDescriptionLbl.setVerticalAlignment(SwingConstants.TOP);
        mDescriptionLbl.setHorizontalTextPosition(SwingConstants.LEFT);
        mDescriptionLbl.setRequestFocusEnabled(false);
        mDescriptionLbl.setVerticalTextPosition(SwingConstants.TOP);

        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = controlInsets;
        mDetailsPanel.add(mDescriptionLbl, c);

        mDescriptionText.setColumns(20);
        mDescriptionText.setRows(5);
        mDescScrollPane.setViewportView(mDescriptionText);

        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        // The description scroll pane is the only cell here with weighty, so any extra height in
        // the details panel goes to the description row.
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 0.5;
        c.weighty = 0.1;
        c.insets = controlInsets;
        mDetailsPanel.add(mDescScrollPane, c);

        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 2;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = controlInsets;
        mDetailsPanel.add(mAuthorLbl, c);

        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 2;
        // Author spans columns 1 to 3 with full weight, so it takes most of row 2 and the release
        // date shares the rest at weight 0.5.
        c.gridwidth = 3;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.insets = controlInsets;
        mDetailsPanel.add(mAuthorText, c);

        mReleaseDateLbl.setHorizontalAlignment(SwingConstants.RIGHT);
        c = new GridBagConstraints();
        c.gridx = 6;
        c.gridy = 2;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.EAST;
        c.insets = controlInsets;
        mDetailsPanel.add(mReleaseDateLbl, c);

        c = new GridBagConstraints();
        c.gridx = 7;
        c.gridy = 2;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.5;
        c.insets = controlInsets;
        mDetailsPanel.add(mReleaseDateText, c);

        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 3;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = controlInsets;
        mDetailsPanel.add(mVersionLbl, c);

        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 3;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.weightx = 0.2;
        c.insets = controlInsets;
        mDetailsPanel.add(mVersionText, c);

        mStatsVerLbl.setHorizontalAlignment(SwingConstants.RIGHT);
        mStatsVerLbl.setLabelFor(mStatsVerText);
        mStatsVerLbl.setHorizontalTextPosition(SwingConstants.RIGHT);

        // The statistics version caption spans columns 3 to 6 and right-aligns its text, so it
        // ends next to its value in column 7.
        c = new GridBagConstraints();
        c.gridx = 3;
        c.gridy = 3;
        c.gridwidth = 4;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.EAST;
        c.insets = controlInsets;
        mDetailsPanel.add(mStatsVerLbl, c);

        c = new GridBagConstraints();
        c.gridx = 7;
        c.gridy = 3;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.5;
        c.insets = controlInsets;
        mDetailsPanel.add(mStatsVerText, c);

        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 4;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = controlInsets;
        mDetailsPanel.add(mLinksLbl, c);

        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 4;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        c.insets = controlInsets;
        mDetailsPanel.add(mLinksText, c);

        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 5;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.anchor = GridBagConstraints.WEST;
        c.insets = controlInsets;
        mDetailsPanel.add(mViewTermsOfUseBtn, c);

        //Put the view readme button on the same row as the view terms of use button
        c = new GridBagConstraints();
        // Column 5 on row 5 places the readme button right of the terms button, which starts at
        // column 1; the east anchor pushes it to the right edge.
        c.gridx = 5;
        c.gridy = 5;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.anchor = GridBagConstraints.EAST;
        c.insets = controlInsets;
        mDetailsPanel.add(mViewReadmeBtn, c);

        // A blank label with small weight in column 2 of row 3 keeps a flexible gap between the
        // version value and the statistics version caption.
        JLabel empty = new JLabel();
        empty.setText(" ");
        c = new GridBagConstraints();
        c.gridx = 2;
        c.gridy = 3;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.1;
        c.insets = controlInsets;
        mDetailsPanel.add(empty, c);

        return mDetailsPanel;
    }

    /**
     * Rows: custom dialog caption at 0, the header/value sub-panel over rows 1 and 2, and the
     * extension commands caption and value at row 3.
     */
    private JPanel setupComponentsPanel() {
        GridBagConstraints bagCon = new GridBagConstraints();

        //global insets
        Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        controlInsets.bottom += 5;

        int ruleOfThumb = GridBagConstraints.NORTHWEST;
        // This 0 is passed in the width position; its value equals GridBagConstraints.REMAINDER.
        int notUsed = 0;
        int orientation_HORIZONTAL = GridBagConstraints.HORIZONTAL;
        int orientation_BOTH = GridBagConstraints.BOTH;
        int gridWidth = 1;

        //Custom dialog label
        bagCon.fill = orientation_HORIZONTAL;
        // weightx 1 on the caption row lets this column take the panel's full spare width.
        bagCon.weightx = 1;
        DialogUtil.addUsingGBL(mComponentsPanel, mCustomDialogLbl, bagCon, 0, 0, notUsed, 1, ruleOfThumb, controlInsets);

        //Panel with Panel
        mComponentsSubPanel = setupComponentsSubPanel();

        bagCon = new GridBagConstraints();
        bagCon.fill = orientation_BOTH;
        // The sub-panel is the only cell here with vertical weight, so extra height goes to the
        // table rows.
        bagCon.weighty = 0.5;
        DialogUtil.addUsingGBL(mComponentsPanel, mComponentsSubPanel, bagCon, 0, 1, notUsed, 2, ruleOfThumb, controlInsets);

        //Extension Commands: < no info available >
        bagCon = new GridBagConstraints();
        bagCon.fill = orientation_HORIZONTAL;
        DialogUtil.addUsingGBL(mComponentsPanel, mExtensionCmdsLbl, bagCon, 0, 3, 1, 1, ruleOfThumb, controlInsets);

        bagCon = new GridBagConstraints();
        bagCon.fill = orientation_HORIZONTAL;
        DialogUtil.addUsingGBL(mComponentsPanel, mExtensionCmdsText, bagCon, 1, 3, notUsed, 1, ruleOfThumb, controlInsets);

        return mComponentsPanel;
    }

    private JPanel setupComponentsSubPanel() {
        GridBagConstraints bagCon;

        //local insets
        Insets noLclBottom = new Insets(0, 0, 0, 0);
        noLclBottom.bottom -= 1;
        noLclBottom.right -= 1;

        int ruleOfThumb = GridBagConstraints.NORTHWEST;
        int orientation_HORIZONTAL = GridBagConstraints.HORIZONTAL;

        //Name         : < no info available >
        bagCon = new GridBagConstraints();
        bagCon.fill = orientation_HORIZONTAL;
        // The name column gets 0.3 and the menu column 0.7 of any extra width; for example, 100
        // spare pixels give 30 and 70.
        bagCon.weightx = 0.3;
        DialogUtil.addUsingGBL(mComponentsSubPanel, mNameHeader, bagCon, 0, 0, 1, 1, ruleOfThumb, noLclBottom);

        bagCon.weightx = 0.7;
        DialogUtil.addUsingGBL(mComponentsSubPanel, mMenuLocationHeader, bagCon, 1, 0, 1, 1, ruleOfThumb, noLclBottom);

        // The value row gets a bottom inset of 5 (−1 plus 6), leaving space under the table while
        // keeping the one-pixel right overlap.
        noLclBottom.bottom += 6;
        bagCon.weightx = 0.3;
        DialogUtil.addUsingGBL(mComponentsSubPanel, mNameText, bagCon, 0, 1, 1, 1, ruleOfThumb, noLclBottom);

        bagCon.weightx = 0.7;
        DialogUtil.addUsingGBL(mComponentsSubPanel, mMenuLocationText, bagCon, 1, 1, 1, 1, ruleOfThumb, noLclBottom);

        return mComponentsSubPanel;
    }

    private JPanel setupDependenciesPanel() {
        GridBagConstraints bagCon = new GridBagConstraints();

        //global insets
        Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        controlInsets.bottom += 5;

        int ruleOfThumb = GridBagConstraints.NORTHWEST;
        int gridWidth = 1;

        //Python Required    : < no info available > R Required 		: < no info available >
        bagCon.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mDepenenciesPanel, mPythonReqLbl, bagCon, 0, 0, gridWidth, 1, ruleOfThumb, controlInsets);
        DialogUtil.addUsingGBL(mDepenenciesPanel, mPythonReqText, bagCon, 1, 0, gridWidth, 1, ruleOfThumb, controlInsets);
        DialogUtil.addUsingGBL(mDepenenciesPanel, mRReqLbl, bagCon, 2, 0, gridWidth, 1, ruleOfThumb, controlInsets);
        DialogUtil.addUsingGBL(mDepenenciesPanel, mRReqText, bagCon, 3, 0, gridWidth, 1, ruleOfThumb, controlInsets);

        //R Packages         : < no info available >
        bagCon.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mDepenenciesPanel, mRPackagesLbl, bagCon, 0, 1, gridWidth, 1, ruleOfThumb, controlInsets);
        int notUsed = 0;
        bagCon.fill = GridBagConstraints.HORIZONTAL;
        // Package text fields take spare width at 0.5 while their captions keep their natural
        // width.
        bagCon.weightx = 0.5;
        DialogUtil.addUsingGBL(mDepenenciesPanel, mRPackagesText, bagCon, 1, 1, notUsed, 1, ruleOfThumb, controlInsets);

        // Python Modules     : < no info available >
        bagCon.weightx = 0;
        DialogUtil.addUsingGBL(mDepenenciesPanel, mPythonPackagesLbl, bagCon, 0, 2, gridWidth, 1, ruleOfThumb, controlInsets);
        notUsed = 0;
        bagCon.fill = GridBagConstraints.HORIZONTAL;
        bagCon.weightx = 0.5;
        DialogUtil.addUsingGBL(mDepenenciesPanel, mPythonPackagesText, bagCon, 1, 2, notUsed, 1, ruleOfThumb, controlInsets);

        return mDepenenciesPanel;
    }

    /**
     * Stacks the three section panels in one column. Only the details panel has weights, so it
     * receives all spare size, and the other two stretch only horizontally.
     */
    private void setupMainPanel(JPanel viewPanel) {
        mMainPanel = new JPanel();
        mMainPanel.setFocusable(true);
        mMainPanel.setLayout(new GridBagLayout());
        GridBagConstraints bagCon = new GridBagConstraints();

        //global insets
        Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        controlInsets.bottom += 5;

        int ruleOfThumb = GridBagConstraints.NORTHWEST;

        bagCon = new GridBagConstraints();
        bagCon.fill = GridBagConstraints.BOTH;
        bagCon.weightx = 1;
        bagCon.weighty = 1;
        // The setup methods fill and return the panels that initVariables already created, so
        // these assignments keep the same objects.
        mDetailsPanel = setupDetailsPanel();
        DialogUtil.addUsingGBL(mMainPanel, mDetailsPanel, bagCon, 0, 0, 1, 1, ruleOfThumb, controlInsets);

        bagCon = new GridBagConstraints();
        bagCon.fill = GridBagConstraints.HORIZONTAL;
        mComponentsPanel = setupComponentsPanel();
        DialogUtil.addUsingGBL(mMainPanel, mComponentsPanel, bagCon, 0, 1, 1, 1, ruleOfThumb, controlInsets);

        bagCon = new GridBagConstraints();
        bagCon.fill = GridBagConstraints.HORIZONTAL;
        mDepenenciesPanel = setupDependenciesPanel();
        DialogUtil.addUsingGBL(mMainPanel, mDepenenciesPanel, bagCon, 0, 2, 1, 1, ruleOfThumb, controlInsets);

        // Runs after the panels are filled, so every text field and area added above becomes
        // read-only with its background set.
        findJTextFieldComponents(mDetailsPanel.getComponents());
        findJTextFieldComponents(mComponentsPanel.getComponents());
        findJTextFieldComponents(mDepenenciesPanel.getComponents());

        // Insert the main panel into the view panel.
        bagCon.weightx = 1.0;
        bagCon.weighty = 1.0;
        bagCon.fill = GridBagConstraints.BOTH;
        Insets noInsets = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, mMainPanel, bagCon, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, noInsets);
    }

    /**
     * Key under which ProcedureDlgMgr stores this dialog's size and location; the constructor and
     * CloseAction both depend on it.
     */
    public String getIActionKey() {
        return "utilities_view_extension_bundles_dialog2"; //$NON-NLS-1$
    }

    /**
     * The helper must be non-null, because it is dereferenced at once; it is kept for the readme
     * and terms-of-use actions.
     */
    public void setExtensionBundle(ExtensionBundleHelper helper) {

        // Set the helper
        this.mExtensionBundleHelper = helper;

        mSummaryText.setText(mExtensionBundleHelper.getSummary());
        // Moving the caret to 0 keeps the start of long text in view instead of its end.
        mSummaryText.setCaretPosition(0);

        mDescriptionText.setText(mExtensionBundleHelper.getDescription());
        //ui label with accessible description
        mDescriptionText.setCaretPosition(0);
        // The accessible name becomes the label's name followed directly by the description, with
        // no separator; for example, "Description" and "Fits models" give "DescriptionFits
        // models".
        String name = mDescriptionLbl.getAccessibleContext().getAccessibleName();
        mDescriptionText.getAccessibleContext().setAccessibleName(name + mExtensionBundleHelper.getDescription());

        mAuthorText.setText(mExtensionBundleHelper.getAuthor());

        mReleaseDateText.setText(mExtensionBundleHelper.getReleaseDate());

        mVersionText.setText(mExtensionBundleHelper.getVersion());

        mStatsVerText.setText(mExtensionBundleHelper.getStatsVersion());

        mLinksText.setText(mExtensionBundleHelper.getLinks());
        mLinksText.setCaretPosition(0);

        //check if the action is available
        String aID = helper.getActionId();
        SpssAction sa = ActionCatalog.getActionCatalog().getSpssAction(aID);
        SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
        if (sa != null) {
            // The labels run from the top menu down to the item, and trailing "..." is cut from
            // each before joining with ">". For example, Analyze, Regression and Custom... become
            // "Analyze>Regression>Custom".
            Vector v = CommandExecutor.get().getMenuLabelHierarchy(frame.getJMenuBar(), sa.getActionId());
            if (v != null) {
                StringBuilder sb = new StringBuilder();
                for (Object object : v) {
                    String label = (String) object;
                    if (label.endsWith("...")) {
                        // lastIndexOf removes only the final "...", so "Save As..." becomes "Save
                        // As".
                        label = label.substring(0, label.lastIndexOf("..."));
                    }
                    if (sb.length() == 0) {
                        sb.append(label);
                    } else {
                        sb.append(">").append(label);
                    }
                }
                // The name column shows only the last menu label, trimmed of "..." the same way.
                String name2 = (String) v.get(v.size() - 1);
                if (name2.endsWith("...")) {
                    name2 = name2.substring(0, name2.lastIndexOf("..."));
                }

                mNameText.setText(name2);
                mMenuLocationText.setText(sb.toString());
            } else {
                // When no menu path is found, both fields stay empty and only a trace is written.
                ComponentState.trace("getMenuLabelHierarchy returned null for action id " + sa.getActionId());
            }

        } else {
            // An id that the catalog does not know shows the restart-required text in both
            // columns; a null id leaves them empty.
            if (aID != null) {
                ComponentState.trace("ActionCatalog returned null for action id (restart of client needed/pending?) " + mExtensionBundleHelper.getActionId());
                mNameText.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ"));
                mMenuLocationText.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ"));
            } else {
                ComponentState.trace("ActionCatalog returned null for action id and extension bundle ActionID null");
            }

        }

        Vector cmds = mExtensionBundleHelper.getExtensionCommands();
        // A null list leaves the field empty. Otherwise each command is appended, and a comma goes
        // before it only once the text built so far is longer than one character.
        if (cmds != null) {
            StringBuilder sb = new StringBuilder();
            for (Object cmd : cmds) {
                String string = (String) cmd;
                if (sb.length() > 1) {
                    sb.append(',');
                }
                sb.append(string);
            }
            mExtensionCmdsText.setText(sb.toString());
        }

        try {
            // A button is enabled only when the helper confirms the file; an IOException leaves it
            // disabled. Nothing here turns either button off again.
            if (mExtensionBundleHelper.hasReadMeFile()) {
                mViewReadmeBtn.setEnabled(true);
            }
        } catch (IOException ioe) {
            //ignore
        }

        try {
            if (mExtensionBundleHelper.hasTermOfUseFile()) {
                mViewTermsOfUseBtn.setEnabled(true);
            }
        } catch (IOException ioe) {
            //ignore
        }

        // Requirement flags appear as localized Yes/No text, while package lists come from the
        // helper as they are.
        mPythonReqText.setText(mExtensionBundleHelper.requiresPython() ? getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES") : getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO"));
        mPythonPackagesText.setText(mExtensionBundleHelper.getPythonPackages());

        mRReqText.setText(mExtensionBundleHelper.requiresR() ? getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES") : getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO"));
        mRPackagesText.setText(mExtensionBundleHelper.getRPackages());
    }

    /**
     * Reads the readme through the helper before showing it; if reading throws IOException, the
     * readme dialog is never made visible.
     */
    public void showBundlesReadMeFile() {
        ViewBundleReadMeFileDialog rmd = new ViewBundleReadMeFileDialog(this);
        try {
            rmd.setReadMeContents(mExtensionBundleHelper.getReadMeFileContents());
            rmd.setVisible(true);
        } catch (IOException ioe) {
            //ignore
        }
    }

    public void showDWTermsOfUseDlg() {
        try {
            // Contents are read before the dialog is built, so an IOException here means no terms
            // dialog is created.
            String statsTermsOfUseContents = mExtensionBundleHelper.getTermsOfUseFileContents();
            final TermsOfUseDlg dlg = new TermsOfUseDlg(this, statsTermsOfUseContents);
            // moveToMainConent is queued instead of called directly, so it runs from the event
            // queue after the dialog has been asked to show.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {

                    dlg.moveToMainConent();
                }
            });

            dlg.setVisible(true);
        } catch (IOException ioe) {
            //ignore
        }
    }

    private class CloseAction extends AbstractAction {

        CloseAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_CLOSE"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Saving before dispose lets the next constructor call restore this size and location
            // under the same key.
            ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), getSize());
            ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(), getLocation());
            dispose();
        }
    }

    private class ViewReadMeAction extends AbstractAction {

        ViewReadMeAction() {
            // This NAME becomes the button's text when initVariables calls setAction, replacing
            // the text set there first.
            putValue(NAME, getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME")); //$NON-NLS-1$);
        }

        @Override
        public void actionPerformed(ActionEvent evt) {

            showBundlesReadMeFile();

        }

    }

    private class ViewTermsOfUseAction extends AbstractAction {

        ViewTermsOfUseAction() {
            // As with the readme action, this NAME is what the terms-of-use button displays after
            // setAction.
            putValue(NAME, getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_VIEW_TERMS_OF_USE")); //$NON-NLS-1$);
        }

        @Override
        public void actionPerformed(ActionEvent evt) {

            showDWTermsOfUseDlg();
        }

    }
}
