package com.qualara.java_client.ui.dialogs.complex_samples.ordinal_regression;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Response Probabilities sub dialog of Complex Samples Ordinal Regression: chooses the order of the
 * dependent's categories the cumulative probabilities run over. The choice is kept in the parent's
 * data model under IDS_LOGISTIC_PROBABILITY_VALUE (true = ascending, the default the main dialog
 * stores); OrdinalRegressionDlg writes it as "(ASCENDING)" or "(DESCENDING)" after the dependent.
 */
public class OrdinalRegressionResponseProbability extends BaseSubDialog {

    /**
     * This flag is the one the syntax reads.
     */
    static final String ASCENDING_KEY = "IDS_LOGISTIC_PROBABILITY_VALUE"; //$NON-NLS-1$
    static final String DESCENDING_KEY = "IDS_LOGISTIC_PROBABILITY_DESCENDING_VALUE"; //$NON-NLS-1$

    private JRadioButton mAscendingRadio;
    private JRadioButton mDescendingRadio;
    private SpssButtonGroup mOrderGroup;

    public OrdinalRegressionResponseProbability(BaseProcedureDialog dialog, String title, boolean showHelp) {
        super(dialog, title, showHelp);
        setLocationRelativeTo(getParent());
    }

    public String getDialogHelpID() {
        return "idh_idd_csord_respprob"; //$NON-NLS-1$
    }

    protected void init() {
        super.init();

        mAscendingRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, ASCENDING_KEY));
        mDescendingRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, DESCENDING_KEY));

        JPanel orderPanel = PanelFactory.getBasicPanel(new JComponent[] { mAscendingRadio, mDescendingRadio },
                PanelFactory.PanelType.yaxis, getResString("IDS_CS_ORDINAL_RESPONSE_PROBABILITY_BORDER")); //$NON-NLS-1$
        // The focus order below treats mOrderGroup as a single stop.
        mOrderGroup = DialogUtil.createButtonGroup(orderPanel);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(getViewPanel(), orderPanel, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, null);

        Vector<Object> order = new Vector<Object>();
        // Focus moves from the order group straight to the command buttons, in the order they sit
        // in mCmdButtonPanel.
        order.add(mOrderGroup);
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            order.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));

        pack();
    }

    /**
     * Shows the stored order; with nothing stored (or true) the ascending choice is selected.
     */
    protected void loadState(DialogDataModel model) {
        super.loadState(model);
        Boolean ascending = model.getBoolean(ASCENDING_KEY);
        // Null, meaning nothing has been stored yet, counts as ascending.
        boolean isAscending = ascending == null || ascending.booleanValue();
        // Both buttons are set explicitly so a choice from an earlier showing does not linger.
        mAscendingRadio.setSelected(isAscending);
        mDescendingRadio.setSelected(!isAscending);
    }

    /**
     * Stores the order: the ascending flag is what the syntax reads, so it is always written.
     */
    protected boolean saveState(DialogDataModel model) {
        super.saveState(model);
        model.putBoolean(ASCENDING_KEY, mAscendingRadio.isSelected());
        // The descending flag is written as the complement of the ascending one; loadState reads
        // only the ascending one.
        model.putBoolean(DESCENDING_KEY, mDescendingRadio.isSelected());
        return true;
    }
}
