/*
 * Shows a message dialog with a top text, an optional scrolling list of items and an optional
 * bottom text, closed with either a single OK button or a Continue and Cancel pair, plus Help. The
 * constructor stores its arguments, marks the dialog initialized and calls init, which builds the
 * text areas and list, lays them out in the view panel, packs, and sets the tab order. The button
 * panel builder picks the OK or Continue/Cancel buttons from the same flag as the tab order. After
 * the dialog closes, wasContinuePressed tells the caller whether Continue closed it.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.SpssStaticText;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class ExtensionBundleMessageDlg extends BaseDialog{

    private String mHelpID;
    private String mTopMsg;
    private String mBottomMsg;
    private Vector<String> mListItems;
    private boolean mShowOkButton = true;
    /**
     * Set only by ContinueAction; stays false when the dialog is closed by OK, Cancel or any other
     * way.
     */
    private boolean continuePressed = false;
    /**
     * Guards init, which needs the fields the constructor assigns; it stays false until they are
     * all set.
     */
    private boolean initialized = false;
    
    private JTextArea mTopInfoTextArea;
    private JTextArea mBottomInfoTextArea;
    private JList mList;
    private JScrollPane mListScrollPane;
    
    private OkAction mOkAction = new OkAction();
    private JButton mOkButton = new JButton(mOkAction);
    private ContinueAction mContinueAction = new ContinueAction();
    private JButton mContinueButton = new JButton(mContinueAction);
    private JButton mCancelButton = new JButton(createCancelAction());
    private JButton mHelpButton =  new JButton(createHelpAction());
    
    private static final int TEXT_COLUMNS = 30;
    /**
     * The list sizes every cell from this string of 29 letters instead of measuring each item, so
     * the list width does not grow with long items.
     */
    private static final String TEXT_PATTERN = "MMMMMMMMMMMMMMMMMMMMMMMMMMMMM";
    
     public ExtensionBundleMessageDlg(JFrame parent, String title, String topMsg, 
    		 String bottomMsg, Vector<String> listItems, boolean showOkButton, String helpId) {
        super(parent, title, true,
                ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(),
            	ResUtil.getLocale()),
            	UtilitiesResBundle.getImageFolder());
        // Null messages become empty strings, so the equals check in setUpUI can run on the bottom
        // message.
        mTopMsg = (topMsg == null) ? "" : topMsg;
        mBottomMsg = (bottomMsg == null) ? "" : bottomMsg;
        // A null list hides the list row entirely; an empty vector still shows an empty list.
        mListItems = listItems;
        mShowOkButton = showOkButton;
        mHelpID = helpId;
        
        mOkAction = new OkAction();
        mOkButton = new JButton(mOkAction);
        mContinueAction = new ContinueAction();
        mContinueButton = new JButton(mContinueAction);
        mCancelButton = new JButton(createCancelAction());
        mHelpButton =  new JButton(createHelpAction());
        
        // Must be set before init is called, or init returns without building anything.
        initialized = true;
        init();
        // Runs after init has packed, so the dialog is placed using its final size.
        setLocationRelativeTo(parent);
    }

    protected void init() {
        if (!initialized) {
            return;
        }
        super.init();
        initVars();
        setUpUI(getViewPanel());

        // Packs after the components are added, so the size reflects their preferred sizes.
        pack();
        setTabPolicy();
    }
    
    private void initVars() {
        mTopInfoTextArea = new SpssStaticText(mTopMsg);
        mTopInfoTextArea.setColumns(TEXT_COLUMNS);
        
        mBottomInfoTextArea = new SpssStaticText(mBottomMsg); 
        mBottomInfoTextArea.setColumns(TEXT_COLUMNS);
        
        // A DefaultListModel is used so items can be added one at a time below.
        mList = new JList(new DefaultListModel());
        mList.setPrototypeCellValue(TEXT_PATTERN);
        Border blackline = BorderFactory.createLineBorder(Color.black);
        mList.setBorder(blackline);
        mListScrollPane = new JScrollPane(mList);
        mListScrollPane.getVerticalScrollBar().setEnabled(true);
        
        if (mListItems != null) {
	        DefaultListModel listModel = (DefaultListModel) mList.getModel();
	        for (String item : mListItems) {
	        	listModel.addElement(item);
	        }
        }
    }
    
    /**
     * Lays the parts out in one column: top text in row 0, the list in row 1 and the bottom text
     * in row 2. Only the list has weights of 1, so it takes all extra space when the dialog is
     * resized. Rows are left out when there is no list or the bottom message is empty.
     */
    private void setUpUI(JPanel panel) {
        panel.setLayout(new GridBagLayout());
        int margin = DialogUtil.getGroupBoxInnerMargin();
        
        GridBagConstraints gbc = new GridBagConstraints();
        
        int gbcAnchor = GridBagConstraints.FIRST_LINE_START;
        
        //------ top info textarea -------
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0;
        gbc.weightx = 0;
        // Only the top row gets a top inset; later rows use a top inset of 0, so each gap between
        // rows is a single margin.
        DialogUtil.addUsingGBL(panel, mTopInfoTextArea, gbc, 
                                 0, 0, 1, 1, gbcAnchor, 
                                 new Insets(margin, margin, margin, margin)); 

        if (mListItems != null) {    
        	//------ list -------
	        gbc.fill = GridBagConstraints.BOTH;
	        gbc.weighty = 1;
	        gbc.weightx = 1;
	        DialogUtil.addUsingGBL(panel, mListScrollPane, gbc, 
	                                 0, 1, 1, 1, gbcAnchor, 
	                                 new Insets(0, margin, margin, margin));
        }
        
        if (!mBottomMsg.equals("")) {
	        //------ bottom info textarea -------
	        gbc.fill = GridBagConstraints.HORIZONTAL;
	        gbc.weighty = 0;
	        gbc.weightx = 0;
	        DialogUtil.addUsingGBL(panel, mBottomInfoTextArea, gbc, 
	                                 0, 2, 1, 1, gbcAnchor, 
	                                 new Insets(0, margin, margin, margin));
        }
    }
    
    
    public void dispose() {
        super.dispose();
    }


    /**
     * Focus moves through the buttons in the order they are added: OK then Help, or Continue,
     * Cancel, then Help.
     */
    private void setTabPolicy() {
        final Vector <Component> order = new Vector <Component>();
        if (mShowOkButton) {
	        order.add(mOkButton);
	        order.add(mHelpButton);
        } else {
	        order.add(mContinueButton);
	        order.add(mCancelButton);
	        order.add(mHelpButton);
        }
        
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
    }
    
    public boolean wasContinuePressed() {
    	return continuePressed;
    }
    
    public String getDialogHelpID() {
        return mHelpID;
    }

    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());        
    }
    
	/**
	 * Buttons are placed only when command buttons go below the content; the default button is set
	 * either way.
	 */
	protected JPanel setupCmdButtonPanel()
	{
		JPanel p = new JPanel(true);
	    Insets insets = DialogUtil.getStandardButtonInsets();
	    boolean areButtonsBelow = DialogUtil.areCommandButtonsBelow();
	    
        // The macOS look and feel reads this property to draw Help as a round help button.
        mHelpButton.putClientProperty("JButton.buttonType", "help"); //$NON-NLS-1$ //$NON-NLS-2$

	    //turn off text on the Help button
        if((OSCheck.getOSType() == OSInfo.OSType.MAC) && (OSCheck.isMacOSXLeopardOrLater()))
        {
            mHelpButton.setText(""); //$NON-NLS-1$
        }
	    
	    if (areButtonsBelow) {
	    	p.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

            // The combined left and right button insets serve as the gap between buttons.
            int insetsH = insets.left + insets.right;
            // On macOS Help sits alone on the left, and the other buttons are anchored at the
            // right end of their cells.
            if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
	            p.setLayout(new GridBagLayout());
	            GridBagConstraints gbc = new GridBagConstraints();
	            int gbcAnchor = 0;
	            Insets zeroRightInsets = new Insets(0, insetsH, 0, 0);
	            
	            //help button to left side
	            gbcAnchor = GridBagConstraints.FIRST_LINE_START;
	            gbc.weightx = 0;
	            gbc.weighty = 1.0;
	            gbc.fill = GridBagConstraints.HORIZONTAL;
	            DialogUtil.addUsingGBL(p, mHelpButton, gbc, 0, 0, 1, 1, gbcAnchor, null);
	           
	            gbcAnchor = GridBagConstraints.FIRST_LINE_END;
	            gbc.weightx = 1.0;
	            gbc.fill = GridBagConstraints.NONE;
	            if (mShowOkButton) {
	            	gbc.fill = GridBagConstraints.HORIZONTAL;
	            	gbc.weightx = 0;
	                DialogUtil.addUsingGBL(p, mOkButton, gbc, 1, 0, 1,  1, gbcAnchor, zeroRightInsets);
	            } else {
	                // Cancel's cell has weight 1 and absorbs the extra width, anchored at its
	                // right end, so Cancel sits just left of Continue at the right edge.
	                DialogUtil.addUsingGBL(p, mCancelButton,  gbc, 1, 0, 1,  1, gbcAnchor, zeroRightInsets);
	                gbc.fill = GridBagConstraints.HORIZONTAL;
	                gbc.weightx = 0;
	                DialogUtil.addUsingGBL(p, mContinueButton,  gbc, 2, 0, 1,  1, gbcAnchor, zeroRightInsets);
	            }
            } else {
	                // Elsewhere the buttons are centered in a row, with Help last.
	                p.setLayout(new FlowLayout(FlowLayout.CENTER, insetsH, 0));
	                if (mShowOkButton) {
	                	p.add(mOkButton);
	                } else {
		                p.add(mContinueButton);
		                p.add(mCancelButton);
	                }
	                p.add(mHelpButton);
            }

	    }
	    
	    // Makes Enter trigger OK or Continue, matching the buttons shown.
	    if (mShowOkButton) {
	    	this.getRootPane().setDefaultButton(mOkButton);
	    } else {
	    	this.getRootPane().setDefaultButton(mContinueButton);
	    }
	    DialogUtil.createCmdButtonGroup(p);
	    return p;
	}
	
	/**
	 * Closes the dialog without setting continuePressed.
	 */
	class OkAction extends AbstractAction {
        public OkAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK")); //$NON-NLS-1$
        }
		public void actionPerformed(ActionEvent e) {
			dispose();
		}
	};
	
	class ContinueAction extends AbstractAction {
        public ContinueAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE")); //$NON-NLS-1$
        }
		public void actionPerformed(ActionEvent e) {
			// The flag is set before dispose, so it already reads true when the caller checks it
			// after the dialog closes.
			continuePressed = true;
			dispose();
		}
	};
}
