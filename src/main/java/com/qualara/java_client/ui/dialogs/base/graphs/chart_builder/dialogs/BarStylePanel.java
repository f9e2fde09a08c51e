/*
 * A style panel with one combo box choosing the interval style (bar, I-beam or whisker) of either
 * a bar element or a high-low-close element. initialize records which of the two props types it
 * received, clears the other, and selects the matching entry while mInReload mutes the action
 * listener. User selections then call itemModified, and applyChanges copies the selected entry's
 * interval style into whichever props object is set.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class BarStylePanel extends BaseStylePanel implements ActionListener
{
	// data
	private Props.BarProps mBarProp;
	/**
	 * After initialize with either type, exactly one of mBarProp and mHLCProp is non-null;
	 * applyChanges checks mBarProp first.
	 */
	private Props.HiLoCloseProps mHLCProp;
	private JComboBox mItemList;
	private boolean mInReload = false;

	/**
	 * Constructor
	 */
	public BarStylePanel(ChartCanvas canvas, IModListener listener)
	{
		super(canvas, listener);
		init();
		mItemList.addActionListener(this);
	}

	boolean applyChanges()
	{
		int sel;
		sel = mItemList.getSelectedIndex();
		// With no selection (index -1) neither props object is changed, and the method still
		// reports success.
		if (sel > -1)
		{
			ListLabel nll = (ListLabel) (mItemList.getModel().getElementAt(sel));
			if (mBarProp != null)
			{
				mBarProp.setIntervalStyle(nll.getIntervalStyle());
			}
			else if (mHLCProp != null)
			{
				mHLCProp.setIntervalStyle(nll.getIntervalStyle());
			}
		}

		return true;
	}

	/**
	 * Initialize based on the selection
	 */
	void initialize(Props.ElProps prop)
	{
		mInReload = true;
		// Any other props type leaves both fields and the current selection as they were.
		if (prop instanceof Props.BarProps)
		{
			mBarProp = (Props.BarProps) prop;
			mHLCProp = null;
			// If the stored style is not among the three entries, findListIndex returns -1 and the
			// combo is left with no selection.
			int sel = findListIndex(mBarProp.getIntervalStyle());
			mItemList.setSelectedIndex(sel);
		}
		else if (prop instanceof Props.HiLoCloseProps)
		{
			mHLCProp = (Props.HiLoCloseProps) prop;
			mBarProp = null;
			int sel = findListIndex(mHLCProp.getIntervalStyle());
			mItemList.setSelectedIndex(sel);
		}
		mInReload = false;
	}

	protected void addTabTraversalComponents(Vector<Object> tabBtns)
	{
		tabBtns.add(mItemList);
	}

	/**
	 * Feed changes to the parent
	 **/
	public void actionPerformed(ActionEvent e)
	{
		if (mInReload)
			return;
		mModListener.itemModified();
	}

	/**
	 * Linear scan of the combo model comparing enum constants by identity; it returns the first
	 * match or -1.
	 */
	private int findListIndex(IPropEnum.IntervalStyle sty)
	{
		for (int i = 0; i < mItemList.getModel().getSize(); ++i)
		{
			ListLabel ll = (ListLabel) (mItemList.getModel().getElementAt(i));
			if (ll.getIntervalStyle() == sty)
				return i;
		}
		return -1;
	}

	private void init()
	{
		GridBagConstraints c = new GridBagConstraints();
		int labelPosition = GridBagConstraints.FIRST_LINE_START;
		int defGap = DialogUtil.getGroupBoxInnerMargin();
		Insets g = new Insets(0, defGap, 2, defGap);
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		JLabel itemLabel = new JLabel(mCanvas.getResources().getResString("IDS_BAR_STYLE"));
		itemLabel.setDisplayedMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_BAR_STYLE_KEY").intValue());
		DialogUtil.addUsingGBL(this, itemLabel, c, 0, 0, 1, 1, labelPosition, g);

		mItemList = new JComboBox<Object>(getItems());
		mItemList.setEditable(false);
		// The renderer is a ListLabel with no style, title or icon of its own; the entries
		// themselves carry the data it displays.
		mItemList.setRenderer(new ListLabel((IPropEnum.IntervalStyle) null, null, null, 10));

		Insets g2 = new Insets(0, defGap, defGap, defGap);
		DialogUtil.addUsingGBL(this, mItemList, c, 0, 1, 1, 1, labelPosition, g2);
		itemLabel.setLabelFor(mItemList);
	}

	/**
	 * Entries are built in a fixed order: index 0 is is_Square, 1 is is_IBeam, and 2 is is_Line,
	 * which uses the line image.
	 */
	private Object[] getItems()
	{
		Vector<ListLabel> items = new Vector<ListLabel>();
		ListLabel ll;
		String title;
		ImageIcon icon;
		int section = 10;

		// bar
		title = mCanvas.getResources().getResString("IDS_BAR");
		icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_BAR_SMALL_IMAGE"));
		ll = new ListLabel(IPropEnum.IntervalStyle.is_Square, title, icon, section);
		items.add(ll);

		// I-Beam
		title = mCanvas.getResources().getResString("IDS_IBEAM");
		icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_IBEAM_SMALL_IMAGE"));
		ll = new ListLabel(IPropEnum.IntervalStyle.is_IBeam, title, icon, section);
		items.add(ll);

		// Whisker
		title = mCanvas.getResources().getResString("IDS_WHISKER");
		icon = new ImageIcon(mCanvas.getResources().getResImageURL("IDS_LINE_SMALL_IMAGE"));
		ll = new ListLabel(IPropEnum.IntervalStyle.is_Line, title, icon, section);
		items.add(ll);

		// Copied into a typed array so it can be passed to the JComboBox constructor.
		ListLabel[] nlls = new ListLabel[items.size()];
		nlls = items.toArray(nlls);
		return nlls;

	}

} // end class
