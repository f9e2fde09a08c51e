/*
 * Builds a panel of four checkboxes for point elements: stack identical values, drop lines, and
 * total and subgroup regression fit lines. Each box is enabled only when the current chart allows
 * it. initialize copies a PointProps into the boxes, and statChanged and errorBarStateChanged
 * react to outside changes. applyChanges writes the boxes back and counts a disabled box as
 * unchecked. updateEnable holds the shared enabling rules, reading the canvas zone manager, the
 * current statistic and the imager, while mInReload keeps loading values from counting as a user
 * edit.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasImager;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Implements the point style properties panel.
 */
@SuppressWarnings("serial")
public class PointStylePanel extends BaseStylePanel implements ActionListener, IErrorBarListener, ItemListener {

	/*--------------------------------------------------------------------
	 * Instance Variables
	 *--------------------------------------------------------------------*/

	private JCheckBox	mDropLinesCheck;
	private JCheckBox	mStackIdenticalCheck;
	private JCheckBox	mTotalCheck;
	private JCheckBox	mSubgroupsCheck;

	/**
	 * Set by initialize; applyChanges and the no-prototype branch of updateEnable dereference it,
	 * so a PointProps must be loaded before either runs.
	 */
	private Props.PointProps	mPtProp;

	/**
	 * Current statistic, taken from the properties on load and replaced by statChanged;
	 * updateEnable compares it against Statistics constants.
	 */
	private Statistics	mStat;
	/**
	 * True while initialize sets the boxes, so the listeners skip the modification notice for
	 * programmatic changes.
	 */
	private boolean		mInReload	= false;

	/*--------------------------------------------------------------------
	 * Constructor
	 *--------------------------------------------------------------------*/

	/**
	 * Construct a PointStylePanel parented by the given ChartCanvas
	 * @param canvas ChartCanvas
	 * @param mctl IModListener
	 */
	public PointStylePanel (ChartCanvas canvas, IModListener mctl) {
		super (canvas, mctl);
		// init must create the checkboxes before the listeners below are attached to them.
		init ();

		mStackIdenticalCheck.addActionListener(this);
		mDropLinesCheck.addActionListener(this);
		// The regression boxes use ItemListener, which Swing also fires on programmatic
		// setSelected, so the reload guard matters most for these two.
		mTotalCheck.addItemListener (this);
		mSubgroupsCheck.addItemListener (this);
	}

	/*--------------------------------------------------------------------
	 * Instance Methods
	 *--------------------------------------------------------------------*/

	@Override
	void initialize(Props.ElProps props) {
		// Props of any other type are ignored, and the panel keeps its previous state.
		if (props instanceof Props.PointProps) {
			mInReload = true;

			mPtProp = (Props.PointProps) props;
			mStat = mPtProp.getStatistic ().getStat ();

			mStackIdenticalCheck.setSelected (mPtProp.getStackIdentical());
			mDropLinesCheck.setSelected (mPtProp.getHasDropLine());
			mTotalCheck.setSelected (mPtProp.hasTotalRegressionLine());
			mSubgroupsCheck.setSelected (mPtProp.hasSubgroupRegressionLine());
			// Runs after the boxes are set and still inside the reload guard, so enabling reflects
			// the loaded statistic without reporting an edit.
			updateEnable ();

			mInReload = false;
		}
	}

	@Override
	protected void addTabTraversalComponents (Vector<Object> v) {
		v.add (mStackIdenticalCheck);
		v.add (mDropLinesCheck);
	}

	@Override
	void statChanged(Statistics stat) {
		mStat = stat;
		updateEnable ();
	}

	@Override
	boolean applyChanges() {
		// A disabled box stores false even if it still shows a check, so a setting the current
		// chart cannot use is cleared.
		mPtProp.setStackIdentical (mStackIdenticalCheck.isEnabled()
					&& mStackIdenticalCheck.isSelected ());
		mPtProp.setHasDropLine (mDropLinesCheck.isEnabled()
					&& mDropLinesCheck.isSelected ());
		// Saved so that a later pass through updateEnable without a prototype can still enable the
		// regression boxes.
		mPtProp.setCanHaveRegressionLine (mTotalCheck.isEnabled() 
					|| mSubgroupsCheck.isEnabled());
		mPtProp.setHasTotalRegressionLine (mTotalCheck.isEnabled()
					&& mTotalCheck.isSelected ());
		mPtProp.setHasSubgroupRegressionLine (mSubgroupsCheck.isEnabled()
					&& mSubgroupsCheck.isSelected ());
		return true;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		if (mInReload) return;

		mModListener.itemModified();
	}

	@Override
	public void itemStateChanged(ItemEvent evt) {
		if (mInReload) return;

		mModListener.itemModified();
	}

	@Override
	public void errorBarStateChanged(boolean bSelected) {
		// Error bars and drop lines exclude each other: turning bars on clears a checked drop-line
		// box and reports it; turning bars off only re-runs enabling.
		if (bSelected && mDropLinesCheck.isSelected()) {
			mDropLinesCheck.setSelected (false);
			mModListener.itemModified();
		}

		updateEnable();
	}

	private void updateEnable() {
		// Stacking identical values needs a categorical variable on either axis and the Value
		// statistic.
		boolean hascat = ((mCanvas.getZoneMgr().hasCatVar(ZoneType.zt_x) || mCanvas.getZoneMgr().hasCatVar(ZoneType.zt_y)));
		boolean val = (mStat == Statistics.Value);
		mStackIdenticalCheck.setEnabled (hascat && val) ;

		// False for the listed cumulative, percent-of-cases, value and histogram statistics; for
		// example Statistics.Value makes it false, which disables drop lines.
		boolean nocum =   (mStat != Statistics.CumCount && mStat != Statistics.CumSum && mStat != Statistics.CumPct &&
                           mStat != Statistics.CumResponses && mStat != Statistics.CumResponsePct && mStat != Statistics.PctOfCases &&
                           mStat != Statistics.Value && mStat != Statistics.Histogram && mStat != Statistics.HistogramPct);
		boolean nocatvaly = !mCanvas.getZoneMgr().hasCatVar(ZoneType.zt_y);
		boolean hasGroup = mCanvas.getZoneMgr().hasZone(ZoneType.zt_group);
		boolean errbars = false;

		// Error bar state lives on the enclosing ElementPanel; with no such ancestor, bars count
		// as off.
		ElementPanel p = getElementPanel();
		if (p != null) {
			errbars = p.errorBarsSelected ();
		}

		// Drop lines need no categorical y variable, an allowed statistic, a grouping zone and no
		// error bars, all at once.
		mDropLinesCheck.setEnabled (nocatvaly && nocum && hasGroup && !errbars);

		boolean enabled = false;
		CanvasImager imager = mCanvas.getImager();
		// With a prototype, its chart group and the imager flags decide; without one, the flag
		// saved by applyChanges decides.
		if (imager.getPrototype() != null) {
			// regression lines only for chart group 16
			if (imager.getPrototype().getChartGroup() == 16
						&& !imager.isDropLine()
						&& !imager.isSummaryPointPlot()) {
				enabled = true;
				mTotalCheck.setEnabled (true);
				mSubgroupsCheck.setEnabled (imager.hasGrouping());
			}
		}
		else {
			if (mPtProp.canHaveRegressionLine()) {
				enabled = true;
				mTotalCheck.setEnabled (true);
				// A subgroup line that is already saved keeps its box enabled even when the imager
				// reports no grouping.
				mSubgroupsCheck.setEnabled (imager.hasGrouping() || mPtProp.hasSubgroupRegressionLine());
			}
		}

		// Any path that did not enable the regression boxes disables both, so neither keeps an
		// earlier enabled state.
		if (!enabled) {
			mTotalCheck.setEnabled (false);
			mSubgroupsCheck.setEnabled (false);
		}
	}

	private ElementPanel getElementPanel () {
		// Walks up the Swing parent chain and returns the nearest ElementPanel, or null when the
		// panel is not inside one.
		Container c = getParent ();
		while (c != null) {
			if (c instanceof ElementPanel) {
				return ((ElementPanel) c);
			}
			c = c.getParent ();
		}
		return null;
	}

	private void init () {

		GridBagConstraints gbc = new GridBagConstraints ();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets (margin, margin, 0, margin);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// stack identical
		mStackIdenticalCheck = new JCheckBox (mCanvas.getResources ().getResString ("IDS_STACK_IDENTICAL"));
		mStackIdenticalCheck.setMnemonic (mCanvas.getResources ().getDlgAccessKey ("IDK_STACK_IDENTICAL_KEY").intValue ());
		DialogUtil.addUsingGBL (this, mStackIdenticalCheck, gbc, 0, 0, 1, 1, anchor, insets);

		// drop lines
		mDropLinesCheck = new JCheckBox (mCanvas.getResources ().getResString ("IDS_DISPLAY_DROPLINES"));
		mDropLinesCheck.setMnemonic (mCanvas.getResources ().getDlgAccessKey ("IDK_DISPLAY_DROPLINES_KEY").intValue ());
		DialogUtil.addUsingGBL (this, mDropLinesCheck, gbc, 0, 1, 1, 1, anchor, insets);

		// regression fit line(s)
		JPanel p = createFitLinePanel ();
		// Relies on createFitLinePanel placing the total box at index 0 and the subgroup box at
		// index 1.
		mTotalCheck = (JCheckBox) p.getComponent (0);
		mSubgroupsCheck = (JCheckBox) p.getComponent (1);
		// Only the last row gets vertical weight, so extra height collects below the checkboxes.
		gbc.weighty = 1;
		DialogUtil.addUsingGBL (this, p, gbc, 0, 2, 1, 1, anchor, insets);
	}
}
