/*
 * Builds the final page of the STEM wizard, where the user chooses between running the model and
 * pasting it and sees a preview of the map from the geographic relationship page. init must run
 * first: it creates the widgets through initVars, lays them out down a single GridBag column, and
 * then builds the focus policy that aboutToShowPanel installs. Each time the page is shown, it
 * asks the geo relationship page for a fresh image no larger than mImageSize and puts it in the
 * preview canvas. Going back tells the STP settings page to keep its settings unless GSAR is
 * selected on step one.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.direct_marketing.AbstractDialogStateWizardPage;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;

/**
 * STEMFinishPage is the last page of the STEM Wizard dialog, where user click finish
 * and create a new map. 
 *
 */
public class STEMFinishPage extends AbstractDialogStateWizardPage {
    
    /**
     * Size requested for the preview image and given to the image panel as its minimum and
     * preferred size; the canvas and MapImagePanel are sized from
     * STEMGeoRelationshipPage.mImageSize instead.
     */
    static final Dimension mImageSize = new Dimension(500, 300);

    /**
     * Resource keys handed to ToggleButtonAction to label the two radio buttons.
     */
    private static final String IDS_RUN_RADIO = "IDS_STEM_FINISH_RUN_RADIO";
    private static final String IDS_PASTE_RADIO = "IDS_STEM_FINISH_PASTE_RADIO";

    // UI variables
    private JLabel mPreviewLabel;
    private MapImagePanel mImagePanel;
    private STEMPreviewCanvas mCanvas;
    private JRadioButton mRunModelRadio;
    private JRadioButton mPasteRadio;
    
    /**
     * Built at the end of init and installed on the dialog in aboutToShowPanel, so it stays null
     * until init has run.
     */
    private DialogFocusTraversalPolicy mPolicy;
    
    /**
     * Constructor
     * 
     * @param dialog
     */
    public STEMFinishPage(BaseWizardDialog dialog) {
    	super("STEMFinishPage", dialog.getResString("IDS_STEM_FINISH_TITLE"), dialog, true);
    }
    
    /**
     * Both hooks are empty, so the radio selection comes only from initVars, which selects run.
     */
    @Override
	protected void loadDialogState() {
	}

	@Override
	protected void saveDialogState() {
	}

	@Override
	public boolean validateOnBack() {
        // Back navigation is never blocked; the only side effect is the keep-settings flag, set
        // only when GSAR is not selected.
        if (!(((STEMWizardDlg) mWizardDialog).getStepOnePage().isGSARSelected())) {
            ((STEMWizardDlg) mWizardDialog).getSTPSettingsPage().setKeepSettings(true);
        }
		return true;
	}

    /**
     * Return the paste radio button selection.
     * 
     * @return True if paste button is checked
     */
    public boolean isPasteRadioSelected() {
        return mPasteRadio.isSelected();
    }
    
    /**
     * Return radio button selection
     * 
     * @return True if model button is checked
     */
    public boolean isModelRadioSelected(){
    	return mRunModelRadio.isSelected();
    }

    @Override
    public void init() {
        
    	// Must come first, because every row below adds a component that initVars creates.
    	initVars();
        
        // One constraints object and one Insets are reused for every row, so each row resets
        // weight, fill and insets before it is added.
        GridBagConstraints con = new GridBagConstraints();
        con.weightx = 1.0;
        con.weighty = 0.0;
        con.fill = GridBagConstraints.BOTH;
        
        int cGap = DialogUtil.getComponentGroupGap();
        int space = DialogUtil.getGroupBoxInnerMargin();
        Insets compInsets = new Insets(0, space, space, space);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        JPanel headerPanel = setupPageHeader();
        // setupPageHeader returns a panel with no children, so this branch is skipped and rows 0
        // and 1 stay empty.
        if (headerPanel.getComponentCount() > 0) {
            DialogUtil.normalizeLabelWidths(headerPanel);
            DialogUtil.addUsingGBL(mWizardPage, headerPanel, con, 0, 0, 1, 1, anchor, compInsets);

            con.fill = GridBagConstraints.HORIZONTAL;
            compInsets.top = cGap;
            JSeparator topSep = new JSeparator();
            DialogUtil.addUsingGBL(mWizardPage, topSep, con, 0, 1, 1, 1, anchor, compInsets);
        }
        
        con.weighty = 0.0;
        con.weightx = 0.0;        
        con.fill = GridBagConstraints.NONE;

        // The preview label is indented by six inner margins; for example, a margin of 6 gives a
        // left inset of 36.
        compInsets.set(space, space * 6, 2, space);
        DialogUtil.addUsingGBL(mWizardPage, mPreviewLabel, con, 0, 2, 1, 1, anchor, compInsets);

        con.weightx = 0.0; 
        con.weighty = 1.0;        
        con.fill = GridBagConstraints.BOTH;

        compInsets.set(space, 0, space, space);
        // The canvas is never added to mWizardPage itself; it was handed to mImagePanel in
        // initVars.
        mCanvas.setPreferredSize(STEMGeoRelationshipPage.mImageSize); 
        mCanvas.setMinimumSize(STEMGeoRelationshipPage.mImageSize);
        
        con.weightx = 0.0; 
        con.weighty = 0.0;        
        con.fill = GridBagConstraints.NONE;
        
        // A new Dimension, so the shared static mImageSize object is not handed to the panel.
        Dimension imageSize = new Dimension(mImageSize.width, mImageSize.height);
        mImagePanel.setMinimumSize(imageSize);
        mImagePanel.setPreferredSize(imageSize);
        
        compInsets.set(0, space * 2, space * 2, space);
        DialogUtil.addUsingGBL(mWizardPage, mImagePanel, con, 0, 3, 1, 1, anchor, compInsets);

        con.weightx = 0.0; 
        con.weighty = 0.0;

        compInsets.set(space, space * 2, space, space);
        con.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mWizardPage, mRunModelRadio, con, 0, 4, 1, 1, anchor, compInsets);

        con.weightx = 0.0; 
        con.weighty = 0.0;        
        con.fill = GridBagConstraints.NONE;
        
        DialogUtil.addUsingGBL(mWizardPage, mPasteRadio, con, 0, 5, 1, 1, anchor, compInsets);

        // Giving the bottom separator all the vertical weight, anchored at PAGE_END, pushes it to
        // the bottom and keeps the rows above packed at the top.
        con.weighty = 1.0;
        con.fill = GridBagConstraints.HORIZONTAL;           

        compInsets.top = cGap;
        JSeparator pageButtomSep = new JSeparator();
        DialogUtil.addUsingGBL(mWizardPage, pageButtomSep, con, 0, 6, 1, 1, GridBagConstraints.PAGE_END, compInsets);
 
        // Must follow initVars, because the order lists the radio buttons it creates.
        setTabTraversalOrder();
    }
    
    public String getDialogHelpID() {
        return "idh_stem_finish";
    }

    public boolean validate() {
    	// Always equal to super.validate(); the page adds no checks of its own.
    	return true & super.validate();
    }
    
    /**
     * Returns the same value as isPasteRadioSelected.
     */
    boolean isPasteSelected() {
    	return mPasteRadio.isSelected();
    }

    /**
     * This is the last page, so there is no next page.
     */
    public String getNextPage() {
        return null;
    }

    public boolean isLastPage() {
        return true;
    }

    public boolean hasNextPage() {
        return false;
    }
    
    /**
     * focus event for the page is being shown. 
     */
    protected void aboutToShowPanel() {
    	super.aboutToShowPanel();
        // Relies on mPolicy from init, so showing the page before init would fail here.
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
        mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
        
        // The preview is refreshed only when a map exists and the image is not null; otherwise the
        // canvas keeps its previous image, which is the null it was created with until the first
        // refresh.
        if (((STEMWizardDlg) mWizardDialog).getGeoRelationPage().hasMap()) {
        	BufferedImage image = ((STEMWizardDlg) mWizardDialog).getGeoRelationPage().getAllImage(mImageSize.width, mImageSize.height);
        	if (image != null) {

        		// Preferred size is 4 pixels larger than the image in each direction; for example,
        		// a 500 by 300 image gives 504 by 304.
        		Dimension previewDim = new Dimension(image.getWidth() + 4, image.getHeight() + 4);
        		mCanvas.setImage(image);
        		mCanvas.setPreferredSize(previewDim);

        		mCanvas.setOpaque(true);
        		mCanvas.setBackground(Color.white);

        		// Re-layout and repaint so the wrapping panel picks up the canvas's new size and
        		// image.
        		mImagePanel.validate();
        		mImagePanel.repaint();
        	}	
        }
    } // end - aboutToShowPanel
    
    /**
     * This method is invoked when the tab  is
     * navigated away from (such as to display the next panel, summary tree, or display output)
     */
    protected void aboutToHidePanel() {
    	super.aboutToHidePanel();
    }  

    /*----------------------------------------------------------------------------------------*/
    // private methods
    /**
     * Creates the tab traversal.
     */
    private void setTabTraversalOrder() {
        // The radio buttons come first, and the dialog then appends its base wizard controls to
        // the same order.
        Vector<Component> order = new Vector<Component>();
        order.add(mRunModelRadio);
        order.add(mPasteRadio);

        order = ((STEMWizardDlg)mWizardDialog).addBaseWizardTabTraversal(order);

        mPolicy = new DialogFocusTraversalPolicy(order, false);
    }   
    
    /**
     * Sets up the page header, which is currently always an empty panel with a GridBagLayout.
     * 
     * @return The page header
     */
    private JPanel setupPageHeader() {
        JPanel headerP = new JPanel(new GridBagLayout());
        return headerP;
    }
    
    /**
     * initialize UI variables for this method.
     */
    private void initVars(){
        // Both radios share one group, so selecting one clears the other; run starts selected.
        SpssButtonGroup runModelGroup = new SpssButtonGroup();
        ToggleButtonAction runModelAction = new ToggleButtonAction(mWizardDialog, IDS_RUN_RADIO);
        
        mRunModelRadio = new JRadioButton(runModelAction);
        runModelGroup.add(mRunModelRadio);
        ToggleButtonAction pasteAction = new ToggleButtonAction(mWizardDialog, IDS_PASTE_RADIO);
        mPasteRadio = new JRadioButton(pasteAction);
        runModelGroup.add(mPasteRadio);
        
        mRunModelRadio.setSelected(true);
        // When syntax is not allowed, paste is disabled, leaving run as the only choice.
        if (!VersionInfo.allowSyntax()){
            mPasteRadio.setEnabled(false);
        }
        
        // The canvas starts with null and gets its image in aboutToShowPanel.
        mCanvas = new STEMPreviewCanvas(null);
        mImagePanel = new MapImagePanel(mCanvas, STEMGeoRelationshipPage.mImageSize);
        mPreviewLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_FINISH_PREVIEW_LABEL");
        // Ties the label to the image panel, so the label's mnemonic moves focus there.
        mPreviewLabel.setLabelFor(mImagePanel);
    }

}
