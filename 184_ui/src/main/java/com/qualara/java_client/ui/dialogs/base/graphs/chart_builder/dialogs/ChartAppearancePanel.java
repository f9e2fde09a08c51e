/*
 * Builds the chart builder's appearance tab, where the user picks custom colours, frame borders
 * and gridlines, or else default settings or a template file. The constructor creates the
 * controls, reads the swatch and colour-cycle preferences into the list and colour well, then lays
 * everything out. Edits mark one of five area flags in mDirtyFlags. applyChanges then pushes only
 * the flagged areas into the ChartAppearanceOption and the StyleCycler, and clears the flags.
 * While code sets controls itself, mInReload stays true so the listener methods ignore the events
 * this causes. Item and picker listeners are attached only by loadState, in a task queued on the
 * event thread.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.edit.ColorWellPanel;
import com.qualara.java_client.ui.dialogs.base.edit.OptionsUtil;
import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartAppearanceOption;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.StyleCycler;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ChartAppearancePanel 
		extends BasePropertiesPanel
		implements ItemListener, ActionListener, ListSelectionListener, ChangeListener {
	
	/**
	 * Indexes into mDirtyFlags, one per editable area; the five values 0 to 4 match the array's
	 * size of 5.
	 */
	private int USE_CUSTOM_AREA = 0;
	private int CYCLE_ORDER_AREA  = 1;	
	private int COLORS_AREA = 2;
	private int FRAME_GRIDLINE_AREA = 3;
	private int TEMPLATE_AREA = 4;
	/**
	 * Keys under which saveState and loadState keep the swatch colours and the template path in
	 * the dialog data model.
	 */
	private static final String SWATCH_COLORS_KEY = "SwatchColorsKey";
	private static final String TEMPLATE_PATH_KEY = "TemplatePathKey";
	
	/**
	 * Cycle colours read from the chart_colors preferences as comma-separated strings; when it
	 * stays null, the list uses the built-in default cycle.
	 */
	private String mColorsCategs[];
	/**
	 * The 30 swatch colours of the colour well, indexed like the palette key table; loadState and
	 * applyChanges may replace the whole array.
	 */
	private Color mSwatchColors[] = new Color[30];
	private String mCategoryStr;
	private JCheckBox mUseCustomSettings;
	private JLabel mCycleOrderLabel;
	private JLabel mColorsLabel;
	private JRadioButton mUseDefaultRadio;
	private JRadioButton mUseTemplateRadio;
	private FocusableTextArea mTempPathTextField;
	private JButton mBrowseBtn;
	private JCheckBox mOutFrame;
	private JCheckBox mInnerFrame;
	private JCheckBox mXAxisCheck;
	private JCheckBox mYAxisCheck;
	/**
	 * "None" is the marker for no template file; every path test in this class compares against
	 * it, not against the localized text the field shows.
	 */
	private String mTemplatePathStr = "None";
	private ResourceBundle mChartOptionResBundle;
	private ThisColorWellPanel mColorWellPanel;
	private JList mCycleOrderList;
	protected JButton mResetSeqBtn;
	private IModListener mModListener;
	/**
	 * True while code changes controls itself, so itemStateChanged, actionPerformed and
	 * stateChanged return early and mark nothing dirty.
	 */
	private boolean mInReload;
	/**
	 * One flag per area (custom toggle, cycle order, colours, frame/gridlines, template); isDirty
	 * ORs them and applyChanges clears them all.
	 */
	private boolean mDirtyFlags[] = new boolean [5];
	private StyleCycler mStyleCycler;
	private ChartAppearanceOption mChartAppearanceOption;
	/**
	 * Cycle slots the user recoloured, keyed by list index; the TreeMap keeps the keys in
	 * ascending order.
	 */
	private Map<Integer, Color> mChangedColorMap = new TreeMap<Integer, Color>();
	/**
	 * Set once applyChanges has stored custom edits; the template and default radios then ask for
	 * confirmation before discarding them.
	 */
	private boolean mUseCustomSettingChanged = false;

	/**
	 * The order matters: initVars creates the buttons and checkboxes, initializeFromPrefs builds
	 * the list, labels and colour well, and initPanel places all of these, so it must run last.
	 */
	public ChartAppearancePanel(ChartBuilderDlg dlg, IModListener callerListener) {
		super(dlg);
		mModListener = callerListener;
		mStyleCycler = getStyleCycler();
		mChartAppearanceOption = getChartAppearanceOption();
		mChartOptionResBundle = ResUtil.getBundle (EditResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		initVars();
		initializeFromPrefs();
		initPanel();
	}
	
	/**
	 * Never blocks the tab switch; it only runs validateThisPanel, which may switch the radios
	 * back to the default.
	 */
	@Override
	public boolean canSwitchTab(){
		validateThisPanel();
		return true;
	}

	/**
	 * A template radio whose field still shows the localized none text has no file chosen. The
	 * user is told so, and the panel falls back to the default radio through the same handler a
	 * click would use, which may ask for confirmation.
	 */
	public void validateThisPanel(){
		String tempPath = mTempPathTextField.getText();
		if (mUseTemplateRadio.isSelected() && tempPath.equals(mChartOptionResBundle.getString("IDS_NONE"))){
			SpssAlertOptionPane.showInformationMessageDialog(mChartBuilderDlg,
					mChartBuilderDlg.getResString("IDS_APPEARANCE_TEMPLATE_ALERT"),  VersionInfo.getAppVersionString());
			mUseDefaultRadio.setSelected(true);
			onUseRadioSelection(mUseDefaultRadio);
		}		
	}

	/**
	 * Reads swatch colours from options/charts/color_swatches. Each of the 30 keys holds "r, g,
	 * b", split on commas and spaces; for example "12, 34, 56" gives Color(12, 34, 56). A missing
	 * key takes the matching entry of the default swatch table, and fewer than three tokens leave
	 * the rest at 0.
	 */
	private void initializeFromPrefs() {
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		final String kDefCycleVal = "";
		Preferences optionsPrefs = prefs.node("options");
		Preferences chartsPrefs = optionsPrefs.node("charts");
		Preferences colorWellPrefs = chartsPrefs.node("color_swatches");
		String[] swatchColors = PrefDefaults.DEF_CHART_COLOR_SWATCHES;
		
		for (int i = 0; i < 30; i++) {
			int[] rgbValues = new int[3];
			String colorName = IOptionConstants.CHART_COLOR_PALETTE_KEY[i];
			String rgbString = colorWellPrefs.get(colorName, swatchColors[i]);
			StringTokenizer st = new StringTokenizer(rgbString, ", ");
			int j = 0;
			while (st.hasMoreTokens()) {
				String token = st.nextToken();
				rgbValues[j] = Integer.parseInt(token);
				++j;
			}
			mSwatchColors[i] = new Color(rgbValues[0], rgbValues[1], rgbValues[2]);
		}
		
		// With n keys in chart_colors, the loop reads Cat_0 up to Cat_(n-2). mColorsCategs is set
		// only if that yields at least one entry. Any preference error is printed, and the list
		// then uses the default cycle.
		try{
			Vector<String> catVector = new Vector<String>();
			Preferences catColorsPrefs = chartsPrefs.node("chart_colors");
			int catPrefsNumChildren = catColorsPrefs.keys().length;
			if(catPrefsNumChildren > 0){
				for (int j = 0; j < catPrefsNumChildren-1; j++) {
					catVector.add(catColorsPrefs.get(String.format("%s%s", "Cat_", j), kDefCycleVal));
				}
				if(catVector.size() > 0){
					mColorsCategs = new String[catVector.size()];
					catVector.toArray(mColorsCategs);
					catVector.clear();
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		// The list is built here, after mColorsCategs is read, because its model depends on it;
		// the colour well starts on the first cycle colour.
		mCycleOrderList = getCycleOrderList();
		Color[] colorList = getCategoryColors();
		mColorWellPanel = new ThisColorWellPanel(mChartBuilderDlg, colorList[0], mSwatchColors);
		mCycleOrderLabel = DialogUtil.createLabel(mChartBuilderDlg, "IDS_APPEARANCE_CYCLE_ORDER");
		mColorsLabel = new JLabel(mChartOptionResBundle.getString("IDS_CHARTS_AVAILABLE_COLORS"));
		mCycleOrderList.addListSelectionListener(this);
		mCycleOrderLabel.setLabelFor(mCycleOrderList);
	}

	/**
	 * Restores saved swatches and the template path, then sets the custom-settings controls from
	 * the appearance option. The path text and the listeners are set in a queued task that runs
	 * after this method returns and after mInReload is cleared. Because the listeners are attached
	 * only then, the control changes made while loading cannot mark areas dirty.
	 */
	public void loadState(DialogDataModel model) {
		mInReload = true;
		// Reads the boolean only when the model has one, so a missing entry counts as false and is
		// never unboxed from null.
		boolean useCustomSetting = model.getBoolean("IDS_APPEARANCE_USE_CUSTOM_SETTINGS") != null && model.getBoolean("IDS_APPEARANCE_USE_CUSTOM_SETTINGS");
		if(model.getArray(SWATCH_COLORS_KEY) != null){
			mSwatchColors = (Color[])model.getArray(SWATCH_COLORS_KEY);
			mColorWellPanel.refreshColors(mSwatchColors);
		}
		mTemplatePathStr = model.getString(TEMPLATE_PATH_KEY);

		onCustomSettings(useCustomSetting);
		refreshChartAppearanceOptionControls();
		SwingUtilities.invokeLater(new Runnable() {
		    public void run() {
		    	if(mTemplatePathStr != null && !mTemplatePathStr.equals("None"))
		    		mTempPathTextField.setText(mTemplatePathStr);
		    	else
		    		mTempPathTextField.setText(mChartOptionResBundle.getString("IDS_NONE"));
				addListeners();
		    }
		});
		mInReload = false;
	}

	/**
	 * Only swatches and template path go into the model; the cycle colours, frames and gridlines
	 * live in the ChartAppearanceOption.
	 */
	public void saveState(DialogDataModel model) {
		model.putArray(SWATCH_COLORS_KEY, mSwatchColors);
		model.putString(TEMPLATE_PATH_KEY, mTemplatePathStr);
	}

	/**
	 * Commits the pending edits and always returns true. With custom settings on, each flagged
	 * area is copied across: cycle colours to the style cycler and the option, swatches from the
	 * colour well, and frame or gridline choices, keeping the option's gradient setting. With
	 * custom settings off, the option is reset and, if the template radio is on, the template file
	 * is applied. A flagged template area then resets again and refreshes the cycler.
	 */
	public boolean applyChanges(){
		ChartAppearanceOption chartAppearanceOption = getChartAppearanceOption();
		chartAppearanceOption.setUseCustomSetting(mUseCustomSettings.isSelected());
		if(mDirtyFlags[USE_CUSTOM_AREA])
			chartAppearanceOption.setModified(true);
		//Update the custom settings
		if(mUseCustomSettings.isSelected()){
			boolean customSettingChanged = false;
			if(mDirtyFlags[CYCLE_ORDER_AREA]){
				//Update the colour cycle 
				Color[] colors = getCategoryColors();
				getStyleCycler().refreshColorCycle(colors);
				//If the colors are being edited update the colour map
				chartAppearanceOption.setChangedColorMap(mChangedColorMap);
				//Store the changed colours
				chartAppearanceOption.setCycleColors(colors);
			}
			if(mDirtyFlags[COLORS_AREA]){
				mSwatchColors = mColorWellPanel.getAllColors();
			}
			if(mDirtyFlags[FRAME_GRIDLINE_AREA]){
				chartAppearanceOption.refreshAppearanceOption(true, mOutFrame.isSelected(), mInnerFrame.isSelected(), mXAxisCheck.isSelected(), mYAxisCheck.isSelected(), chartAppearanceOption.isGradient());
			}
			// Any applied custom edit sets mUseCustomSettingChanged, so a later switch to a
			// template or to the defaults asks before discarding it.
			customSettingChanged  = mDirtyFlags[CYCLE_ORDER_AREA] || mDirtyFlags[COLORS_AREA] || mDirtyFlags[FRAME_GRIDLINE_AREA];
			if(customSettingChanged){
				mUseCustomSettingChanged = customSettingChanged;
				chartAppearanceOption.setModified(true);
			}
		}
		else {
			//Reset the custom settings to template file/default sttings
			chartAppearanceOption.reset(false);
			if(mUseTemplateRadio.isSelected()){
				//Save the template path for re-use in the current chart.
				String templatePath = mTempPathTextField.getText();
				chartAppearanceOption.setTemplatePath(templatePath);
				// The text typed or shown in the field is applied only when it is a real path: not
				// null, not empty and not the "None" marker.
				boolean templatePathSet = templatePath != null && templatePath.length() > 0 && !templatePath.equals("None");
				if(templatePathSet){
					chartAppearanceOption.applyChartAppearanceOption(new File(templatePath));
					chartAppearanceOption.setTemplatePath(templatePath);
				}
			}
			//Refresh the style cycler state as per the custom settings/template/default.
			getStyleCycler().refreshColorCycle(chartAppearanceOption.getCycleColors());
			//Update the control state as per the custom settings/template/default.
			refreshCustomSettingsControls();
		}
		//Update the template settings			
		if(mDirtyFlags[TEMPLATE_AREA]){
			// This block uses mTemplatePathStr, which doBrowse sets, and not the text field the
			// earlier branch read.
			boolean doRefreshCycler = false;
			if(mUseTemplateRadio.isSelected()){
				//Reset the appearance options to default set
				mChartAppearanceOption.reset(true);
				
				//Apply the template settings
				boolean templatePathSet = mTemplatePathStr != null && mTemplatePathStr.length() > 0 && !mTemplatePathStr.equals("None");
				if(templatePathSet){
					mChartAppearanceOption.applyChartAppearanceOption(new File(mTemplatePathStr));
					mChartAppearanceOption.setTemplatePath(mTemplatePathStr);
				}
				doRefreshCycler = true;
				chartAppearanceOption.setModified(true); 
			}
			else if(mUseDefaultRadio.isSelected()){
				//Reset the appearance options to default set
				mChartAppearanceOption.reset(true);
				doRefreshCycler = true;
				chartAppearanceOption.setModified(true); 
			}
			if(doRefreshCycler){
				//Refresh the style cycler state as per the custom settings/template/default.
				getStyleCycler().refreshColorCycle(mChartAppearanceOption.getCycleColors());
				//Update the controls only after the other modifications made in the panel have been
				//applied to the chart appearance option; running it later on the EDT does this.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						//Update the control state as per the custom settings/template/default.
						refreshCustomSettingsControls();
						mUseCustomSettingChanged = false;
						mChangedColorMap.clear();
					}
				});
			}
		}
		// Clearing every flag makes isDirty false until the next user edit.
		Arrays.fill(mDirtyFlags, false);
		return true;
	}

	public boolean isDirty() {
		boolean isDirty = false;
		for(boolean flag : mDirtyFlags)
			if(flag){
				isDirty = true;
				break;
			}
		return isDirty;
	}

	/**
	 * Sets the controls back to what the appearance option holds and clears the template selection
	 * to "None". mInReload is raised so that these programmatic changes are not recorded as edits.
	 */
	public void reset() {
		mInReload = true;
		// Update custom settings as per the last saved state.
		mUseCustomSettings.setSelected(mChartAppearanceOption.isUseCustomSetting());
		onCustomSettings(mChartAppearanceOption.isUseCustomSetting());
		refreshChartAppearanceOptionControls();
		mUseCustomSettingChanged = false;
		mTemplatePathStr = "None";
		mTempPathTextField.setText(mChartOptionResBundle.getString("IDS_NONE"));
		mInReload = false;
	}

	/**
	 * A non-empty template path in the option selects the template radio and shows that path;
	 * otherwise the default radio is selected and the field and browse button are disabled. The
	 * field is made opaque only off the Mac.
	 */
	public void refreshChartAppearanceOptionControls(){
		refreshCustomSettingsControls();
		mInReload = true;
		String templatePath = mChartAppearanceOption.getTemplatePath();
		if(templatePath != null && templatePath.length() > 0){
			mUseTemplateRadio.setSelected(true);
			mTempPathTextField.setEnabled(true);
			mTempPathTextField.setText(templatePath);
			if(OSCheck.getOSType() != OSInfo.OSType.MAC)
				mTempPathTextField.setOpaque(true);
		}
		else{
			mUseDefaultRadio.setSelected(true);
			mTempPathTextField.setText(mChartOptionResBundle.getString("IDS_NONE"));
			mTempPathTextField.setEnabled(false);
			mTempPathTextField.setOpaque(false);
			mBrowseBtn.setEnabled(false);
		}
		mInReload = false;
	}

	/**
	 * Writes the option's cycle colours into the list's existing icons instead of building a new
	 * model, so the colour array must not be longer than the icon array; for example 30 colours
	 * fill 30 icons. The map is replaced by the option's own map object, not by a copy.
	 */
	private void refreshCustomSettingsControls() {
		mInReload = true;
		// Colors.
		Color[] colors = mChartAppearanceOption.getCycleColors();
		// An array that is null, empty or has a null first entry leaves the list colours
		// unchanged.
		if(colors != null && colors.length > 0 && colors[0] != null){
			ColorIcon[] icons = ((NameItemListModel)mCycleOrderList.getModel()).getColorIcons();
			for (int index = 0; index < colors.length; index++) {
				icons[index].setColor(colors[index]);
			}
			mColorWellPanel.getPicker().setSelectedColor(colors[0]);
			mCycleOrderList.repaint();
		}
		if(mChartAppearanceOption.getChangedColorMap() != null)
			mChangedColorMap = mChartAppearanceOption.getChangedColorMap();
		// Borders/gridlines.
		mOutFrame.setSelected(mChartAppearanceOption.isOuterFrameBorder());
		mInnerFrame.setSelected(mChartAppearanceOption.isInnerFrameBorder());
		mXAxisCheck.setSelected(mChartAppearanceOption.isGridlineX());
		mYAxisCheck.setSelected(mChartAppearanceOption.isGridlineY());
		mInReload = false;
	}
	
	/**
	 * Fetches the localized row prefix once and caches it for every later render.
	 */
	private String getCategoryStr() {
		if (mCategoryStr == null) {
			mCategoryStr = mChartOptionResBundle.getString ("IDS_CHARTS_CAT");
		}
		return mCategoryStr;
	}

	/**
	 * Every control created here sends its action events to this panel. Item listeners come later,
	 * in addListeners. The two template radios share one button group.
	 */
	private void initVars() {
		mResetSeqBtn = DialogUtil.createButton(mChartBuilderDlg, "IDS_APPEARANCE_CYCLE_RESET", this);
		mUseCustomSettings = DialogUtil.createCheckBox(mChartBuilderDlg, "IDS_APPEARANCE_USE_CUSTOM_SETTINGS", this);
		
		mUseDefaultRadio = DialogUtil.createRadioButton(mChartBuilderDlg, "IDS_APPEARANCE_USE_TEMPLATE_DEFAULT", this);
		mUseTemplateRadio = DialogUtil.createRadioButton(mChartBuilderDlg, "IDS_APPEARANCE_USE_TEMPLATE_FILE", this);
        SpssButtonGroup tmpltRadioGroup = new SpssButtonGroup();
        tmpltRadioGroup.add(mUseDefaultRadio);
        tmpltRadioGroup.add(mUseTemplateRadio);
		mTempPathTextField = new FocusableTextArea(mChartOptionResBundle.getString("IDS_NONE"), null);
		
		ToggleButtonAction browseAction = new ToggleButtonAction(mChartOptionResBundle, "IDS_USE_BROWSE_3DOT");
		mBrowseBtn = new JButton(browseAction);
		mBrowseBtn.addActionListener(this);

		mOutFrame = DialogUtil.createCheckBox(mChartOptionResBundle, "IDS_OUTER", this);
		mInnerFrame = DialogUtil.createCheckBox(mChartOptionResBundle, "IDS_INNER", this);
		
		mXAxisCheck = DialogUtil.createCheckBox(mChartBuilderDlg, "IDS_APPEARANCE_GRID_X", this);
		mYAxisCheck = DialogUtil.createCheckBox(mChartBuilderDlg, "IDS_APPEARANCE_GRID_Y", this);
				
		// The frame checkboxes share one group, and so do the two gridline checkboxes.
		SpssButtonGroup frameRadioGroup = new SpssButtonGroup();
		frameRadioGroup.add(mOutFrame);
		frameRadioGroup.add(mInnerFrame);
		
        SpssButtonGroup gridRadioGroup = new SpssButtonGroup();
        gridRadioGroup.add(mXAxisCheck);
        gridRadioGroup.add(mYAxisCheck);
	}
	
	/**
	 * The edit area takes the first row. Only the template panel in the second row gets vertical
	 * weight, so it receives any extra height.
	 */
	private void initPanel() {
		setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int leftMargin = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(leftMargin, 0, 0, 0);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(this, setupEditAppearancePanel(), gbc, 0, 0, 1, 1, anchor, insets);
		
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(this, setupChartTemplatePanel(), gbc, 0, 1, 1, 1, anchor, insets);
	}
	
	private JPanel setupEditAppearancePanel() {
		JPanel editAppearanPanel = new JPanel(new GridBagLayout());
		editAppearanPanel.setBorder(BorderFactory.createTitledBorder(mChartBuilderDlg.getResString("IDS_APPEARANCE_EDIT_TITLE")));
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int leftMargin = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(editAppearanPanel, mUseCustomSettings, gbc, 0, 0, 2, 1, anchor, new Insets(0, leftMargin, 0, leftMargin));
		int indentMargin = leftMargin + 10;
		DialogUtil.addUsingGBL(editAppearanPanel, setupColorsPanel(), gbc, 0, 1, 2, 1, anchor, new Insets(0, indentMargin, 0, indentMargin));		
		DialogUtil.addUsingGBL(editAppearanPanel, setUpFramePanel(), gbc, 0, 2, 1, 1, anchor, new Insets(0, indentMargin, 0, indentMargin));
		DialogUtil.addUsingGBL(editAppearanPanel, setUpGridlinesPanel(), gbc, 1, 2, 1, 1, anchor, new Insets(0, indentMargin, 0, indentMargin));
		return editAppearanPanel;
	}
	
	private JPanel setupColorsPanel() {
		JPanel colorsPanel = new JPanel (new GridBagLayout());
		colorsPanel.setBorder(BorderFactory.createTitledBorder(mChartBuilderDlg.getResString("IDS_APPEARANCE_COLORS")));
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int leftMargin = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(colorsPanel, setupCycleOrderPanel(), gbc, 0, 0, 1, 1, anchor, new Insets(0, leftMargin, 0, 0));
		DialogUtil.addUsingGBL(colorsPanel, getAvailablePanel(), gbc, 1, 0, 1, 1, anchor, new Insets(0, 0, 0, leftMargin));
		return colorsPanel;
	}
	
	/**
	 * The scroll pane is fixed at the list's preferred width plus 10 pixels and 145 pixels high,
	 * and never scrolls sideways. The reset button is centred below it.
	 */
	private JPanel setupCycleOrderPanel() {
		JPanel cycleOrderPanel = new JPanel();
		cycleOrderPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// Make the list a little wider than its preferred width.
		JScrollPane controlList = new JScrollPane(mCycleOrderList, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		Dimension customSize = new Dimension(mCycleOrderList.getPreferredSize().width + 10, 145);
		controlList.setPreferredSize(customSize);
		controlList.setMinimumSize(customSize);
		gbc.weightx = 0.0;
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(cycleOrderPanel, mCycleOrderLabel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(cycleOrderPanel, controlList, gbc, 0, 1, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(cycleOrderPanel, mResetSeqBtn, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, insets);
		return cycleOrderPanel;
	}

	/**
	 * Single selection with row 0 already selected means the colour well always has one cycle slot
	 * to edit.
	 */
	private JList getCycleOrderList() {
		NameItemListModel cycleOrderModel = getCycleOrderListModel();
		JList cycleOrderList = new JList(cycleOrderModel);
		NameItemListCellRenderer cellRenderer = new NameItemListCellRenderer();
		cycleOrderList.setCellRenderer(cellRenderer);
		cycleOrderList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		cycleOrderList.setSelectedIndex(0);
		return cycleOrderList;
	}
	
	/**
	 * Cycle colours from the preferences take precedence; without them the 30 default cycle
	 * entries are used.
	 */
	private NameItemListModel getCycleOrderListModel() {
		// Try and read from the system category colors preferences.
		if(mColorsCategs != null){
			int catsSize = mColorsCategs.length;
			NameItemListModel catColorsModel = null; 
			ColorIcon[] colorIcons = new ColorIcon[catsSize]; 
			for(int j = 0; j < catsSize; j++){
				colorIcons[j] = new ColorIcon(getColorFromString(mColorsCategs[j]));
			}
			catColorsModel = new NameItemListModel(colorIcons);
			return catColorsModel;
		}
		return getSystemCycleOrderListModel();
	}

	private NameItemListModel getSystemCycleOrderListModel() {
		int catsSize = 30;
		ColorIcon[] colorIcons = new ColorIcon[catsSize]; 
		for(int j = 0; j < catsSize; j++){
			colorIcons[j] = new ColorIcon(getColorFromString(PrefDefaults.DEF_CHART_COLOR_CYCLE[j]));
		}
		return new NameItemListModel(colorIcons);
	}
	
	/**
	 * Builds exactly 30 icons, so cycleColors must hold at least 30 entries.
	 */
	private NameItemListModel getCycleOrderListModel(Color[] cycleColors) {
		int catsSize = 30;
		ColorIcon[] colorIcons = new ColorIcon[catsSize]; 
		for(int j = 0; j < catsSize; j++){
			colorIcons[j] = new ColorIcon(cycleColors[j]);
		}
		return new NameItemListModel(colorIcons);
	}

	/**
	 * Gathers the current colours from the list icons in row order; these are what applyChanges
	 * stores as the cycle.
	 */
	private Color[] getCategoryColors() {
		ColorIcon[] colorIcons = ((NameItemListModel)mCycleOrderList.getModel()).getColorIcons();
		Color[] cycleColors = new Color[colorIcons.length];
		for(int index = 0; index < colorIcons.length; index++){
			cycleColors[index] = colorIcons[index].getColor();
		}
		return cycleColors;
	}	
	
	/**
	 * On the Mac the colour well is made 10 pixels larger each way. Elsewhere the label gets a
	 * mnemonic that moves focus to the picker.
	 */
	private JPanel getAvailablePanel() {
		JPanel availablePanel = new JPanel();
		availablePanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		if(OSCheck.getOSType() == OSInfo.OSType.MAC){
			mColorWellPanel.setPreferredSize(new Dimension(mColorWellPanel.getPreferredSize().width + 10, mColorWellPanel.getPreferredSize().height + 10));
		}
		else
		{
			mColorsLabel.setDisplayedMnemonic(
					mChartBuilderDlg.getResInt(
							mChartOptionResBundle,
							"IDK_CHARTS_AVAILABLE_COLORS_KEY"));
			mColorsLabel.setLabelFor(mColorWellPanel.getPicker());
		}
		DialogUtil.addUsingGBL(availablePanel, mColorsLabel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(availablePanel, mColorWellPanel, gbc, 0, 1, 1, 4, anchor, insets);
		return availablePanel;
	}
	
	/**
	 * The word "transparent" becomes white with zero alpha. Otherwise the string is split on
	 * commas and each part trimmed, and missing parts default to 255; for example "10, 20" gives
	 * Color(10, 20, 255). A fourth part is stored but not used.
	 */
	private Color getColorFromString(String colorString) {
		// Get R,G,B values from the color string.
		if("transparent".equals(colorString)){
			Color transparent = new Color(255, 255, 255, 0);
			return transparent;
		}
		int rgbIndex = -1;
		String colorsArray[] = new String[4];
		Arrays.fill(colorsArray, "" + 255);
		StringTokenizer st = new StringTokenizer(colorString, ",", false);
		while (st.hasMoreTokens()) {
			colorsArray[++rgbIndex] = st.nextToken();
		}
		// Create the color from the R,G,B values.
		Color color = new Color(Integer.parseInt(colorsArray[0].trim()), Integer
						.parseInt(colorsArray[1].trim()), Integer
						.parseInt(colorsArray[2].trim()));
		return color;
	}

	private JPanel setUpFramePanel(){
		JPanel framePanel = new JPanel();
		framePanel.setBorder(BorderFactory.createTitledBorder(mChartOptionResBundle.getString("IDS_FRAME_PANEL")));
		framePanel.setLayout(new BoxLayout(framePanel, BoxLayout.Y_AXIS));
		framePanel.add(mOutFrame);
		framePanel.add(mInnerFrame);
		return framePanel;
	}
	
	private JPanel setUpGridlinesPanel(){
		JPanel gridLinePanel = new JPanel();
		gridLinePanel.setBorder(BorderFactory.createTitledBorder(mChartOptionResBundle.getString("IDS_GRID_LINES_PANEL")));
		gridLinePanel.setLayout(new BoxLayout(gridLinePanel, BoxLayout.Y_AXIS));
		gridLinePanel.add(mXAxisCheck);
		gridLinePanel.add(mYAxisCheck);
		return gridLinePanel;
	}
	
	/**
	 * Rows hold the info text, the default radio, the template radio with the browse button to its
	 * right, and the path field across both columns. The shared insets object is changed between
	 * adds to shift each control.
	 */
	private JPanel setupChartTemplatePanel() {
		JPanel chartTemplatePanel = new JPanel(new GridBagLayout());
		chartTemplatePanel.setBorder(BorderFactory.createTitledBorder(mChartBuilderDlg.getResString("IDS_APPEARANCE_TEMPLATE_TITLE")));
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int leftMargin = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, leftMargin, 0, 0);
		FocusableTextArea templateTipArea = new FocusableTextArea(mChartBuilderDlg.getResString("IDS_APPEARANCE_TEMPLATE_INFO"));
		DialogUtil.addUsingGBL(chartTemplatePanel, templateTipArea, gbc, 0, 0, 2, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(chartTemplatePanel, mUseDefaultRadio, gbc, 0, 1, 2, 1, anchor, insets);
		DialogUtil.addUsingGBL(chartTemplatePanel, mUseTemplateRadio, gbc, 0, 2, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		insets.set(0, leftMargin * 6, 0, 0);
		DialogUtil.addUsingGBL(chartTemplatePanel, mBrowseBtn, gbc, 1, 2, 1, 1, anchor, insets);
		insets.set(DialogUtil.getGroupBoxInnerMargin(), leftMargin, DialogUtil.getGroupBoxInnerMargin(), 0);
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(chartTemplatePanel, mTempPathTextField, gbc, 0, 3, 2, 1, anchor, insets);
		return chartTemplatePanel;
	}
	
	/**
	 * Called only from the task queued by loadState, so the events fired while loading state reach
	 * no listener.
	 */
	private void addListeners() {
		mUseDefaultRadio.addItemListener(this);
		mUseTemplateRadio.addItemListener(this);
		mOutFrame.addItemListener (this);
		mInnerFrame.addItemListener (this);
		mXAxisCheck.addItemListener (this);
		mYAxisCheck.addItemListener (this);
		mColorWellPanel.getPicker().addChangeListener(this);
	}

	/**
	 * Recolours the selected icon in place and records its index in the changed-colour map. A null
	 * colour, or no selected row, changes nothing.
	 */
	private void setListSelectedColor(Color color, JList list) {
		if (color == null)
			return;
			Object selObj = list.getSelectedValue();
			int selectedIndex = list.getSelectedIndex();
			if (selObj instanceof ColorIcon) {
			((ColorIcon) selObj).setColor(color);
			//Add only the changed colours to the map
			mChangedColorMap.put(selectedIndex, color);
			list.repaint();
		}
	}
	
	/**
	 * Acts only when the given radio is now selected. It returns false when the user refuses the
	 * confirmation, and true in every other case.
	 */
	private boolean onUseRadioSelection(Object radioObj){
		boolean result = true;
		if(radioObj == mUseDefaultRadio && mUseDefaultRadio.isSelected())
			result = onDefaultSelection();
		else if(radioObj == mUseTemplateRadio && mUseTemplateRadio.isSelected())
			result = onTemplateSelection();
		return result;
	}
	
	/**
	 * If applied custom edits exist, the user must confirm before a template replaces them. On
	 * refusal, listeners are removed while the default radio is reselected, so that change does
	 * not re-enter this handler. On acceptance, custom settings are unchecked and disabled, and
	 * the path field and browse button are enabled.
	 */
	private boolean onTemplateSelection(){
		//Confirm removal of any custom settings.
		if(mUseCustomSettingChanged){
			int result  = SpssAlertOptionPane.showConfirmDialog(mChartBuilderDlg,
					mChartBuilderDlg.getResString("IDS_APPEARANCE_TEMPLATE_CONFIRM"), VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.YES_NO_OPTION);
			// 2 means the user declined
			if(result == 2){
				mUseTemplateRadio.removeItemListener(this);
				mUseDefaultRadio.removeItemListener(this);
				mUseDefaultRadio.setSelected(true);
				mUseTemplateRadio.addItemListener(this);
				mUseDefaultRadio.addItemListener(this);
				return false;
			}
		}
		mUseCustomSettings.setSelected(false);
		onCustomSettings(false);
		mTempPathTextField.setEnabled(true);
		if(OSCheck.getOSType() != OSInfo.OSType.MAC)
			mTempPathTextField.setOpaque(true);
		mBrowseBtn.setEnabled(true);
		return true;
	}
	
	/**
	 * Asks for confirmation only when custom edits were applied and a real template path is set. A
	 * refusal restores the template radio without triggering this handler again.
	 */
	private boolean onDefaultSelection(){
		//Confirm removal of any custom settings.
		if(mUseCustomSettingChanged && mTemplatePathStr != null && !mTemplatePathStr.equals("None")){
			int result  = SpssAlertOptionPane.showConfirmDialog(mChartBuilderDlg,
					mChartBuilderDlg.getResString("IDS_APPEARANCE_TEMPLATE_CONFIRM"), VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.YES_NO_OPTION);
			// 2 means the user declined
			if(result == 2){
				mUseTemplateRadio.removeItemListener(this);
				mUseDefaultRadio.removeItemListener(this);
				mUseTemplateRadio.setSelected(true);
				mUseTemplateRadio.addItemListener(this);
				mUseDefaultRadio.addItemListener(this);
				return false;
			}
		}
		mUseCustomSettings.setSelected(false);
		onCustomSettings(false);
		mTempPathTextField.setEnabled(false);
		mTempPathTextField.setOpaque(false);
		mBrowseBtn.setEnabled(false);
		return true;
	}
	
	/**
	 * Opens a file chooser in the remembered folder, filtered to chart template files, though all
	 * files may also be chosen. On approval the folder is remembered. Only an existing regular
	 * file sets mTemplatePathStr, flags the template area and notifies the caller. The chooser's
	 * return code goes back to actionPerformed.
	 */
	private int doBrowse(){
		String currentDir = FileLocationsUtil.getOtherFilesDirectoryPath();
		RemoteFileChooser fileChooser = new RemoteFileChooser(
				RemoteFileChooser.ChooserType.OpenFile,
				RemoteFileChooser.ChooserOption.GenericWithoutPES, currentDir, false);
		
		final String ext = mChartOptionResBundle.getString ("IDS_CHARTS_EXT");
		final String pickText = mChartOptionResBundle.getString ("IDS_CHARTS_FILE_FILTER");
		RefFileFilter fileFilter = new RefFileFilter(pickText, ext);
		fileChooser.addChoosableFileFilter(fileFilter);
		fileChooser.setAcceptAllFileFilterUsed(true);
		fileChooser.setFileFilter(fileFilter);

		int returnVal = fileChooser.showOpenDialog(mChartBuilderDlg);
		// 0 means the user approved the selection
		if (returnVal == 0) {
			
			// remember for next time
			File fileReallySelected = fileChooser.getCurrentDirectory();
			FileLocationsUtil.setOtherFilesDirectoryPath(fileReallySelected
					.getAbsolutePath());
			
			File selectedFile = fileChooser.getSelectedFile();
				
			if (selectedFile != null && selectedFile.isFile()) {
				// obtain full path back
				mTemplatePathStr = fileChooser.getSelectedFilePath();
				mDirtyFlags[TEMPLATE_AREA] = true;
				mModListener.itemModified();
			}
		}
		return returnVal;
	}
	
	/**
	 * Enables frame and gridline controls with the checkbox. Colour controls also need the style
	 * cycler to use colours.
	 */
	private void onCustomSettings(boolean check) {
		onColorControls(check);
		mOutFrame.setEnabled(check);
		mInnerFrame.setEnabled(check);
		mXAxisCheck.setEnabled(check);
		mYAxisCheck.setEnabled(check);
	}	
	
	private void onColorControls(boolean check) {
		boolean enable = check && mStyleCycler.getUseColors();
		mCycleOrderLabel.setEnabled(enable);
		mColorsLabel.setEnabled(enable);
		mCycleOrderList.setEnabled(enable);
		mResetSeqBtn.setEnabled(enable);
		mColorWellPanel.setEnabled(enable);
	}	

	/**
	 * Frame and gridline boxes mark their area on both select and deselect. The radios react only
	 * to SELECTED, because switching them also fires a deselect on the other button. The template
	 * area is flagged even if the user then refuses the confirmation, but the caller is notified
	 * only when the switch goes ahead.
	 */
	@Override
	public void itemStateChanged(ItemEvent event) {
        if(mInReload)
            return;
		Object source = event.getSource();
		if(source == mOutFrame || source == mInnerFrame || source == mXAxisCheck || source == mYAxisCheck){
			mDirtyFlags[FRAME_GRIDLINE_AREA] = true;
			mModListener.itemModified();
		}
        boolean state_changed = (event.getStateChange() == ItemEvent.SELECTED);
        if(!state_changed)
            return;
        if(event.getSource() == mUseDefaultRadio 
        		|| event.getSource() == mUseTemplateRadio){
        	mDirtyFlags[TEMPLATE_AREA] = true;
        	if(onUseRadioSelection(event.getSource()))
        		mModListener.itemModified();
        }
	}

	/**
	 * The custom box toggles enabling and marks its area. Reset, once confirmed, restores the
	 * option's default cycle and swaps in a new list model built from it. mInReload is raised
	 * during this so the resulting picker changes are not recorded as edits, and the
	 * changed-colour map is cleared.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
        if(mInReload)
            return;
		Object source = event.getSource();
		if(source == mUseCustomSettings){
			onCustomSettings(mUseCustomSettings.isSelected());
			mDirtyFlags[USE_CUSTOM_AREA] = true;
			mModListener.itemModified();
		}
		else if (source == mResetSeqBtn) {
			int result = SpssAlertOptionPane.showConfirmDialog(mChartBuilderDlg,
					mChartOptionResBundle.getString("ERR_CHARTS_RESET_DEFAULT_WARN"), VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.YES_NO_OPTION);
			// 1 means the user confirmed
			if (result != 1)
				return;
			mInReload = true;
			mChartAppearanceOption.resetColorCycleOnly();
			mCycleOrderList.setModel(getCycleOrderListModel(mChartAppearanceOption.getCycleColors()));
			mCycleOrderList.setSelectedIndex(0);
			mChangedColorMap.clear();
			mDirtyFlags[CYCLE_ORDER_AREA] = true;
			mModListener.itemModified();
			mInReload = false;
		} 
		else if (source == mBrowseBtn) {
			// The field is rewritten after any approved dialog. If the choice was not a regular
			// file, it shows the previous mTemplatePathStr.
			int returnVal = doBrowse();
			if(returnVal == 0)
				mTempPathTextField.setText(mTemplatePathStr);
		}
	}
	
	/**
	 * Once a selection settles, the picker shows the chosen slot's colour. The edit button is
	 * disabled when the picker has no selection or one of its first three entries, which
	 * getAllColors also skips. Focus goes back to the list in a task that runs after the current
	 * event finishes.
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		Object source = e.getSource();
		if (!e.getValueIsAdjusting() && source == mCycleOrderList) {
			Object obj = mCycleOrderList.getSelectedValue();
			if (obj instanceof ColorIcon) {
				ColorIcon icon = (ColorIcon) obj;
				mColorWellPanel.getPicker().setSelectedColor(icon.getColor());
				if(mColorWellPanel.getPicker().getSelIndex() == -1 || mColorWellPanel.getPicker().getSelIndex() == 0 
						|| mColorWellPanel.getPicker().getSelIndex() == 1 || mColorWellPanel.getPicker().getSelIndex() == 2){
					mColorWellPanel.retEditButton().setEnabled(false);
				}
				else
					mColorWellPanel.retEditButton().setEnabled(true);
				SwingUtilities.invokeLater(new Runnable() {
						    public void run() {
						    	mCycleOrderList.requestFocus();
						    }});
			}
		}
	}
	
	/**
	 * A colour picked in the well is copied into the selected cycle slot, and the cycle-order area
	 * is marked dirty.
	 */
	@Override
    public void stateChanged(ChangeEvent event) 
    {
        if(mInReload)
            return;
        mColorWellPanel.retEditButton().setEnabled(true);
		// Get selected object from the list.
		setListSelectedColor(mColorWellPanel.getPicker().getSelectedColor(), mCycleOrderList);
		mCycleOrderList.repaint();
        mDirtyFlags[CYCLE_ORDER_AREA] = true;
		mModListener.itemModified();
    }
	
	/**
	 * Holds the icons both as list elements and as an array. Because these are the same objects,
	 * recolouring through getColorIcons changes what the list paints. A null name makes the
	 * renderer number the rows.
	 */
	class NameItemListModel extends DefaultListModel {
		private String mNameStr;
		private ColorIcon[] mColorIcons;

		NameItemListModel(ColorIcon[] colorIcons) {
			this(null, colorIcons);
		}

		NameItemListModel(String nameStr, ColorIcon[] colorIcons) {
			mNameStr = nameStr;
			mColorIcons = colorIcons;
			for (ColorIcon icon : colorIcons) {
				addElement(icon);
			}
		}
		public String getName() {
			return mNameStr;
		}

		public ColorIcon[] getColorIcons() {
			return mColorIcons;
		}
	}

	/**
	 * Row text is the localized prefix plus index + 1, so row 0 reads prefix followed by 1, unless
	 * the model has a name. A cloned, greyed icon serves as the disabled icon. Selected rows use
	 * the list's selection colours only while the list has focus, and black on light grey
	 * otherwise.
	 */
	class NameItemListCellRenderer extends JLabel implements ListCellRenderer {

		@Override
		public Component getListCellRendererComponent(JList list, 
													  Object value, /* Value to display */
													  int index, /* Cell index */
													  boolean isSelected, /* Is the cell selected */ 
													  boolean cellHasFocus) {
			NameItemListModel model = (NameItemListModel) list.getModel();
			if (model.getName() == null) {
				setText(getCategoryStr() + (index + 1));
			} else {
				setText(model.getName());
			}
			ColorIcon icon = (ColorIcon) value;
			setIcon(icon);
			setEnabled(list.isEnabled());
			ColorIcon disabledIcon;
			try {
				disabledIcon = icon.clone();
				disabledIcon.setEnable(false);
				setDisabledIcon(disabledIcon);
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			if (list.isEnabled()) {
				setOpaque(true);
				if (isSelected) {
					if (list.hasFocus()) {
						setForeground(list.getSelectionForeground());
						setBackground(list.getSelectionBackground());
					} else {
						setForeground(Color.black);
						setBackground(Color.lightGray);
					}
				} else {
					setForeground(list.getForeground());
					setBackground(list.getBackground());
				}
			} else {
				// Transparent so that the list shows through the disabled rows.
				setOpaque(false);
			}
			// ensure that the label has a border even if apparently empty
			Border border = null;
			if (cellHasFocus) {
				if (isSelected) {
					border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
				}
				if (border == null) {
					border = UIManager.getBorder("List.focusCellHighlightBorder");
				}
			} else {
				border = new EmptyBorder(1, 1, 1, 1);
			}
			setBorder(border);
			return this;
		}
		
		/**
		 * Text is passed through bidirectional preparation only when the component state asks for
		 * it and the text is non-empty.
		 */
		@Override
		public void setText(String newText)
		{
			if (ComponentState.isBtdRtlOrLtr() &&
				newText != null &&
				newText.length() > 0)
				super.setText(ComponentState.prepareStringForBidiRendering(newText));
			else
				super.setText(newText);
		}
	}

	/**
	 * Paints an 18 by 18 icon from the graphics origin: it clears to white, fills a 16 by 16
	 * square at x = 2, and adds a half-transparent grey layer when disabled.
	 */
	class ColorIcon implements Icon, Cloneable {
		private Color mColor;
		protected boolean mIsEnabled = true;

		ColorIcon(Color color) {
			mColor = color;
		}

		public void setEnable(boolean enable) {
			mIsEnabled = enable;
		}

		@Override
		public ColorIcon clone() throws CloneNotSupportedException {
			return (ColorIcon) super.clone();
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {
			Graphics2D g2d = (Graphics2D) g;
			g2d.setBackground(Color.white);
			g2d.clearRect(0, 0, getIconWidth(), getIconHeight());
			g2d.setPaint(mColor);
			g2d.fill(new Rectangle(2, 0, 16, 16));
			if (!mIsEnabled) {
				g2d.setPaint(new Color(.7f, .7f, .7f, .5f));
				g2d.fill(new Rectangle(0, 0, 18, 18));
			}
		}

		@Override
		public int getIconWidth() {
			return 18;
		}

		@Override
		public int getIconHeight() {
			return 18;
		}

		public Color getColor() {
			return mColor;
		}

		public void setColor(Color color) {
			mColor = color;
		}
	}
	
	class ThisColorWellPanel extends ColorWellPanel {
		ThisColorWellPanel(BaseDialog parent, Color initColor, Color[] swatchColors) {
			super(parent, initColor, swatchColors);
		}

		/**
		 * Puts the picker across the top, with the edit button and the RGB label beneath it,
		 * indented 20 pixels more than the standard insets.
		 */
		@Override
		protected void layingout() {
			setLayout (new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			int anchor = GridBagConstraints.NORTHWEST;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.NONE;
			OptionsUtil.addUsingGBL (this, mPicker, gbc, 0, 0, 2, 1, anchor, null);
			
			gbc.weightx = 0.0;
			anchor = GridBagConstraints.CENTER;
			Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
			insets.left += 20;
			OptionsUtil.addUsingGBL (this, editButton, gbc, 0, 1, 1, 1, anchor, 
					insets);
			gbc.weighty = 1.0;
			OptionsUtil.addUsingGBL (this, rgbLabel, gbc, 0, 2, 1, 1, anchor, 
					insets);
		}

		/**
		 * After an edit in the colour well, the new colour goes into the selected cycle slot, and
		 * both the cycle-order and colours areas are marked dirty, so applyChanges also reloads
		 * the swatches.
		 */
		@Override
		protected void uponColorEdit() {
			setListSelectedColor(mPicker.getSelectedColor(), mCycleOrderList);
			getCycleOrderList().repaint();
			mDirtyFlags[CYCLE_ORDER_AREA] = true;
			mDirtyFlags[COLORS_AREA] = true;
			mModListener.itemModified();			
		}
		
		/**
		 * Copies descriptors from index 3 onward into positions 0 and up, in an array as long as
		 * the whole descriptor table. With 33 descriptors, entries 0 to 29 are filled and the last
		 * three stay null.
		 */
		Color[] getAllColors(){
			Color[] colors = new Color[mDescriptors.length];
			for(int index = 3; index < mDescriptors.length; index++){
				colors[index-3] = mDescriptors[index].getColor();
			}
			return colors;
		}
		
	}
}
