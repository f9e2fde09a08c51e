/*
 * Keeps the chart builder's drop zones in a map sorted by zone type and answers questions about
 * the variables they hold. rebuildZones builds a fresh map from the imager's coordinates and chart
 * options. replaceVars then carries variables over from the old zones before the field is
 * replaced. serializeIn and serializeOut read and write the same map as a count followed by each
 * zone. Focus, highlighting, hit testing, layout and rendering all walk the map in key order, so
 * that order also sets keyboard navigation order. sufficientVariables combines zone contents with
 * the imager's statistics to decide whether a chart can be drawn.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.uitools.res.IResourceAccessor;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public class ZoneMgr {

    /**
     * One zone per type; iteration follows ZoneType's natural order, not insertion order.
     * rebuildZones and serializeIn refill it, and rebuildZones swaps in a new map object entirely.
     */
    private TreeMap<ZoneType,DropZone> mDropZones = new TreeMap<>();
    /**
     * Canvas given at construction; its imager is queried throughout for coordinates, statistics
     * and chart options, even where a method also receives a canvas or imager argument.
     */
    private ChartCanvas mCanvas = null;
    private IResourceAccessor mResources = null;
    
    public ZoneMgr(ChartCanvas canvas, IResourceAccessor resources) {
        mCanvas = canvas;
        mResources = resources;
    }
    
    /**
     * Creates a zone and sizes it from the given canvas at once; a zone already stored under the
     * same type is replaced. Unlike the private overload, it neither sets focus nor applies color
     * styling.
     */
    public void addZone(ChartCanvas chartCanvas, ZoneType zt) {
        // add the zone
        DropZone drop_zone = new DropZone(chartCanvas, zt, mResources);
        drop_zone.setBounds(chartCanvas);
        mDropZones.put(zt, drop_zone);
    }
    
    public void removeZone(ZoneType zone_type) {
    	mDropZones.remove(zone_type);
    }
    
    public DropZone getZone(ZoneType zone_type) {
        DropZone drop_zone = mDropZones.get(zone_type);
        return drop_zone;
    }
    
    /**
     * Only style-by zones may change type; others, and a null target, are ignored. The zone is
     * re-keyed under the new type, so a different zone already stored under newZoneType is dropped
     * from the map by the put.
     */
    public void setZoneType(DropZone dropTarget, ZoneType newZoneType) {
        if ((dropTarget == null) || (dropTarget.isStyleByZone() == false)) {
            return;
        }
        ZoneType oldZoneType = dropTarget.getZoneType();
        mDropZones.remove(oldZoneType);
        mDropZones.put(newZoneType, dropTarget);
        dropTarget.setZoneType(newZoneType);
    }
    
    /**
     * Clears the zone holding the index variable and the summary zone, telling the imager about
     * each, then lets the imager drop its own SSV state. Role-stat display is refreshed only if at
     * least one of those zones existed.
     */
    public void removeSSVVariables() {
        ZoneType index_var_zone_type = getIndexVarZoneType();
        if (index_var_zone_type != null) {
            // getIndexVarZoneType returns a type only for a present, non-empty zone, so this
            // lookup is not null.
            DropZone zone = getZone(index_var_zone_type);
            zone.clear();
            mCanvas.getImager().zoneChange(this, index_var_zone_type, ZoneChangeType.removeVariable);
        }
        DropZone summaryZone = getSummaryZone();
        if (summaryZone != null) {
            summaryZone.clear();
            mCanvas.getImager().zoneChange(this, summaryZone.getZoneType(), ZoneChangeType.removeVariable);
        }
        
        mCanvas.getImager().removeSSVVariables();
        
        if ((index_var_zone_type != null) || (summaryZone != null)) {
        	DropZone.setRoleStatDisplay(hasVariables());	
        }
    }
    
    public void clear() {
        mDropZones.clear();
    }
    
    /**
     * The get(0) and cast hold because getIndexVarZoneType only returns a type whose zone is
     * non-empty and starts with an IndexVariable; otherwise the result is null.
     */
    public IndexVariable getIndexVariable() {
        IndexVariable iv = null;
        ZoneType zone_type = getIndexVarZoneType();
        if (zone_type != null) {
            iv = (IndexVariable)(getZone(zone_type).getVariables()).get(0);
        }
        return iv;
    }
    
    public ZoneType getIndexVarZoneType() {
        ZoneType zone_type = null;
        // Array order decides which zone wins: if both zt_x and zt_group start with an index
        // variable, zt_x is returned. Only the first variable of each zone is checked.
        final ZoneType types[] = new ZoneType[] { ZoneType.zt_x, ZoneType.zt_z, ZoneType.zt_cluster_x, ZoneType.zt_cluster_z,  ZoneType.zt_group, ZoneType.zt_slice_by, ZoneType.zt_panel_horz, ZoneType.zt_panel_vert};
        
        for (ZoneType t : types) {
            DropZone zone = getZone(t);
            if ((zone == null) || (zone.isEmpty())) {
                continue;
            }
            ISpssVariable first_var = zone.getVariables().get(0); 
            if (first_var instanceof IndexVariable) {
                zone_type = zone.getZoneType();
                break;
            }
        }
        return zone_type;
    }
    
    /**
     * Matches by variable name against only the first variable of each listed zone, so a variable
     * sitting second in a zone is not found and null is returned.
     */
    public ZoneType getVarZoneType(ISpssVariable searchVar) {
        ZoneType zone_type = null;
        final ZoneType types[] = new ZoneType[] { ZoneType.zt_x, ZoneType.zt_z, ZoneType.zt_cluster_x, ZoneType.zt_cluster_z,  ZoneType.zt_group, ZoneType.zt_slice_by, ZoneType.zt_panel_horz, ZoneType.zt_panel_vert};
        
        for (ZoneType t : types) {
            DropZone zone = getZone(t);
            if ((zone == null) || (zone.isEmpty())) {
                continue;
            }
            ISpssVariable var = zone.getVariables().get(0); 
            if (var.getName().equals(searchVar.getName())) {
                zone_type = zone.getZoneType();
                break;
            }
        }
        return zone_type;
    }
    
    public DropZone getSummaryZone() {
        DropZone sumZone;
        // Polar charts summarise on the angle zone and all others on y; the result is null when
        // that zone is not in the map.
        if (mCanvas.getImager().getCoordinates() == Coords.coords_Polar) {
            sumZone = getZone(ZoneType.zt_angle);
        } 
        else {
            sumZone = getZone(ZoneType.zt_y);
        }
        return sumZone;
    }
    
    /**
     * Returns null when there is no summary zone, and an empty array when the zone exists but
     * holds nothing.
     */
    public ISpssVariable[] getSummaryVariables() {
        ISpssVariable[] vars = null;
        
        DropZone sumZone = getSummaryZone();
        if (sumZone != null) {
            Vector<ISpssVariable> vec = sumZone.getVariables();
            vars = new ISpssVariable[vec.size()];
            vec.toArray(vars);
        }
        return vars;
    }
    
    public void setTranspose(boolean transpose) {
        for (Map.Entry<ZoneType, DropZone> entry : mDropZones.entrySet()) {
            entry.getValue().setTranspose(transpose);
        }
    }
    
    /**
     * Finds the focused zone's position in key order, then moves one back for left or up and one
     * forward for any other key, wrapping at both ends. With four zones and focus on index 3, a
     * right key gives 4, which wraps to 0. If no zone is focused the counter equals the size, so
     * forward lands on 0 and back on the last zone.
     */
    public void navKeyPressed(int key) {
        boolean use_prev = (key == KeyEvent.VK_LEFT) || (key == KeyEvent.VK_UP);
        int counter = 0;
        Iterator<Map.Entry<ZoneType,DropZone>> it = mDropZones.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<ZoneType,DropZone> e = it.next();
            DropZone zone = e.getValue();
            if (zone.isFocused()) {
                break;
            }
            counter++;
        }
        int new_index = use_prev ? counter - 1 : counter + 1;
        // With an empty map this yields -1, no entry matches below, and focus is left untouched.
        if (new_index < 0) {
            new_index = mDropZones.size() - 1;
        }
        if (new_index >= mDropZones.size()) {
            new_index = 0;
        }
        
        DropZone focus_target = null;
        int target_counter = 0;
        Iterator<Map.Entry<ZoneType,DropZone>> it2 = mDropZones.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry<ZoneType,DropZone> e = it2.next();
            if (target_counter == new_index) {
                focus_target = e.getValue(); 
                break;
            }
            target_counter++;
        }
        if (focus_target != null) {
            setFocusZone(focus_target);
        }
    }
    
    // check to make sure there are enough variables to create a chart
    public boolean sufficientVariables() {
        // need at least one data element to draw a chart
        if (mCanvas.getImager().dataElementCount() == 0) {
            return false;
        }
        
        // these zones are the ones that matter at the moment...
        for (Map.Entry<ZoneType, DropZone> entry : mDropZones.entrySet()) {
            // requiredZone leaves out optional zones; the filter is always skipped. Any remaining
            // zone that is empty makes the chart insufficient.
            if (requiredZone(entry.getKey()) == false) {
                continue;
            }
            if (entry.getKey() == ZoneType.zt_filter) {
                continue;
            }
            if (entry.getValue().isEmpty() == true) {
                return false;
            }
        }
        
        // have to have values on x and y if not scatter
        Coords coords = mCanvas.getImager().getCoordinates();
        
        // (Special SPLOM case)
        if (mCanvas.getImager().isSplom()) {
            // A scatterplot matrix needs at least two variables in the matrix zone; one variable
            // returns false.
            DropZone z = getZone(ZoneType.zt_matrix);
            if (z.getVariables().size() < 2) {
                return false;
            }
        }
        // 1D Histogram case
        else if (coords == Coords.coords_1D) {
        }
        else {
            // (Hi Lo Close allows smoothhi smoothlow here...)
            ZoneType z_dep = mCanvas.getImager().getDepZoneType();
            // The dependent zone may stay empty only when its statistic is count-like: Count with
            // an empty y zone passes, while a statistic outside isLegalEmptyZoneStat's list fails.
            ElementStat est = mCanvas.getImager().getStatForDependentZone(z_dep);
            
            if ((mCanvas.getZoneMgr().getZone(z_dep).isEmpty() == true) && (! isLegalEmptyZoneStat(est.getStat()))) {
                return false;
            }
        
            // check dual y axes
            if (coords == Coords.coords_DualY) {
                // With dual Y axes the second axis is checked the same way; an empty y2 with no
                // statistic at all also fails.
                DropZone ydz2 = mCanvas.getZoneMgr().getZone(ZoneType.zt_y2);
                if (ydz2.isEmpty() == true) {
                    ElementStat est2 = mCanvas.getImager().getStatForDependentZone(ZoneType.zt_y2);
                    if ((est2 == null) || (! isLegalEmptyZoneStat(est2.getStat()) )) {
                        return false;
                    }
                }
            }
        }
        
        return true;
    }
    
    /**
     * True as soon as any zone holds a variable; an empty map gives false.
     */
    public boolean hasVariables() {
        for (Map.Entry<ZoneType, DropZone> entry : mDropZones.entrySet()) {
            if (entry.getValue().isEmpty() == false) {
                return true;
            }
        }
        return false;
    }
    
    public boolean hasMRVars() {
        for (Map.Entry<ZoneType, DropZone> entry : mDropZones.entrySet()) {
            // Only the first variable of each zone is tested for being multiple-response.
            if ((entry.getValue().isEmpty() == false) && (entry.getValue().getVariables().get(0) instanceof SpssMRVariable)) {
                return true;
            }
        }
        return false;    
    }
    
    /**
     * True if any variable in the zone displays as scale; a missing or empty zone gives false.
     */
    public boolean hasScaleVar(ZoneType t) {
        DropZone z = mDropZones.get(t);
        if ((z == null) || (z.isEmpty())) {
            return false;
        }
        
        for (ISpssVariable var : z.getVariables()) {
            if (var.getDisplayMeasurementLevel().equals(MeasurementLevel.scale)) {
                return true;
            }
        }
        return false;
    }
    
    public boolean hasCatVar(ZoneType t) {
        DropZone z = mDropZones.get(t);
        if ((z == null) || (z.isEmpty())) {
            return false;
        }
        
        for (ISpssVariable var : z.getVariables()) {
            // Every display level other than scale counts as categorical here.
            if (! var.getDisplayMeasurementLevel().equals(MeasurementLevel.scale)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Searches every zone except zone t, comparing by name, so it reports whether var is already
     * used somewhere other than t.
     */
    public boolean hasVarInZone(ISpssVariable var, ZoneType t) {
        for (Map.Entry<ZoneType, DropZone> entry : mDropZones.entrySet()) {
            if (entry.getKey().equals(t)) {
                continue;
            }
            for (ISpssVariable z_var : entry.getValue().getVariables()) {
                if (z_var.getName().equals(var.getName())) {
                    return true;
                }
            }
        }
        
        return false;
    }
    
    
    public boolean hasVarInPanelZone(ISpssVariable var) {
        for (Map.Entry<ZoneType, DropZone> entry : mDropZones.entrySet()) {
            // The filter zone is searched along with both panel zones.
            if (!((entry.getKey() == ZoneType.zt_panel_horz) || (entry.getKey() == ZoneType.zt_panel_vert) || (entry.getKey() == ZoneType.zt_filter))) {
                continue;
            }
            
            for (ISpssVariable z_var : entry.getValue().getVariables()) {
                if (z_var.getName().equals(var.getName())) {
                    return true;
                }
            }
        }
        
        return false;
    }
    
    /**
     * Returns the first zone in key order whose area contains the point, so key order settles
     * overlaps; null when none does.
     */
    public DropZone hitTest(Point pt) {
        for (Map.Entry<ZoneType, DropZone> entry : mDropZones.entrySet()) {
            if (entry.getValue().pointWithin(pt)) {
                return entry.getValue();
            }
        }
        return null;
    }
    
    // make only the required zones exist on the canvas
    // for the imager then arrange zones in proper order
    public void rebuildZones(CanvasImager imager, Coords prev_coords) {
        // get auxillary info
        boolean has_hi_lo = imager.isHiLoClose();
        boolean has_diff_area = imager.isDifferenceArea();
        
        boolean has_pop_pyr = imager.isPopulationPyramid();
        boolean is_splom = imager.isSplom();
        
        ChartCanvas canv = imager.getOwnerCanvas();
        
        TreeMap<ZoneType, DropZone> zones = new TreeMap<ZoneType, DropZone>();
        
        Coords coords = imager.getCoordinates(); 
        
        // special population pyramid canvas
        if (has_pop_pyr) {
            // Population pyramids get their own fixed set of zones and return early, so none of
            // the coordinate-based zones below are created.
            addZone(canv, zones, ZoneType.zt_dist_var);
            addZone(canv, zones, ZoneType.zt_split_var);
            addZone(canv, zones, ZoneType.zt_filter);
            if (imager.hasVertPanels()) {
                addZone(canv, zones, ZoneType.zt_panel_vert);
            }
            
            // do not put variables in hidden zones...
            replaceVars(mDropZones, zones, imager, prev_coords);
            // The old map is discarded here; replaceVars may already have removed entries from it
            // while moving variables.
            mDropZones = zones;
            return;
        }
        
        // Scatterplot matrices likewise return early with a matrix zone, optional group and
        // point-id zones, and the filter.
        if (is_splom) {
            addZone(canv, zones, ZoneType.zt_matrix);
            if (imager.hasGrouping()) {
                addZone(canv, zones, ZoneType.zt_group);
            }
            if (imager.hasPointId()) {
                addZone(canv, zones, ZoneType.zt_point_id);
            }
            addZone(canv, zones, ZoneType.zt_filter);
            replaceVars(mDropZones, zones, imager, prev_coords);
            mDropZones = zones;
            return;
        }
        
        /*
         * do not want to drop drop vars into hidden zones!
         * that must mean we have to mess with mDropZones
         * and create a temp one for other zones
         * then just move target vars after we have current
         * list for both coords
         */
        if (coords.equals(Coords.coords_1D) || 
            coords.equals(Coords.coords_2D) ||
            coords.equals(Coords.coords_DualY) ||
            coords.equals(Coords.coords_3D)) {
            // Every coordinate system listed gets an x zone; polar charts use slice_by instead.
            addZone(canv, zones, ZoneType.zt_x);
        }
        
        // use hi lo as special case for same vars on both axes
        if (has_hi_lo == true) {
            // High-low-close charts get three dependent zones and difference areas get two, in
            // place of y.
            addZone(canv, zones, ZoneType.zt_high);
            addZone(canv, zones, ZoneType.zt_low);
            addZone(canv, zones, ZoneType.zt_close);
        }
        // supports two dervrs
        else if (has_diff_area == true) {
            addZone(canv, zones, ZoneType.zt_high);
            addZone(canv, zones, ZoneType.zt_low);
        }
        else {
            // A 1D chart gets no y zone; dual Y adds y2 next to y.
            if ((coords.equals(Coords.coords_2D)) || (coords.equals(Coords.coords_DualY)) ||
            	coords.equals(Coords.coords_3D)) {
                addZone(canv, zones, ZoneType.zt_y);
            }
            if (coords.equals(Coords.coords_DualY)) {
                addZone(canv, zones, ZoneType.zt_y2);
            }
        }
        
        if (coords.equals(Coords.coords_3D)) {
            addZone(canv, zones, ZoneType.zt_z);
        }
        
        // Polar charts take slice_by and angle in place of x and y.
        if (coords.equals(Coords.coords_Polar)) {
            addZone(canv, zones, ZoneType.zt_slice_by);
            addZone(canv, zones, ZoneType.zt_angle);
        }
        
        // since you can have a cluster dropped then have the main var hidden...
        if ((imager.hasXCluster()) == true) {
            // Cluster zones depend only on the imager, not the coordinates, so a cluster zone can
            // exist without its main axis zone.
            addZone(canv, zones, ZoneType.zt_cluster_x);
        }
        
        if (imager.hasZCluster()) {
            addZone(canv, zones, ZoneType.zt_cluster_z);
        }
        
        // Overlay scatter always has a group zone and never a size zone.
        if ((imager.hasGrouping()) || (imager.isOverlayScatter())) {
            addZone(canv, zones, ZoneType.zt_group);
        }
        
        if ((imager.hasSizeSplit() == true) && (! imager.isOverlayScatter())) {
            addZone(canv, zones, ZoneType.zt_size);
        }
        
        if (imager.hasHorzPanels()) {
            addZone(canv, zones, ZoneType.zt_panel_horz);
        }
        
        if (imager.hasVertPanels()) {
            addZone(canv, zones, ZoneType.zt_panel_vert);
        }
        
        if (imager.hasPointId()) {
            addZone(canv, zones, ZoneType.zt_point_id);
        }
        
        // The filter is added on every path through this method, including both early returns.
        addZone(canv, zones, ZoneType.zt_filter);       // always do this one last so moving is consistent
        
        // do not put variables in hidden zones...
        replaceVars(mDropZones, zones, imager, prev_coords);
        mDropZones = zones;
    }
    
    public boolean hasZone(ZoneType t) {
        return mDropZones.containsKey(t);
    }
    
    /**
     * Other zones are cleared first so only the target shows the drag highlight;
     * isSpecialHighlight decides the second flag.
     */
    public void highlightZone(DropZone targetZone, final ISpssVariable[] vars, Point mouse_pt) {
        clearHighlights(targetZone);

        // check to see if this zone allows multiple assignments
        boolean specialHighlighting = false;
        
        specialHighlighting = isSpecialHighlight(targetZone, vars, mouse_pt);
        
        targetZone.setHighlight(true, specialHighlighting);
    }
    
    /**
     * Besides setting the second highlight, this makes the target the focused zone; a null target
     * is ignored.
     */
    public void highlight2Zone(DropZone targetZone) {
        if (targetZone == null) {
            return;
        }
        clearHighlights(targetZone);
        targetZone.setHighlight2(true);
        setFocusZone(targetZone);
    }
    
    /**
     * Passing null excludes no zone, so every zone is cleared.
     */
    public void clearHighlights() {
        clearHighlights(null);
    }
    
    public void clearHighlights2() {
        clearHighlights2(null);
    }
    
    /**
     * Returns the first focused zone in key order, or null if none is focused.
     */
    public DropZone getFocusZone() {
        DropZone focussed = null;
        for (Map.Entry<ZoneType, DropZone> entry : mDropZones.entrySet()) {
            if (entry.getValue().isFocused() == true) {
                focussed = entry.getValue();
                break;
            }
        }
        return focussed;
    }
    
    /**
     * The zone need not be in the map, but it must not be null, since setFocused is called on it
     * last.
     */
    public void setFocusZone(DropZone zone) {
        for (Map.Entry<ZoneType, DropZone> entry : mDropZones.entrySet()) {
            if (entry.getValue() != zone) {
                entry.getValue().setFocused(false);
            }
        }
        zone.setFocused(true);
    }
    
    // update the zones for a chart canvas prior to rendering
    public void updateZonePositions(ChartCanvas canvas) {
        for (Map.Entry<ZoneType, DropZone> entry : mDropZones.entrySet()) {
            entry.getValue().setBounds(canvas);
        }    
    }
    
    public void render(Graphics2D gfx, Locale locale) {
        for (Map.Entry<ZoneType, DropZone> entry : mDropZones.entrySet()) {
            entry.getValue().render(gfx, locale);
        }    
    }
    
    /**
     * Each zone is constructed, reads its own state, then is stored under the type it reports
     * after reading; a repeated type overwrites the earlier zone. If reading fails midway, the map
     * keeps only the zones read so far.
     */
    public void serializeIn(DataInputStream in) throws IOException {
        mDropZones.clear();
        
        int count = in.readInt();
        for (int i = 0; i < count; ++i) {
            DropZone zone = new DropZone(mCanvas, ZoneType.zt_x, mResources);
            zone.serializeIn(in);
            
            mDropZones.put(zone.getZoneType(), zone);
        }
        
        // make sure we create a map for the style variables that we've just pulled in
        IndexVariable idx_var = getIndexVariable();
        if (idx_var != null) {
            DropZone.updateIndexValueLabelMap(mCanvas, idx_var);
        }
    }
    
    public void serializeOut(DataOutputStream out) throws IOException {
        // Format is an int count followed by each zone in key order, which serializeIn reads back
        // in the same sequence.
        out.writeInt(mDropZones.size());
        for (Map.Entry<ZoneType, DropZone> entry : mDropZones.entrySet()) {
            entry.getValue().serializeOut(out);
        }
    }
    
    // used to create local zone hit map
    public TreeMap<ZoneType,DropZone> getDropZones() {
        // Returns the live map, not a copy; after rebuildZones it no longer matches the field.
        return mDropZones;
    }
    
    /* private members */
    private void addZone(ChartCanvas canvas, TreeMap<ZoneType, DropZone> zones_colleciton, ZoneType zt) {
        // add the zone
        DropZone drop_zone = new DropZone(canvas, zt, mResources);
        // The first zone added to an empty collection takes focus. Unlike the public addZone, no
        // bounds are set here.
        if (zones_colleciton.size() == 0) {
            drop_zone.setFocused(true);
        }
        zones_colleciton.put(drop_zone.getZoneType(), drop_zone);
        
        // Style-by zones ask the imager whether their type is styled by color.
        if (drop_zone.isStyleByZone() == true) {
            boolean use_color = canvas.getImager().getUsesColorForStyleByType(zt);
            drop_zone.setUsesColorStyling(use_color);
        }
    }
    
    private void clearHighlights(DropZone targetZone) {
        for (Map.Entry<ZoneType, DropZone> entry : mDropZones.entrySet()) {
            // The target keeps its current highlight state.
            if (entry.getValue() != targetZone) {
                entry.getValue().setHighlight(false, false);
            }
        }
    }
    
    private void clearHighlights2(DropZone targetZone) {
        for (Map.Entry<ZoneType, DropZone> entry : mDropZones.entrySet()) {
            if (entry.getValue() != targetZone) {
                entry.getValue().setHighlight2(false);
            }
        }
    }
    
    // transfer vars to new zone configuration
    // if possible...
    private void replaceVars(TreeMap<ZoneType, DropZone> old_zones, TreeMap<ZoneType, DropZone> new_zones, CanvasImager new_imager, Coords prev_coords) {
        // special case to make sure we perform the transfer of variables only when we want
        if (prev_coords == Coords.coords_none) {
            // With no previous coordinates, nothing is carried over and the new zones stay empty.
            return;
        }

        Coords next_coords = new_imager.getCoordinates();
        
        // a prep step so that switching into or out of a polar coordinate system carries the
        // variables over to the matching zones of the new system
        boolean special_to_polar = (next_coords.equals(Coords.coords_Polar) == true) && (prev_coords.equals(Coords.coords_Polar) == false);
        // Only a change across the polar boundary triggers the special moves below; polar to polar
        // does neither.
        boolean special_from_polar = (next_coords.equals(Coords.coords_Polar) == false) && (prev_coords.equals(Coords.coords_Polar) == true);
        // punt any existing grouping vars...
        if (special_to_polar) {
            // The source for slice_by is x; if x exists but is empty, cluster_x is tried, then
            // group. For example, an empty x with a clustered variable moves the cluster variable
            // to slice_by. If x is absent the source stays null and nothing moves.
            DropZone x_zone = old_zones.get(ZoneType.zt_x);
            if ((x_zone != null) && (x_zone.isEmpty())) {
                x_zone = old_zones.get(ZoneType.zt_cluster_x);
                if ((x_zone == null) || (x_zone.isEmpty())) {
                    x_zone = old_zones.get(ZoneType.zt_group);
                }
            }
            DropZone target = new_zones.get(ZoneType.zt_slice_by);
            // The source zone is removed from the old map, so the main loop below does not carry
            // it over again.
            moveVarsAndRemoveZone(old_zones, x_zone, target);
        }
        
        Statistics primary_stat = mCanvas.getImager().getPrimaryStatistic();
        
        // for certain types of charts (hi lo close) could be dragging on some category vars
        // and the statistic for them is mean or something odd like that...
        // we cannot just do the simple check of looking for a categorical variable or completly
        // clear the y zone based on those stats - will have to special cast the transfer stuff...
        boolean is_special_gather = isSpecialGather(new_imager);
        // True only for count-like statistics on ordinary charts: Count on a bar chart gives true,
        // while Count on a high-low-close chart gives false because isSpecialGather holds.
        boolean legal_empty_stat = (isLegalEmptyZoneStat(primary_stat) == true) && (is_special_gather == false);
        
        if (special_from_polar) {
            DropZone src_angle_zone = old_zones.get(ZoneType.zt_angle);
            DropZone dest_y_zone = new_zones.get(ZoneType.zt_y);
            
            // the statistic alone defines the summary, so do not carry its variables over
            if (legal_empty_stat == true) {
                // Leaving polar with a count-like statistic drops the angle variables; the angle
                // zone is removed from the old map either way.
                src_angle_zone.clear();
            }

            moveVarsAndRemoveZone(old_zones, src_angle_zone, dest_y_zone);
            
            // Slice_by variables return to x, falling back to cluster_x and then group when
            // slice_by is empty.
            DropZone src_x_zone = old_zones.get(ZoneType.zt_slice_by);
            if (src_x_zone.isEmpty()) {
                src_x_zone = old_zones.get(ZoneType.zt_cluster_x);
                if ((src_x_zone == null) || (src_x_zone.isEmpty())) {
                    src_x_zone = old_zones.get(ZoneType.zt_group);
                }
            }
            DropZone dest_x_zone = new_zones.get(ZoneType.zt_x);
            moveVarsAndRemoveZone(old_zones, src_x_zone, dest_x_zone);
        }
        
        boolean has_dual_y = next_coords == Coords.coords_DualY;
        boolean has_vars = mCanvas.getImager().dataElementCount() > 0;
        Statistics y2_stat = has_dual_y ? mCanvas.getImager().getSecondaryStatistic() : null;
        // y2 counts as count-like only in dual Y with a secondary statistic present.
        boolean y2_legal_empty_stat = (has_dual_y == true) && 
        							  (y2_stat != null) && 
                                      (isLegalEmptyZoneStat(y2_stat) == true);
        
        for (Map.Entry<ZoneType, DropZone> entry : old_zones.entrySet()) {
            boolean use_old = false;
            DropZone old_z = entry.getValue();

            // For a type present in both maps, a continue leaves the new, empty zone in place. In
            // dual Y this happens for a non-empty y or y2 whose statistic is count-like; other
            // types fall through to the drop check.
            if (new_zones.containsKey(entry.getKey())) {
                DropZone new_z = new_zones.get(entry.getKey());

                // in this case the dep zone may have data in it but it is the
                // wrong kind of data - for ellipsis when we se a SSV on the x zone...
                if (has_dual_y == true) {
                    if (entry.getKey() == ZoneType.zt_y) {
                        use_old = (old_z.isEmpty() == false) && (legal_empty_stat == true);
                    }
                    else if (entry.getKey() == ZoneType.zt_y2) {
                        use_old = (old_z.isEmpty() == false) && (y2_legal_empty_stat == true);
                    }
                }
                else {
                    // make sure the dep zone has data and the old stat is legal to get transfered 
                    use_old = (old_z.isDependentVarZone() == true) &&
                               (old_z.isEmpty() == false) &&
                               (legal_empty_stat == true) &&
                               (has_vars == true);
                }
                
                if (use_old == true) {
                    continue;
                }
                
                ISpssVariable[] vars = new ISpssVariable[old_z.getVariables().size()];
                // The old zone object itself replaces the new one when it is the filter, or when
                // it would accept its own variables and scaleOnCluster is false for them.
                use_old = ((old_z.getZoneType() == ZoneType.zt_filter) ||
                            (old_z.canDrop(old_z.getVariables().toArray(vars)) && 
                            (old_z.scaleOnCluster(vars) == false)));
                if (use_old) {
                    // carry over the color styling of the new zone
                    old_z.setUsesColorStyling(new_z.getUsesColorStyling());

                    new_zones.put(entry.getKey(), old_z);
                }
            }
            // check for a cluster variable to keep with the old group chart...
            else if (((next_coords == Coords.coords_2D) || (next_coords == Coords.coords_3D)) &&
                     (((entry.getKey() == ZoneType.zt_group) && (new_zones.containsKey(ZoneType.zt_cluster_x))) ||
                     ((entry.getKey() == ZoneType.zt_cluster_x) && (new_zones.containsKey(ZoneType.zt_group))))) {
                // it is either a group or undr the hood cluster
                DropZone k = new_zones.get((entry.getKey() == ZoneType.zt_group) ? ZoneType.zt_cluster_x : ZoneType.zt_group);
                ISpssVariable[] vars = new ISpssVariable[old_z.getVariables().size()];
                use_old = k.canDrop(old_z.getVariables().toArray(vars)) && (k.scaleOnCluster(vars) == false);
                if (use_old) {
                    k.dropVars(vars);
                }
            }
        }
    }
    
    private boolean isSpecialGather(CanvasImager imager) {
      // Chart kinds for which a count-like statistic is not enough reason to clear dependent zones
      // during transfer.
      return (imager.isHiLoClose() || imager.isOverlayScatter() || imager.isDifferenceArea() || imager.hasSSVs() || imager.isPopulationPyramid() || imager.isSplom() || imager.isSchema());    
    }
    
    private void moveVarsAndRemoveZone(TreeMap<ZoneType, DropZone> source_collection, DropZone source, DropZone destination) {
        // A null source or destination does nothing, and the source is then not removed.
        if ((source == null) || (destination == null)) {
            return;
        }
        // move variables to the destination zone
        Vector<ISpssVariable> vec = source.getVariables();
        ISpssVariable[] vars_to_move = new ISpssVariable[vec.size()];
        vec.toArray(vars_to_move);
        
        // Variables move only if the destination accepts all of them. The source is removed
        // regardless, so rejected variables go with the discarded map.
        if (destination.canDrop(vars_to_move)) {
            destination.dropVars(vars_to_move);
        }
        
        // remove the source zone from the list
        source_collection.remove(source.getZoneType());
    }
    
    private boolean isSpecialHighlight(DropZone targetZone, final ISpssVariable[] vars, Point mouse_pt) {
        // this hit map is not complete enough or accurate enough to tell the difference between allowing a var to drop
        // or performing a cluster for example.  SPLOM case where we allow more than one to be dropped in the matrix
        // only area...
        
        boolean specialHighlighting = false;
        // Two stages: first decide whether the zone type may ever get special highlighting, then
        // decide from zone contents and mouse position.
        ZoneType zt = targetZone.getZoneType();
        
        // allow them to edit the filter
        if (zt == ZoneType.zt_filter) {
            specialHighlighting = true;
        }
        // special obvious cases of allow many or no highlight
        else if ((zt == ZoneType.zt_x) || (zt == ZoneType.zt_y) || (zt == ZoneType.zt_angle) || (zt == ZoneType.zt_matrix)) {
            // means you can scale against it
            boolean all_scale = true;
            for (ISpssVariable v : vars) {
                if (! v.getDisplayMeasurementLevel().equals(MeasurementLevel.scale)) {
                    all_scale = false;
                    break;
                }
            }
            if (! all_scale) {
                specialHighlighting = false;
            }
            else if (hasCatVar(zt)) {
                specialHighlighting = false;
            }
            else if (mCanvas.getImager().isSchema()) {
                specialHighlighting = false;
            }
            else if (mCanvas.getImager().getCoordinates() == Coords.coords_DualY) {
                specialHighlighting = false;
            }
            else if ((mCanvas.getImager().isOverlayScatter() == false) && (zt == ZoneType.zt_x)) {
                specialHighlighting = false;
            }
            else {
                specialHighlighting = true;
            }
        }
        
        // zones that failed the checks above never get special highlighting
        if (specialHighlighting == false) {
            // Zone types other than the filter and the four above always stop here with false.
            return false;
        }
        
        int num_vars = targetZone.getVariables().size();        
        // Several variables dragged onto an empty zone, or any drag onto a non-empty matrix,
        // qualify. Dragging one scale variable onto an empty y zone gives 1 variable and 0 held,
        // so the result is false.
        boolean allow_many = (vars.length > 1) && (num_vars == 0);
        allow_many = allow_many || ((num_vars > 0) && (zt == ZoneType.zt_matrix));       // so vars can reorder in matrix
        
        if (allow_many == true) {
            specialHighlighting = true;
        }
        else if (num_vars > 0) {
            // With one variable over a non-empty zone, the answer depends on whether the pointer
            // is in the zone's multi-variable area.
            boolean point_within = targetZone.pointInMultiVarArea(mouse_pt);
        
            specialHighlighting = point_within;
        }
        else {
            specialHighlighting = false;
        }
        
        return specialHighlighting;
    }
    
    private boolean requiredZone(ZoneType zoneType) {
        // see such a special case...
        if ((zoneType == ZoneType.zt_group) && (mCanvas.getImager().isOverlayScatter() == true)) {
            return false;
        }
        if ((zoneType == ZoneType.zt_group) && (mCanvas.getImager().hasSizeSplit() == true)) {
            return false;
        }
        // On a 2D schema chart, x is required only while a cluster_x zone exists.
        if ((zoneType == ZoneType.zt_x) && (mCanvas.getImager().isSchema() == true) && (mCanvas.getImager().getCoordinates() == Coords.coords_2D)) {
            return mCanvas.getZoneMgr().hasZone(ZoneType.zt_cluster_x);
        }
        // The listed zones are never required; every other type is, and sufficientVariables then
        // needs it non-empty.
        return ((zoneType != ZoneType.zt_angle) &&
                (zoneType != ZoneType.zt_close) &&
                (zoneType != ZoneType.zt_panel_horz) &&
                (zoneType != ZoneType.zt_panel_vert) &&
                (zoneType != ZoneType.zt_point_id) &&
                (zoneType != ZoneType.zt_y) && (zoneType != ZoneType.zt_y2) && 
                (zoneType != ZoneType.zt_size) ) ;
    }
    
    private boolean isLegalEmptyZoneStat(Statistics stat) {
        // Count, percentage, response and histogram statistics: sufficientVariables lets the
        // dependent zone stay empty with these, and replaceVars drops dependent variables under
        // them. A null statistic gives false.
        return ((stat == Statistics.Count) ||
                 (stat == Statistics.CumCount) ||
                 (stat == Statistics.CumPct) ||
                 (stat == Statistics.PctOfCases) ||
                 (stat == Statistics.Responses) ||
                 (stat == Statistics.CumResponses) ||
                 (stat == Statistics.ResponsePct) ||
                 (stat == Statistics.CumResponsePct) ||
                 (stat == Statistics.Histogram) || (stat == Statistics.HistogramPct));
    }
}
