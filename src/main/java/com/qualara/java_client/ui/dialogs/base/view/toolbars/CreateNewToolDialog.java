/*
 * Defines a dialog where the user describes a new toolbar tool: its label, whether it launches an
 * application, a syntax file or a script, and the file to run. init creates the controls, builds
 * the frame, lays out the description, action and filename panels, disables Continue and sets the
 * focus order. Saved control state from the parent EditToolBarDlg's data model is reloaded
 * afterward on the event queue. Edits to the label and filename fields enable or disable Continue.
 * Radio item events enable the dependent combos, and the Browse chooser fills in the filename and
 * can switch the radio. Continue checks the file, builds a UserTool, hands it to the parent, saves
 * control state and closes.
 */
package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.script.engine.IScriptLanguage;
import com.qualara.java_client.core.script.engine.IScriptLanguageMgr;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controlbar.UserTool;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Acts as its own listener in three roles: ActionListener for Browse, DocumentListener for the
 * label and filename fields, and ItemListener for the application and script radios; the syntax
 * radio registers no listener.
 */
public class CreateNewToolDialog extends BaseDialog implements ActionListener, DocumentListener, ItemListener
{
    private JButton mContinueButton;
    private JRadioButton mApplicationRadio;
    private JRadioButton mSyntaxRadio;
    private JRadioButton mScriptRadio;
    /**
     * Holds the path to launch; Browse writes it wrapped in double quotes, and ContinueAction
     * strips them before checking or storing it.
     */
    private FileTextField mFilenameText;
    private JButton mBrowseButton;
    private ContextEnabledTextField mToolLabelText;
    /**
     * ContinueAction reads only the selected index, not the text, so the item order decides which
     * export format is stored.
     */
    private JComboBox mDataTypeCombo;
    private JLabel mSendDataLabel;
    /**
     * Makes the three action radios mutually exclusive and is listed as a single stop in the focus
     * order.
     */
    private SpssButtonGroup mButtonGroup;
    /**
     * Filled with every script language name; its current selection decides which extensions the
     * browse chooser's script filter offers.
     */
    private JComboBox mScriptLanguageCombo;
    private JLabel mScriptLanguageLabel;

    public CreateNewToolDialog(final EditToolBarDlg parentDlg)
    {
        // The empty title is replaced on the next line, once the resource bundle passed here is
        // available to getResString.
        super(parentDlg, "", true, ResUtil.getBundle(
        				ViewResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
        				ViewResBundle.getImageFolder());

        setTitle(getResString("IDS_TB_NEW_TOOL_TITLE"));
        setLocationRelativeTo(getParent());

        // Restoring the saved control state is queued on the event thread, so it runs only after
        // the constructor has returned.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run ()
            {
               BaseProcedureDialog.loadState(parentDlg.getDialogDataModel(), CreateNewToolDialog.this, BaseProcedureDialog.NameLabelOption.no_override);
            }
        });
    }

    /**
     * Open help for this dialog
     */
    public void doHelp()
    {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_spss_newtool");
    }


    public void actionPerformed(ActionEvent event)
    {
    	// Only the Browse button reports to this listener; the command buttons use their own
    	// Action classes.
    	if (event.getSource() == mBrowseButton)
    		showBrowseDialog();
	}


    public void itemStateChanged(ItemEvent event)
    {
        // Deselecting a radio fires an event too, so choosing syntax after application still
        // disables the data type controls through the application branch.
        if (event.getSource() == mApplicationRadio)
        {
            mDataTypeCombo.setEnabled(mApplicationRadio.isSelected());
            mSendDataLabel.setEnabled(mApplicationRadio.isSelected());
        }
        else if (event.getSource() == mScriptRadio)
        {
            mScriptLanguageCombo.setEnabled(mScriptRadio.isSelected());
            mScriptLanguageLabel.setEnabled(mScriptRadio.isSelected());
        }
	}


    /**
     * Every edit to either field, whether an insertion, removal or attribute change, funnels into
     * doTextEvent to recheck Continue.
     */
    public void insertUpdate(DocumentEvent event)
	{
        doTextEvent();
	}


	public void removeUpdate(DocumentEvent event)
	{
        doTextEvent();
    }


	public void changedUpdate(DocumentEvent event)
	{
        doTextEvent();
    }


    /**
     * Initialize the dialog data.
     */
    protected void init()
    {
        // initVars runs first so that every control field exists before any panel, default or
        // focus order below uses it.
        initVars();

        super.init();

        setupViewPanel(getViewPanel());

        // setDefaults disables mContinueButton, which is created in setupCmdButtonPanel rather
        // than initVars, so it cannot run before that button exists.
        setDefaults();

        // Reads the inherited mCmdButtonPanel, so it comes last, after the command buttons and
        // every other control are in place.
        setTabTraversalOrder();

        // Size the dialog to fit its controls
        pack();
    }


    /**
     * Create Buttons
     */
    protected JPanel setupCmdButtonPanel()
    {
        JButton helpButton;
        JButton cancelButton;

    	// Create the panel that holds the command buttons, starting with the continue button

        JPanel buttonPanel = new JPanel(true);
        // Continue is added here and again in each layout branch; because a Swing component has
        // only one parent, the later add just moves it to its final slot.
        mContinueButton = new JButton(new ContinueAction());
        buttonPanel.add(mContinueButton);

        // Create cancel and help buttons
        Insets defaultInsets = DialogUtil.getStandardButtonInsets();
        cancelButton = new JButton(new CancelAction());
        helpButton = new JButton(new HelpAction());

        DialogUtil.setupMacHelpButton(helpButton);

        // Buttons go either in a row below the content or in a column at the right, depending on
        // the convention DialogUtil reports.
        if (DialogUtil.areCommandButtonsBelow())
            {
            buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            // The horizontal gap between buttons is the sum of the standard left and right button
            // insets.
            int hInset = defaultInsets.left + defaultInsets.right;

            // On Mac, Help sits at the far left while Cancel and Continue sit at the right: Cancel
            // takes all spare width (weightx 1) but is anchored to its end, which pushes both
            // buttons to the right edge.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                GridBagConstraints gbc = new GridBagConstraints();
                Insets hInsets = new Insets(0, hInset, 0, 0);

                buttonPanel.setLayout(new GridBagLayout());
    			gbc.weightx = 0.0f;
                gbc.weighty = 1.0f;
                gbc.fill    = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(buttonPanel, helpButton,     gbc, 0, 0, 1, 1,   GridBagConstraints.FIRST_LINE_START,     null);

                gbc.weightx = 1.0f;
                gbc.fill    = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(buttonPanel, cancelButton,   gbc, 1, 0, 1, 1,   GridBagConstraints.FIRST_LINE_END,   hInsets);

                gbc.fill    = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0f;
                DialogUtil.addUsingGBL(buttonPanel, mContinueButton,  gbc, 2, 0, 1, 1,   GridBagConstraints.FIRST_LINE_END,   hInsets);
            }
            else // Other platforms
            {
                // On other platforms the buttons are centered in one row, in the order Continue,
                // Cancel, Help.
                buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hInset, 0));
                buttonPanel.add(mContinueButton);
                buttonPanel.add(cancelButton);
                buttonPanel.add(helpButton);
            }
        }

        else // Buttons on right
        {
            buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int vInset = defaultInsets.top + defaultInsets.bottom;

            buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
            // The column starts with a double strut, and then the same vertical gap follows each
            // button.
            buttonPanel.add(Box.createVerticalStrut(2 * vInset));
            buttonPanel.add(mContinueButton);
            buttonPanel.add(Box.createVerticalStrut(vInset));
            buttonPanel.add(cancelButton);
            buttonPanel.add(Box.createVerticalStrut(vInset));
            buttonPanel.add(helpButton);
            buttonPanel.add(Box.createVerticalStrut(vInset));
        }

        // Pressing Enter triggers Continue, which stays disabled until both text fields have
        // content.
        getRootPane().setDefaultButton(mContinueButton);

        // Group the command buttons

        DialogUtil.createCmdButtonGroup(buttonPanel);

        return buttonPanel;
    }

    private void setDefaults()
    {
        // With no script languages the script radio is disabled, so it can never be chosen, and
        // getScriptFilter returns null.
        Vector allLanguages = ScriptLanguageMgr.getInstance().getAllLanguages();
        // The script choice is only available when script languages exist
        mScriptRadio.setEnabled(!allLanguages.isEmpty());

        // Continue starts disabled; only doTextEvent enables it.
        mContinueButton.setEnabled(false);
    }

    /**
     * Initialize all member variables.
     */
    private void initVars()
    {
        mToolLabelText = new ContextEnabledTextField(15);

        ToggleButtonAction actionAction = new ToggleButtonAction(this, "IDS_TB_NEW_TOOL_APPPLICATION_RADIO");
        mApplicationRadio = new JRadioButton(actionAction);

        // The items come from a resource array, and their order must line up with the index switch
        // in ContinueAction.
        mDataTypeCombo   = new JComboBox(getResStringArray("IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS"));
        mSendDataLabel   = DialogUtil.createLabel(this, "IDS_TB_NEW_TOOL_SEND_DATA_LABEL");
        mSendDataLabel.setLabelFor(mDataTypeCombo);

        ToggleButtonAction syntaxAction = new ToggleButtonAction(this, "IDS_TB_NEW_TOOL_SYNTAX_RADIO");
        mSyntaxRadio  = new JRadioButton(syntaxAction );

        ToggleButtonAction scriptAction = new ToggleButtonAction(this, "IDS_TB_NEW_TOOL_SCRIPT_RADIO");
        mScriptRadio = new JRadioButton(scriptAction);
        mScriptRadio.addItemListener(this);

        mScriptLanguageCombo = new JComboBox();
        IScriptLanguageMgr scriptMgr = ScriptLanguageMgr.getInstance();
        Vector allScriptLanguages = scriptMgr.getAllLanguages();
        // With no languages the combo stays empty and getDefaultLanguage is never called.
        if (!allScriptLanguages.isEmpty())
        {
            for (Iterator iterator = allScriptLanguages.iterator(); iterator.hasNext();)
            {
                IScriptLanguage language = (IScriptLanguage)iterator.next();
                // Adds each language's display name in the order the manager returns them.
                mScriptLanguageCombo.addItem(language.getLanguageName());

            }

            IScriptLanguage defaultLanguage = scriptMgr.getDefaultLanguage();
            // Preselects the manager's default language by name, which matches one of the names
            // just added from the same manager.
            mScriptLanguageCombo.setSelectedItem(defaultLanguage.getLanguageName());
        }
        mScriptLanguageLabel = DialogUtil.createLabel(this, "IDS_TB_NEW_TOOL_LANGUAGE_LABEL");
        mScriptLanguageLabel.setLabelFor(mScriptLanguageCombo);

        mButtonGroup = new SpssButtonGroup();
        mButtonGroup.add(mApplicationRadio);
        mButtonGroup.add(mSyntaxRadio);
        mButtonGroup.add(mScriptRadio);
        // Application is the initial choice; its item listener is attached only afterward, so this
        // selection fires no event to it.
        mApplicationRadio.setSelected(true);


        mFilenameText = new FileTextField();
        mFilenameText.setColumns(15);

        mBrowseButton = DialogUtil.createButton(this, "IDS_TB_NEW_TOOL_BROWSE_BUTTON", this);


        // Attached after both fields are built, so every change to either one rechecks Continue.
        mToolLabelText.getDocument().addDocumentListener(this);
        mFilenameText.getDocument().addDocumentListener(this);
        mApplicationRadio.addItemListener(this);

    }

    /**
     * Continue is enabled only when both the label and the filename are non-empty. For example,
     * label Chart with an empty filename keeps it disabled. Any non-empty text counts, including
     * spaces alone or quote marks alone.
     */
    private void doTextEvent()
	{
    	String label    = mToolLabelText.getText();
    	String filename = mFilenameText.getText();
    	mContinueButton.setEnabled((label != null) && (label.length() > 0) &&
    	                           (filename != null) && (filename.length() > 0));
    }

    private void showBrowseDialog()
    {
        // The chooser starts in the folder named by the application.home system property and is
        // told whether the data server connection is remote.
        RemoteFileChooser fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic,
                                                     System.getProperty("application.home"),
                                                     DataServerProxy.getDataProxy().isRemoteConnection());

        RefFileFilter applicationFilter = new RefFileFilter(getResString("IDS_TB_NEW_TOOL_APPLICATION_FILE")
                                                           ,getResString("IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION"));

        RefFileFilter syntaxFilter = new RefFileFilter(getResString("IDS_TB_NEW_TOOL_SYNTAX_FILE")
        		                                      ,getResString("IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION"));

        // Built from the language currently chosen in the combo. It is null when no languages
        // exist or that language has no extensions.
        RefFileFilter scriptFilter = getScriptFilter();

        fc.addChoosableFileFilter(applicationFilter);
        fc.addChoosableFileFilter(syntaxFilter);
        if (scriptFilter != null)
            fc.addChoosableFileFilter(scriptFilter);

        // The all-files filter stays available alongside the typed filters.
        fc.setAcceptAllFileFilterUsed(true);

        // The filter shown first matches the selected radio; for script, it applies only when a
        // script filter exists.
        if (mApplicationRadio.isSelected())
        {
            fc.setFileFilter(applicationFilter);
        }
        else if (mSyntaxRadio.isSelected())
        {
            fc.setFileFilter(syntaxFilter);
        }
        else if (scriptFilter!=null && mScriptRadio.isSelected())
        {
            fc.setFileFilter(scriptFilter);
        }

        if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
        {
            File file = fc.getSelectedFile();
            // The path is wrapped in double quotes; ContinueAction strips them before checking or
            // storing it.
            mFilenameText.setText("\"" + file.getAbsolutePath() + "\"");

            // The radio follows the filter the user ended on. Choosing the all-files filter
            // matches none of these branches, so the radio is left as it was.
            if (fc.getFileFilter() == syntaxFilter)
            {
                mSyntaxRadio.setSelected(true);
            }
            else if (fc.getFileFilter() == applicationFilter)
            {
                mApplicationRadio.setSelected(true);
            }
            else if (fc.getFileFilter() == scriptFilter)        // scriptFilter may be null
            {
                mScriptRadio.setSelected(true);
            }
        }
    }

    /**
     * Create a file filter for the file extensions of the script language selected in the language combo.
     * @return RefFileFilter a filter for the selected script language, or null if no script languages
     * are available or the language has no extensions.
     */
    private RefFileFilter getScriptFilter()
    {
        RefFileFilter scriptFilter = null;
        IScriptLanguageMgr scriptMgr = ScriptLanguageMgr.getInstance();
        // An empty language list skips every lookup and leaves the result null.
        if (!scriptMgr.getAllLanguages().isEmpty())
        {
            // The language is looked up by the name shown in the combo, the same name initVars
            // added from the manager.
            IScriptLanguage language = scriptMgr.getLanguageByName((String)mScriptLanguageCombo.getSelectedItem());
            Vector extensions = language.getFileExtensions();
            StringBuffer buf = new StringBuffer();
            // Joins the extensions with semicolons. For extensions a, b and c, buf becomes "a;b;c"
            // and the description reads "Name (a;b;c)".
            if (extensions.size()!=0)
            {
                Iterator scrLang = language.getFileExtensions().iterator();
                // Prime the pump, the first push is required.
                buf.append((String)scrLang.next());
                for ( ; scrLang.hasNext(); )
                {
                    String extension = (String)scrLang.next();
                    // The assert runs only when assertions are enabled, and it checks each
                    // extension after the first, not the first itself.
                    assert(extension!=null && !extension.equals(""));
                    buf.append(";"); buf.append(extension);
                }
            }
            if (buf.length() > 0)
            {
                // Passes the same semicolon used to join the list as the third argument, alongside
                // the description and the joined list.
                scriptFilter = new RefFileFilter(language.getLanguageName()+" (" + buf.toString() + ")"
                                                         ,buf.toString()
                                                         ,";");
            }
        }
        return scriptFilter;
    }

    /**
     * Return the panel that will be added to the view panel
     * @return the panel that will be added
     */
     private JPanel setupActionPanel()
    {
        // Builds a titled column of five rows: the application radio, its indented data-type
        // group, the syntax radio, the script radio and the indented language group.
        JPanel outerPanel = new JPanel( new GridBagLayout());
        String borderTitle = getResString("IDS_TB_NEW_TOOL_ACTION_TITLE");
        outerPanel.setBorder(BorderFactory.createTitledBorder(borderTitle));

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill    = GridBagConstraints.NONE;

        Insets stdInsets  = DialogUtil.getStandardControlInsets();
        int    groupInset = DialogUtil.getComponentGroupGap();

        // 1 - Create the application choice
        DialogUtil.addUsingGBL(outerPanel, mApplicationRadio, gbc, 0, 0, 1, 1, anchor, stdInsets);

        // 2A - The indented group with one label and one combo
        Insets indentedInsets = new Insets(stdInsets.top,   groupInset*3
                                          ,stdInsets.bottom, stdInsets.right);
        // Both sub-groups use a left inset of three times the group gap, so they sit indented
        // under the radio they depend on.
        DialogUtil.addUsingGBL(outerPanel, setupDataTypePanel(), gbc, 0, 1, 1, 1, anchor, indentedInsets);

        // 2B - Create the syntax and new script item radio buttons
        DialogUtil.addUsingGBL(outerPanel, mSyntaxRadio, gbc, 0, 2, 1, 1, anchor, stdInsets);
        DialogUtil.addUsingGBL(outerPanel, mScriptRadio, gbc, 0, 3, 1, 1, anchor, stdInsets);

        // 2C - The language selection panel
    	DialogUtil.addUsingGBL(outerPanel, setupScriptLanguagePanel(), gbc, 0, 4, 1, 1, anchor, indentedInsets);

        return outerPanel;
    }

    private JPanel setupScriptLanguagePanel()
    {
        // Stacks the language label above its combo; itemStateChanged enables or disables the pair
        // together.
        JPanel outerPanel = new JPanel( new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill    = GridBagConstraints.NONE;

        Insets stdInsets  = DialogUtil.getStandardControlInsets();

        // 1A The language label
        DialogUtil.addUsingGBL(outerPanel, mScriptLanguageLabel, gbc, 0, 0, 1, 1, anchor, stdInsets);

        // 1B The language list
        DialogUtil.addUsingGBL(outerPanel, mScriptLanguageCombo, gbc, 0, 1, 1, 1, anchor, stdInsets);

        return outerPanel;

    }

    private JPanel setupDataTypePanel()
    {
        // Uses the same label-above-combo shape as the language panel, for the send-data choice
        // that only the application radio enables.
        JPanel outerPanel = new JPanel( new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill    = GridBagConstraints.NONE;

        Insets stdInsets  = DialogUtil.getStandardControlInsets();

        // 1A The "send data" label
        DialogUtil.addUsingGBL(outerPanel, mSendDataLabel, gbc, 0, 0, 1, 1, anchor, stdInsets);

        // 1B The data type combo
        DialogUtil.addUsingGBL(outerPanel, mDataTypeCombo, gbc, 0, 1, 1, 1, anchor, stdInsets);

        return outerPanel;
    }


    /**
     * Return the panel that will be added to the view panel
     * @return the panel that will be added
     */
     private JPanel setupDescriptionPanel()
    {
        // Places the caption and the tool label field side by side in one row, each padded by the
        // group gap on all four sides.
        JPanel outerPanel = new JPanel( new GridBagLayout());
        String borderTitle = getResString("IDS_TB_NEW_TOOL_DESCRIPTION_TITLE");
        outerPanel.setBorder(BorderFactory.createTitledBorder(borderTitle));

        // 1A The label
        JLabel labelLabel = DialogUtil.createLabel(this, "IDS_TB_NEW_TOOL_LABEL_LABEL");
        labelLabel.setLabelFor(mToolLabelText);

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill    = GridBagConstraints.NONE;

        int groupInset = DialogUtil.getComponentGroupGap();
        Insets subInsets = new Insets(groupInset, groupInset, groupInset, groupInset);
        DialogUtil.addUsingGBL(outerPanel, labelLabel, gbc, 0, 0, 1, 1, anchor, subInsets);

        // 1B The label text
        gbc.weightx = 1.0;
        gbc.fill    = GridBagConstraints.NONE;
        // Only the field column takes spare width (weightx 1), but with fill NONE the field keeps
        // its 15-column width.
        DialogUtil.addUsingGBL(outerPanel, mToolLabelText, gbc, 1, 0, 1, 1, anchor, subInsets);

        return outerPanel;
    }


    /**
     * Return the panel that will be added to the view panel
     * @return the panel that will be added
     */
     private JPanel setupFileNamePanel()
    {
        // The label spans both columns of the first row; the filename field and Browse share the
        // second row.
        JPanel panel = new JPanel( new GridBagLayout());
        JLabel nameLabel = DialogUtil.createLabel(this, "IDS_TB_NEW_TOOL_FILENAME_LABEL");
        nameLabel.setLabelFor(mFilenameText);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill    = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.LINE_START;

        Insets groupInsets = DialogUtil.getStandardControlInsets();

        // 1 - Create the filename label

        DialogUtil.addUsingGBL(panel, nameLabel, gbc, 0, 0, 2, 1, anchor, groupInsets);

        // 2A - Create the filename text field

        gbc.weightx = 1.0;
        // The filename field stretches horizontally while Browse keeps its natural size, since
        // only the field gets weight and fill.
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mFilenameText, gbc, 0, 1, 1, 1, anchor, groupInsets);

        // 2B - Create the browse button

        gbc.weightx = 0.0;
        gbc.fill    = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mBrowseButton, gbc, 1, 1, 1, 1, anchor, groupInsets);

        return panel;
    }


    /**
     * Set up the content panel with the description, action and filename panels.
     *
     * @param panel The view panel that is updated with the content
     */
    private void setupViewPanel(JPanel panel)
    {
        // Stacks the description, action and filename panels from top to bottom in the given view
        // panel, each stretched to full width.
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill    = GridBagConstraints.HORIZONTAL;

        Insets standardInsets = DialogUtil.getStandardControlInsets();

        // 1 - Description
        JPanel tool  = setupDescriptionPanel();
        DialogUtil.addUsingGBL(panel, tool, gbc, 0, 0, 1, 1, anchor, standardInsets);

        // 2 - Action panel

        tool  = setupActionPanel();
        DialogUtil.addUsingGBL(panel, tool, gbc, 0, 1, 1, 1, anchor, standardInsets);

        // 3 - Filename panel

        tool  = setupFileNamePanel();
        DialogUtil.addUsingGBL(panel, tool, gbc, 0, 2, 1, 1, anchor, standardInsets);

    }

    /**
     * Setup the tabbing and group traversal order
     */
    private void setTabTraversalOrder()
    {
        // The focus order is the label field, the radio group as one stop, both combos, the
        // filename field, Browse, and then the command buttons in their panel order.
        Vector controls = new Vector();
        controls.add(mToolLabelText);
        controls.add(mButtonGroup);
        controls.add(mDataTypeCombo);
        controls.add(mScriptLanguageCombo);
        controls.add(mFilenameText);
        controls.add(mBrowseButton);

        Component[] cmds = mCmdButtonPanel.getComponents();
        for (int i = 0; i < cmds.length; ++i)
            controls.add(cmds[i]);

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(controls, false));
    }


    /**
     * Action class for handling the continue button
     */
    private class ContinueAction extends AbstractAction
    {
        ContinueAction()
        {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
        }

        public void actionPerformed(ActionEvent e)
        {
            // The parent is cast back to the EditToolBarDlg passed to the constructor; the new
            // tool is added to it, and its data model stores the control state.
            EditToolBarDlg dlg = (EditToolBarDlg)getParent();

            // Removes the quotes that Browse added before the path is checked or saved.
            String fileName = removeDoubleQuotes (mFilenameText.getText());

            // Only syntax and script files must exist on this machine's file system; an
            // application path is accepted as typed without a check.
            if (mScriptRadio.isSelected() || mSyntaxRadio.isSelected())
            {
                File f = new File(fileName);
                if (!f.exists())
                {
                    SpssAlertOptionPane.showWarningMessageDialog(CreateNewToolDialog.this,
                                                                 getResString("ERR_TB_FILE_DOES_NOT_EXIST_WARNING"),
                                                                 VersionInfo.getAppVersionString());
                    // Returning here keeps the dialog open so the user can correct the path.
                    return;
                }
            }


            UserTool tool = new UserTool();
            tool.setName(mToolLabelText.getText());
            // The action id is the label joined to the parent's suffix with a hyphen, so a label
            // Chart with suffix 7 gives Chart-7.
            tool.setActionId(tool.getName() + "-" + dlg.getUserNodeSuffix());
            if (mApplicationRadio.isSelected())
            {
                tool.setLaunchType("application");
                // Indexes 0 through 6 each map to a fixed export format keyword. Any other index,
                // such as -1 when nothing is selected, leaves the format unset.
                switch (mDataTypeCombo.getSelectedIndex())
                {
                    case 0:
                        tool.setDataExportFormat("none");
                        break;

                    case 1:
                        tool.setDataExportFormat("spss_data_file");
                        break;

                    case 2:
                        tool.setDataExportFormat("xls_excel");
                        break;

                    case 3:
                        tool.setDataExportFormat("sylk");
                        break;

                    case 4:
                        tool.setDataExportFormat("lotus_123_release_3");
                        break;

                    case 5:
                        tool.setDataExportFormat("tab_delimited");
                        break;

                    case 6:
                        tool.setDataExportFormat("dbase_iv");
                        break;

                    default:
                        break;
                }
                tool.setImageKey("application");
            }
            else if (mSyntaxRadio.isSelected())
            {
                tool.setLaunchType("syntax");
                tool.setImageKey("syntax");
            }
            else if (mScriptRadio.isSelected())
            {
                tool.setLaunchType("script");
                tool.setImageKey("script");
            }

            // The filename, the toolbar-only flag and the hand-off to the parent apply to every
            // launch type.
            tool.setFileName(fileName);
            tool.setToolbarOnly(true);
            dlg.addUserDefinedTool(tool);
            // Stores the control state in the same data model the constructor's loadState reads
            // from.
            BaseProcedureDialog.saveState(((EditToolBarDlg)getParent()).getDialogDataModel(), CreateNewToolDialog.this);
            dispose();
        }

        private String removeDoubleQuotes (String fileName)
        {
            // While the text starts with a quote, replaceAll removes every quote in the string,
            // inner ones included. For example, "C:\tools\x.exe" becomes C:\tools\x.exe in the
            // first pass.
            while (fileName.indexOf("\"") == 0)
                fileName = fileName.replaceAll("\"", "");

            // Handles a trailing quote when the text did not start with one. indexOf finds the
            // first quote, which equals the last index only when it is the only quote, so abc"
            // becomes abc while a"b" is left as is. The length test matters: on an empty string
            // indexOf gives -1, which equals length minus one, and the loop would never end.
            while (fileName.length() > 0 && fileName.indexOf("\"") == fileName.length() - 1)
                fileName = fileName.replaceAll("\"", "");

            return fileName;
        }
    }


    /**
     * Action class for handling help button
     */
    private class HelpAction extends AbstractAction
    {
        HelpAction()
        {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
            // Stores the F1 key code under the accelerator key, next to the localized name.
            putValue(ACCELERATOR_KEY, KeyEvent.VK_F1);

        }

        public void actionPerformed(ActionEvent e)
        {
            doHelp();
        }
    }

    /**
     * Action class for handling cancel button
     */
    private class CancelAction extends AbstractAction
    {
        CancelAction()
        {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        public void actionPerformed(ActionEvent e)
        {
            // Closes without building a tool or saving any control state.
            dispose();
        }
    }
}
