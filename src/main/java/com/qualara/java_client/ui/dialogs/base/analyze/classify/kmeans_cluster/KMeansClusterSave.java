package com.qualara.java_client.ui.dialogs.base.analyze.classify.kmeans_cluster;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * <p>
 * This dialog helps to create subcommand for k-means cluster procedure.
 * To create this dialog follow the k-means cluster dialog.
 * This dialog provides save options for k-means cluster procedure.
 */
public class KMeansClusterSave extends BaseSubDialog {

	// keys for resource bundle resources
	
	//save group keys
	public static final String CLUSTER_MEMBERSHIP_KEY = "IDS_CLUSTER_MEMBERSHIP_CHKBOX";
	public static final String DISTANCE_CLUSTER_CENTER_KEY = "IDS_DISTANCE_FROM_CLUSTER_CENTER_CHKBOX";
	
	// member variables
	private JPanel mSavePanel;
	
	// checkboxes for save panel
	private SpssButtonGroup mGrpSave;
	/**
	 * Despite the "Label" in their names, these fields are checkboxes.
	 */
	private JCheckBox mClusterMembershipLabelChkBox;
	private JCheckBox mDistanceClusterCenterLabelChkBox;
	
	/**
	 * Constructor
	 * 
	 * @param parent dialog's parent
	 */
	public KMeansClusterSave(KMeansClusterDlg parent) {
		super(parent, parent.getResString("IDS_K_MEANS_CLUSTER_SAVE_TITLE"), true);
		setLocationRelativeTo(getParent());
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractDialog#getDialogHelpID()
	 */
	public String getDialogHelpID() {
		return "idh_quic_sav"; //$NON-NLS-1$ 
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
	 */
	protected void init() {

		//call superclass's init
		super.init();
		
		initVars();
		setDefaults();
		setFocusTraversalPolicy( new DialogFocusTraversalPolicy(setTabTraversal(),false));

        JPanel mViewPanel = getViewPanel();

		mSavePanel = setupSavePanel(); 		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx     = 1.0;
        gbc.weighty     = 1.0;
        gbc.fill        = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.NORTHWEST;
        Insets insets = new Insets(0, 0,DialogUtil.getComponentGroupGap() , 0);
        DialogUtil.addUsingGBL(mViewPanel, mSavePanel, gbc, 0, 0, 1, 1, anchor, insets);
              
		pack();	
	}

	/**
	 * This method set the default values to the fields and labels.
	 */
	private void setDefaults() {
		
		// Both save options start cleared, so nothing is saved unless the user checks an option.
		mClusterMembershipLabelChkBox.setSelected(false);
		mDistanceClusterCenterLabelChkBox.setSelected(false);
	}
	
	/**
	 * Initialize the checkboxes, textfields and labels of this panel
	 */
	private void initVars(){
		//initialize cluster membership
		ToggleButtonAction cluserMemberChkAction = new 
						ToggleButtonAction(this,CLUSTER_MEMBERSHIP_KEY);
		mClusterMembershipLabelChkBox = new JCheckBox(cluserMemberChkAction);
			
		// initialize distance from cluster center
		ToggleButtonAction clusterDistanceChkAction = new 
					ToggleButtonAction(this, DISTANCE_CLUSTER_CENTER_KEY);
		mDistanceClusterCenterLabelChkBox = new JCheckBox(clusterDistanceChkAction);
		
		//save group setup only one may be chosen
		mGrpSave = new SpssButtonGroup();
		// In this group the two save options exclude each other: checking distance from cluster
		// center clears cluster membership, and checking cluster membership clears distance.
		mGrpSave.add(mClusterMembershipLabelChkBox);
		mGrpSave.add(mDistanceClusterCenterLabelChkBox);		
	}
	
	 // helper method, will create and setup the Save panel
    private JPanel setupSavePanel() {
        JPanel aPanel  = new JPanel();
        aPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.NORTHWEST;
        // The insets add the group box inner margin on the top and left sides only.
        Insets insets = new Insets( DialogUtil.getGroupBoxInnerMargin(),
              DialogUtil.getGroupBoxInnerMargin() ,0,0);								

		// The first row takes the extra width and the second row takes the extra height, so both
		// checkboxes stay in the top left corner.
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(aPanel, mClusterMembershipLabelChkBox, gbc, 0, 0, 1, 
				1, anchor, insets);
     
        
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(aPanel, mDistanceClusterCenterLabelChkBox, gbc, 0, 1, 1, 
				1, anchor, insets);
     
        return aPanel;
    }
    
	/**
	 * Method to set the tab and focus traversal policy for the dialog box
	 * 
	 * @return vector of elements in location tab order
	 */
	private Vector<Object> setTabTraversal() {
		// Tab order is cluster membership, distance from center, then the command buttons in the
		// order they appear on their panel.
		Vector<Object> v1 = new Vector<Object>();

		// Add all the elements on this panel in the tab order
		v1.add(mClusterMembershipLabelChkBox);
		v1.add(mDistanceClusterCenterLabelChkBox);
		
		// Add OK, Cancel, Help, etc buttons
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
        {
            v1.add(mCmdButtonPanel.getComponent(i));
        }
        
		return v1;
	}        
}
