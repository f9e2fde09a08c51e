/*
 * Builds the Options tab of the nearest neighbor dialog, which offers one choice: whether
 * user-missing values are excluded or included. `initVars` creates the two radio buttons before
 * `initialize` lays them out in a titled group and applies the defaults. `getOptionTabSyntax`
 * turns the stored exclude flag into the `/MISSING` subcommand. `reset` and `aboutToShowTab`
 * restore the defaults and rebuild the keyboard focus order.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.nearest_neighbor;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class KNNOptionsTab extends BaseProcedureTab {

	private SpssButtonGroup mUserMissingRadioGrp;

	private JRadioButton mExcludeRadio;

	private JRadioButton mIncludeRadio;

	public KNNOptionsTab(BaseTabbedDialog dlg) {
		super(dlg, true);
		initialize();
	}

	/**
	 * Only the exclude flag is read: when it is true the subcommand ends in `USERMISSING=EXCLUDE`,
	 * and when it is false it ends in `USERMISSING=INCLUDE`. Picking the include radio therefore
	 * shows up here as exclude being false.
	 */
	public String getOptionTabSyntax(DialogDataModel dataModel) {
		StringBuffer syntax = new StringBuffer();
		// syntax: /MISSING USERMISSING={EXCLUDE, INCLUDE}
		syntax.append("\n  /MISSING ");
		Boolean usermissing = dataModel.getBoolean("IDS_NEAREST_NEIGHBOR_OPTIONS_MISSING_EXCLUDE");
		if( usermissing && usermissing == true)
		    syntax.append("USERMISSING=EXCLUDE");
		else 
			syntax.append("USERMISSING=INCLUDE");

		return syntax.toString();
	}
	public String getDialogHelpID() {
        return "IDH_IDD_KNN_OPTIONS";
    }

    public void reset() {
        super.reset();
        setDefaults();
    }
    
    /**
     * The focus order is rebuilt every time the tab is shown, so it picks up whatever buttons the
     * command panel holds at that moment.
     */
    protected void aboutToShowTab() {
    	super.aboutToShowTab();
    	setFocusTraversalPolicy();
    }
 
    /**
     * The focus order is the exclude radio, then the include radio, then each `JButton` in the
     * command panel in component order. Any command-panel component that is not a `JButton` is
     * left out.
     */
    private void setFocusTraversalPolicy() {
        Vector<Component> vect = new Vector<Component>();
        vect.add(mExcludeRadio);
        vect.add(mIncludeRadio);
       
        JPanel cmdPanel = mParent.getCmdButtonPanel();
        Component comp;
        for(int i = 0; i < cmdPanel.getComponentCount(); i++) {
            comp = cmdPanel.getComponent(i);
            if(comp instanceof JButton)
                vect.add(comp);
        }
        setComponentOrder(vect);

    }

	private void initialize() {
        // This must run first, because the group panel built below places the radio fields and
        // would otherwise get nulls.
        initVars();
        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = gbc.BOTH;

        int groupMargin = DialogUtil.getGroupBoxInnerMargin();
        // With an inner margin of 10, these insets are (10, 0, 6, 10): the bottom and the next
        // row's top are both trimmed by 4.
        Insets userMissingInsets = new Insets(groupMargin, 0, (groupMargin -4), groupMargin);
        DialogUtil.addUsingGBL(this, setupUserMissingValuePanel(), gbc, 0, 0, 1, 1,GridBagConstraints.FIRST_LINE_START, userMissingInsets);
        
        userMissingInsets.set((groupMargin -4), 0, (groupMargin -4), groupMargin);
        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.fill = gbc.HORIZONTAL;
        // The empty filler at row 2 has weight y 1, so it takes all spare height and keeps the
        // missing-values group pinned to the top.
        DialogUtil.addUsingGBL(this, PanelFactory.getEmptyPanel(""), gbc, 0, 2, 1, 1,GridBagConstraints.FIRST_LINE_START, userMissingInsets);
        
        setDefaults();
        setFocusTraversalPolicy();

	}
	
    /**
     * The defaults enable both radios and select exclude, so a fresh or reset tab emits
     * `USERMISSING=EXCLUDE`.
     */
    private void setDefaults() {
        // User Missing
        mExcludeRadio.setEnabled(true);
        mExcludeRadio.setSelected(true);
        mIncludeRadio.setEnabled(true);
    }
    
    private void initVars() {
        // Each radio gets an action keyed by a resource id. The exclude key is the same key
        // `getOptionTabSyntax` reads back from the data model.
        ToggleButtonAction userMissingAction = new ToggleButtonAction(this.mParent, "IDS_NEAREST_NEIGHBOR_OPTIONS_MISSING_EXCLUDE");
        mExcludeRadio = new JRadioButton(userMissingAction);
        userMissingAction = new ToggleButtonAction(this.mParent, "IDS_NEAREST_NEIGHBOR_OPTIONS_MISSING_INCLUDE");
        mIncludeRadio = new JRadioButton(userMissingAction);

        mUserMissingRadioGrp = new SpssButtonGroup();
        mUserMissingRadioGrp.add(mExcludeRadio);
        mUserMissingRadioGrp.add(mIncludeRadio);
    }
    
    /**
     * The group panel stacks four rows in one column: the prompt label, the exclude radio, the
     * include radio, then an explanatory label at row 3.
     */
    private JPanel setupUserMissingValuePanel() {
        JPanel usermissingPanel = PanelFactory.getEmptyPanel(getResString("IDS_NEAREST_NEIGHBOR_OPTIONS_USER_MISSING_VALUES"));
        
        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        
        int groupMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets userMissingInsets = new Insets(groupMargin, 4, (groupMargin -4), groupMargin);
        DialogUtil.addUsingGBL(usermissingPanel, DialogUtil.createLabel(this.mParent, "IDS_NEAREST_NEIGHBOR_OPTIONS_USER_MISSING_VALUES_SPECIFY"), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, userMissingInsets);

        userMissingInsets.set((groupMargin -4), 2, (groupMargin -4), groupMargin);
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(usermissingPanel, mExcludeRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, userMissingInsets);
 
        gbc.weightx = 0;
        // Weight y 1 on the include row gives it the spare height, so the slack falls below the
        // include radio rather than above the prompt.
        gbc.weighty = 1;
        userMissingInsets.set((groupMargin -4), 2, (groupMargin -4), groupMargin);
        DialogUtil.addUsingGBL(usermissingPanel, mIncludeRadio, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, userMissingInsets);

        JLabel label = DialogUtil.createLabel(this.mParent, "IDS_NEAREST_NEIGHBOR_OPTIONS_USER_MISSING_VALUES_SCALE");
        userMissingInsets.set(groupMargin, 4, (groupMargin - 4), groupMargin);
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(usermissingPanel, label, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, userMissingInsets);
        
        return usermissingPanel;
    }
}
