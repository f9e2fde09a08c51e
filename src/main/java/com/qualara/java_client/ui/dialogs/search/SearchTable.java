/*
 * Shows search results from a DefaultListModel in a two-column table: a topic label and a content
 * value. The inner model reads the list directly on every call. setListModel swaps the list and
 * fires a data change so rows are re-read. A mouse-motion listener tracks the row under the
 * pointer, and prepareRenderer outlines that row's content cell in blue.
 */
package com.qualara.java_client.ui.dialogs.search;

import com.qualara.java_client.ui.controlbar.SearchResultItem;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

public class SearchTable extends JTable {
    /**
     * Localized header names loaded in the constructor and indexed by column number.
     */
    private String[] COLUMN_NAMES;
    /**
     * Read by MyTableModel for every row count and cell value, so changes to it show after the
     * next data-changed event.
     */
    public DefaultListModel<SearchResultItem> listModel;
    /**
     * -1 means no row is hovered.
     */
    private int hoverdRow = -1;

    private static ResourceBundle sResourceBundle;

    public SearchTable() {
        sResourceBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        COLUMN_NAMES = new String[] { ResUtil.getString(sResourceBundle, "IDS_SEARCH_TABLE_TOPIC"),
                ResUtil.getString(sResourceBundle, "IDS_SEARCH_TABLE_CONTENT") };
        setModel(new MyTableModel());
        this.addMouseMotionListener(new MouseAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = new Point(e.getX(), e.getY());
                // Outside any row, rowAtPoint gives -1, which clears the highlight; the whole
                // table is repainted on every move.
                hoverdRow = rowAtPoint(p);
                repaint();
            }
        });
        this.getColumnModel().getColumn(0).setPreferredWidth(100);
        this.getColumnModel().getColumn(1).setPreferredWidth(290);
        this.setFillsViewportHeight(true);
        setRowHeight(22);
    }

    public void setListModel(DefaultListModel<SearchResultItem> listModel) {
        this.listModel = listModel;
        ((AbstractTableModel) this.getModel()).fireTableDataChanged();
        this.repaint();
    }

    class MyTableModel extends AbstractTableModel {
        @Override
        public String getColumnName(int column) {
            return COLUMN_NAMES[column];
        }

        @Override
        public int getRowCount() {
            return listModel.size();
        }

        @Override
        public int getColumnCount() {
            return 2;
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            if (columnIndex == 0) {
                // A topic equal to the previous row's topic is blanked to group rows. Topics A, A,
                // B display as A, "", B; grouping relies on equal topics being adjacent.
                if (rowIndex > 0 && listModel.get(rowIndex).getmTopLabel()
                        .equals(listModel.get(rowIndex - 1).getmTopLabel())) {
                    return "";
                }
                return listModel.get(rowIndex).getmTopLabel();

            } else {
                return listModel.get(rowIndex).getmValue();
            }
        }
    }

    @Override
    public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
        Component resultComponent = super.prepareRenderer(renderer, row, column);
        JComponent component = (JComponent) resultComponent;
        // The blue outline goes only on the content column of the hovered row. Every other cell is
        // reset to an empty border because the renderer component is reused across cells.
        if (row == hoverdRow && column == 1) {
            component.setBorder(BorderFactory.createLineBorder(Color.blue, 1));
        } else {
            component.setBorder(BorderFactory.createEmptyBorder());
        }
        return resultComponent;
    }
}
