/*
 * Shows a one-off notice that explains variable measurement levels before a direct-marketing task
 * runs. The base alert dialog builds the frame and calls back into the overridden hooks.
 * setupCmdButtons creates the OK and Help buttons. addComponents stacks an intro row, three
 * icon-and-text rows and a reminder above the base class's don't-show check box. It ends by
 * calling setTabTraversal, which reads the Help button, so the buttons must already exist when the
 * content is laid out.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.DefineVariablesAlertDlg;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.HelpLauncher;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class MeasurementLevelAlertDlg extends DefineVariablesAlertDlg {
	/**
	 * Preference key handed to the base dialog alongside the site-specific key given to the
	 * constructor.
	 */
	public static String DIRECT_MARKETING_PREF_KEY = "DIRECT_MARKETING_PREAREA"; //$NON-NLS-1$
	/**
	 * Set only in setupCmdButtons and read by setTabTraversal for the focus order.
	 */
	private JButton mHelpButton;
	
	/**
	 * 
	 * @param host - the host dialog
	 * @param siteSpecificPrefKey - site-specific preference key passed to the base dialog
	 */
	public MeasurementLevelAlertDlg(BaseDialog host, String siteSpecificPrefKey) {
		// Strings come from the direct-marketing resource bundle in the current locale. The title
		// is looked up through the host dialog, the message is empty and no standard icon is
		// shown, because the content is built in addComponents.
		super(host, ResUtil.getBundle(DirectMarketingResBundle.getDefaultResourceBundleName(), ResUtil
				.getLocale()), host.getResString("IDS_DIRECT_MARETING_MLEVEL_TITLE"), "", //$NON-NLS-1$ //$NON-NLS-2$
				SpssAlertOptionPane.IconType.eNone, DIRECT_MARKETING_PREF_KEY, siteSpecificPrefKey);		
	
	}

	/**
	 * Builds the command button panel, either as a row below the content or as a column on the
	 * right, as DialogUtil decides for the platform.
	 */
	@Override
	protected JPanel setupCmdButtons(){
        JPanel buttonsPane = new JPanel(true); // The holding panel
        
        // The insets serve only as a unit for the gaps between buttons, not as button margins.
        final Insets standardButtonInsets = DialogUtil.getStandardButtonInsets();
        
        // create OK button
        this.okButton = new JButton( this.mOkAction );
        
        // and increase the size of the button
        final Dimension preferredSize = this.okButton.getPreferredSize();
        // Triples only the width, so a button whose preferred size is 80 x 25 asks for 240 x 25.
        this.okButton.setPreferredSize( new Dimension( preferredSize.width * 3, preferredSize.height) );
        
        mHelpButton = new JButton( this.createHelpAction() );
                        
        // Below the content, the panel is pushed down by the main button gap. The horizontal gap
        // is six times the summed left and right insets, so insets of 2 and 2 give a 24-pixel gap.
        if ( DialogUtil.areCommandButtonsBelow() ) {
            buttonsPane.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),
                    0, 0, 0));
            int widthBetweenButtons = 6 * (standardButtonInsets.left + standardButtonInsets.right);
            // On macOS the buttons are right-aligned, elsewhere centered. The button order is OK
            // then Help in both cases.
            if(OSCheck.getOSType() == OSInfo.OSType.MAC){
                buttonsPane.setLayout(new FlowLayout(FlowLayout.RIGHT, widthBetweenButtons, 0));
                buttonsPane.add(this.okButton);
                buttonsPane.add(mHelpButton);
            } else{
                buttonsPane.setLayout(new FlowLayout(FlowLayout.CENTER, widthBetweenButtons, 0));
                buttonsPane.add(this.okButton);
                buttonsPane.add(mHelpButton);
            }
            // Lets Enter trigger OK in either layout.
            this.getRootPane().setDefaultButton(this.okButton);
            } else { // We have to place the buttons along the right
            // In the right-hand column the gap moves to the left edge. The buttons are separated
            // by a strut equal to the top plus bottom insets.
            buttonsPane.setBorder(new EmptyBorder(0, DialogUtil
                    .getMainButtonGap(), 0, 0));
            int heightBetweenButtons = standardButtonInsets.top
                    + standardButtonInsets.bottom;
            buttonsPane.setLayout(new BoxLayout(buttonsPane, BoxLayout.Y_AXIS));
            buttonsPane.add(this.okButton);
            buttonsPane.add(Box.createVerticalStrut(heightBetweenButtons));
            buttonsPane.add(mHelpButton);
            this.getRootPane().setDefaultButton(this.okButton);
        }
            
        
        return buttonsPane;
    }
	
	  /**
     * Perform online help.
     */
    @Override
    public void doHelp() {
      
        // Opens the help topic by its fixed topic id.
        HelpLauncher.showHelp(0, "measurement_level_howto"); //$NON-NLS-1$
    }
    

	/**
	 * Fills the base dialog's mViewPanel with five stacked rows and then the don't-show check box,
	 * using GridBag rows 0 to 5.
	 */
	@Override
	protected void addComponents(boolean isResizing) {
		// Lets the base dialog set up its own components, including mViewPanel and mDontShowCheck,
		// before they are used below.
		super.addComponents(true);

		
		
		//Adding the Static Text and Image to the Panel  
		 GridBagConstraints gbc = new GridBagConstraints();
		// gbc and in are reused for every add and reset before each group, so any field an add
		// relies on must be set again in that group, not assumed from an earlier one.
		gbc.weightx = 1.0;       	
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 1.0;		
		int anchor=GridBagConstraints.FIRST_LINE_START;      
		int margin2 = DialogUtil.getGroupBoxInnerMargin();	
		// The intro row has no right inset, so its text runs to the panel's edge.
		Insets in = new Insets(margin2,margin2,margin2,0);
		
		
		/** Adding General Information Panel and Accessory */
		JPanel firstPanel = PanelFactory.getEmptyPanel(""); //$NON-NLS-1$			

	    // The info icon is taken from the common dialog bundle and image folder. The level icons
	    // below come from the direct-marketing folder.
	    ResourceBundle stringTable = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());	    
	    URL imageUrl = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(stringTable, "IDS_INFO_DOT_IMAGE")); //$NON-NLS-1$
	    JLabel firstPanelImage = new JLabel();
	    firstPanelImage.setIcon(new ImageIcon(imageUrl));
	      
	    // Accessory
	    final int DEFAULT_ROWS = 2;
	    // Each text area is wrapped by word, transparent and unfocusable, so it reads as a label
	    // that can wrap and stays out of the tab order.
	    JTextArea firstTextArea = new JTextArea();
	    firstTextArea.setRows(DEFAULT_ROWS);
	    firstTextArea.setOpaque(false);
	    firstTextArea.setLineWrap(true);
	    firstTextArea.setWrapStyleWord(true);
	    firstTextArea.setText(this.getResString("IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION")); //$NON-NLS-1$         
	    firstTextArea.setFocusable(false);
	    
	   // The icon sits in column 0 and the text in column 1 spanning two columns, both with
	   // weights of 1 and horizontal fill.
	   DialogUtil.addUsingGBL(firstPanel, firstPanelImage, gbc, 0, 0, 1, 1, anchor, in);	    	    
	   DialogUtil.addUsingGBL(firstPanel, firstTextArea, gbc, 1, 0, 2, 1, anchor, in);
	    // Finishing the setup of General Information panel

	   /* Nominal Picture and Information */
	   JPanel nominalPanel = PanelFactory.getEmptyPanel("");
	    URL nominalImageUrl = ResUtil.getImageResourceFullPath(DirectMarketingResBundle.getImageFolder() + getResString("IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE")); //$NON-NLS-1$
	    JLabel nominalPanelImage = new JLabel();
	    nominalPanelImage.setIcon(new ImageIcon(nominalImageUrl));
	    
	    JTextArea nominalTextArea = new JTextArea();
	    nominalTextArea.setRows(DEFAULT_ROWS);
	    nominalTextArea.setOpaque(false);
	    nominalTextArea.setLineWrap(true);
	    nominalTextArea.setWrapStyleWord(true);
	    nominalTextArea.setText(this.getResString("IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION")); //$NON-NLS-1$
	    nominalTextArea.setFocusable(false);	
	    
	    // Each level row uses the same pattern. The icon is centered with no weight and no fill,
	    // so its column keeps the icon's width. The text gets weightx 1, so it takes the rest of
	    // the width.
	    in.set(0,margin2,0,margin2);    
	    gbc.weightx = 0.0;		
		gbc.weighty = 0.0;
	    gbc.fill = GridBagConstraints.NONE;
	    DialogUtil.addUsingGBL(nominalPanel, nominalPanelImage, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, in);
	    in.set(0,margin2,0,0);
	    gbc.weightx = 1.0;
        gbc.weighty = 0.0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;	    
	    DialogUtil.addUsingGBL(nominalPanel, nominalTextArea, gbc, 1, 0, 1, 1, anchor, in);
	    /* Nominal Picture and Information Done */
	    
	    /* Ordinal Picture and Information */
	    JPanel ordinalPanel = PanelFactory.getEmptyPanel("");
      URL ordinalImageUrl = ResUtil.getImageResourceFullPath(DirectMarketingResBundle.getImageFolder() + getResString("IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE")); //$NON-NLS-1$
      JLabel ordinalPanelImage = new JLabel();
      ordinalPanelImage.setIcon(new ImageIcon(ordinalImageUrl));
      
      JTextArea ordinalTextArea = new JTextArea();
      ordinalTextArea.setRows(3);
      ordinalTextArea.setOpaque(false);
      ordinalTextArea.setLineWrap(true);
      ordinalTextArea.setWrapStyleWord(true);
      ordinalTextArea.setText(this.getResString("IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION")); //$NON-NLS-1$
      ordinalTextArea.setFocusable(false);	      
      // Unlike the other rows, this text is fixed at a 400 x 35 minimum and preferred size, so its
      // height does not follow its three rows.
      ordinalTextArea.setMinimumSize(new Dimension(400, 35));		
      ordinalTextArea.setPreferredSize(new Dimension(400, 35));
      ordinalTextArea.getRows();
     
      // The ordinal icon gets the margin on all four sides, while the nominal and scale icons have
      // margins only on the left and right.
      in.set(margin2,margin2,margin2,margin2);
      gbc.weightx = 0.0;		
	    gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(ordinalPanel, ordinalPanelImage, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, in);
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      in.set(0,margin2,0,0);
      DialogUtil.addUsingGBL(ordinalPanel, ordinalTextArea, gbc, 1, 0, 1, 1, anchor, in);
      /* Ordinal Picture and Information Done*/
      
      /* Scale Picture and Information */
      final int SCALE_ROWS = 3;
      JPanel scalePanel = PanelFactory.getEmptyPanel("");
      URL scaleImageUrl = ResUtil.getImageResourceFullPath(DirectMarketingResBundle.getImageFolder() + getResString("IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE")); //$NON-NLS-1$
      JLabel scalePanelImage = new JLabel();
      scalePanelImage.setIcon(new ImageIcon(scaleImageUrl));
      
      JTextArea scaleTextArea = new JTextArea();
      scaleTextArea.setRows(SCALE_ROWS);
      scaleTextArea.setOpaque(false);
      scaleTextArea.setLineWrap(true);
      scaleTextArea.setWrapStyleWord(true);
      scaleTextArea.setText(this.getResString("IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION")); //$NON-NLS-1$
      scaleTextArea.setFocusable(false);	      
      
      in.set(0,margin2,0,margin2);
      gbc.weightx = 0.0;		
	    gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(scalePanel, scalePanelImage, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, in);
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      in.set(0,margin2,0,0);
      DialogUtil.addUsingGBL(scalePanel, scaleTextArea, gbc, 1, 0, 1, 1, anchor, in); 
      /* Scale Picture and Information Done */
      
      JTextArea reminderTextArea = new JTextArea();
      reminderTextArea.setRows(2);
      reminderTextArea.setOpaque(false);
      reminderTextArea.setLineWrap(true);
      reminderTextArea.setWrapStyleWord(true);
      reminderTextArea.setText(this.getResString("IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO")); //$NON-NLS-1$
      reminderTextArea.setFocusable(false);	      
	    
	    // The intro row sits flush left, with a bottom margin 3 pixels short of the group margin.
	    // With a margin of 8, that gives insets of 8, 0, 5 and 8.
	    in.set(margin2,0,margin2 - 3,margin2);
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;		
	      
	    DialogUtil.addUsingGBL(mViewPanel, firstPanel, gbc, 0, 0, 1, 1, anchor, in);
	    // The level rows and the reminder are indented by five margins. With a margin of 8, that
	    // gives insets of 5, 40, 5 and 8.
	    in.set(margin2 - 3,margin2*5,margin2 - 3,margin2);
      
	    DialogUtil.addUsingGBL(mViewPanel, nominalPanel, gbc, 0, 1, 1, 1, anchor, in);
      DialogUtil.addUsingGBL(mViewPanel, ordinalPanel, gbc, 0 , 2, 1, 1, anchor, in);
      DialogUtil.addUsingGBL(mViewPanel, scalePanel, gbc, 0, 3, 0, 1, anchor, in);
      DialogUtil.addUsingGBL(mViewPanel, reminderTextArea, gbc, 0, 4, 0, 1, anchor, in);
      
      // Only the check box row gets weighty 1, so any extra height collects there, and the
      // first-line-start anchor keeps the box at its top left.
      gbc.weightx = 0.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(mViewPanel, mDontShowCheck, gbc, 0, 5, 0, 1, anchor, in);	  // the "don't show" check box goes last on the panel
      
      // Focus order is set once the components exist, and pack comes last so the dialog is sized
      // to the finished layout.
      setTabTraversal();
	   pack();
		
	}
	
	  /* (non-Javadoc)
     * Sets the tab order policy for this dialog.
     */
    @Override
    protected void setTabTraversal() {
        // Tab moves from OK to Help to the don't-show check box. The text areas are unfocusable,
        // so they never join this order.
        Vector order = new java.util.Vector();
        order.add(this.okButton);
        order.add(this.mHelpButton);
        order.add(this.mDontShowCheck);       
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false)); // not a cycle            
	}
}
