package com.qualara.charteditor.factory;

import javax.swing.Action;

import com.qualara.charteditor.EditorInfo;
import com.qualara.charteditor.IFactory;
import com.qualara.charteditor.IWorker;
import com.qualara.charteditor.factory.agents.Rotate3dAgent;

/**
 * An agent of the chart editor: it handles the events of one class (getSpec) that its factory hands
 * it, and gives the Swing action of its command.
 */
public abstract class AgentWorker implements IWorker {
    private final IFactory mFactory;

    protected AgentWorker(IFactory factory) {
        mFactory = factory;
    }

    public IFactory getFactory() {
        return mFactory;
    }

    /** The id of the agent's command; null for an agent without one. */
    protected String getActionId() {
        // The default has no command; agents with one override this.
        return null;
    }

    /** The action of the given command id when it is this agent's, else null. */
    public Action getAction(String id, EditorInfo info) {
        return null;
    }

    /** As getAction, with extra information for agents that make several actions. */
    public Action getActionEx(String id, EditorInfo info, String extra) {
        // The default ignores extra and returns the same action as getAction.
        return getAction(id, info);
    }

    /** Enables or disables the agent's action for the state of the chart. */
    public void updateEnableState(EditorInfo info) {
    }

    /**
     * True while the editor is in a mode that takes over the mouse and keyboard (3-D rotation) and
     * the given agent is not the one that owns it; other commands are then disabled.
     */
    public static boolean isInSpecialMode(AgentWorker agent) {
        // The 3-D rotation mode is read statically, so it applies to every agent of every editor.
        return Rotate3dAgent.inRotate3dMode() && !(agent instanceof Rotate3dAgent);
    }

    /**
     * True when the chart is a scatterplot matrix and a selected item is one of its diagonal
     * panels: an element plotting a variable against itself.
     */
    protected boolean isChartInDiagonalSelected(EditorInfo info) {
        // With no selection, or a chart that is not a scatterplot matrix, the answer is false
        // without looking at any items.
        if (info.getSelection() == null || !com.qualara.charteditor.util.TrinityUtil.isSPLOMChart(
                com.qualara.charteditor.util.TrinityUtil.getSelectedGraphSpec(info))) {
            return false;
        }
        for (java.util.Enumeration e = info.getSelection().elements(); e.hasMoreElements();) {
            Object item = e.nextElement();
            if (item instanceof com.qualara.vis.specification.element.ElementSpecification) {
                com.qualara.vis.specification.element.ElementSpecification el = (com.qualara.vis.specification.element.ElementSpecification) item;
                // The axes are compared by their VizML text, so two separate objects describing
                // the same variable count as equal.
                if (el.getX() != null && el.getY() != null && el.getX().toXml().equals(el.getY().toXml())) {
                    return true;
                }
            }
        }
        return false;
    }
}
