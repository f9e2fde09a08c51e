/*
 * Shows a dialog where the user picks a text color and a background color with two drop buttons
 * that start at the colors the caller passes in. Construction first restores the size and location
 * saved under "select_color_dialog", then builds the color rows and the command button row, then
 * packs. Pressing OK saves the current size and location under the same key and sets the flag that
 * isOKSelected reports, and the dialog then disposes itself. The caller reads the chosen colors
 * from the getters after that.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.DlgKeyAdapter;
import com.qualara.uitools.dialogs.DlgKeyPressListener;
import com.qualara.uitools.dialogs.ResizeConstrainer;
import com.qualara.uitools.drop_menu_button.DropButton;
import com.qualara.uitools.drop_menu_button.DropButtonDrawer;
import com.qualara.uitools.drop_menu_button.DropButtonEx;
import com.qualara.uitools.drop_menu_button.FillButtonDrawer;
import com.qualara.uitools.drop_menu_button.TextButtonDrawer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SelectTextColorDlg extends BaseDialog {
	
	/**
	 * Sample character that the text-color button draws in the chosen text color.
	 */
	private static final String TEXT_CHAR = LtResUtil.getString("ToolbarTextColorSampleChar"); //$NON-NLS-1$
	
	protected final String okButtonTxt = ResUtil.getCommonDlgString("IDS_OK"); //$NON-NLS-1$
    protected final String cancelButtonTxt = ResUtil.getCommonDlgString("IDS_CANCEL"); //$NON-NLS-1$
    protected final String helpButtonTxt = ResUtil.getCommonDlgString("IDS_HELP"); //$NON-NLS-1$
    protected JButton mOkButton = null;
    protected JButton mCancelButton = null;
    protected JButton mHelpButton = null;
    protected DropButton mTextColorButton;
    protected DropButton mBKColorButton;
    Color mDefaultBKColor;
    Color mDefaultTextColor;
    /**
     * Only the OK branch of LogonButtonAction sets this to true, so Cancel or closing the window
     * leaves it false.
     */
    boolean mOKSelected = false;
	
	public SelectTextColorDlg(JDialog parent, Color defaultBKColor, Color defaultTextColor)
			throws HeadlessException {
		super(parent, ResUtil.getCommonDlgString("IDS_CELL_COLOR_DLG_TITLE"), true, //$NON-NLS-1$
				ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				CommonDlgResBundle.getImageFolder());
		init(defaultBKColor, defaultTextColor);
	}

	public SelectTextColorDlg(SpssFrame parent,  Color defaultBKColor, Color defaultTextColor)
			throws HeadlessException {
		super(parent, ResUtil.getCommonDlgString("IDS_CELL_COLOR_DLG_TITLE"), true, //$NON-NLS-1$
				ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				CommonDlgResBundle.getImageFolder());
		init(defaultBKColor, defaultTextColor);
	}

	@Override
	public void doHelp() {
	}
	
	/**
	 * Stores the default colors before layoutPanel runs, because setupPane reads them to preset
	 * the two buttons.
	 */
	private void init(Color defaultBKColor, Color defaultTextColor) {
		mDefaultBKColor = defaultBKColor;
		mDefaultTextColor = defaultTextColor;
		try {
			Dimension dim = ProcedureDlgMgr.getMgr().getDialogSize("select_color_dialog"); //$NON-NLS-1$
			if (dim != null) {
				setSize(dim);
			}
			Point loc = ProcedureDlgMgr.getMgr().getDialogLocation("select_color_dialog"); //$NON-NLS-1$
			if (loc != null) {
				setLocation(loc);
			} else {
				// With no saved location, passing null centers the dialog on the screen.
				this.setLocationRelativeTo(null);
			}
			
			mKeyAdapter = new DlgKeyAdapter(this);
	        mKeyAdapter.addDlgKeyPressListener(new DlgKeyPressListener());
		} catch (Exception e) {
			e.printStackTrace();
		    if (e instanceof HeadlessException) {
		        throw (HeadlessException) e;
		    }
		}
		layoutPanel();
	}
	
	private void layoutPanel() {
        getContentPane().setLayout(new GridBagLayout());
        setupPane();
        setupBottomPane();
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // Making OK the default button lets Enter take the same path as clicking OK.
        getRootPane().setDefaultButton(mOkButton);
        pack();
        // The constrainer is built after pack(), so it gets the packed size as its reference.
        this.addComponentListener(new ResizeConstrainer(this, getSize()));
    }

	/**
	 * Builds a two-row grid with labels in column 0 and buttons in column 1, text color in row 0
	 * and background in row 1, and places it at cell (1,0) of the content pane.
	 */
	protected void setupPane() {
		GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1;
        gbc.weighty = 0;
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        
    	mTextColorButton = createTextDropButton(true);
    	mTextColorButton.setUserSelectedColor(mDefaultTextColor);
    	// createFillDropButton presets white, and the next line replaces that with the caller's
    	// default background color.
    	mBKColorButton = createFillDropButton(true);
    	mBKColorButton.setUserSelectedColor(mDefaultBKColor);
    	
    	Insets rightInsets = new Insets(3, 3, 3, 20);
    	JLabel label = new JLabel(ResUtil.getCommonDlgString("IDS_TEXT_COLOR_LABEL")); //$NON-NLS-1$
    	Insets bottomInsets = new Insets(3, 3, 3, 3);
    	label.setLabelFor(mTextColorButton);
    	// Label mnemonics are set on every platform except Mac.
    	if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
    	    label.setDisplayedMnemonic(ResUtil.getCommonDlgAccessKey("IDK_TEXT_COLOR_LABEL").intValue()); //$NON-NLS-1$
        }
    	// The same constraints object is reused for each add, so HORIZONTAL fill applies to all
    	// four row components until it is changed at the content-pane step below.
    	gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, GridBagConstraints.WEST, rightInsets);
        DialogUtil.addUsingGBL(panel, mTextColorButton, gbc, 1, 0, 1, 1, GridBagConstraints.EAST, bottomInsets);

        label = new JLabel(ResUtil.getCommonDlgString("IDS_BK_COLOR_LABEL")); //$NON-NLS-1$
        label.setLabelFor(mBKColorButton);
        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            label.setDisplayedMnemonic(ResUtil.getCommonDlgAccessKey("IDK_BK_COLOR_LABEL").intValue()); //$NON-NLS-1$
        }
        DialogUtil.addUsingGBL(panel, label, gbc, 0, 1, 1, 1, GridBagConstraints.WEST, bottomInsets);
        DialogUtil.addUsingGBL(panel, mBKColorButton, gbc, 1, 1, 1, 1, GridBagConstraints.EAST, bottomInsets); 
        
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.VERTICAL;
        gbc.weightx = 0;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(getContentPane(), panel, gbc, 1, 0, 1, 1, GridBagConstraints.NORTH,  new Insets(15, 1, 5, 5));
        DialogUtil.createCmdButtonGroup(panel);
    }

	@Override
	protected void processKeyEvent(KeyEvent e) {
		Component focusOwn = FocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		// A typed '(' is consumed while either color button has keyboard focus, before the event
		// goes to the superclass handler.
		if (e.getKeyChar() == '(' && ((focusOwn == mBKColorButton) || (focusOwn == mTextColorButton))) {
			e.consume();
		}
		super.processKeyEvent(e);
	}
		
    
    /**
     * Lays out the OK, Cancel and Help row and places it at row 2 of the content pane, spanning
     * two columns.
     */
    protected void setupBottomPane() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0;
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        
        // All three buttons share one action class, which tells them apart by the event source.
        mOkButton = new JButton(new LogonButtonAction(okButtonTxt));
        mCancelButton = new JButton(new LogonButtonAction(cancelButtonTxt));
        mHelpButton = new JButton(new LogonButtonAction(helpButtonTxt));
        
        Insets buttonInserts = null;
        int anchor;
        // On Mac the order is Help at the left, then Cancel and OK. Cancel has weightx 1 and
        // anchors to the line end, so it takes up the spare width and pushes Cancel and OK to the
        // right. On other platforms the order is OK, Cancel, Help, centered with equal insets.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            buttonInserts = new Insets(0, 5, 0, 0);
            anchor = GridBagConstraints.FIRST_LINE_START;
            gbc.weightx = 0;
            gbc.weighty = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.setupMacHelpButton(mHelpButton);
            DialogUtil.addUsingGBL(panel, mHelpButton, gbc, 0, 0, 1, 1, anchor, null);
            anchor = GridBagConstraints.FIRST_LINE_END;
            gbc.weightx = 1;
            gbc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(panel, mCancelButton, gbc, 1, 0, 1, 1, anchor, buttonInserts);
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 0;
            DialogUtil.addUsingGBL(panel, mOkButton, gbc, 2, 0, 1, 1, anchor, buttonInserts);

        } else {
            buttonInserts = new Insets(5, 5, 5, 5);
            DialogUtil.addUsingGBL(panel, mOkButton, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, buttonInserts);
            DialogUtil.addUsingGBL(panel, mCancelButton, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, buttonInserts);
            DialogUtil.addUsingGBL(panel, mHelpButton, gbc, 2, 0, 1, 1, GridBagConstraints.CENTER, buttonInserts);
        }

        // Gives the buttons a common width once all of them have been added.
        DialogUtil.normalizeButtonWidths(panel);
        gbc.weightx = 1;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(getContentPane(), panel, gbc, 0, 2, 2, 1, GridBagConstraints.NORTH, new Insets(5, 5, 5, 5));
        DialogUtil.createCmdButtonGroup(panel);
    }

	/**
	 * largeButton selects both the font size here (24 or 16) and the button size in
	 * ToolbarColorButton (40x35 or 30x25). This dialog always passes true.
	 */
	public DropButton createTextDropButton(boolean largeButton) {
		TextButtonDrawer drawer = new TextButtonDrawer(TEXT_CHAR, 0);
		drawer.setFontSize(largeButton ? 24 : 16);
		DropButton textColorButton = new ToolbarColorButton(drawer, largeButton);
		LtEditorUtil.setDropButtonColors(textColorButton);
		textColorButton.setToolTipText(LtResUtil.getString("DropBtnTextColor")); //$NON-NLS-1$
		textColorButton.setFocusable(true);
		return textColorButton;
	}
	
	public DropButton createFillDropButton(boolean largeButton) {
		DropButtonDrawer drawer = new FillButtonDrawer();
		DropButton fillButton = new ToolbarColorButton(drawer, largeButton);
		LtEditorUtil.setDropButtonColors(fillButton);
		fillButton.setToolTipText(LtResUtil.getString("DropBtnFillColor")); //$NON-NLS-1$
		fillButton.setFocusable(true);
		fillButton.setUserSelectedColor(Color.WHITE);
		return fillButton;
	}
	
	/**
	 * Returns a fixed preferred size chosen at construction, so the layout sizes the button
	 * without regard to what the drawer paints.
	 */
	class ToolbarColorButton extends DropButtonEx {
		private Dimension mDimension = null;
		
	    ToolbarColorButton(DropButtonDrawer drawer, boolean largeButton) {
        	super(drawer);
        	mDimension = largeButton ? new Dimension(40, 35) : new Dimension(30, 25);
        }
    
    	public Dimension getPreferredSize() {
    		return mDimension;
    	}
	}
	
	/**
	 * Returns no panel; the command buttons come from setupBottomPane instead.
	 */
	protected JPanel setupCmdButtonPanel() { 
	    return null;
	}
	
	 public class LogonButtonAction extends AbstractAction {

	        public LogonButtonAction(String name) {
	            super(name);
	        }

	        public void actionPerformed(ActionEvent e ) {
	            Object source = e.getSource();
	            // Saves the size and location under the key that init reads, so the next dialog
	            // opens with the same geometry.
	            if( source == mOkButton ) {
	                ProcedureDlgMgr.getMgr().saveDialogSize(
	                            "select_color_dialog", SelectTextColorDlg.this.getSize()); //$NON-NLS-1$
	                ProcedureDlgMgr.getMgr().saveDialogLocation(
                        "select_color_dialog", SelectTextColorDlg.this.getLocation());                 //$NON-NLS-1$
	                mOKSelected = true;
	                dispose();
	            } else if( source == mCancelButton ) {
	                dispose();
	            } else if( source == mHelpButton ) {
	                doHelp();
	            }
	        }
	    }
	 
	 /**
	  * Returns whatever the button currently holds, which is the caller's default if the user made
	  * no change. It returns a value even after Cancel, so callers should check isOKSelected
	  * first.
	  */
	 public Color getSelectedBKColor() {
		return mBKColorButton.getUserSelectedColor();
	}

	public Color getSelectedTextColor() {
		return mTextColorButton.getUserSelectedColor();
	}

	public boolean isOKSelected() {
		return mOKSelected;
	}
	 
}
