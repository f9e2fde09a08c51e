/*
 * Shows six check boxes that add or remove grouping zones (X cluster, Z cluster, grouping, row
 * panels, column panels, point id) on a chart canvas, and keeps their enabled and selected states
 * in step with the canvas. The constructor builds the layout first, then registers the panel as a
 * canvas change listener, so each later change reruns updateCheckboxes. Each box is bound to a
 * GroupsAction that maps its GroupType to a ZoneType, adds or removes that zone, recalculates the
 * canvas layout and refreshes the boxes at once.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent.ChangeType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.IGroups.GroupType;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class GroupsFrontPanel extends JPanel implements ICanvasChangeListener {
	
	private BaseDialog mParent;
	private ChartCanvas mCanvas;
	
	private JCheckBox mXClusterCheck;
	private JCheckBox mZClusterCheck;
	private JCheckBox mGroupingCheck;
	private JCheckBox mHPanelCheck;
	private JCheckBox mVPanelCheck;
	private JCheckBox mPointIdCheck;
	
	/**
	 * Actions are kept as fields so updateCheckboxes can enable or disable them; a JCheckBox built
	 * from an Action follows the Action's enabled state.
	 */
	private GroupsAction mXClusterAction;
	private GroupsAction mZClusterAction;
	private GroupsAction mGroupingAction;
	private GroupsAction mHPanelAction;
	private GroupsAction mVPanelAction;
	private GroupsAction mPointIdAction;
	
	
	public GroupsFrontPanel(BaseDialog parent, ChartCanvas canvas) {
		super(new GridBagLayout(), true);
		mParent = parent;
		mCanvas = canvas;
		init();
		// Registered only after init, so the action and check box fields are already set when the
		// first change event calls updateCheckboxes.
		mCanvas.addChangeListener(this);
	}
	
	
	public void canvasChange(CanvasChangeEvent e) {
		updateCheckboxes();
	}
	
	
	/**
	 * Works in two phases: first decides from the primary element type, coordinate system and
	 * existing zones which groupings are allowed, then enables or clears each box to match.
	 */
	private void updateCheckboxes() {
		Coords coordSys = mCanvas.getImager().getCoordinates();
		Elements mainEl = mCanvas.getImager().getPrimaryElementType();
		boolean hasErrBars = mCanvas.getImager().hasErrorBars();
		// With no data elements every box except point id is disabled and cleared below, whatever
		// the element type allows.
		boolean hasElems = mCanvas.getImager().dataElementCount() > 0;

		// Sane defaults
			boolean haveXClust = false;
			boolean haveZClust = false;
			boolean haveGroup = false;
			boolean havePointId = false;
			boolean haveHPanel = false;
			boolean haveVPanel = false;

			// A null primary element leaves all six flags false, so every box ends up disabled and
			// unchecked.
			if (mainEl != null) {
				boolean xScale = mCanvas.getZoneMgr().hasScaleVar(ZoneType.zt_x);
				boolean zScale = mCanvas.getZoneMgr().hasScaleVar(ZoneType.zt_z);
				boolean isDualAxes = coordSys == Coords.coords_DualY;

				if (mainEl == Elements.area) {
					haveHPanel = true;
					haveVPanel = true;

					// Area charts offer grouping only on a single Y axis without dates on Y.
					if (!isDualAxes && !mCanvas.hasDateOnY())
						haveGroup = true;
				} else if (mainEl == Elements.diff_area) {
					haveHPanel = true;
					haveVPanel = true;

				} else if (mainEl == Elements.hilo) {
					haveHPanel = true;
					haveVPanel = true;
					if (!xScale)
						haveXClust = true;
				} else if (mainEl == Elements.interval) {
					haveHPanel = true;
					haveVPanel = true;

					boolean hasGroupZ = mCanvas.getZoneMgr().hasZone(ZoneType.zt_group);
					boolean hasXCluster = mCanvas.getZoneMgr().hasZone(ZoneType.zt_cluster_x);
					boolean dateY = mCanvas.hasDateOnY();

					// In 2D, X cluster and grouping exclude each other: an existing group zone
					// blocks X cluster, and an existing X cluster zone blocks grouping, so only
					// the zone already present stays available.
					if (coordSys == Coords.coords_2D) {
						// Regular 2D case
						if (!hasGroupZ && !xScale && !isDualAxes && !mCanvas.getImager().isHistogram())
							haveXClust = true;

						if (!hasXCluster && !isDualAxes && !dateY)
							haveGroup = true;

					} else {
						// 3D case
						boolean hasZCluster = mCanvas.getZoneMgr().hasZone(ZoneType.zt_cluster_z);

						// CX add
						if (!xScale && (!hasGroupZ || !hasZCluster))
							haveXClust = !isDualAxes;

						// CZ add
						if (!zScale && (!hasGroupZ || !hasXCluster))
							haveZClust = !isDualAxes;

						// Group add
						if (!hasXCluster || !hasZCluster)
							haveGroup = !isDualAxes && !dateY;
					}
				} else if (mainEl == Elements.line) {
					haveHPanel = true;
					haveVPanel = true;
					if (!isDualAxes)
						haveGroup = true;
				} else if (mainEl == Elements.point) {
					haveHPanel = true;
					haveVPanel = true;

					if (!isDualAxes) {
						// Example: 2D coordinates, no X scale variable and error bars present make
						// the condition false, so X cluster is offered instead of grouping.
						if (coordSys != Coords.coords_2D || xScale || !hasErrBars)
							haveGroup = true;
						else
							haveXClust = true;
					}

					// Point id needs more than one dimension and a primary statistic of Value.
					if (coordSys != Coords.coords_1D) {
						Statistics mainStat = mCanvas.getImager().getPrimaryStatistic();
						havePointId = mainStat == Statistics.Value;
					}
				} else if (mainEl == Elements.polar_interval) {
					haveHPanel = true;
					haveVPanel = true;
				} else if (mainEl == Elements.pyramid) {
					haveHPanel = true;
				} else if (mainEl == Elements.schema) {
					haveHPanel = true;
					haveVPanel = true;
					havePointId = true;

					if (coordSys == Coords.coords_2D) {
						if (!xScale)
							haveXClust = true;
					}
				} else if (mainEl == Elements.splom) {
					haveGroup = true;
					Statistics mainStat = mCanvas.getImager().getPrimaryStatistic();
					havePointId = mainStat == Statistics.Value;
				}
			}

			// Now update using the logic from above.
			if (!haveXClust || !hasElems) {
				mXClusterAction.setEnabled(false);
				mXClusterCheck.setSelected(false);
			} else {
				mXClusterAction.setEnabled(true);
				mXClusterCheck.setSelected(mCanvas.getZoneMgr().hasZone(ZoneType.zt_cluster_x));
			}

			if (!haveZClust || !hasElems) {
				mZClusterAction.setEnabled(false);
				mZClusterCheck.setSelected(false);
			} else {
				mZClusterAction.setEnabled(true);
				mZClusterCheck.setSelected(mCanvas.getZoneMgr().hasZone(ZoneType.zt_cluster_z));
			}

			if (!haveGroup || !hasElems) {
				mGroupingAction.setEnabled(false);
				mGroupingCheck.setSelected(false);
			} else {
				mGroupingAction.setEnabled(true);
				mGroupingCheck.setSelected(mCanvas.getZoneMgr().hasZone(ZoneType.zt_group));
			}

			if (!haveHPanel || !hasElems) {
				mHPanelAction.setEnabled(false);
				mHPanelCheck.setSelected(false);
			} else {
				mHPanelAction.setEnabled(true);
				// The rows panel box reads the vertical panel zone, matching the mapping used in
				// GroupsAction.
				mHPanelCheck.setSelected(mCanvas.getZoneMgr().hasZone(ZoneType.zt_panel_vert));
			}

			if (!haveVPanel || !hasElems) {
				mVPanelAction.setEnabled(false);
				mVPanelCheck.setSelected(false);
			} else {
				mVPanelAction.setEnabled(true);
				mVPanelCheck.setSelected(mCanvas.getZoneMgr().hasZone(ZoneType.zt_panel_horz));
			}
				
			// Point id is not tied to hasElems, unlike the other five boxes.
			if (!havePointId) {
				mPointIdAction.setEnabled(false);
				mPointIdCheck.setSelected(false);
			} else {
				mPointIdAction.setEnabled(true);
				mPointIdCheck.setSelected(mCanvas.getZoneMgr().hasZone(ZoneType.zt_point_id));
			}
		
	}
	
	
	/**
	 * Puts wrapped info text in row 0 and a beveled sub-panel holding the six boxes, one per row,
	 * in row 1.
	 */
	private void init() {
		// Info text
		JTextArea info = new JTextArea(mParent.getResString("IDS_GROUPS_TAB_INFO"));
		info.setLineWrap(true);
		info.setWrapStyleWord(true);
		info.setBorder(null);
		info.setOpaque(false);
		info.setFocusable(false);
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 1;
		cons.weighty = 0;
		cons.fill = GridBagConstraints.BOTH;
		int rowGap = DialogUtil.getComponentGroupGap();
		// Cloned so the edits below stay local to this layout.
		Insets ins = (Insets)DialogUtil.getStandardControlInsets().clone();
		ins.left = DialogUtil.getStandardDialogInsets().left;
		ins.top = 3;
		ins.bottom = 0;
		DialogUtil.addUsingGBL(this, info, cons, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
		
		cons.fill = GridBagConstraints.HORIZONTAL;
		cons.weighty = 0;
		
		// Check box option border
		JPanel checkPanel = new JPanel(new GridBagLayout(), true);
		UIDefaults uiDefaults = UIManager.getLookAndFeelDefaults();
		checkPanel.setBorder(new ThinBeveledBorder(uiDefaults.getColor("ToolBar.highlight"), uiDefaults.getColor("ToolBar.shadow"), ThinBeveledBorder.LOWERED));
		
		// Check boxes
		ins = (Insets)DialogUtil.getStandardControlInsets().clone();
		// The first box gets extra top space of rowGap plus 2; the next step removes rowGap so
		// later rows keep only the extra 2.
		ins.top += rowGap + 2;
		ins.left += rowGap;
		
		mXClusterAction = new GroupsAction(GroupType.cluster_X);
		mXClusterCheck = new JCheckBox(mXClusterAction);
		DialogUtil.addUsingGBL(checkPanel, mXClusterCheck, cons, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
		
		ins.top -= rowGap;
		
		mZClusterAction = new GroupsAction(GroupType.cluster_Z);
		mZClusterCheck = new JCheckBox(mZClusterAction);
		DialogUtil.addUsingGBL(checkPanel, mZClusterCheck, cons, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
		
		mGroupingAction =new GroupsAction(GroupType.groupStack);
		mGroupingCheck = new JCheckBox(mGroupingAction);
		DialogUtil.addUsingGBL(checkPanel, mGroupingCheck, cons, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
		
		mHPanelAction = new GroupsAction(GroupType.rowsPanel);
		mHPanelCheck = new JCheckBox(mHPanelAction);
		DialogUtil.addUsingGBL(checkPanel, mHPanelCheck, cons, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

		mVPanelAction = new GroupsAction(GroupType.columnsPanel);
		mVPanelCheck = new JCheckBox(mVPanelAction);
		DialogUtil.addUsingGBL(checkPanel, mVPanelCheck, cons, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
		
		// The last box takes weight 1 and an added bottom gap so it absorbs spare height and the
		// boxes above stay packed at the top.
		cons.weighty = 1;
		ins.bottom += rowGap;

		mPointIdAction = new GroupsAction(GroupType.pointId);
		mPointIdCheck = new JCheckBox(mPointIdAction);
		DialogUtil.addUsingGBL(checkPanel, mPointIdCheck, cons, 0, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
		
		// main panel
		cons.fill = GridBagConstraints.BOTH;
		// weighty is still 1 from the last box, so the check box panel grows to fill the remaining
		// height.
		ins = (Insets)DialogUtil.getStandardDialogInsets().clone();
		ins.top = 5;
		DialogUtil.addUsingGBL(this, checkPanel, cons, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
	}
	
	/**
	 * One action per GroupType; the constructor loads its label and mnemonic from the parent
	 * dialog's resources.
	 */
	class GroupsAction extends AbstractAction {
		GroupType mType;
		
		GroupsAction(GroupType type) {
			mType = type;
			
			String name = "";
			Integer key = null;
			
			if (mType.equals(GroupType.cluster_X)) {
				name = mParent.getResString("IDS_CLUSTER_VAR_X");
				key = mParent.getDlgAccessKey("IDK_CLUSTER_X_KEY");
			} else if (mType.equals(GroupType.cluster_Z)) {
				name = mParent.getResString("IDS_CLUSTER_VAR_Z");
				key = mParent.getDlgAccessKey("IDK_CLUSTER_Z_KEY");
			} else if (mType.equals(GroupType.groupStack)) {
				name = mParent.getResString("IDS_GROUP_STACK");
				key = mParent.getDlgAccessKey("IDK_GROUP_STACK");
			} else if (mType.equals(GroupType.rowsPanel)) {
				name = mParent.getResString("IDS_ROWS_PANEL_VAR");
				key = mParent.getDlgAccessKey("IDK_ROWS_PANEL_KEY");
			} else if (mType.equals(GroupType.columnsPanel)) {
				name = mParent.getResString("IDS_COLS_PANEL");
				key = mParent.getDlgAccessKey("IDK_COLS_PANEL_KEY");
			} else if (mType.equals(GroupType.pointId)) {
				name = mParent.getResString("IDS_POINT_ID");
				key = mParent.getDlgAccessKey("IDK_POINT_ID_KEY");
			} else {
				// An unknown type trips the assertion when assertions are on, and otherwise leaves
				// the action with no name or mnemonic.
				assert(false);
				return;
			}
			
			this.putValue(NAME, name);
			this.putValue(MNEMONIC_KEY, key);
		}
		
		/**
		 * Reads the new state from the event source, so the action only works when attached to a
		 * JCheckBox; any other source throws ClassCastException.
		 */
		public void actionPerformed(ActionEvent e) {
			boolean selected = ((JCheckBox)e.getSource()).isSelected();
			
			ZoneType zType = null;
			if (mType.equals(GroupType.cluster_X))
				zType = ZoneType.zt_cluster_x;
			else if (mType.equals(GroupType.cluster_Z))
				zType = ZoneType.zt_cluster_z;
			else if (mType.equals(GroupType.groupStack))
				zType = ZoneType.zt_group;
			else if (mType.equals(GroupType.rowsPanel))
				zType = ZoneType.zt_panel_vert;
			else if (mType.equals(GroupType.columnsPanel))
				zType = ZoneType.zt_panel_horz;
			else if (mType.equals(GroupType.pointId))
				zType = ZoneType.zt_point_id;
			else
				return;
			
			if (selected)
				mCanvas.addZone(zType);
			else
				mCanvas.removeZone(zType);
			
			// Layout is recalculated before the boxes are refreshed, since the allowed options
			// depend on the zones just added or removed.
			mCanvas.recalcLayout();
			canvasChange(new CanvasChangeEvent(mCanvas, ChangeType.variableChange));
		}
	}

}
