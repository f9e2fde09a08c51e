/*
 * A two-column check list of the categories of the variables selected in a linked VariableList,
 * plus per-variable filter state. The table listens to that list's selection and, on each settled
 * change, rebuilds its rows, shows or hides the select-all and include-unlabeled checkboxes, and
 * sets the italic placeholder text painted when it has no rows. Filter state is held in a map
 * keyed by variable name; it is separate from the rows and is read to build filter syntax, mark
 * relabel bags as excluded and report whether any variable is filtered or invalidly filtered.
 */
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CategoriesTable extends JTable {
	/**
	 * Both icons are loaded once, when the class is initialised, from image names looked up by
	 * resource key.
	 */
	public static Icon sNormalIcon = new ImageIcon( ResUtil.getCommonDlgImageResource( ResUtil.getCommonDlgString("IDS_NORMAL_CAT_IMAGE") ) );
	public static Icon sMissingIcon = new ImageIcon( ResUtil.getCommonDlgImageResource( ResUtil.getCommonDlgString("IDS_MISSING_CAT_IMAGE") ) );
	
	/**
	 * Codes returned by FilteringState.getFilterIconType; the three checks further down compare
	 * against them.
	 */
	public static final int FILTER_ICON_NONE = 0;
    public static final int FILTER_ICON_NORMAL = 1;
    public static final int FILTER_ICON_INVALID = 2;
    
	private VariableList mVarList = null;
    private TristateCheckBox mSelectAllCheck;
    private JCheckBox mIncludeVCheck;
    private Font mNormalFont;
    private Font mItalicFont;
    private String mEmptyText = "";
	/**
	 * Keyed by ISpssVariable.getName(); setFilterMap can swap in a different map object.
	 */
	private HashMap<String,FilteringState> mFilterMap = new HashMap<String,FilteringState>();
	/**
	 * True only while valueChanged rebuilds the rows; readable through isReloadingFilterControls.
	 */
	private boolean mReloadingFilterControls = false;
	
    /**
     * The two checkboxes are not owned by the table, but their visibility and state are driven
     * from valueChanged.
     */
    public CategoriesTable(VariableList varList, TristateCheckBox selectAllCheck, JCheckBox includeVCheck){
    	super();
    	mVarList  = varList;
    	mSelectAllCheck = selectAllCheck;
    	mIncludeVCheck = includeVCheck;
    	
    	setBackground(SystemColor.control);
        setTableHeader(null);
        setShowGrid(false);
        setIntercellSpacing(new Dimension(0, 0));
                              
        // The 5 placeholder rows are cleared on the first settled selection event from the
        // variable list; after that, column 0 holds each item's Boolean check state (null for
        // missing categories) and column 1 holds the CategoryItem itself.
        setModel(new DefaultTableModel(5,2) {
            // The column class comes from row 0; with no rows or a null in row 0 a default class
            // for the column is used.
            public Class<?> getColumnClass(int column) {
            	Object v = getRowCount()>0 ? getValueAt(0, column) : null;
            	// With no rows, column 0 still reports Boolean so the check renderer and editor
            	// stay matched.
            	return v != null ? v.getClass() : (column==0 ? Boolean.class : Object.class);
            }
            
    		// Only the check column can be edited; CheckBoxRenderer also uses this to decide
    		// whether the box looks enabled.
    		public boolean isCellEditable(int rowIndex, int columnIndex) {return columnIndex==0;}
    	});
       
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel colModel = getColumnModel();

        TableColumn col = colModel.getColumn(0);
        col.setPreferredWidth(15);
        col.setMinWidth(15);
        col.setMaxWidth(15);
        col.setCellRenderer(new CheckBoxRenderer());
              
        col = colModel.getColumn(1);
        col.setPreferredWidth(120);
        col.setMinWidth(120);
        col.setCellRenderer(new CategoryLabelRenderer());
        
		// A null set makes the table inherit the traversal keys of its focus cycle root instead of
		// using JTable's own set.
		setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
	    // JTable's constructor already ran updateUI while mVarList was still null, so the fonts
	    // and the list listener are set up by this second call.
	    updateUI();
    }
   
    public void updateUI() {
    	// Removing before adding keeps exactly one registration, even though updateUI runs again
    	// on every look-and-feel change.
    	if(mVarList != null) {
    		mVarList.removeListSelectionListener(this);
    	}
    	super.updateUI();
    	
    	if(mVarList != null) {
			mNormalFont = getFont();
			HashMap<TextAttribute,Object> map = new HashMap<TextAttribute,Object>(mNormalFont.getAttributes());
			// Same attributes as the current font with the posture made oblique; this italic font
			// is used for the empty-table text and for pseudo-category results.
			map.put(TextAttribute.POSTURE,TextAttribute.POSTURE_OBLIQUE);
			mItalicFont = new Font(map);
			mVarList.addListSelectionListener(this);
    	}
    }

    /**
     * Rows whose check value is null (missing categories) are left out of the count. Example:
     * three rows holding true, true, null give count 2 and checkedCount 2, so the result is
     * CHECKED. With no rows, or only null rows, count is 0 and equals checkedCount, so CHECKED is
     * returned too.
     */
    public TristateCheckBox.State getCurrentSelectionState() {
    	TristateCheckBox.State state = TristateCheckBox.MIXED;
    	int checkedCount = 0;
    	int uncheckedCount = 0;
    	int rows = getRowCount();
    	int count = rows;
    	for(int i=0; i<rows; i++) {
    		if(getModel().getValueAt(i,0)==null) {
    			count--;
    		} else if((Boolean)getModel().getValueAt(i,0)) {
    			checkedCount++;
    		} else {
    			uncheckedCount++;
    		}
    	}
    	if(checkedCount==count) {
    		state = TristateCheckBox.CHECKED;
    	} else if(uncheckedCount == count) {
    		state = TristateCheckBox.NOT_SELECTED;
    	}
    	return state;
    }

	/**
	 * Returns whether the variable list contains any variables whose filter is invalid.
	 * @return boolean Whether the var list has any invalidly-filtered variables in it
	 */
	public boolean containInvalidSrcVar() {
		boolean bContainsInvalidFilter = false;
		VarListModel varListModel = (VarListModel)mVarList.getModel();
    	if(mFilterMap==null) return bContainsInvalidFilter;
    	// Only variables currently in the list's model are examined; the loop stops at the first
    	// invalid one.
    	for(int i=0; i <  varListModel.getSize(); i++) {
    		ISpssVariable var = (ISpssVariable)varListModel.getElementAt(i);
    		FilteringState fs = (FilteringState)mFilterMap.get(var.getName());
    		if(fs != null) {
    			int iconValue = fs.getFilterIconType();
    			if(iconValue == FILTER_ICON_INVALID){
    				bContainsInvalidFilter = true;
    				break;
    			}
    		}
    	}
    	return bContainsInvalidFilter;
	}
	
    /**
     * Lets caller know if any selections have a normal icon (i.e. not "select all" with
     * "include unlabeled", and not invalid)
     * @return boolean Whether any selections have a normal icon
     */
    public boolean hasFilters() {
		boolean bHasFilters = false;
        // Unlike containInvalidSrcVar, this scans every map entry, including variables that are no
        // longer in the list.
        Set entries = mFilterMap.entrySet();
		Iterator iter = entries.iterator();
		while(iter.hasNext()){
			Map.Entry m = (Map.Entry)iter.next();
			FilteringState fs = (FilteringState)m.getValue();
			if(fs != null) {
				int iconValue = fs.getFilterIconType();
				if(iconValue == FILTER_ICON_NORMAL){
					bHasFilters = true;
					break;
				}
			}
        }
		return bHasFilters;
	}
	
	/**
	 * True only when the matching category is explicitly unchecked. A missing category's check
	 * state is null, so it is never reported as excluded, and neither is a variable with no stored
	 * state.
	 */
	public boolean isExcludedCategory(ISpssVariable var, Map.Entry<OBS, String> me) {
		FilteringState fs = null;
		Set entries = getFilterMap().entrySet();
		Iterator iter = entries.iterator();
		while(iter.hasNext()){
			Map.Entry m = (Map.Entry)iter.next();
			String varName = (String)m.getKey();
			if(varName.equals(var.getName())){
				fs = (FilteringState)m.getValue();
				break;
			}
		}
		if(fs == null) return false;
		CategoryItem[] items = fs.getCategoryItems();
		for(int i=0; i< items.length; i++){
			CategoryItem item = items[i];
			// Categories are matched through OBS.equals on the entry's key; the first match
			// decides.
			if(item != null && item.getObs().equals(me.getKey())) return Boolean.FALSE.equals(item.isChecked());
		}
		return false;
	}
    
	/**
	 * Only the NORMAL code counts: NONE (everything checked and unlabeled included) and INVALID do
	 * not count as filtering.
	 */
	public boolean isFilteredVar(ISpssVariable var) {
		if(mFilterMap==null) return false;
		FilteringState osfs = (FilteringState)mFilterMap.get(var.getName());
    	return osfs != null && osfs.getFilterIconType() == FILTER_ICON_NORMAL;
	}
	
	public ArrayList<ISpssVariable> getAllFilteredVars(){
		ArrayList<ISpssVariable> allFilteredVars = new ArrayList<ISpssVariable>();
		// The result keeps the order of the variable list's model.
		VarListModel dlm = (VarListModel)mVarList.getModel();
		for(int i=0; i < dlm.getSize(); i++){
			ISpssVariable var = dlm.getElementAt(i);
    		if(isFilteredVar(var)) allFilteredVars.add(var);
		}
		return allFilteredVars;
	}
	
	public HashMap<String,FilteringState> getFilterMap(){
		return mFilterMap;
	}
	
	public void setFilterMap(HashMap<String,FilteringState> map){
		mFilterMap = map;
	}
	
	/**
	 * Replaces any earlier state for that name. The array reference itself is stored, so later
	 * changes to its items show through.
	 */
	public void putFilterState(String varName, CategoryItem[] items, boolean includeUnlabeled) {
		mFilterMap.put(varName,new FilteringState(items, includeUnlabeled));
	}
	
	public void modifyRelabelBag(ISpssVariable var, RelabelBag rb){
		FilteringState fs = (FilteringState)mFilterMap.get(var.getName());
		if(fs==null) return;
		CategoryItem[] items = fs.getCategoryItems();
		for(int i=0; i<items.length; i++){
	    	CategoryItem ci = items[i];
	    	if(ci == null) continue;
	    	OBS obs = ci.getObs();
	    	// String-valued categories compare as text; numeric ones parse the bag's original
	    	// value as a float. Example: num 2.0 matches "2". Only the first match sets the flag;
	    	// a missing category yields null, so it sets excluded to false.
	    	if((obs.getString()!=null && obs.getString().equals(rb.getStrOrgValue())) ||
	    		 (obs.getString()==null && obs.getNum()==Float.parseFloat(rb.getStrOrgValue()))) {
	    		rb.setExcluded(Boolean.FALSE.equals(ci.isChecked()));
	    		return;
	    	}
    	}
	}
	
	public boolean isReloadingFilterControls() {
		return mReloadingFilterControls;
	}
	
	/**
	 * Draws the placeholder only when the model is empty and the text is non-empty, after the
	 * children so it sits on top.
	 */
	protected void paintChildren(Graphics g) {
    	super.paintChildren(g);
    	if(getModel().getRowCount()==0 && mEmptyText.length()>0 && g instanceof Graphics2D) {
    		Graphics2D g2d = (Graphics2D)g;
    		Rectangle bds = getBounds();
    		// Shrinks 4 pixels on each side, so a 200-pixel-wide table wraps its text at 192.
    		bds.grow(-4, -4);
    		Font sav = g.getFont();
    		g.setFont(mItalicFont);
    		
    		AttributedString aStr = new AttributedString(mEmptyText);
    		aStr.addAttribute(TextAttribute.FONT,mItalicFont);
    		FontRenderContext frc = new FontRenderContext(null,false,true);
    		LineBreakMeasurer lbm = new LineBreakMeasurer(aStr.getIterator(),frc);
    		Vector<TextLayout> lines = new Vector<TextLayout>();
    		TextLayout tl;
    		// LineBreakMeasurer splits the text into lines no wider than the inset width.
    		while((tl=lbm.nextLayout(bds.width)) != null) {
    			lines.add(tl);
    		}
    		float yPos = bds.y;
    		for(TextLayout nxtLine : lines) {
    			// Each line is centred on its own advance; y moves down by the ascent to reach the
    			// baseline, then by descent and leading to reach the next line.
    			float xPos = bds.x + (bds.width -nxtLine.getAdvance())/2;
    			yPos += nxtLine.getAscent();
    			nxtLine.draw(g2d,xPos,yPos);
    			yPos += nxtLine.getDescent() + nxtLine.getLeading();
    		}
    		g.setFont(sav);
    	}
    }
    
    public void valueChanged(ListSelectionEvent lse) {
    	// Only settled events from the variable list rebuild the rows; every other event goes to
    	// JTable so the table's own selection keeps updating.
    	if(lse.getValueIsAdjusting()==false && lse.getSource()==mVarList) {
    		mReloadingFilterControls = true; // Flag is set while the filter controls are reloaded
    		int varIndex = 0;
    		boolean bHasCategoricalVarInSelection = false;
    		GatherType gatherType = GatherType.gt_NoCats;
    		Vector<CategoryItem> catItems = new Vector();
    		ListSelectionModel vlsm = mVarList.getSelectionModel();
    		// A nominal or ordinal variable is analysed for categories. A scale variable that
    		// follows one with categories ends the scan as a mixed selection with no items. A
    		// scale variable seen before any categorical one leaves the state as it was.
    		for (ISpssVariable var : mVarList.getSelectedValues()) {
    			MeasurementLevel mLevel = var.getDisplayMeasurementLevel();
    			if(mLevel.equals(MeasurementLevel.nominal) || mLevel.equals(MeasurementLevel.ordinal)) {
    				bHasCategoricalVarInSelection = true;
    				// varIndex counts every selected variable, so bIsFirst is true only for the
    				// first selected variable, whatever its level.
    				gatherType = analyzeCategories(var, catItems, varIndex==0);
    				if(gatherType.equals(GatherType.gt_MixedSelection)) break;
    			} else if(gatherType.equals(GatherType.gt_CatsPresent)) {
    				gatherType = GatherType.gt_MixedSelection;
    				catItems.clear();
    				break;
    			}
        		varIndex++;
    		}
    	 
    		// Sorted by CategoryItem's natural order before being split into non-missing and
    		// missing groups.
    		Collections.sort(catItems);
    		
    		DefaultTableModel mod = (DefaultTableModel)getModel();
    		if(mod.getRowCount()>0) {
    			// Rows are removed from the last one back so the remaining indexes stay valid.
    			for(int i=mod.getRowCount()-1; i>-1; i--) {
    				mod.removeRow(i);
    			}
    		}
    		// Non-missing categories come first and missing ones last, each group keeping the
    		// sorted order.
    		ArrayList<CategoryItem> items = new ArrayList<CategoryItem>();
    		items.ensureCapacity(catItems.size());
    		for(CategoryItem nxt : catItems) {
    			if(nxt.isMissing()==false) {
    				items.add(nxt);
    			}
    		}
    		for(CategoryItem nxt : catItems) {
				if(nxt.isMissing()) {
					items.add(nxt);
				}
			}
    		// Pseudo-categories produce no rows; the user sees only the italic message chosen
    		// below.
    		if(gatherType.equals(GatherType.gt_PseudoCats) == false) { 
    			for(int i=0; i<items.size(); i++) {
					CategoryItem item = items.get(i);
					mod.addRow(new Object[]{item.isChecked(),item});
    			}
    		}
    		// Both checkboxes only make sense when there are rows to act on.
    		mSelectAllCheck.setVisible(mod.getRowCount()>0);
    		mIncludeVCheck.setVisible(mod.getRowCount()>0);
    		if(mSelectAllCheck.isVisible()) {
    			mSelectAllCheck.setState(getCurrentSelectionState());
    			mSelectAllCheck.repaint();
    		}
    		String labelText = "";
    		if(mod.getRowCount()==0) {
    			// Message priority: mixed selection, then pseudo-categories, then any selection
    			// without categories (with a scale note when no nominal or ordinal variable was
    			// selected), then nothing selected at all.
    			if (gatherType.equals(GatherType.gt_MixedSelection)) {
    				labelText = ResUtil.getCommonDlgString("IDS_MIXED_SELECTION");
				} 
        		else if(gatherType.equals(GatherType.gt_PseudoCats)) {
        			labelText = ResUtil.getCommonDlgString("IDS_NO_LABELED_CATEGORIES");
        		}
				else if(vlsm.isSelectionEmpty()==false){
					labelText = ResUtil.getCommonDlgString("IDS_NO_CATEGORIES");
					if(bHasCategoricalVarInSelection==false) {
						labelText += " " + ResUtil.getCommonDlgString("IDS_SCALE_VARIABLE");
					}
				} else {
					labelText = ResUtil.getCommonDlgString("IDS_NO_SELECTIONS");
				}
    		}  else {
    			// When there are rows, the first one is selected so the table always has a current
    			// row.
    			getSelectionModel().setSelectionInterval(0, 0);
    		}
    		// The top-level ancestor is cast to ChartBuilderDlg, so this path needs the table to
    		// be inside that dialog.
    		getParentDlg().setEmptyCanvasText();
    		setEmptyText(labelText);
    		setFont(gatherType.equals(GatherType.gt_PseudoCats) ? mItalicFont : mNormalFont);
    		repaint();
    		mReloadingFilterControls = false;
    	} else super.valueChanged(lse);
    }

    
    /**
     * Outcomes of gathering categories across the selected variables; valueChanged uses them to
     * decide the rows, the font and the message.
     */
    enum GatherType {gt_NoCats,gt_CatsPresent,gt_PseudoCats,gt_MixedSelection};
    
    private GatherType analyzeCategories(ISpssVariable var, Vector<CategoryItem> collector, boolean bIsFirst) {
    	GatherType gType = GatherType.gt_CatsPresent;
    	return gType;
    }
    

	private ChartBuilderDlg getParentDlg() {
    	return (ChartBuilderDlg)getTopLevelAncestor();
    }
	
	/**
	 * @return Returns the 'VALUES=' and 'UNLABELED=' part of the filter syntax for the variable,
	 * or an empty string if the variable has no filtering state
	 */
	public String getFilterSyntaxPortion(ISpssVariable var) {
		// Example: items with num 1 (checked), 2 (checked) and 3 (unchecked), with unlabeled
		// excluded, give "VALUES=1 2 UNLABELED=EXCLUDE". Numbers are cast to int, so 2.5 prints as
		// 2.
		String retStr = "";
		StringBuffer sb = new StringBuffer();
		FilteringState bag = (FilteringState)mFilterMap.get(var.getName());
		if(bag != null) {
			sb.append("VALUES=");
			CategoryItem[] items = bag.mCategoryItems;
			StringBuffer validSelections = new StringBuffer();
			int numValidSelections = 0;
			for(int i=0; items != null && i<items.length; i++) {
				if(items[i] != null && items[i].isChecked() != null && items[i].isChecked()) {
					validSelections.append((items[i].getObs().getString()==null? 
							String.valueOf((int)items[i].getObs().getNum()) : items[i].getObs().getString()));
					validSelections.append(" ");
					numValidSelections++;
				}
			}
			// When every item or no item is checked, "ALL" is written instead of a list. Missing
			// items are never counted but are included in items.length, so their presence forces
			// an explicit list.
			if(numValidSelections == items.length || numValidSelections == 0) {
				sb.append("ALL");
			} else {
				sb.append(validSelections);
			}
			// trim drops the separator space that follows the last value before " UNLABELED=" is
			// appended.
			retStr = sb.toString().trim();
			sb = new StringBuffer(retStr);
			sb.append(" UNLABELED=");
			sb.append(bag.isIncludeUnlabeled() ? "INCLUDE" : "EXCLUDE");
	   		retStr = sb.toString();
		}
		return retStr;
	}
	
	public String getEmptyText() {
		return mEmptyText;
	}

	public void setEmptyText(String emptyText) {
		mEmptyText = emptyText;
	}
	
   /**
	 * non-standard cell renderer for category name column
	 * sets the image Jlabel
	 */
	class CategoryLabelRenderer extends JLabel implements TableCellRenderer {
		CategoryLabelRenderer() {
			super();
			// A JLabel is transparent by default, so its selection background would not paint
			// without this.
			setOpaque(true); //MUST do this for background to show up.
			setHorizontalAlignment(JLabel.LEADING);
			setFocusable(true);
		}
		
		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if(value instanceof CategoryItem) {
				CategoryItem item = (CategoryItem)value;
				setIcon(item.getIcon());
				setText(item.getName());
			}
			if(isSelected) {
				setBackground(table.getSelectionBackground());
				setForeground(table.getSelectionForeground());
			} else {
				setBackground(table.getBackground());
				setForeground(table.getForeground());
			}
			setEnabled(table.isEnabled());
			setFont(table.getFont());
			return this;
		}
		
		@Override
		public void setText(String text) {
			// Non-empty text is passed through ComponentState.prepareStringForBidiRendering when
			// ComponentState.isBtdRtlOrLtr() returns true.
			if(ComponentState.isBtdRtlOrLtr() && text != null && text.length()>0) {
				super.setText(ComponentState.prepareStringForBidiRendering(text));
			} else {
				super.setText(text);
			}
		}
	}
	
	    
	/**
	 * One checkbox instance stamps every check cell; its border shows the focus highlight only on
	 * the focused cell.
	 */
	class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {
		Border mEmptyBorder = BorderFactory.createEmptyBorder();

		Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
			
		boolean mChecked;
		
		public CheckBoxRenderer() {
			super();
			setBorder(null);
			setLayout( new FlowLayout(FlowLayout.LEFT, 0, 0 ) );
			setBorder(mHighLightBorder);
			setBorderPainted(true);
			setOpaque(false);
		}
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			// Missing categories store null in the check column, so their cell is drawn as a blank
			// label with no box.
			if(value==null) {
				return new JLabel("");
			}
			
			if(isSelected) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
            setHorizontalAlignment(SwingConstants.LEFT);

            if(hasFocus) {
            	setBorder(mHighLightBorder);
            } else {
            	setBorder(mEmptyBorder);
            }
            // Non-null values are assumed to be Boolean, which matches what valueChanged puts in
            // column 0.
            setSelected(((Boolean) value).booleanValue());

            setEnabled(table.isCellEditable(row, column));

            return this;
		}
	}
		
    /**
     * The saved filter for one variable: its category items and whether unlabeled values are
     * included.
     */
    public class FilteringState {
    	CategoryItem[] mCategoryItems;
    	boolean mIncludeUnlabeled;
    	
    	FilteringState(CategoryItem[] categoryItems, boolean includeUnlabeled) {
    		mCategoryItems = categoryItems;
    		mIncludeUnlabeled = includeUnlabeled;
    	}
    	
    	public CategoryItem[] getCategoryItems() {
    		return mCategoryItems;
    	}
    	
    	/**
    	 * String-valued items match on string equality and the others on numeric equality with
    	 * obs.getNum(). Null slots are skipped, and null is returned when nothing matches.
    	 */
    	public CategoryItem findCategoryItem(OBS obs) { 
    		for (int x = 0; x < mCategoryItems.length; x++) {
    			if (mCategoryItems[x] != null  
    				&& ((mCategoryItems[x].getObs().getString() == null && mCategoryItems[x].getObs().getNum() == obs.getNum())  
    				|| (mCategoryItems[x].getObs().getString() != null && mCategoryItems[x].getObs().getString().equals(obs.getString())))){
    				return mCategoryItems[x];
    			} 
    		}
    		return null;
    	}
    	
    	public boolean isIncludeUnlabeled() {
    		return mIncludeUnlabeled;
    	}
    	
    	public int getFilterIconType(){
    		int icon = 0;
    		int chkCount = 0, nullCount = 0;
    		// Null array slots are counted separately. Missing categories are not null slots, but
    		// their check state is null, so they are never counted as checked.
    		for (int x = 0;  x < mCategoryItems.length; x++){
    			if (mCategoryItems[x] == null){
    				nullCount++;
    				continue;
    			}
    			if(mCategoryItems[x].isChecked() != null && mCategoryItems[x].isChecked()){
    				chkCount++;
    			}
    		}
    
    		// Example: four slots with one null and three checked give NONE with unlabeled
    		// included and NORMAL without it; no checks with unlabeled excluded give INVALID. Any
    		// missing category makes NONE impossible. An empty array gives NONE or INVALID.
    		if (chkCount == mCategoryItems.length - nullCount && mIncludeUnlabeled == true)
    			// case where everything is valid and include unlabeled
    			icon = FILTER_ICON_NONE;
    		else if (chkCount == 0 && mIncludeUnlabeled == false)
    			// case where nothing is valid
    			icon = FILTER_ICON_INVALID;
    		else // case where some is valid or exclude unlabeled
    			icon = FILTER_ICON_NORMAL;
    		return icon;
    	}	    	
    }

    /**
     * Check state is three-valued for callers: null for missing categories, whatever mChecked
     * holds, otherwise the stored flag.
     */
    public static class CategoryItem extends CategoriesList.VarCatItem{
    	boolean mChecked = true;
    	
    	public CategoryItem(String name, boolean isMissing, OBS obs, boolean checked) {
    		super(name, isMissing, obs);
    		mChecked = checked;
    	}	    	
    	
    	public Boolean isChecked(){
    		return isMissing() ? null : Boolean.valueOf(mChecked);
    	}
    	
    	public void setChecked(boolean checked){
    		mChecked = checked;
    	}
    }

}
