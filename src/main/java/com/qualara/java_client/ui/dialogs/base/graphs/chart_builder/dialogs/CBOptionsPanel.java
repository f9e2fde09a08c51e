package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderOptions;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * <code>CBOptionsPanel</code> is the panel which contains various Chart
 * Builder options (User missing values, chart size, panel wrapping).
 */
@SuppressWarnings("serial")
public class CBOptionsPanel extends BasePropertiesPanel {
	
    private ChartBuilderOptions mOptions;
	
    // User Missing Values panel
    private JRadioButton mExcludeBreakRadio;
	private JRadioButton mExcludeListwiseRadio;
	
	// Chart Size panel
	private IntTextField mScaleText;
	
	// Panels panel
	private JCheckBox mWrapPanelsCheck;
	
	// Used to preserve intended tab order
	private Vector<Object> mFocusTraversal;
	
	/**
	 * Constructor. 
	 * 
	 * @param parent Parent dialog.
	 * @param options Dialog options.
	 */
	public CBOptionsPanel(ChartBuilderDlg parent, ChartBuilderOptions options) {
		// Call parent constructor.
		super(parent);
		// Save options 
		mOptions = options;
		// Initialize controls
		init();
		
		// Runs after init() because it writes to controls that init() creates.
		initializeData();
	}
	
	/**
	 * Called when the dialog's data must be saved.
	 * 
	 * @param dataModel The properties object to populate.
	 * @return boolean value true if dialog data was successfully saved,
	 * false otherwise.
	 */
	public boolean saveState(DialogDataModel dataModel) {

		// Get the size of the chart.
		String strScale = mScaleText.getText();
		if (null != strScale && strScale.length() > 0) {
			// Integer.valueOf throws NumberFormatException on non-numeric text, so this relies on
			// canSwitchTab having accepted the field first; an empty field leaves the stored size
			// unchanged.
			mOptions.setChartSizePct(Integer.valueOf(strScale));
		}
		
		// Save user missing options. 
		mOptions.setIncludeBreakVars(!mExcludeBreakRadio.isSelected());
		mOptions.setExcludeListwise(mExcludeListwiseRadio.isSelected());
		
		// Save Panels options.
		mOptions.setWrapPanels(mWrapPanelsCheck.isSelected());
		
		// Always reports success; validation of the size happens in canSwitchTab, not here.
		return true;
	}
	
	/**
	 * Is this tab ok and can we switch to another tab?
	 * @return boolean true if ok, false otherwise.
	 */
	@Override
	protected boolean canSwitchTab() {
		
		// Verify that a size has been provided.
		int len = mScaleText.getText().length();
		// An empty field would otherwise pass through saveState without updating the size, so it
		// is rejected here and focus is returned to the field.
		if (0 == len) {
			SpssAlertOptionPane.showWarningMessageDialog(CBOptionsPanel.this,
					mChartBuilderDlg.getResString("ERR_NO_SIZE"),
					VersionInfo.getAppVersionString());
			mScaleText.requestFocus();
			return false;
		}
		
		// Is chart size within range?
		if (!mScaleText.checkRange()) {
			return false;
		}

		return true;
	}
	
	private void initializeData() {
		
		// Initialize dialog controls.
		mExcludeBreakRadio.setSelected(true);
		mExcludeListwiseRadio.setSelected(true);
		// The default of 100 lies inside the field's 25 to 400 range, so a fresh panel passes
		// canSwitchTab.
		mScaleText.setText("100");
	}
	
	private void init() {
		// Must exist before the setup methods run, since they append controls to it; its order is
		// the tab order.
		mFocusTraversal = new Vector<Object>();
		// Set layout manager.
		setLayout(new GridBagLayout());
		setupUserMissingPanel();
		// Lays out rows 1 and 2 under the user missing panel, which takes row 0.
		setupLowerPanels();
		// Set the focus traversal policy to preserve the intended tab order
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mFocusTraversal, false));
	}
	
	private void setupUserMissingPanel() {

		// Create the user missing values panel.
		JPanel umv = new JPanel(new GridBagLayout(), true);
		TitledBorder titledBorder;
		titledBorder = new TitledBorder(mChartBuilderDlg.getResString("IDS_USER_MISSING"));
		umv.setBorder(titledBorder);

		GridBagConstraints gbc = new GridBagConstraints();
		final int ANCHOR =  GridBagConstraints.FIRST_LINE_START;
		final int GBC_GRID_HEIGHT = 1;
		final int GBC_GRID_WIDTH = 1;
		
		// Info dot label.
		JLabel saltLabel = new JLabel();
		// The info dot image name comes from the common dialog bundle, while the rest of the text
		// comes from the Chart Builder dialog's resources.
		ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		URL toolImageURL = ResUtil.getImageResourceFullPath
			(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
		ImageIcon infoDotIcon = new ImageIcon(toolImageURL);
		saltLabel.setIcon(infoDotIcon);
		int gutter = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(3, gutter, gutter, 0);
		// Don't let the icon grow
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE; 
		DialogUtil.addUsingGBL(umv, saltLabel, gbc, 0, 0, GBC_GRID_WIDTH, GBC_GRID_HEIGHT, ANCHOR, insets);

		// Info text.
		JTextArea infoTA = new JTextArea(mChartBuilderDlg.getResString("IDS_SYSMIS_INFO"));
		infoTA.setLineWrap(true);
		infoTA.setWrapStyleWord(true);
		infoTA.setBorder(null);
		infoTA.setOpaque(false);
		infoTA.setFocusable(true);
		infoTA.setEditable(false);
		infoTA.setEnabled(true);
		// Allow focus border to appear
        infoTA.addFocusListener(new TextAreaFocusListener(infoTA));
        // The read-only text area is focusable and placed first in tab order so its text can be
        // reached from the keyboard.
        mFocusTraversal.add(infoTA);

		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL; // Grow fearlessly
		insets = new Insets(3, gutter, gutter, gutter);
		DialogUtil.addUsingGBL(umv, infoTA, gbc, 1, 0,  GBC_GRID_WIDTH, GBC_GRID_HEIGHT, ANCHOR, insets);

		JPanel breakVarsPanel = new JPanel(new GridBagLayout(), true);
		titledBorder = new TitledBorder(mChartBuilderDlg.getResString("IDS_BREAK_VARS"));
		breakVarsPanel.setBorder(titledBorder);
		// span 2 cols
		DialogUtil.addUsingGBL(umv, breakVarsPanel, gbc, 0, 1,  2, GBC_GRID_HEIGHT, ANCHOR, insets);

		// Radio buttons for include-exclude on break variables.
		SpssButtonGroup rbg = new SpssButtonGroup();
		// The button group is added to the traversal list as one entry, so its radios get a single
		// tab stop in the order they are added.
		mFocusTraversal.add(rbg);
		insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		// Zero bottom inset on the first radio keeps the two radios in a group tight together.
		insets.bottom = 0;
		// Excl radio
		mExcludeBreakRadio = new JRadioButton(new ToggleButtonAction(mChartBuilderDlg, "IDS_EXCLUDE"));
		gbc.weightx = 1;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(breakVarsPanel, mExcludeBreakRadio, gbc, 0, 0, GBC_GRID_WIDTH, GBC_GRID_HEIGHT, ANCHOR, insets);
		rbg.add(mExcludeBreakRadio);
		// Include radio
		JRadioButton includeRadio = new JRadioButton(new ToggleButtonAction(mChartBuilderDlg, "IDS_INCLUDE"));
		DialogUtil.addUsingGBL(breakVarsPanel, includeRadio, gbc, 0, 1, GBC_GRID_WIDTH, GBC_GRID_HEIGHT, ANCHOR,
			(Insets) DialogUtil.getStandardControlInsets().clone());
		rbg.add(includeRadio);
		
		// Listwise panel
		JPanel summaryStatsPanel = new JPanel(new GridBagLayout(), true);
		titledBorder = new TitledBorder(mChartBuilderDlg.getResString("IDS_SUMMARY_STATS"));
		summaryStatsPanel.setBorder(titledBorder);
		// span 2 cols
		insets = new Insets(3, gutter, gutter, gutter);
		DialogUtil.addUsingGBL(umv, summaryStatsPanel, gbc, 0, 2,  2, GBC_GRID_HEIGHT, ANCHOR, insets);

		// RadioButtons on listwise panel.
		rbg = new SpssButtonGroup();
		mFocusTraversal.add(rbg);
		insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		insets.bottom = 0;
		// Exclude radio
		mExcludeListwiseRadio = new JRadioButton(new ToggleButtonAction(mChartBuilderDlg, "IDS_EXCLUDE_LISTWISE"));
		DialogUtil.addUsingGBL(summaryStatsPanel, mExcludeListwiseRadio, gbc, 0, 0, GBC_GRID_WIDTH, GBC_GRID_HEIGHT, ANCHOR, insets);
		rbg.add(mExcludeListwiseRadio);
		// Variablewise radio
		JRadioButton varWiseRadioList = new JRadioButton(new ToggleButtonAction(mChartBuilderDlg, "IDS_EXCLUDE_VARIABLEWISE"));
		DialogUtil.addUsingGBL(summaryStatsPanel, varWiseRadioList, gbc, 0, 1, GBC_GRID_WIDTH, GBC_GRID_HEIGHT, ANCHOR,
			(Insets) DialogUtil.getStandardControlInsets().clone());
		rbg.add(varWiseRadioList);

		// Spread remaining space
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		// Place panel on UI
		insets = (Insets) DialogUtil.getStandardDialogInsets().clone();
		// Bottom margin taken from the standard button insets
		Insets vInsets = (Insets) DialogUtil.getStandardButtonInsets().clone();
		// A top inset of 1 keeps the first group close to the tab edge; the bottom inset is taken
		// from the standard button insets.
		insets.top = 1;
		insets.bottom = vInsets.bottom;
		DialogUtil.addUsingGBL(this, umv, gbc, 0, 0, GBC_GRID_WIDTH, GBC_GRID_HEIGHT, ANCHOR, insets);
	}
	
	private void setupLowerPanels() {

		// Create the size panel.
		JPanel sizePanel = new JPanel(new GridBagLayout(), true);
		TitledBorder titledBorder;
		titledBorder = new TitledBorder(mChartBuilderDlg.getResString("IDS_CHART_SIZE"));
		sizePanel.setBorder(titledBorder);
		GridBagConstraints gbc = new GridBagConstraints();
		final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
		final int GBC_GRID_HEIGHT = 1;
		final int GBC_GRID_WIDTH = 1;
		int gutter = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(3, gutter, gutter, 0);
		// Chart scale textfield.
		mScaleText = new IntTextField(25, 400, true /*inclusive*/);
		mFocusTraversal.add(mScaleText);
		mScaleText.setAction(new TextFieldAction(mChartBuilderDlg, "chart_scale"));
		mScaleText.setColumns(6);
		Dimension pref = mScaleText.getPreferredSize();
		// Fixing the preferred size at the six-column width keeps the layout from widening the
		// field.
		mScaleText.setPreferredSize(pref);
		// Don't let it resize
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE; 
		DialogUtil.addUsingGBL(sizePanel, mScaleText, gbc, 0, 0, GBC_GRID_WIDTH, GBC_GRID_HEIGHT, ANCHOR, insets);
		// % label.
		JLabel pctTextLabel = new JLabel("%", SwingConstants.LEFT);
		pctTextLabel.setLabelFor(mScaleText);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(sizePanel, pctTextLabel, gbc, 1, 0, GBC_GRID_WIDTH, GBC_GRID_HEIGHT, ANCHOR, insets);
		
		// Place chart size panel on UI.
		// Hints for stretching
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
		insets = (Insets) DialogUtil.getStandardDialogInsets().clone();
		Insets vInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		insets.top = vInsets.top;
		insets.bottom = 0;
		DialogUtil.addUsingGBL(this, sizePanel, gbc, 0, 1,  GBC_GRID_WIDTH, GBC_GRID_HEIGHT, ANCHOR, insets);
	
		// Create the panels panel.
		JPanel panelsPanel = new JPanel(new GridBagLayout(), true);
		titledBorder = new TitledBorder(mChartBuilderDlg.getResString("IDS_PANELS"));
		panelsPanel.setBorder(titledBorder);
		mWrapPanelsCheck = new JCheckBox(new ToggleButtonAction(mChartBuilderDlg, "IDS_WRAP_PANELS"));
		mFocusTraversal.add(mWrapPanelsCheck);
		// This still uses the size panel's placement constraints (BOTH fill, standard dialog
		// insets with zero bottom).
		DialogUtil.addUsingGBL(panelsPanel, mWrapPanelsCheck, gbc, 0, 0, GBC_GRID_WIDTH, GBC_GRID_HEIGHT, ANCHOR, insets);
		
		// Place panels panel on UI.
		gbc.weightx = 1;
		// Only this last row has vertical weight, so it takes up any extra height at the bottom of
		// the tab.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets = (Insets) DialogUtil.getStandardDialogInsets().clone();
		insets.top = vInsets.top;
		insets.bottom = 0;
		DialogUtil.addUsingGBL(this,  panelsPanel, gbc, 0, 2, GBC_GRID_WIDTH, GBC_GRID_HEIGHT, ANCHOR, insets);
	}
	
	/**
	 * Swaps the border on focus change, since the text area is shown with no border and would
	 * otherwise give no visible focus cue.
	 */
	private class TextAreaFocusListener implements FocusListener {
		
    	private JTextArea mJTA;
        
        public TextAreaFocusListener(JTextArea jta) {
            super();
            mJTA = jta;
        }

        public void focusGained(FocusEvent evt) {
            // Show a border while the text area has focus
            mJTA.setBorder(new LineBorder(Color.black));
        }

        public void focusLost(FocusEvent evt) {
            mJTA.setBorder(null);
        }
    }
}
