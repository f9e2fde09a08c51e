/*
 * Shows a read-only three-column Swing table: an index column and two variable columns, starting
 * with one row of "1", "", "". Every column uses the inner renderer. It draws string cells as text
 * and outlines empty ones in row 0 in red. It draws variable objects with the source list's icon,
 * plus either the name alone or label and name, as the source list's model chooses. A mouse
 * listener switches between whole-row selection when column 0 is clicked and single-cell selection
 * otherwise. Displayed text and tooltips go through ComponentState bidi preprocessing when that
 * mode is active.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class PairedVariablesTable
	extends PlainTable
	implements ListSelectionListener
{
    /**
     * Supplies the icons and the show-labels flag used when a variable cell holds an ISpssVariable
     * rather than a String.
     */
    private SrcVariableList mSrcVarList;
    /**
     * aColTitles must hold exactly three titles: fewer fail at init's get(2), and more fail when
     * init sizes a fourth column the model does not have.
     */
    public PairedVariablesTable(SrcVariableList srcVarList, ArrayList<String> aColTitles) {
        super();

        mSrcVarList = srcVarList;
	    init(aColTitles);
    }

    public PairedVariablesTable(SrcVariableList svl, String[] saColumnTitles)
    {
    	this(svl, new ArrayList<String>(Arrays.asList(saColumnTitles)));
    }

	private void init(ArrayList<String> aColTitls)
	{
		// build column names vector
		Vector titles = new Vector();
		titles.add(aColTitls.get(0));
		titles.add(aColTitls.get(1));
		titles.add(aColTitls.get(2));    //Var3

		// at least one row in table
		Vector data = new Vector();
		// Overriding isCellEditable to return false blocks all in-place editing, so cell contents
		// change only through calls on the model.
		DefaultTableModel model = new DefaultTableModel(data, titles) {
            @Override
            public boolean isCellEditable (int nRowId, int nColId)
            {
                return false;  //disable editing
            }
        };
		this.setModel(model);

		// insert first row
		Object[] aField = {"1", "", ""};
		model = (DefaultTableModel) this.getModel();
		// Row 0 starts with empty variable cells, which the renderer outlines in red until they
		// hold a value.
		model.addRow(aField);

		// use custom cell renderer for all columns
		DefaultTableColumnModel colModel =
		    (DefaultTableColumnModel) this.getColumnModel();

		// Each column gets its own renderer instance, and each instance reads the display
		// preference once when it is built.
		colModel.getColumn(0).setCellRenderer(new PlaiinTableCellRenderer());
		colModel.getColumn(1).setCellRenderer(new PlaiinTableCellRenderer());
		colModel.getColumn(2).setCellRenderer(new PlaiinTableCellRenderer());    //Var3

		// size columns to fit their header titles
        FontMetrics fm = getFontMetrics(getFont());
 		// Fixed column order keeps view indices equal to model indices, which the renderer's col
 		// checks and the mouse adapter's column-0 test rely on.
 		getTableHeader().setReorderingAllowed(false);
		for (int i = 0; i < aColTitls.size(); i++) {
		    String colName = aColTitls.get(i);
		    int cellWidth = fm.stringWidth(colName);
            // Preferred width is the title's pixel width plus 30 padding, so a title measuring 60
            // pixels gives 90.
            colModel.getColumn(i).setPreferredWidth(cellWidth + 30);
		}

        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // register for mouse-clicked to enable/disable row-selection for Index column
        addMouseListener(new MyMouseAdapater());
	}

    /** MyMouseAdapater: set rowSelection allowed when Index column is clicked and cellSelection allowed otherwise */
    class MyMouseAdapater extends MouseAdapter
    {
    	@Override
        public void mouseClicked(MouseEvent me) {
            // getSelectedColumn returns the lead selected view column, or -1 when none is
            // selected, so any value but 0, including -1, switches to cell selection.
            if (getSelectedColumn() != 0) {
                setRowSelectionAllowed(false);
                setCellSelectionEnabled(true);

                repaint();

            } else {
                setCellSelectionEnabled(false);
                setRowSelectionAllowed(true);

                repaint();
            }
        }
    }


	class PlaiinTableCellRenderer
	    extends DefaultTableCellRenderer
	    implements TableCellRenderer
	{
		/**
		 * Position of the stored var_list_display preference within
		 * IOptionConstants.VAR_LIST_DISPLAY_VALUES, computed once per renderer.
		 */
		int mIndex;
		PlaiinTableCellRenderer()
		{
			super();
			// Reads the options/general preference node and falls back to
			// PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS when the key is absent.
			String t_display_vars = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").get(
					"var_list_display",
					PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS);
			mIndex = DialogUtil.getIndexOfItem(IOptionConstants.VAR_LIST_DISPLAY_VALUES, t_display_vars);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table,
		        Object obj,
		        boolean isSelected,
		        boolean hasFocus,
		        int row,
		        int col)
		{
			JLabel cell;

		    // With a null table the renderer is returned without any text or colour update.
		    if (null != table)
		    {
		        if ((col == 1) || (col == 2)) { //var1 and var2
		            if (obj instanceof String) {
		                // The renderer component is reused across cells, so an icon left by an
		                // earlier variable cell must be cleared before drawing plain text.
		                setIcon(null);
		                cell = null;

			            // This is used to preprocess the string for BIDI rendering.
		                if (ComponentState.isBtdRtlOrLtr() && ((String)obj).length() > 0) {
			                // Only non-empty strings are preprocessed for bidi, and empty strings
			                // go to the superclass unchanged.
			                cell = (JLabel)super.getTableCellRendererComponent(table,
		    			        ComponentState.prepareStringForBidiRendering((String)obj),
		    			        isSelected, hasFocus, row, col);


		                } else {
			                cell = (JLabel)super.getTableCellRendererComponent(table,
		    			        obj, isSelected, hasFocus, row, col);
		                }
		                // The check trims first, so a cell holding "  " trims to "" and gets the
		                // red border. A non-empty cell has its border set to null, because a
		                // border from an earlier cell would otherwise remain on the reused
		                // component.
		                if (row == 0) { // mark an empty cell in the first row with a red border
		                    String tempString = ((String) obj).trim();
		                     Border border = BorderFactory.createLineBorder(Color.RED, 1);
		                     if (tempString.isEmpty())
		                	 {
		                         cell.setBorder(border);

		                	 }
		                     else
		                	 {
		                         cell.setBorder(null);
		                	 }
		                }

		                // Selected string cells take the table's selection colours. The later
		                // focus check then resets the background to the table's normal one
		                // whenever the table itself lacks focus.
		                if (isSelected)
		                {
		                    if (hasFocus())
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
		                }

		                if (!table.hasFocus())
		                {
			                setBackground(table.getBackground());
		                }

		                return cell;
		            }

		            // set icon
					ISpssVariable dv = (ISpssVariable)obj;
					// Any non-String value in columns 1 and 2 is cast to ISpssVariable, and
					// another type would raise ClassCastException.
					Icon icon = mSrcVarList.getIcon((ISpssVariable)obj);
					setIcon(icon);
					String varName = dv.getName();
					String varLabel = dv.getLabel();
					// With labels shown, the label "Age in years" and the name "age" give "Age in
					// years [age]"; otherwise only "age" is shown.
					if (mSrcVarList.getModel().getShowVarLabels()) {
						setText(varLabel + " [" + varName + "]");
					}
					else {
						setText(varName);
					}
		        }
		        else if (col == 0) {  //case id column
		            // The index column holds strings such as "1" and is centred.
		            setText((String)obj);
		            setHorizontalAlignment(SwingConstants.CENTER);
		        }
		        // Opacity is needed for the background colours set below to be painted.
		        setOpaque(true);

				if (isSelected)
				{
				    if (hasFocus())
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
		    }
		    return this;
		}

		@Override
		public void setText(String p_sTxt) {
			// Text passes through bidi preprocessing only when the mode is active and the text is
			// non-empty, and null or empty text goes straight to the superclass.
			if (ComponentState.isBtdRtlOrLtr() && p_sTxt != null && p_sTxt.length() > 0) {
			    super.setText(ComponentState.prepareStringForBidiRendering(p_sTxt));
			}
			else {
			    super.setText(p_sTxt);
			}
		}

		@Override
		public void setToolTipText(String p_sTxt) {
			// Tooltips follow the same rule as setText.
			if (ComponentState.isBtdRtlOrLtr() && p_sTxt != null && p_sTxt.length() > 0) {
			    super.setToolTipText(ComponentState.prepareStringForBidiRendering(p_sTxt));
			}
			else {
			    super.setToolTipText(p_sTxt);
			}
		}
	}

}
