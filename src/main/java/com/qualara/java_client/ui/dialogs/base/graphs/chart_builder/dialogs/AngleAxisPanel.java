/*
 * A properties panel for the angle axis. It shows which variable occupies the axis's drop zone and
 * edits the clock position the angle starts at, the clockwise or counter-clockwise direction, and
 * whether the axis line is drawn. initialize loads a Props.AngleAxisProps into the controls while
 * mInReload is set, so the combo and checkbox listeners stay silent during the load. Later user
 * edits call the mod listener's itemModified, and applyChanges writes the controls back into the
 * same props object. When the zone shows a summary rather than a variable, paintChildren draws an
 * asterisk over the variable label.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.res.IResourceAccessor;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

public class AngleAxisPanel extends PropertiesPanel implements ActionListener
{
	/**
	 * Taken from the canvas in the constructor before init runs, because init reads every label
	 * string and image through it.
	 */
	protected IResourceAccessor mResources;
	private JLabel mVarPromptLabel;
	private JLabel mVarNameLabel;
	private JComboBox mClockPosCombo;
	private JComboBox mClockDirectionCombo;
	private JCheckBox mAxisCheck;
	/**
	 * True only while the zone shows the summary entry; paintChildren uses it to draw the
	 * asterisk.
	 */
	private boolean mIsSummaryVariable;

	/**
	 * Filled in by initialize and written by applyChanges, so applyChanges relies on initialize
	 * having received an AngleAxisProps first.
	 */
	private Props.AngleAxisProps mProp;
	/**
	 * Set for the whole of initialize so that programmatic selection changes are not reported as
	 * user edits.
	 */
	private boolean mInReload;

	public AngleAxisPanel(ChartCanvas canvas, IModListener listener)
	{
		super(canvas, listener);
		mResources = canvas.getResources();
		// init creates the controls, so it must run before the listeners are attached on the
		// following lines.
		init();
		mClockPosCombo.addActionListener(this);
		mClockDirectionCombo.addActionListener(this);
		mAxisCheck.addActionListener(this);
	}

	public String getPanelId()
	{
		return "angle_panel";
	}

	/**
	 * Tab order is clock position, then direction, then the display-axis checkbox.
	 */
	protected void addTabTraversalComponents(Vector<Object> comps)
	{
		comps.add(mClockPosCombo);
		comps.add(mClockDirectionCombo);
		comps.add(mAxisCheck);
	}

	void initialize(ChartProps initialChartProps, Props props)
	{
		mInReload = true;
		// For any other props type only mInReload is toggled, and the controls keep their previous
		// values.
		if (props instanceof Props.AngleAxisProps)
		{
			mProp = (Props.AngleAxisProps) props;
			String var = "";
			mIsSummaryVariable = false;
			// The zone is looked up by the zone type stored in the props.
			DropZone dz = mCanvas.getZoneMgr().getZone(mProp.getZoneType());
			// A null or empty zone clears and greys out the variable display, and var stays an
			// empty string for the tooltip.
			if (dz == null || dz.isEmpty())
			{
				mVarNameLabel.setIcon(null);
				mVarNameLabel.setText(null);
				mVarPromptLabel.setEnabled(false);
				mVarNameLabel.setEnabled(false);

			}
			else
			{
				mVarPromptLabel.setEnabled(true);
				mVarNameLabel.setEnabled(true);
				// A dependent-variable zone on a chart with SSVs shows the localized summary text
				// with the scale-variable icon instead of a real variable.
				if (dz.isDependentVarZone() && mCanvas.getImager().hasSSVs())
				{
					var = mResources.getResString("IDS_SUMMARY");
					mVarPromptLabel.setEnabled(true);
					mVarNameLabel.setEnabled(true);
					URL url = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SCALE_VAR_IMAGE"));
					mVarNameLabel.setIcon(new ImageIcon(url));
					// With bidi text direction active, the string is prepared for bidi rendering
					// before display; otherwise it is shown unchanged.
					if (ComponentState.isBtdRtlOrLtr())
					{
						mVarNameLabel.setText(ComponentState.prepareStringForBidiRendering(var));
					}
					else
					{
						mVarNameLabel.setText(var);
					}
					mIsSummaryVariable = true;
				}
				else
				{
					mVarPromptLabel.setEnabled(true);
					mVarNameLabel.setEnabled(true);
					// Only the first variable in the zone is shown. Its label is preferred, and
					// its name is used when the label is null or empty.
					ISpssVariable v = dz.getVariables().get(0);
					mVarNameLabel.setIcon(VariableList.getStandardIcon(v));
					var = v.getLabel();
					if (var == null || var.length() == 0)
					{
						var = v.getName();
					}
					if (ComponentState.isBtdRtlOrLtr())
					{
						mVarNameLabel.setText(ComponentState.prepareStringForBidiRendering(var));
					}
					else
					{
						mVarNameLabel.setText(var);
					}
				}
			}
			
			// The tooltip repeats the displayed text, or an empty string when the zone is empty.
			if (ComponentState.isBtdRtlOrLtr())
			{
				mVarNameLabel.setToolTipText(ComponentState.prepareStringForBidiRendering(var));
			}
			else
			{
				mVarNameLabel.setToolTipText(var);
			}

			// Combo indices are clock positions minus one: position 1 selects "1:00" at index 0,
			// and position 12 selects "12:00" at index 11.
			mClockPosCombo.setSelectedIndex(mProp.getClockPos() - 1);
			boolean clockWise = mProp.getClockOrder() == IPropEnum.PolarClockOrder.pco_Clockwise;
			// Index 0 means clockwise. Any other order value selects index 1, counter-clockwise.
			mClockDirectionCombo.setSelectedIndex(clockWise ? 0 : 1);
			// flag 0x20: display the axis line
			boolean displayAxis = (mProp.getFlags() & 0x20) != 0;
			mAxisCheck.setSelected(displayAxis);
		}
		mInReload = false;
	}

	boolean applyChanges()
	{
		// Reverses the mapping used in initialize: index 2 ("3:00") is stored as position 3.
		int pos = mClockPosCombo.getSelectedIndex() + 1;
		mProp.setClockPos(pos);
		// Only index 1 means counter-clockwise; index 0, or no selection at -1, stores clockwise.
		IPropEnum.PolarClockOrder order = mClockDirectionCombo.getSelectedIndex() == 1
				? IPropEnum.PolarClockOrder.pco_CounterClockwise : IPropEnum.PolarClockOrder.pco_Clockwise;
		mProp.setClockOrder(order);
		boolean displayAxis = mAxisCheck.isSelected();
		// Only bit 0x20 is changed and the other flag bits are kept; for example 0x05 with the box
		// ticked becomes 0x25, and 0x25 with it cleared becomes 0x05.
		int flags = mProp.getFlags();
		if (displayAxis)
		{
			flags |= 0x20;
		}
		else
		{
			flags &= ~0x20;
		}
		mProp.setFlags(flags);
		// No validation is done, so this always reports success.
		return true;
	}

	protected void paintChildren(final Graphics g)
	{
		// Children are painted first so the asterisk is drawn on top of the label and its icon.
		super.paintChildren(g);
		if (mIsSummaryVariable)
		{
			Point pt = mVarNameLabel.getBounds().getLocation();
			// The label's location is converted from its parent's coordinates into this panel's,
			// then the star is offset 11 pixels right and 18 down from the label's top-left
			// corner.
			pt = SwingUtilities.convertPoint(mVarNameLabel.getParent(), pt, this);
			g.setFont(mVarNameLabel.getFont());
			g.drawString("*", pt.x + 11, pt.y + 18);
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		// don't report anything until we're finished reloading
		if (mInReload)
			return;

		// Any change to either combo or the checkbox is reported as a modification, whether or not
		// the value actually differs.
		mModListener.itemModified();
	}

	protected String getDlgHelpId()
	{
		return "idh_idc_cg_help_axis_props";
	}

	/**
	 * Setup the control layout
	 */
	private void init()
	{
		// Layout: row 0 holds the prompt and variable name, row 1 the titled angle group spanning
		// both columns, and row 2 the display-axis checkbox spanning both columns.
		GridBagConstraints c = new GridBagConstraints();
		int labelPos = GridBagConstraints.FIRST_LINE_START;

		mVarPromptLabel = new JLabel(mResources.getResString("IDS_VARIABLE"));
		int defGap = DialogUtil.getGroupBoxInnerMargin();
		Insets labelInsets = new Insets(2 * defGap, defGap, defGap, 2);
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, mVarPromptLabel, c, 0, 0, 1, 1, labelPos, labelInsets);
		mVarNameLabel = new JLabel();
		Insets fieldInsets = new Insets(2 * defGap, 1, defGap, 2);
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, mVarNameLabel, c, 1, 0, 1, 1, labelPos, fieldInsets);

		JPanel anglePanel = new JPanel(new GridBagLayout(), true);
		anglePanel.setBorder(BorderFactory.createTitledBorder(mResources.getResString("IDS_ANGLE")));
		DialogUtil.addUsingGBL(this, anglePanel, c, 0, 1, 2, 1, labelPos, new Insets(defGap, 2, defGap, 2));

		URL url = mResources.getResImageURL("IDS_CLOCK_POS_IMAGE");

		JLabel clockLabel = new JLabel(new ImageIcon(url));
		Insets clockInsets = new Insets(0, defGap, defGap, defGap);
		c.weightx = 0;
		// The clock picture fills column 0 across three rows of the angle group, beside the two
		// labels and the position combo in column 1.
		DialogUtil.addUsingGBL(anglePanel, clockLabel, c, 0, 0, 1, 3, labelPos, clockInsets);
		clockLabel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		JLabel startFirstLabel = new JLabel(mResources.getResString("IDS_START_FIRST"));
		startFirstLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_START_FIRST_KEY").intValue());
		Insets insets = new Insets(0, defGap, 0, defGap);
		c.weightx = 1;
		DialogUtil.addUsingGBL(anglePanel, startFirstLabel, c, 1, 0, 1, 1, labelPos, insets);
		JLabel clockPosLabel = new JLabel(mResources.getResString("IDS_CLOCK_POS"));
		DialogUtil.addUsingGBL(anglePanel, clockPosLabel, c, 1, 1, 1, 1, labelPos, insets);

		// clock position combo
		String pos[] = new String[] { "1:00", "2:00", "3:00", "4:00", "5:00", "6:00", "7:00", "8:00", "9:00", "10:00",
				"11:00", "12:00" };
		// Entries run from 1:00 to 12:00, so an entry's index is always its clock position minus
		// one.
		mClockPosCombo = new JComboBox<String>(pos);
		Insets comboInsets = new Insets(2, defGap, defGap, defGap);
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(anglePanel, mClockPosCombo, c, 1, 2, 1, 1, labelPos, comboInsets);
		// The start-first label's mnemonic moves focus to the clock position combo.
		startFirstLabel.setLabelFor(mClockPosCombo);

		// direction
		JLabel directionLabel = new JLabel(mResources.getResString("IDS_DIRECTION"));
		directionLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_DIRECTION_KEY").intValue());
		Insets directionLabelInsets = new Insets(defGap, defGap, 0, defGap);
		c.weightx = 0;
		// The direction row takes the angle group's spare height; the checkbox below reuses these
		// constraints and so also gets weighty 1 with horizontal fill.
		c.weighty = 1;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(anglePanel, directionLabel, c, 0, 3, 1, 1, labelPos, directionLabelInsets);
		String[] directions = new String[] { mResources.getResString("IDS_CLOCKWISE"),
				mResources.getResString("IDS_COUNTER_CLOCKWISE") };
		// Index 0 is clockwise and index 1 counter-clockwise, matching initialize and
		// applyChanges.
		mClockDirectionCombo = new JComboBox<Object>(directions);
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		Insets mClockDirectionComboInsets = new Insets(2, defGap, 2 * defGap, defGap);
		DialogUtil.addUsingGBL(anglePanel, mClockDirectionCombo, c, 1, 3, 1, 1, labelPos, mClockDirectionComboInsets);
		directionLabel.setLabelFor(mClockDirectionCombo);

		// display check
		mAxisCheck = new JCheckBox(mResources.getResString("IDS_DISPLAY_AXIS"));
		mAxisCheck.setMnemonic(mResources.getDlgAccessKey("IDK_DISPLAY_AXIS_KEY").intValue());
		Insets checkInsets = new Insets(defGap, 2 * defGap, defGap, defGap);
		DialogUtil.addUsingGBL(this, mAxisCheck, c, 0, 2, 2, 1, labelPos, checkInsets);
	}
}
