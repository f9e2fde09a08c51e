package com.qualara.java_client.ui.dialogs.base.transform.optimal_binning;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Provides the variables tab display and functionality for the Optimal Binning
 * dialog box.
 */
public class VariablesTab extends BaseProcedureTab implements ListDataListener {
	
	// identifiers of the target lists
    private static final String IDS_VARIABLES_TO_BIN_LIST_KEY = "IDS_VARIABLES_TO_BIN_LIST";
    private static final String IDS_OPTIMIZE_BINS_LIST_KEY = "IDS_OPTIMIZE_BINS_LIST";

    // components in this tab

    /** List containing source variables */
    private SrcVariableList mSrcVarList;

    /** List containing the variables to bin */
    private TargetVariableList mVarsToBinList;

    /** List containing the guide variable bins are optimized for */
    private TargetVariableList mOptimizeBinsList;

    /** Scroll pane containing the source variables */
    private JScrollPane mSrcScrollPane;

    /** Scroll pane containing the variables to bin */
    private JScrollPane mVarsToBinScrollPane;

    /** Scroll pane containing the guide variable */
    private JScrollPane mOptimizeBinsScrollPane;

    /** Button to populate the variables to bin list */
    private ArrowButton mVarsToBinArrowButton;

    /** Button to populate the optimize bins list */
    private ArrowButton mOptimizeBinsArrowButton;

    /**
     * Creates the tab for the given parent dialog.
     */
    public VariablesTab(BaseTabbedDialog parent) {
        super(parent, true);
    }
    
    /* (non-Javadoc)
	 *
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
    public void intervalAdded(ListDataEvent e) {
    	// Each change to either target list model rechecks whether OK and Paste may be enabled.
    	checkEnableOKPaste();
    }

    /* (non-Javadoc)
	 *
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
    public void intervalRemoved(ListDataEvent e) {
    	checkEnableOKPaste();
    }

    /* (non-Javadoc)
	 *
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
    public void contentsChanged(ListDataEvent e) {
    	checkEnableOKPaste();
    }

    /**
     * Resets all elements of the dialog tab
     */
    public void reset() {
        super.reset();
        // Both target lists are cleared before the source list is reloaded from the active
        // dataset.
        mVarsToBinList.removeAll();
        mOptimizeBinsList.removeAll();
        // The reload can put the weight variable back in the source list, so it is removed again
        // just after.
        mSrcVarList.loadFromActiveDataset();
        // remove the weight variable from the source list
        removeWeightedVar();
        ((OptimalBinningDlg) mParent).enableOkPaste(false);
        mVarsToBinArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mOptimizeBinsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mVarsToBinArrowButton.setEnabled(true);
        mOptimizeBinsArrowButton.setEnabled(true);
        // Index 0 is selected so keyboard moves start at the first source variable.
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Retrieves the help identifier for the current tab panel.
     * 
     * @return help identifier
     */
    public String getDialogHelpID() {
        return "idh_idd_vars_panel";
    }

    /**
     * Initializes the tabbed panel.
     */
    protected void initPanel() {
        super.initPanel();
        // create source variable Jlist, source variable scroll pane
        initVars();
        addComponents(this);
    }

    /**
     * Sets the focus order and focuses the source variable list.
     */
    protected void aboutToShowTab() {
        // Set the focus order
        setFocusTraversalPolicy();
        // Focus and selection wait for the event queue, so they happen after the tab has been
        // shown.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Request focus
                mSrcVarList.requestFocus();
                // The first item is selected only when nothing is selected, so a selection the
                // user already made is kept.
                if (mSrcVarList.getSelectedIndex() == -1) {
                    mSrcVarList.setSelectedIndex(0);
                }
            }
        });
    }
    /**
     * Retrieve the default component with focus.
     */
    protected JComponent getDefaultFocusComponent() {
        return mSrcVarList;
    }

    /**
     * Obtains Syntax from the Variables Tab
     *
     * @return String containing variables tab sub command syntax
     */
    String getVariablesTabSyntax() {
        StringBuffer buf = new StringBuffer();
        buf.append(SyntaxUtil.getSubCommand("/VARIABLES GUIDE="));
        // Optimize Bins for List
        buf.append(mOptimizeBinsList.getModel().getElementAt(0).getName() + " ");
        // Variables to Bin List
        buf.append("BIN=" + mVarsToBinList.getVariablesStringList());
        return buf.toString();
    }
    
    /**
     * Gets the list of Variables to Bin.
     *
     * @return the list of Variables to Bin
     */
    ISpssVariable[] getVarsToBin() {
        int size = mVarsToBinList.getModel().getSize();
        ISpssVariable[] vars = new ISpssVariable[size];
        for (int i = 0; i < size; i++) {
            vars[i] = mVarsToBinList.getModel().getElementAt(i);
        }
        return vars;
    }

    /**
     * Gets the list of variables.
     *
     * @return the list of source variables
     */
    ISpssVariable[] getVariables() {
        int size = mSrcVarList.getModel().getSize();
        ISpssVariable[] vars = new ISpssVariable[size];
        for (int i = 0; i < size; i++) {
            vars[i] = mSrcVarList.getModel().getElementAt(i);
        }
        return vars;
    }
    
    /**
     * Gets the Guide Variable - Optimize Bins for.
     *
     * @return the Guide Variable - Optimize Bins for, or null if there is none.
     */
    ISpssVariable getGuideVariable() {
    	ISpssVariable optimize = null;
    	try {
    		optimize = mOptimizeBinsList.getModel().getElementAt(0);
    	}
    	catch (Exception e) {
    		// NO-OP
    	}
        return optimize;
    }

    /**
     * Remove weighted variable from source list
     */
    private void removeWeightedVar() {
        // Remove weighted variable (if there is one!)
        LocallyUniqueId activeDatasetId = DataMgr.getDataMgr().getActiveDocumentId();
        // With no data source for the active dataset, the source list is left unchanged.
        ISpssDataSrc src = DataMgr.getDataMgr().getDataSource(activeDatasetId);
        if (src != null) {
            VarListModel model = mSrcVarList.getModel();
            int weightVarIndex = src.getWeightVarIndex();
            // A weight variable index of -1 means the dataset has no weight variable.
            if (weightVarIndex != -1) {
                ISpssVariable weightedVar = src.getVariable(weightVarIndex);
                model.removeElement(weightedVar);
            }
        }
    }

    /**
     * Creates the variable lists.
     */
    private void initVars() {
        // create source comp variable list
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        // The weight variable is removed straight after loading, so it never shows as a choice for
        // either target list.
        mSrcVarList.loadFromActiveDataset();
        // remove the weight variable from the source list
        removeWeightedVar();
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        // create Variables to Bin target list
        mVarsToBinList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mVarsToBinList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // The minimum height holds 12 list rows plus 2 pixels.
        mVarsToBinList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),(mVarsToBinList.getFixedCellHeight()*12 + 2)));
        mVarsToBinScrollPane = new JScrollPane(mVarsToBinList);
        mVarsToBinScrollPane.setPreferredSize(mVarsToBinList.getMinimumSize());
        // This filter limits which variables may enter the variables-to-bin list.
        mVarsToBinList.addVarFilter(new SpssVarFilter(8, true, false));
        mVarsToBinList.setIdentifier(IDS_VARIABLES_TO_BIN_LIST_KEY);
        // The tab listens to the target list models, not to the lists, so changes made by drag and
        // by the arrow buttons are both seen.
        mVarsToBinList.getModel().addListDataListener(this);
        // create Variables Optimize Bins For target list
        mOptimizeBinsList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mOptimizeBinsList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mOptimizeBinsScrollPane = new JScrollPane(mOptimizeBinsList);
        // No scroll bars are used, since the list shows only one item.
        mOptimizeBinsScrollPane.setHorizontalScrollBarPolicy(
        		JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mOptimizeBinsScrollPane.setVerticalScrollBarPolicy(
        		JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mOptimizeBinsScrollPane.setPreferredSize(mOptimizeBinsList.getMinimumSize());
        mOptimizeBinsList.setIdentifier(IDS_OPTIMIZE_BINS_LIST_KEY);
        mOptimizeBinsList.getModel().addListDataListener(this);
        // create Variables to Bin arrow button, register source comp variable list
        mVarsToBinArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // Each arrow button points right when it moves into its target list and left when it moves
        // back to the source list.
        mVarsToBinArrowButton.registerVariableList(mSrcVarList,
        		SpssArrowButton.ButtonOrientation.right);
        mVarsToBinArrowButton.registerVariableList(mVarsToBinList, SpssArrowButton.ButtonOrientation.left);
        // create Optimize Bins arrow button, register Optimize Bins For target list
        mOptimizeBinsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mOptimizeBinsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mOptimizeBinsArrowButton.registerVariableList(mOptimizeBinsList, SpssArrowButton.ButtonOrientation.left);
    }

    /**
     * Adds all GUI elements to tabbed variables panel.
     * 
     * @param variablesTab
     *            the parent JPanel 
     */
    private void addComponents(JPanel variablesTab) {
        // create source comp variable label
        JLabel varLabel = DialogUtil.createLabel(mParent, 
        		"IDS_OPTIMAL_BINNING_VARIABLES_VAR_LABEL");
        varLabel.setLabelFor(mSrcVarList);
        JLabel optimizeBinsVarLabel = DialogUtil.createLabel(mParent, 
        		"IDS_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL");
        // This label is not placed in the layout. The label placed for the guide list comes from
        // setupOptimizeBinsImageAndLabel.
        optimizeBinsVarLabel.setLabelFor(mOptimizeBinsList);
        // get GUI components padding
        GridBagConstraints gbc = new GridBagConstraints();
        Insets variablePadding = DialogUtil.getArrowButtonInsets();
        int varGroupGap = DialogUtil.getComponentGroupGap();
        Insets labelPadding = new Insets(varGroupGap, 0, 0, 0);
        // add source comp variable label
        DialogUtil.addUsingGBL(variablesTab, varLabel, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, labelPadding);
        // add source comp variable list
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The source list spans rows 1 to 3, next to both arrow buttons and both target areas.
        DialogUtil.addUsingGBL(variablesTab, mSrcScrollPane, gbc, 0, 1, 1, 3,
                GridBagConstraints.FIRST_LINE_START, null);
        // add Variables to Bin arrow button
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(variablesTab, mVarsToBinArrowButton, gbc, 1, 1, 1, 1,
                GridBagConstraints.CENTER, variablePadding);
        // add Variables to Bin imaged label
        DialogUtil.addUsingGBL(variablesTab, setupVarToBinImageAndLabel(), gbc, 2, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, labelPadding);
        // add Variables to Bin target list
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(variablesTab, mVarsToBinScrollPane, gbc, 2, 1, 1, 1,
        		GridBagConstraints.FIRST_LINE_START, null);
        // add Optimize Bins imaged label
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(variablesTab, setupOptimizeBinsImageAndLabel(), gbc, 2, 2, 1, 1,
        		GridBagConstraints.FIRST_LINE_START, labelPadding);
        // add Optimize Bins target list
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The guide list grows only in width, keeping it one row high.
        DialogUtil.addUsingGBL(variablesTab, mOptimizeBinsScrollPane, gbc, 2, 3, 1, 1,
        		GridBagConstraints.FIRST_LINE_START, null);
        // add Optimize Bins arrow button
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // Only the side insets of the arrow button are kept, so the vertical padding does not push
        // it off the guide list.
        Insets moveButtonPadding = new Insets(0,variablePadding.left,0,variablePadding.right);
        // The guide arrow button spans rows 2 and 3 and sits at the bottom, in line with the guide
        // list rather than its label.
        DialogUtil.addUsingGBL(variablesTab, mOptimizeBinsArrowButton, gbc,
        		1, 2, 1, 2, GridBagConstraints.PAGE_END, moveButtonPadding);
        // add info message panel
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The message text areas use the label font so they look like labels and not like text
        // fields.
        JPanel msgPanel = setupInfoMessagePanel(varLabel.getFont());
        // The info panel spans all three columns under the lists.
        DialogUtil.addUsingGBL(variablesTab, msgPanel, gbc, 0, 4, 3, 1,
        		GridBagConstraints.FIRST_LINE_START, labelPadding);
    }

    /**
     * setupVarToBinImageAndLabel - create JPanel containing components
     *
     * @return setupVarToBinImageAndLabel - the created JPanel
     */
    private JPanel setupVarToBinImageAndLabel() {
        JPanel labelPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        // add Variables to Bin label with icon
        ImageIcon scaleIcon = new ImageIcon(ResUtil
        		.getCommonDlgImageResource(ResUtil
        				.getCommonDlgString("IDS_SCALE_VAR_IMAGE")));
        JLabel varsToBinLabel = DialogUtil.createLabel(mParent, 
        		"IDS_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL");
        varsToBinLabel.setIcon(scaleIcon);
        varsToBinLabel.setLabelFor(mVarsToBinList);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(labelPanel, varsToBinLabel, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);
        return labelPanel;
    }

    /**
     * setupOptimizeBinsImageAndLabel - create JPanel containing components
     *
     * @return setupOptimizeBinsImageAndLabel - the created JPanel
     */
    private JPanel setupOptimizeBinsImageAndLabel() {
        JPanel labelPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        // add Optimize Bins for label with icon
        ImageIcon nominalIcon = new ImageIcon(
        		ResUtil.getCommonDlgImageResource(
        				ResUtil.getCommonDlgString("IDS_NOMINAL_VAR_IMAGE")));
        JLabel optimizeLabel = DialogUtil.createLabel(mParent, 
        		"IDS_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL");
        optimizeLabel.setIcon(nominalIcon);
        optimizeLabel.setLabelFor(mOptimizeBinsList);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(labelPanel, optimizeLabel, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);
        return labelPanel;
    }


    /**
     * The notes sections at the bottom of each tabbed dialog panel.
     *
     * @return JPanel the info panel
     */
    private JPanel setupInfoMessagePanel(final Font font) {
        JPanel domMsgPanel = new JPanel(true);
        domMsgPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        // locate icon filepath
        ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        URL url = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                        + ResUtil.getString(resBundle, "IDS_INFO_DOT_IMAGE"));
        // create icon label
        JLabel infoIcon = new JLabel();
        infoIcon.setIcon(new ImageIcon(url));
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // add icon label
        DialogUtil.addUsingGBL(domMsgPanel, infoIcon, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);
        // create first line message
        JTextArea domMeslbl0 = new JTextArea(getResString("IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_ONE_MESSAGE"), 2, 40);
        domMeslbl0.setOpaque(false);
        domMeslbl0.setLineWrap(true);
        domMeslbl0.setWrapStyleWord(true);
        domMeslbl0.setFont(font);
        // The message areas can't take focus, so keyboard navigation skips them.
        domMeslbl0.setFocusable (false);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // add first line message
        DialogUtil.addUsingGBL(domMsgPanel, domMeslbl0, gbc, 1, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);
        // create second line message
        JTextArea domMeslbl1 = new JTextArea(getResString("IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_TWO_MESSAGE"), 2, 40);
        domMeslbl1.setOpaque(false);
        domMeslbl1.setLineWrap(true);
        domMeslbl1.setWrapStyleWord(true);
        domMeslbl1.setFont(font);
        domMeslbl1.setFocusable (false);
        Insets labelPadding = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        // Only the last row takes the extra vertical space, which keeps both messages at the top.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // add second line message
        DialogUtil.addUsingGBL(domMsgPanel, domMeslbl1, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, labelPadding);
        return domMsgPanel;
    }

    /**
     * Sets up a focus traversal policy for the tabbed panel.
     */
    private void setFocusTraversalPolicy() {
        // Set the sequence for keyboard navigation
        Vector order = new Vector();
        // Keyboard order runs through the source list, both arrow buttons, both target lists, the
        // dialog's command buttons, and then the tab pane.
        order.add(mSrcVarList);
        order.add(mVarsToBinArrowButton);
        order.add(mOptimizeBinsArrowButton);
        order.add(mVarsToBinList);
        order.add(mOptimizeBinsList);
        // button panel
        JPanel buttonPanel = ((BaseTabbedDialog) mParent).getCmdButtonPanel();
        for (int i = 0; i < buttonPanel.getComponentCount(); i++) {
            Component comp = buttonPanel.getComponent(i);
            // Only JButtons from the command panel join the order, and other components there are
            // skipped.
            if (comp instanceof JButton) {
                order.add(comp);
            }
        }
        order.add(((OptimalBinningDlg) mParent).getTabbedPane());
        setComponentOrder(order);
    }
    
    // check if we can enable OK and Paste
    private void checkEnableOKPaste() {
    	((OptimalBinningDlg) mParent).enableOkPaste(
    			(mVarsToBinList.getModel().getSize() > 0) 
    					&& mOptimizeBinsList.getModel().getSize() == 1);
    }

}
