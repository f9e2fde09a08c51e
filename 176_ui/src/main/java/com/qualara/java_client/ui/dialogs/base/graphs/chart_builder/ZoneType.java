package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

/**
 * ZoneType holds the type of a zone in the Chart Builder 
 */

public enum ZoneType {
    /**
     * Constant order gives each zone its ordinal, so reordering changes any stored or compared
     * ordinal.
     */
    zt_x, zt_y, zt_y2, zt_high, zt_low, zt_close, zt_z, zt_cluster_x, zt_cluster_z, zt_group, zt_point_id, zt_panel_horz, zt_panel_vert, zt_slice_by, zt_angle, zt_dist_var, zt_split_var, zt_size, zt_matrix, zt_filter 
}
