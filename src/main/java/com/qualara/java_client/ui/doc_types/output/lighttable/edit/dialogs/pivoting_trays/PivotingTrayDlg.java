package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays;

import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.PivotingVariableType.PivotingType;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The pivoting trays of the light table editor: a non-modal window showing the dimensions of the
 * table in three trays, layers and columns along the top and rows down the left side. Dragging a
 * dimension label to another place (in its tray or another tray) pivots the table; the drop
 * listeners of the trays carry out the pivot, after which the trays are filled again from the
 * table (refreshDialog).
 */
@SuppressWarnings("serial")
public class PivotingTrayDlg extends JDialog {

    // Width of a dimension cell in the horizontal trays and height in the vertical one.
    private static final int CELL_EXTENT = 20;
    // Height of the horizontal trays (the labels are written vertically) and width of the row tray.
    private static final int TRAY_DEPTH = 120;

    private final LtEditorInfo mEditorInfo;

    private final HorzListModel mLayerModel = new HorzListModel(PivotingType.LAYER);
    private final HorzListModel mColumnModel = new HorzListModel(PivotingType.COLUMN);
    private final VertListModel mRowModel = new VertListModel(PivotingType.ROW);

    private final JTable mLayerTable;
    private final JTable mColumnTable;
    private final JTable mRowTable;

    private final DragPane mDragPane = new DragPane();
    private final TraysTableDropListener[] mDropListeners;

    /**
     * @param owner the frame the trays belong to
     * @param editorInfo the editor of the table to pivot
     */
    public PivotingTrayDlg(JFrame owner, LtEditorInfo editorInfo) {
        // The dialog is non-modal, so the editor stays usable while the trays are open.
        super(owner, LtResUtil.getString("PivotingTrays"), false);
        mEditorInfo = editorInfo;
        // Closing hides the dialog rather than disposing it; disposeTraysDlg is the only place it
        // is disposed.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);

        mLayerTable = createTray(mLayerModel, true, "Layer");
        mColumnTable = createTray(mColumnModel, true, "Column");
        mRowTable = createTray(mRowModel, false, "Row");

        // The drag pane shows the dragged label over the dialog and hands drops to the trays.
        setGlassPane(mDragPane);
        // The listeners are kept in a field so disposeTraysDlg can remove these same instances
        // from the drag pane.
        mDropListeners = new TraysTableDropListener[] {
                new TraysTableDropListener(mLayerTable, mEditorInfo),
                new TraysTableDropListener(mColumnTable, mEditorInfo),
                new TraysTableDropListener(mRowTable, mEditorInfo) };
        for (TraysTableDropListener listener : mDropListeners) {
            mDragPane.addDropListener(listener);
        }

        JPanel top = new JPanel(new BorderLayout(4, 4));
        // Each horizontal tray is 240 by 120 (2 × TRAY_DEPTH wide); the row tray is 120 by 240.
        top.add(wrap(mLayerTable, LtResUtil.getString("LayerTray"), new Dimension(2 * TRAY_DEPTH, TRAY_DEPTH)), BorderLayout.NORTH);
        top.add(wrap(mColumnTable, LtResUtil.getString("ColumnTray"), new Dimension(2 * TRAY_DEPTH, TRAY_DEPTH)), BorderLayout.SOUTH);

        JPanel content = new JPanel(new BorderLayout(4, 4));
        content.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        content.add(top, BorderLayout.NORTH);
        content.add(wrap(mRowTable, LtResUtil.getString("RowTray"), new Dimension(TRAY_DEPTH, 2 * TRAY_DEPTH)), BorderLayout.WEST);
        setContentPane(content);

        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing only hides the trays; the editor keeps the dialog for the next opening.
                setVisible(false);
                // The editor frame may be null, in which case there is no toolbar to update.
                if (mEditorInfo.getEditorFrame() != null) {
                    mEditorInfo.getEditorFrame().updateToolbar();
                }
            }
        });

        // The trays are filled before pack so the window is sized to its contents.
        refreshDialog();
        pack();
        setLocationRelativeTo(owner);
    }

    private JTable createTray(AbstractTableModel model, boolean horizontal, String name) {
        JTable table = new JTable(model);
        table.setTableHeader(null);
        table.setShowGrid(false);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setCellSelectionEnabled(true);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        if (horizontal) {
            // Horizontal rows are 110 high (TRAY_DEPTH − 10) to fit inside the 120-high tray.
            table.setRowHeight(TRAY_DEPTH - 10);
        } else {
            table.setRowHeight(CELL_EXTENT);
        }
        // One adapter serves as both mouse and motion listener: it needs the press as well as the
        // drag.
        TraysTableDragAdapter dragAdapter = new TraysTableDragAdapter(table, mDragPane, name);
        table.addMouseListener(dragAdapter);
        table.addMouseMotionListener(dragAdapter);
        return table;
    }

    private static JScrollPane wrap(JTable table, String title, Dimension size) {
        JScrollPane pane = new JScrollPane(table);
        pane.setBorder(BorderFactory.createTitledBorder(title));
        pane.setPreferredSize(size);
        return pane;
    }

    /**
     * Fills the trays again from the dimensions of the table (after a pivot, an undo or a change
     * of the table).
     */
    public void refreshDialog() {
        LightPivotTable table = mEditorInfo.getLightPivotTable();
        // The trays are cleared even when there is no table, so they show empty rather than stale
        // dimensions.
        clear(mLayerModel);
        clear(mColumnModel);
        clear(mRowModel);
        if (table != null) {
            long handle = table.getTableHandle();
            fill(mLayerModel, table, PivotTable.GetLayerDimensions(handle), "PTLayerDim");
            fill(mColumnModel, table, PivotTable.GetColumnDimensions(handle), "PTColumnDim");
            fill(mRowModel, table, PivotTable.GetRowDimensions(handle), "PTRowDim");
        }
        relayout();
    }

    private static void clear(IPivotListModel model) {
        // Removing from the end keeps the indexes of items not yet visited unchanged. Values that
        // aren't IconText stay.
        for (int i = model.getItemCount() - 1; i >= 0; i--) {
            Object value = model.getValueAt(i);
            if (value instanceof IconText) {
                model.removeValue((IconText) value);
            }
        }
    }

    // One entry per dimension, labelled with the dimension's text in the table.
    private static void fill(IPivotListModel model, LightPivotTable table, long[] dimensions, String iconName) {
        // A null dimension array leaves the tray empty.
        if (dimensions == null) {
            return;
        }
        Icon icon = null;
        URL url = LtResUtil.getImageURL(iconName);
        // When the image is missing, the entries show text without an icon.
        if (url != null) {
            icon = new ImageIcon(url);
        }
        HeaderCellData cellData = new HeaderCellData();
        for (long dimension : dimensions) {
            // One cell data object is reused for every dimension, so its footnote indexes are
            // reset each time to keep one dimension's footnotes off the next.
            cellData.setFootnotesIndexArray(null);
            CellText.fillInCellDataEx(cellData, table.getTableHandle(), dimension, table.getCellFormatter());
            model.addValue(new IconText(cellData.getCellText(), icon));
        }
    }

    /**
     * Lays the trays out again after their contents changed: cell sizes and renderers are set on
     * every column (a structure change of a model drops them).
     */
    public void relayout() {
        layoutTray(mLayerTable, mLayerModel, true);
        layoutTray(mColumnTable, mColumnModel, true);
        layoutTray(mRowTable, mRowModel, false);
        validate();
        repaint();
    }

    private static void layoutTray(JTable table, AbstractTableModel model, boolean horizontal) {
        // The structure change rebuilds the columns and drops their widths and renderers, so these
        // are set again afterwards.
        model.fireTableStructureChanged();
        TableColumnModel columns = table.getColumnModel();
        for (int i = 0; i < table.getColumnCount(); i++) {
            TableColumn column = columns.getColumn(i);
            if (horizontal) {
                // Horizontal trays get one 20-wide column per dimension; the row tray's column is
                // 110 wide.
                column.setPreferredWidth(CELL_EXTENT);
            } else {
                column.setPreferredWidth(TRAY_DEPTH - 10);
            }
            column.setCellRenderer(new LabelTableCellRenderer(horizontal));
        }
    }

    /**
     * Closes the trays for good: the drop listeners are taken off and the window disposed.
     */
    public void disposeTraysDlg() {
        // The listeners are taken off the drag pane before disposing, so no drop reaches the trays
        // afterwards.
        for (TraysTableDropListener listener : mDropListeners) {
            mDragPane.removeDropListener(listener);
        }
        setVisible(false);
        dispose();
    }
}
