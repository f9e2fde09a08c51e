/*
 * A Swing tab in the chart builder for editing chart appearance: a custom-settings switch, an
 * ordered color cycle list with a color well beside it, frame and gridline checkboxes, a gradient
 * checkbox, and a template selector combo with a path field and browse button. The constructor
 * loads the swatch and category colors from the user preferences, creates the controls and then
 * lays them out. User edits set one flag per control group in mDirtyFlags. applyChanges pushes
 * only the flagged groups into the shared ChartAppearanceOption and StyleCycler and then clears
 * every flag. loadState and saveState carry the swatches, template path and combo index through a
 * DialogDataModel, and most listeners are attached only after loadState has finished.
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
import com.qualara.java_client.ui.dialogs.base.graphs.InstalledTemplates;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasImager;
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
import com.qualara.uitools.drop_menu_button.ColorMenuPicker;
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
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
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

/**
 * The panel is the listener for its own controls. Every handler except valueChanged returns at
 * once while mInReload is set, so programmatic refreshes of the controls never mark anything dirty
 * or notify mModListener.
 */
public class ChartAppearancePanel extends BasePropertiesPanel 
	implements ItemListener, ActionListener, ListSelectionListener, ChangeListener {

	/**
	 * Indexes into mDirtyFlags, one per group of controls. applyChanges checks each group
	 * separately and pushes only the groups whose flag is set.
	 */
	private final int USE_CUSTOM_AREA = 0;
	private final int CYCLE_ORDER_AREA = 1;
	private final int COLORS_AREA = 2;
	private final int FRAME_GRIDLINE_AREA = 3;
	private final int TEMPLATE_AREA = 4;
	private final int STYLE_AREA = 5;
	/**
	 * Keys under which saveState writes and loadState reads this panel's values in the
	 * DialogDataModel.
	 */
	private static final String SWATCH_COLORS_KEY = "SwatchColorsKey";
	private static final String TEMPLATE_PATH_KEY = "TemplatePathKey";
	private static final String INSTALLED_TEMPLATE_KEY = "InstalledTemplateIndexKey";
	
	/**
	 * Color strings read from the "chart_colors" preferences node. This stays null when that node
	 * has fewer than two keys or reading it fails, and the cycle list then falls back to the
	 * system default cycle.
	 */
	private String[] mColorsCategs;
	/**
	 * Thirty palette colors parsed from preferences, later replaced by loadState or by the color
	 * well contents in applyChanges.
	 */
	private Color[] mSwatchColors = new Color[30];
	private String mCategoryStr;
	private JCheckBox mUseCustomSettings;

	private JLabel mCycleOrderLabel;
	private JLabel mColorsLabel;
	
	private JComboBox mInstalledTemplatesCombo;
	private InstalledTemplates mInstalledTemplates;
	/**
	 * Fixed leading combo entries: index 0 is the option settings default and index 1 is a
	 * user-specified file. Throughout the class, any higher index is handled as an installed
	 * template through mInstalledTemplates.
	 */
	private Vector<String> mNonTemplateOptions = new Vector<String>();
	private FocusableTextArea mTempPathTextField;
	private JButton mBrowseBtn;
	
	private JCheckBox mOutFrame, mInnerFrame, mXAxisCheck, mYAxisCheck, mGradientCheck;
	/**
	 * Path of the user-specified template file; reset puts it back to "None".
	 */
	private String mTemplatePathStr = "None";
	/**
	 * Last path chosen by browsing or applied in applyChanges; onTemplateSelection restores
	 * mTemplatePathStr from it whenever it is not empty.
	 */
	private String mOrigTemplatePathStr = "";
	/**
	 * Combo selection stored into the model by saveState; it is updated from the combo in
	 * applyChanges and actionPerformed.
	 */
	private Integer mInstalledTemplateIndex = 0;
	private ResourceBundle mChartOptionResBundle;

	private ThisColorWellPanel mColorWellPanel;
	private JList mCycleOrderList;
	protected JButton mResetSeqBtn;

	private IModListener mModListener;
	/**
	 * True while controls are set from code. Item, action and change handlers check it so that
	 * those updates do not count as user edits.
	 */
	private boolean mInReload;
	/**
	 * One flag per area constant (0 to 5). isDirty reports whether any flag is set.
	 */
	private boolean[] mDirtyFlags = new boolean[6]; 
	private StyleCycler mStyleCycler;
	private ChartAppearanceOption mChartAppearanceOption;
	/**
	 * Cycle list index to the color the user picked for it, kept ordered by index.
	 * refreshCustomSettingsControls may replace this map with the one held by the appearance
	 * option.
	 */
	private Map<Integer,Color> mChangedColorMap = new TreeMap<Integer,Color>();
	/**
	 * Set when applyChanges commits custom edits. While it is true, switching the template
	 * selection first asks the user to confirm.
	 */
	private boolean mUseCustomSettingChanged = false;

	/**
	 * Order matters. The resource bundle must be loaded before initializeFromPrefs, which reads a
	 * label string from it. Both initVars and initializeFromPrefs create controls that initPanel
	 * then places in the layout.
	 */
	public ChartAppearancePanel(ChartBuilderDlg dlg, IModListener modListener) {
		super(dlg);
		
		mModListener = modListener;
		mStyleCycler = this.getStyleCycler();
		mChartAppearanceOption = this.getChartAppearanceOption();	
		mChartOptionResBundle = ResUtil.getBundle(EditResBundle.getDefaultResourceBundleName(), 
					ResUtil.getLocale());	
		this.initVars();
		initializeFromPrefs();
		this.initPanel();
	}

	/**
	 * Validation may reset the template selection, but switching tabs is never blocked.
	 */
	@Override
	public boolean canSwitchTab() { 
	    this.validateThisPanel();
	    return true; 
   }

	/** 
	 * If a template file is selected but cannot be read, alerts the user
	 * and reverts to the default selection.
	 */
	public void validateThisPanel() {
		// Index 1 is the user-specified file entry. A blank or nonexistent path also fails
		// canRead, so it too triggers the alert and the reset.
		if (mInstalledTemplatesCombo.getSelectedIndex() == 1) {
			String tempStr = mTempPathTextField.getText();
			File file = new File(tempStr);
			if (!file.canRead()) {
				SpssAlertOptionPane.showInformationMessageDialog(mChartBuilderDlg,
                		mChartBuilderDlg.getResString("IDS_APPEARANCE_TEMPLATE_ALERT"),
                        VersionInfo.getAppVersionString());
				// Back to index 0. onTemplateDropdownChange then runs onDefaultSelection, which
				// disables the path field and the browse button.
				mInstalledTemplatesCombo.setSelectedIndex(0);
				onTemplateDropdownChange();
			}
		}
	}
	
    /**
     * Also creates the cycle list, color well and their labels, because the list model depends on
     * the category colors read here.
     */
    private void initializeFromPrefs( ) {
        int             i, j;
        String          clrStr;
        StringTokenizer clrTok;
        Preferences     mRegPrefsOptionsMiddle, sideNode;

        // get default from preferences
        mRegPrefsOptionsMiddle = 
             PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")
                                                    .node("charts");
        // Each swatch is stored as a string such as "255, 0, 0". Comma and space are both
        // delimiters, so the string splits into the three ints 255, 0 and 0. A missing key falls
        // back to the matching PrefDefaults entry, and a string with fewer than three numbers
        // leaves the rest at 0.
        sideNode =   mRegPrefsOptionsMiddle.node("color_swatches");
        String[] defSwatches = PrefDefaults.DEF_CHART_COLOR_SWATCHES;
        for (i = 0; i < 30; i++) {
            int[] rgb = new int[3];
            j = 0;
            clrStr = sideNode.get (IOptionConstants.CHART_COLOR_PALETTE_KEY[i], defSwatches[i]);
            clrTok = new StringTokenizer (clrStr, ", ");
            while (clrTok.hasMoreTokens()) {
                clrStr = clrTok.nextToken();
                rgb[j++] = Integer.parseInt(clrStr);
            }                
            mSwatchColors[i] = new Color(rgb[0], rgb[1], rgb[2]);
        }
        // category colors
        try {
			Vector<String> tmp = new Vector<String>();
			sideNode = mRegPrefsOptionsMiddle.node("chart_colors");
			// Reads keyno - 1 entries named Cat_0 upward. For example, five keys in the node give
			// Cat_0 through Cat_3. A single key reads nothing, so mColorsCategs stays null.
			int keyno = sideNode.keys().length;
			if (keyno > 0) {
				for (i = 0; i < (keyno - 1); i++) {
					tmp.add(sideNode.get(String.format("%s%s", "Cat_", i), ""));
				}
				if (tmp.size() > 0) {
					mColorsCategs = new String[tmp.size()];
					tmp.toArray(mColorsCategs);
					tmp.clear();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
        
		// The list model is built from mColorsCategs, which was just read, so this call must
		// follow the preference reads. The first cycle color becomes the color well's initial
		// selection.
		mCycleOrderList = getCycleOrderList();
		Color[] clrs = getCategoryColors();
		mColorWellPanel = new ThisColorWellPanel(mChartBuilderDlg, clrs[0], mSwatchColors);
		mCycleOrderLabel = DialogUtil.createLabel(mChartBuilderDlg, "IDS_APPEARANCE_CYCLE_ORDER");
		mColorsLabel = new JLabel(mChartOptionResBundle.getString("IDS_CHARTS_AVAILABLE_COLORS"));
		// Only the selection listener is attached here. The checkbox, picker and combo listeners
		// wait for addListeners, which loadState schedules.
		mCycleOrderList.addListSelectionListener(this);
		mCycleOrderLabel.setLabelFor(mCycleOrderList);
    }

	/**
	 * mInReload is set for the whole synchronous part, so the combo selection and control
	 * refreshes below mark nothing dirty.
	 */
	public void loadState(DialogDataModel model) {
		mInReload = true;		
		// A missing value (null) counts as false.
		boolean useCustom = model.getBoolean("IDS_APPEARANCE_USE_CUSTOM_SETTINGS") != null 
			&& model.getBoolean("IDS_APPEARANCE_USE_CUSTOM_SETTINGS");
		if (model.getArray(SWATCH_COLORS_KEY) != null) {
			// The model's array replaces the field outright, and the color well is redrawn from
			// it.
			mSwatchColors = (Color[]) model.getArray(SWATCH_COLORS_KEY);
			mColorWellPanel.refreshColors(mSwatchColors);
		}
		mTemplatePathStr = model.getString(TEMPLATE_PATH_KEY);
		mInstalledTemplateIndex = model.getInteger(INSTALLED_TEMPLATE_KEY);
		// No stored index means the default entry at index 0.
		if (null == mInstalledTemplateIndex)
		  mInstalledTemplateIndex = 0;
		mInstalledTemplatesCombo.setSelectedIndex(mInstalledTemplateIndex);
		// Enables or disables controls for the loaded switch value, then reloads the controls from
		// the appearance option.
		this.onCustomSettings(useCustom);
		this.refreshChartAppearanceOptionControls();	

		// fill in the path text and register listeners once loading is done
		SwingUtilities.invokeLater (
	    		new Runnable() {
	    			public void run() {
	    				// At index 0 the path field keeps its current text; any other selection
	    				// shows the loaded path.
	    				if (mInstalledTemplatesCombo.getSelectedIndex() != 0)
	    				  mTempPathTextField.setText(mTemplatePathStr);
	    				addListeners();	    				
	    			}
	    		}
	 	);			
		// This runs before the queued Runnable, so the path text and the listeners are set outside
		// the reload guard.
		mInReload = false;
	}

	/**
	 * Stores the same three keys that loadState reads, so a save followed by a load restores
	 * swatches, path and combo index.
	 */
	public void saveState(DialogDataModel model) { 	
		model.putArray(SWATCH_COLORS_KEY, mSwatchColors);
		model.putString(TEMPLATE_PATH_KEY, mTemplatePathStr);
		model.putInteger(INSTALLED_TEMPLATE_KEY, mInstalledTemplateIndex);			
	}
	
	/**
	 * Rebuilds the shared appearance option from the switch and from each group flagged dirty,
	 * then clears all flags. It always returns true.
	 */
	public boolean applyChanges() {		
		mChartAppearanceOption.reset(true);
		mChartAppearanceOption.setUseCustomSetting(mUseCustomSettings.isSelected());
			
		// Toggling the switch alone is enough to mark the option modified, even with custom
		// settings off.
		if (mDirtyFlags[USE_CUSTOM_AREA]) {
			mChartAppearanceOption.setModified(true);
		} 
	   // The combo's current index is committed before the template branch below uses it.
	   mInstalledTemplateIndex = mInstalledTemplatesCombo.getSelectedIndex();
		// Color, frame and style edits are applied only while custom settings are on. With the
		// switch off they are dropped, because all flags are cleared at the end.
		if (mUseCustomSettings.isSelected()) {		
            // check each of the flags starting with cycle order list
            if (mDirtyFlags[CYCLE_ORDER_AREA]) {   
                // The cycle colors are read back from the list icons in list order and pushed to
                // both the style cycler and the option, together with the per-index change map.
                Color[] colors = getCategoryColors();
                this.getStyleCycler().refreshColorCycle( colors );
                mChartAppearanceOption.setChangedColorMap(mChangedColorMap);
                mChartAppearanceOption.setCycleColors(colors);
                mChartAppearanceOption.setColorsChanged(true);
            }
            // The swatches are taken from the color well, so later saveState calls store the
            // edited palette.
            if (mDirtyFlags[COLORS_AREA]) {                            
                mSwatchColors  = mColorWellPanel.getAllColors();
                mChartAppearanceOption.setColorsChanged(true);
            }
            if (mDirtyFlags[FRAME_GRIDLINE_AREA]) {
            	mChartAppearanceOption.refreshAppearanceOption(true, mOutFrame.isSelected(), 
        		   mInnerFrame.isSelected(), mXAxisCheck.isSelected(), mYAxisCheck.isSelected(), 
        		   mGradientCheck.isSelected());
            }
            if (mDirtyFlags[STYLE_AREA]) {            	
        		mChartAppearanceOption.setIsGradient(mGradientCheck.isSelected());            	
            }        
            // Remembering that custom edits were committed makes the next template switch ask for
            // confirmation.
            boolean isDirty = mDirtyFlags[CYCLE_ORDER_AREA] 
                                  || mDirtyFlags[COLORS_AREA] || mDirtyFlags[FRAME_GRIDLINE_AREA]
                                  || mDirtyFlags[STYLE_AREA];
            if (isDirty) {
            	mUseCustomSettingChanged = isDirty;
               mChartAppearanceOption.setModified(true);
            }
        }            
        // Template changes are applied after the custom edits.
        if (mDirtyFlags[TEMPLATE_AREA]) {
        	boolean isTemplateChanged = false;
           // Resets the option with false here; only the user-file branch below resets again with
           // true.
           mChartAppearanceOption.reset(false);
           if (mInstalledTemplateIndex == 0) { // None (Default)
              isTemplateChanged = true;
              mChartAppearanceOption.setModified(true);
           } else if (mInstalledTemplateIndex == 1) { // Template File            
        	  mChartAppearanceOption.reset(true);
              boolean appearChanged = false;
              // A null or empty path leaves the option as reset and only marks it modified.
              if (mTemplatePathStr != null && mTemplatePathStr.length() > 0)
                appearChanged = true;
              if (appearChanged)
              {
            	  mChartAppearanceOption.applyChartAppearanceOption(new File(mTemplatePathStr));
                  mChartAppearanceOption.setTemplatePath(mTemplatePathStr);
                  mOrigTemplatePathStr = mTemplatePathStr;
              }
              isTemplateChanged = true;
              mChartAppearanceOption.setModified(true);
           }
           else { // installed template
        	  // An installed template is applied only when its file exists; otherwise the option
        	  // is neither marked modified nor refreshed later.
        	  File theFile = mInstalledTemplates.getSelectedFile(mInstalledTemplatesCombo); 
              if( null != theFile && theFile.exists()) {                             
            	  mChartAppearanceOption.applyChartAppearanceOption(theFile);
            	  mChartAppearanceOption.setTemplatePath(theFile.getAbsolutePath());
                  isTemplateChanged = true;
                  mChartAppearanceOption.setModified(true);
               }
           }
           // The queued Runnable runs after this method returns. It reloads the controls again and
           // then clears the committed-edits flag and the change map, so the next template switch
           // does not ask for confirmation.
           if (isTemplateChanged){
               getStyleCycler().refreshColorCycle( mChartAppearanceOption.getCycleColors());               
               SwingUtilities.invokeLater (
                   new Runnable() {
                       public void run() {
                           refreshCustomSettingsControls();
                           mUseCustomSettingChanged = false;
                           mChangedColorMap.clear();
                       }
                   }
               );
           }
           // The style cycler and the controls are synced right away as well, whether or not a
           // template was applied.
           getStyleCycler().refreshColorCycle( mChartAppearanceOption.getCycleColors());
           this.refreshCustomSettingsControls();
        }

		// Clearing every flag makes isDirty false until the next user edit.
		Arrays.fill( mDirtyFlags, false );
		
		return true;
	}
	
	/**
	 * True when any of the six areas has an unapplied edit.
	 */
	public boolean isDirty() {
		boolean isDirty = false;
		for (boolean b : mDirtyFlags) {
			if (b) {
				isDirty = true;
				break;
			}
		}
		return isDirty;
	}
	
	/**
	 * Returns the option and controls to custom settings on with a fresh color cycle. It sets the
	 * template fields to "None" and index 0 but does not touch mDirtyFlags or the combo's
	 * selection.
	 */
	public void reset() { 
      mInReload = true;
		mUseCustomSettings.setSelected(true);
		mChartAppearanceOption.setUseCustomSetting(true);
		mChartAppearanceOption.setColorsChanged(false);
		this.onCustomSettings(mChartAppearanceOption.isUseCustomSetting());
		this.refreshChartAppearanceOptionControls();		
		mUseCustomSettingChanged = false;
		mTemplatePathStr = "None";
		mInstalledTemplateIndex = 0;
		mInReload = false;
	}
	
	/**
	 * Reloads the custom controls, sets their enabled state, then runs the handler for the current
	 * combo entry. Their confirmation results are ignored here.
	 */
	public void refreshChartAppearanceOptionControls() {
		this.refreshCustomSettingsControls();
		this.onCustomSettings(mUseCustomSettings.isSelected());
		// Set again because refreshCustomSettingsControls clears the flag on its way out, and the
		// template handlers below may change controls.
		mInReload = true;     
		int index = mInstalledTemplatesCombo.getSelectedIndex();
		if( index==0 ) // default option
			onDefaultSelection();
		else if (index == 1) // user specified template file
			onTemplateSelection();
		else
			onInstalledTemplateSelection();
		mInReload = false;
	}
	
	/**
	 * Reload the custom settings controls (cycle colours, borders, gridlines, gradient) from the chart
	 * appearance option, e.g. after a template was applied.
	 */
	private void refreshCustomSettingsControls() {
		// Icons are updated in place rather than by building a new list model, so the list's
		// selection survives.
		mInReload = true;
		// Colors.
		Color[] colors = mChartAppearanceOption.getCycleColors();
		// An empty cycle, or one whose first entry is null, leaves the list and picker as they
		// are.
		if(colors != null && colors.length > 0 && colors[0] != null){
			ColorIcon[] icons = ((NameItemListModel)mCycleOrderList.getModel()).getColorIcons();
			// Copies only as many colors as both arrays hold. For example, 20 cycle colors against
			// 30 icons update only the first 20 icons.
			for (int index = 0; index < colors.length && index < icons.length; index++) {
				icons[index].setColor(colors[index]);
			}
			mColorWellPanel.getPicker().setSelectedColor(colors[0]);
			mCycleOrderList.repaint();
		}
		// The option's map object itself becomes the panel's map, so later edits recorded here
		// also appear in the option's map.
		if(mChartAppearanceOption.getChangedColorMap() != null)
			mChangedColorMap = mChartAppearanceOption.getChangedColorMap();
		// Borders/gridlines.
		mOutFrame.setSelected(mChartAppearanceOption.isOuterFrameBorder());
		mInnerFrame.setSelected(mChartAppearanceOption.isInnerFrameBorder());
		mXAxisCheck.setSelected(mChartAppearanceOption.isGridlineX());
		mYAxisCheck.setSelected(mChartAppearanceOption.isGridlineY());
		mGradientCheck.setSelected(mChartAppearanceOption.isGradient());
		mInReload = false;
	}
	
	/**
	 * Indexes at or past the end of the list are ignored.
	 */
	public void setSelectedColor(int selectedColorIndex) {
		if (selectedColorIndex < mCycleOrderList.getModel().getSize()) {
			mCycleOrderList.setSelectedIndex(selectedColorIndex);
		}
	}
	
	/**
	 * Loaded once and cached. The renderer appends the 1-based row number to it for unnamed lists.
	 */
	private String getCategoryStr() {
		if (mCategoryStr == null) {
			mCategoryStr = mChartOptionResBundle.getString("IDS_CHARTS_CAT");
		}
		return mCategoryStr;
	}
	
	/**
	 * Creates the switch, template combo, browse button and checkboxes. The cycle list and color
	 * well are created in initializeFromPrefs instead.
	 */
	private void initVars() {
		mResetSeqBtn = DialogUtil.createButton(mChartBuilderDlg, "IDS_APPEARANCE_CYCLE_RESET", this);
		mUseCustomSettings = DialogUtil.createCheckBox(mChartBuilderDlg, "IDS_APPEARANCE_USE_CUSTOM_SETTINGS",this);
		// Custom settings start on.
		mUseCustomSettings.setSelected(true);

		mInstalledTemplatesCombo =  new JComboBox();
		mNonTemplateOptions.add(0, mChartBuilderDlg.getResString("IDS_OPTION_SETTINGS"));
		mNonTemplateOptions.add(1, mChartBuilderDlg.getResString("IDS_USER_SPECIFIED"));
		mInstalledTemplatesCombo =  new JComboBox(mNonTemplateOptions);		
		mInstalledTemplates = new InstalledTemplates(mInstalledTemplatesCombo, mChartBuilderDlg); 
		// Installed templates are added to the combo after the two fixed entries, and the default
		// entry is then selected.
		mInstalledTemplates.populateInstalledTemplates(); 
		mInstalledTemplatesCombo.setSelectedIndex(0);
		mTempPathTextField = new FocusableTextArea("");
		ToggleButtonAction tba = new ToggleButtonAction(mChartOptionResBundle, "IDS_USE_BROWSE_3DOT");
		mBrowseBtn = new JButton( tba );
		mBrowseBtn.addActionListener(this);
		mOutFrame = DialogUtil.createCheckBox(mChartOptionResBundle, "IDS_OUTER",this);
		mInnerFrame = DialogUtil.createCheckBox(mChartOptionResBundle, "IDS_INNER",this);
		mXAxisCheck = DialogUtil.createCheckBox(mChartBuilderDlg, "IDS_APPEARANCE_GRID_X",this);
		mYAxisCheck = DialogUtil.createCheckBox(mChartBuilderDlg, "IDS_APPEARANCE_GRID_Y",this);	
        mGradientCheck = DialogUtil.createCheckBox(mChartBuilderDlg, "IDS_APPEARANCE_GRADIENT", this);
		// The frame checkboxes and the gridline checkboxes each form their own button group.
		SpssButtonGroup grpFrame = new SpssButtonGroup();
		grpFrame.add(mOutFrame);
		grpFrame.add(mInnerFrame);
		SpssButtonGroup grpGridlines = new SpssButtonGroup();
		grpGridlines.add(mXAxisCheck);
		grpGridlines.add(mYAxisCheck);	

	}

	/**
	 * The whole tab is one titled panel filling the grid cell both ways.
	 */
	private void initPanel() {
		this.setLayout(new GridBagLayout());
		
		GridBagConstraints gc = new GridBagConstraints();
		 int anchorValue = GridBagConstraints.FIRST_LINE_START;
		 gc.fill = GridBagConstraints.HORIZONTAL;
		 int spc = DialogUtil.getComponentGroupGap();
		 Insets insets = new Insets( spc, 0, 0, 0 );
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		DialogUtil.addUsingGBL( this, setupEditAppearancePanel(), gc,
				0, 0, 1, 1, anchorValue, insets);
	}
	
	/**
	 * Grid rows: the switch across both columns, the colors panel across both, frame and gridlines
	 * side by side, then the gradient checkbox across both.
	 */
	private JPanel setupEditAppearancePanel() {
		JPanel panel = new JPanel( new GridBagLayout());
	
		panel.setBorder(BorderFactory.createTitledBorder(mChartBuilderDlg.getResString("IDS_APPEARANCE_EDIT_TITLE")));		
		GridBagConstraints gc = new GridBagConstraints();
		gc.weightx = 1.0;
		 int anchorValue = GridBagConstraints.FIRST_LINE_START;
		 gc.fill = GridBagConstraints.HORIZONTAL;
		 int spc = DialogUtil.getComponentGroupGap();
		 
		DialogUtil.addUsingGBL( panel, mUseCustomSettings, gc,
				0, 0, 2, 1, anchorValue, new Insets(0, spc, 0, spc) );
		// The extra 10 pixels indent the rows controlled by the switch relative to the switch
		// itself.
		spc += 10;

		DialogUtil.addUsingGBL( panel, this.setupColorsPanel(), gc,
				0, 1, 2, 1, anchorValue, new Insets(0, spc, 0, spc) );
		DialogUtil.addUsingGBL(panel, setUpFramePanel(), gc, 
				0, 2, 1, 1, anchorValue, new Insets(0, spc, 0, spc));
		DialogUtil.addUsingGBL(panel, setUpGridlinesPanel(), gc, 
				1, 2, 1, 1, anchorValue, new Insets(0, spc, 0, spc));

        DialogUtil.addUsingGBL( panel, mGradientCheck, gc,
				0, 3, 2, 1, anchorValue, new Insets(0, spc, 0, spc) );
		
		return panel;
	}
	
	/**
	 * The cycle order list sits on the left and the available colors well on the right.
	 */
	private JPanel setupColorsPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(mChartBuilderDlg.getResString("IDS_APPEARANCE_COLORS")));
		
		GridBagConstraints gc = new GridBagConstraints();
		gc.weightx = 1.0;
		 int anchorValue = GridBagConstraints.FIRST_LINE_START;
		 gc.fill = GridBagConstraints.HORIZONTAL;
		int spc = DialogUtil.getComponentGroupGap();
		
		// cycle order panel
		JPanel panel_0 = setupCycleOrderPanel();
		DialogUtil.addUsingGBL( panel, panel_0, gc,
				0, 0, 1, 1, anchorValue, new Insets(0, spc, 0, 0) );
		JPanel panel_1 = this.getAvailablePanel(); //availablePanel
		DialogUtil.addUsingGBL(panel, panel_1, gc, 
				1, 0, 1, 1, anchorValue, new Insets(0, 0, 0, spc));
		
		return panel;
	}
	
	private JPanel setupCycleOrderPanel() {
		JPanel panel = new JPanel();
		 panel.setLayout(new GridBagLayout());
	    GridBagConstraints gc = new GridBagConstraints();
	 		 int anchorValue = GridBagConstraints.FIRST_LINE_START;
		JScrollPane scroller = new JScrollPane(mCycleOrderList, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
										ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// The width is the list's preferred width plus 20 pixels and the height is fixed at 145.
		// The minimum size is the same, so the layout cannot shrink the list below it.
		Dimension dim = new Dimension(mCycleOrderList.getPreferredSize().width + 20, 145);
		scroller.setPreferredSize(dim);
		scroller.setMinimumSize(dim);
		gc.weightx = 0.0;
		Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		gc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mCycleOrderLabel, gc,
				0, 0, 1, 1, anchorValue, insets);
		gc.weighty = 1.0;
		gc.weightx = 1.0;
	    gc.fill = GridBagConstraints.BOTH;		
		DialogUtil.addUsingGBL(panel, scroller, gc,
				0, 1, 1, 1, anchorValue, insets);
		gc.fill=GridBagConstraints.NONE;
		gc.weighty = 0.0;
		gc.weightx = 0.0;
		gc.weighty = 1.0;
		// The reset button is centered under the list.
		DialogUtil.addUsingGBL(panel, mResetSeqBtn, gc, 
				0, 2, 1, 1, GridBagConstraints.CENTER, insets);
    
		return panel;
	}

    /**
     * Only one entry can be selected at a time, so edits from the color well always go to a single
     * cycle position. The first entry starts selected.
     */
    private JList getCycleOrderList( ) {
    	NameItemListModel listModel = getCycleOrderListModel();    	
		JList list = new JList(listModel);

		list.setCellRenderer(new NameItemListCellRenderer());
		list.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		list.setSelectedIndex(0);
		
		return list;
    }
    
    private NameItemListModel getCycleOrderListModel() {
        // look for modified category colors
       if (mColorsCategs != null) {
    	   ColorIcon[] icons = new ColorIcon[mColorsCategs.length];
    	   for (int i = 0; i < icons.length; i++) {
    		   icons[i] = new ColorIcon(getColorFromString(mColorsCategs[i]));
    	   }
    	   return new NameItemListModel(icons);
       } else {
    	   // don't use chart prefs defaults for Cycle order
    	   return getSystemCycleOrderListModel();
       }
    }
    
    // get default system category colors via default chart category colors
    private NameItemListModel getSystemCycleOrderListModel() {
        // Always 30 entries, parsed from the PrefDefaults default cycle strings.
        int maxColor = 30;  
        ColorIcon[] icons = new ColorIcon[maxColor];
        for (int i = 0; i < maxColor; i++) {
        	icons[i] = new ColorIcon(getColorFromString(PrefDefaults.DEF_CHART_COLOR_CYCLE[i]));
        }
        return new NameItemListModel(icons);
     }
     
     /**
      * Needs at least 30 colors in clrs; a shorter array throws ArrayIndexOutOfBoundsException.
      */
     private NameItemListModel getCycleOrderListModel (Color[] clrs) {
        int maxColor = 30;
        ColorIcon[] icons = new ColorIcon[maxColor];

        for (int i = 0; i < maxColor; i++) {
        	icons[i] = new ColorIcon(clrs[i]);
        }
        return new NameItemListModel(icons);
     }
     
     /**
      * Returns the icons' current colors in list order, so edits made through setListSelectedColor
      * are included. The length follows the list model.
      */
     private Color[] getCategoryColors() {
        ColorIcon[] icons = ((NameItemListModel)mCycleOrderList.getModel()).getColorIcons();        	
        Color[] clrs = new Color[icons.length];
        for (int i = 0; i < icons.length; i++) {
        	clrs[i] = icons[i].getColor();
        }
        return clrs;
     }

	private JPanel getAvailablePanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		 int anchorValue = GridBagConstraints.FIRST_LINE_START;
		 gc.weightx = 1.0;
		 gc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		
		// On macOS the color well gets 10 extra pixels each way. Elsewhere the label gets a
		// mnemonic and points at the picker so the mnemonic moves focus there.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			mColorWellPanel.setPreferredSize(new Dimension(mColorWellPanel.getPreferredSize().width + 10,
			                                               mColorWellPanel.getPreferredSize().height + 10));
		} else {
			mColorsLabel.setDisplayedMnemonic(mChartBuilderDlg.getResInt(mChartOptionResBundle, 
                        "IDK_CHARTS_AVAILABLE_COLORS_KEY"));
			mColorsLabel.setLabelFor(mColorWellPanel.getPicker());
		}
		
		DialogUtil.addUsingGBL(panel, mColorsLabel, gc,
				0, 0, 1, 1, anchorValue, insets);
		
		gc.weighty = 1.0;
		// The color well spans four grid rows and takes the vertical slack.
		DialogUtil.addUsingGBL(panel, mColorWellPanel, gc, 
				0, 1, 1, 4, anchorValue, insets);
		
		return panel;
	}
    
    /**
     * Parses "R,G,B" strings; "transparent" maps to white with zero alpha.
     */
    private Color getColorFromString(String color) {
    	
        if ("transparent".equals(color)) {
              return new Color(255,255,255,0);        // transparent white
        }   

        // R,G,B
        int x = 0;

        String[] Strs = new String[4];
        // Components that are missing default to 255, so "10,20" parses as red 10, green 20, blue
        // 255. A fourth component is read but ignored.
        Arrays.fill(Strs, "255");

        // Only commas separate the parts, and each part is trimmed before parsing, so "10, 20, 30"
        // is accepted. Non-numeric parts throw NumberFormatException.
        StringTokenizer clrStr = new StringTokenizer(color, ",", false);
        while (clrStr.hasMoreTokens()) 
            Strs[x++] = clrStr.nextToken();
        return new Color(Integer.parseInt(Strs[0].trim()), 
        		Integer.parseInt(Strs[1].trim()), 
        		Integer.parseInt(Strs[2].trim()));          
     }

	/**
	 * Stacks the outer and inner frame checkboxes vertically under a titled border.
	 */
	private JPanel setUpFramePanel() {
		 JPanel panel = new JPanel();
		 panel.setBorder(BorderFactory.createTitledBorder(mChartOptionResBundle.getString("IDS_FRAME_PANEL")));
		 panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		 panel.add(mOutFrame);
		 panel.add(mInnerFrame);
		 return panel;
	}
	  
	/**
	 * Stacks the X and Y gridline checkboxes vertically under a titled border.
	 */
	private JPanel setUpGridlinesPanel() {
		 JPanel panel = new JPanel();
		 panel.setBorder(BorderFactory.createTitledBorder(mChartOptionResBundle.getString("IDS_GRID_LINES_PANEL")));
		 panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		 panel.add(mXAxisCheck);
		 panel.add(mYAxisCheck);
		 return panel;
	}
	
	private JPanel setupChartTemplatePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(mChartBuilderDlg.getResString("IDS_APPEARANCE_TEMPLATE_TITLE")));
		
	    GridBagConstraints gc = new GridBagConstraints();
		 int anchorValue = GridBagConstraints.FIRST_LINE_START;
		 gc.weightx = 0.0;
		 gc.fill = GridBagConstraints.HORIZONTAL;
		 int spc = DialogUtil.getComponentGroupGap();
		 Insets insets = new Insets(0, spc, 0, 0);		
		 gc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL( panel, mInstalledTemplatesCombo, gc,
				0, 0, 1, 1, anchorValue, insets );
		gc.weightx = 1.0;
		insets.set(0, spc * 6, 0, spc);
		DialogUtil.addUsingGBL( panel, mBrowseBtn, gc,
				1, 0, 1, 1, anchorValue, insets);
		insets.set(DialogUtil.getGroupBoxInnerMargin(), spc, DialogUtil.getGroupBoxInnerMargin(), 0);
		gc.weighty = 1.0;
		gc.fill = GridBagConstraints.HORIZONTAL; // allow text area to expand to fill longer file names
		DialogUtil.addUsingGBL(panel, mTempPathTextField, gc,
				0, 1, 2, 1, anchorValue, new Insets(0, 26, spc, 0));

		return panel;
	}
	
	/**
	 * Attached only after loadState has set the controls, so loading fires none of these handlers.
	 * The combo reports selections through actionPerformed.
	 */
	private void addListeners() {
		this.mOutFrame.addItemListener(this);
		this.mInnerFrame.addItemListener(this);
		this.mXAxisCheck.addItemListener(this);
		this.mYAxisCheck.addItemListener(this);
		this.mGradientCheck.addItemListener(this);
		this.mColorWellPanel.getPicker().addChangeListener(this);
		this.mInstalledTemplatesCombo.addActionListener(this);
		
	}

	/**
	 * Recolors the selected icon in place and records the color under the selected index. A null
	 * color or an empty selection changes nothing.
	 */
	private void setListSelectedColor(Color selectedColor, JList list) {
		if (selectedColor != null) {
			Object selectedValue = list.getSelectedValue();
			int selectedIndex = list.getSelectedIndex();
			if (selectedValue instanceof ColorIcon) {
				((ColorIcon)selectedValue).setColor(selectedColor);
				mChangedColorMap.put(Integer.valueOf(selectedIndex), selectedColor);
				list.repaint();
			}
		}
	}

	/**
	 * Dispatches on the combo entry: 0 is the default, 1 a user file, anything higher an installed
	 * template. Returns false when the user declines the switch.
	 */
	private boolean onTemplateDropdownChange(){
		boolean result = true;
		int selectedIndex = mInstalledTemplatesCombo.getSelectedIndex();
		if (selectedIndex == 0)
			result = this.onDefaultSelection();
		else if (selectedIndex == 1) {
			result = this.onTemplateSelection();                    	
		} else {
			result = this.onInstalledTemplateSelection();
		} 
		return result;
	}

   /**
    * When custom edits were committed, the user must confirm first; a No answer returns false and
    * leaves every control unchanged.
    */
   private boolean onTemplateSelection() {
		
		boolean result = true;
		if (mUseCustomSettingChanged
                && (SpssAlertOptionPane.showConfirmDialog (mChartBuilderDlg,
        		mChartBuilderDlg.getResString("IDS_APPEARANCE_TEMPLATE_CONFIRM"),
        		VersionInfo.getAppVersionString(), 
        		SpssAlertOptionPane.IconType.eQuestion, 
        		SpssAlertOptionPane.OptionType.YES_NO_OPTION)
                == SpssAlertOptionPane.NO_OPTION)) {
           return false;  // user says no, no more to do 
        }
        // get everything ready for template selector
        mTempPathTextField.setEnabled(true);
        // Opacity is only turned on outside macOS.
        if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
  		 mTempPathTextField.setOpaque(true);
     	}
        mBrowseBtn.setEnabled(true);
        // Brings back the last browsed or applied path, if there is one.
        if (!mOrigTemplatePathStr.isEmpty())
        	mTemplatePathStr = mOrigTemplatePathStr;
        
        // fill in text area box
        mTempPathTextField.setText(mTemplatePathStr);
        if (null != mTemplatePathStr) {
              File   fTemplate = new File(mTemplatePathStr);

              // A readable file is applied at once, so the preview and controls reflect the
              // template before applyChanges runs.
              if (fTemplate.exists() && fTemplate.canRead()) {
                 // apply the template and refresh the controls
            	  ChartAppearanceOption appearanceOption = this.getChartAppearanceOption();
            	  appearanceOption.setUseCustomSetting(mUseCustomSettings.isSelected());
                  appearanceOption.applyChartAppearanceOption( fTemplate);
                  appearanceOption.setTemplatePath(fTemplate.getAbsolutePath());

                  // The style cycler takes the template's colors, then the controls are reloaded
                  // and the modification listener is notified.
                  getStyleCycler().refreshColorCycle( appearanceOption.getCycleColors());              		
                  this.refreshCustomSettingsControls();
                  mModListener.itemModified();
              }
        }
        return result;
	}

	private boolean onInstalledTemplateSelection() {
		boolean result = true;
	    // The browse button is disabled before the confirmation, so it stays disabled even when
	    // the user answers No.
	    mBrowseBtn.setEnabled(false);
       if (mUseCustomSettingChanged && (SpssAlertOptionPane.showConfirmDialog(mChartBuilderDlg,
		               mChartBuilderDlg.getResString("IDS_APPEARANCE_TEMPLATE_CONFIRM"),
		               VersionInfo.getAppVersionString(),
		               SpssAlertOptionPane.IconType.eQuestion,
		               SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.NO_OPTION)) {
				return false;  // user says no, no more to do
		} 
		// Installed templates use no path field, so it is disabled and cleared.
		mTempPathTextField.setEnabled(false);
		mTempPathTextField.setText("");
	    
	    return result;	    
	}
	
	private boolean onDefaultSelection() {
		boolean result = true;
        // The confirmation here also requires a non-null template path.
        if (mUseCustomSettingChanged && mTemplatePathStr != null
                && (SpssAlertOptionPane.showConfirmDialog (mChartBuilderDlg,
                mChartBuilderDlg.getResString("IDS_APPEARANCE_TEMPLATE_CONFIRM"),
                        VersionInfo.getAppVersionString(), 
                        SpssAlertOptionPane.IconType.eQuestion, 
                        SpssAlertOptionPane.OptionType.YES_NO_OPTION)
                        == SpssAlertOptionPane.NO_OPTION)) {
           return false;  // user says no, no more to do 
        }
        mTempPathTextField.setEnabled( false);
        mTempPathTextField.setOpaque(false);    
        
        mBrowseBtn.setEnabled(false);
        return result;
	}
	
	/**
	 * Shows the file chooser and returns its result code. Only an approved choice of a regular
	 * file updates the path, marks the template area dirty and notifies the listener.
	 */
	private int doBrowse() {
		RemoteFileChooser chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,  
				RemoteFileChooser.ChooserOption.GenericWithoutPES, FileLocationsUtil.getOtherFilesDirectoryPath(), false);
		RefFileFilter filter = new RefFileFilter(mChartOptionResBundle.getString("IDS_CHARTS_FILE_FILTER"), 
				mChartOptionResBundle.getString("IDS_CHARTS_EXT"));			
		chooser.addChoosableFileFilter(filter);
		chooser.setAcceptAllFileFilterUsed(true);
		chooser.setFileFilter(filter);			
		int returnVal = chooser.showOpenDialog(mChartBuilderDlg);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			// set file path
			FileLocationsUtil.setOtherFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());
			File fl = chooser.getSelectedFile();
			if (fl != null && fl.isFile()) {
				mTemplatePathStr = chooser.getSelectedFilePath();
				mOrigTemplatePathStr = mTemplatePathStr;
                mDirtyFlags[TEMPLATE_AREA] = true;
		        mModListener.itemModified();
			}
		}
		return returnVal;
	} 
	
	/**
	 * The frame and gridline checkboxes simply follow the switch.
	 */
	private void onCustomSettings(boolean useCustomSettings) {
	    onColorControls(useCustomSettings);
	    mOutFrame.setEnabled(useCustomSettings);
	    mInnerFrame.setEnabled(useCustomSettings);
	    mXAxisCheck.setEnabled(useCustomSettings);
	    mYAxisCheck.setEnabled(useCustomSettings);
        // The gradient checkbox is enabled only when the switch is on, imager.hasPoints() is true,
        // and isSplom() and isSingleDimensionDotPlot() are both false.
        CanvasImager imager = mChartBuilderDlg.getCanvas().getImager();
        boolean nonGradientableCharts = !imager.hasPoints() 
                    || imager.isSplom() 
                    || imager.isSingleDimensionDotPlot();
        mGradientCheck.setEnabled(!nonGradientableCharts && useCustomSettings);	
	
	}

	private void onColorControls(boolean customSettings) {
	    // Enable the color cycle controls only with custom settings and when the style cycler uses colors
        customSettings = customSettings && mStyleCycler.getUseColors();
	    mCycleOrderLabel.setEnabled(customSettings);
	    mColorsLabel.setEnabled(customSettings);
	    mCycleOrderList.setEnabled(customSettings);
	    mResetSeqBtn.setEnabled(customSettings);
        mColorWellPanel.setEnabled(customSettings);
	}
	

	/**
	 * Frame and gridline toggles mark one area and the gradient toggle another, so applyChanges
	 * can push them separately.
	 */
	public void itemStateChanged(ItemEvent evt) {
		if (mInReload)
            return;

		Object src = evt.getSource();
		if (src == mOutFrame || src == mInnerFrame || src == mXAxisCheck
				|| src == mYAxisCheck) {
			mDirtyFlags[FRAME_GRIDLINE_AREA] = true;
			mModListener.itemModified();
		}
		if (src == mGradientCheck) {
			mDirtyFlags[STYLE_AREA] = true;
			mModListener.itemModified();
		}

		if (src == mInstalledTemplatesCombo) {
			mDirtyFlags[TEMPLATE_AREA] = true;
			if (onTemplateDropdownChange())
				mModListener.itemModified();
		}
	} 

	/**
	 * Handles the switch, the reset button, the browse button and the template combo.
	 */
	public void actionPerformed(ActionEvent evt)  {
		if (mInReload)
            return;

		Object src = evt.getSource();
		if (src == mUseCustomSettings) {
			// The switch updates the enabled state of the controls immediately; the option itself
			// changes only in applyChanges.
			this.onCustomSettings(mUseCustomSettings.isSelected());
			mDirtyFlags[USE_CUSTOM_AREA] = true;
			mModListener.itemModified();
		} else if (src == mResetSeqBtn) {
			 // The cycle is reset only when the user answers Yes.
			 if (SpssAlertOptionPane.showConfirmDialog(mChartBuilderDlg,
	                    mChartOptionResBundle.getString("ERR_CHARTS_RESET_DEFAULT_WARN"), 
	                    VersionInfo.getAppVersionString(), 
	                    SpssAlertOptionPane.IconType.eQuestion, 
	                    SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.YES_OPTION) {
	                 // also makes sure chart appearance defaults to use custom setting
                    mInReload = true;
                    mChartAppearanceOption.resetColorCycleOnly();
                    mChartAppearanceOption.setUseCustomSetting(true);
                    mChartAppearanceOption.setColorsChanged(false);
                    // The rebuilt model needs at least 30 cycle colors from the option.
                    NameItemListModel listModel = getCycleOrderListModel(mChartAppearanceOption.getCycleColors());
                    mCycleOrderList.setModel(listModel);
                    mCycleOrderList.setSelectedIndex(0);
 	                 mChangedColorMap.clear();
                    mDirtyFlags[CYCLE_ORDER_AREA] = true;
                    mModListener.itemModified();
                    mInReload = false;
            }
		} else if (src == mBrowseBtn) {
			int retVal = this.doBrowse();	
			// 0 is JFileChooser.APPROVE_OPTION.
			if (retVal == 0) 
				 mTempPathTextField.setText(mTemplatePathStr);
		} else if (src == mInstalledTemplatesCombo) {
			// The index and the template flag are set before the handler runs, so they are set
			// even if the user declines the confirmation.
			mInstalledTemplateIndex = mInstalledTemplatesCombo.getSelectedIndex();
			mDirtyFlags[TEMPLATE_AREA] = true;
			if (mInstalledTemplateIndex == 0) {
				this.onDefaultSelection();
			} else if (mInstalledTemplateIndex == 1) {
				this.onTemplateSelection();
			} else {
				this.onInstalledTemplateSelection();
				// An installed template is applied to the option right away, the same way
				// onTemplateSelection applies a user file.
				File theFile = mInstalledTemplates.getSelectedFile(mInstalledTemplatesCombo); 
	              if( null != theFile && theFile.exists()) {                             
	            	  ChartAppearanceOption appearanceOption = this.getChartAppearanceOption();
	            	  appearanceOption.setUseCustomSetting(mUseCustomSettings.isSelected());
	                  appearanceOption.applyChartAppearanceOption( theFile);
	                  appearanceOption.setTemplatePath(theFile.getAbsolutePath());

	                  getStyleCycler().refreshColorCycle( appearanceOption.getCycleColors());   
	                  this.refreshCustomSettingsControls();                
	                  mModListener.itemModified();
	              }
			}
		}
	}
		
	/**
	 * Keeps the picker showing the color of the selected cycle entry. Adjusting events are
	 * skipped, so only the final selection is handled.
	 */
	public void valueChanged(ListSelectionEvent evt) {
		Object src = evt.getSource();
		if((!evt.getValueIsAdjusting()) && (src == mCycleOrderList)) {
			Object selectedValue = mCycleOrderList.getSelectedValue();
			if (selectedValue instanceof ColorIcon) {
				Color color = ((ColorIcon)selectedValue).getColor();
				ColorMenuPicker picker = mColorWellPanel.getPicker();
				picker.setSelectedColor(color);
                // The edit button is disabled when the picker's selection index is from -1 to 2
                // and enabled for any other index.
                if (picker.getSelIndex() >= -1 && picker.getSelIndex() <= 2) {
                	mColorWellPanel.retEditButton().setEnabled(false);
                } else {
                	mColorWellPanel.retEditButton().setEnabled(true);
                }
                // Queued so the focus request runs after the picker has been updated, leaving
                // keyboard focus on the list.
                SwingUtilities.invokeLater(new Runnable() {
                	public void run() {
                		mCycleOrderList.requestFocus();
                	}
                });

			}
		}
	}
	
    /**
     * A color chosen in the picker recolors the selected cycle entry and marks the cycle order
     * area dirty.
     */
    public void stateChanged(ChangeEvent evt) {
       if( mInReload ) {
          return;
       }
       mColorWellPanel.retEditButton().setEnabled(true);
       setListSelectedColor(mColorWellPanel.getPicker().getSelectedColor(), mCycleOrderList);
       mCycleOrderList.repaint();
       mDirtyFlags[CYCLE_ORDER_AREA] = true;
       mModListener.itemModified();
    }
	
	/**
	 * One label is reused to draw every cell. Unnamed models show the category text with the row
	 * number, so row 0 reads as that text plus 1.
	 */
	class NameItemListCellRenderer extends JLabel implements ListCellRenderer {
		public Component getListCellRendererComponent(
				JList displayListR,
				Object value, // value to display
				int index, // cell index
				boolean isSelected, // is the cell selected
				boolean cellHasFocus) // the list and the cell have the focus
		{
			NameItemListModel model = (NameItemListModel)displayListR.getModel();
			if (model.getName() == null) {
				setText(getCategoryStr() + (index+1));
			} else {
				setText(model.getName());
			}
			setIcon((ColorIcon) value);
			
			setEnabled(displayListR.isEnabled());
			try {
			    // A clone with its enabled flag off serves as the disabled icon, so a disabled
			    // list draws each swatch with the gray overlay.
			    ColorIcon icon = ((ColorIcon) value).clone();
			    icon.setEnable(false);
                setDisabledIcon(icon);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
			// selectable
			if(displayListR.isEnabled()) {
				setOpaque(true);				
				if (isSelected) {
					if (displayListR.hasFocus()) {
						setForeground(displayListR.getSelectionForeground());
						setBackground(displayListR.getSelectionBackground());
					} else {
						// A selected cell in a list without focus is drawn black on light gray
						// instead of the look-and-feel selection colors.
						setForeground(Color.black);
						setBackground(Color.lightGray);
					}
				} else {
					setForeground(displayListR.getForeground());
					setBackground(displayListR.getBackground());
				}
			} else {
				setOpaque(false);
			}

			// A focused cell uses the selected-cell focus border when the look and feel has one,
			// otherwise the plain focus border. An unfocused cell gets a 1-pixel empty border so
			// text does not shift when focus arrives.
			Border border = null;
			if (cellHasFocus) {
				if (isSelected) {
					border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
				}
				if (border == null) {
					border = UIManager.getBorder("List.focusCellHighlightBorder");
				}
			}
			else {
				border = new EmptyBorder(1, 1, 1, 1);
			}
			setBorder(border);
			return this;
		}

		public void setText(String text) {
			// Non-empty text is prepared for bidirectional rendering when ComponentState asks for
			// it; null and empty text pass straight through.
			if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
				super.setText(ComponentState.prepareStringForBidiRendering(text));
			} else {
				super.setText(text);
			}
		}
	}

	/**
	 * Keeps the icon array alongside the list elements. Both refer to the same icon objects, so
	 * recoloring through getColorIcons also changes what the list draws.
	 */
	class NameItemListModel extends DefaultListModel {
		private String mNameStr;
		private ColorIcon[] mColorIcons;
		
		NameItemListModel(ColorIcon[] icons) {
			this(null, icons);
		}

		NameItemListModel(String name, ColorIcon[] icons) {
			mNameStr = name;
			mColorIcons = icons;
			for (ColorIcon icon : mColorIcons) {
				addElement(icon);
			}
		}
		
		public String getName () {
			return mNameStr;
		}
		
		/**
		 * Returns the live array, not a copy.
		 */
		public ColorIcon[] getColorIcons() {
			return mColorIcons;
		}
	}
	
	/**
	 * A mutable 18x18 swatch. setColor changes what every holder of this icon draws on its next
	 * repaint.
	 */
	class ColorIcon implements Icon, Cloneable {
		private Color mColor;
	    protected boolean mIsEnabled = true;
	    public void setEnable(boolean enable){
	        mIsEnabled = enable;
	    }
		ColorIcon(Color color) {
			mColor = color;
		}
		@Override
		public ColorIcon clone() throws CloneNotSupportedException {
		     
		    // Object.clone copies the color reference and the enabled flag; Color objects are
		    // immutable, so sharing the reference is harmless.
		    return (ColorIcon) super.clone();
		}
		
		public void paintIcon(Component c, Graphics g, int x, int y) {
			Graphics2D g2d = (Graphics2D)g;
		    g2d.setBackground(Color.white);
		    // Clears the whole icon area to white, then fills a 16x16 square inset 2 pixels from
		    // the left.
		    g2d.clearRect(0, 0, getIconWidth(), getIconHeight());
			g2d.setPaint(mColor);
			g2d.fill(new Rectangle(2, 0, 16, 16));
			 if (!mIsEnabled)
         	{
                 // gray translucent overlay for the disabled state
                 g2d.setPaint(new Color(0.7f, 0.7f, 0.7f, 0.5f));
                 g2d.fill(new Rectangle(0, 0, 18, 18));           	
         	}
		}
		
		public int getIconWidth() {
			return 18;
		}
		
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

		ThisColorWellPanel(BaseDialog parent, Color defaultColor, Color[] colors) {
			super(parent, defaultColor, colors);
		}

		/**
		 * Lays out the picker across the top two columns, with the edit button and RGB label under
		 * it, indented by 20 more pixels than the standard inset.
		 */
		protected void layingout() {
			setLayout(new GridBagLayout());

			GridBagConstraints gc = new GridBagConstraints();
			int anchor = GridBagConstraints.NORTHWEST;
			gc.weightx = 1.0;
			gc.fill = GridBagConstraints.NONE;
	        OptionsUtil.addUsingGBL(this, mPicker, gc, 0, 0, 2, 1, anchor, null);           
	        // Layout the edit button and RGB label
	        gc.weightx = 0.0;
	        anchor = GridBagConstraints.CENTER;
			Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
			insets.left += 20;
			OptionsUtil.addUsingGBL(this, editButton, gc, 0, 1, 1, 1, anchor, insets);
			gc.weighty = 1.0;
	        OptionsUtil.addUsingGBL(this, rgbLabel, gc, 0, 2, 1, 1, anchor, insets);
		}
		
		/**
		 * After the edit dialog changes a color, that color goes to the selected cycle entry. Both
		 * the cycle order and the palette are marked dirty, so applyChanges copies the cycle and
		 * the swatches.
		 */
		protected void uponColorEdit() {
			setListSelectedColor(mPicker.getSelectedColor(), mCycleOrderList);
			getCycleOrderList().repaint();
			mDirtyFlags[CYCLE_ORDER_AREA] = true;
			mDirtyFlags[COLORS_AREA] = true;
			mModListener.itemModified();
		}
		
		/**
		 * Copies descriptor colors down three places, so descriptor 3 becomes colors[0] and
		 * descriptor 4 becomes colors[1].
		 */
		Color[] getAllColors() {
			Color[] colors = new Color[mDescriptors.length];
			for (int i = 3; i < mDescriptors.length; i++) {
				colors[i-3] = mDescriptors[i].getColor();
			}
			return colors;
		}
	}
}
