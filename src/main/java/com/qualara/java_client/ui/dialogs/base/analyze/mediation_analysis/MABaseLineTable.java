/*
 * Builds a read-only Swing table with two columns and one row, whose header texts are the first
 * two entries of the given list. Cells hold either strings or variables, and variables are drawn
 * with an icon and with a name or "label [name]" according to the source variable list. A mouse
 * listener switches the table to whole-row selection after a click in the first column and to
 * single-cell selection after a click anywhere else.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class MABaseLineTable extends PlainTable implements  ListSelectionListener{
    
    /**
     * Source list that the cell renderer asks for variable icons and for the show-labels setting
     * each time a variable cell is painted.
     */
    private SrcVariableList mSrcVarList;
    
    /**
     * rList must hold at least two entries, because init reads indexes 0 and 1 for the headers; a
     * shorter list throws IndexOutOfBoundsException.
     */
    public MABaseLineTable(SrcVariableList list,ArrayList<String> rList){       
        mSrcVarList = list;
        init(rList);    
    }
    
  
    private void init(ArrayList<String> rList) {
    	
        Vector columnNames = new Vector();
        columnNames.add(rList.get(0));
        columnNames.add(rList.get(1));
    
        Vector data = new Vector();
        // The anonymous model returns false from isCellEditable for every cell, so users cannot
        // edit cells in place.
        setModel(new DefaultTableModel(data, columnNames){
            public boolean isCellEditable(int row, int col){
                return false;
            }
        });
        
        // Seeds one row of two empty strings so the table shows a blank row; these cells go
        // through the renderer's String branch.
        Object[] o ={"",""};
        ((DefaultTableModel)this.getModel()).addRow(o);
                
        DefaultTableColumnModel tcm = (DefaultTableColumnModel)this.getColumnModel();
               
        // Each column gets its own renderer instance, and each instance reads the display
        // preference once, when it is constructed.
        tcm.getColumn(0).setCellRenderer(new PlainTableCellRenderer());
        tcm.getColumn(1).setCellRenderer(new PlainTableCellRenderer());
          
        // Set column header width
        Font hdrFont = getFont();
        FontMetrics hdrFontMetrics = getFontMetrics(hdrFont);
    
        getTableHeader().setReorderingAllowed(false);
        
        for (int i = 0; i < tcm.getColumnCount(); i ++)
        {       
            // Preferred width is the header text's pixel width plus 30; for example, a header
            // measuring 70 pixels gets a column 100 pixels wide. The width is measured with the
            // table's font.
            int fontWidth = hdrFontMetrics.stringWidth(rList.get(i));
            //set to approx width of value in pixels (text width + white space on left and right)        
            tcm.getColumn(i).setPreferredWidth(fontWidth+30);        
        }        
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        addMouseListener(new MyMouseAdapater());        
    }
    
    /**
     * Determine what information should be shown in a PlainTable cell
     * (needed for custom display of labels/values/icons in the first two columns)
     *
     */
    class PlainTableCellRenderer extends DefaultTableCellRenderer implements javax.swing.table.TableCellRenderer{
        
        int mIndex;
        
        PlainTableCellRenderer(){
            // Reads "var_list_display" from the options/general node of the UI user preferences,
            // falling back to the labels default when nothing is stored.
            java.util.prefs.Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");        
            java.util.prefs.Preferences general = options.node("general");        
            // mIndex is the position of the stored preference within VAR_LIST_DISPLAY_VALUES.
            String pref = general.get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS);        
            //lookup display mode using index
            mIndex = DialogUtil.getIndexOfItem(IOptionConstants.VAR_LIST_DISPLAY_VALUES, pref);
        }
        
        public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
            // With no table there are no colours to copy, so the renderer is returned as it is.
            if(null == table) {
                return this;
            }
            if (column == 0 || column == 1) {
                // Display variables as $icon <name>, name, or label[name]
                if (value instanceof String) {
                    // Clears any icon left over from a variable cell painted earlier, since one
                    // renderer instance is reused for every cell in its column.
                    setIcon(null);
                    JLabel comp = null;
                    // Non-empty strings are prepared for bidirectional rendering when that mode is
                    // on; empty strings pass through unchanged.
                    if(ComponentState.isBtdRtlOrLtr() && ((String)value).length() > 0)
                        comp = (JLabel)super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus, row, column);
                    else
                        comp = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                    if(isSelected) { 
                        if (hasFocus()) {
                             setBackground(table.getSelectionBackground());
                             setForeground(table.getSelectionForeground());
                        } else {            	
                             setBackground(table.getSelectionBackground());
                             setForeground(table.getSelectionForeground());
                        } 
                    } else {
                        setBackground(table.getBackground());
                    }
                    // use the plain background while the table has no focus
                    if (!table.hasFocus()) { 
                        setBackground(table.getBackground());
                    } 
                    // String cells return here, so the opacity and colour block at the end of the
                    // method only runs for variable cells.
                    return  comp; 
                } else {    	
                    // Every non-String value is cast to ISpssVariable, so any other type throws
                    // ClassCastException. A null value also lands here, because instanceof is
                    // false for null.
                    ISpssVariable var = (ISpssVariable) value;
                    setIcon(mSrcVarList.getIcon((ISpssVariable)value));
                    String varName = var.getName();
                    String varLabel = var.getLabel();
                    // With labels shown, a variable labelled "Age in years" and named "age" reads
                    // "Age in years [age]"; otherwise it reads just "age".
                    if (mSrcVarList.getModel().getShowVarLabels()) {
                        setText(varLabel + " [" + varName + "]");
                    } else {
                        setText(varName);
                    }
                }
            } else if (column == 0) {
                // Center the text in the first column
                setText((String)value);
                setHorizontalAlignment(SwingConstants.CENTER);
            }
            // Opaque, so the background colour set below is actually painted.
            setOpaque(true);
            if (isSelected) { 
                if (hasFocus()) {
                     setBackground(table.getSelectionBackground());
                     setForeground(table.getSelectionForeground());
                } else {
                    setBackground(table.getSelectionBackground());
                    setForeground(table.getSelectionForeground());
                } 
            } else {
                setBackground(table.getBackground());
                setForeground(table.getForeground());
            }  
            
            return this;
        }
        /**
         * Every text that is set, including text set by the superclass while rendering, goes
         * through bidirectional preparation when that mode is on and the text is non-empty; null
         * and empty text pass unchanged.
         */
        public void setText(String text) {
            if(ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
                super.setText(ComponentState.prepareStringForBidiRendering(text)); 
            else
                super.setText(text);
        }
        
        /**
         * Applies the same bidirectional rule to tooltips: null and empty tooltips pass unchanged.
         */
        public void setToolTipText(String toolTip) {
            if(ComponentState.isBtdRtlOrLtr() && toolTip != null && toolTip.length()>0)            
                super.setToolTipText(ComponentState.prepareStringForBidiRendering(toolTip)); 
            else
                super.setToolTipText(toolTip);
        }       
    }
   
    class MyMouseAdapater extends MouseAdapter{
        /**
         * JTable updates its selection on mouse press, before this click handler runs, so
         * getSelectedColumn reflects the clicked column. It returns -1 when nothing is selected,
         * which falls into the cell-selection branch.
         */
        public void mouseClicked(MouseEvent e){            
            if(getSelectedColumn()!=0)
            {
                setRowSelectionAllowed(false);
                setCellSelectionEnabled(true);
                repaint();
            }
            else
            {
                setCellSelectionEnabled(false);
                setRowSelectionAllowed(true);
                repaint();
            }
        }
 
    }
}
