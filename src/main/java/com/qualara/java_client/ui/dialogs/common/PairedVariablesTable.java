package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Component;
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

/**
 * PairedVariablesTable. A three-column table: a row number followed by a pair of variables.
 */
public class PairedVariablesTable extends PlainTable
        implements ListSelectionListener
{
    /**
     * The source list is used only to look up the icon drawn beside each variable in the pair
     * columns.
     */
    private SrcVariableList    mSrcVarList;

    /**
     * Constructor
     *
     * @param sourceList   The source variable list
     * @param titles       Column header names
     */
    public PairedVariablesTable(SrcVariableList sourceList, ArrayList<String> titles)
    {
        // Both constructors end here, and init reads titles at indexes 0 to 2, so fewer than three
        // titles throws IndexOutOfBoundsException.
        super();
        mSrcVarList = sourceList;
         init(titles);
    }

    /**
     * Constructor
     *
     * @param sourceList   The source variable list
     * @param titles       Column header names
     */
    public PairedVariablesTable(SrcVariableList sourceList, String[] titles)
    {
        // The array is wrapped by Arrays.asList and copied into an ArrayList so both constructors
        // share one init path.
        this(sourceList, new ArrayList<String>(java.util.Arrays.asList(titles)));
    }

    /**
     *  Initialize this table
     *
     * @param titles Column header names
     */
    private void init(ArrayList<String> titles) {

        // Only the first three titles become model columns, while the width loop below walks every
        // title, so callers must pass exactly three.
        Vector<String> columns = new Vector<String>();
        columns.add(titles.get(0)); columns.add(titles.get(1));columns.add(titles.get(2));
        Vector data = new Vector();

        // Set data model (just one row)
        setModel( new DefaultTableModel(data, columns){
            // Every cell is read-only, so double-clicking never opens an editor; rows change only
            // through the model.
            @Override
            public boolean isCellEditable(int row, int column)
            {
                return false;
            }
        });
        // Seeds the single starting row: row number "1" and two empty strings, which the renderer
        // draws as plain text with no icon until variables are placed.
        Object[] cc = new String[3];
        cc[0] = "1"; cc[1] = ""; cc[2] = "";
        ((DefaultTableModel)getModel()).addRow(cc);

        DefaultTableColumnModel tcm = (DefaultTableColumnModel)getColumnModel();
        // Each column gets its own renderer instance, so the centring set for column 0 stays out
        // of the two variable columns.
        tcm.getColumn(0).setCellRenderer(new PlaiinTableCellRenderer());
        tcm.getColumn(1).setCellRenderer(new PlaiinTableCellRenderer());
        tcm.getColumn(2).setCellRenderer(new PlaiinTableCellRenderer());

        FontMetrics fMetrics = getFontMetrics(getFont());

        // Disable reordering of columns
        getTableHeader().setReorderingAllowed(false);

        // Get column headers to fit width
        int gap = 30;
        // Each preferred width is the header text width in the table font plus the 30-pixel gap,
        // e.g. a 70-pixel title gives a preferred width of 100.
        for ( int i=0; i<titles.size(); i++)
        {
            int headerWidth = fMetrics.stringWidth(titles.get(i));
            (tcm.getColumn(i)).setPreferredWidth(headerWidth+gap);
        }
        // Set selection mode
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // MouseListner added
        MyMouseAdapater adapter = new MyMouseAdapater();
        // The adapter switches between row and cell selection after each click, depending on which
        // column is selected.
        this.addMouseListener(adapter);
    }

    /**
     * Selects whole rows when the number column is clicked, single cells otherwise.
     */
    class MyMouseAdapater extends MouseAdapter
	    {
		    /**
		     * mouseClicked fires after the press has already updated the selection, so
		     * getSelectedColumn reflects the clicked cell; with nothing selected it returns -1 and
		     * falls to the cell-selection branch.
		     */
		    public void mouseClicked(MouseEvent e)
		    {
			    if(getSelectedColumn() == 0)
			    {
					// Clicking the number column switches to whole-row selection; repaint redraws
					// the highlight under the new mode.
					setCellSelectionEnabled(false);
				    setRowSelectionAllowed(true);
					repaint();
			    }
			    else
			    {
				    // Clicking a variable column switches back to single-cell selection.
				    setRowSelectionAllowed(false);
				    setCellSelectionEnabled(true);
				    repaint();
			    }
		    }
	    }

    /**
     * Renderer for the table cells.
     */
    class PlaiinTableCellRenderer extends DefaultTableCellRenderer implements TableCellRenderer
    {
        int mIndex;
        PlaiinTableCellRenderer()
        {
            super();
            // Reads the var_list_display choice from the options/general preference node, falling
            // back to PrefDefaults when unset.
            String unparsedPref       = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS);
            mIndex = DialogUtil.getIndexOfItem (IOptionConstants.VAR_LIST_DISPLAY_VALUES, unparsedPref);
        }
        /**
         * Returns the default table cell renderer.
         *
         * @param table    the <code>JTable</code>
         * @param value    the value to assign to the cell at
         *                 <code>[row, column]</code>
         * @param isSelected true if cell is selected
         * @param row      the row of the cell to render
         * @param column   the column of the cell to render
         * @return the default table cell renderer
         */
        public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {

            JLabel  label = null;
            // The two pair columns hold either an ISpssVariable or a placeholder string.
            if ( column == 1 ||  column == 2  )
            {
                // String values are drawn as plain text through the default renderer and returned
                // early; setIcon(null) clears an icon left from an earlier variable cell, since
                // one renderer paints every cell in its column.
                if ( value instanceof String )
                {
                    setIcon(null);
                    label = (JLabel)super.getTableCellRendererComponent(
                             table, value, isSelected,
                             hasFocus, row, column);
                                         if(isSelected)
                                         {
                                                 if(hasFocus())
                                                 {
 				    					        setBackground(table.getSelectionBackground());
												        setForeground(table.getSelectionForeground());
                                                 }
                                                 else
                                                 {
 	                    						    setBackground(table.getSelectionBackground());
											        setForeground(table.getSelectionForeground());
                                                 }
                                         }
                                         else
                                                 setBackground(table.getBackground());

                                         // When the table lacks focus the background is reset to
                                         // the table's own, so a selected placeholder cell shows
                                         // no highlight then.
                                         if(!table.hasFocus())
                                         {
										  setBackground(table.getBackground());

                                         }
										     return label;
								 }
                // Any non-String value here is cast to ISpssVariable, so other object types in
                // these columns throw ClassCastException.
                ISpssVariable v = (ISpssVariable)value;

                setIcon( mSrcVarList.getIcon( (ISpssVariable)value) );

                String name   = v.getName();
                String label2 = v.getLabel();

                // The preference is read again on every paint, so a changed display option shows
                // on the next repaint without rebuilding the table.
                String unparsedPref =PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS);
                int preferenceIndex = DialogUtil.getIndexOfItem (IOptionConstants.VAR_LIST_DISPLAY_VALUES, unparsedPref);

                // With index 0, a variable named age with label Age in years shows as "Age in
                // years [age]"; any other index shows just age.
                String displayString = "";
                // Index 0 shows the label together with the name
                if(preferenceIndex == 0)
                    displayString = label2 + " [" + name + "]";
                else
                    displayString = name;
                setText(displayString);
            }
            else if ( column == 0)
            {
                // Row numbers are stored as strings, so column 0 expects a String value.
                setText((String)value);
                setHorizontalAlignment(SwingConstants.CENTER);
            }
            // Opaque is required for the background colours set below to be painted.
            setOpaque(true);
                                   // Selected cells take the table's selection colours and others
                                   // the table's normal colours; both branches for hasFocus set
                                   // the same colours.
                                   if(isSelected)
                                   {

                                           if(hasFocus())
                                           {
   				    					        setBackground(table.getSelectionBackground());
											        setForeground(table.getSelectionForeground());
                                           }
                                           else
                                           {
	                    						    setBackground(table.getSelectionBackground());
										        setForeground(table.getSelectionForeground());
                                           }
                                   }

                                   else
								   {
                                           setBackground(table.getBackground());
									       setForeground(table.getForeground());
								   }

            // The renderer itself is returned for variable and number cells, since the default
            // renderer call is made only for String values in the pair columns.
            return this;
        }
    }

}//  End of class PairedVariablesTable
