/*
 * For one element group of a chord chart, looks up the from, to and size fields by the group's
 * base id. For each element symbol child whose shape carries rows, it builds a label from those
 * fields, the shape and the group's tooltip producer. It then stores that label as the child's
 * accessible label.
 */
package com.ibm.vis.internal.accessibility;

import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.util.SceneIdUtil;
import com.ibm.vis.interaction.internal.navigation.SceneHelper;
import com.ibm.vis.scenetree.internal.ElementGroupSceneNode;
import com.ibm.vis.scenetree.provisional.SceneNode;

/** Labels the chords of a chord chart for accessibility: "from to to, size n" with the tooltip. */
public class ChordChartModifier {
    private final AccessibilityBuilder builder;
    private final SceneHelper helper;

    public ChordChartModifier(AccessibilityBuilder builder, SceneHelper helper) {
        this.builder = builder;
        this.helper = helper;
    }

    public void addChordAccessibility(ElementGroupSceneNode group) {
        String id = SceneIdUtil.getBaseIdForSceneNode(group);
        Field from = helper.getFromField(id);
        Field to = helper.getToField(id);
        Field size = helper.getSizeField(id);
        for (SceneNode child : group.getChildren()) {
            // Children that are not element symbols, or whose shape is not a Shape, keep their
            // labels as they are.
            if (!SceneHelper.isElementSymbol(child.getId()) || !(child.getShape() instanceof Shape))
                continue;
            Shape shape = (Shape) child.getShape();
            // A shape without rows has no data to describe, so it is skipped.
            if (shape.getRows() == null || shape.getRows().length == 0)
                continue;
            String label = builder.makeChordLabel(from, to, size, shape, helper.getTooltipProducer(id, from));
            builder.getAccessibleInfo(child).setStringProperty("label", label);
        }
    }
}
