/*
 * Builds and drives the Kaplan-Meier survival dialog. The user moves variables from a source list
 * into time, status, factor, strata and case-label target lists, defines which status values count
 * as the event, and picks options in sub-dialogs that store their choices in the shared
 * DialogDataModel. The dialog listens to each target list model and to mouse clicks to enable the
 * Define Event and Compare Factor buttons. It allows OK/Paste only when there is a time variable,
 * a status variable and a defined event. generateSyntax then reads the lists and the data model
 * keys to build a KM command with its subcommands.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Acts as the ListDataListener for every target list model, registered in setTargetListWithArrow,
 * and as the MouseListener for the source and target lists, registered in initVars.
 */
public class KaplanMeierDlg extends com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog implements ListDataListener, MouseListener {
    private SrcVariableList mSrcVarList;
    private ArrowButton mTimeButton;
    private ArrowButton mVarStatusButton;
    private ArrowButton mFactorButton;
    private ArrowButton mStrataButton;
    private ArrowButton mVarLabelButton;
    private JButton		mDefineEventButton;
    private JButton		mCompareFactorButton;
    private JButton		mSaveButton;
    private JButton		mOptionButton;
    private JButton		mBootstrappingButton;
    TargetVariableList	mTargetVarTimeList;
    TargetVariableList	mTargetVarStatusList;
    KMSpssVarFormatter	mStatusFormatter;
    TargetVariableList	mTargetVarFactorList;
    TargetVariableList	mTargetVarStrataList;
    TargetVariableList	mTargetVarLabelList;
    /**
     * Set to true once a non-empty event string exists. updateOkAndPaste requires it, and it is
     * cleared when the status list becomes empty or on reset.
     */
    private boolean		mIsEventDefined 	= false;
    /**
     * True when the status variable's reported type is greater than zero. This switches the Define
     * Event sub-dialog into string mode and makes getEventString quote single and list values.
     */
    private boolean		mStatusVarIsString	= false;
    /**
     * Latches after the first status variable arrives, so intervalAdded reads that variable's type
     * only once. It is cleared when the status list becomes empty.
     */
    private boolean		mStatusSet			= false;
    /**
     * okPastePressed and generateSyntax consult this flag to decide whether to run bootstrap
     * handling.
     */
    private boolean		mIsBootstrapOK;
    /**
     * The base constructor receives the adv-stats resource bundle and image folder, so
     * getResString and the access-key lookups resolve there. initDialog then seeds the default
     * print options.
     */
    public KaplanMeierDlg(JFrame frame) {
        super(frame, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        this.setTitle(this.getResString("IDS_KAPLAN_MEIER"));
        this.setLocationRelativeTo(this.getParent());
        this.initDialog();
    }
    /**
     * Only a click on the status list enables Define Event, and a click on any other target list
     * disables it. A click on the source list disables it when a status variable is present, then
     * returns focus to the source list. The status list is recognised by the identifier string set
     * in initVars, so the two strings must stay identical.
     */
    public void mouseClicked(MouseEvent event) {
        Object source = event.getSource();
        if (source instanceof TargetVariableList) {
            if (((TargetVariableList)source).getIdentifier().equals("KaplanStatusList")) {
                this.mDefineEventButton.setEnabled(true);
            } else {
                this.mDefineEventButton.setEnabled(false);
            }
        } else if (source instanceof SrcVariableList) {
            if (this.mTargetVarStatusList.getModel().getSize() > 0) {
                this.mDefineEventButton.setEnabled(false);
            }
            this.mSrcVarList.requestFocus();
        }
    }
    public void mousePressed(MouseEvent event) {
    }
    public void mouseReleased(MouseEvent event) {
    }
    public void mouseEntered(MouseEvent event) {
    }
    public void mouseExited(MouseEvent event) {
    }
    public String getDialogHelpID() {
        return  "idh_kmei";
    }
    /**
     * When bootstrapping is on and the bootstrap strata list is empty, the bootstrap sub-dialog
     * opens instead and false is returned, so OK/Paste does not go ahead. Otherwise the base class
     * handles OK/Paste.
     */
    public boolean okPastePressed() {
        if (this.mIsBootstrapOK && com.qualara.java_client.ui.dialogs.common.BootstrapDlg.isStrataVariableListEmpty(this)) {
            this.runSubDialog(new com.qualara.java_client.ui.dialogs.common.BootstrapDlg(this));
            return false;
        } else {
            return super.okPastePressed();
        }
    }
    /**
     * Builds the command text in a fixed order: optional bootstrap prefix, KM with the time
     * variable, BY with the factor, then the STRATA, ID and STATUS lines, PRINT, optional
     * PERCENTILES, PLOT, TEST, TREND, COMPARE and SAVE, and finally the terminator. A missing
     * Boolean option counts as off, except for the two PRINT keys.
     */
    public String generateSyntax() {
        String syntax = "";
        com.qualara.java_client.ui.dialogs.common.DialogDataModel dataModel = this.getDialogDataModel();
        syntax = com.qualara.java_client.ui.dialogs.common.SyntaxUtil.startSyntax().toString();
        if (this.mIsBootstrapOK) {
            // The bootstrap syntax receives the status, time, factor and strata variable strings
            // joined by single spaces. It also receives the bootstrap sub-dialog's own data model,
            // stored under BootstrapDlg.DIALOG_KEY.
            syntax = syntax + com.qualara.java_client.ui.dialogs.common.BootstrapDlg.getBootstrapSyntax("", this.mTargetVarStatusList.getVariablesStringList()
                    + " " + this.mTargetVarTimeList.getVariablesStringList() + " " + this.mTargetVarFactorList.getVariablesStringList() + " " + this.mTargetVarStrataList.getVariablesStringList() + " ",
                	(com.qualara.java_client.ui.dialogs.common.DialogDataModel)this.getDialogDataModel().getObject(com.qualara.java_client.ui.dialogs.common.BootstrapDlg.DIALOG_KEY));
        }
        syntax = syntax + com.qualara.java_client.ui.dialogs.common.SyntaxUtil.getMainCommand("KM");
        String varList = this.mTargetVarTimeList.getVariablesStringList();
        // Each variable string is appended only when it is non-null and non-empty, so an empty
        // factor list leaves no BY keyword.
        if (varList != null && varList.length() > 0) {
            syntax = syntax + com.qualara.java_client.ui.dialogs.common.SyntaxUtil.getMainCommandParamters(varList);
        }
        varList = this.mTargetVarFactorList.getVariablesStringList();
        if (varList != null && varList.length() > 0) {
            syntax = syntax + " BY " + varList;
        }
        varList = this.mTargetVarStrataList.getVariablesStringList();
        if (varList != null && varList.length() > 0) {
            syntax = syntax + "\n" + com.qualara.java_client.ui.dialogs.common.SyntaxUtil.getSubCommand("/STRATA=") + varList;
        }
        varList = this.mTargetVarLabelList.getVariablesStringList();
        if (varList != null && varList.length() > 0) {
            syntax = syntax + "\n" + com.qualara.java_client.ui.dialogs.common.SyntaxUtil.getSubCommand("/ID=") + varList;
        }
        // The event definition follows the status variable in parentheses. For example, a range
        // event from 1 to 3 appends the variable string followed by (1 THRU 3). With no event
        // stored, getEventString returns an empty string and the parentheses are empty.
        varList = this.mTargetVarStatusList.getVariablesStringList();
        if (varList != null && varList.length() > 0) {
            syntax = syntax + "\n" + com.qualara.java_client.ui.dialogs.common.SyntaxUtil.getSubCommand("/STATUS=") + varList + "(" + this.getEventString() + ")";
        }
        syntax += "\n" + com.qualara.java_client.ui.dialogs.common.SyntaxUtil.getSubCommand("/PRINT");
        String printOptions = "";
        boolean hasPrintOption = false;
        Boolean option = dataModel.getBoolean("IDS_KAPLAN_MEIER_OPTIONS_STATS_SURVIVAL");
        // A null value means the key was never stored, and it is treated like true, so TABLE and
        // MEAN print by default.
        if (option == null) {
            printOptions = printOptions + " TABLE";
            hasPrintOption = true;
        } else if (option) {
            printOptions = printOptions + " TABLE";
            hasPrintOption = true;
        }
        option = dataModel.getBoolean("IDS_KAPLAN_MEIER_OPTIONS_STATS_MEAN");
        if (option == null) {
            printOptions = printOptions + " MEAN";
            hasPrintOption = true;
        } else if (option) {
            printOptions = printOptions + " MEAN";
            hasPrintOption = true;
        }
        // NONE is added only when both TABLE and MEAN are off, so the PRINT line always carries a
        // keyword. PERCENTILES is appended after this as its own subcommand line.
        if (!hasPrintOption) {
            printOptions += " NONE";
        }
        option = dataModel.getBoolean("IDS_KAPLAN_MEIER_OPTIONS_STATS_QUARTILES");
        if (option != null && option) {
            printOptions += "\n" + com.qualara.java_client.ui.dialogs.common.SyntaxUtil.getSubCommand("/PERCENTILES");
        }
        syntax = syntax + printOptions;
        // Plot keywords are collected first, and the /PLOT header is written only if at least one
        // plot was chosen. str is appended either way, which adds nothing when it is empty.
        boolean hasPlot = false;
        String str = "";
        option = dataModel.getBoolean("IDS_KAPLAN_MEIER_OPTIONS_PLOTS_SURVIVAL");
        if (option != null && option) {
            str += " SURVIVAL";
            hasPlot = true;
        }
        option = dataModel.getBoolean("IDS_KAPLAN_MEIER_OPTIONS_PLOTS_MINUS");
        if (option != null && option) {
            str += " OMS";
            hasPlot = true;
        }
        option = dataModel.getBoolean("IDS_KAPLAN_MEIER_OPTIONS_PLOTS_HAZARD");
        if (option != null && option) {
            str += " HAZARD";
            hasPlot = true;
        }
        option = dataModel.getBoolean("IDS_KAPLAN_MEIER_OPTIONS_PLOTS_LOGSURVIVAL");
        if (option != null && option) {
            str += " LOGSURV";
            hasPlot = true;
        }
        if (hasPlot) {
            syntax += "\n" + com.qualara.java_client.ui.dialogs.common.SyntaxUtil.getSubCommand("/PLOT");
        }
        syntax += str;
        str = "";
        boolean hasTest = false;
        // Tests follow the same collect-then-header pattern. For example, with log rank and
        // Breslow both on, a /TEST line is followed by " LOGRANK BRESLOW".
        option = dataModel.getBoolean("IDS_KAPLAN_MEIER_COMPARE_FACTOR_LOGRANK");
        if (option != null && option) {
            str += " LOGRANK";
            hasTest = true;
        }
        option = dataModel.getBoolean("IDS_KAPLAN_MEIER_COMPARE_FACTOR_BRESLOW");
        if (option != null && option) {
            str += " BRESLOW";
            hasTest = true;
        }
        option = dataModel.getBoolean("IDS_KAPLAN_MEIER_COMPARE_FACTOR_TARONE_WARE");
        if (option != null && option) {
            str += " TARONE";
            hasTest = true;
        }
        if (hasTest) {
            syntax += "\n" + com.qualara.java_client.ui.dialogs.common.SyntaxUtil.getSubCommand("/TEST");
        }
        syntax += str;
        str = "";
        // The trend and comparison options are written only when at least one test was selected.
        // Otherwise str stays empty and nothing about comparisons is emitted, even if those keys
        // are true.
        if (hasTest) {
            boolean hasCompare = false;
            option = dataModel.getBoolean("IDS_KAPLAN_MEIER_COMPARE_FACTOR_LINEAR");
            if (option != null && option) {
                syntax += "\n" + com.qualara.java_client.ui.dialogs.common.SyntaxUtil.getSubCommand("/TREND");
            }
            // Several comparison choices can be true at once, and each is appended in turn. For
            // example, pooled plus pairwise gives " OVERALL POOLED PAIRWISE POOLED" after a single
            // /COMPARE header.
            option = dataModel.getBoolean("IDS_KAPLAN_MEIER_COMPARE_FACTOR_POOLED");
            if (option != null && option) {
                str += " OVERALL POOLED";
                hasCompare = true;
            }
            option = dataModel.getBoolean("IDS_KAPLAN_MEIER_COMPARE_FACTOR_EACH");
            if (option != null && option) {
                str += " OVERALL STRATA";
                hasCompare = true;
            }
            option = dataModel.getBoolean("IDS_KAPLAN_MEIER_COMPARE_FACTOR_PAIRWISE");
            if (option != null && option) {
                str += " PAIRWISE POOLED";
                hasCompare = true;
            }
            option = dataModel.getBoolean("IDS_KAPLAN_MEIER_COMPARE_FACTOR_PAIREACH");
            if (option != null && option) {
                str += " PAIRWISE STRATA";
                hasCompare = true;
            }
            if (hasCompare) {
                syntax += "\n" + com.qualara.java_client.ui.dialogs.common.SyntaxUtil.getSubCommand("/COMPARE");
            }
        }
        syntax += str;
        // The save keywords use the same pattern, with flag guarding the /SAVE header.
        option = dataModel.getBoolean("IDS_KAPLAN_MEIER_SAVE_SURVIVAL");
        str = "";
        boolean flag = false;
        if (option != null && option) {
            str += " SURVIVAL";
            flag = true;
        }
        option = dataModel.getBoolean("IDS_KAPLAN_MEIER_SAVE_STANDARD");
        if (option != null && option) {
            str += " SE";
            flag = true;
        }
        option = dataModel.getBoolean("IDS_KAPLAN_MEIER_SAVE_HAZARD");
        if (option != null && option) {
            str += " HAZARD";
            flag = true;
        }
        option = dataModel.getBoolean("IDS_KAPLAN_MEIER_SAVE_CUMULATIVE");
        if (option != null && option) {
            str += " CUMEVENT";
            flag = true;
        }
        if (flag) {
            syntax += "\n" + com.qualara.java_client.ui.dialogs.common.SyntaxUtil.getSubCommand("/SAVE");
        }
        syntax += str;
        syntax += com.qualara.java_client.ui.dialogs.common.SyntaxUtil.terminateSyntax();
        return syntax;
    }
    /**
     * Fixed action key for this procedure. It is declared final, so subclasses cannot change it.
     */
    public final String getIActionKey() {
    	return "analyze_survival_kaplan_meier";
    }
    public void intervalAdded(ListDataEvent event) {
        // Fires for any target list model, because this dialog is registered on all of them. The
        // status list's type check reads element 0. mStatusSet stops later additions from reading
        // the type again. Compare Factor becomes available as soon as the factor list has a
        // variable.
        if (this.mTargetVarStatusList.getModel().getSize() > 0 && !this.mStatusSet) {
            this.mDefineEventButton.setEnabled(true);
            // The cast requires the status list model to be the KMVarListModel installed in
            // initVars.
            this.mStatusVarIsString = ((com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier.KMVarListModel)this.mTargetVarStatusList.getModel()).getElementAt(0).getType() > 0;
            this.mStatusSet = true;
        }
        if (this.mTargetVarFactorList.getModel().getSize() > 0) {
            this.mCompareFactorButton.setEnabled(true);
        }
        this.updateOkAndPaste();
    }
    public void intervalRemoved(ListDataEvent event) {
        // Any removal from the status model clears the event stored under EVENT_KEY, so
        // getEventString returns an empty string until the event is defined again. When the status
        // list is empty, all status-related flags are reset as well.
        if (event.getSource().equals(this.mTargetVarStatusList.getModel())) {
            this.getDialogDataModel().putString(com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier.KaplanMeierDefineEvent.EVENT_KEY, null);
        }
        if (this.mTargetVarStatusList.getModel().getSize() == 0) {
            this.mDefineEventButton.setEnabled(false);
            this.mStatusSet = false;
            this.mIsEventDefined = false;
            this.mStatusVarIsString = false;
        }
        if (this.mTargetVarFactorList.getModel().getSize() == 0) {
            this.mCompareFactorButton.setEnabled(false);
        }
        this.updateOkAndPaste();
    }
    public void contentsChanged(ListDataEvent event) {
        // Recomputes the flag from the stored event, so a contents change can enable OK/Paste
        // without an add or remove. It only ever sets the flag; clearing happens in
        // intervalRemoved and reset.
        if (this.getEventString().length() > 0) {
            this.mIsEventDefined = true;
        }
        this.updateOkAndPaste();
    }
    public void reset() {
        // super.reset runs first, so the base state is restored before this class clears its
        // flags, empties every target list, reloads the source list from the active dataset and
        // reapplies the defaults.
        super.reset();
        this.mStatusVarIsString = false;
        this.mIsEventDefined = false;
        this.mTargetVarTimeList.removeAll();
        this.mTargetVarStatusList.removeAll();
        this.mTargetVarFactorList.removeAll();
        this.mTargetVarStrataList.removeAll();
        this.mTargetVarLabelList.removeAll();
        this.mSrcVarList.loadFromActiveDataset();
        this.mSrcVarList.requestFocusInWindow();
        this.setDefaults();
    }
    /**
     * Reports whether the status variable was detected as a string type.
     */
    public boolean IsStringObject() {
    	return this.mStatusVarIsString;
    }
    protected void updateOkAndPaste() {
        // For example, if both time and status are filled but no event has been defined, OK and
        // Paste stay disabled.
        this.enableOkPaste(this.mTargetVarTimeList.getModel().getSize() > 0 && this.mTargetVarStatusList.getModel().getSize() > 0 && this.mIsEventDefined);
    }
    protected javax.swing.JPanel setupOptionsButtonPanel() {
        // Adds Compare Factor, Save and Options buttons to the pane the base class builds. Each
        // button opens its sub-dialog through runSubDialog, with this dialog as owner.
        JPanel rightPane = super.setupOptionsButtonPanel();
        // create Compare Factor button
        AbstractAction buttonAction = new AbstractAction() {
            public void actionPerformed(ActionEvent event) {
                KaplanMeierCompareFactors csDlg = new KaplanMeierCompareFactors(com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier.KaplanMeierDlg.this);
                com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier.KaplanMeierDlg.this.runSubDialog(csDlg);
            }
        };
        // place it in the right pane
        String compare_factor = "IDS_KAPLAN_MEIER_COMPFACTOR";
        buttonAction.putValue("Name", this.getResString(compare_factor));
        // Access keys are skipped on macOS. On other systems the key name is derived from the
        // label key; for example, IDS_KAPLAN_MEIER_COMPFACTOR becomes
        // IDK_KAPLAN_MEIER_COMPFACTOR_KEY.
        if (com.qualara.shared.core_tools.system.OSInfo.getOSType() != com.qualara.shared.core_tools.system.OSInfo.OSType.MAC) {
	        String mnemonic = compare_factor.replace("IDS_", "IDK_");
	        buttonAction.putValue("MnemonicKey", this.getDlgAccessKey(mnemonic + "_KEY"));
        }
        this.mCompareFactorButton = new JButton(buttonAction);
        this.addOptionsPanelButton(rightPane, this.mCompareFactorButton);
        // Starts disabled. intervalAdded enables it once the factor list has a variable, and
        // intervalRemoved disables it again when that list becomes empty.
        this.mCompareFactorButton.setEnabled(false);
        com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction saveAction = new com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction("IDS_COMMON_SAVE_BUTTON") {
            public void actionPerformed(ActionEvent event) {
                KaplanMeierSave save = new KaplanMeierSave(KaplanMeierDlg.this);
                KaplanMeierDlg.this.runSubDialog(save);
            }
        };
        this.mSaveButton = new JButton(saveAction);
        this.addOptionsPanelButton(rightPane, this.mSaveButton);
        com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction optionsAction = new com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
            public void actionPerformed(ActionEvent event) {
            	KaplanMeierOptions OptionDlg = new KaplanMeierOptions(com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier.KaplanMeierDlg.this);
            	KaplanMeierDlg.this.runSubDialog(OptionDlg);
            }
        };
        this.mOptionButton = new JButton(optionsAction);
        this.addOptionsPanelButton(rightPane, this.mOptionButton);
        // Bootstrapping is switched off, so the button below is never created
        this.mIsBootstrapOK = false; 
        if (this.mIsBootstrapOK) {
	        this.mIsBootstrapOK = true;
	        com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction bootstrapAction = new com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
	            public void actionPerformed(ActionEvent event) {
	            	KaplanMeierDlg.this.runSubDialog(new com.qualara.java_client.ui.dialogs.common.BootstrapDlg(KaplanMeierDlg.this));
	            }
	        };
	        this.mBootstrappingButton = new JButton(bootstrapAction);
	        this.addOptionsPanelButton(rightPane, this.mBootstrappingButton);
	        // When the dataset is in MI mode, the bootstrapping button is disabled and the flag is
	        // cleared, so okPastePressed and generateSyntax skip bootstrap handling.
	        if (com.qualara.java_client.ui.dialogs.common.BootstrapDlg.isCurrentDatasetInMIMode()) {
	            this.mBootstrappingButton.setEnabled(false);
	            this.mIsBootstrapOK = false;
	        }
        }
        return rightPane;
    }
    protected void loadDialogState() {
        // Restores the status formatter's map, which saveDialogState stored under the status
        // list's identifier. mIsEventDefined is then recomputed from the stored event before
        // OK/Paste is updated.
        super.loadDialogState();
        this.mStatusFormatter.setVarMap(this.getDialogDataModel().getMap(this.mTargetVarStatusList.getIdentifier()));
        if (this.getEventString().length() > 0) {
            this.mIsEventDefined = true;
        }
        this.updateOkAndPaste();
        this.mSrcVarList.setSelectedIndex(0);
        this.mSrcVarList.requestFocusInWindow();
    }
    protected void saveDialogState() {
        super.saveDialogState();
        // Counterpart of loadDialogState. Both methods use the status list identifier as the key,
        // so they must keep using the same one.
        this.getDialogDataModel().putMap(this.mTargetVarStatusList.getIdentifier(), this.mStatusFormatter.getVarMapForSerialization());
    }
    protected void init() {
        // Order matters here. initVars creates the lists and arrow buttons that setupLists lays
        // out. setFocusTraversalPolicy uses mTimeButton and mDefineEventButton, which only
        // setupLists creates. setDefaults uses mSaveButton, which only setupOptionsButtonPanel
        // assigns, so that panel must already exist when this point is reached.
        super.init();
        this.initVars();
        this.setDefaults();
        this.setupLists(this.getViewPanel());
        this.pack();
        this.setFocusTraversalPolicy();
    }
    private void setDefaults() {
        this.mSrcVarList.setSelectedIndex(0);
        // Save is disabled when RemoteFileChooser.enableSaveInModeler reports false, and nothing
        // in this class enables it again.
        if (!com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.enableSaveInModeler()) {
            this.mSaveButton.setEnabled(false);
        }
    }
    private void initVars() {
        // eMoveOriginal is used for the source list and, through setTargetListWithArrow, as the
        // drag type of every target list.
        com.qualara.java_client.ui.controls.VariableList.VarMoveType moveType = com.qualara.java_client.ui.controls.VariableList.VarMoveType.eMoveOriginal;
        this.mSrcVarList = new com.qualara.java_client.ui.controls.SrcVariableList(moveType);
        this.mSrcVarList.loadFromActiveDataset();
        this.mSrcVarList.setIdentifier("KaplanSrcList");
        this.mSrcVarList.addMouseListener(this);
        // All five target lists share the single_item list type. The Define Event action only ever
        // writes element 0 of the status list.
        TargetVariableList.TargetListType listType = com.qualara.java_client.ui.controls.TargetVariableList.TargetListType.single_item;
        this.mTargetVarTimeList = new com.qualara.java_client.ui.controls.TargetVariableList(listType);
        this.mTargetVarTimeList.addMouseListener(this);
        this.mTargetVarTimeList.setIdentifier("KaplanTimeList");
        // Only the time list gets a variable filter, and its arguments are passed as they stand.
        com.qualara.java_client.ui.controls.SpssVarFilter timeFilter = new com.qualara.java_client.ui.controls.SpssVarFilter(16, false, false);
        this.mTargetVarTimeList.addVarFilter(timeFilter);
        this.mTargetVarStatusList = new com.qualara.java_client.ui.controls.TargetVariableList(listType);
        // The status list's model and its cell renderer share one KMSpssVarFormatter. That
        // formatter's map is saved and restored with the dialog state.
        this.mStatusFormatter = new com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier.KMSpssVarFormatter(this.mTargetVarStatusList);
        this.mTargetVarStatusList.setModel(new com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier.KMVarListModel(this.mStatusFormatter));
        this.mTargetVarStatusList.setCellRenderer(new com.qualara.java_client.ui.controls.CustomVarListCellRenderer(this.mStatusFormatter));
        this.mTargetVarStatusList.setIdentifier("KaplanStatusList");
        this.mTargetVarStatusList.addMouseListener(this);
        this.mTargetVarFactorList = new com.qualara.java_client.ui.controls.TargetVariableList(listType);
        this.mTargetVarFactorList.addMouseListener(this);
        this.mTargetVarFactorList.setIdentifier("KaplanFactorList");
        this.mTargetVarStrataList = new com.qualara.java_client.ui.controls.TargetVariableList(listType);
        this.mTargetVarStrataList.addMouseListener(this);
        this.mTargetVarStrataList.setIdentifier("KaplanStrataList");
        this.mTargetVarLabelList = new com.qualara.java_client.ui.controls.TargetVariableList(listType);
        this.mTargetVarLabelList.addMouseListener(this);
        this.mTargetVarLabelList.setIdentifier("KaplanLabelCaseList");
        this.mVarStatusButton = new com.qualara.java_client.ui.controls.ArrowButton(com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation.right);
        this.mFactorButton = new com.qualara.java_client.ui.controls.ArrowButton(com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation.right);
        this.mStrataButton = new com.qualara.java_client.ui.controls.ArrowButton(com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation.right);
        this.mVarLabelButton = new com.qualara.java_client.ui.controls.ArrowButton(com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation.right);
    }
    private void setupLists(JPanel panel) {
    	// Lays out a GridBag. The source label sits at column 0, row 0, and the source list spans
    	// rows 1 to 11 of column 0. Each target group uses column 1 for its arrow and column 2 for
    	// its label and list, at rows 0, 2, 6, 8 and 10. Define Event sits in column 2, row 4,
    	// between status and factor.
    	GridBagConstraints constraints = new GridBagConstraints();
    	JLabel label = com.qualara.java_client.ui.dialogs.common.DialogUtil.createLabel(this, "IDS_KAPLAN_MEIER_SOURCE_LIST_LABEL");
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
        byte anchor = GridBagConstraints.FIRST_LINE_START;
        constraints.fill = GridBagConstraints.NONE;
        Insets insets = null;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(panel, label, constraints, 0, 0, 1, 1, anchor, insets);
        // create the source variables list (aka "Variables")
        constraints.weightx = 1.0D;
        constraints.weighty = 1.0D;
        constraints.fill = GridBagConstraints.BOTH;
        anchor = GridBagConstraints.PAGE_END;
        insets = new Insets(0, 0, 0, 0);
        JScrollPane pane = new JScrollPane(this.mSrcVarList);
        pane.setPreferredSize(this.mSrcVarList.getMinimumSize());
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(panel, pane, constraints, 0, 1, 1, 11, anchor, insets);
        // create the target lists with their arrow buttons
        Insets arrowInsets = new Insets(0, com.qualara.java_client.ui.dialogs.common.DialogUtil.getArrowButtonInsets().left, 0, com.qualara.java_client.ui.dialogs.common.DialogUtil.getArrowButtonInsets().right);
        Insets groupInsets = new Insets(com.qualara.java_client.ui.dialogs.common.DialogUtil.getComponentGroupGap(), 0, 0, 0);
        this.setTargetListWithArrow(panel, this.mTargetVarTimeList, this.mTimeButton, "IDS_KAPLAN_MEIER_TIME", constraints, insets, arrowInsets, groupInsets, 1, 0);
        this.setTargetListWithArrow(panel, this.mTargetVarStatusList, this.mVarStatusButton, "IDS_COX_REG_STATUS_COLON", constraints, insets, arrowInsets, groupInsets, 1, 2);
        AbstractAction defineEventAction = new AbstractAction() {
            // Prepares the Define Event sub-dialog for string or numeric values, runs it, then
            // reads the event back from the data model. A non-empty result is attached to the
            // status element, marks the event as defined and refreshes OK/Paste. An empty result
            // leaves the previous state unchanged.
            public void actionPerformed(ActionEvent event) {
            	KaplanMeierDefineEvent definellg = new KaplanMeierDefineEvent(com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier.KaplanMeierDlg.this);
                if (KaplanMeierDlg.this.mStatusVarIsString) {
                    definellg.setString();
                } else {
                    definellg.mRangeValueRadio.setEnabled(true);
                }
                KaplanMeierDlg.this.runSubDialog(definellg);
                String eventString = KaplanMeierDlg.this.getEventString();
                if (eventString.length() > 0) {
                    ((KMVarListModel)KaplanMeierDlg.this.mTargetVarStatusList.getModel()).setElementPropertyAt(0, eventString);
                    KaplanMeierDlg.this.mIsEventDefined = true;
                    KaplanMeierDlg.this.updateOkAndPaste();
                }
            }
        };
        // place it below the status list
        String definevent = "IDS_KAPLAN_MEIER_DEFEVENT";
        defineEventAction.putValue("Name", this.getResString(definevent));
        if (com.qualara.shared.core_tools.system.OSInfo.getOSType() != com.qualara.shared.core_tools.system.OSInfo.OSType.MAC) {
            String mnemonic = definevent.replace("IDS_", "IDK_");
            defineEventAction.putValue("MnemonicKey", this.getDlgAccessKey(mnemonic + "_KEY"));
        }
        this.mDefineEventButton = new JButton(defineEventAction);
        this.mDefineEventButton.setEnabled(false);
        constraints.weightx = 1.0D;
        constraints.weighty = 1.0D;
        constraints.fill = GridBagConstraints.NONE;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(panel, this.mDefineEventButton, constraints, 2, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, groupInsets);
        this.setTargetListWithArrow(panel, this.mTargetVarFactorList, this.mFactorButton, "IDS_KAPLAN_MEIER_FACTOR", constraints, insets, arrowInsets, groupInsets, 1, 6);
        this.setTargetListWithArrow(panel, this.mTargetVarStrataList, this.mStrataButton, "IDS_KAPLAN_MEIER_STRATA", constraints, insets, arrowInsets, groupInsets, 1, 8);
        this.setTargetListWithArrow(panel, this.mTargetVarLabelList, this.mVarLabelButton, "IDS_KAPLAN_MEIER_LABELCASEBY", constraints, insets, arrowInsets, groupInsets, 1, 10);
    }
    private void setTargetListWithArrow(JPanel panel, TargetVariableList list, ArrowButton button, String labelKey, GridBagConstraints constraints, Insets insets, Insets arrowInsets, Insets groupInsets, int column, int row) {
        // Places the label at (column+1, row), the list one row below it, and the arrow button in
        // column, spanning both rows. It then registers this dialog on the list model and ties the
        // arrow to the source and target lists. The time group gets no top gap above its label,
        // and its arrow button is created here.
        JLabel label = com.qualara.java_client.ui.dialogs.common.DialogUtil.createLabel(this, labelKey);
        constraints.weightx = 1.0D;
        constraints.weighty = 0.0D;
        byte anchor = GridBagConstraints.LINE_START;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        if (labelKey.equals("IDS_KAPLAN_MEIER_TIME")) {
            com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(panel, label, constraints, column + 1, row, 1, 1, anchor, null);
        } else {
            com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(panel, label, constraints, column + 1, row, 1, 1, anchor, groupInsets);
        }
        anchor = GridBagConstraints.FIRST_LINE_START;
        list.setDragType(com.qualara.java_client.ui.controls.VariableList.VarMoveType.eMoveOriginal);
        constraints.weighty = 0.0D;
        JScrollPane pane = new JScrollPane(list);
        pane.setPreferredSize(list.getMinimumSize());
        // Both scroll bars are turned off, so the pane takes the list's minimum size with no room
        // reserved for bars.
        pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(panel, pane, constraints, column + 1, row + 1, 1, 1, anchor, insets);
        // This registration is what makes intervalAdded, intervalRemoved and contentsChanged fire
        // for every target list, not only the status list.
        list.getModel().addListDataListener(this);
        label.setLabelFor(list);
        byte buttonAnchor = GridBagConstraints.PAGE_END;
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
        constraints.fill = GridBagConstraints.NONE;
        // the time arrow button is created here instead of in initVars
        if (labelKey.equals("IDS_KAPLAN_MEIER_TIME")) {
            this.mTimeButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
            com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(panel, this.mTimeButton, constraints, column, row, 1, 2, buttonAnchor, arrowInsets);
        } else {
            com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(panel, button, constraints, column, row, 1, 2, buttonAnchor, arrowInsets);
        }
        if (labelKey.equals("IDS_KAPLAN_MEIER_TIME")) {
            this.mTimeButton.registerVariableList(this.mSrcVarList, SpssArrowButton.ButtonOrientation.right);
            this.mTimeButton.registerVariableList(list, SpssArrowButton.ButtonOrientation.left);
        } else {
            button.registerVariableList(this.mSrcVarList, SpssArrowButton.ButtonOrientation.right);
            button.registerVariableList(list, SpssArrowButton.ButtonOrientation.left);
        }
    }
    private String getEventString() {
        // Returns an empty string when nothing is stored under EVENT_KEY. Otherwise it checks the
        // single-value, range and list keys in that order. A range result replaces any single
        // value, while list values are appended to whatever eventString already holds. Range
        // bounds are never quoted.
        String eventString = "";
        DialogDataModel dataModel = this.getDialogDataModel();
        if (dataModel.getString(KaplanMeierDefineEvent.EVENT_KEY) == null) {
            return eventString;
        } else {
            Boolean option = dataModel.getBoolean("IDS_COX_REG_SINGLE_VALUE_COLON");
            if (option != null && option) {
                if (this.mStatusVarIsString) {
                    eventString = com.qualara.uitools.util.CharacterUtil.smartQuote(dataModel.getString("IDS_KAPLAN_MEIER_DEFINE_EVENT_SINGLE_EDIT"));
                } else {
                    eventString = dataModel.getString("IDS_KAPLAN_MEIER_DEFINE_EVENT_SINGLE_EDIT");
                }
            }
            option = dataModel.getBoolean("IDS_COX_REG_RANGE_OF_VALUES_COLON");
            if (option != null && option) {
                // For example, a low value of 1 and a high value of 5 produce 1 THRU 5.
                eventString = dataModel.getString("IDS_KAPLAN_MEIER_DEFINE_EVENT_RANGE_LOW_EDIT") + " THRU " + dataModel.getString("IDS_KAPLAN_MEIER_DEFINE_EVENT_RANGE_HIGH_EDIT");
            }
            option = dataModel.getBoolean("IDS_COX_REG_LIST_OF_VALUES_COLON");
            if (option != null && option) {
                // List values are joined with single spaces. For example, a numeric status with
                // values 1, 2 and 4 gives 1 2 4; for a string status each value first passes
                // through CharacterUtil.smartQuote.
                String[] values = (String[])dataModel.getArray("IDS_LAYERS");
                String value = null;
                int index = 0;
                for(int count = values.length; index < count; ++index) {
                    value = values[index];
                    if (this.mStatusVarIsString) {
                        eventString = eventString + com.qualara.uitools.util.CharacterUtil.smartQuote(value);
                    } else {
                        eventString = eventString + value;
                    }
                    eventString = eventString + " ";
                }
                // drop the trailing separator
                if (eventString.length() > 0) {
                    eventString = eventString.substring(0, eventString.length() - 1);
                }
            }
            return eventString;
        }
    }
    private void initDialog() {
        // Sets the Survival table and Mean options to true before any sub-dialog runs, so they
        // start as selected options rather than relying on the null fallback in generateSyntax.
        DialogDataModel dataModel = this.getDialogDataModel();
        dataModel.putBoolean("IDS_KAPLAN_MEIER_OPTIONS_STATS_SURVIVAL", true);
        dataModel.putBoolean("IDS_KAPLAN_MEIER_OPTIONS_STATS_MEAN", true);
    }
    private void setFocusTraversalPolicy() {
        // Focus order starts with the source list, all arrow buttons, the time and status lists
        // and Define Event. Some later lists and buttons are added only when the list checked
        // before them is non-empty at the moment this runs from init. The side buttons follow.
        Vector components = new Vector();
        components.add(this.mSrcVarList);
        components.add(this.mTimeButton);
        components.add(this.mVarStatusButton);
        components.add(this.mFactorButton);
        components.add(this.mStrataButton);
        components.add(this.mVarLabelButton);
        components.add(this.mTargetVarTimeList);
        components.add(this.mTargetVarStatusList);
        components.add(this.mDefineEventButton);
        if (this.mTargetVarFactorList.getModel().getSize() > 0) {
            components.add(this.mTargetVarFactorList);
        }
        if (this.mTargetVarStrataList.getModel().getSize() > 0) {
            components.add(this.mTargetVarStrataList);
        }
        if (this.mTargetVarLabelList.getModel().getSize() > 0) {
            components.add(this.mCompareFactorButton);
        }
        components.add(this.mSaveButton);
        components.add(this.mOptionButton);
        if( VersionInfo.allowBootstrapping() ){
        	components.add(this.mBootstrappingButton);
        }
        // Command buttons are appended last, in the panel's own component order.
        int componentCount = this.mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < componentCount; i++) {
            components.add(this.mCmdButtonPanel.getComponent(i));
        }
        this.setFocusTraversalPolicy(new com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy(components, false));
    }
}
