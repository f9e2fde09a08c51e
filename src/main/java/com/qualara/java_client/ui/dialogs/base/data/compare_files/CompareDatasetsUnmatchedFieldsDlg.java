/*
 * Shows a read-only window with two side-by-side lists of variable names: the left one from the
 * first vector passed in, the right one from the second. The constructor swaps any null vector for
 * an empty one and builds the layout in addControls. It then fills both lists in
 * initializeControls, sets the title, packs, centers the window on screen and makes it visible, so
 * constructing the dialog is enough to show it. The command panel holds a Continue button, which
 * disposes the dialog, and a Help button, which opens the help topic named by getDialogHelpID.
 */
package com.qualara.java_client.ui.dialogs.base.data.compare_files;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 Description: An information dialog (read only) that lists the unmatched variables of the active and the compared dataset
 */
public class CompareDatasetsUnmatchedFieldsDlg extends BaseDialog
{

    //================  member variables  ===============


    JList                 mUnmatchedActiveList       = new JList();
    JList                 mUnmatchedOtherList        = new JList();

    /**
     * Set only in the constructor and never null afterwards, so initializeControls can loop over
     * both vectors without checks.
     */
    Vector<ISpssVariable> mUnmatchedVarsActiveDataset = null;
    Vector<ISpssVariable> mUnmatchedVarsOtherDataset  = null;


    //==============  constructors  ==============

    public CompareDatasetsUnmatchedFieldsDlg(
            final JDialog dialog,
            final Vector<ISpssVariable> unmatchedVarsActiveDataset,
            final Vector<ISpssVariable> unmatchedVarsOtherDataset)
    {
        // The resource bundle passed here is the one getResString and the label keys below are
        // looked up in.
        super(dialog, "", false,
                ResUtil.getBundle(DataResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                DataResBundle.getImageFolder());
        // A null argument becomes an empty vector, which gives an empty list rather than a failure
        // when the names are read.
        mUnmatchedVarsActiveDataset = null != unmatchedVarsActiveDataset ?
                unmatchedVarsActiveDataset :
                new Vector<ISpssVariable>();
        mUnmatchedVarsOtherDataset = null != unmatchedVarsOtherDataset ?
                unmatchedVarsOtherDataset :
                new Vector<ISpssVariable>();

        // Controls must exist before pack() so the computed size covers them; setVisible comes
        // last so the window appears already laid out.
        initialize();
        setTitle(getResString("IDS_COMPARE_DATASETS_UNMATCHED_FIELDS_TITLE"));
        pack();
        this.setLocationRelativeTo(null);

        setVisible(true);

    }

    //=========          extends BaseDialog        ==============

    private void initialize()
    {
        setResizable(true);

        //window stuff...
        addControls();
        initializeControls();
    }

    private void addControls()
    {
        final JPanel           viewPanel;
        final GridBagConstraints gbc;
        JLabel activeListLabel;
        JLabel otherListLabel;
        JScrollPane activeListScrollPane;
        JScrollPane otherListScrollPane;

        viewPanel = getViewPanel();
        gbc = new GridBagConstraints();

        activeListLabel = DialogUtil.createLabel(this, "IDS_UNMATCHED_FIELDS_DLG_ACTIVE_LABEL");
        otherListLabel = DialogUtil.createLabel(this, "IDS_UNMATCHED_FIELDS_DLG_COMPARE_LABEL");

        // Each list gets the standard variable-list width and a height of 100; the scroll panes
        // below reuse this size as their preferred size.
        mUnmatchedActiveList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), 100));
        activeListLabel.setLabelFor(mUnmatchedActiveList);

        mUnmatchedOtherList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), 100));
        otherListLabel.setLabelFor(mUnmatchedOtherList);


        activeListScrollPane = new JScrollPane(mUnmatchedActiveList);
        // Copying the list's minimum size makes both panes start at the same size however many
        // names they hold.
        activeListScrollPane.setPreferredSize(mUnmatchedActiveList.getMinimumSize());
        activeListScrollPane.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        activeListScrollPane.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        otherListScrollPane = new JScrollPane(mUnmatchedOtherList);
        otherListScrollPane.setPreferredSize(mUnmatchedOtherList.getMinimumSize());
        otherListScrollPane.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherListScrollPane.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        // Two columns: row 0 holds the labels and row 1 the lists; one constraints object is
        // reused, so each cell resets every field it changes.
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        //add active dataset label & list
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        // The same insets serve all four cells because gbc is reused without resetting them.
        gbc.insets = new Insets(2, 12, 3, 12);
        viewPanel.add(activeListLabel, gbc);

        gbc.gridx = 0;
        gbc.gridy = 1;
        // Each list takes half of any extra width and most of the extra height; the labels, with
        // zero weights, keep their preferred height.
        gbc.weightx = 0.5;
        gbc.weighty = 0.9;
        gbc.fill = GridBagConstraints.BOTH;
        viewPanel.add(activeListScrollPane, gbc);

        //add compared to label & list
        gbc.gridx = 1;
        gbc.gridy = 0;
        // Weights and fill are reset here because the previous cell left gbc at 0.5/0.9 and BOTH.
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2, 12, 3, 12);
        viewPanel.add(otherListLabel, gbc);

        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.weightx = 0.5;
        gbc.weighty = 0.9;
        gbc.fill = GridBagConstraints.BOTH;
        viewPanel.add(otherListScrollPane, gbc);

    }

    private void initializeControls()
    {
        Vector       vNames;

        //list the names of the unmatched variables
        vNames = new Vector();
        // Only names are shown, in the order the vector holds them.
        for (ISpssVariable unmatchedActiveDatasetVar : mUnmatchedVarsActiveDataset)
        {
            vNames.add(unmatchedActiveDatasetVar.getName());
        }
        mUnmatchedActiveList.setListData(vNames);

        vNames = new Vector();
        for (ISpssVariable unmatchedOtherDatasetVar : mUnmatchedVarsOtherDataset)
        {
            vNames.add(unmatchedOtherDatasetVar.getName());
        }
        mUnmatchedOtherList.setListData(vNames);

    }

    public String getDialogHelpID()
    {
        return "idh_compare_datasets_unmatched";
    }

    @Override
    public void doHelp()
    {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
    }

    /**
     * The instance initializer sets the button text and mnemonic when the action is created;
     * running the action only disposes the dialog.
     */
    class ContinueAction extends AbstractAction
    {
        {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
            setMneumonic(this, "IDS_CONTINUE");
        }

        public void actionPerformed(ActionEvent e)
        {
            CompareDatasetsUnmatchedFieldsDlg.this.dispose();
        }
    }

    /**
     * Builds the centered Continue and Help row, spaced by the standard button insets; Continue
     * becomes the root pane's default button, so Enter closes the dialog.
     */
    protected JPanel setupCmdButtonPanel()
    {
        final JPanel panel;
        final JButton enterButton;
        final JButton helpButton;
        final AbstractAction continueAction;
        final AbstractAction helpAction;

        final Insets insets;

        panel = new JPanel(true);

        insets = DialogUtil.getStandardButtonInsets();
        continueAction = new ContinueAction();
        enterButton = new JButton(continueAction);
        panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
        helpAction = new HelpAction();
        helpButton = new JButton(helpAction);

        //side buttons
        panel.setLayout(new FlowLayout(FlowLayout.CENTER, insets.left + insets.right, 0));
        panel.add(enterButton);

        panel.add(helpButton);

        getRootPane().setDefaultButton(enterButton);

        DialogUtil.createCmdButtonGroup(panel);
        return panel;
    }

    /**
     * Mnemonics are not set on Mac; elsewhere the key name is derived, e.g. "IDS_CONTINUE" becomes
     * "IDS_CONTINUE_KEY" and then "IDK_CONTINUE_KEY", and a null lookup leaves the action without
     * a mnemonic.
     */
    private void setMneumonic(AbstractAction action, String iSpssVariablesTitle)
    {
        final String sDefinedKey;
        Integer iKey;
        if (OSInfo.getOSType() != OSInfo.OSType.MAC)
        {
            sDefinedKey = iSpssVariablesTitle + "_KEY";
            iKey = getDlgAccessKey(sDefinedKey.replaceFirst("IDS_", "IDK_"));
            if (iKey != null)
            {
                action.putValue(Action.MNEMONIC_KEY, iKey);
            }
        }
    }

    /**
     * Same naming and mnemonic scheme as ContinueAction; it delegates to doHelp.
     */
    class HelpAction extends AbstractAction
    {
        HelpAction()
        {
            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
            setMneumonic(this, "IDS_HELP");
        }

        public void actionPerformed(ActionEvent ae)
        {
            doHelp();
        }
    }

}
