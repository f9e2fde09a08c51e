package com.qualara.vis.modelviewer.view.common.information;

import java.awt.Component;
import java.awt.Container;
import java.io.IOException;
import java.io.Writer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * The model information of an information view as a tree: the view's title as the root and one
 * node per property ("name: value"). It can write a branch out as indented text or as HTML.
 */
public class InformationTree extends JTree {
    private static final long serialVersionUID = 1L;

    /** The tree of what the information panel shows (its title label and its property table). */
    public InformationTree(JPanel informationPanel) {
        super(buildModel(informationPanel));
        setRootVisible(true);
        // getRowCount is read on every pass, so rows that appear when a node expands are expanded
        // too.
        for (int i = 0; i < getRowCount(); i++) {
            expandRow(i);
        }
        // Gives the tree a size of its own without a layout manager.
        setSize(getPreferredSize());
    }

    private static TreeModel buildModel(JPanel panel) {
        // Takes the first label and the first table found depth-first. Without a label, or when
        // its text is null, the root reads "Information".
        JLabel title = find(panel, JLabel.class);
        JTable table = find(panel, JTable.class);
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(title != null && title.getText() != null ? title.getText() : "Information");
        if (table != null) {
            TableModel m = table.getModel();
            for (int r = 0; r < m.getRowCount(); r++) {
                StringBuilder b = new StringBuilder();
                // The first cell is followed by ": " and later cells by ", ". For example, cells
                // "Target", "Sales", "2" give "Target: Sales, 2". Null cells are written empty.
                for (int c = 0; c < m.getColumnCount(); c++) {
                    Object v = m.getValueAt(r, c);
                    if (c > 0) {
                        b.append(c == 1 ? ": " : ", ");
                    }
                    b.append(v == null ? "" : v.toString());
                }
                root.add(new DefaultMutableTreeNode(b.toString()));
            }
        }
        return new DefaultTreeModel(root);
    }

    /**
     * Depth-first: a child's descendants are searched before its later siblings. A null container
     * gives null.
     */
    private static <T extends Component> T find(Container c, Class<T> type) {
        if (c == null) {
            return null;
        }
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T t = find((Container) child, type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Writes the node as a line of text indented by level tabs and, when recursive, its children
     * below it, each one level deeper.
     */
    public void generateBranchText(Object node, Writer out, int level, boolean recursive) throws IOException {
        // One tab per level, e.g. level 2 writes two tabs before the node. Each line ends with the
        // platform line separator.
        for (int i = 0; i < level; i++) {
            out.write('\t');
        }
        out.write(String.valueOf(node));
        out.write(System.lineSeparator());
        if (recursive) {
            TreeModel m = getModel();
            for (int i = 0; i < m.getChildCount(node); i++) {
                generateBranchText(m.getChild(node, i), out, level + 1, true);
            }
        }
    }

    /**
     * Writes the node and its children as nested HTML lists; with isDocument a whole HTML document
     * (titled by the node) around them.
     */
    public void generateBranchHTML(Object node, Writer out, boolean isDocument) throws IOException {
        // Children are always written, each as its own nested list inside the parent's item.
        if (isDocument) {
            out.write("<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>" + escape(String.valueOf(node))
                    + "</title></head><body>\n");
        }
        out.write("<ul><li>" + escape(String.valueOf(node)));
        TreeModel m = getModel();
        for (int i = 0; i < m.getChildCount(node); i++) {
            out.write("\n");
            generateBranchHTML(m.getChild(node, i), out, false);
        }
        out.write("</li></ul>");
        if (isDocument) {
            out.write("\n</body></html>\n");
        }
    }

    private static String escape(String s) {
        // & goes first so that the entities added afterwards are not escaped twice.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
