/*
 * Checks the RTF export of output items by running HTML through the same parsing as the exporters,
 * exporting it with SpssRtfExportUtil.exportAllStr and reading the RTF back with the Swing
 * RTFEditorKit. Tables go through NormalizeHtmlTable and then ParseHtml.parseTable. Text items
 * come from HtmlToRtfTextParserListener or ParseHtml.parse. Alongside the list of items, each test
 * builds the list of text infos whose fonts the export needs. It gathers these from the caption,
 * the title and the text-info list of every grid cell, or from each paragraph's text list. The
 * text read back has all whitespace removed, so only the characters and their order are compared,
 * not how the RTF splits cells, lines or paragraphs.
 */
package com.qualara.shared.export.table_export.rtf;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.shared.export.table_export.common.HtmlToRtfTextParserListener;
import com.qualara.shared.export.table_export.common.NormalizeHtmlTable;
import com.qualara.shared.export.table_export.common.ParseHtml;
import com.qualara.shared.export.table_export.common.SpssExportTable;
import com.qualara.shared.export.table_export.common.SpssExportTextItemInfo;
import com.qualara.shared.export.table_export.common.SpssExportTextParaItem;
import java.awt.Font;
import java.io.StringReader;
import java.util.Arrays;
import java.util.LinkedList;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.html.parser.ParserDelegator;
import javax.swing.text.rtf.RTFEditorKit;
import org.junit.jupiter.api.Test;

/** An output table, given as HTML with spanned headings, is exported as RTF that a reader reads back. */
class SpssRtfExportUtilTest {

    @Test
    void exportsATableWithSpannedHeadingsToRtf() throws Exception {
        // The empty corner cell spans two rows and Cases spans two columns, so the two heading
        // rows and one data row still make a full 3 by 3 grid.
        String html = "<table><caption>Case Processing Summary</caption>"
            + "<tr><th rowspan=\"2\"></th><th colspan=\"2\">Cases</th></tr>"
            + "<tr><th>N</th><th>Percent</th></tr>"
            + "<tr><td align=\"left\">Valid</td><td align=\"right\">100</td><td align=\"right\">100.0%</td></tr></table>";
        NormalizeHtmlTable normalizer = new NormalizeHtmlTable();
        SpssExportTable table = ParseHtml.parseTable(normalizer.normalizeTable(html), normalizer);
        // Three rows means two heading rows plus Valid; three columns means the corner, N and
        // Percent, with spans filled in rather than dropped.
        assertEquals(3, table.getRows());
        assertEquals(3, table.getColumns());

        SpssExportTextItemInfo title = new SpssExportTextItemInfo();
        title.setText("Frequencies");
        title.setFont(new Font("Monospaced", Font.PLAIN, 12));
        table.setTableTitle(title);
        // Every column is given the same width, one entry per column that getColumns reports.
        float[] widths = new float[table.getColumns()];
        Arrays.fill(widths, 72f);
        table.setColumnsWidths(widths);
        LinkedList<Object> items = new LinkedList<>();
        items.add(table);
        LinkedList<SpssExportTextItemInfo> fonts = new LinkedList<>();
        // The caption's and title's text infos join the font list ahead of the cells', so each run
        // the exporter writes has a matching entry.
        fonts.add(table.getCaptionTextInfo());
        fonts.add(title);
        for (int i = 0; i < table.getRows(); i++) {
            for (int j = 0; j < table.getColumns(); j++) {
                // getTableGrid is indexed row first, then column, over every cell, including the
                // cells a span fills.
                fonts.addAll(table.getTableGrid()[i][j].getColumnTextInfoList());
            }
        }

        String rtf = SpssRtfExportUtil.exportAllStr(items, fonts);
        DefaultStyledDocument doc = new DefaultStyledDocument();
        new RTFEditorKit().read(new StringReader(rtf), doc, 0);
        // The expected run starts at the title, Frequencies, then reads the headings row by row
        // and then the data row left to right.
        String text = doc.getText(0, doc.getLength()).replaceAll("\\s+", "");
        assertTrue(text.contains("FrequenciesCasesNPercentValid100100.0%"), text);
    }

    @Test
    void anOutputTextWithAnEmptyBodyIsExportedToRtfAlongsideTheTextAfterIt() throws Exception {
        LinkedList<Object> items = new LinkedList<>();
        // A paragraph whose body is empty contributes no text of its own but sits in the item list
        // ahead of a paragraph that has text.
        items.add(paragraph("<html><body></body></html>"));
        items.add(paragraph("<html><body>Frequencies</body></html>"));
        LinkedList<SpssExportTextItemInfo> fonts = new LinkedList<>();
        for (Object item : items) {
            fonts.addAll(((SpssExportTextParaItem) item).getTextList());
        }

        String rtf = SpssRtfExportUtil.exportAllStr(items, fonts);
        DefaultStyledDocument doc = new DefaultStyledDocument();
        new RTFEditorKit().read(new StringReader(rtf), doc, 0);
        String text = doc.getText(0, doc.getLength()).replaceAll("\\s+", "");
        // assertEquals rather than contains: the empty paragraph adds no characters and does not
        // swallow the text after it.
        assertEquals("Frequencies", text);
    }

    /** The paragraph of an output text item's HTML, as the exporters parse it. */
    private static SpssExportTextParaItem paragraph(String html) throws Exception {
        HtmlToRtfTextParserListener listener = new HtmlToRtfTextParserListener();
        // The third argument tells the Swing parser to ignore any charset declared in the HTML;
        // the listener collects the paragraph as the parse goes along.
        new ParserDelegator().parse(new StringReader(html), listener, true);
        return listener.getParagraphItem();
    }

    @Test
    void aTableCellWithAFontTagWithoutASizeKeepsTheTableTextInRtf() throws Exception {
        // Only the first cell wraps its text in a font tag, with a color and no size, so the rest
        // of the table checks that the tag does not cut off the text around it.
        String html = "<table><tr><td><font color=\"#000000\">Valid</font></td><td>100</td></tr>"
            + "<tr><td>Missing</td><td>0</td></tr></table>";
        NormalizeHtmlTable normalizer = new NormalizeHtmlTable();
        SpssExportTable table = ParseHtml.parseTable(normalizer.normalizeTable(html), normalizer);
        float[] widths = new float[table.getColumns()];
        Arrays.fill(widths, 72f);
        table.setColumnsWidths(widths);
        LinkedList<Object> items = new LinkedList<>();
        items.add(table);
        LinkedList<SpssExportTextItemInfo> fonts = new LinkedList<>();
        for (int i = 0; i < table.getRows(); i++) {
            for (int j = 0; j < table.getColumns(); j++) {
                fonts.addAll(table.getTableGrid()[i][j].getColumnTextInfoList());
            }
        }

        String rtf = SpssRtfExportUtil.exportAllStr(items, fonts);
        DefaultStyledDocument doc = new DefaultStyledDocument();
        new RTFEditorKit().read(new StringReader(rtf), doc, 0);
        String text = doc.getText(0, doc.getLength()).replaceAll("\\s+", "");
        // No title or caption is set here, so the whole text is the four cells read row by row.
        assertEquals("Valid100Missing0", text);
    }

    @Test
    void anOutputTextWithABoldWordKeepsAllItsTextInRtf() throws Exception {
        LinkedList<Object> items = new LinkedList<>();
        // The style rule sits in the head, and the bold word splits the paragraph into three runs
        // of differing weight.
        items.add(ParseHtml.parse("<html><head><style type=\"text/css\">p{color:black}</style></head>"
            + "<body><p>Mean <b>score</b> by group</p></body></html>"));
        LinkedList<SpssExportTextItemInfo> fonts = new LinkedList<>();
        for (Object item : items) {
            fonts.addAll(((SpssExportTextParaItem) item).getTextList());
        }

        String rtf = SpssRtfExportUtil.exportAllStr(items, fonts);
        DefaultStyledDocument doc = new DefaultStyledDocument();
        new RTFEditorKit().read(new StringReader(rtf), doc, 0);
        String text = doc.getText(0, doc.getLength()).replaceAll("\\s+", "");
        // The style rule's text does not appear, and the runs before, inside and after the bold
        // tag all survive in order.
        assertEquals("Meanscorebygroup", text);
    }
}
