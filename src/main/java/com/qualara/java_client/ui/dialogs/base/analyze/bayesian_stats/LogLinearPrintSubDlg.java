/*
 * Shows a modal sub-dialog of eight checkboxes for log-linear print options (table suppression,
 * statistics, cell counts, percentages). A static method turns the same option keys, read from a
 * DialogDataModel, into a /PRINT subcommand string. The key given to each checkbox's
 * ToggleButtonAction is the key getPrintDlgSyntax looks up, and the fallbacks there match
 * setDefaults: chi-square and observed on, all others off. init creates the controls, lays out the
 * panel, packs, and then sets the focus order, which needs the controls and the info area to
 * exist.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class LogLinearPrintSubDlg extends BaseSubDialog {
	//=======================================================
	//  Variables
	//=======================================================
	//- Table design
	private JCheckBox mSuppressTblCheck;
	//
	//- Statistics
	private JCheckBox mChisquareCheck;
	private JCheckBox mRatioCheck;
	//
	//- Counts
	private JCheckBox mObservedCheck;
	private JCheckBox mExpectedCheck;
	//
	//- Percentages
	private JCheckBox mRowCheck;
	private JCheckBox mColumnCheck;
	private JCheckBox mTotalCheck;
	//
	private FocusableTextArea mInfoArea;

	public LogLinearPrintSubDlg(BaseProcedureDialog parentDlg, String title) {
		super(parentDlg, title, true /* modal */);
		// setDefaults dereferences every checkbox, so all of them must exist by the time the
		// superclass constructor returns. The fields have no initializers; if they had any, Java
		// would run them after super() and overwrite controls assigned during it.
		setDefaults();
		setLocationRelativeTo( parentDlg );
	}

	public String getDialogHelpID() {
		return "idh_bayesian_loglinear_print";
	}

	//-----------------------------------------------------
	// Syntax function
	//-----------------------------------------------------
	public static String getPrintDlgSyntax(DialogDataModel model) {
		// Output starts with a newline, then the subcommand text, then space-separated KEY=VALUE
		// items.
		StringBuffer syntaxBuf = new StringBuffer();
		//- "Subcommand"
		syntaxBuf.append("\n");
		syntaxBuf.append( SyntaxUtil.getSubCommand( "/PRINT" ));
		//
		Boolean suppressTableBool = model.containsBooleanKey( "IDS_LOG_LINEAR_PRINT_SUPPRESS_TBL" ) ? 
			model.getBoolean( "IDS_LOG_LINEAR_PRINT_SUPPRESS_TBL" ) : Boolean.FALSE;
		// Each flag is read from the model only when its key is present. Otherwise it takes the
		// same default setDefaults gives its checkbox, so an empty model and an untouched dialog
		// produce the same syntax.
		Boolean chisquareBool = model.containsBooleanKey( "IDS_LOG_LINEAR_PRINT_CHISQUARE" ) ? 
			model.getBoolean( "IDS_LOG_LINEAR_PRINT_CHISQUARE" ) : Boolean.TRUE; //- Chisquare default is TRUE
		Boolean ratioBool = model.containsBooleanKey( "IDS_LOG_LINEAR_PRINT_RATIO" ) ? 
			model.getBoolean( "IDS_LOG_LINEAR_PRINT_RATIO" ) : Boolean.FALSE;
		Boolean observedBool = model.containsBooleanKey( "IDS_LOG_LINEAR_PRINT_OBSERVED" ) ? 
			model.getBoolean( "IDS_LOG_LINEAR_PRINT_OBSERVED" ) : Boolean.TRUE; //- Observed default is TRUE
		Boolean expectedBool = model.containsBooleanKey( "IDS_LOG_LINEAR_PRINT_EXPECTED" ) ? 
			model.getBoolean( "IDS_LOG_LINEAR_PRINT_EXPECTED" ) : Boolean.FALSE;
		Boolean rowBool = model.containsBooleanKey( "IDS_LOG_LINEAR_PRINT_ROW" ) ? 
			model.getBoolean( "IDS_LOG_LINEAR_PRINT_ROW" ) : Boolean.FALSE;
		Boolean columnBool = model.containsBooleanKey( "IDS_LOG_LINEAR_PRINT_COLUMN" ) ? 
			model.getBoolean( "IDS_LOG_LINEAR_PRINT_COLUMN" ) : Boolean.FALSE;
		Boolean totalBool = model.containsBooleanKey( "IDS_LOG_LINEAR_PRINT_TOTAL" ) ? 
			model.getBoolean( "IDS_LOG_LINEAR_PRINT_TOTAL" ) : Boolean.FALSE;
		// SUPPRESS_TABLE is always written, as TRUE or FALSE, unlike CELLS and STATISTICS.
		syntaxBuf.append( " " ).append( "SUPPRESS_TABLE" ).append( "=" );
		String useValue = suppressTableBool.booleanValue() ? "TRUE" : "FALSE";
		syntaxBuf.append( useValue );
		//
		if (observedBool && expectedBool && rowBool && columnBool && totalBool) {
			String keyword = "CELLS";
			syntaxBuf.append( " " ).append( keyword ).append( "=" ).append( "ALL" );
		}
		else {
			String keyword = "CELLS";
			String values = "";
			// A separating space is added only when a name is already in the list, so the value
			// never starts with a space.
			if (observedBool) {
				values += "OBSERVED";
			}
			if (expectedBool) {
				values += (values.length() > 0 ? " " : "") + "EXPECTED";
			}
			if (rowBool) {
				values += (values.length() > 0 ? " " : "") + "ROW";
			}
			if (columnBool) {
				values += (values.length() > 0 ? " " : "") + "COLUMN";
			}
			if (totalBool) {
				values += (values.length() > 0 ? " " : "") + "TOTAL";
			}
			if (values.length() > 0) {
				syntaxBuf.append( " " ).append( keyword ).append( "=" ).append( values );
			}
		}
		//
		String values = "";
		// Statistics use the same list scheme but have no ALL shortcut. With the defaults, the
		// whole result is the subcommand followed by " SUPPRESS_TABLE=FALSE CELLS=OBSERVED
		// STATISTICS=CHISQ".
		if (chisquareBool) {
			values += "CHISQ";
		}
		if (ratioBool) {
			values += (values.length() > 0 ? " " : "") + "LRT";
		}
		if (values.length() > 0) {
			String keyword = "STATISTICS";
			syntaxBuf.append( " " ).append( keyword ).append( "=" ).append( values );
		}
		//
		return syntaxBuf.toString();
	}

	//=======================================================
	//  initialization
	//=======================================================
	protected void init() {
		// The order matters: setupPanel adds the checkboxes, so initVars must come first.
		// setupPanel also creates mInfoArea, and the focus policy reads it along with the
		// superclass's mCmdButtonPanel.
		super.init();
		//
		//- Create the vars. for each control.
		initVars();
		//
		//- Setup the main dialog panel
		setupPanel(getViewPanel());
		//
		pack();
		setFocusTraversalPolicy();
	}
	
	protected void initVars() {
		// Each key string here is also the model key that getPrintDlgSyntax reads for that option.
		mSuppressTblCheck = new JCheckBox(new ToggleButtonAction( this, "IDS_LOG_LINEAR_PRINT_SUPPRESS_TBL" ));
		//- Statistics
		mChisquareCheck = new JCheckBox(new ToggleButtonAction( this, "IDS_LOG_LINEAR_PRINT_CHISQUARE" ));
		mRatioCheck = new JCheckBox(new ToggleButtonAction( this, "IDS_LOG_LINEAR_PRINT_RATIO" ));
		//- Counts
		mObservedCheck = new JCheckBox(new ToggleButtonAction( this, "IDS_LOG_LINEAR_PRINT_OBSERVED" ));
		mExpectedCheck = new JCheckBox(new ToggleButtonAction( this, "IDS_LOG_LINEAR_PRINT_EXPECTED" ));
		//- Percentages
		mRowCheck = new JCheckBox(new ToggleButtonAction( this, "IDS_LOG_LINEAR_PRINT_ROW" ));
		mColumnCheck = new JCheckBox(new ToggleButtonAction( this, "IDS_LOG_LINEAR_PRINT_COLUMN" ));
		mTotalCheck = new JCheckBox(new ToggleButtonAction( this, "IDS_LOG_LINEAR_PRINT_TOTAL" ));
	}
	
	//=======================================================
	//  Helper functions
	//=======================================================
	private JPanel setupInfoPanel() {
		// The icon file name comes from the common dialog bundle for the current locale and is
		// joined to the common image folder before being resolved to a URL.
		JPanel infoPanel = new JPanel( new FlowLayout(FlowLayout.LEFT) );
		
		ResourceBundle resBundle =
			ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		String iconDotImageFileName = ResUtil.getString(resBundle, "IDS_INFO_DOT_IMAGE");
		String imageFullPath =
			CommonDlgResBundle.getImageFolder() + iconDotImageFileName;
		URL url = ResUtil.getImageResourceFullPath(imageFullPath);
		
		// mInfoArea is assigned here rather than in initVars, so the focus policy only works after
		// the layout has been built.
		mInfoArea =
			new FocusableTextArea(
					getResString("IDS_LOG_LINEAR_PRINT_INFO"),
					new ImageIcon(url));
		mInfoArea.setPreferredSize(new Dimension(350, 60));
		infoPanel.add(mInfoArea);
		
		return infoPanel;
	}
	
	private void setDefaults() {
		// Keep these values in step with the fallbacks in getPrintDlgSyntax, or a fresh dialog and
		// an empty model will disagree.
		mSuppressTblCheck.setSelected(false);
		//- Statistics
		mChisquareCheck.setSelected(true);
		mRatioCheck.setSelected(false);
		//- Counts
		mObservedCheck.setSelected(true);
		mExpectedCheck.setSelected(false);
		//- Percentages
		mRowCheck.setSelected(false);
		mColumnCheck.setSelected(false);
		mTotalCheck.setSelected(false);
	}
	
	private void setupPanel(JPanel outerPanel) {
		// The grid puts the table design group on row 0, spanning three columns. Statistics,
		// counts and percentages sit in columns 0 to 2 of row 1. Equal weights with BOTH fill let
		// every group share any extra space, and the insets add only a bottom gap between rows.
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		
		//- Table Design group
		int curYPos = 0;
		JPanel tmpPanel = createTableDesignPanel();
		DialogUtil.addUsingGBL( outerPanel, tmpPanel, gbc, 0, curYPos++, 3, 1,
				GridBagConstraints.FIRST_LINE_START, insets );
		//
		//- Statistics
		tmpPanel = new JPanel();
		tmpPanel.setBorder(
			BorderFactory.createTitledBorder(getResString("IDS_LOG_LINEAR_PRINT_STATISTCS_GROUP")));
		BoxLayout panelLayoutManager = new BoxLayout( tmpPanel, BoxLayout.Y_AXIS );
		tmpPanel.setLayout( panelLayoutManager );
		//
		tmpPanel.add( mChisquareCheck );
		tmpPanel.add( mRatioCheck );
		// After the post-increment above, curYPos is already 1; setting it again keeps each row-1
		// group's position explicit.
		curYPos = 1;
		DialogUtil.addUsingGBL( outerPanel, tmpPanel, gbc, 0, curYPos, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets );
		
		//- Counts
		tmpPanel = new JPanel();
		tmpPanel.setBorder(
				BorderFactory.createTitledBorder(getResString("IDS_LOG_LINEAR_PRINT_COUNTS_GROUP")));
		panelLayoutManager = new BoxLayout( tmpPanel, BoxLayout.Y_AXIS );
		tmpPanel.setLayout( panelLayoutManager );
		//
		tmpPanel.add( mObservedCheck );
		tmpPanel.add( mExpectedCheck );
		curYPos = 1;
		DialogUtil.addUsingGBL( outerPanel, tmpPanel, gbc, 1, curYPos, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets );
		
		//- Percentages
		tmpPanel = new JPanel();
		tmpPanel.setBorder(
				BorderFactory.createTitledBorder(getResString("IDS_LOG_LINEAR_PRINT_PERCENTAGES_GROUP")));
		panelLayoutManager = new BoxLayout( tmpPanel, BoxLayout.Y_AXIS );
		tmpPanel.setLayout( panelLayoutManager );
		//
		tmpPanel.add( mRowCheck );
		tmpPanel.add( mColumnCheck );
		tmpPanel.add( mTotalCheck );
		curYPos = 1;
		DialogUtil.addUsingGBL( outerPanel, tmpPanel, gbc, 2, curYPos, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets );
	}
	
	private JPanel createTableDesignPanel() {
		// The suppress checkbox takes row 0 and the info panel row 1, indented 20 pixels further
		// than the standard insets.
		JPanel topPanel = new JPanel(new GridBagLayout());
		topPanel.setBorder(
			BorderFactory.createTitledBorder(getResString("IDS_LOG_LINEAR_PRINT_TBL_DESIGN_GROUP")));
		
		JPanel infoPanel = setupInfoPanel();
		
		Insets tmpInsets = DialogUtil.getStandardControlInsets();
		// The insets are cloned because the next lines change left in place, and the shared
		// standard insets must stay unchanged for the checkbox row.
		Insets lastInsets = (Insets)tmpInsets.clone();		
		int insetsGap = 20;
		lastInsets.left += insetsGap;
		
    	GridBagConstraints gbc = new GridBagConstraints();
    	gbc.weightx = 1.0;
    	// weighty 0 leaves extra vertical space to the outer layout instead of stretching these
    	// rows.
    	gbc.weighty = 0.0; //- Do not want to fill space vertically
    	gbc.fill = GridBagConstraints.HORIZONTAL;

    	int curYPos = 0;
    	DialogUtil.addUsingGBL( topPanel, mSuppressTblCheck, gbc, 0, curYPos++, 1, 1,
    			GridBagConstraints.FIRST_LINE_START, tmpInsets );
    	DialogUtil.addUsingGBL( topPanel, infoPanel, gbc, 0, curYPos++, 1, 1,
    			GridBagConstraints.FIRST_LINE_START, lastInsets );
    	
		return topPanel;
	}
	
	//- Set Focus traversal policy
	private void setFocusTraversalPolicy() {
		// Tab order follows this list: the table design controls, then statistics, counts and
		// percentages, matching the layout from top-left onward.
		Vector comps = new Vector();

		comps.add( mSuppressTblCheck);
		comps.add( mInfoArea);
		comps.add( mChisquareCheck);
		comps.add( mRatioCheck);
		comps.add( mObservedCheck);
		comps.add( mExpectedCheck);
		comps.add( mRowCheck);
		comps.add( mColumnCheck);
		comps.add( mTotalCheck);
		
		int i = 0;
		// Command buttons are appended in their panel order, counted when the policy is built.
		// Buttons added to that panel later would not be in the list.
		int numCmdBtns = mCmdButtonPanel.getComponentCount();
		for (i = 0; i < numCmdBtns; i++) {
			comps.add( mCmdButtonPanel.getComponent(i) );
		}
		
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy( comps, false );
		setFocusTraversalPolicy( policy );
	}
}
