/*
 * Turns a title, a header and rows into a bordered Swing panel, built on the first
 * getInformationPanel call and returned unchanged on every later call.
 */
package com.qualara.vis.modelviewer.interactivity;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/** Makes and keeps the Swing panel of an information view: a title over a table of rows. */
public class InformationController {
    private final String title;
    private final String[] header;
    private final List<String[]> rows;
    private JPanel panel;

    public InformationController(String title, String[] header, List<String[]> rows) {
        this.title = title;
        this.header = header;
        this.rows = rows;
    }

    public JPanel getInformationPanel() {
        if (panel == null) {
            // The rows are copied into an array at build time, so later changes to the list or
            // header never reach a panel already built.
            JTable table = new JTable(rows.toArray(new Object[rows.size()][]), header);
            // A disabled table lets the user neither select nor edit cells.
            table.setEnabled(false);
            panel = new JPanel(new BorderLayout());
            panel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            JPanel body = new JPanel(new BorderLayout());
            // The table is not in a scroll pane, so its header is placed above it by hand or it
            // would not show.
            body.add(table.getTableHeader(), BorderLayout.NORTH);
            body.add(table, BorderLayout.CENTER);
            panel.add(new JLabel(title), BorderLayout.NORTH);
            panel.add(body, BorderLayout.CENTER);
            panel.setOpaque(true);
        }
        return panel;
    }
}
