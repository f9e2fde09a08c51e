package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

/**
 * ZoneChangeType - the kind of change made to a drop zone, passed to CanvasImager.zoneChange so the embedded
 * visualization can follow the zone manager: a zone added or removed (e.g. a grouping or panel zone), or a
 * variable added to or removed from a zone.
 */
public enum ZoneChangeType {
    addZone,
    removeZone,
    addVariable,
    removeVariable
}
