/*
 * Builds a modal, read-only dialog that shows the metadata of one extension bundle supplied by an
 * ExtensionDetailInfo. The constructor creates every label and field, copies the bundle's values
 * into them, lays them out in three stacked sections (details, components, dependencies) inside
 * the base dialog's view panel, and then fixes the keyboard tab order. Several labels, borders and
 * whole rows depend on whether the application type is STATS, which adds the extension command,
 * Python and extension-list rows. The read-me and license buttons open secondary dialogs whose
 * contents come from the same helper object, and Close disposes the dialog.
 */
package com.qualara.shared.extensionmanager.ui;

import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.extensionmanager.res.EmResBundle;
import com.qualara.shared.extensionmanager.res.EmResUtil;
import com.qualara.shared.extensionmanager.ui.util.DialogFocusTraversalPolicy;
import com.qualara.shared.extensionmanager.ui.util.DialogUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionDetailInfo;
import com.qualara.shared.extensionmanager.utilities.ExtensionManageUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.ui_builder.definition.AppType;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Everything below is built once by the private setup methods called from the constructor;
 * BaseDialog receives the help action and the command button panel from the overrides here.
 */
public class ExtensionDetailsDialog extends BaseDialog
{   	
	/**
	 * Details section: summary, description, author, date, versions, links, platforms and the two
	 * file buttons.
	 */
	private JPanel mDetailsPanel;
	private JLabel mSummaryLbl;
	private JTextField mSummaryText;
	private JLabel mDescriptionLbl;
	private JTextArea mDescriptionText;
	private JScrollPane mDescScrollPane;
	private JLabel mAuthorLbl;
	private JTextField mAuthorText;  
	private JLabel mReleaseDateLbl;
	private JTextField mReleaseDateText;
	private JLabel mSpacer_01;
	private JLabel mVersionLbl;
	private JTextField mVersionText;
	/**
	 * Minimum product version; the label wording depends on the application type.
	 */
	private JLabel mStatsVerLbl;
	private JTextField mStatsVerText;
	/**
	 * Maximum product version, laid out on its own row under the minimum one.
	 */
	private JLabel mStatsVerLb2;
	private JTextField mStatsVerText2;
	private JLabel mLinksLbl;
	private JTextField mLinksText;
	private JLabel mPlatLbl;
	private JTextField mPlatText;
	private JButton mViewReadmeBtn;
	private JButton mViewTermsOfUseBtn;

	private JPanel mComponentsPanel;
	private JLabel mCustomDialogLbl;
	private JPanel mComponentsSubPanel;
	private JTextField mNameHeader;
	private JTextField mMenuLocationHeader;            
	/**
	 * Name and menu-location fields, one pair per row of the components subpanel; both vectors
	 * grow together, so index i of each belongs to the same row, which setTabPolicy relies on.
	 */
	private Vector<JTextField> mNameTextV;
	private Vector<JTextField> mMenuLocationTextV;
	private JLabel mExtensionCmdsLbl;
	private JTextField mExtensionCmdsText;

	private JPanel mDepenenciesPanel;
	private JLabel mPythonReqLbl;
	private JTextField mPythonReqText;
	private JLabel mPythonVersionLbl;
	private JTextField mPythonVersionText;
	private JLabel mRReqLbl;
	private JTextField mRReqText;
	private JLabel mRPackagesLbl;
	private JTextField mRPackagesText;  
	private JLabel mPythonPackagesLbl;
	private JTextField mPythonPackagesText;
	private JLabel mExtensionLb;
	private JTextField mExtensionText;  

	private JPanel mMainPanel;

	/**
	 * Source of every displayed value and of the read-me and license contents; assigned in the
	 * constructor before any setup method reads it.
	 */
	private ExtensionDetailInfo mExtensionBundleHelper;

	/**
	 * The call order matters: setExtensionBundle writes into fields that initVariables creates,
	 * setupMainPanel fills mNameTextV and mMenuLocationTextV from the bundle's custom dialog map
	 * so setTabPolicy must follow it, and pack sizes the window from the finished layout before it
	 * is placed relative to the parent.
	 */
	public ExtensionDetailsDialog(JDialog parentDialog, ExtensionDetailInfo bundleHelper) {  
		super(parentDialog, EmResUtil.getString("IDS_EXTENSION_DETAILS"), true, EmResUtil.getLabels(), EmResBundle.getImageFolder());
		
		mExtensionBundleHelper = bundleHelper;
		// Closing from the window frame disposes the dialog, the same result as the Close button's
		// action.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		initVariables();
		setExtensionBundle();      
		setupMainPanel(getViewPanel());
		setTabPolicy();
		pack();
		
		setLocationRelativeTo(parentDialog);    
	}

	@Override
	protected void init() {
		super.init();
	}

	private void setTabPolicy() {
		// Gives an explicit focus order from top to bottom through the three sections and then the
		// command buttons; labels, headers and the scroll pane are not listed and so take no part
		// in it.
		Vector<Component> tabPolicyV =  new Vector<Component>(); 

		// Details panel
		tabPolicyV.add(mSummaryText);           
		tabPolicyV.add(mDescriptionText);
		tabPolicyV.add(mAuthorText);
		tabPolicyV.add(mReleaseDateText);
		tabPolicyV.add(mVersionText);      
		tabPolicyV.add(mStatsVerText);
		tabPolicyV.add(mStatsVerText2);
		tabPolicyV.add(mLinksText);
		tabPolicyV.add(mPlatText);
		tabPolicyV.add(mViewTermsOfUseBtn);
		tabPolicyV.add(mViewReadmeBtn);

		// Components panel
		for (int i=0, j=0; i<mNameTextV.size() && j<mMenuLocationTextV.size(); i++, j++){
			tabPolicyV.add(mNameTextV.elementAt(i));
			tabPolicyV.add(mMenuLocationTextV.elementAt(j));
		}

		// Dependencies panel
		tabPolicyV.add(mPythonReqText);
		tabPolicyV.add(mPythonVersionText);
		tabPolicyV.add(mRReqText);
		tabPolicyV.add(mRPackagesText);
		tabPolicyV.add(mPythonPackagesText);
		tabPolicyV.add(mExtensionText);

		// Help & Cmd panel
		tabPolicyV.addAll(new Vector(Arrays.asList(getCmdButtonPanel().getComponents())));

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabPolicyV, false));
	}

	/**
	 * Shows the help topic for the extension details dialog.
	 */ 
	@Override   
	public void doHelp() {
		ExtensionManageUtil emUtil = ExtensionManageUtil.getInstance();
		emUtil.showHelp("idh_ext_bundles_details");  
	}
	/**
	 * method to setup the dialog command and help buttons
	 * sets the buttons parent to the passed groups
	 * @return JPanel the panel that contains the cmd and help buttons
	 */
	protected JPanel setupCmdButtonPanel() {      
		// Spacing comes from shared dialog metrics: H1_GAP separates the button panel from the
		// content, and the sum of the button insets on one axis becomes the space between buttons.
		Insets butInsets = DialogUtil.getStandardButtonInsets();
		final int H1_GAP = DialogUtil.getMainButtonGap();

		JButton closeButton = new JButton(new CloseAction());
		JButton helpButton = new JButton(createHelpAction());

		JPanel helpAndCmdPanel =  new JPanel(true);
		// Two arrangements: a horizontal row below the content, or a vertical column beside it.
		if (UIToolDialogUtil.areCommandButtonsBelow()) {
			helpAndCmdPanel.setBorder(new EmptyBorder(H1_GAP, 0, 0, 0));
			int hBorder = butInsets.left + butInsets.right;

			// On Mac the help button sits at column 0 and Close at column 3 with weightx 1, so
			// Close's cell takes all spare width and FIRST_LINE_END pushes the button to the right
			// edge.
			if (OSInfo.getOSType()==OSInfo.OSType.MAC) {
				DialogUtil.setupMacHelpButton(helpButton);

				helpAndCmdPanel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();

				Insets buttonpanelinsets = new Insets(
						0, 
						hBorder,
						0, 0);

				int anchor = GridBagConstraints.FIRST_LINE_START;

				gbc.weightx = 0;
				gbc.weighty = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(helpAndCmdPanel, helpButton, gbc,
						0,0,1,1, anchor, null);
				anchor = GridBagConstraints.FIRST_LINE_END;
				gbc.weightx = 1;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(helpAndCmdPanel, closeButton, gbc,
						3,0,1,1, anchor, buttonpanelinsets); 
			} else {	    
				// On other systems the buttons are centred in one row, Close first, with hBorder
				// pixels between them.
				helpAndCmdPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hBorder, 0));	    
				helpAndCmdPanel.add(closeButton);
				helpAndCmdPanel.add(helpButton);     
			}	    
		} else {   	    
			// Side placement uses a left border of H1_GAP and a column whose top strut is twice
			// the vertical inset sum; insets of top 2 and bottom 2 give vBorder 4, so an 8-pixel
			// gap above Close and 4-pixel gaps after each button.
			helpAndCmdPanel.setBorder(new EmptyBorder(0, H1_GAP, 0, 0));
			int vBorder = butInsets.top + butInsets.bottom;
			helpAndCmdPanel.setLayout(new BoxLayout(helpAndCmdPanel, BoxLayout.Y_AXIS));	    
			helpAndCmdPanel.add(Box.createVerticalStrut(vBorder*2));	    
			helpAndCmdPanel.add(closeButton);   
			helpAndCmdPanel.add(Box.createVerticalStrut(vBorder));
			helpAndCmdPanel.add(helpButton);
			helpAndCmdPanel.add(Box.createVerticalStrut(vBorder));
		}

		// With Close as the default button, Enter dismisses the dialog from any field, since every
		// field is read-only.
		this.getRootPane().setDefaultButton(closeButton);  
		DialogUtil.createCmdButtonGroup(helpAndCmdPanel);
		return helpAndCmdPanel;
	}

	/*
	 * close action
	 */
	private class CloseAction extends AbstractAction {
		/**
		 * The label comes from the resource bundle; dispose releases the dialog rather than only
		 * hiding it, matching DISPOSE_ON_CLOSE.
		 */
		CloseAction() {	
			putValue(Action.NAME, EmResUtil.getString("IDS_CLOSE"));
		}
		public void actionPerformed(ActionEvent e) {
			dispose();
		}
	}

	/**
	 * Initializes the components used in the dialog
	 */
	private void initVariables() {

		// DETAILS PANEL
		mDetailsPanel = new JPanel();
		mDetailsPanel.setBorder(
				BorderFactory.createTitledBorder(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS")));      
		mDetailsPanel.setLayout(new GridBagLayout());
		// The same 470 by 320 value is used as minimum, preferred and current size, so pack gives
		// the details section that size whatever text the bundle supplies.
		Dimension dim = new Dimension(470, 320);
		mDetailsPanel.setMinimumSize(dim);
		mDetailsPanel.setPreferredSize(dim);
		mDetailsPanel.setSize(dim);
				
		mSummaryLbl = new JLabel();
		mSummaryLbl.setText(getResString("IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY"));
		mSummaryText = new JTextField();
		// setLabelFor ties each label to its field for mnemonics and accessibility; the same
		// pairing follows for every label below.
		mSummaryLbl.setLabelFor(mSummaryText);	    
		
		mDescriptionLbl = new JLabel();      
		mDescriptionLbl.setText(getResString("IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION"));	
		mDescriptionLbl.setVerticalAlignment(SwingConstants.TOP); 
			
		// JTextArea is the mDescriptionText set, so wrapped in JScrollPane
		mDescScrollPane = new JScrollPane(); 
		mDescriptionText = new JTextArea();
		mDescriptionText.setColumns(20);
		mDescriptionText.setRows(5);
		// Wrapping on word boundaries keeps long descriptions within the panel width, so only
		// vertical scrolling is needed.
		mDescriptionText.setLineWrap(true);
		mDescriptionText.setWrapStyleWord(true);
		mDescScrollPane.setViewportView(mDescriptionText);
		mDescriptionLbl.setLabelFor(mDescriptionText);	  
		
		mAuthorLbl = new JLabel();      
		mAuthorLbl.setText(getResString("IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR"));
		mAuthorText = new JTextField();
		mAuthorLbl.setLabelFor(mAuthorText);	    

		mReleaseDateLbl = new JLabel();
		mReleaseDateLbl.setText(getResString("IDS_DATE"));
		mReleaseDateText = new JTextField();
		// A 70 by 20 minimum keeps the date readable when GridBagLayout has less than the
		// preferred width to share.
		Dimension rdTextDim = new Dimension(70,20);
		mReleaseDateText.setMinimumSize(rdTextDim);
		mReleaseDateText.setSize(rdTextDim);
		mReleaseDateLbl.setLabelFor(mReleaseDateText);
				
		mSpacer_01 = new JLabel();      
		mSpacer_01.setText(" ");
		
		mVersionLbl = new JLabel();
		mVersionLbl.setText(getResString("IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION"));
		mVersionText = new JTextField();
		Dimension verTextDim = new Dimension(40,20);
		mVersionText.setMinimumSize(verTextDim);
		mVersionText.setSize(verTextDim);
		mVersionLbl.setLabelFor(mVersionText);

		mStatsVerLbl = new JLabel();
		mStatsVerLbl.setHorizontalAlignment(SwingConstants.RIGHT);
		mStatsVerLbl.setLabelFor(mStatsVerText);      
		// STATS uses the Statistics version key and any other type the Modeler key; the same test
		// recurs for each type-dependent label below.
		if (ExtensionManageUtil.getInstance().getAppType() == AppType.STATS) {
			mStatsVerLbl.setText(getResString("IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION"));
		} else {
			mStatsVerLbl.setText(getResString("IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_MODELER_VERSION"));
		}
		mStatsVerText = new JTextField(); 
		mStatsVerLbl.setLabelFor(mStatsVerText);	

		mStatsVerLb2 = new JLabel();
		mStatsVerLb2.setHorizontalAlignment(SwingConstants.RIGHT);
		mStatsVerLb2.setLabelFor(mStatsVerText2);      
		if (ExtensionManageUtil.getInstance().getAppType() == AppType.STATS) {
			mStatsVerLb2.setText(getResString("IDS_MAX_VERSION"));
		} else {
			mStatsVerLb2.setText(getResString("IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_MODELER_VERSION_MAX"));		
		}
		mStatsVerText2 = new JTextField(); 
		mStatsVerLb2.setLabelFor(mStatsVerText2);	
		
		mLinksLbl = new JLabel();
		mLinksLbl.setText(getResString("IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS"));
		mLinksText = new JTextField();
		mLinksLbl.setLabelFor(mLinksText);
		
		mPlatLbl = new JLabel();
		mPlatLbl.setText(getResString("IDS_PLATFORMS_LB"));
		mPlatText = new JTextField();
		mPlatLbl.setLabelFor(mPlatText);

		mViewReadmeBtn = new JButton();
		mViewReadmeBtn.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME"));
		// setAction replaces the button text with the action's NAME and copies the action's
		// enabled state, so setEnabled(false) must come after it; setExtensionBundle enables the
		// button only when the bundle reports a read-me file.
		mViewReadmeBtn.setAction(new ViewReadMeAction());
		mViewReadmeBtn.setEnabled(false);
	
		mViewTermsOfUseBtn = new JButton();
		mViewTermsOfUseBtn.setText(getResString("IDS_VIEW_LICENSE"));
		mViewTermsOfUseBtn.setAction(new ViewTermsOfUseAction());
		// Stays disabled unless setExtensionBundle finds a license file.
		mViewTermsOfUseBtn.setEnabled(false);

		// COMPONENTS PANEL
		mComponentsPanel = new JPanel();   
		// Only STATS gets a titled border on the components section.
		if (ExtensionManageUtil.getInstance().getAppType() == AppType.STATS) {
			mComponentsPanel.setBorder(
				BorderFactory.createTitledBorder(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS")));      
		}
		mComponentsPanel.setLayout(new GridBagLayout());  

		mComponentsSubPanel = new JPanel();
		mComponentsSubPanel.setLayout(new GridBagLayout());
		// Column headers are text fields rather than labels, so they share the bordered look of
		// the cells below; setName tags them for findJTextFieldComponents, which paints them in
		// the table-header colour, and setFocusable(false) keeps them out of keyboard navigation.
		mNameHeader = new JTextField();
		mNameHeader.setHorizontalAlignment(SwingConstants.CENTER); 
		mNameHeader.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME"));	
		mNameHeader.setFocusable(false);
		mNameHeader.setName("mNameHeader");

		mMenuLocationHeader = new JTextField();
		mMenuLocationHeader.setHorizontalAlignment(SwingConstants.CENTER); 
		if (ExtensionManageUtil.getInstance().getAppType() == AppType.STATS) {
			mMenuLocationHeader.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC"));
		} else {      
			mMenuLocationHeader.setText(getResString("IDS_EXTENSION_MODELER_PALETTE"));	
		}
		mMenuLocationHeader.setFocusable(false);
		mMenuLocationHeader.setName("mMenuLocationHeader");

		// Both vectors start empty and are filled row by row in setupComponentsSubPanel.
		mNameTextV = new Vector<JTextField>();
		mMenuLocationTextV  = new Vector<JTextField>();

		mCustomDialogLbl = new JLabel();      
		if (ExtensionManageUtil.getInstance().getAppType() == AppType.STATS) { 
			mCustomDialogLbl.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG"));
		} else {
			mCustomDialogLbl.setText(getResString("IDS_EXTENSION_CUSTOM_NODES"));	
		}
		// The section label points at the name header because the row fields are created later and
		// vary in number.
		mCustomDialogLbl.setLabelFor(mNameHeader);	  

		mExtensionCmdsLbl = new JLabel();      
		mExtensionCmdsLbl.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS"));
		mExtensionCmdsText = new JTextField();
		mExtensionCmdsLbl.setLabelFor(mExtensionCmdsText);	  

		// DEPENDENCIES PANEL
		mDepenenciesPanel = new JPanel();    
		mDepenenciesPanel.setBorder(
				BorderFactory.createTitledBorder(getResString("IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES")));      
		mDepenenciesPanel.setLayout(new GridBagLayout());

		mPythonReqLbl = new JLabel();      
		mPythonReqLbl.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ"));	
		mPythonReqText = new JTextField();
		// Using 35 by 22 as minimum, preferred and current size keeps the yes/no and version boxes
		// small; the R-required field reuses prTextDim.
		Dimension prTextDim = new Dimension(35,22);
		mPythonReqText.setMinimumSize(prTextDim);
		mPythonReqText.setPreferredSize(prTextDim);
		mPythonReqText.setSize(prTextDim);
		mPythonReqLbl.setLabelFor(mPythonReqText);
		
		mPythonVersionLbl = new JLabel();      
		mPythonVersionLbl.setText(getResString("IDS_PYTHON_VERSION"));	
		mPythonVersionText = new JTextField();
		Dimension pvTextDim = new Dimension(35,22);
		mPythonVersionText.setMinimumSize(pvTextDim);
		mPythonVersionText.setPreferredSize(pvTextDim);
		mPythonVersionText.setSize(pvTextDim);
		mPythonVersionLbl.setLabelFor(mPythonVersionText);
		
		mRReqLbl = new JLabel();      
		mRReqLbl.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ"));	
		mRReqText = new JTextField();
		mRReqText.setMinimumSize(prTextDim);
		mRReqText.setPreferredSize(prTextDim);
		mRReqText.setSize(prTextDim);
		mRReqLbl.setLabelFor(mRReqText);
		
		mRPackagesLbl = new JLabel();      
		mRPackagesLbl.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS"));	
		mRPackagesText = new JTextField();
		mRPackagesLbl.setLabelFor(mRPackagesText);
		
		mPythonPackagesLbl = new JLabel();      
		mPythonPackagesLbl.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS"));	
		mPythonPackagesText = new JTextField();
		mPythonPackagesLbl.setLabelFor(mPythonPackagesText);
		
		mExtensionLb = new JLabel();      
		mExtensionLb.setText(getResString("IDS_LICENSE_AGREEMENT_EXTENSION_LIST_LABEL"));	
		mExtensionText = new JTextField();
		mExtensionLb.setLabelFor(mExtensionText);

	}


	/** 
	 * set all the JTextfield components and JTextarea components in the panel non-editable
	 *
	 * @param components
	 */	
	private void findJTextFieldComponents(Component[] components){
		// Walks the component tree depth first. JTextField and JTextArea are tested before the
		// generic Container case because both are containers too, so their internals are never
		// visited; a JScrollPane falls into the Container case, which is how the description area
		// inside it is reached.
		for (Component component : components){
			if (component instanceof JTextField){
				((JTextField)component).setEditable(false);
				// Headers are recognised by the names given in initVariables and take the
				// table-header colour; every other text field takes the panel colour, so read-only
				// values blend into the background. The null check covers fields created without a
				// name, such as the subpanel row fields.
				if ((component.getName() != null) && (component.getName().equals("mNameHeader") || component.getName().equals("mMenuLocationHeader")))
					component.setBackground(UIManager.getDefaults().getColor("TableHeader.background")); 
				else
					component.setBackground(UIManager.getDefaults().getColor("Panel.background")); 
			}
			else if (component instanceof JTextArea){
				((JTextArea)component).setEditable(false);
			}
			else if (component instanceof Container)
				findJTextFieldComponents(((Container)component).getComponents());
		}
	}   


	/**
	 * Sets up the Details panel.
	 * @return JPanel The details panel.
	 */   
	private JPanel setupDetailsPanel() {

		// ::::::::::::::::::::::::::::::::::
		// Details Panel layout
		// ::::::::::::::::::::::::::::::::::
		GridBagConstraints gbc = new GridBagConstraints();
		// Cloned before adding 5 to the bottom so the change stays in this copy; the one Insets
		// object is then handed to every constraint, which is fine because GridBagLayout copies
		// constraints when a component is added.
		Insets ctlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		ctlInsets.bottom += 5;

		// Row plan: 0 summary, 1 description, 2 author and date, 3 version and minimum product
		// version, 4 maximum product version, 5 links, 6 platforms, 7 buttons.
		int gridy = 0;
	    
		// Summary:  1 row / x 2
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = ctlInsets;    
		mDetailsPanel.add(mSummaryLbl, gbc);
	    
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		// REMAINDER stretches the field from column 1 to the last column of the row.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = ctlInsets;
		mDetailsPanel.add(mSummaryText, gbc);
	    
		gridy++;
   
		// Description: x 2	    
		mDescriptionLbl.setVerticalAlignment(SwingConstants.TOP);
		mDescriptionLbl.setHorizontalTextPosition(SwingConstants.LEFT);
		mDescriptionLbl.setRequestFocusEnabled(false);
		mDescriptionLbl.setVerticalTextPosition(SwingConstants.TOP);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = ctlInsets;  	  
		mDetailsPanel.add(mDescriptionLbl, gbc);

		mDescriptionText.setColumns(20);
		mDescriptionText.setRows(5);
		mDescScrollPane.setViewportView(mDescriptionText);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.BOTH;
		// weighty 0.1 is the only vertical weight among the details rows, so any extra height in
		// this section goes to the description's scroll pane.
		gbc.weightx = 0.5;
		gbc.weighty = 0.1;
		gbc.insets = ctlInsets;  	  
		mDetailsPanel.add(mDescScrollPane, gbc);  
	    
		gridy++;

		// Author:  1 row / x 4
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;      
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = ctlInsets;
		mDetailsPanel.add(mAuthorLbl, gbc);  
	    
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		// Author spans columns 1 to 3, leaving columns 4 and 5 empty before the date label at
		// column 6 and its field at column 7.
		gbc.gridwidth = 3;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.insets = ctlInsets;  	  
		mDetailsPanel.add(mAuthorText, gbc);
		// setExtensionBundle has already filled the author text by now, so this shows its start.
		mAuthorText.setCaretPosition(0);
	    
		// Release date lbl & text
		mReleaseDateLbl.setHorizontalAlignment(SwingConstants.RIGHT);
		gbc = new GridBagConstraints();
		gbc.gridx = 6;
		gbc.gridy = gridy;      
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor= GridBagConstraints.EAST;
		gbc.insets = ctlInsets;
		mDetailsPanel.add(mReleaseDateLbl, gbc);  
	    
		gbc = new GridBagConstraints();
		gbc.gridx = 7;
		gbc.gridy = gridy;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.5;
		gbc.insets = ctlInsets;  	  
		mDetailsPanel.add(mReleaseDateText, gbc);
	    
		gridy++;

		// Version:  1 row / x 3
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;      
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = ctlInsets;
		mDetailsPanel.add(mVersionLbl, gbc);  
	    
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 0.2;
		gbc.insets = ctlInsets;  	  
		mDetailsPanel.add(mVersionText, gbc);	    
	    
		// Expected Statistics version lbl & text
		mStatsVerLbl.setHorizontalAlignment(SwingConstants.RIGHT);
		mStatsVerLbl.setLabelFor(mStatsVerText);
		mStatsVerLbl.setHorizontalTextPosition(SwingConstants.RIGHT);
		gbc = new GridBagConstraints();
		gbc.gridx = 3;
		gbc.gridy = gridy;
		// The label spans columns 3 to 6 and is right-aligned so it sits against its field in
		// column 7; the maximum-version row below uses the same columns, so both fields line up.
		gbc.gridwidth = 4;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor= GridBagConstraints.EAST;
		gbc.insets = ctlInsets;
		mDetailsPanel.add(mStatsVerLbl, gbc);  
	    
		gbc = new GridBagConstraints();
		gbc.gridx = 7;
		gbc.gridy = gridy;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.5;
		gbc.insets = ctlInsets;  	  
		mDetailsPanel.add(mStatsVerText, gbc);
	    
		gridy++;

		// Max version lb2 & text2
		mStatsVerLb2.setHorizontalAlignment(SwingConstants.RIGHT);
		mStatsVerLb2.setLabelFor(mStatsVerText2);
		mStatsVerLb2.setHorizontalTextPosition(SwingConstants.RIGHT);
		gbc = new GridBagConstraints();
		gbc.gridx = 3;
		gbc.gridy = gridy;
		gbc.gridwidth = 4;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor= GridBagConstraints.EAST;
		gbc.insets = ctlInsets;
		mDetailsPanel.add(mStatsVerLb2, gbc);  
	    
		gbc = new GridBagConstraints();
		gbc.gridx = 7;
		gbc.gridy = gridy;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.5;
		gbc.insets = ctlInsets;  	  
		mDetailsPanel.add(mStatsVerText2, gbc);
	    
		gridy++;
	    
		// Links lbl & text
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;      
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = ctlInsets;
		mDetailsPanel.add(mLinksLbl, gbc);  
	    
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.insets = ctlInsets;  	  
		mDetailsPanel.add(mLinksText, gbc);
	    
		gridy++;
	    
		// Platforms lbl & text
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;      
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = ctlInsets;
		mDetailsPanel.add(mPlatLbl, gbc);  
	    
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.insets = ctlInsets;  	  
		mDetailsPanel.add(mPlatText, gbc);	    
	    
		gridy++;
	    
		// (View Terms of Use && View Read Me) buttons	    
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = ctlInsets;
		// Terms of use at the left from column 1 and read-me anchored east from column 5 share the
		// last row.
		mDetailsPanel.add(mViewTermsOfUseBtn, gbc);
	    
		gbc = new GridBagConstraints();
		gbc.gridx = 5;
		gbc.gridy = gridy;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = ctlInsets;
		mDetailsPanel.add(mViewReadmeBtn, gbc);    
	    
		// A blank spacer in column 2 with weightx 0.1 takes a share of spare width; its row is
		// fixed at 4, the maximum-version row, rather than taken from gridy.
		JLabel spacer = new JLabel();      
		spacer.setText(" ");    
		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = 4;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.1;
		gbc.insets = ctlInsets;
		mDetailsPanel.add(spacer, gbc); 
	   
		return mDetailsPanel;
	}

	/**
	 * Sets up the components panel.
	 * @return JPanel The components panel.
	 */   
	private JPanel setupComponentsPanel() {

		// ::::::::::::::::::::::::::::::::::
		// Components Panel layout
		// ::::::::::::::::::::::::::::::::::
		GridBagConstraints c = new GridBagConstraints();  

		// label
		Insets ctlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		// Row plan: 0 section label, 1 and 2 the name and location table, 3 the STATS-only
		// extension command line.
		ctlInsets.bottom += 5;
		c.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.NORTHWEST;
		c.weightx = 1.0;
		DialogUtil.addUsingGBL(mComponentsPanel, mCustomDialogLbl, c,
				0,0,GridBagConstraints.REMAINDER,1, anchor, ctlInsets);

		// subpanel - 2 rows spanning
		mComponentsSubPanel = setupComponentsSubPanel();
		c = new GridBagConstraints();  
		c.fill = GridBagConstraints.BOTH;
		// weighty 0.5 lets the table take the extra height inside this section.
		c.weighty = 0.5;
		DialogUtil.addUsingGBL(mComponentsPanel, mComponentsSubPanel, c,
				0,1,GridBagConstraints.REMAINDER,2, anchor, ctlInsets);

		// only applicable to Statistics
		if (ExtensionManageUtil.getInstance().getAppType() == AppType.STATS) {

			// ext cmds
			c = new GridBagConstraints();
			c.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(mComponentsPanel, mExtensionCmdsLbl, c,
					0,3,1,1, anchor, ctlInsets);
			c = new GridBagConstraints();  
			c.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(mComponentsPanel, mExtensionCmdsText, c,
					1,3,GridBagConstraints.REMAINDER,1, anchor, ctlInsets);
		}
		return mComponentsPanel;
	}

	/**
	 * Sets up the components subpanel (list of names and menu locations).
	 * @return JPanel The components subpanel
	 */   
	private JPanel setupComponentsSubPanel() {

		// Row 0 holds the two headers, so data rows start at 1.
		int nRow = 1;

		// :::::::::::::::::::::::::::::::::::::::::::::::
		// Components Subpanel layout
		// :::::::::::::::::::::::::::::::::::::::::::::::
		GridBagConstraints c = new GridBagConstraints(); 
		// Bottom and right insets of -1 make each cell overlap its right and lower neighbour by
		// one pixel, so adjacent field borders draw as single lines, like a table grid.
		Insets ctlInsets = new Insets(0,0,0,0);
		ctlInsets.bottom--;
		ctlInsets.right--;
		c.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.NORTHWEST;
		c.weightx = 0.3;
		DialogUtil.addUsingGBL(mComponentsSubPanel, mNameHeader, c,
				0,0,1,1, anchor, ctlInsets);
		c.weightx = 0.7;
		DialogUtil.addUsingGBL(mComponentsSubPanel, mMenuLocationHeader, c,
				1,0,1,1, anchor, ctlInsets);

		// dynamically set the name and menu location.
		int size;
		// Keys become the name column and values the location column.
		HashMap customDialogInfoMap = mExtensionBundleHelper.getCustomDialogInfoMap();

 		// A missing or empty map still gets one blank pair of fields, so the table never shows
 		// headers alone and setTabPolicy always has at least one pair.
 		if ((customDialogInfoMap==null ||  customDialogInfoMap.isEmpty())){
			// add one empty row
			JTextField tf_name;
			JTextField tf_menu;
			// Adding 6 below the last, here the only, row turns its -1 bottom inset into 5,
			// separating the table from what follows.
			ctlInsets.bottom +=6;
			tf_name = new JTextField("");
			tf_menu = new JTextField("");
			c.weightx = 0.3;
			DialogUtil.addUsingGBL(mComponentsSubPanel, tf_name, c,
					0,nRow,1,1, anchor, ctlInsets);
			c.weightx = 0.7;
			DialogUtil.addUsingGBL(mComponentsSubPanel, tf_menu, c,
					1,nRow,1,1, anchor, ctlInsets);
			mNameTextV.add(tf_name);
			mMenuLocationTextV.add(tf_menu);
		} else {
			// size counts entries visited and equals the map size only on the last pass, so only
			// the last row is added after the 6-pixel increase. With 3 entries: size goes 1 to 2,
			// then 2 to 3, and on the third pass it equals 3 and the inset grows; with 1 entry the
			// increase happens on the first pass.
			size=1;
			Iterator iter = customDialogInfoMap.entrySet().iterator();
			while(iter.hasNext()) {
				if (size == customDialogInfoMap.size())
					ctlInsets.bottom +=6;
				else
					size++; 

				// Rows follow the HashMap's iteration order, not sorted by name, and the value is
				// looked up again by the key's string form and cast to String.
				Map.Entry entry = (Map.Entry)iter.next();
				String key = entry.getKey().toString();

				// Custom Dialogs	      
				JTextField tf_name = new JTextField(key);
				JTextField tf_menu = new JTextField((String)customDialogInfoMap.get(key));
				c.weightx = 0.3;
				DialogUtil.addUsingGBL(mComponentsSubPanel, tf_name, c,
						0,nRow,1,1, anchor, ctlInsets);
				c.weightx = 0.7;
				DialogUtil.addUsingGBL(mComponentsSubPanel, tf_menu, c,
						1,nRow,1,1, anchor, ctlInsets);
				nRow++;
				mNameTextV.add(tf_name);
				mMenuLocationTextV.add(tf_menu);
			}
		}
		return mComponentsSubPanel;	
	}
	

	/**
	 * Sets up the Dependencies panel.
	 * @return JPanel The Dependencies panel.
	 */   
	private JPanel setupDependenciesPanel() {

		// Row 0 (Python required and version) and rows 3 and 4 (Python modules and extension list)
		// are added only for STATS; the R rows 1 and 2 are added for every application type.
		GridBagConstraints c = new GridBagConstraints();      
		Insets ctlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		ctlInsets.bottom += 5;      
		int anchor = GridBagConstraints.NORTHWEST;

		if (ExtensionManageUtil.getInstance().getAppType() == AppType.STATS) {      
			// ::::::::::::::::::::::::::::::::::
			// Dependencies Panel layout: row 1
			// ::::::::::::::::::::::::::::::::::

			// python required lb
			c.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(mDepenenciesPanel, mPythonReqLbl, c,
					0,0,1,1, anchor, ctlInsets);

			// python required: yes or no
			DialogUtil.addUsingGBL(mDepenenciesPanel, mPythonReqText, c,
					1,0,1,1, anchor, ctlInsets);

			//python version lb
			DialogUtil.addUsingGBL(mDepenenciesPanel, mPythonVersionLbl, c,
					2,0,1,1, anchor, ctlInsets);

			//python version text
			DialogUtil.addUsingGBL(mDepenenciesPanel, mPythonVersionText, c,
					3,0,1,1, anchor, ctlInsets);
		}      

		// row 2
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mDepenenciesPanel, mRReqLbl, c,
				0,1,1,1, anchor, ctlInsets);
		
		DialogUtil.addUsingGBL(mDepenenciesPanel, mRReqText, c,
				1,1,1,1, anchor, ctlInsets);

		// row 3
		DialogUtil.addUsingGBL(mDepenenciesPanel, mRPackagesLbl, c,
				0,2,1,1, anchor, ctlInsets);		

		c.fill = GridBagConstraints.HORIZONTAL;		
		c.weightx = 0.5;
		DialogUtil.addUsingGBL(mDepenenciesPanel, mRPackagesText, c,
				1,2,GridBagConstraints.REMAINDER,1, anchor, ctlInsets);

		if (ExtensionManageUtil.getInstance().getAppType() == AppType.STATS) {      
			// row 4
			c.weightx = 0.0;
			DialogUtil.addUsingGBL(mDepenenciesPanel, mPythonPackagesLbl, c,
					0,3,1,1, anchor, ctlInsets);		

			c.fill = GridBagConstraints.HORIZONTAL;		
			c.weightx = 0.5;
			DialogUtil.addUsingGBL(mDepenenciesPanel, mPythonPackagesText, c,
					1,3,GridBagConstraints.REMAINDER,1, anchor, ctlInsets);

			c.weightx = 0.0;
			DialogUtil.addUsingGBL(mDepenenciesPanel, mExtensionLb, c,
					0,4,1,1, anchor, ctlInsets);		

			c.fill = GridBagConstraints.HORIZONTAL;		
			c.weightx = 0.5;
			DialogUtil.addUsingGBL(mDepenenciesPanel, mExtensionText, c,
					1,4,GridBagConstraints.REMAINDER,1, anchor, ctlInsets);
		}

		return mDepenenciesPanel;
	}   

	/**
	 * Creates the main panel (which is inside the base dialog's viewpanel)
	 * and populates it with its sub panels.
	 * @param viewPanel the base dialog's viewpanel
	 */	
	private void setupMainPanel(JPanel viewPanel) {

		// Stacks the three sections in column 0: details at row 0 with both weights 1 and fill
		// BOTH takes all extra space when the dialog grows, while components at row 1 and
		// dependencies at row 2 only stretch horizontally.
		mMainPanel = new JPanel();
		mMainPanel.setFocusable(true);
		mMainPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets ctlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		ctlInsets.bottom += 5;    
		int anchor = GridBagConstraints.NORTHWEST;

		// ::::::::::::::::::::::::::::::::::
		// Details Panel: 
		// ::::::::::::::::::::::::::::::::::
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.NORTHWEST;		    
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;	  	        
		mDetailsPanel = setupDetailsPanel(); 
		DialogUtil.addUsingGBL(mMainPanel, mDetailsPanel, gbc,
				0,0,1,1, anchor, ctlInsets);	

		// ::::::::::::::::::::::::::::::::::
		// Components Panel: 
		// ::::::::::::::::::::::::::::::::::
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.NORTHWEST;		    
		mComponentsPanel = setupComponentsPanel(); 
		DialogUtil.addUsingGBL(mMainPanel, mComponentsPanel, gbc,
				0,1,1,1, anchor, ctlInsets);	

		// ::::::::::::::::::::::::::::::::::
		// Dependencies Panel: 
		// ::::::::::::::::::::::::::::::::::
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.NORTHWEST;		    
		mDepenenciesPanel = setupDependenciesPanel(); 
		DialogUtil.addUsingGBL(mMainPanel, mDepenenciesPanel, gbc,
				0,2,1,1, anchor, ctlInsets);   

		// Set all JtextField components to non-editable
		findJTextFieldComponents(mDetailsPanel.getComponents());
		findJTextFieldComponents(mComponentsPanel.getComponents());
		findJTextFieldComponents(mDepenenciesPanel.getComponents());

		// ::::::::::::::::::::::::::::::::::
		// Place Main panel into view panel
		// ::::::::::::::::::::::::::::::::::	    
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;	  	
		gbc.fill = GridBagConstraints.BOTH;
		Insets noInsets = new Insets(0,0,0,0);		
		DialogUtil.addUsingGBL(viewPanel, mMainPanel, gbc,
				0,0,1,1, GridBagConstraints.FIRST_LINE_START, noInsets);
	}
	
	/**
	 * Sets the values in the UI from the set bundle to display in dialog 
	 */	
	private void setExtensionBundle(){
	   
	    // Details panel
	    mSummaryText.setText(mExtensionBundleHelper.getSummary());
	    
	    // Moving the caret to 0 after setText makes a long value show from its start instead of
	    // its end.
	    mSummaryText.setCaretPosition(0);
	    
	    mDescriptionText.setText(mExtensionBundleHelper.getDescription());	    
	    mDescriptionText.setCaretPosition(0);
	    // The description's accessible name is the label's accessible name followed directly by
	    // the full description text, so assistive technology reads both together.
	    String descLbl = mDescriptionLbl.getAccessibleContext().getAccessibleName();
	    mDescriptionText.getAccessibleContext().setAccessibleName(descLbl + mExtensionBundleHelper.getDescription());
	    
	    mAuthorText.setText(mExtensionBundleHelper.getAuthor());     
	    
	    mReleaseDateText.setText(mExtensionBundleHelper.getReleaseDate());
	    mVersionText.setText(mExtensionBundleHelper.getVersion());  
	    mStatsVerText.setText(mExtensionBundleHelper.getProductVersion());    
	    mStatsVerText2.setText(mExtensionBundleHelper.getMaximumProductVersion());   
	    mLinksText.setText(mExtensionBundleHelper.getLinks());  
	    mLinksText.setCaretPosition(0);
	    
	    // Joins platforms with commas and no spaces; a comma is added once the builder holds more
	    // than one character. For win and mac: win is appended (length 3), then 3 > 1 adds the
	    // comma, giving win,mac. A null set leaves the field empty.
	    Set<String> pltSet = mExtensionBundleHelper.getPlatformSet();
	    if (pltSet != null){
	    	// comma-separated list of platforms
	    	StringBuilder sb = new StringBuilder();
		    for (String pltStr : pltSet){       
		    	if (sb.length() > 1) {
		    		sb.append(',');
		    	}	    	
		    	sb.append(pltStr);
		    }
	    	    
		    mPlatText.setText(sb.toString());
	    }
	    mPlatText.setCaretPosition(0);
	    
	    // Components panel
	    Vector nameV = mExtensionBundleHelper.getExtensionCommands();
	    if (nameV != null){
	    	// comma-separated list of extension commands
	    	StringBuilder sb = new StringBuilder();
		    for (Object optionObject : nameV ){       
		    	if (sb.length() > 1) {
		    		sb.append(',');
		    	}	    	
		    	sb.append((String) optionObject);
		    }
		    
		    mExtensionCmdsText.setText(sb.toString());
	    }
	    
		// An IOException while checking leaves the button disabled, as set in initVariables, and
		// is not reported.
		try {
			if (mExtensionBundleHelper.hasReadMeFile())
				mViewReadmeBtn.setEnabled(true);
		}catch(IOException e1){}

		try {   
		    if (mExtensionBundleHelper.hasLicenseFile())
		    	mViewTermsOfUseBtn.setEnabled(true);
		}catch(IOException x1){}
	   	    
	    // Dependencies Panel
	    mPythonReqText.setText((mExtensionBundleHelper.requiresPython())? getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES") : getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO"));
	    
	    // Python values are written for every application type, though their fields are laid out
	    // only for STATS.
	    mPythonPackagesText.setText(mExtensionBundleHelper.getPythonPackages());
	    
	    // R requirement is shown as the localized yes or no string, like the Python one.
	    mRReqText.setText((mExtensionBundleHelper.requiresR())? getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES") : getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO"));
	    mRPackagesText.setText(mExtensionBundleHelper.getRPackages());
	}
		  
	/*
	 * The action that is performed when the user presses the View Read Me button.
	 */	
	private class ViewReadMeAction extends AbstractAction {
		
		/**
		 * This NAME becomes the read-me button's visible text when the action is installed,
		 * replacing the text set just before setAction.
		 */
		ViewReadMeAction() {
			super();
			putValue(Action.NAME, getResString("IDS_VIEW_README"));
		}

		public void actionPerformed(ActionEvent e) {
			showBundlesReadMeFile();
		}
	}
	
	/**
	 * view the Readme file of the extension bundle.
	 */   
	public void showBundlesReadMeFile() {
		// The read-me dialog is created before the file is read; if reading throws IOException the
		// dialog is never shown and the method returns quietly.
		ExtensionReadmeDialog dlg = new ExtensionReadmeDialog(ExtensionDetailsDialog.this);
        
		String fileContents;
		try {
			fileContents = mExtensionBundleHelper.getReadMeFileContents();
		    dlg.setReadMeContents(fileContents);   
			dlg.setVisible(true);
		} catch (IOException e) {
			// File not found, just return without showing the dialog
		} 
	} 	
  
	/*
	 * The action that is performed when the user presses the View License button.
	 */	
	private class ViewTermsOfUseAction extends AbstractAction {
		
		ViewTermsOfUseAction() {
			super();
			putValue(Action.NAME, getResString("IDS_VIEW_LICENSE"));
		}

		public void actionPerformed(ActionEvent e) {
			showDWTermsOfUseDlg();
		}
	}  
  
	/**
	 * shows Terms of Use dialog for the extension bundle.
	 */
	public void showDWTermsOfUseDlg(){
		String fileContents;
		try {
			// The license is read first, so an IOException skips creating the dialog entirely.
			fileContents = mExtensionBundleHelper.getLicenseFileContents();			
			final ExtensionTermsOfUseDlg dlg = new ExtensionTermsOfUseDlg(ExtensionDetailsDialog.this, fileContents); 
			
			// sets the vertical scrollbar at the top 
			Runnable doScrollRun = new Runnable() {
				public void run() {
					try {						
						do {
							Thread.sleep(100);
						} while (!dlg.isVisible());

						dlg.scrollToTop();
					} 
					catch (InterruptedException e) {				
					}
				}   		    		    					   
			};	    	
			SwingUtilities.invokeLater(doScrollRun);	
			dlg.setVisible(true);
		}catch(IOException e) {
			// File not found, just return without showing the dialog
		}
	} 
}
