/*
 * Provides the shared layout and Continue handling for production export option dialogs. A
 * subclass creates its controls in initVars; init then stacks the subclass's table-options panel
 * above its image-options panel, sets a focus order of the subclass controls followed by the
 * command buttons, and packs the window. The Continue action sets mContinuePressed and asks
 * continuePressed whether the dialog may close, then either disposes the dialog or clears the
 * flag. Option values live in the ProductionOutput of the parent job dialog's document, which
 * getOptions fetches on each call.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.production.ProductionOutput;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

abstract class ProductionOptionsDlg extends BaseDialog {
    /**
     * The parent's resource bundle and image path are handed to the base dialog. Closing the
     * window disposes the dialog instead of hiding it.
     */
    ProductionOptionsDlg(ProductionJobDlg parent, String title, boolean modal){
        super(parent, title, modal, parent.getResourceBundle(), parent.getImageFilePath());
        setLocationRelativeTo(getParent());
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        mParent = parent;
       }

    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
       }

    protected abstract String getDialogHelpID();

	/**
	 * True only after Continue was pressed and continuePressed accepted it, because the action
	 * resets the flag when the hook refuses.
	 */
	public boolean wasContinuePressed(){
		return mContinuePressed;
	}
	
	/**
	 * Default hook run by the Continue action, where returning false keeps the dialog open;
	 * subclasses override it to validate and save their controls.
	 */
	public boolean continuePressed(){
		return true;
	}

	/**
	 * Has no effect until setupCmdButtonPanel has created the Continue action.
	 */
	public void enableContinue(boolean enable){
		if (mContinueAction != null) mContinueAction.setEnabled(enable);
	}

	/**
	 * BMP through TIF map to 0 through 5. On Linux or macOS every index above 0 drops by one, so
	 * PNG gives 4 on Windows but 3 on a Mac, and BMP and EMF both give 0 there. A format the
	 * switch does not list returns -1.
	 */
	public int getImageFormatIndex(ProductionOutput.ImageFormat iFormat){
		int index = -1;
		switch(iFormat)	{
		case BMP: index = 0; break;
		case EMF: index = 1; break;
		case EPS: index = 2; break;
		case JPG: index = 3; break;
		case PNG: index = 4; break;
		case TIF: index = 5; break;
		}
		if ((OSCheck.getOSType() == OSInfo.OSType.LINUX || OSCheck.getOSType() == OSInfo.OSType.MAC) && index > 0) index--;
		return index;
	}

	@Override
	protected void init() {
		super.init();
		initVars();

		JPanel panel = getViewPanel();
		int gridx = 0;
		int gridy = 1;
		int gridwidth = 1;
		int gridheight = 1;
		
		GridBagConstraints constraints = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// The table row gets weighty 1.5 and the image row 1.0, so GridBagLayout splits any extra
		// height between them in a 3:2 ratio.
		constraints.weightx = 1.5;
		constraints.weighty = 1.5;
		constraints.fill = GridBagConstraints.BOTH;
		
		if (panel.getComponentCount() > 0){
			panel.removeAll();
		   }
		
		JPanel tablePanel = setupTableOptionPanel();
		tablePanel.setMinimumSize(new Dimension(DEFAULT_WIDTH_PANEL, DEFAULT_HEIGHT_PANEL));
		tablePanel.setPreferredSize(new Dimension(DEFAULT_WIDTH_PANEL, DEFAULT_HEIGHT_PANEL));
		DialogUtil.addUsingGBL(panel, tablePanel, constraints, gridx, gridy++, gridwidth, gridheight, GridBagConstraints.FIRST_LINE_START, insets);
		
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(panel, setupImagePanel(), constraints, gridx, gridy++, gridwidth, gridheight, GridBagConstraints.FIRST_LINE_START, insets);
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setupTraversal(), false));

		pack();
		
		// On macOS the packed height grows by 40 pixels and is fixed as minimum and preferred size
		// before a second pack, so a 420 by 380 window becomes 420 by 420.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) { //"mac hack"
		    Dimension size = new Dimension(getSize().width, getSize().height+40);
			setMinimumSize(size);
		    setPreferredSize(size);
		    pack();
		} // "end mac-hack"
	}

	/**
	 * initVars creates the controls that the setup methods and getTraversal then use. loadOptions
	 * and saveOptions move values between those controls and getOptions().
	 */
	protected abstract void initVars();
	protected abstract JPanel setupImagePanel();
	protected abstract JPanel setupTableOptionPanel();
	protected abstract void loadOptions();
	protected abstract void saveOptions();
	protected abstract Vector<Object> getTraversal();
	

    protected JPanel setupCmdButtonPanel(){
    	JPanel panel = new JPanel(true/*double buffered*/);

    	Insets buttonInsets = DialogUtil.getStandardButtonInsets();
    	// Kept in a field so enableContinue can toggle the button and so the action can reach the
    	// dialog's flag.
    	mContinueAction = new OptionContinueAction();
    	JButton continueButton = new JButton(mContinueAction);
    	Action cancelAction = createCancelAction();
    	JButton cancelButton = new JButton(cancelAction);
    	Action helpAction = createHelpAction();
    	JButton helpButton = new JButton(helpAction);
    	DialogUtil.setupMacHelpButton(helpButton);

    	panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

    	// With button insets of 2 left and 2 right this gives 24 pixels between buttons.
    	int horizontalSpacing =  6 * (buttonInsets.left + buttonInsets.right);

    	// On macOS Help sits alone at the left, and Cancel's column takes all spare width with its
    	// button anchored right, so Cancel and Continue sit at the right edge. Elsewhere the
    	// buttons are centred in the order Continue, Cancel, Help.
    	if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
    		panel.setLayout(new GridBagLayout());
    		GridBagConstraints constraints = new GridBagConstraints();
    		Insets compInsets = new Insets(0, horizontalSpacing, 0, 0);

    	    int gridwidth = 1;
    	    int gridheight = 1;
    	    int xPos = 0;
    	    int yPos = 0;

    		constraints.weightx = 0.0;
    		constraints.weighty = 1.0;
    		constraints.fill = GridBagConstraints.HORIZONTAL;
    		DialogUtil.addUsingGBL(panel, helpButton, constraints, xPos++, yPos, gridwidth, gridheight, GridBagConstraints.FIRST_LINE_START, null);

    		constraints.weightx = 1.0;
    		constraints.fill = GridBagConstraints.NONE;
    		DialogUtil.addUsingGBL(panel, cancelButton, constraints, xPos++, yPos, gridwidth, gridheight, GridBagConstraints.FIRST_LINE_END, compInsets);
    		constraints.fill = GridBagConstraints.HORIZONTAL;
    		constraints.weightx = 0.0;
    		DialogUtil.addUsingGBL(panel, continueButton, constraints, xPos, yPos, gridwidth, gridheight, GridBagConstraints.FIRST_LINE_END, compInsets);
    	} else {
    		panel.setLayout(new FlowLayout(FlowLayout.CENTER, horizontalSpacing, 0));
	    	panel.add(continueButton);
	    	panel.add(cancelButton);
	    	panel.add(helpButton);
    	}

    	// Enter triggers Continue, so it goes through the same continuePressed check as a click.
    	getRootPane().setDefaultButton(continueButton);
    	DialogUtil.createCmdButtonGroup(panel);

    	return panel;
    }
    
    /**
     * Matching is exact and case-sensitive, so any other text, including "*.PNG", falls back to
     * JPG; desc must be non-null because equals is called on it.
     */
    protected ProductionOutput.ImageFormat getImageFormatFrom(String desc){

		ProductionOutput.ImageFormat iFormat = ProductionOutput.ImageFormat.JPG;
		
		if (desc.equals("*.bmp")){
			iFormat = ProductionOutput.ImageFormat.BMP;
	    } else if (desc.equals("*.emf")){		
			iFormat = ProductionOutput.ImageFormat.EMF;
		} else if (desc.equals("*.eps")){			
			iFormat = ProductionOutput.ImageFormat.EPS;
		} else if (desc.equals("*.jpg")){			
			iFormat = ProductionOutput.ImageFormat.JPG;
		} else if (desc.equals("*.png")){			
			iFormat = ProductionOutput.ImageFormat.PNG;
		} else if (desc.equals("*.tif")){			
			iFormat = ProductionOutput.ImageFormat.TIF;
	    }
		
		return iFormat;
	}
	
	/**
	 * Resolved through the parent on every call, so reads and writes always reach the output
	 * object the parent's document job currently holds.
	 */
	protected ProductionOutput getOptions(){
		return mParent.getDocument().getJob().getOutput();
	}	

	class OptionContinueAction extends AbstractAction {

		OptionContinueAction(){
			super();
			putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
		}
		
		public void actionPerformed(ActionEvent e) {
			// The flag is set before continuePressed runs and cleared if it returns false, so it
			// stays true only when the dialog closes through Continue.
			mContinuePressed = true;
			if (continuePressed()){
				dispose();
			} else {
				mContinuePressed = false;
			}
		}

	}		
	
	/**
	 * Adds each component of mCmdButtonPanel to the end of the vector getTraversal returned, after
	 * the subclass controls.
	 */
	private Vector<Object> setupTraversal(){
		Vector<Object> traversal = getTraversal();
		for (int count = 0; count < mCmdButtonPanel.getComponentCount(); count++) traversal.add(mCmdButtonPanel.getComponent(count));
		return traversal;
	}

	protected OptionContinueAction mContinueAction;
	protected boolean mContinuePressed;

	protected static final int DEFAULT_WIDTH_PANEL = 350;
	protected static final int DEFAULT_HEIGHT_PANEL = 270;
	protected static final int DEFAULT_WIDTH_COMBO = 200;
	static final String TYPE_COMBO_BOX = "IDS_PRODUCTION_IMAGE_TYPE_COMBO";
	static final String DEFAULT_SPINNER_STRING_VALUE = "100";
	static final int DEFAULT_SPINNER_VALUE = 100;
	/**
	 * These bounds are used by the image size spinner and its validation: 1 to 200 in steps of 1,
	 * starting at 100.
	 */
	static final int SPINNER_MINIMUM_VALUE = 1;
	static final int SPINNER_STEP_SIZE_VALUE = 1;
	static final int SPINNER_MAXIMUM_VALUE = 200;
	ProductionJobDlg mParent;
}
