package com.qualara.vis.processors.picking;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.qualara.vis.ItemInfo;
import com.qualara.vis.ResultsProcessor;
import com.qualara.vis.exception.VisualizationException;

/**
 * Finds drawn items: run on a visualization, it keeps the info of every item made by the
 * element with the wanted id whose properties match the wanted ones (e.g. a facet).
 */
public class InformationProcessor extends ResultsProcessor {
    private final String id;
    private final Map<?, ?> properties;
    private final List<ItemInfo> items = new ArrayList<ItemInfo>();
    private boolean processInvisibles = true;

    protected InformationProcessor(String id, Map<?, ?> properties) {
        this.id = id;
        this.properties = properties;
    }

    public static InformationProcessor getInfoProcessor(String id, Map<?, ?> properties) {
        return new InformationProcessor(id, properties);
    }

    /** Whether items drawn invisible (fully transparent) are kept too; they are by default. */
    public void setProcessInvisibles(boolean processInvisibles) {
        this.processInvisibles = processInvisibles;
    }

    @Override
    public void start() throws VisualizationException {
        super.start();
        items.clear();
    }

    /** Offered each drawn item in turn; keeps it when it is one of the wanted items. */
    public void offer(ItemInfo info) {
        if (!processInvisibles && info.getColor() != null && info.getColor().getAlpha() == 0) {
            return;
        }
        if (info.matches(id, properties)) {
            items.add(info);
        }
    }

    public ItemInfo[] getItems() {
        return items.toArray(new ItemInfo[items.size()]);
    }
}
