// Stand-in for the Brunel visualization library's visualization model (org.brunel.model.VisItem),
// which Maven Central does not serve: one element drawn from a data set, as Action.apply reads it.
package org.brunel.model;

import java.util.List;

import org.brunel.data.Dataset;

public class VisItem {
    public final Dataset data;
    /** point, line, area, bar, path or text. */
    public final String element;
    /** The names of the x, y and color fields; null where not used. */
    public final String x;
    public final String y;
    public final String color;
    public final String title;
    /** The style commands' texts, such as "opacity:0.4;" or ".header {font-size:12px}". */
    public final List<String> styles;

    public VisItem(Dataset data, String element, String x, String y, String color, String title, List<String> styles) {
        this.data = data;
        this.element = element;
        this.x = x;
        this.y = y;
        this.color = color;
        this.title = title;
        this.styles = styles;
    }
}
