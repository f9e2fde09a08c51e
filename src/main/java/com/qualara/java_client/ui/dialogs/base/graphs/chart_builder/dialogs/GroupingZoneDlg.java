/*
 * Edits one grouping drop zone of the chart builder in a dialog. It shows the zone's first
 * variable, lets the user pick colors or patterns, and, where the chart allows, lets the user
 * cluster on x, cluster on z or stack. The constructor reads the variable-display preference, then
 * setupData fills the controls that init created and records the starting choices. Arrangement
 * types are bits that are combined into masks: valid types for the current axes, minus types
 * already on the chart, plus this zone's own type. On OK, continuePressed compares the choices
 * with those recorded at setup and applies any change through a ModifyLegendZoneEdit built on the
 * canvas undo manager.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasImager;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Coords;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Elements;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneMgr;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo.ModifyLegendZoneEdit;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class GroupingZoneDlg extends BaseSubDialog {
	
/* Public constants */

	public static final int STACK = 1;
	/**
	 * The values are distinct bits (1, 2, 4), so a set of arrangement types fits in one int and is
	 * combined with | and &.
	 */
	public static final int CLUSTER_X = 2;
	public static final int CLUSTER_Z = 4;
	
/* Private fields */
	
	private ChartBuilderDlg mParentDlg;
	private DropZone mZone;
	/**
	 * This is true only when the user preference asks for variable labels; setupData then shows
	 * the label instead of the name.
	 */
	private boolean mShowVarLabels;
	/**
	 * setupData records the starting choices here, and continuePressed compares against them.
	 * mOldArrangement stays 0 when no offered arrangement matches the zone's type.
	 */
	private boolean mOldColorsSelected = false;
	private int mOldArrangement = 0;
	
/* Controls */
	
	private JLabel mGroupingLabel;
	private JLabel mVariable;
	private JLabel mAestheticLabel;
	private JComboBox mAestheticCombo;
	private JLabel mArrangementLabel;
	private JComboBox mArrangementCombo;
	
/* Public Methods */
	
	public GroupingZoneDlg(ChartBuilderDlg aParentDlg, DropZone aZone) {
		super(aParentDlg, aParentDlg.getResString("IDS_GROUPING_DLG_TITLE"), true);
		mParentDlg = aParentDlg;
		mZone = aZone;
		
		renameContinueAction("IDS_OK");
		// This must run before setupData, which reads mShowVarLabels.
		readDisplayPrefs();
		setupData();
				
		pack();
		setLocationRelativeTo(aParentDlg);
	}
		
	public String getDialogHelpID() {
		return "idh_idc_cg_help_drop_zone_edit";
	}
		
	public boolean continuePressed() {
		
		// Has the coloring changed?
		boolean blnColorsSelected = mAestheticCombo.getSelectedIndex() == 0;
		// Combo index 0 is the color entry and 1 is the pattern entry, in the order init adds
		// them.
		boolean blnColorsChanged = mOldColorsSelected != blnColorsSelected;
		
		// Warn the user if they are going to lose style settings
		if (blnColorsChanged && hasTwoAesthetics()) {
			// Confirmation is asked only when the style changes while more than one grouping zone
			// is on the canvas. Declining returns false and nothing is applied.
			if (!confirmColorSwap()) {
				return false;
			}
		}
		
		// Has the arrangement type changed?
		int iArrangementType = 0;
		boolean blnArrangementChanged = false;
		// A disabled combo (overlay scatter, or element types that disable it in enableCombos)
		// leaves the type at 0 and reports no arrangement change.
		if (mArrangementCombo.isEnabled()) {			
			iArrangementType = ((ArrangementItem)mArrangementCombo.getItemAt(mArrangementCombo.getSelectedIndex())).getType();
			blnArrangementChanged = mOldArrangement != iArrangementType;
		}
			
		// Apply the change through an undoable edit
		if (blnColorsChanged || blnArrangementChanged) {
			// Both old and new arrangement values go into the container along with the two change
			// flags and the new color choice.
			ModifyLegendZoneEdit.ModifyContainer container = new ModifyLegendZoneEdit.ModifyContainer(
				mZone, 
				blnArrangementChanged, 
				blnColorsChanged, 
				blnColorsSelected,
				iArrangementType,
				mOldArrangement);	
			// The edit is created with the canvas undo manager and the parent dialog and is not
			// kept; no other step here applies the change.
			new ModifyLegendZoneEdit(mParentDlg.getCanvas().getUndoManager(), mParentDlg, container);
		}
		// false is returned only when the user declines the style swap.
		return true;
	}

	/**
	 * The message names the current style first and the new one second. For example, if colors
	 * were in use, it names colors and then patterns.
	 */
	private boolean confirmColorSwap() {
		
		String strOldStyle;
		String strNewStyle;
		
		if (mOldColorsSelected) {
			strOldStyle = getResString("IDS_PATTERNS");
			strNewStyle = getResString("IDS_COLORS");
		} else {
			strOldStyle = getResString("IDS_COLORS");
			strNewStyle = getResString("IDS_PATTERNS");
		}
		String strMsg = String.format(getResString("ERR_CONFIRM_STYLE_CHANGE"), strOldStyle, strNewStyle);
		int iResult = SpssAlertOptionPane.showConfirmDialog(
				this, 
				strMsg, 
				VersionInfo.getAppVersionString(), 
				SpssAlertOptionPane.OptionType.YES_NO_OPTION);
		// Any result other than YES_OPTION, including closing the prompt, counts as a refusal.
		return iResult == SpssAlertOptionPane.YES_OPTION;
		
	}
	
	/**
	 * Counts which of the x-cluster, z-cluster and group zones exist on the canvas and reports
	 * true for two or more.
	 */
	private boolean hasTwoAesthetics() {
		int iCount = 0;
		ZoneMgr mgr = mParentDlg.getCanvas().getZoneMgr();
		if (mgr.hasZone(ZoneType.zt_cluster_x)) {
			iCount++;
		}
		if (mgr.hasZone(ZoneType.zt_cluster_z)) {
			iCount++;
		}
		if (mgr.hasZone(ZoneType.zt_group)) {
			iCount++;
		}
		return iCount > 1;
	}

	private void setupData() {
		
		// Grouping variable
		if (!mZone.isEmpty()) {
			ISpssVariable var = mZone.getVariables().get(0);
			mGroupingLabel.setEnabled(true);
			mVariable.setIcon(VariableList.getStandardIcon(var));
			
			String strLabel;
			// The label is used only when the preference asks for labels and the label is non-null
			// and non-empty; otherwise the variable name is shown.
			if (mShowVarLabels && var.getLabel() != null && var.getLabel().length() > 0) {
				strLabel = var.getLabel();
			} else {
				strLabel = var.getName();
			}
			mVariable.setText(strLabel);
		}
		
		// Colors/patterns
		mOldColorsSelected = mZone.getUsesColorStyling();
		mAestheticCombo.setSelectedIndex(mOldColorsSelected ? 0 : 1);
		
		// Arrangement options
		CanvasImager imager = mParentDlg.getCanvas().getImager();
		if (!imager.isOverlayScatter()) {
			// A DefaultComboBoxModel built from an array selects its first item, so the selection
			// is set even if the loop below finds no match.
			mArrangementCombo.setModel(new DefaultComboBoxModel<ArrangementItem>(getArrangementItems()));

			// Finds the entry matching this zone's type and records it as the old arrangement.
			// getArrangementItems always includes that type for x-cluster, z-cluster and group
			// zones, so those zones get a match.
			for (int idx = 0; idx < mArrangementCombo.getModel().getSize(); idx++) {
				ArrangementItem item = (ArrangementItem)mArrangementCombo.getItemAt(idx);
				
				if ((item.getType() == CLUSTER_X) && mZone.getZoneType() == ZoneType.zt_cluster_x) {
					mOldArrangement = CLUSTER_X;
					mArrangementCombo.setSelectedIndex(idx);
					break;
				} else if ((item.getType() == CLUSTER_Z) && (mZone.getZoneType() == ZoneType.zt_cluster_z)) {
					mOldArrangement = CLUSTER_Z;
					mArrangementCombo.setSelectedIndex(idx);
		   			break;
				} else if ((item.getType() == STACK) && (mZone.getZoneType() == ZoneType.zt_group)) {
					mOldArrangement = STACK;
					mArrangementCombo.setSelectedIndex(idx);
					break;
				}
			}
			// This runs after the selection is made because it may disable the combo and clear the
			// selection.
			enableCombos();
		} else {
			// Overlay scatter charts relabel the grouping as pairs and turn the arrangement choice
			// off entirely.
			mGroupingLabel.setEnabled(true);
			mAestheticLabel.setEnabled(true);
			mGroupingLabel.setText(getResString("IDS_XY_PAIRS"));
			mAestheticLabel.setText(getResString("IDS_PAIRS_BY"));
			mArrangementCombo.setSelectedIndex(-1);
			mArrangementLabel.setEnabled(false);
			mArrangementCombo.setEnabled(false);
		}
	}
	
	/**
	 * Enables or disables the arrangement combo based on the primary element type. Point, line,
	 * polar interval and scatterplot-matrix charts disable it and clear its selection. Interval
	 * keeps it enabled, while hilo, area and schema disable it but leave its label enabled. Other
	 * element types leave it unchanged.
	 */
	private void enableCombos() {
		
		Elements el = mParentDlg.getCanvas().getImager().getPrimaryElementType();
		
		if ((el == Elements.point) ||
			(el == Elements.line) ||
			(el == Elements.polar_interval) ||
			(el == Elements.splom)) {
			mArrangementLabel.setEnabled(false);
			mArrangementCombo.setEnabled(false);
			mArrangementCombo.setSelectedIndex(-1);
		} else if ((el == Elements.interval) || (el == Elements.hilo)) {
			mArrangementCombo.setEnabled(el != Elements.hilo);
		} else if ((el == Elements.area) || (el == Elements.schema)) {
			mArrangementCombo.setEnabled(false);
		}
	}
	
	/**
	 * Reads options/general/var_list_display from the user preferences, falling back to the
	 * default. Labels are shown only when the value equals the first entry of
	 * VAR_LIST_DISPLAY_VALUES.
	 */
	private void readDisplayPrefs() {		
		// Get the options for variable display
		String strSubOpt = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general")
				.get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS);
		mShowVarLabels = strSubOpt.equals(IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]);
	}
	
/* BaseSubDialog overrides */
			
	protected void init() {
		super.init();
		
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		int iMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(2, iMargin, 3, iMargin);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		// Variable label
		mGroupingLabel = new JLabel(getResString("IDS_GROUPING_VAR"));
		mGroupingLabel.setEnabled(false);
		// The layout has two columns over rows 0 to 5. The grouping and variable rows span both
		// columns.
		DialogUtil.addUsingGBL(getViewPanel(), mGroupingLabel, gbc, 0, 0, 2, 1, anchor, insets);
		
		// Variable
		mVariable = new JLabel(" ");
		gbc.weightx = 1.0;
		Insets varInsets = new Insets(2, iMargin, iMargin, iMargin);
		DialogUtil.addUsingGBL(getViewPanel(), mVariable, gbc, 0, 1, 2, 1, anchor, varInsets);

		// Aesthetic label
		mAestheticLabel = new JLabel(getResString("IDS_GROUPING_PROMPT"));
		mAestheticLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_GROUPING_PROMPT_KEY").intValue());
		Insets aestheticLabelInsets = new Insets(iMargin, iMargin, 0, iMargin);
		DialogUtil.addUsingGBL(getViewPanel(), mAestheticLabel, gbc, 0, 2, 1, 1, anchor, aestheticLabelInsets);
		
		// The order of these items is what continuePressed and setupData rely on when they map
		// index 0 to colors.
		String[] items = new String[2];
		items[0] = getResString("IDS_COLOR");
		items[1] = getResString("IDS_PATTERN");
		Insets aestheticComboInsets = new Insets(1, iMargin, iMargin, iMargin);
		mAestheticCombo = new JComboBox(items);
		DialogUtil.addUsingGBL(getViewPanel(), mAestheticCombo, gbc, 0, 3, 1, 1, anchor, aestheticComboInsets);
		
		// This blank label occupies column 1 beside the color combo. With weightx 0 it keeps only
		// its text width, and the combo takes the extra width.
		JLabel spacer = new JLabel("           ");
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(getViewPanel(), spacer, gbc, 1, 3, 1, 1, anchor, aestheticComboInsets);
		
		// Arrangement label
		mArrangementLabel = new JLabel(getResString("IDS_ARRANGEMENT_PROMPT"));
		mArrangementLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_ARRANGEMENT_PROMPT_KEY").intValue());
		gbc.weightx = 1.0;
		Insets arrLabelInsets = new Insets(iMargin, iMargin, 0, iMargin);
		DialogUtil.addUsingGBL(getViewPanel(), mArrangementLabel, gbc, 0, 4, 1, 1, anchor, arrLabelInsets);
		
		// Arrangement combo
		mArrangementCombo = new JComboBox();
		// Giving the last row all the vertical weight takes up the slack, so the rows above stay
		// packed at the top.
		gbc.weighty = 1.0;
		Insets arrInsets = new Insets(1, iMargin, iMargin, iMargin);
		DialogUtil.addUsingGBL(getViewPanel(), mArrangementCombo, gbc, 0, 5, 1, 1, anchor, arrInsets);
		
		// Associate controls with their labels
		mAestheticLabel.setLabelFor(mAestheticCombo);
		mArrangementLabel.setLabelFor(mArrangementCombo);
	}

	/**
	 * Builds the combo entries in the order cluster x, cluster z, stack. & binds tighter than |,
	 * so the mask is (valid & ~existing) | required. Example: on a 3D chart with all three types
	 * valid (7), existing x-cluster and grouping (3), and this zone a z-cluster (4), the result is
	 * (7 & 4) | 4 = 4, which offers only cluster z.
	 */
	private ArrangementItem[] getArrangementItems() {
		
		CanvasImager imager = mParentDlg.getCanvas().getImager();
		int iValidTypes = getValidZoneTypes();
		int iRequiredTypes = getZoneType();		// This zone's own type is always offered
		int iExistingTypes = getCurrentZoneTypes(imager);
		// Valid types not already in use on the chart, plus this zone's own type
		int iFinalTypes = iValidTypes & ~iExistingTypes | iRequiredTypes;
		
		Vector<ArrangementItem> vItems = new Vector<ArrangementItem>();

		if ((iFinalTypes & CLUSTER_X) != 0) {
			vItems.add(new ArrangementItem(getResString("IDS_CLUSTER_X"), CLUSTER_X));
		}
		if ((iFinalTypes & CLUSTER_Z) != 0) {
			vItems.add(new ArrangementItem(getResString("IDS_CLUSTER_Z"), CLUSTER_Z));
		}
		if ((iFinalTypes & STACK) != 0) {
			vItems.add(new ArrangementItem(getResString("IDS_STACK"), STACK));
		}
		ArrangementItem[] aItems = new ArrangementItem[vItems.size()];
		return vItems.toArray(aItems);
	}
	
	/**
	 * Starts from all three bits (7) and removes those the axes rule out. For example, a 2D chart
	 * with a non-scale x and stacking allowed gives 7 & ~4 = 3.
	 */
	private int getValidZoneTypes() {
		
		int iZoneTypes = STACK | CLUSTER_X | CLUSTER_Z;
		
		boolean blnXIsScale = mParentDlg.getCanvas().getZoneMgr().hasScaleVar(ZoneType.zt_x);
		boolean blnZIsScale = mParentDlg.getCanvas().getZoneMgr().hasScaleVar(ZoneType.zt_z);
				
		if (blnXIsScale) {
			iZoneTypes &= ~CLUSTER_X;
		}
		
		// For 2D charts or a scale z variable, disallow z clustering
		if (blnZIsScale || mParentDlg.getCanvas().getImager().getCoordinates() != Coords.coords_3D) {
			iZoneTypes &= ~CLUSTER_Z;
		}
		if (!canStack()) {
			iZoneTypes &= ~STACK;
		}
		return iZoneTypes;
	}
	
	private boolean canStack() {

		// Stacking is allowed unless the y variable has a date or time format and the chart is an interval or area chart.
		boolean blnDateOrTime = false;
		ChartCanvas canvas = mParentDlg.getCanvas();
		DropZone zone = canvas.getZoneMgr().getZone(ZoneType.zt_y);
		// A missing or empty y zone leaves stacking allowed. Only the first y variable's format is
		// checked.
		Vector<ISpssVariable> vVars = zone != null ? zone.getVariables() : null;
		if ((vVars != null) && vVars.size() > 0) {
			blnDateOrTime = vVars.get(0).getFormat().getFormatType().isDateOrTimeFormat();
		}
		if (blnDateOrTime) {
			// For these types of charts, you cannot stack on a date variable
			Elements el = canvas.getImager().getPrimaryElementType();
			if ((el == Elements.interval) || (el == Elements.area)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Builds a mask of arrangements already on the chart from the imager's flags, with grouping
	 * counted as STACK.
	 */
	private int getCurrentZoneTypes(CanvasImager imager) {
		
		int iTypes = 0;
		
		if (imager.hasXCluster()) {
			iTypes |= CLUSTER_X;
		}
		if (imager.hasZCluster()) {
			iTypes |= CLUSTER_Z;
		}
		if (imager.hasGrouping()) {
			iTypes |= STACK;
		} 
		return iTypes;
	}
	
	/**
	 * Zone types other than the three grouping kinds map to 0, so they add nothing to the offered
	 * set.
	 */
	private int getZoneType() {
		
		int iType = 0;
		
		if (mZone.getZoneType() == ZoneType.zt_cluster_x) {
			iType = CLUSTER_X;
		} else if (mZone.getZoneType() == ZoneType.zt_cluster_z) {
			iType = CLUSTER_Z;
		} else if (mZone.getZoneType() == ZoneType.zt_group) {
			iType = STACK;
		}
		return iType;
	}
	
	/* Nested classes */
/* -------------- store arrangement options in the combo box ---------------- */	

	class ArrangementItem {
		
		private String mName;
		private int mType;
		
		public ArrangementItem(String aName, int aType) {
			mName = aName;
			mType = aType;
		}
		
		public int getType() {
			return mType;
		}

		/**
		 * The combo's default renderer displays this text, while getType carries the bit value.
		 */
		public String toString() {
			return mName;
		}
	}
}
