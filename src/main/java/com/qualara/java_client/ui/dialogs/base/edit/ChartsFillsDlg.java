/*
 * Provides the fill-pattern page of the charts options dialog: a single "all data" entry and a
 * per-category list of fill icons, each linked to a 5-by-6 picker of 30 pattern images. Picking a
 * cell in the picker rewrites the glyph id of the selected icon in whichever list the checked
 * radio button points to. Selecting a list entry or switching radios moves the picker to that
 * icon's cell. Pattern strings stored on the charts panel are turned into glyph ids through
 * PatternGlyphMap on load. doContinue turns them back, writes them to the panel and refreshes its
 * sample charts.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.charteditor.component.DefaultIconPicker;
import com.qualara.charteditor.uimodel.DefaultIconSelectionModel;
import com.qualara.charteditor.util.ResUtil;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;

@SuppressWarnings("serial")
public class ChartsFillsDlg extends BaseChartsSubDialog implements ChangeListener {
	/**
	 * The picker grid is 5 rows by 6 columns, matching the 30 pattern images; glyph id n sits at
	 * row n / 6, column n % 6, so 14 sits at row 2, column 2.
	 */
	private final int ROW_NUM = 5;
	private final int COL_NUM = 6;

	/**
	 * Static, so the last radio choice is shared by every instance of this dialog and kept between
	 * openings; it is read through getSimpleSelection.
	 */
	private static boolean sIsSimpleSelected = true;
	private DefaultIconPicker mPatternTypePanel;
	/**
	 * One conversion table between pattern strings and glyph ids, built once for the class and
	 * shared by all instances.
	 */
	private final static PatternGlyphMap mPatternGlyphMap = new PatternGlyphMap();

	public ChartsFillsDlg(ChartsOptionPanel chartsPanel, BaseDialog owner, String helpUri) {
		super(chartsPanel, owner, helpUri);
	}

	@Override
	protected String getDialogHelpID() {
		return "idh_idd_pattern_dialog";
	}

	@Override
	protected JList getSimpleChartList() {
		// Builds the one-row list from the panel's stored simple fill pattern, converted to a
		// glyph id, and preselects that only row.
		String fillsStr = mChartsPanel.mSimpleFillsStr;
		FillIcon icon = new FillIcon(mPatternGlyphMap.getGlyph(fillsStr));
		NameIconListModel model = new NameIconListModel(getResString("IDS_CHARTS_ALL_DATA"), new FillIcon[] { icon });
		JList simpleChartList = new JList(model);
		simpleChartList.setCellRenderer(new NameIconListCellRenderer());
		simpleChartList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		simpleChartList.setSelectedIndex(0);
		return simpleChartList;
	}

	@Override
	protected JList getGroupChartList() {
		// Entries come from the panel's stored category fills, or from the defaults when none are
		// stored; the first entry is preselected.
		NameIconListModel model = getGroupChartListModel();
		JList groupChartList = new JList(model);

		groupChartList.setCellRenderer(new NameIconListCellRenderer());
		groupChartList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		groupChartList.setSelectedIndex(0);
		return groupChartList;
	}

	@Override
	protected JPanel getAvailablePanel() {
		JPanel moduleGroupPanel = new JPanel();
		moduleGroupPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int gbcAnchor = GridBagConstraints.FIRST_LINE_START;
		int groupGap = DialogUtil.getComponentGroupGap();
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.NONE;
		Insets nullInset = new Insets(0, groupGap, groupGap, groupGap);

		JLabel availablePatterns = new JLabel(getResString("IDS_CHARTS_AVAILABLE_FILLS"));

		// Loads pattern0.gif through pattern29.gif in order, so an image's array index equals its
		// glyph id.
		ImageIcon[] imageIcons = new ImageIcon[30];
		for (int i = 0; i < imageIcons.length; i++) {
			imageIcons[i] = new ImageIcon(ResUtil.getImageResource("pattern" + i + ".gif"));
		}

		mPatternTypePanel = new DefaultIconPicker(imageIcons, ROW_NUM, COL_NUM, false) {
			public void setSelectedIndex(int patternIndex) {
				super.setSelectedIndex(patternIndex);
			}
		};
		mPatternTypePanel.addChangeListener(this);

		// The label takes grid row 0 and the picker row 1; weighty is set only before adding the
		// picker, so the picker takes the spare vertical space.
		OptionsUtil.addUsingGBL(moduleGroupPanel, availablePatterns, gbc, 0, 0, 1, 1, gbcAnchor, nullInset);
		gbc.weighty = 1;
		OptionsUtil.addUsingGBL(moduleGroupPanel, mPatternTypePanel, gbc, 0, 1, 1, 1, gbcAnchor, nullInset);

		// selection sync
		Object selectedValue = mSimpleChartList.getSelectedValue();
		// Moves the picker onto the simple entry's glyph; mSimpleChartList must already exist when
		// this panel is built, since it is read here.
		if (selectedValue instanceof FillIcon) {
			FillIcon icon = (FillIcon) selectedValue;
			int glyphId = Integer.parseInt(icon.getGlyphId());
			mPatternTypePanel.setSelection(glyphId / COL_NUM, glyphId % COL_NUM);
		}

		return moduleGroupPanel;
	}

	@Override
	protected void setSubTabPolicy() {
		// do nothing
	}

	@Override
	protected void doContinue() {
		// Copies the edited simple glyph back as a pattern string, so glyph "6" is stored as
		// pattern "1".
		ChartsIcon selectedValue = (ChartsIcon) mSimpleChartList.getSelectedValue();
		if (selectedValue instanceof FillIcon) {
			FillIcon icon = (FillIcon) selectedValue;
			mChartsPanel.mSimpleFillsStr = mPatternGlyphMap.getPattern(icon.getGlyphId());
		}

		// Replaces the panel's category array as a whole with one converted pattern per list row,
		// in list order, then redraws the sample charts.
		int size = mGroupChartList.getModel().getSize();
		mChartsPanel.mFillsCategs = new String[size];
		for (int i = 0; i < size; i++) {
			FillIcon fillIcon = (FillIcon) mGroupChartList.getModel().getElementAt(i);
			mChartsPanel.mFillsCategs[i] = mPatternGlyphMap.getPattern(fillIcon.getGlyphId());
		}
		mChartsPanel.updateSampleCharts();
	}

	@Override
	protected NameIconListModel getDefaultGroupChartListModel() {
		// The default category list has one icon per entry of the default pattern cycle, each
		// converted to its glyph id.
		int size = PrefDefaults.DEF_CHART_PATTERN_CYCLE.length;
		FillIcon[] icons = new FillIcon[size];
		for (int i = 0; i < size; i++) {
			icons[i] = new FillIcon(mPatternGlyphMap.getGlyph(PrefDefaults.DEF_CHART_PATTERN_CYCLE[i]));
		}
		return new NameIconListModel(icons);
	}

	@Override
	protected NameIconListModel getDefaultSimpleChartListModel() {
		// The default simple fill is pattern "6", which the table maps to glyph "12".
		FillIcon fillIcon = new FillIcon(mPatternGlyphMap.getGlyph("6"));
		return new NameIconListModel(getResString("IDS_CHARTS_ALL_DATA"), new FillIcon[] { fillIcon });
	}

	protected NameIconListModel getGroupChartListModel() {
		// A null stored array means no categories are saved yet, so the defaults are used; an
		// empty array gives an empty list.
		if (mChartsPanel.mFillsCategs != null) {
			int size = mChartsPanel.mFillsCategs.length;
			FillIcon[] icons = new FillIcon[size];
			for (int i = 0; i < size; i++) {
				icons[i] = new FillIcon(mPatternGlyphMap.getGlyph(mChartsPanel.mFillsCategs[i]));
			}
			return new NameIconListModel(icons);
		} else {
			return getDefaultGroupChartListModel();
		}
	}

	protected boolean getSimpleSelection() {
		return sIsSimpleSelected;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		// Only events from the picker's selection model are handled; the chosen cell is turned
		// back into a glyph id as row * 6 + column, so row 2, column 3 gives 15.
		if (e.getSource() instanceof DefaultIconSelectionModel) {
			DefaultIconPicker source = mPatternTypePanel;
			int patternIndex = source.getSelectedCol();
			patternIndex = patternIndex + (COL_NUM * (source.getSelectedRow()));

			// The new glyph goes to the list of the checked radio; with neither radio checked
			// nothing changes.
			if (mSimpleChartRadio.isSelected()) {
				redrawSelectedIcon(patternIndex, mSimpleChartList);
			} else if (mGroupChartRadio.isSelected()) {
				redrawSelectedIcon(patternIndex, mGroupChartList);
			}
		}
	}

	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
		if (e.getSource() == mInsertBtn) {
			int index = mGroupChartList.getSelectedIndex();
			if (index >= 0) {
				NameIconListModel model = (NameIconListModel) mGroupChartList.getModel();
				// Inserts an icon with the least-used glyph at the selected position and then
				// selects the new row; with no row selected the button does nothing here.
				model.insertElementAt(new FillIcon(getNextPrefId()), index);
				mGroupChartList.setSelectedIndex(index);
			}
		}
	}

	public void valueChanged(ListSelectionEvent e) {
		super.valueChanged(e);

		Object source = e.getSource();
		if (source == mGroupChartList) {
			Object value = mGroupChartList.getSelectedValue();
			if (value instanceof FillIcon) {
				FillIcon fillIcon = (FillIcon) value;
				int glyphId = Integer.parseInt(fillIcon.getGlyphId());
				mPatternTypePanel.setSelection(glyphId / COL_NUM, glyphId % COL_NUM);
				// Focus is handed back to the list later on the event thread, after this selection
				// event has been fully handled.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						mGroupChartList.requestFocus();
					}
				});
			}
		} else if (source == mSimpleChartList) {
			Object value = mSimpleChartList.getSelectedValue();
			if (value instanceof FillIcon) {
				FillIcon fillIcon = (FillIcon) value;
				int glyphId = Integer.parseInt(fillIcon.getGlyphId());
				mPatternTypePanel.setSelection(glyphId / COL_NUM, glyphId % COL_NUM);
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						mSimpleChartList.requestFocus();
					}
				});
			}
		}
	}

	public void itemStateChanged(ItemEvent e) {
		super.itemStateChanged(e);

		Object source = e.getSource();
		// Switching radios records the choice in the static flag and moves the picker to the
		// selected icon of the list just chosen.
		if (source == mSimpleChartRadio) {
			sIsSimpleSelected = true;
			Object value = mSimpleChartList.getSelectedValue();
			if (value instanceof FillIcon) {
				FillIcon fillIcon = (FillIcon) value;
				int glyphId = Integer.parseInt(fillIcon.getGlyphId());
				mPatternTypePanel.setSelection(glyphId / COL_NUM, glyphId % COL_NUM);
			}
		} else if (source == mGroupChartRadio) {
			sIsSimpleSelected = false;
			Object value = mGroupChartList.getSelectedValue();
			if (value instanceof FillIcon) {
				FillIcon fillIcon = (FillIcon) value;
				int glyphId = Integer.parseInt(fillIcon.getGlyphId());
				mPatternTypePanel.setSelection(glyphId / COL_NUM, glyphId % COL_NUM);
			}
		}
	}

	public void doHelp() {

	}

	private void redrawSelectedIcon(int patternIndex, JList list) {
		// Changes the selected icon in place and repaints the list; no model event is fired here,
		// so the repaint is what shows the change.
		Object value = list.getSelectedValue();
		if (value instanceof FillIcon) {
			FillIcon fillIcon = (FillIcon) value;
			fillIcon.setGlyphId(String.valueOf(patternIndex));
			list.repaint();
		}
	}

	/**
	 * Counts how often each glyph id occurs in the category list, then raises a threshold from 0
	 * until some id's count is at or below it and returns the lowest such id, i.e. the first
	 * least-used glyph. With count 2 for id 0 and 1 for every other id, threshold 0 finds nothing
	 * and threshold 1 returns "1".
	 */
	private String getNextPrefId() {
		String glyphId = "0";
		int usedMaxNum = 0;
		int patternIconNum = mPatternTypePanel.getImageList().length;
		int patternIconNums[] = new int[patternIconNum];
		int patternGroupListSize = mGroupChartList.getModel().getSize();

		for (int i = 0; i < patternGroupListSize; i++) {
			String elementAt = ((FillIcon) mGroupChartList.getModel().getElementAt(i)).getGlyphId();
			int patternIconNumIndex = Integer.parseInt(elementAt);
			// Each stored glyph id has to lie in 0 to 29, the picker's image count, to index this
			// array.
			patternIconNums[patternIconNumIndex]++;
		}

		boolean flag = false;
		int minPatternNum = 0;
		while (!flag) {
			for (int i = 0; i < patternIconNums.length; i++) {
				if (patternIconNums[i] <= minPatternNum) {
					usedMaxNum = i;
					glyphId = String.valueOf(usedMaxNum);
					flag = true;
					break;
				}
			}
			minPatternNum++;
		}
		return glyphId;
	}

	/**
	 * Two-way table between stored pattern strings and glyph ids; most strings map to themselves
	 * and the rest are swapped in cycles, for example pattern 1 to glyph 6, 6 to 12 and 12 back to
	 * 1.
	 */
	static class PatternGlyphMap {
		private static final int SIZE = 30;
		private HashMap<String, String> mGlyph = new HashMap<String, String>(SIZE);
		@SuppressWarnings("rawtypes")
		private HashMap mPattern;

		@SuppressWarnings("unchecked")
		public PatternGlyphMap() {
			mGlyph.put("0", "0");
			mGlyph.put("1", "6");
			mGlyph.put("2", "2");
			mGlyph.put("3", "3");
			mGlyph.put("4", "4");
			mGlyph.put("5", "5");
			mGlyph.put("6", "12");
			mGlyph.put("7", "7");
			mGlyph.put("8", "8");
			mGlyph.put("9", "9");
			mGlyph.put("10", "10");
			mGlyph.put("11", "11");
			mGlyph.put("12", "1");
			mGlyph.put("13", "24");
			mGlyph.put("14", "14");
			mGlyph.put("15", "21");
			mGlyph.put("16", "16");
			mGlyph.put("17", "17");
			mGlyph.put("18", "18");
			mGlyph.put("19", "19");
			mGlyph.put("20", "20");
			mGlyph.put("21", "27");
			mGlyph.put("22", "22");
			mGlyph.put("23", "23");
			mGlyph.put("24", "13");
			mGlyph.put("25", "25");
			mGlyph.put("26", "26");
			mGlyph.put("27", "15");
			mGlyph.put("28", "28");
			mGlyph.put("29", "29");

			// mPattern is built as the inverse of mGlyph by swapping each key and value; this
			// works because the 30 values are distinct strings.
			Set entrySet = mGlyph.entrySet();
			mPattern = new HashMap(SIZE);
			@SuppressWarnings("rawtypes")
			Iterator it = entrySet.iterator();
			while (it.hasNext()) {
				Map.Entry ent = (Map.Entry) it.next();
				mPattern.put(ent.getValue(), ent.getKey());
			}
		}

		public String getGlyph(String pattern) {
			// The input is trimmed before lookup; an unknown pattern yields null.
			return mGlyph.get(pattern.trim());
		}

		public String getPattern(String glyph) {
			return (String) mPattern.get(glyph.trim());
		}
	}

	/**
	 * List entry holding a glyph id, which is both the picker index and the number in the pattern
	 * image file name.
	 */
	class FillIcon extends ChartsIcon {
		private String mGlyphId;

		FillIcon(String glyphId) {
			mGlyphId = glyphId.trim();
		}

		@Override
		public void paintIcon(Component component, Graphics graphics, int x, int y) {
			// Clears an 18-by-18 white square, loads the glyph's image on every paint and draws it
			// scaled to 16 by 16 two pixels from the left edge. It then covers the icon with a
			// half-transparent grey overlay when disabled.
			Graphics2D g2d = (Graphics2D) graphics;
			g2d.setBackground(Color.WHITE);
			g2d.clearRect(0, 0, getIconWidth(), getIconHeight());

			int gap = 2;
			g2d.drawImage(new ImageIcon(ResUtil.getImageResource("pattern" + mGlyphId + ".gif")).getImage(),
					gap,
					0,
					16,
					16,
					ChartsFillsDlg.this);

			if (!mIsEnabled) {
				g2d.setPaint(new Color(0.7F, 0.7F, 0.7F, 0.5F));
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

		public String getGlyphId() {
			return mGlyphId;
		}

		public void setGlyphId(String glyphId) {
			// Unlike the constructor, this does not trim the value.
			mGlyphId = glyphId;
		}

	};
}
