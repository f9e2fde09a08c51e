// Stand-in for the Brunel visualization library's builder (org.brunel.build.VisualizationBuilder),
// which Maven Central does not serve. It writes the chart as JavaScript for D3 (v4, which the
// page loads): a function named BuilderOptions.className (BrunelVis) that draws the element of the VisItem (points, a line or
// area per color group, or bars; bars without an x field are laid out by row) with axes and
// title into the svg named by BuilderOptions.visIdentifier, the data table ("var table1 = {...
// rows: [...] };") and the call that builds the chart into the variable BuilderOptions.visObject. Brunel's other commands are not drawn.
package org.brunel.build;

import java.util.Locale;

import org.brunel.build.util.BuilderOptions;
import org.brunel.data.Field;
import org.brunel.model.VisItem;

public class VisualizationBuilder {
    private final BuilderOptions options;
    private String visualization = "";
    private String styleOverrides = "";

    private VisualizationBuilder(BuilderOptions options) {
        this.options = options;
    }

    public static VisualizationBuilder make(BuilderOptions options) {
        return new VisualizationBuilder(options);
    }

    /** Writes the script of the chart at the given size. */
    public void build(VisItem vis, int width, int height) {
        String table = String.format(Locale.ROOT, options.dataName, 1);
        StringBuilder sb = new StringBuilder();
        sb.append("function ").append(options.className).append("(visId) {\n");
        sb.append("  this.build = function(table) {\n");
        sb.append("    var W = ").append(width).append(", H = ").append(height).append(";\n");
        sb.append("    var m = {top: ").append(vis.title == null ? 10 : 30).append(", right: 20, bottom: 40, left: 50};\n");
        sb.append("    var svg = d3.select('#' + visId).attr('width', W).attr('height', H);\n");
        sb.append("    svg.selectAll('*').remove();\n");
        sb.append("    var g = svg.append('g').attr('class', 'element').attr('transform', 'translate(' + m.left + ',' + m.top + ')');\n");
        sb.append("    var w = W - m.left - m.right, h = H - m.top - m.bottom;\n");
        // without a field, x and y take the row number and color is one group
        sb.append("    function col(name, one) { var i = table.names.indexOf(name); return function(r, k) { return i >= 0 ? r[i] : one ? 0 : k; }; }\n");
        sb.append("    var xv = col(").append(js(vis.x)).append("), yv = col(").append(js(vis.y)).append("), cv = col(").append(js(vis.color)).append(", true);\n");
        sb.append("    var rows = table.rows, xNum = ").append(vis.x != null && vis.data.field(vis.x).isNumeric() && !"bar".equals(vis.element)).append(";\n");
        sb.append("    var x = xNum ? d3.scaleLinear().domain(d3.extent(rows, xv)).range([0, w]).nice()\n");
        sb.append("                 : d3.scaleBand().domain(rows.map(xv)).range([0, w]).padding(0.2);\n");
        sb.append("    var yMax = d3.max(rows, yv), yMin = Math.min(0, d3.min(rows, yv));\n");
        sb.append("    var y = d3.scaleLinear().domain([yMin, yMax]).range([h, 0]).nice();\n");
        sb.append("    var color = d3.scaleOrdinal(d3.schemeCategory10);\n");
        sb.append("    var xp = function(r, k) { return xNum ? x(xv(r, k)) : x(xv(r, k)) + x.bandwidth() / 2; };\n");
        sb.append("    g.append('g').attr('class', 'axis x').attr('transform', 'translate(0,' + h + ')').call(d3.axisBottom(x));\n");
        sb.append("    g.append('g').attr('class', 'axis y').call(d3.axisLeft(y));\n");
        String el = vis.element;
        if ("bar".equals(el)) {
            sb.append("    g.selectAll('rect.bar').data(rows).enter().append('rect').attr('class', 'bar')\n");
            sb.append("      .attr('x', function(r, k) { return x(xv(r, k)); }).attr('width', x.bandwidth())\n");
            sb.append("      .attr('y', function(r, k) { return y(Math.max(0, yv(r, k))); })\n");
            sb.append("      .attr('height', function(r, k) { return Math.abs(y(yv(r, k)) - y(0)); })\n");
            sb.append("      .style('fill', function(r, k) { return color(cv(r, k)); });\n");
        } else if ("line".equals(el) || "area".equals(el) || "path".equals(el)) {
            sb.append("    var groups = d3.nest().key(function(r) { return cv(r, 0); }).entries(rows);\n");
            sb.append("    groups.forEach(function(grp) {\n");
            if ("area".equals(el)) {
                sb.append("      var shape = d3.area().x(xp).y0(y(Math.max(0, yMin))).y1(function(r, k) { return y(yv(r, k)); });\n");
                sb.append("      g.append('path').attr('class', 'area').datum(grp.values).attr('d', shape).style('fill', color(grp.key));\n");
            } else {
                sb.append("      var shape = d3.line().x(xp).y(function(r, k) { return y(yv(r, k)); });\n");
                sb.append("      g.append('path').attr('class', 'line').datum(grp.values).attr('d', shape).style('fill', 'none').style('stroke', color(grp.key));\n");
            }
            sb.append("    });\n");
        } else {
            // Every other element, text included, is drawn as points here. Brunel draws a text
            // element as labels.
            sb.append("    g.selectAll('circle.point').data(rows).enter().append('circle').attr('class', 'point').attr('r', 4)\n");
            sb.append("      .attr('cx', xp).attr('cy', function(r, k) { return y(yv(r, k)); })\n");
            sb.append("      .style('fill', function(r, k) { return color(cv(r, k)); });\n");
        }
        if (vis.title != null) {
            sb.append("    svg.append('text').attr('class', 'title header').attr('x', W / 2).attr('y', 18).attr('text-anchor', 'middle').text(")
                .append(js(vis.title)).append(");\n");
        }
        if (options.accessibleContent) {
            sb.append("    svg.attr('role', 'img').attr('aria-label', ").append(js(vis.title != null ? vis.title : el + " chart")).append(");\n");
        }
        sb.append("  };\n");
        sb.append("}\n\n");
        sb.append("// Data Tables -----------------------------------------------------------------\n");
        sb.append("var ").append(table).append(" = {\n");
        sb.append("   summarizations: [],\n");
        StringBuilder names = new StringBuilder();
        StringBuilder kinds = new StringBuilder();
        for (Field f : vis.data.fields) {
            names.append(names.length() == 0 ? "" : ", ").append(js(f.name));
            kinds.append(kinds.length() == 0 ? "" : ", ").append(f.isNumeric() ? "'numeric'" : "'string'");
        }
        sb.append("   names: [").append(names).append("],\n");
        sb.append("   options: [").append(kinds).append("],\n");
        sb.append("   rows: [");
        for (int r = 0; r < vis.data.rowCount(); r++) {
            sb.append(r == 0 ? "" : ",\n  ").append('[');
            for (int c = 0; c < vis.data.fields.length; c++) {
                Field f = vis.data.fields[c];
                Object v = r < f.rowCount() ? f.value(r) : null;
                sb.append(c == 0 ? "" : ", ").append(v instanceof Number ? v.toString() : js(v == null ? null : v.toString()));
            }
            sb.append(']');
        }
        sb.append("]\n};\n\n");
        sb.append("// Call Code to Build the system ------------------------------------------------\n");
        sb.append("var ").append(options.visObject).append(" = new ").append(options.className).append("(").append(js(options.visIdentifier)).append(");\n");
        sb.append(options.visObject).append(".build(").append(table).append(");\n");
        visualization = sb.toString();

        StringBuilder css = new StringBuilder();
        for (String style : vis.styles) {
            // a style with its own selector applies inside the chart; a bare one to its element
            css.append(style.contains("{") ? "#" + options.visIdentifier + " " + style.trim()
                : "#" + options.visIdentifier + " .element > * {" + style.trim() + "}").append('\n');
        }
        styleOverrides = css.toString();
    }

    /** The chart's script, empty before build. */
    public String getVisualization() {
        return visualization;
    }

    /** The CSS of the chart's style commands, scoped to its svg. */
    public String getStyleOverrides() {
        return styleOverrides;
    }

    private static String js(String s) {
        if (s == null) {
            return "null";
        }
        return "'" + s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("<", "\\x3c") + "'";
    }
}
