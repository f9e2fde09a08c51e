/*
 * Builds the first page of a restructure wizard, which offers three radio-button options and
 * routes the wizard from the one that is chosen. init creates the buttons through initVars, lays
 * out a header, a separator, a body and another separator in a single column, then builds the
 * focus policy that aboutToShowPanel installs each time the page appears. getNextPage maps the
 * first two options to named pages; the third opens a TransposeDlg instead and yields null. The
 * button fields are shared by layout, focus order and routing, so init must run before the getters
 * or getNextPage are called.
 */
package com.qualara.java_client.ui.dialogs.base.data.restructure;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.data.TransposeDlg;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

public class WelcomePage extends AbstractWizardPage {

	/**
	 * Action keys handed to the three ToggleButtonAction instances in initVars, one per radio
	 * button.
	 */
	private static final String IDS_REST_WEL_VAR2CASES_RADIO = "IDS_REST_WEL_VAR2CASES_RADIO"; //$NON-NLS-1$
	private static final String IDS_REST_WEL_CASES2VAR_RADIO = "IDS_REST_WEL_CASES2VAR_RADIO"; //$NON-NLS-1$
	private static final String IDS_REST_WEL_TRASPOSE_RADIO  = "IDS_REST_WEL_TRASPOSE_RADIO";  //$NON-NLS-1$
	
    /**
     * Created in initVars and null until init runs.
     */
    private JRadioButton mRestSelV2CRadio;
    private JRadioButton mRestSelC2VRadio;
    private JRadioButton mTransDataRadio;
    /**
     * Built at the end of init from the wizard's tab traversal for the radio group, and installed
     * on the dialog in aboutToShowPanel.
     */
    private DialogFocusTraversalPolicy mPolicy;
    
	/**
	 * Registers the page under the name "WelcomePage" with a title read from the parent's
	 * resources; no controls are created until init.
	 */
	public WelcomePage(BaseWizardDialog parent) {
        super("WelcomePage", parent.getResString("IDS_REST_WEL_TITLE"), parent, true); //$NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
    }
    
    /**
     * Selection state of each option, readable only after init has created the buttons.
     */
    public boolean isRestSelC2VRadioSeleted() {
    	return mRestSelC2VRadio.isSelected();
    }

    public boolean isRestSelV2CRadioSelected() {
    	return mRestSelV2CRadio.isSelected();
    }
    
    public boolean isTransDataRadioSelected() {
    	return mTransDataRadio.isSelected();
    }
    
    @Override
	public void init() {
    	
    	// Must come first, because both layout methods and setTabTraversalOrder place or group the
    	// radio buttons this call creates.
    	initVars();
    	
		GridBagConstraints gbc = new GridBagConstraints();
		int control_orientation = GridBagConstraints.LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		int cgap = DialogUtil.getComponentGroupGap();
		// Top is 0 for the header row only; every later row sets it to cgap.
		Insets gui_insets = new Insets(0, cgap, cgap, cgap);
		
		JPanel welHdrPanel = setupPageHeader();
		DialogUtil.normalizeLabelWidths(welHdrPanel);
		// The page uses rows 0 to 3 of one column: header, separator, body, separator.
		DialogUtil.addUsingGBL(mWizardPage, welHdrPanel, gbc, 0, 0, 1, 1, control_orientation, gui_insets);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gui_insets.top = cgap;
		
		JSeparator topSep = new JSeparator();
		
		DialogUtil.addUsingGBL(mWizardPage, topSep, gbc, 0, 1, 1, 1, control_orientation, gui_insets);
		
		JPanel welBodyPanel = setupPageBody();
		DialogUtil.normalizeLabelWidths(welBodyPanel);
		
		// Only the body row gets vertical weight, so extra height goes to it while the header and
		// both separators keep weighty 0.0.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(mWizardPage, welBodyPanel, gbc, 0, 2, 1, 1, control_orientation, gui_insets);

		JSeparator botSep = new JSeparator();
		
		gbc.weighty = 0.0;
		gui_insets.top = cgap;
		DialogUtil.addUsingGBL(mWizardPage, botSep, gbc, 0, 3, 1, 1, control_orientation, gui_insets);
		
		setTabTraversalOrder();
		
		
    }

	/**
	 * With the default selection from initVars this returns "V2CVariableGroups". If neither
	 * restructure option is selected, it opens a TransposeDlg on the wizard's parent frame as a
	 * side effect and returns null.
	 */
	@Override
	public String getNextPage() {
		String nextPage = null;

		if( mRestSelV2CRadio.isSelected() == true  ) {
			nextPage = "V2CVariableGroups"; //$NON-NLS-1$
		} else if( mRestSelC2VRadio.isSelected() == true ) {
			nextPage = "C2VSelectVarPage"; //$NON-NLS-1$
		} else {
			
			// The cast throws ClassCastException if this page is hosted by a BaseWizardDialog that
			// is not a RestructureDataWizDlg.
			RestructureDataWizDlg parent = (RestructureDataWizDlg) mWizardDialog;
			new TransposeDlg(parent.getParentFrame()).setVisible(true);						  
			
		}

		return nextPage;
	}

	/**
	 * The page reports a next page unconditionally, even when the transpose option is chosen and
	 * getNextPage returns null.
	 */
	@Override
	public boolean isLastPage() {
		return false;
	}

	@Override
    public boolean hasNextPage() {
		return true;
	} 

	@Override
	public String getDialogHelpID() {
		return "idh_rdwiz_welcome"; //$NON-NLS-1$
	}

    /**
     * Puts this page's focus policy on the dialog each time the page is shown, then moves focus
     * into the window and onto the first radio button.
     */
    @Override
    protected void aboutToShowPanel() {
        super.aboutToShowPanel();
        
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
        mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
        mRestSelV2CRadio.requestFocus();
    }
    
	private void setTabTraversalOrder() {
		// The three buttons are wrapped in a new group, separate from the one built in initVars,
		// and passed as a single scheme to getTabTraversal.
		Vector schemes = new Vector();
		
		SpssButtonGroup varSelection = new SpssButtonGroup();
		varSelection.add(mRestSelV2CRadio);
		varSelection.add(mRestSelC2VRadio);
		varSelection.add(mTransDataRadio);
		schemes.addElement(varSelection);

		Vector tabOrder = ((RestructureDataWizDlg)mWizardDialog).getTabTraversal(schemes);
		mPolicy = new DialogFocusTraversalPolicy(tabOrder, false);
	}

	/**
	 * Row 0 holds a bold 18-point title spanning two columns, row 1 a wrapped description, and row
	 * 2 an info icon in column 0 beside a second wrapped text in column 1.
	 */
	private JPanel setupPageHeader() {
		JPanel welHdrPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int control_orientation = GridBagConstraints.LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int cgap = DialogUtil.getComponentGroupGap();
		int groupMargin = DialogUtil.getGroupBoxInnerMargin();
	
		Insets gui_insets = new Insets(groupMargin, cgap, 0, cgap);
		
		JLabel hdr = new JLabel(mWizardDialog.getResString("IDS_REST_WEL_HEAD1")); //$NON-NLS-1$
		hdr.setFont(hdr.getFont().deriveFont(Font.BOLD, 18.0f));
		
		DialogUtil.addUsingGBL(welHdrPanel, hdr, gbc, 0, 0, 2, 1, control_orientation, gui_insets);

		JTextArea hdr2 = new JTextArea(mWizardDialog.getResString("IDS_REST_WEL_HEAD2")); //$NON-NLS-1$

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The text area is borderless, transparent and unfocusable, so it reads as a wrapping
		// label and is skipped by Tab.
		hdr2.setLineWrap(true);
		hdr2.setWrapStyleWord(true);

		hdr2.setBorder(null);
		hdr2.setOpaque(false);
		hdr2.setFocusable(false);
 
		DialogUtil.addUsingGBL(welHdrPanel, hdr2, gbc, 0, 1, 2, 1, control_orientation, gui_insets);

		// The icon's file name is read from the common dialog bundle for the current locale and
		// appended to the common image folder path.
		ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		URL url = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
				+ ResUtil.getString(resBundle, "IDS_INFO_DOT_IMAGE")); //$NON-NLS-1$

		ImageIcon diamond = new ImageIcon(url);
		JLabel dot = new JLabel(diamond);
		gbc.weighty = 1.0;
		// Zero horizontal weight keeps the icon column at its natural width, so the text beside it
		// takes the spare width.
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(welHdrPanel, dot, gbc, 0, 2, 1, 1, control_orientation, gui_insets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		JTextArea hdr3 = new JTextArea(mWizardDialog.getResString("IDS_REST_WEL_HEAD3")); //$NON-NLS-1$
		hdr3.setLineWrap(true);
		hdr3.setWrapStyleWord(true);
		
		hdr3.setBorder(null);
		hdr3.setOpaque(false);
		hdr3.setFocusable(false);
		DialogUtil.addUsingGBL(welHdrPanel, hdr3, gbc, 1, 2, 1, 1, control_orientation, gui_insets);
		return welHdrPanel;
	}

	/**
	 * Creates the three radio buttons, each driven by an action whose handler sets the wizard
	 * buttons. Both restructure options enable Next and disable Finish; the transpose option
	 * disables Next and enables Finish.
	 */
	private void initVars() {
    	
    	SpssButtonGroup varSelGrp = new SpssButtonGroup();
    	
    	ToggleButtonAction varToCaseAction = new ToggleButtonAction(mWizardDialog, IDS_REST_WEL_VAR2CASES_RADIO) {
    		
			@Override
			public void actionPerformed(ActionEvent e) {
				mWizardDialog.enableNext(true);
				mWizardDialog.enableFinish(false);
			}
			
    	};	
    	mRestSelV2CRadio = new JRadioButton(varToCaseAction);
    	varSelGrp.add(mRestSelV2CRadio);

    	ToggleButtonAction caseToVarAction = new ToggleButtonAction(mWizardDialog, IDS_REST_WEL_CASES2VAR_RADIO) {

			@Override
			public void actionPerformed(ActionEvent e) {
				mWizardDialog.enableNext(true);
				mWizardDialog.enableFinish(false);
			}
    		
    	};
    	mRestSelC2VRadio = new JRadioButton(caseToVarAction);
    	varSelGrp.add(mRestSelC2VRadio);
    	
    	ToggleButtonAction transData	 = new ToggleButtonAction(mWizardDialog, IDS_REST_WEL_TRASPOSE_RADIO) {
    		
			@Override
			public void actionPerformed(ActionEvent e) {
				mWizardDialog.enableNext(false);
				mWizardDialog.enableFinish(true);
			}
			
    	};	
    	mTransDataRadio = new JRadioButton(transData);
    	varSelGrp.add(mTransDataRadio);
    	
    	// JRadioButton.setSelected fires no ActionEvent, so this default choice does not run its
    	// handler, and Next/Finish keep whatever state the dialog already had.
    	mRestSelV2CRadio.setSelected(true);
	
    }

	/**
	 * Column 1 holds an intro label in row 0, then each radio button with its wrapped description
	 * below it (rows 1 to 6). Column 0 holds three diagrams spanning the rows of their option:
	 * rows 0–2, 3–4 and 5–6.
	 */
	private JPanel setupPageBody() {
		JPanel welBodyPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int control_orientation = GridBagConstraints.LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int cgap = DialogUtil.getComponentGroupGap();
        Insets controlMargins = DialogUtil.getStandardControlInsets();
		// The intro label is indented by cgap, the radio buttons by 2*cgap and their descriptions
		// by 4*cgap, so each text hangs under its button. With cgap 6 the left insets are 6, 12
		// and 24.
		Insets gui_insets = new Insets(2 * cgap, cgap, 2*controlMargins.bottom, cgap);

		JLabel lab1 = new JLabel(mWizardDialog.getResString("IDS_REST_WEL_BODY1")); //$NON-NLS-1$
		DialogUtil.addUsingGBL(welBodyPanel, lab1, gbc, 1, 0, 1, 1, control_orientation, gui_insets);
		
		gbc.weightx = 1.0;
		gui_insets.left = 2 * cgap;
		gui_insets.top = 0;
		DialogUtil.addUsingGBL(welBodyPanel, mRestSelV2CRadio, gbc, 1, 1, 1, 1, control_orientation, gui_insets);

		gui_insets.left = 4 * cgap;
		gui_insets.top = 0;   
		JTextArea restVarToCaseRadioText = new JTextArea(mWizardDialog.getResString("IDS_REST_WEL_VAR2CASES_TEXT")); //$NON-NLS-1$
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// Description areas get vertical weight and BOTH fill, so wrapped text can grow taller
		// when the body has spare height.
		restVarToCaseRadioText.setLineWrap(true);
		restVarToCaseRadioText.setWrapStyleWord(true);

		restVarToCaseRadioText.setBorder(null);
		restVarToCaseRadioText.setOpaque(false);
		restVarToCaseRadioText.setFocusable(false);
		DialogUtil.addUsingGBL(welBodyPanel, restVarToCaseRadioText, gbc, 1, 2, 1, 1, control_orientation, gui_insets);

		gbc.weightx = 1.0;
		gui_insets.left = 2 * cgap;
		DialogUtil.addUsingGBL(welBodyPanel, mRestSelC2VRadio, gbc, 1, 3, 1, 1, control_orientation, gui_insets);

		gui_insets.left = 4 * cgap;
		JTextArea restCaseToVarRadioText = new JTextArea(mWizardDialog.getResString("IDS_REST_WEL_CASES2VAR_TEXT")); //$NON-NLS-1$
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		restCaseToVarRadioText.setLineWrap(true);
		restCaseToVarRadioText.setWrapStyleWord(true);

		restCaseToVarRadioText.setBorder(null);
		restCaseToVarRadioText.setOpaque(false);
		restCaseToVarRadioText.setFocusable(false);
		DialogUtil.addUsingGBL(welBodyPanel, restCaseToVarRadioText, gbc, 1, 4, 1, 1, control_orientation, gui_insets);
		
		// The transpose button's row gets no vertical weight; the text below it gets weight again.
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gui_insets.left = 2*cgap;
		gui_insets.top = 0;   
		DialogUtil.addUsingGBL(welBodyPanel, mTransDataRadio, gbc, 1, 5, 1, 1, control_orientation, gui_insets);

		gbc.weighty = 1.0;
		gui_insets.left = 4 * cgap;
		JTextArea restTransDataRadioText = new JTextArea(
				mWizardDialog.getResString("IDS_REST_WEL_TRASPOSE_TEXT")); //$NON-NLS-1$
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		restTransDataRadioText.setLineWrap(true);
		restTransDataRadioText.setWrapStyleWord(true);

		restTransDataRadioText.setBorder(null);
		restTransDataRadioText.setOpaque(false);
		restTransDataRadioText.setFocusable(false);
		DialogUtil.addUsingGBL(welBodyPanel, restTransDataRadioText, gbc, 1, 6, 1, 1, control_orientation, gui_insets);

		// add image for VarToCase
		ImageIcon v2cDiag = new ImageIcon(
				mWizardDialog.getResImageURL("IDS_RESTDATA_WEL_V2C_IMAGE")); //$NON-NLS-1$
		JLabel vtc = new JLabel(v2cDiag);
		// The diagrams reuse the shared insets with left reset to cgap. Top is still 0 from the
		// transpose button row until the transpose diagram, which gets 2*controlMargins.bottom.
		gui_insets.left = cgap;
		
		gbc.weightx = 0.0;
		// Spans three rows so the diagram sits beside the intro label, the first button and its
		// description.
		DialogUtil.addUsingGBL(welBodyPanel, vtc, gbc, 0, 0, 1, 3, control_orientation, gui_insets);

		gui_insets.left = cgap;
		ImageIcon c2vDiag = new ImageIcon(
				mWizardDialog.getResImageURL("IDS_RESTDATA_WEL_C2V_IMAGE")); //$NON-NLS-1$
		JLabel ctv = new JLabel(c2vDiag);
		gbc.weightx = 0.0;
		// Spans the second button and its description, rows 3 and 4.
		DialogUtil.addUsingGBL(welBodyPanel, ctv, gbc, 0, 3, 1, 2, control_orientation, gui_insets);
		
		gui_insets.left = cgap;
		gui_insets.top = 2*controlMargins.bottom;
		ImageIcon transposeDiag = new ImageIcon(mWizardDialog.getResImageURL("IDS_RESTDATA_WEL_TRANS_IMAGE")); //$NON-NLS-1$
		
		gbc.weighty = 1.0;
		gbc.weightx = 0.0;
		// Spans rows 5 and 6, beside the transpose button and its description.
		DialogUtil.addUsingGBL(welBodyPanel, new JLabel(transposeDiag), gbc, 0, 5, 1, 2, control_orientation, gui_insets);

		return welBodyPanel;
	}

}
