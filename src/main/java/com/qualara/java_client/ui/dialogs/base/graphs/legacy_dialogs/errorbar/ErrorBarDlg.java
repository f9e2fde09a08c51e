/*
 * Shows the error bar chart picker, where the user chooses a simple or clustered image and a data
 * layout (groups of cases or separate variables), then turns that pair into one of four action
 * keys for the next dialog. init runs initVars to build the controls, then setUpUI to lay them
 * out, then sets a focus order that depends on the platform. A single GridBagConstraints object is
 * shared by every layout helper, so each placement sets its own weights and fill before adding a
 * component. The chosen image is saved and restored as index 0 or 1 in the dialog data model.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.errorbar;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.ImageLabelKeyListener;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImage;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImagesGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * 
 * Dialog displayed when 'Error Bar...' is selected
 *
 */
public class ErrorBarDlg extends BaseGatingDialog {

	/**
	 * Created in initVars and changed in place by setupRadioButtonPanel and setUpUI, so it must
	 * exist before either runs.
	 */
	private GridBagConstraints mConstraints;	
	private JRadioButton mGroupsRadioButton;	
	private JRadioButton mSeparateVariablesRadioButton;	
    private SpssButtonGroup buttonGroup;

    private JLabel simpleLabel; // For simple errorbar    
    
    private JLabel clusteredLabel; // For 'clustered' errorbar
	
	private MatrixImage mSimpleBarImageLabel;
	
	private MatrixImage mClusteredBarImageLabel;
	
	private MatrixImagesGroup mErrorBarImageLabelGroup;
		
	public ErrorBarDlg(JFrame parent) throws HeadlessException {
		super(parent, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_ERROR_BAR_TITLE")); // NON-NLS
        setLocationRelativeTo(getParent());
	}

	public String getDialogHelpID() 
	{
		return "idh_gerr"; // NON-NLS
	}
	
	public String getIActionKey() 
	{
		return "graphs_legacy_dialogs_error_bar"; // NON-NLS
	}

	@Override
	public String getNextProcDlgActionKey() {
		
		// Stays null if neither image is selected in the group, and null is then returned.
		String errorBarActionKey = null;
		
		// The radio button picks the data layout and the selected image picks the chart style; for
		// example, separate variables plus the clustered image gives the clustered separate
		// variables key.
		if ( mGroupsRadioButton.isSelected() ) {
			if ( mErrorBarImageLabelGroup.isSelected(mSimpleBarImageLabel) ) {
				errorBarActionKey = "graphs_legacy_dialogs_error_bar_simple_group_of_cases"; // NON-NLS
			} else if ( mErrorBarImageLabelGroup.isSelected(mClusteredBarImageLabel) ) {
				errorBarActionKey = "graphs_legacy_dialogs_error_bar_clustered_group_of_cases"; // NON-NLS
			}
		} else if ( mSeparateVariablesRadioButton.isSelected() ) {
			if ( mErrorBarImageLabelGroup.isSelected(mSimpleBarImageLabel) ) {
				errorBarActionKey = "graphs_legacy_dialogs_error_bar_simple_separate_variables"; // NON-NLS
			} else if ( mErrorBarImageLabelGroup.isSelected(mClusteredBarImageLabel) ) {
				errorBarActionKey = "graphs_legacy_dialogs_error_bar_clustered_separate_variables"; // NON-NLS
			}
		}
				
		return errorBarActionKey;
	}
	
	// For gating dialogs
	public boolean continuePressed()
	{
		// Define never stops here; the key from getNextProcDlgActionKey decides what opens next.
		return true;
	}
	
	public void loadDialogState()
	{
		// Retrieve the previously-selected image, if any.
		Integer selectedImageIndex = mDialogDataModel.getInteger("IDS_ERROR_BAR_SELECTED_IMAGE");
		// Null when nothing was saved before, so the defaults from setDefaults stay in place.
		if (selectedImageIndex != null)
		{
			// Restores the image first, then lets the superclass load the rest of the saved state.
			setImageSelected(selectedImageIndex.intValue());
		}

		super.loadDialogState();
	}
	
	public void saveDialogState()
	{
		// The index may be -1 if no image is selected; setImageSelected ignores -1 on the next
		// load.
		super.saveDialogState();
		
		// Save the identity of the image that's currently selected.
		mDialogDataModel.putInteger("IDS_ERROR_BAR_SELECTED_IMAGE", getSelectedImageIndex());
	}

	protected void init() {
		
		super.init();
		
		// The continue button is renamed with the Define resource key, because this dialog only
		// picks a chart type before the real definition dialog.
		renameContinueAction("IDS_DEFINE");
		
		JPanel upperPanel = getViewPanel();	
	    // Initialise variables and set defaults
	    initVars();    	 	
	    
		// Has to follow initVars, which creates mConstraints, the images and the radio buttons
		// that setUpUI places.
		setUpUI(upperPanel);
		
		// Set up the focus traversal policy - vector in order of traversal
		Vector focusOrder = new Vector();
		
		// Set up different components order depending on platform
		if( OSInfo.getOSType() == OSInfo.OSType.MAC )
		{
			//On Mac OS X, keyboard focus starts with the Define button, then the images and radio buttons, then Help and Cancel.
			focusOrder.add(mDefineButton);
			// Only the first image is in the traversal list; the key listeners added in initVars
			// handle moving between the two images.
			focusOrder.add(mSimpleBarImageLabel);
			// The radio button group is added as one traversal entry, not as its two buttons.
			focusOrder.add(buttonGroup);
			focusOrder.add(mHelpButton);
			focusOrder.add(mCancelButton);
		}
		else
		{
			//On Windows and Gnome , keyboard focus starts with push buttons then two button groups.
			focusOrder.add(mDefineButton);
			focusOrder.add(mCancelButton);
			focusOrder.add(mHelpButton);
			focusOrder.add(mSimpleBarImageLabel); // First image on dialog
			focusOrder.add(buttonGroup);
		}
				
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
		
		// Sizes the dialog to fit its panels once every component has been added.
		pack();
		
	}

	private void setUpUI( JPanel inNode )
	{
		JPanel buttonPanel = setupRadioButtonPanel();
		JPanel imageLabelPanel = setupImageLabelPanel();
		mConstraints.weightx = 0;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		   
	    int margin = DialogUtil.getComponentGroupGap();
		// Not used for row 0, which passes null insets; it is reset for row 1 below.
		Insets insets = new Insets(0,0,0,margin);
		
		// Row 0 - image label
		mConstraints.weightx = 1;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		// The image panel goes in column 1, row 0, with no extra space, so it keeps its natural
		// size.
		DialogUtil.addUsingGBL( inNode, imageLabelPanel, mConstraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null );
		
		// Row 1 - radiobuttons
		mConstraints.weightx = 1;
		mConstraints.weighty = 1;
		mConstraints.fill = GridBagConstraints.BOTH;
		// Adds a top gap of one component group gap between the images and the radio button box,
		// which spans both columns of row 1.
		insets.set(margin, 0, 0, 0);
		DialogUtil.addUsingGBL( inNode, buttonPanel, mConstraints, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, insets );
	}

	private JPanel setupImageLabelPanel()
	{		
	    // Passes the two images, then their two captions, then an empty label, with 2 as the last
	    // argument; PanelFactory decides how these are arranged.
	    return PanelFactory.getPanelForImageLabels(new JComponent[] { mSimpleBarImageLabel,
	                												  mClusteredBarImageLabel, 
	                												  simpleLabel,
	                												  clusteredLabel,
	                												  new JLabel() }, "", 2 );
	}

	private void initVars()
	{
		// Create image group
		mErrorBarImageLabelGroup = new MatrixImagesGroup();

		simpleLabel = new JLabel( getResString( "IDS_ERROR_BAR_SIMPLE" ) );
		
		// Error bar images

		mSimpleBarImageLabel = new MatrixImage( getResImageURL("IDS_ERRORBAR_SIMPLE_IMAGE") );
		// Both images share one MatrixImagesGroup, which getNextProcDlgActionKey and
		// getSelectedImageIndex ask which image is chosen.
		mSimpleBarImageLabel.setImageLabelGroup(mErrorBarImageLabelGroup);
		
		clusteredLabel = new JLabel( getResString( "IDS_ERROR_BAR_CLUSTERED" ) );

		mClusteredBarImageLabel = new MatrixImage( getResImageURL("IDS_ERRORBAR_CLUSTERED_IMAGE") );
		mClusteredBarImageLabel.setImageLabelGroup(mErrorBarImageLabelGroup);

		// Create the constraints used for the GridBagLayout
		mConstraints = new GridBagConstraints( );
		
		mGroupsRadioButton = new JRadioButton( new ToggleButtonAction( this, "IDS_ERROR_BAR_SUMMARIES_FOR_GROUPS_OF_CASES" ) );
		// Also set again in setDefaults, so the groups option starts selected either way.
		mGroupsRadioButton.setSelected(true);

		mSeparateVariablesRadioButton = new JRadioButton( new ToggleButtonAction( this, "IDS_ERROR_BAR_SUMMARIES_OF_SEPARATE_VARIABLES" ) );
		
		buttonGroup = new SpssButtonGroup();
        // Putting both buttons in one group lets only one data layout be chosen at a time.
        buttonGroup.add( mGroupsRadioButton );
        buttonGroup.add( mSeparateVariablesRadioButton );
        
        Vector leafComponents = new Vector();        
        leafComponents.add(mSimpleBarImageLabel);
        leafComponents.add(mClusteredBarImageLabel);
        // Each image gets its own listener, but both use the same leaf list and image group.
        mSimpleBarImageLabel.addKeyListener( new ImageLabelKeyListener(leafComponents, mErrorBarImageLabelGroup) );        
        mClusteredBarImageLabel.addKeyListener( new ImageLabelKeyListener(leafComponents, mErrorBarImageLabelGroup) );

        // Runs last, once both images and radio buttons exist.
        setDefaults();
	}

	private void setDefaults()
	{		
		// Always default to 'Simple' Error Bar
		mSimpleBarImageLabel.setDefaultSelectedImage( true );
		mClusteredBarImageLabel.setDefaultSelectedImage(false);
		
		// Always default as 'summaries for groups of cases'
		mGroupsRadioButton.setSelected(true);
				
	}

	private JPanel setupRadioButtonPanel () 
	{
		JPanel innerPanel = new JPanel( new GridBagLayout() );
		TitledBorder debgb = new TitledBorder( getResString( "IDS_ERROR_BAR_DATA_CHART" ) );
		innerPanel.setBorder( debgb );
		
		mConstraints.weightx = 1;		
		mConstraints.weighty = 0;		
		mConstraints.fill = GridBagConstraints.HORIZONTAL;
		
	    int margin = DialogUtil.getGroupBoxInnerMargin();
	    Insets controlInsets = DialogUtil.getStandardControlInsets();
		
		// The first button gets the group box margin on top; the second gets only the standard
		// control gap above it.
		Insets insets = new Insets(margin,margin,0,margin);
		DialogUtil.addUsingGBL( innerPanel, mGroupsRadioButton, mConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,	insets );
		
		// Only the second row takes extra vertical space, so spare height goes below the two
		// buttons, not between them.
		mConstraints.weighty = 1;
		insets.set(controlInsets.top, margin, margin, margin);
		DialogUtil.addUsingGBL( innerPanel, mSeparateVariablesRadioButton, mConstraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		return innerPanel;
	}
	
	/**
	 * @return	-1 if none of the images is selected, otherwise the index of the selected image.
	 */
	private int getSelectedImageIndex()
	{
		// The index order (simple is 0, clustered is 1) must match the cases in setImageSelected.
		int selectedImageIndex = -1;
		
		if (mErrorBarImageLabelGroup.isSelected(mSimpleBarImageLabel))
		{
			selectedImageIndex = 0;
		}
		else if (mErrorBarImageLabelGroup.isSelected(mClusteredBarImageLabel))
		{
			selectedImageIndex = 1;
		}
		
		return selectedImageIndex;
	}

	/**
	 * @param selectedImageIndex	The index of the image to set as selected.
	 */
	private void setImageSelected(int selectedImageIndex)
	{
		// Any other value, such as the -1 saved when nothing was selected, leaves the current
		// selection unchanged.
		switch (selectedImageIndex)
		{
		case 0:
			mSimpleBarImageLabel.setDefaultSelectedImage(true);
			break;
			
		case 1:
			mClusteredBarImageLabel.setDefaultSelectedImage(true);
			break;
			
		default:
			break;
		}
	}
}
