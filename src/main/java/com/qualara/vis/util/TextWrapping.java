package com.qualara.vis.util;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * Breaks a text into lines no wider than a width, measured with a text context: at line-break
 * opportunities of the context's locale, and inside a word only when the word alone is too wide.
 * Explicit line breaks are kept. At most maxLines lines are made; the last takes the rest.
 */
public class TextWrapping {
    private final String[] result;

    public TextWrapping(String text, TextContext context, float width, int maxLines) {
        List<String> lines = new ArrayList<String>();
        // Limit -1 keeps trailing empty paragraphs: "a\n" gives the lines "a" and "".
        for (String para : text.split("\r\n|\n|\r", -1)) {
            wrap(para, context, width, lines);
        }
        // maxLines of 0 or less means no limit. With maxLines 2, the lines [a, b, c, d] become [a,
        // bcd]. Lines keep their trailing spaces, so joined words stay apart.
        if (maxLines > 0 && lines.size() > maxLines) {
            StringBuilder rest = new StringBuilder(lines.get(maxLines - 1));
            for (int i = maxLines; i < lines.size(); i++) {
                rest.append(lines.get(i));
            }
            lines = new ArrayList<String>(lines.subList(0, maxLines - 1));
            lines.add(rest.toString());
        }
        result = lines.toArray(new String[0]);
    }

    private static void wrap(String para, TextContext context, float width, List<String> lines) {
        BreakIterator bi = BreakIterator.getLineInstance(context.getLocale());
        bi.setText(para);
        StringBuilder line = new StringBuilder();
        int start = bi.first();
        for (int end = bi.next(); end != BreakIterator.DONE; start = end, end = bi.next()) {
            String word = para.substring(start, end);
            // Trailing spaces are not measured, so a space alone does not force a break. An empty
            // line is never broken off.
            if (context.measure(line + word.replaceAll("\\s+$", "")).getWidth() > width && line.length() != 0) {
                lines.add(line.toString());
                line.setLength(0);
            }
            line.append(word);
            // a single word wider than the line is cut where it no longer fits
            while (line.length() > 1 && context.measure(line.toString().trim()).getWidth() > width) {
                int cut = line.length() - 1;
                // cut stops at 1, so each piece holds at least one character and the loop ends
                // even when one character is wider than width.
                while (cut > 1 && context.measure(line.substring(0, cut)).getWidth() > width) {
                    cut--;
                }
                lines.add(line.substring(0, cut));
                line.delete(0, cut);
            }
        }
        // Every paragraph adds at least one line, an empty one for an empty paragraph.
        lines.add(line.toString());
    }

    /** The lines. */
    public String[] getResult() {
        return result.clone();
    }
}
