// Stand-in for the Brunel visualization library's build options (org.brunel.build.util.BuilderOptions),
// which Maven Central does not serve.
package org.brunel.build.util;

public class BuilderOptions {
    /** The version of the Brunel scripts the page loads. */
    public String version = "2.6";
    /** Whether the chart carries text for screen readers. */
    public boolean accessibleContent;
    /** The id of the page element (an svg) the chart is drawn in. */
    public String visIdentifier = "visualization";
    /** The name pattern of the data tables; %d is the table number. */
    public String dataName = "table%d";
    /** The name of the chart's JavaScript class (its constructor function). */
    public String className = "BrunelVis";
    /** The name of the variable that holds the built chart. */
    public String visObject = "v";
    /** The id of the page element Brunel's interactive controls go in. */
    public String controlsIdentifier = "controls";
}
