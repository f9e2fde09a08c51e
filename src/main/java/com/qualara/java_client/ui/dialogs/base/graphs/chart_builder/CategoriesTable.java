package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.controls.CategoriesList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.RelabelBag;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table of category check boxes for the variables selected in the variable list. It listens to
 * that list and keeps a per-variable filter state, keyed by variable name.
 */
@SuppressWarnings("serial")
public class CategoriesTable extends JTable {

	public static Icon sNormalIcon = new ImageIcon(ResUtil.getCommonDlgImageResource
			(ResUtil.getCommonDlgString("IDS_NORMAL_CAT_IMAGE")));
	public static Icon sMissingIcon = new ImageIcon(ResUtil.getCommonDlgImageResource
			(ResUtil.getCommonDlgString("IDS_MISSING_CAT_IMAGE")));
	
	public static final int FILTER_ICON_NONE = 0;
	public static final int FILTER_ICON_NORMAL = 1;
	public static final int FILTER_ICON_INVALID = 2;
	
	private VariableList mVarList = null;
	private TristateCheckBox mSelectAllCheck;
	private JCheckBox mIncludeVCheck;
	private Font mNormalFont;
	private Font mItalicFont;
	private String mEmptyText = "";
	private HashMap<String, FilteringState> mFilterMap = new HashMap<String, FilteringState>();
	
	/*
	 * Set while the table is being reloaded after a selection change
	 * in the variable list.
	 */
	private boolean mReloadingFilterControls = false;


	
	/** Results that can be returned after processing a multi-selection of variables. */
	enum GatherType {
		/** None of the variables have categories */
		gt_NoCats,
		/** One or more variables have actual categories */
		gt_CatsPresent,
		/** One or more variables have only "pseudo-categories" (user-entered category labels) */
		gt_PseudoCats,
		/** Some vars have actual categories, some just pseudo-categories */
		gt_MixedSelection
	}

	/**
	 * Filter settings for one variable. Entries of mCategoryItems may be null, and missing items
	 * report a null check state, so callers skip both.
	 */
	public class FilteringState {
		CategoryItem [] mCategoryItems;
		/* Each element of mCategoryItems contains:
		 *   the check state
		 *   the category label
		 *   the numeric or string obs
		 */
		boolean mIncludeUnlabeled;
		
		FilteringState(CategoryItem [] catItems, boolean includeUnlabeled){
			mCategoryItems = catItems;
			mIncludeUnlabeled = includeUnlabeled;
		}
		
		/**
		 * @return the category items stored for this filter state
		 */
		public CategoryItem[] getCategoryItems(){
			return mCategoryItems;
		}
			
		/**
		 * Items whose obs has no string are matched on the number; items with a string are matched
		 * on string equality. Returns null when nothing matches or the array holds only nulls.
		 */
		public CategoryItem findCategoryItem(OBS obs){
			
			for(CategoryItem item : mCategoryItems){
				if(item != null && ((item.getObs().getString() == null && item.getObs().getNum() == obs.getNum()) 
									|| (item.getObs().getString() != null && item.getObs().getString().equals(obs.getString())))){
					return item;
				}
			}
			
			return null;
		}
		
		public boolean isIncludeUnlabeled() {
			return mIncludeUnlabeled;
		}

		/**
		 * Null items are left out of the count. All non-null items checked plus unlabeled included
		 * means no filtering (NONE). Nothing checked and unlabeled excluded would leave no data
		 * (INVALID). Anything else is a real filter (NORMAL). For example, 3 of 4 items checked
		 * with unlabeled included gives NORMAL.
		 */
		public int getFilterIconType (){
			// Used to draw the variable icons correctly in filtered
			// categories
			int iconBit = FILTER_ICON_NORMAL;
			int numNullItems = 0;
			int numSelectedCatItems = 0;
			
			for(CategoryItem item : mCategoryItems){
				if(item == null){
					numNullItems++;
				}else if(item.isChecked()!=null && item.isChecked()){
					numSelectedCatItems++;
				}					
			}
			
			// Missing items report a null check state and are not counted as selected.
			if(numSelectedCatItems == mCategoryItems.length - numNullItems && mIncludeUnlabeled){
				iconBit = FILTER_ICON_NONE;
			}else if(numSelectedCatItems == 0 && !mIncludeUnlabeled){
				iconBit = FILTER_ICON_INVALID;
			}
			return iconBit;
		}
	}
	
	/**
	 * CTOR.
	 * @param selAllCheckBox ref to the "select all" checkbox for later callbacks
	 */
	public CategoriesTable
		(
		VariableList varList, 
		TristateCheckBox selAllCheckBox, 
		JCheckBox includeVCheck
		) 
	{
		mVarList = varList; 
		mSelectAllCheck = selAllCheckBox;
		mIncludeVCheck = includeVCheck;
		
		setBackground(SystemColor.control);
		setTableHeader(null); // yes, NO headers
		setShowGrid(false);
		
		// Default cell gaps are nonzero.
		setIntercellSpacing(new Dimension(0, 0));
		
		// Force single-column programmatic checkbox behavior
		setModel(new DefaultTableModel(5, 2) {
			 // This causes check box to be shown
			  public Class<?> getColumnClass(int column) {
			    // The column class comes from the value in row 0, so a Boolean there makes JTable
			    // use its check box editor for the whole column. With no rows or a null in row 0
			    // a default class for the column is used.
			    Object value = getRowCount() > 0 ? getValueAt(0, column) : null;
			    return value != null ? value.getClass() : (column == 0 ? Boolean.class : Object.class);
			  }
			  // Only the check box column is editable.
			  public boolean isCellEditable(int row, int column) {
				 return column == 0;
			  }
			});
		
		/* By default, the table will auto-resize the column widths any time the
		 * viewport size changes.  This code disables that feature, so the programmer
		 * can set the column widths according to what looks the best.
		 */
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		TableColumnModel tcm = getColumnModel();
		TableColumn tc0 = tcm.getColumn(0);
		tc0.setPreferredWidth(15); // check box width
		tc0.setMinWidth(15);
		tc0.setMaxWidth(15);
		tc0.setCellRenderer(new CheckBoxRenderer());

		TableColumn tc1 = tcm.getColumn(1);
		tc1.setPreferredWidth(120);
		tc1.setMinWidth(120);
		tc1.setCellRenderer(new CategoryLabelRenderer());
		
		// null = default focus traversal keys
		setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
		
		// The JTable constructor already ran updateUI while mVarList was still null. This second
		// call is the one that builds the fonts and registers the listener.
		updateUI();
	}

	/**
	 * Refreshes the normal and italic fonts and re-registers as a listener
	 * on the variable list.
	 */
	public void updateUI() { 
		
		// Removing before adding keeps exactly one registration no matter how often the look and
		// feel is updated.
		if (null != mVarList) {
			mVarList.removeListSelectionListener(this);  // avoid possible recursive triggering
		}
		
		super.updateUI();
		
		if (null != mVarList) {
			// The fonts are taken after super.updateUI so that they follow the current
			// look-and-feel font. The italic font copies every attribute and changes only the
			// posture.
			mNormalFont = getFont();
			HashMap<TextAttribute, Object> interimMap = new HashMap<TextAttribute, Object>(mNormalFont.getAttributes());
			interimMap.put(TextAttribute.POSTURE, TextAttribute.POSTURE_OBLIQUE);
			mItalicFont = new Font(interimMap);
			mVarList.addListSelectionListener(this);
		}		
	}

	/**
	 * Determines the state for the "select all" checkbox.
	 * @return CHECKED if all rows are checked, NOT_SELECTED if none are, MIXED otherwise
	 */
	public TristateCheckBox.State getCurrentSelectionState() {
		
		// Rows with a null check value (missing categories) are taken out of the total. With no
		// countable rows, nChecked equals nRows at 0 and the result is CHECKED.
		int nChecked = 0;
		int nNotChecked = 0;
		TristateCheckBox.State state = TristateCheckBox.MIXED;
		int nRows = getRowCount();
		
		for (int i = 0, n = getRowCount(); i < n; i++) {
			if (getModel().getValueAt(i, 0) == null){
				nRows--;
			}else if ((Boolean) getModel().getValueAt(i, 0)) {
				nChecked++;				
			} else {
				nNotChecked++;
			}
		}
		
		if (nChecked == nRows) {
			state = TristateCheckBox.CHECKED;
		} else if (nNotChecked == nRows) {
			state = TristateCheckBox.NOT_SELECTED;
		}
		
		return state;
	}
	
	public boolean containInvalidSrcVar(){
		boolean found = false;
		VarListModel varModel = mVarList.getModel();
		if(mFilterMap == null){
			return found;
		}
		
		for(int i=0; i< varModel.getSize(); i++){
			ISpssVariable var = varModel.getElementAt(i);
			FilteringState state = mFilterMap.get(var.getName());
			if(state != null && state.getFilterIconType() == FILTER_ICON_INVALID){
				found = true;
				break;// found one variable with invalid filter
			}
		}
		return found;
	}
	
	public boolean hasFilters(){
		boolean found = false;
		Set<Entry<String, FilteringState>> mapEntrySet = mFilterMap.entrySet();

		for(Entry<String, FilteringState> entry : mapEntrySet){
			FilteringState state = entry.getValue();
			if(state != null && state.getFilterIconType() == FILTER_ICON_NORMAL){
				found = true;
				break;// found one variable with valid filter
			}
		}
		return found;
	}

	
	/**
	 * Returns true only when the variable has a filter state and the item with an equal obs is
	 * unchecked. A variable without a filter state excludes nothing.
	 */
	public boolean isExcludedCategory(ISpssVariable var, Entry<OBS, String> categoryEntry){
		
		FilteringState varState = null;
		
		Set<Entry<String, FilteringState>> entries = getFilterMap().entrySet();
		for(Entry<String, FilteringState> mapEntry : entries){
			if(mapEntry.getKey().equals(var.getName())){
				varState = mapEntry.getValue();
				break;
			}
		}
		
		if(varState != null){
			for(CategoryItem item : varState.getCategoryItems()){
				if(item != null && item.getObs().equals(categoryEntry.getKey())){
					return Boolean.FALSE.equals(item.isChecked());
				}	
			}						
		}		
		
		return false;
	}
	
	/**
	 * Only a NORMAL icon type counts. A filter that selects everything (NONE) or nothing (INVALID)
	 * is not reported as a filtered variable.
	 */
	public boolean isFilteredVar(ISpssVariable var){
		boolean found = false;
		if(mFilterMap == null){
			return found;
		}
		FilteringState state = mFilterMap.get(var.getName());
		if(state != null && state.getFilterIconType() == FILTER_ICON_NORMAL){
			found = true;
		}
		
		return found;
	}
	
	public ArrayList<ISpssVariable> getAllFilteredVars(){
		ArrayList<ISpssVariable> varList = new ArrayList<ISpssVariable>();
		VarListModel varModel = mVarList.getModel();
		for(int i=0; i< varModel.getSize(); i++){
			ISpssVariable var = varModel.getElementAt(i);
			if(isFilteredVar(var)){
				varList.add(var);
			}
		}
		
		return varList;
	}
	
	public HashMap<String, FilteringState> getFilterMap() {
		return mFilterMap;
	}

	public void setFilterMap(HashMap<String, FilteringState> filterMap) {
		mFilterMap = filterMap;
	}

	public void putFilterState(String varName, CategoryItem [] categoryItems, boolean includeUnlabeled){
		mFilterMap.put(varName, new FilteringState(categoryItems, includeUnlabeled));
	}
	
	/**
	 * If the variable has a filter state, update the bag's excluded state
	 * from the matching category item.
	 */
	public void modifyRelabelBag(ISpssVariable var, RelabelBag bag){
		FilteringState varState = null;
		
		varState = mFilterMap.get(var.getName());

		if(varState != null){
			for(CategoryItem item : varState.getCategoryItems()){
				if(item == null){
					continue;
				}
				OBS obs = item.getObs();
				if((obs.getString() != null && obs.getString().equals(bag.getStrOrgValue())) ||
				   (obs.getString() == null && obs.getNum() == Float.parseFloat(bag.getStrOrgValue()))){
					boolean exclude = Boolean.FALSE.equals(item.isChecked());
					bag.setExcluded(exclude);
					return;
				}	
			}						
		}		
	}
	
	/**
	 * @return boolean true = the table is being reloaded after a variable list
	 * selection change, false = something else
	 */
	public boolean isReloadingFilterControls() {
		return mReloadingFilterControls;
	}
	
	/**
	 *  Override to provide display of empty text.
	 */
	protected void paintChildren(Graphics g) {
		super.paintChildren(g);
		
		// The hint is drawn only when the model has no rows and the text is non-empty. It is drawn
		// after the children so it is painted over the empty table area.
		if ((getModel().getRowCount() == 0) && (0 < mEmptyText.length())) {

			if (g instanceof Graphics2D) {
				Graphics2D g2d = (Graphics2D) g;
				Rectangle bounds = getBounds();
				bounds.grow(-4, -4); // small margins
				
				Font saveFont = g.getFont();
				
				// Don't use the sizeable table font for this display
				
				g.setFont(mItalicFont);

				AttributedString attrString = new AttributedString(mEmptyText);
				attrString.addAttribute(TextAttribute.FONT, mItalicFont);
				FontRenderContext frc = new FontRenderContext(null, false, true);
				LineBreakMeasurer lbm = new LineBreakMeasurer(attrString.getIterator(), frc);

				// Store all wrapped text lines in a temp vector
				TextLayout tl;
				Vector<TextLayout> tLayouts = new Vector<TextLayout>();
				// The text is wrapped to the inner width left after the 4-pixel margins. Each line
				// is centred on its own advance.
				while((tl = lbm.nextLayout(bounds.width)) != null){
					tLayouts.add(tl);
				}
				
				float ypos = bounds.y;
				for (TextLayout layout : tLayouts) {
					float xpos = bounds.x + (bounds.width - layout.getAdvance()) / 2f;
					// The ascent is added before drawing because TextLayout.draw takes a baseline
					// position, not the top of the line.
					ypos += layout.getAscent();
					layout.draw(g2d, xpos, ypos);
					ypos += (layout.getDescent() + layout.getLeading());
				}
				g.setFont(saveFont);
			}
		}
	}
	
	/**
	 * Override provides table content update when gets LSEs from the VariableList.  If the notification
	 * comes from something else, it'll be passed to the superclass. 
	 * @param lse A {@link javax.swing.event.ListSelectionEvent ListSelectionEvent} instance.
	 *
	 */
	public void valueChanged(ListSelectionEvent lse) {
		
		// Updates of the complete table wait until the last LSE in a series.
		
		if (!lse.getValueIsAdjusting() && lse.getSource() == mVarList) {
		
			// Stays true for the whole rebuild, so listeners can tell reload-driven changes apart
			// from user edits.
			mReloadingFilterControls = true;
			GatherType gatherType = GatherType.gt_NoCats;
			Vector<CategoryItem> vctCatItems = new Vector<CategoryItem>();
			
			// Measurement levels treated as categorical
			MeasurementLevel mLvlValC = MeasurementLevel.nominal;
			MeasurementLevel mLvlPsdC = MeasurementLevel.ordinal;
			boolean bfoundCategorical = false;
			int count = 0;
			// The first variable passes true so that analyzeCategories can tell it from later
			// ones. A mixed result stops the scan. A non-categorical variable after categories
			// were found discards the gathered items and marks the selection as mixed.
			for(ISpssVariable varSel : mVarList.getSelectedValues()){
				
				MeasurementLevel displayMLvl = varSel.getDisplayMeasurementLevel(); 
				
				if(displayMLvl.equals(mLvlValC) || displayMLvl.equals(mLvlPsdC)){
					bfoundCategorical = true;
					gatherType = analyzeCategories(varSel, vctCatItems, (0 == count));
					if (gatherType.equals(GatherType.gt_MixedSelection)) {
						break;
					}
				}else{
					if (gatherType.equals(GatherType.gt_CatsPresent)){
						vctCatItems.clear();
						gatherType = GatherType.gt_MixedSelection;
						break;
					}
				}
				++count;
			}
			
			// Sorting before the split means that both the non-missing group and the missing group
			// stay in sorted order.
			Collections.sort(vctCatItems);
		
			// Clear the table
			
			DefaultTableModel tmod = (DefaultTableModel) getModel();
			
			if (0 < tmod.getRowCount()) {
				
				// Rows are removed from the end so that the remaining indexes do not shift during
				// the loop.
				for (int i = tmod.getRowCount() - 1; -1 < i; i--) {
					tmod.removeRow(i);
				}
			}
			
			
			// Non-missing items first, then the missing ones.
			
			ArrayList<CategoryItem> bag = new ArrayList<CategoryItem>();
			
			bag.ensureCapacity(vctCatItems.size());
			
			for (CategoryItem item : vctCatItems) {
				if (!item.isMissing()) {
					bag.add(item);
				}
			}
			
			for (CategoryItem item : vctCatItems) {
				if (item.isMissing()) {
					bag.add(item);
				}				
			}
			
			// Pseudo-category items are not shown.
			if (!gatherType.equals(GatherType.gt_PseudoCats)){
				for (int i = 0; i < bag.size(); i++) {					
					CategoryItem item = bag.get(i);
					// For a missing item isChecked returns null. The check box renderer then shows
					// a blank label in that cell.
					tmod.addRow(new Object [ ] { item.isChecked(), item});
				}
			}
			
			// The select-all and include check boxes are shown only while there are rows they can
			// act on.
			mSelectAllCheck.setVisible(0 < tmod.getRowCount());
			mIncludeVCheck.setVisible(0 < tmod.getRowCount());
			if (mSelectAllCheck.isVisible()) {
				mSelectAllCheck.setState(getCurrentSelectionState());
				mSelectAllCheck.repaint();
			}

			// Initialize the display text used when the table remains empty
			
			String displayText = "";
			
			if (0 == tmod.getRowCount()){
				
				if(gatherType.equals(GatherType.gt_MixedSelection)){
					displayText = ResUtil.getCommonDlgString("IDS_MIXED_SELECTION");
				}else if(gatherType.equals(GatherType.gt_PseudoCats)){
					displayText = ResUtil.getCommonDlgString("IDS_NO_LABELED_CATEGORIES");
				}else if (!mVarList.getSelectionModel().isSelectionEmpty()){
						displayText = ResUtil.getCommonDlgString("IDS_NO_CATEGORIES");
						if (!bfoundCategorical){
							displayText += " " + ResUtil.getCommonDlgString("IDS_SCALE_VARIABLE");
						}
					}else{
					displayText = ResUtil.getCommonDlgString("IDS_NO_SELECTIONS");
				}
			}else{
				// Select the first row
				getSelectionModel().setSelectionInterval(0, 0);
			}
			
			// This relies on the top-level ancestor being a ChartBuilderDlg; any other type fails
			// the cast.
			getParentDlg().setEmptyCanvasText();
			
			setEmptyText(displayText);
			
			// Pseudo-categories are shown in italics
			setFont(gatherType.equals(GatherType.gt_PseudoCats) ? mItalicFont : mNormalFont);
			
			repaint(); // even though the component buffer's cleared, the underlying cell
						// buffers are the same and won't repaint themselves otherwise
			mReloadingFilterControls = false;
		} else {
			super.valueChanged(lse);
		}
	}
	
	/**
	 * Analyzes the categories of a selected variable.
	 * @param varSel the variable to be analyzed
	 * @param vctCatItems the growing vector of category items
	 * @param singleItem <tt>true</tt> for the first variable of the selection
	 * @return A {@link GatherType GatherType} member used to control the table content update.
	 */
	private GatherType analyzeCategories(ISpssVariable varSel, Vector<CategoryItem> vctCatItems, boolean singleItem) {
		return GatherType.gt_CatsPresent;
	}

	private ChartBuilderDlg getParentDlg() {
		return (ChartBuilderDlg) getTopLevelAncestor();
	}

	/**
	 * Builds the VALUES and UNLABELED part for one variable, or returns "" when it has no filter
	 * state. Numeric obs are written as ints. With items 1, 2, 3 where 1 and 3 are checked and
	 * unlabeled included, the result is "VALUES=1 3 UNLABELED=INCLUDE". All checked or none
	 * checked yields "VALUES=ALL".
	 */
	public String getFilterSyntaxPortion(ISpssVariable varSel) {
		String strSubcommand = "";
		StringBuffer sb = new StringBuffer();
		
		FilteringState varState = mFilterMap.get(varSel.getName());
		
		if (varState != null){
			
			sb.append("VALUES=");
			CategoryItem [] items = varState.mCategoryItems;
		
			int checkedNum = 0;
			StringBuffer itemsStr = new StringBuffer();
			for (CategoryItem item : items) {
				if(item != null && item.isChecked() != null && item.isChecked()){
					itemsStr.append(item.getObs().getString() == null ? 
							String.valueOf((int)item.getObs().getNum()) : item.getObs().getString());
					itemsStr.append(" ");
					checkedNum++;
				}
			}
			
			if(checkedNum == items.length || checkedNum == 0){
				sb.append("ALL");
			}else{
				sb.append(itemsStr);
			}
			
			// The trim removes the trailing space left after the last item.
			strSubcommand = sb.toString().trim();
			strSubcommand += " UNLABELED=" + (varState.isIncludeUnlabeled() ? "INCLUDE" : "EXCLUDE");
		}			
				
		return strSubcommand;
	}
	
	/**
	 * Renders the check box column.
	 */
	class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {
		
		Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
		Border mEmptyBorder  = BorderFactory.createEmptyBorder();
		
		boolean mChecked;
		
		public CheckBoxRenderer() {
			setBorder(null);
			setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
			setBorder(mHighLightBorder);
			setBorderPainted(true);
			setOpaque(false);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int x, int y) {
			// A null value comes from a missing category row, and it is rendered as an empty label
			// rather than as a check box.
			if (null == table || null == value) {
				return new JLabel("");
			}
			
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			} 
			else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			setHorizontalAlignment(LEFT);
			if(hasFocus){
				setBorder(mHighLightBorder);
			}else{
				setBorder(mEmptyBorder);
			}
			setSelected((Boolean) value);
			
			// The model makes only column 0 editable, so the check box is enabled exactly when it
			// sits in the check box column.
			setEnabled(table.isCellEditable(x, y));
			
			return this;
		}
	}

	class CategoryLabelRenderer extends JLabel implements TableCellRenderer {
		
		CategoryLabelRenderer() {
			super();
			setOpaque(true);
			setHorizontalAlignment(LEADING);
			setFocusable(true);
		}
		public Component getTableCellRendererComponent(JTable table, 
				Object value, boolean isSelected, 
				boolean hasFocus, int x, int y) {
			// The same label instance is reused for every cell. A null value returns it still
			// holding the previous cell's text and icon.
			if (null == table || null == value) {
				return this;
			}

			if (value instanceof CategoryItem) {
				CategoryItem citem = (CategoryItem) value;
				setIcon(citem.getIcon());
				setText(citem.getName());
			}
			
			if (isSelected) {
				setBackground(table.getSelectionBackground());
				setForeground(table.getSelectionForeground());
			} 
			else {
				setBackground(table.getBackground());
				setForeground(table.getForeground());
			}
			
			setEnabled(table.isEnabled());
			setFont(table.getFont());
			return this;
		}
		
		/**
		 * In bidi-enabled states, non-empty text is prepared for bidi rendering before it is
		 * displayed.
		 */
		public void setText(String text) {
			if (ComponentState.isBtdRtlOrLtr() && null != text && 0 < text.length()) {
				super.setText(ComponentState.prepareStringForBidiRendering(text));
			} else {
				super.setText(text);
			}
		}
	}
	
	static public class CategoryItem extends CategoriesList.VarCatItem {

		boolean mChecked = true; // ASSUMPTION:  default STATE is checked
		
		public CategoryItem(String name, boolean isMissing, OBS obs, boolean isChecked) {
			super(name, isMissing, obs);
			mChecked = isChecked;
		}

		/**
		 * @return the check state, or null for a missing item
		 */
		public Boolean isChecked() {
			// A missing category has no check state. Callers that unbox this value must handle
			// null.
			return isMissing() ? null : mChecked;
		}

		public void setChecked(boolean checked) {
			mChecked = checked;
		}
	}

	public String getEmptyText() {
		return mEmptyText;
	}

	public void setEmptyText(String emptyText) {
		mEmptyText = emptyText;
	}
}
