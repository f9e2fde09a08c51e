package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

/**
 * Constants are matched by identity through getZoneType(), so renaming one changes every caller
 * that looks it up.
 */
public enum ZoneType
{
	zt_x, zt_y, zt_y2, zt_high, zt_low, zt_close, zt_z, zt_cluster_x, zt_cluster_z, zt_group, zt_point_id, zt_panel_horz,
	zt_panel_vert, zt_slice_by, zt_angle, zt_dist_var, zt_split_var, zt_matrix, zt_filter,
	// size (bubble) zone of scatter charts; last, so the ordinals of the constants above stay as they were
	zt_size;
}
