/*
 * Writes the collected table items as one HTML table element to the writer when finish is called.
 * Title texts become caption elements, then each grid row becomes a row, and footnote texts follow
 * the table as paragraphs. Cell texts come from toGrid. A second pass over the item list records
 * which item starts at each cell and which cells its span covers. Covered cells are then skipped,
 * and the starting cell gets colspan, rowspan, background and alignment. The inherited finish runs
 * only after writing succeeds.
 */
package com.qualara.vis.processors.html;

import java.awt.Color;
import java.io.IOException;
import java.io.Writer;

import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.exception.VisualizationIOException;
import com.qualara.vis.processors.table.TableExportProcessor;
import com.qualara.vis.processors.table.TableItem;
import com.qualara.vis.processors.table.TableItemType;

/** Writes a table visualization as an HTML table, with its caption and footnotes if wanted. */
public class HTMLTableProcessor extends TableExportProcessor {
    private final Writer out;
    private boolean footnotesAndCaption = true;

    public HTMLTableProcessor(Writer out) {
        this.out = out;
    }

    public void setFootnotesAndCaption(boolean show) {
        this.footnotesAndCaption = show;
    }

    @Override
    public void finish() throws VisualizationException {
        try {
            out.write("<table border=\"1\" cellspacing=\"0\">\n");
            if (footnotesAndCaption) {
                for (String t : captionTexts(false)) {
                    out.write("<caption>" + escape(t) + "</caption>\n");
                }
            }
            String[][] grid = toGrid(false);
            // Both arrays match the grid's shape, and an empty grid gives 0 by 0 arrays without
            // reading grid[0]. toGrid sizes the grid to hold every non-caption span, so the
            // indexes below stay in range.
            boolean[][] covered = new boolean[grid.length][grid.length == 0 ? 0 : grid[0].length];
            TableItem[][] at = new TableItem[covered.length][covered.length == 0 ? 0 : covered[0].length];
            for (TableItem it : getItemList()) {
                java.awt.Rectangle r = it.getGridCellsSpanned();
                if (r == null || it.isCaptionOrFootnote() || it.getType() == TableItemType.LINE
                        || it.getType() == TableItemType.TABLE) {
                    continue;
                }
                // Lines and table items are skipped here as in toGrid, so they never cover cells
                // or get attributes.
                at[r.y][r.x] = it;
                // A width or height of 0 counts as 1, matching toGrid.
                for (int y = r.y; y < r.y + Math.max(1, r.height); y++) {
                    for (int x = r.x; x < r.x + Math.max(1, r.width); x++) {
                        // Every spanned cell except the top-left one is marked covered. A span at
                        // x=1,y=0 of width 2 marks only [0][2], so row 0 writes one cell at x=1
                        // with colspan 2 and skips x=2.
                        covered[y][x] = !(x == r.x && y == r.y);
                    }
                }
            }
            for (int y = 0; y < grid.length; y++) {
                out.write("<tr>");
                for (int x = 0; x < grid[y].length; x++) {
                    if (covered[y][x]) {
                        continue;
                    }
                    TableItem it = at[y][x];
                    // Any item type other than DATA becomes a header cell; grid positions with no
                    // item become plain td cells.
                    boolean head = it != null && it.getType() != TableItemType.DATA;
                    out.write(head ? "<th" : "<td");
                    if (it != null) {
                        java.awt.Rectangle r = it.getGridCellsSpanned();
                        if (r.width > 1) {
                            out.write(" colspan=\"" + r.width + "\"");
                        }
                        if (r.height > 1) {
                            out.write(" rowspan=\"" + r.height + "\"");
                        }
                        if (it.getBackGroundColor() != null) {
                            out.write(" bgcolor=\"" + hex(it.getBackGroundColor()) + "\"");
                        }
                        // An explicit left, center or right wins. Default and decimal (the
                        // negative codes) give right only for numeric cells; otherwise no align
                        // attribute is written.
                        int h = it.getHorizontalAlignment();
                        String align = h == TableItem.ALIGN_LEFT ? "left" : h == TableItem.ALIGN_CENTER ? "center"
                                : h == TableItem.ALIGN_RIGHT || (h < 0 && it.isNumeric()) ? "right" : null;
                        if (align != null) {
                            out.write(" align=\"" + align + "\"");
                        }
                    }
                    // Empty cells get a non-breaking space so the cell is not blank.
                    out.write(">" + (grid[y][x] == null ? "&nbsp;" : escape(grid[y][x])) + (head ? "</th>" : "</td>"));
                }
                out.write("</tr>\n");
            }
            out.write("</table>\n");
            if (footnotesAndCaption) {
                for (String t : captionTexts(true)) {
                    out.write("<p>" + escape(t) + "</p>\n");
                }
            }
            out.flush();
        } catch (IOException e) {
            // IO failures come out as VisualizationIOException, and super.finish is then not
            // reached.
            throw new VisualizationIOException(e);
        }
        super.finish();
    }

    private static String hex(Color c) {
        // Two lowercase hex digits per channel with alpha dropped: Color(255,128,0) gives #ff8000.
        return String.format("#%02x%02x%02x", c.getRed(), c.getGreen(), c.getBlue());
    }

    private static String escape(String s) {
        // Ampersand goes first so the entities from the later replacements stay intact.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
