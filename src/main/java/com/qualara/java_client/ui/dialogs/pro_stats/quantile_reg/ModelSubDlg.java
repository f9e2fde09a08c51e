package com.qualara.java_client.ui.dialogs.pro_stats.quantile_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableCombinations;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Subdialog for Model selection.  Most of the work is done in the 
 * base class but this class allows us to add in a checkbox to specify
 * inclusion of the intercept in the model.
 */
public class ModelSubDlg extends AbstractModelSubDialog
{
    // -- Instance Variables --

    private JCheckBox mInterceptCheck;
    
    // -- Constructor --
    
    /*package*/ModelSubDlg(BaseProcedureDialog parent, 
                           String title, 
                           VarListModel allSourceModel, 
                           VarListModel initModel) 
    {
        // Call the base class with 'Main Effects' as the default build item.
        super(parent, title, allSourceModel, initModel, null, "IDS_MODEL_MAINEFFECTS");
        setLocationRelativeTo(parent);
    }
    
    // -- Base Class Overrides --
    
    /**
     * Override of the base function to provide help ID 
     * for the sub dialog.
     * 
     * @return                              Help ID
     * */
    @Override
    public String getDialogHelpID()
    {
        return "idh_quantile_model";
    }
    
    /**
     * Constructs the "Build Term" drop down box for this dialog.
     * 
     * @param mainView                      The main dialog panel into which
     *                                      the drop down box will be added.
     */
    @Override
    protected void buildViewPanel(JPanel mainView)
    {
        // The base panel is built first so that mBuildTermCombo exists before its items are
        // replaced below.
        super.buildViewPanel(mainView);
        
        ResourceBundle bundle = ResUtil.getBundle(AnalyzeResBundle1.getDefaultResourceBundleName(), ResUtil.getLocale());
        // The labels come from the dialog's own resources, but the factorial label is read from
        // the shared analyze bundle.
        String _2WayStr = getResString("IDS_MODEL_2_WAY");
        String _3WayStr = getResString("IDS_MODEL_3_WAY");
        String _4WayStr = getResString("IDS_MODEL_4_WAY");
        String _5WayStr = getResString("IDS_MODEL_5_WAY");

        String mainEffectsStr = getResString("IDS_MODEL_MAIN_EFFECTS");
        String interactionStr = getResString("IDS_MODEL_INTERACTION");
        String factorialStr = ResUtil.getString(bundle, "IDS_MODEL_FACTORIAL");
        
        // The order of this array is the index order that buildTerms switches on, so 0 is main
        // effects, 1 interaction, 2 factorial and 3 to 6 are 2-way to 5-way. Reordering or
        // inserting an item changes which terms each choice builds.
        String[] comboItems = new String[] {mainEffectsStr, interactionStr,
                factorialStr, _2WayStr, _3WayStr, _4WayStr, _5WayStr};

        // Remove all items from combo box.
        mBuildTermCombo.removeAllItems();
        // Loop through the build items adding them to the combo.
        for (String item : comboItems)
            mBuildTermCombo.addItem(item);
    }

    /**
     * Given a set of terms and a var list to pick from, add in all the 
     * selected terms and return the list of terms built.
     * 
     * @param strVarList                The variable JList to pick terms from
     * @param mdlTermList               All terms that are already present in the scope of
     *                                  the selection to check for dupes.
     * @return                          A list of built terms sorted and checked
     *                                  for dupes.
     */
    @Override
    protected ArrayList<String> buildTerms(JList strVarList, ModelTermsList mdlTermList)
    {
        // The terms list model is cast to DefaultListModel, so the list must be backed by one or
        // this throws ClassCastException.
        DefaultListModel mdlExisting = (DefaultListModel) mdlTermList.getModel();
        ISpssVariable[] selValues = (ISpssVariable[])strVarList.getSelectedValues();
        // The selected indices are saved before any terms are built, so the selection can be put
        // back if nothing new is added.
        int[] selIndices = strVarList.getSelectedIndices();
        // With no selection nothing is built and the caller gets null instead of an empty list.
        if (selValues == null || selValues.length == 0)
            return null;

        String[] sArrSelValues = new String[selValues.length];
        for (int i = 0; i < sArrSelValues.length; i++)
        {
            ISpssVariable sv = selValues[i];
            sArrSelValues[i] = sv.getName();
        }
        // The names are sorted so that interaction and n-way terms list their variables in a fixed
        // order whatever the selection order. For example, selecting c, a, b gives the interaction
        // a*b*c.
        Arrays.sort(sArrSelValues);

        ArrayList<String> lsSelValues = new ArrayList<>(Arrays.asList(sArrSelValues));

        Vector<String> vSelValues = new Vector<>(lsSelValues);

        ArrayList<String> lsTerms = new ArrayList<>();
        //  Make the appropriate terms for the selected build type
        switch (mBuildTermCombo.getSelectedIndex())
        {
            case 0:
            {
                // Main Effects
                for (ISpssVariable value : selValues) {
                    // Main effects use the selection order, not the sorted names.
                    lsTerms.add(value.getName());
                }
                break;
            }
            case 1:
            {
                // Interaction
                StringBuilder sb = new StringBuilder();
                // Every sorted name is joined with "*" and no trailing separator, giving a single
                // term. One selected variable gives just its name.
                for (int i = 0; i < sArrSelValues.length; i++) {
                    if (i == sArrSelValues.length - 1)
                        sb.append(sArrSelValues[i]);
                    else
                        sb.append(sArrSelValues[i]).append("*");
                }
                lsTerms.add(sb.toString());
                break;
            }
            case 2:
            {
                // Factorial
                VariableCombinations vc = new VariableCombinations(vSelValues,1, vSelValues.size());
                Vector<String> lsCombos = vc.getCombinations();
                lsTerms.addAll(vc.sortByDependentElements(vSelValues, lsCombos));
                break;
            }
            case 3:
            {
                // 2-Way
                lsTerms.addAll(Arrays.asList(get2WayItems(lsSelValues)));
                break;
            }
            case 4:
            {
                // 3-Way
                lsTerms.addAll(Arrays.asList(get3WayItems(lsSelValues)));
                break;
            }
            case 5:
            {
                // 4-Way
                lsTerms.addAll(Arrays.asList(get4WayItems(lsSelValues)));
                break;
            }
            case 6:
            {
                // 5-Way
                lsTerms.addAll(Arrays.asList(get5WayItems(lsSelValues)));
                break;
            }
        }

        // Filter once we have the complete list of new items.
        filterUniqueItems(lsTerms, mdlExisting);

        // Every built term was already in the model, so the user is told and null is returned
        // instead of an empty list.
        if (lsTerms.size() == 0)
        {
            // The application version string is passed as the message dialog's title.
            SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_MODEL_DUPLICATE_MSG1"),
                VersionInfo.getAppVersionString());
            // Re-select whatever was de-selected.
            strVarList.setSelectedIndices(selIndices);
            // Set focus to the variable list.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    // Focus is requested after the current event is handled, once the message
                    // dialog has closed, so it returns to the variable list.
                    strVarList.requestFocus();
                }
            });

            lsTerms = null;
        }
        
        return lsTerms;
    }

    /**
     * Adds the intercept checkbox to the tab order.
     * */
    @Override
    protected void subDialogTabOrder()
    {
        // Only the intercept checkbox is added here. It has to be created in initSubDialog before
        // this runs, or a null is added to the tab order.
        mTabOrder.add(mInterceptCheck);
    }

    /**
     * Builds up the special checkbox to include the intercept in the model.
     * 
     * @param dlgPanel                  The main dialog panel.
     * @param views                     The common views of the dialog.
     * */
    @Override
    protected void initSubDialog(JPanel dlgPanel, JPanel views)
    {
        // Add in the 'Include intercept in the model' checkbox
        JPanel interceptPanel = new JPanel(new GridBagLayout());
        // The checkbox is bound to an action on the parent dialog, so its state lives with the
        // main procedure's settings.
        mInterceptCheck = new JCheckBox(new ToggleButtonAction(mParentDlg,
                "IDS_QUANTILE_INCLUDE_INTERCEPT"));
        // The intercept is included by default.
        mInterceptCheck.setSelected(true);

        mBuildTermCombo.setMaximumRowCount(mBuildTermCombo.getMaximumRowCount());
        
        // Override text for quantile.
        mTermsLbl.setText(mParentDlg.getResString("IDS_QUANTILE_MODEL_TERM_LIST"));
        // The mnemonic is not set on Mac.
        if (OSInfo.getOSType() != OSInfo.OSType.MAC)
        {
            mTermsLbl.setDisplayedMnemonic(mParentDlg.getDlgAccessKey("IDK_QUANTILE_MODEL_TERM_LIST_KEY"));
        }
        
        // Override border for quantile.
        mSpecifyModelPanel.setBorder(BorderFactory.createTitledBorder(
                 mParentDlg.getResString("IDS_QUANTILE_SPECIFY_MODEL_TITLE")));

        // Add the final layout details to make it ready to go.
        GridBagConstraints gbc = new GridBagConstraints();
        // Every component gets a horizontal padding of 23. The group gap is used as the top inset
        // that separates the intercept panel from the panels above it.
        int ipadX = 23, ipadY = DialogUtil.getComponentGroupGap();
        
        //  Get the pre-defined control insets.
        Insets ctlInsets = DialogUtil.getStandardControlInsets();
        //  Component specific insets.
        Insets interceptInsets  = new Insets(ctlInsets.top,   0, ctlInsets.bottom, ctlInsets.right);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The checkbox has no left inset so that it lines up with the left edge of its panel.
        DialogUtil.addUsingGBL(interceptPanel, mInterceptCheck, gbc, 0,0,1,1, ipadX, interceptInsets);
        // Add the panel into place.
        DialogUtil.addUsingGBL(dlgPanel, interceptPanel, gbc, 0,2,1,1, ipadX, new Insets(ipadY,0,0,0));
    }

}
