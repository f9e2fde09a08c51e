package com.qualara.java_client.ui.dialogs.base.custom_gui;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.SpssVLMapId;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.ValueLabelMap;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.StateCheck;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.BrowserLaunch;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.CDSyntaxGenerator;
import com.qualara.uitools.ui_builder.DefinitionUtil;
import com.qualara.uitools.ui_builder.SpecificationWriter;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition;
import com.qualara.uitools.ui_builder.definition.ItemGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.ui_builder.definition.VarListDefinition;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.text.JTextComponent;

/**
 * Procedure dialog built from a custom dialog definition
 */
public class CustomProcedureDialog extends BaseProcedureDialog implements ListDataListener, ItemListener {
    /**
     * Holds the definition only while the constructor runs, because the super constructor calls
     * setupOptionsButtonPanel before mDlgDef is assigned. It is set just before construction and
     * cleared right after, so it is never read outside that window.
     */
    private static DialogDefinition sTransientDef;

    /** The GUI definition file object */
    protected DialogDefinition mDlgDef;

    /** Indicates whether this dialog is running in test mode */
    protected boolean mIsTestMode;

    /**
     * Focus traversal order: options buttons are appended first during super construction, then
     * init() prepends the built main-panel controls and appends the command buttons.
     */
    private Vector<Object> mFocusTargets;
    private EditFieldDocumentListener mTextFieldListener;

    /**
     * Creates a dialog; a modeless one is cached in the ProcedureDlgMgr
     * 
     * @param frame the parent frame
     * @param jaxbDef the parsed element definitions
     * @param modal the modality
     */
    public static void runCustomProcedureDialog(final JFrame frame, final DialogDefinition jaxbDef, final boolean modal) {
        // Must be set before the constructor, since setupOptionsButtonPanel runs from the super
        // constructor and reads this field when mDlgDef is still null.
        sTransientDef = jaxbDef;
        final CustomProcedureDialog dlg = new CustomProcedureDialog(frame, jaxbDef, modal, false);
        if (!modal) {
            // Only modeless dialogs are registered with the manager, keyed by the dialog ID, so
            // they can be found again; modal ones are not kept.
            ProcedureDlgMgr.getMgr().addProcedureDialog(dlg.getIActionKey(), dlg);
        }
        // Cleared so the static does not keep the definition reachable after construction.
        sTransientDef = null;
    }

    /**
     * Creates a "test" dialog and launches it in modal mode
     * 
     * @param frame the parent frame
     * @param jaxbDef the parsed element definitions
     */
    public static void testCustomProcedureDialog(final JFrame frame, final DialogDefinition jaxbDef) {
        // Same ordering as runCustomProcedureDialog: the definition must be visible to
        // setupOptionsButtonPanel during super construction.
        sTransientDef = jaxbDef;
        new CustomProcedureDialog(frame, jaxbDef, true, true);
        sTransientDef = null;
    }

    /**
     * Constructor
     * 
     * @param frame the parent frame
     * @param jaxbDef the parsed element definitions
     * @param modal a modal flag
     * @param isTest a test flag
     * @exception java.awt.HeadlessException headless exception
     */
    private CustomProcedureDialog(final JFrame frame, final DialogDefinition jaxbDef, final boolean modal, final boolean isTest) throws HeadlessException {
        // The definition is not yet stored here; anything the super constructor calls must read
        // sTransientDef instead of mDlgDef.
        super(frame, jaxbDef.getDialogTitle(), modal, "", "");
        mDlgDef = jaxbDef;
        mIsTestMode = isTest;
        // Needs mDlgDef and mIsTestMode, so it runs only after both are assigned.
        setDefaultState();
        final String hlpName = mDlgDef.getHelpFileName();
        // With no help file, test mode keeps the button but disables its action, while a live
        // dialog drops the button from the command panel.
        if (hlpName == null || hlpName.length() == 0) {
            if (mIsTestMode) {
                mHelpAction.setEnabled(false);
            } else {
                mCmdButtonPanel.remove(mHelpButton);
            }
        }
        // Packs after the help button may have been removed so the layout reflects the final set
        // of buttons.
        pack();
        setLocationRelativeTo(frame);
    }

    /**
     * Provides syntax generation implementation; override to provide custom syntax
     * 
     * @return the translated syntax
     */
    public String generateSyntax() {
        final CDDialogData dialogData = new CDDialogData(getDialogDataModel());
        final CDSyntaxGenerator generator = new CDSyntaxGenerator(mDlgDef, dialogData);
        return generator.generateSyntax();
    }

    /**
     * Returns the dialog's ActionKey
     * 
     * @return the custom dialog ID
     */
    public String getIActionKey() {
        return mDlgDef.getDialogId();
    }

    /**
     * Resets the dialog
     */
    public void reset() {
        super.reset();
        setDefaultState();
    }

    /**
     * Returns the dialog ID
     * 
     * @return empty String as there is no dialog ID in this type of dialog
     */
    public String getDialogHelpID() {
        return "";
    }

    /**
     * Launch the help file
     */
    public void doHelp() {
        final String hlpName = mDlgDef.getHelpFileName();
        if (hlpName == null || hlpName.length() == 0) {
            return;
        }
        String hlpPath;
        // A name that already holds a path separator is used as given; a bare file name is
        // resolved inside the dialog's deployment folder.
        if (hlpName.contains(File.separator)) {
            hlpPath = hlpName;
        } else {
            hlpPath = getSpecFolderPath() + File.separator + hlpName;
        }
        // May swap in a file carrying a locale suffix; the existence check below runs on whichever
        // path is chosen.
        final String locHlpPath = getLocalizedURLPath(hlpPath);
        if (validateFile(this, locHlpPath)) {
            final BrowserLaunch browser = BrowserLaunch.getBrowserLaunch();
            browser.openURL(locHlpPath);
        }
    }

    /**
     * Returns the location of the specification folder
     * 
     * @return the location of the specification
     */
    public String getSpecFolderPath() {
        // For example, deployment folder D and dialog ID X give D + separator + X.
        String path = SpecificationWriter.getDeploymentFolder();
        path += File.separator + mDlgDef.getDialogId();
        return path;
    }

    /**
     * The paste button was pressed
     * 
     * @return true if pasting was successful
     */
    public boolean okPastePressed() {
        try {
            final StateCheck stateCheck = new StateCheck();
            // Any control reporting a bad state cancels OK/Paste, and the dialog stays open.
            StateCheck.start(this, stateCheck);
            if (stateCheck.isBadState()) {
                return false;
            }
            // In test mode nothing is run; Paste writes the generated syntax into the designated
            // syntax window, and every button disposes the dialog and returns false.
            if (mIsTestMode) {
                saveDialogState();
                if (getPressedButton() == mPasteButton) {

                    // Turned back off in the finally block, so test mode never leaks past this
                    // call, even on an exception.
                    getDialogDataModel().setInTestMode(true);
                    final String syntax = generateSyntax();
                    TraceSettings.trace1("** Custom Syntax: **\n" + syntax, TraceSettings.TRACE_GENERAL);
                    final LocallyUniqueId doc = DataMgr.getDataMgr().getActiveDocumentId();
                    // Drops saved state for this dialog ID on the active dataset so that test runs
                    // leave no persisted dialog data.
                    ProcedureDlgMgr.getMgr().removePersistenceData(doc, getIActionKey());
                    final SyntaxFrame synFrame = (SyntaxFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.SYNTAX_DOC);
                    // With no designated syntax window the generated syntax is simply dropped.
                    if (synFrame != null) {
                        ((ISyntaxDocument) (synFrame.getCoreDocument())).pasteSyntax("\n" + syntax);
                    }
                }
                dispose();
                // Returns false even after a successful paste, so the base class does no further
                // OK/Paste handling for a test dialog.
                return false;
            } else {
                return super.okPastePressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            getDialogDataModel().setInTestMode(false);
        }
    }

    /**
     * Returns whether the dialog can be recalled using the up/down arrows
     * 
     * @return flag indicating whether the dialog can be recalled using the up/down arrows
     */
    protected boolean canBeRecalled() {
        // Test dialogs are left out of dialog recall.
        return !mIsTestMode;
    }

    /**
     * Retrieves the underlying definition's title
     * 
     * @return the underlying definition's title
     */
    public String getTitle() {
        String title = super.getTitle();
        if (title == null || title.length() == 0) {
            // A dialog without a title falls back to its dialog ID.
            title = mDlgDef.getDialogId();
        }
        return title;
    }

    /**
     * Restore the dialog to the savedDialogData version. This method can be overridden in specific
     * sub-classes, if necessary.
     */
    protected void loadDialogState() {
        final boolean mode = isModal();

        // A modal dialog blocks in setVisible, so the OK/Paste state must be computed before it is
        // shown; a modeless one is updated after showing.
        if (mode) {
            enableOkPaste(requiredControlsHaveValues(mDlgDef, getViewPanel()));
        }

        if (!mIsTestMode) {
            super.loadDialogState();
        } else {
            // Test mode skips restoring saved data and only shows the dialog.
            setVisible(true);
        }

        if (!mode) {
            enableOkPaste(requiredControlsHaveValues(mDlgDef, getViewPanel()));
        }
    }

    /**
     * Store the dialog parameters to a saved AbstractDialogData object, for later restoration when the
     * same dialog is opened again. This method can be overridden in specific sub-classes, if necessary.
     */
    protected void saveDialogState() {
        super.saveDialogState();
    }

    /**
     * List interval added listener
     * 
     * @param e the List data event
     */
    public void intervalAdded(final ListDataEvent e) {
        enableOkPaste(requiredControlsHaveValues(mDlgDef, getViewPanel()));
    }

    /**
     * List interval removed listener
     * 
     * @param e the List data event
     */
    public void intervalRemoved(final ListDataEvent e) {
        enableOkPaste(requiredControlsHaveValues(mDlgDef, getViewPanel()));
    }

    /**
     * List contents changed listener
     * 
     * @param e the List data event
     */
    public void contentsChanged(final ListDataEvent e) {
        enableOkPaste(requiredControlsHaveValues(mDlgDef, getViewPanel()));
    }

    /**
     * The item state has changed
     * 
     * @param e the item event
     */
    public void itemStateChanged(final ItemEvent e) {
        // Deferred so the check sees the state after the whole item change, including a radio
        // group deselecting its other button.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                enableOkPaste(requiredControlsHaveValues(mDlgDef, getViewPanel()));
            }
        });
    }

    /**
     * Create and add the options buttons
     * 
     * @return the optionsPanel containing all of the options buttons
     */
    protected JPanel setupOptionsButtonPanel() {
        final JPanel optionsPanel = super.setupOptionsButtonPanel();

        // Called from the super constructor before mDlgDef is assigned, so the transient static
        // supplies the definition.
        if (mDlgDef == null) {
            mDlgDef = sTransientDef;
        }

        // Created here rather than at declaration because this runs during super construction,
        // before field initializers execute.
        if (mFocusTargets == null) {
            mFocusTargets = new Vector<Object>();
        }

        final LinkedList<SubDlgButtonDefinition> list = getOptionsButtons();

        // Buttons are added in vertical grid order, so their focus order follows that order.
        for (final SubDlgButtonDefinition subDlgButtonDef : list) {
            final OptionsButtonAction action = new OptionsButtonAction(subDlgButtonDef);
            final JButton button = new JButton(action);
            mFocusTargets.add(button);
            addOptionsPanelButton(optionsPanel, button);
        }
        return optionsPanel;
    }

    /**
     * Creates all of the widgets and adds them to the mViewPanel
     */
    protected void init() {
        super.init();
        final JPanel panel = getViewPanel();
        final DialogBuilder builder = new DialogBuilder();
        final Vector tmpVector = builder.buildMainPanel(panel, mDlgDef);
        // Inserting at 0 while walking backwards keeps the built controls in their own order,
        // ahead of the options buttons added earlier.
        for (int i = tmpVector.size() - 1; i >= 0; i--) {
            mFocusTargets.insertElementAt(tmpVector.get(i), 0);
        }
        final int commandCount = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < commandCount; i++) {
            mFocusTargets.add(mCmdButtonPanel.getComponent(i));
        }

        final DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(mFocusTargets, false);
        setFocusTraversalPolicy(policy);
        // Must exist before addControlListeners, which attaches it to every text field.
        mTextFieldListener = new EditFieldDocumentListener();
        addControlListeners(panel);
    }

    /**
     * Reset the dialog and set all widgets to the default state.
     */
    private void setDefaultState() {
        // Only the first source variable list found is loaded; returns null when the panel has
        // none.
        final SrcVariableList list = (SrcVariableList) DialogBuilder.findComponent(getViewPanel(), SrcVariableList.class);
        if (list != null) {
            if (!mIsTestMode) {
                boolean bMRVarAllowed = false;
                final String listID = list.getName();
                final PanelElementDefinition panelItem = DefinitionUtil.findPanelItem(mDlgDef, listID);
                // The Object casts allow an instanceof test between definition types the compiler
                // would otherwise treat as unrelated.
                if ((Object) panelItem instanceof VarListDefinition) {
                    bMRVarAllowed = ((VarListDefinition) (Object) panelItem).isIncluded(VarListDefinition.MRVARS_BIT);
                }
                list.loadFromActiveDataset(bMRVarAllowed);
            } else {
                loadTestData(list);
            }
            // Selects and focuses the first variable; on an empty list this selects nothing.
            list.setSelectedIndex(0);
            list.requestFocus();
        }
        // Target lists are cleared before the defaults are applied and before the final OK/Paste
        // check, so required target lists start empty.
        clearTargetLists(getViewPanel());
        cycleDefaults(mDlgDef.getCurrentPanel());
        enableOkPaste(requiredControlsHaveValues(mDlgDef, getViewPanel()));
    }

    /**
     * Load dummy data - variables and their value labels for testing
     * 
     * @param sourceList the source list
     */
    private void loadTestData(final SrcVariableList sourceList) {

        final String listID = sourceList.getName();
        final PanelElementDefinition panelItem = DefinitionUtil.findPanelItem(mDlgDef, listID);
        VarListDefinition varListDef = null;
        if ((Object) panelItem instanceof VarListDefinition) {
            varListDef = (VarListDefinition) (Object) panelItem;
        }
        final VarListModel model = sourceList.getModel();
        model.reset();
        int index2 = 0;
        final String varStr = BuilderResUtil.getString("IDS_SAMPLE_VAR");
        final String valueLabelStr = BuilderResUtil.getString("IDS_SAMPLE_VALUE_LABEL");
        final String attrStr = BuilderResUtil.getString("IDS_SAMPLE_ATTR");

        // Builds 9 sample variables in three groups of three: indexes 0-2 get type 8, indexes 3-5
        // get an F8.2 format, and indexes 6-8 get a DATETIME23 format. The measurement level
        // cycles 1, 2, 3 across each group.
        for (int index = 0; index < 9; index++) {
            final ISpssVariable spssVariable = new SpssVariable();
            // Uses index2, which only advances for variables that are kept, so names and dataset
            // indexes stay consecutive across skipped ones.
            spssVariable.setName(varStr + (index2 + 1));
            spssVariable.setDatasetIndex(index2);
            spssVariable.setMeasurementLevel(MeasurementLevel.fromShort((short) ((index % 3) + 1)));//not actual values from backend
            // The id uses the loop index plus 1, giving 1..9, so the MR variable's id of 10 does
            // not collide.
            spssVariable.setId(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, index + 1));

            if (index < 3) {
                spssVariable.setType((short) 8);
            } else if (index < 6) {
                // Devise a default format type.
                spssVariable.setFormat(new SPSS_Format(FormatType.F, (short) 8, (byte) 2));
            } else {
                spssVariable.setFormat(new SPSS_Format(FormatType.DATETIME, (short) 23, (byte) 0));
            }
            // A string variable (type > 0) shown as scale is skipped entirely and takes no name
            // slot.
            if (spssVariable.getDisplayMeasurementLevel() == MeasurementLevel.scale && spssVariable.getType() > 0) {
                // skip string variables displayed as scale
            } else {
                // A kept variable still advances index2 even when the list's filter leaves it out
                // of the model.
                if (DialogBuilder.isIncluded(varListDef, spssVariable)) {
                    model.addElement(spssVariable, false);
                }
                index2++;

                //Add value labels if the variable is not a scale variable:
                if (spssVariable.getMeasurementLevel() != MeasurementLevel.scale) {

                    final HashMap<OBS, String> valueMap = new HashMap<OBS, String>();
                    OBS obs;
                    // Numeric variables (type 0) get numeric values 1, 2 and 3; string ones get
                    // the values "v1" to "v3".
                    if (spssVariable.getType() == 0) {
                        obs = new OBS(1.0);
                    } else {
                        obs = new OBS("v1");
                    }
                    valueMap.put(obs, spssVariable.getName() + ": " + valueLabelStr + " " + 1);
                    if (spssVariable.getType() == 0) {
                        obs = new OBS(2.0);
                    } else {
                        obs = new OBS("v2");
                    }
                    valueMap.put(obs, spssVariable.getName() + ": " + valueLabelStr + " " + 2);
                    if (spssVariable.getType() == 0) {
                        obs = new OBS(3.0);
                    } else {
                        obs = new OBS("v3");
                    }
                    valueMap.put(obs, spssVariable.getName() + ": " + valueLabelStr + " " + 3);
                    spssVariable.setValueLabels(new ValueLabelMap(new SpssVLMapId(), valueMap));

                } else {//Add attributes to scale variables
                    //Attributes are like value labels, but can also appear on scale variables.
                    //Here, we load some into the scale variables.
                    final String name = attrStr + 1;
                    final DatasourceAttributes attrs = new DatasourceAttributes();
                    final Vector<String> attrVector1 = new Vector<String>();
                    attrVector1.add(spssVariable.getName() + ": " + name + " (A)");
                    attrVector1.add(spssVariable.getName() + ": " + name + " (B)");
                    attrVector1.add(spssVariable.getName() + ": " + name + " (C)");
                    attrs.put("attr1", attrVector1);

                    final Vector<String> attrVector2 = new Vector<String>();
                    final String name2 = attrStr + 2;
                    attrVector2.add(spssVariable.getName() + ": " + name2 + " (A)");
                    attrVector2.add(spssVariable.getName() + ": " + name2 + " (B)");
                    attrVector2.add(spssVariable.getName() + ": " + name2 + " (C)");
                    attrs.put("attr2", attrVector2);
                    spssVariable.setAttributes(attrs);
                }
            }
        }

        // Add an MR variable.
        if (varListDef != null && varListDef.isIncluded(VarListDefinition.MRVARS_BIT)) {
            final SpssMRVariable mrVar = new SpssMRVariable(null);
            // Named with a leading "$" and numbered 10, following the nine sample slots.
            mrVar.setName("$" + varStr + 10);
            mrVar.setMeasurementLevel(MeasurementLevel.nominal);
            mrVar.setDatasetIndex(9);
            mrVar.setId(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 10));
            model.addElement(mrVar, false);
        }
    }

    /**
     * Returns a localized file URL path
     * 
     * @param path - a file path
     * @return the localized path if the path exists otherwise return the original path
     */
    private String getLocalizedURLPath(final String path) {
        final File file = new File(path);
        final Locale locale = Locale.getDefault();
        final String fileName = file.getName();
        // Without a dot extIdx is -1, and the substring calls below throw.
        final int extIdx = fileName.lastIndexOf(".");

        // check if help exists having full locale
        String locName = locale.getCountry();
        if (locName.length() > 0) {
            // For example, help.htm with locale fr_CA is tried as help_fr_CA.htm in the same
            // folder.
            final String lFileName = fileName.substring(0, extIdx) + "_" + locale.getLanguage() + "_" + locale.getCountry() + fileName.substring(extIdx);
            final String lPath = file.getParent() + File.separator + lFileName;
            final File locFile = new File(lPath);
            if (locFile.exists()) {
                return lPath;
            }
        }

        // check if help exists having simple language locale
        locName = locale.getLanguage();
        // Falls back to the language alone, such as help_fr.htm, and then to the unmodified path.
        if (locName.length() > 0) {
            final String lFileName = fileName.substring(0, extIdx) + "_" + locale.getLanguage() + fileName.substring(extIdx);
            final String lPath = file.getParent() + File.separator + lFileName;
            final File locFile = new File(lPath);
            if (locFile.exists()) {
                return lPath;
            }
        }

        // return passed file path if no locale existing path found
        return path;
    }

    /**
     * Cycle through the definition defaults and set their values
     * 
     * @param panelDef the definition panel whose values need setting to the default values
     */
    private void cycleDefaults(final PanelElementDefinition panelDef) {
        int loopCount;

        if (panelDef instanceof PanelDefinition) {
            loopCount = ((PanelDefinition) panelDef).getElementCount();
        } else if (panelDef instanceof RadioItemDefinition) {
            loopCount = ((RadioItemDefinition) panelDef).getElementCount();
        } else {
            // Only panels and radio items contain elements; any other type is unexpected.
            assert false;
            return;
        }

        for (int i = 0; i < loopCount; i++) {
            PanelElementDefinition element = null;
            if (panelDef instanceof PanelDefinition) {
                element = ((PanelDefinition) panelDef).getPanelElement(i);
            } else {
                element = ((RadioItemDefinition) panelDef).getPanelElement(i);
            }

            if (element instanceof CheckBoxDefinition) {
                final CheckBoxDefinition myDef = (CheckBoxDefinition) element;
                final String ctlrId = myDef.getControlId();
                final JCheckBox ctlr = (JCheckBox) DialogBuilder.findComponentByName(getViewPanel(), ctlrId);
                if (ctlr != null) {
                    ctlr.setSelected(myDef.getDefaultState());
                }
            } else if (element instanceof ComboBoxDefinition) {
                final ComboBoxDefinition myDef = (ComboBoxDefinition) element;
                final String ctlrId = myDef.getControlId();
                final JComboBox ctlr = (JComboBox) DialogBuilder.findComponentByName(getViewPanel(), ctlrId);
                if (ctlr != null) {
                    // A combo with a dynamic source has no fixed default, so its selection is
                    // cleared.
                    if (myDef.isDynamicSourceType()) {
                        ctlr.setSelectedItem(null);
                    } else {
                        ctlr.setSelectedIndex(myDef.getDefaultSelectionIndex());
                    }
                }
            } else if (element instanceof ListBoxDefinition) {
                final ListBoxDefinition myDef = (ListBoxDefinition) element;
                final String ctlrId = myDef.getControlId();
                final JList ctlr = (JList) DialogBuilder.findComponentByName(getViewPanel(), ctlrId);
                if (ctlr != null) {
                    if (myDef.isDynamicSourceType()) {
                        ctlr.clearSelection();
                    } else {
                        ctlr.setSelectedIndex(myDef.getDefaultSelectionIndex());
                    }
                }
            } else if (element instanceof EditCtrlDefinition) {
                final EditCtrlDefinition myDef = (EditCtrlDefinition) element;
                final String ctlrId = myDef.getControlId();
                final JTextComponent ctlr = (JTextComponent) DialogBuilder.findComponentByName(getViewPanel(), ctlrId);
                if (ctlr != null) {
                    ctlr.setText(myDef.getDefaultValue());
                }
            } else if (element instanceof FileSystemBrowserDefinition) {
                final FileSystemBrowserDefinition myDef = (FileSystemBrowserDefinition) element;
                final String ctlrId = myDef.getControlId();
                final JTextComponent ctlr = (JTextComponent) DialogBuilder.findComponentByName(getViewPanel(), ctlrId);
                if (ctlr != null) {
                    final String defaultValue = myDef.getDefaultValue();
                    if (defaultValue != null) {
                        ctlr.setText(defaultValue);
                    }
                    // set tooltip
                    String tooltip = myDef.getTip();
                    // When the tip is blank the tooltip is null; otherwise the element's tip is
                    // used.
                    tooltip = tooltip != null && tooltip.trim().length() > 0 ? element.getTip() : null;
                    String valueTip = defaultValue;
                    valueTip = valueTip != null && valueTip.trim().length() > 0 ? valueTip : null;
                    // A non-blank default value takes precedence over the definition tip as the
                    // tooltip.
                    ctlr.setToolTipText(valueTip == null ? tooltip : valueTip);
                }
            } else if (element instanceof RadioGroupDefinition) {
                final RadioGroupDefinition myDef = (RadioGroupDefinition) element;
                for (int j = 0; j < myDef.radioItemCount(); j++) {
                    final RadioItemDefinition itemDef = myDef.getRadioItem(j);
                    final boolean isDefault = itemDef.getIsDefault();
                    // Only the default item is selected; the button group is left to deselect the
                    // others.
                    if (isDefault) {
                        final String ctlrId = itemDef.getControlId();
                        final JRadioButton ctlr = (JRadioButton) DialogBuilder.findComponentByName(getViewPanel(), ctlrId);
                        if (ctlr != null) {
                            ctlr.setSelected(true);
                        }
                    }
                    // Radio items with sub-groups have their nested controls reset too, whether or
                    // not the item is the default.
                    if (itemDef.getHasSubGroup() && itemDef.getElementCount() > 0) {
                        cycleDefaults(itemDef);
                    }
                }
            } else if (element instanceof PanelDefinition) {
                cycleDefaults(element);
            }
        }
    }

    /**
     * Add all of the necessary listeners to all of the components
     * 
     * @param component - the panel with components that require a listener added
     */
    private void addControlListeners(final JComponent component) {
        // Walks nested panels, scroll panes and viewports so that controls at any depth trigger
        // the OK/Paste re-check.
        for (final Component c : component.getComponents()) {
            if (c instanceof TargetVariableList) {
                ((TargetVariableList) c).getModel().addListDataListener(this);
            } else if (c instanceof JCheckBox) {
                ((JCheckBox) c).addItemListener(this);
            } else if (c instanceof JRadioButton) {
                ((JRadioButton) c).addItemListener(this);
            } else if (c instanceof JTextField) {
                ((JTextField) c).getDocument().addDocumentListener(mTextFieldListener);
            } else if (c instanceof JPanel || c instanceof JScrollPane || c instanceof JViewport) {
                addControlListeners((JComponent) c);
            }
        }
    }

    /**
     * Recursive routine to determine if all of the required controls have values
     * 
     * @param jaxbDef - the header dialog definition object
     * @param component - the current panel being looked at
     * @return true if all of the required controls have a value
     */
    static boolean requiredControlsHaveValues(final DialogDefinition jaxbDef, final JComponent component) {
        for (final Component c : component.getComponents()) {
            // Disabled controls are never checked as required, though their children are still
            // visited below.
            if (c.isEnabled()) {
                final String name = c.getName();
                PanelElementDefinition def = null;
                if (name != null) {
                    def = DefinitionUtil.findPanelItem(jaxbDef, name);
                }
                if (def != null && def.isRequired()) {
                    if (c instanceof TargetVariableList) {
                        if (((TargetVariableList) c).getModel().getSize() == 0) {
                            return false;
                        }
                    } else if (c instanceof JPanel) {
                        if (def instanceof ItemGroupDefinition) {
                            // The flag tells whether the first check box acts as the group's
                            // enabling box.
                            if (!itemGroupHasSelections((JPanel) c, def instanceof CheckBoxGroupDefinition)) {
                                return false;
                            }
                        }
                    } else if (c instanceof JTextField) {
                        if (def instanceof FileSystemBrowserDefinition || def instanceof EditCtrlDefinition) {
                            final String value = ((JTextField) c).getText();
                            // Only whether text is present is checked; whitespace counts as a
                            // value.
                            if (value.length() == 0) {
                                return false;
                            }
                        }
                    }
                } else if (def != null && def instanceof CheckBoxGroupDefinition) {
                    // A non-required check box group must have its selections, and its own
                    // contents are not visited; the remaining components are still checked.
                    if (!itemGroupHasSelections((JPanel) c, true)) {
                        return false;
                    }
                    continue;
                }
            }

            // Each container is checked recursively whether or not it is enabled.
            if (c instanceof JPanel || c instanceof JScrollPane || c instanceof JViewport) {
                final JComponent panel = (JComponent) c;
                if (!requiredControlsHaveValues(jaxbDef, panel)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Determine if the itemgroup panel has any selections
     * 
     * @param panel - the current panel being looked at
     * @param isCheckBoxGroup - whether item group is a check box group object
     * @return true if the groups has any selections
     */
    private static boolean itemGroupHasSelections(final JComponent panel, final boolean isCheckBoxGroup) {
        final String name = panel.getName();
        if (name != null) {
            // A named group holding no required-type controls counts as satisfied.
            if (!hasRequiredControls(panel, isCheckBoxGroup)) {
                return true;
            }
        }
        int count = 0;
        for (final Component c : panel.getComponents()) {
            if (c instanceof TargetVariableList) {
                if (((TargetVariableList) c).getModel().getSize() > 0) {
                    return true;
                }
            } else if (c instanceof JCheckBox) {
                // In a check box group, an unchecked first box means the group is off, so nothing
                // more is required.
                if (count == 0 && isCheckBoxGroup && !(((JCheckBox) c).isSelected())) {
                    return true;
                } else {
                    // After the first box, any checked box satisfies the group; outside check box
                    // groups, any checked box does.
                    if ((!isCheckBoxGroup || count > 0) && (((JCheckBox) c).isSelected())) {
                        return true;
                    }
                }
            } else if (c instanceof JTextField) {
                final String text = ((JTextField) c).getText();
                // The first text field decides the result, and later components are not checked.
                return text.length() > 0;
            } else if (c instanceof JPanel || c instanceof JScrollPane || c instanceof JViewport) {
                if (itemGroupHasSelections((JComponent) c, isCheckBoxGroup)) {
                    return true;
                } else if (hasRequiredControls((JComponent) c, false)) {
                    return false;
                }
            }
            count++;
        }
        return false;
    }

    /**
     * Determines if the panel has any required controls
     * 
     * @param panel - the panel to be looked at
     * @param isCheckBoxGroup - whether the item group is a check box group object
     * @return true if there are required controls
     */
    private static boolean hasRequiredControls(final JComponent panel, final boolean isCheckBoxGroup) {
        int count = 0;
        for (final Component c : panel.getComponents()) {
            if (c instanceof TargetVariableList) {
                return true;
            } else if (c instanceof JCheckBox) {
                // Uses the same first-box rule as itemGroupHasSelections, so the two methods agree
                // on when a group counts.
                if (count == 0 && isCheckBoxGroup && !(((JCheckBox) c).isSelected())) {
                    return true;
                } else {
                    if (!isCheckBoxGroup || count > 0) {
                        return true;
                    }
                }
            } else if (c instanceof JTextField) {
                return true;
            } else if (c instanceof JPanel || c instanceof JScrollPane || c instanceof JViewport) {
                if (hasRequiredControls((JComponent) c, isCheckBoxGroup)) {
                    return true;
                }
            }
            count++;
        }
        return false;
    }

    /**
     * Retrieve the options buttons
     * 
     * @return the options buttons
     */
    private LinkedList<SubDlgButtonDefinition> getOptionsButtons() {
        final LinkedList<SubDlgButtonDefinition> list = new LinkedList<SubDlgButtonDefinition>();
        final PanelDefinition panelDef = mDlgDef.getCurrentPanel();
        getButtons(panelDef, list);
        sortButtons(list);
        return list;
    }

    /**
     * Sort the options buttons from top to bottom
     * 
     * @param list the list of buttons to be sorted
     */
    private void sortButtons(final LinkedList<SubDlgButtonDefinition> list) {
        final SubDlgButtonDefinition[] array = new SubDlgButtonDefinition[list.size()];
        list.toArray(array);
        // Sorted by grid row only; buttons in the same row compare equal, and the sort is stable
        // for object arrays, so they keep the order in which they were found.
        Arrays.sort(array, new ButtonComparator());
        list.clear();
        list.addAll(Arrays.asList(array));
    }

    /**
     * Retrieves all the buttons from all panels
     * 
     * @param panelDef - the panel where we look for button definitions
     * @param list - the list used to store the button definitions
     */
    private void getButtons(final PanelDefinition panelDef, final LinkedList<SubDlgButtonDefinition> list) {
        // Only nested panels are searched; buttons inside radio item sub-groups are not collected.
        for (int i = 0; i < panelDef.getElementCount(); i++) {
            final PanelElementDefinition element = panelDef.getPanelElement(i);
            if (element instanceof SubDlgButtonDefinition) {
                list.add((SubDlgButtonDefinition) element);
            } else if (element instanceof PanelDefinition) {
                getButtons((PanelDefinition) element, list);
            }
        }
    }

    /**
     * Recursive method for finding all TargetVariableLists and clearing them
     * 
     * @param component the top level component
     */
    private void clearTargetLists(final JComponent component) {
        for (final Component c : component.getComponents()) {
            if (c instanceof TargetVariableList) {
                final TargetVariableList targetList = (TargetVariableList) c;
                targetList.getModel().removeAll();
            } else if (c instanceof JPanel || c instanceof JScrollPane || c instanceof JViewport) {
                clearTargetLists((JComponent) c);
            }
        }
    }

    /**
     * Validates that a referenced help file exists, if not an error dialog is presented
     * 
     * @param parent window of the message dialog
     * @param strFileName file path name
     * @return flag whether the file exists
     */
    static boolean validateFile(final BaseDialog parent, final String strFileName) {
        final File file = new File(strFileName);
        if (!file.exists()) {
            final String strMessageTemplate = UIToolResUtil.getString("ERR_HELP_NO_FILE_MSG");
            final String strMessage = String.format(strMessageTemplate, strFileName);
            final String strTitle = UIToolResUtil.getString("IDS_ERROR_HELP_TITLE");
            SpssAlertOptionPane.showWarningMessageDialog(parent, strMessage, strTitle);
            return false;
        }
        return true;
    }

    /**
     * Class used as a document listener
     */
    class EditFieldDocumentListener implements DocumentListener {
        /**
         * Updates the OK/Paste state when the changedUpdate method gets called
         */
        public void changedUpdate(final DocumentEvent event) {
            // Every text change in any field re-checks the required controls.
            enableOkPaste(requiredControlsHaveValues(mDlgDef, getViewPanel()));
        }

        /**
         * Updates the OK/Paste state when the insertUpdate method gets called
         */
        public void insertUpdate(final DocumentEvent event) {
            enableOkPaste(requiredControlsHaveValues(mDlgDef, getViewPanel()));
        }

        /**
         * Updates the OK/Paste state when the removeUpdate method gets called
         */
        public void removeUpdate(final DocumentEvent event) {
            enableOkPaste(requiredControlsHaveValues(mDlgDef, getViewPanel()));
        }
    }

    /**
     * Action class that defines an option button's properties
     */
    class OptionsButtonAction extends AbstractAction {
        private SubDlgButtonDefinition mSubDlgButtonDef;

        /**
         * Default constructor
         * 
         * @param definition a SubDialog button definition object
         */
        public OptionsButtonAction(final SubDlgButtonDefinition definition) {
            super();
            mSubDlgButtonDef = definition;
            putValue(NAME, definition.getTitle());

            final String toolTipText = definition.getTip();
            // getTip must not return null here; an empty tip leaves no tooltip.
            if (toolTipText.length() > 0) {
                putValue(SHORT_DESCRIPTION, toolTipText);
            }

            final Integer mnemonicKey = definition.getMnemonicKey();
            if (mnemonicKey != null) {
                putValue(MNEMONIC_KEY, mnemonicKey);
            }
        }

        /**
         * Run the options dialog whenever this button is pressed
         */
        @Override
        public void actionPerformed(final ActionEvent ae) {
            // The sub-dialog takes this dialog as its parent; each button press creates a new one.
            new CustomSubDialog(CustomProcedureDialog.this, mSubDlgButtonDef.getDialogDefinition());
        }
    }

    /**
     * Compare two buttons by their y location on the UI
     */
    class ButtonComparator implements Comparator<SubDlgButtonDefinition> {
        /**
         * Compare the y locations of the buttons defined by the two given definition objects
         * 
         * @param objcA a sub dialog button definition
         * @param objcB a sub dialog button definition
         * @return less than or greater than zero integer if objcA is above or below objcB; zero if same
         */
        public int compare(final SubDlgButtonDefinition objcA, final SubDlgButtonDefinition objcB) {
            final GridBagConstraints ga = objcA.getConstraints();
            final GridBagConstraints gb = objcB.getConstraints();
            // Compares only gridy, so buttons on the same row compare as equal.
            return (ga.gridy < gb.gridy) ? -1 : ((ga.gridy == gb.gridy) ? 0 : 1);
        }
    }
}
