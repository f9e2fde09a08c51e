package com.qualara.java_client.ui.dialogs.base.analyze.classify.kmeans_cluster;

import com.qualara.java_client.ui.controls.PanelFactory;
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
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * <p>
 * This dialog helps to create subcommand for k-means cluster procedure.
 * To create this dialog follow the k-means cluster dialog.
 * This dialog provides output options for k-means cluster procedure.
 */
public class KMeansClusterOptions extends BaseSubDialog {
	
	// keys for resource bundle resources
	
	//statistics group keys
	public static final String INITIAL_CLUSTER_CENTERS = "IDS_INITIAL_CLUSTER_CENTERS_CHKBOX";
	/**
	 * This key contains a space, so the resource bundle entry must match it exactly, including the
	 * space.
	 */
	public static final String ANOVA_TABLE = "IDS_ANOVA TABLE_CHKBOX";
	public static final String CLUSTER_INFO_KEY = "IDS_CLUSTER_INFORMATION_FROM_EACH_CASE_CHKBOX";
	
	//exclusion group keys
	public static final String EXCLUDE_LIST_KEY= "IDS_EXCLUDE_CASES_LISTWISE_RADIO";
	public static final String EXCLUDE_PAIR_KEY = "IDS_EXCLUDE_CASES_PAIRWISE_RADIO";
	
	// member variables
	private JPanel mOptionsPanel; 
	private JPanel mStatisticsPanel;
	private JPanel mMissingValuesPanel;
	
	// checkboxes for statistics panel
	private JCheckBox mInitialClusterChkbox;
	private JCheckBox mAnovaChkbox;
	private JCheckBox mClusterInfoChkbox;
	
	// radiobuttons for missing values panel
    private JRadioButton mExcludeListWise;
    private JRadioButton mExcludePairWise; 
    
    /**
     * Adding the statistics checkboxes to a button group lets only one of them be checked at a
     * time, unlike checkboxes that stand alone.
     */
    private SpssButtonGroup mGrpStatistics; 
    private SpssButtonGroup mGrpMiss;
    
	/**
	 * Constructor
	 * 
	 * @param parent dialog's parent
	 */
	public KMeansClusterOptions(KMeansClusterDlg parent) {
		super(parent, parent.getResString("IDS_K_MEANS_CLUSTER_OPTIONS_TITLE"), true);
		setLocationRelativeTo(getParent());
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractDialog#getDialogHelpID()
	 */
	public String getDialogHelpID() {
		return "idh_quic_opt";
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
	 */
	protected void init() {
		//call superclass's init
		super.init();
		
		initVars();
		setDefaults();
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
												setTabTraversal(), false));

		JPanel mViewPanel = getViewPanel();

		// initVars must run before this call, because the panel factory receives the checkbox and
		// radio button fields and would otherwise receive nulls.
		mOptionsPanel = setupOptionPanel();
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		int anchor = GridBagConstraints.NORTHWEST;
		DialogUtil.addUsingGBL(mViewPanel, mOptionsPanel, gbc, 0, 0, 1, 1,
				anchor, null);
		
		pack();		
	}

	/**
	 * This method set the default values to the fields and labels.
	 */
	private void setDefaults() {
		
		// Initial cluster centers and listwise exclusion are the defaults; in each group the
		// others start cleared.
		mInitialClusterChkbox.setSelected(true);
		mExcludeListWise.setSelected(true);	
	}
	
	
	/**
	 * Initialize the checkboxes, textfields and labels of this panel
	 */
	private void initVars(){
		 
		//initialize initial cluster center chkbox
		ToggleButtonAction initialClusterAction = new ToggleButtonAction(this, INITIAL_CLUSTER_CENTERS);
		mInitialClusterChkbox = new JCheckBox(initialClusterAction);
		
		//initialize anova table chkbox
		ToggleButtonAction anovaAction = new ToggleButtonAction(this, ANOVA_TABLE);
		mAnovaChkbox = new JCheckBox(anovaAction);
		
		//initialize cluster information chkbox
		ToggleButtonAction clusterInfoAction = new ToggleButtonAction(this, CLUSTER_INFO_KEY);
		mClusterInfoChkbox = new JCheckBox(clusterInfoAction);

		//statistics group setup, only one may be chosen
		mGrpStatistics = new SpssButtonGroup();
		// Because of this group, checking ANOVA table or cluster information clears initial
		// cluster centers.
		mGrpStatistics.add(mInitialClusterChkbox);
		mGrpStatistics.add(mAnovaChkbox);
		mGrpStatistics.add(mClusterInfoChkbox);
		
		//initialize exlcude listwise radiobutton
		ToggleButtonAction exludeListWiseAction = new ToggleButtonAction(this, EXCLUDE_LIST_KEY);
		mExcludeListWise = new JRadioButton(exludeListWiseAction);
		
		//initialize exlcude pairwise radiobutton
		ToggleButtonAction exludePairWiseAction = new ToggleButtonAction(this, EXCLUDE_PAIR_KEY);
		mExcludePairWise = new JRadioButton(exludePairWiseAction);
		
		//exclusion group setup, only one may be chosen
		mGrpMiss = new SpssButtonGroup();
		mGrpMiss.add(mExcludeListWise);
		mGrpMiss.add(mExcludePairWise);
	}
	
	
	 // helper method, will create and setup the options panel with the 2 GroupBoxes
    private JPanel setupOptionPanel() {
        JPanel aPanel  = new JPanel();
        aPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
       	int anchor = GridBagConstraints.NORTHWEST;
        Insets insets = new Insets(0,0, DialogUtil.getComponentGroupGap(), 0);
        
		// The last argument matches the number of components passed: 3 here and 2 for the missing
		// values panel.
		mStatisticsPanel = PanelFactory.getGridPanel(new JComponent[] { 
				mInitialClusterChkbox, mAnovaChkbox, mClusterInfoChkbox},
				getResString("IDS_STATISTICS"), 3);
		
		mMissingValuesPanel = PanelFactory.getGridPanel(new JComponent[] { 
				mExcludeListWise, mExcludePairWise }, 
				getResString("IDS_MISSING_VALUES"), 2);
			
		DialogUtil.addUsingGBL(aPanel, mStatisticsPanel, gbc, 0, 0, 1, 1, 
				anchor, insets);
		// Row 4 is used with rows 1 to 3 left empty; GridBagLayout gives those rows no height, so
		// the two group boxes still stack.
		DialogUtil.addUsingGBL(aPanel, mMissingValuesPanel, gbc, 0, 4, 1, 1, 
				anchor, insets);

        return aPanel;
    }
    
	/**
	 * Method to set the tab and focus traversal policy for the dialog box
	 * 
	 * @return vector of elements in location tab order
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> v1 = new Vector<Object>();

		// Add all the elements on this panel in the tab order
		v1.add(mInitialClusterChkbox);
		v1.add(mAnovaChkbox);
		v1.add(mClusterInfoChkbox);
		// The missing values entry is the button group, not each radio button; the traversal
		// policy receives the group as one entry.
		v1.add(mGrpMiss);
		
		// Add OK, Cancel, Help, etc buttons
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
        {
            v1.add(mCmdButtonPanel.getComponent(i));
        }
        
		return v1;
	}        
}
