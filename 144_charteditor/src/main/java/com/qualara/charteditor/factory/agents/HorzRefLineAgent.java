/*
 * Adds a horizontal reference line to the selected graph when the matching menu command arrives.
 * create checks the event, then calls addHorzRefLine. That method picks the y axis
 * (getAxesForSelection, or getSelectedYAxisSpec for a dual y axis), finds the axis's item info and
 * position, records an undo step and attaches a new LineGuideSpecification to the graph. It leaves
 * the new guide's id in mRefLineId, and create reads it to select the line. getAction and
 * getActionEx create their cached actions lazily, and updateEnableState and updateMenuItemText
 * update those actions only once they exist.
 */
package com.qualara.charteditor.factory.agents;

import com.qualara.charteditor.ChartEditorAction;
import com.qualara.charteditor.Constants;
import com.qualara.charteditor.EditorInfo;
import com.qualara.charteditor.EventState;
import com.qualara.charteditor.IFactory;
import com.qualara.charteditor.ISelectedItem;
import com.qualara.charteditor.ISelection;
import com.qualara.charteditor.MyEditor;
import com.qualara.charteditor.UILocale;
import com.qualara.charteditor.VESelectedItem;
import com.qualara.charteditor.events.MenuItemEvent;
import com.qualara.charteditor.factory.AgentWorker;
import com.qualara.charteditor.factory.ItemPickHelper;
import com.qualara.charteditor.palettes.IPaletteManager;
import com.qualara.charteditor.util.AxisUtil;
import com.qualara.charteditor.util.CETracer;
import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.ConditionalStyleSpecification;
import com.qualara.vis.specification.DataValue;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.coordinate.CoordinatesSpecification;
import com.qualara.vis.specification.guide.LineGuideSpecification;
import com.qualara.vis.specification.guide.PlaneGuideSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

import java.net.URL;
import java.util.Enumeration;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

public class HorzRefLineAgent extends AgentWorker implements Constants
{
	
	/**
	 * Built on the first getAction call with this agent's id and returned unchanged on later
	 * calls; getActionEx keeps its own separate instance.
	 */
	private ChartEditorAction mCachedAction = null;
	private ChartEditorAction mCachedActionEx = null;

    public HorzRefLineAgent( IFactory dispatcher )
    {
        super(dispatcher);
    }

	/**
	 * Handle the horizontal reference line menu event.
     * 
     * @param obj   Event state (including the event object) to process.
     * 
     * @return      Always null.
	 */
	public Object create(Object obj) throws Exception
	{	
	    
        // The object must be an EventState whose event is a MenuItemEvent, or these casts throw
        // ClassCastException.
        EventState state = (EventState) obj;
        MenuItemEvent event = (MenuItemEvent) state.getEvent();
        if ( event != null )
        {   
            final EditorInfo info = state.getInfo();
            int id = event.getID();
            
            String command = event.getActionCommand();
            // Either the numeric id or the "HorzRefLine" command string triggers the line; the
            // actions built below carry both.
            if ( id == 32743 || command.equals("HorzRefLine"))
            {
                try
                {
                    // A true result means a guide was added and mRefLineId now holds its id, so
                    // the previous selection is replaced by just the new line.
                    if (addHorzRefLine(info))
                    {
                        info.setChartDirt(true);
                        
                        ISelection selection = info.getSelection();
                        selection.clear(false);
                        
                        ItemInfo itemInfo = ItemInfo.makeItemInfo ( mRefLineId );
                        VESelectedItem item = new VESelectedItem(mRefLineId, null, new int[0], 0, itemInfo, null);
                        item.setSelectionType(1);
                        selection.add(item, true);
                    }
                } 
                catch (Exception e) 
                { 
                    // A failure while building the line is traced and swallowed, so the render,
                    // palette and focus steps below still run when no line was added.
                    CETracer.printStackTrace(e, MyEditor.debug); 
                }
                info.setRenderNeeded(true);                

                IPaletteManager palettes = info.getPaletteMgr();
                palettes.showPaletteWin();
                palettes.setSelectedPalette(27);
                
                // invokeLater queues the focus request on the Swing event thread, so it runs after
                // the current event, and the palette window shown above, are finished.
                SwingUtilities.invokeLater ( new Runnable() 
                {
                    public void run() 
                    {
                        info.getImageComponent().requestFocus();
                    }
                });
            }
        }
        return null;
    }

    /**
     * Get the specification class that this builder is prepared to handle.
     * 
     * @return  The specification class.
     */
    public Class<?> getSpec() throws ClassNotFoundException
    {
        // Loaded by name; it is the same class that create casts its event to.
        return Class.forName("com.qualara.charteditor.events.MenuItemEvent");
    }

	@Override
	protected String getActionId() 
	{
		return "HorzRefLine";
	}

	@Override
	public Action getAction(String id, EditorInfo editor) 
	{
		// Any other id gets null, so this agent only answers for "HorzRefLine".
		if (id.equals(getActionId())) 
		{
			if (mCachedAction == null)
			{
				mCachedAction = new ChartEditorAction(editor, getActionId(), 32743);
				mCachedAction.configureAction(true);
			}
			return mCachedAction;
		}

		return null;
	}

	@Override
	public Action getActionEx(String id, EditorInfo editor, String text) 
	{
		if (id.equals(getActionId()))
		{
			if (mCachedActionEx == null)
			{
				mCachedActionEx = new ChartEditorAction(editor, getActionId(), 32743);
				mCachedActionEx.configureActionEx(true, text);
			}
			return mCachedActionEx;
		}
		return null;
	}

	@Override
	public void updateEnableState(EditorInfo editor) 
	{
		final boolean MODE = AgentWorker.isInSpecialMode(this);
		final boolean TEXTNULL = editor.getTextEditor() != null;
        // TEXTNULL is true while a text editor is open, so the actions are enabled only with no
        // text editor, outside special mode, and when getEnableState allows it.
        final boolean STATE = !MODE && !TEXTNULL && getEnableState(editor);
		if (mCachedAction != null)
			mCachedAction.setEnabled(STATE);
		if (mCachedActionEx != null)
			mCachedActionEx.setEnabled(STATE);
	}

	@Override
	public boolean getEnableState(EditorInfo editor) 
	{
		final GraphSpecification GSPEC = TrinityUtil.getSelectedGraphSpec(editor);
		// Disabled for a diagonal selection, pie and 3D charts, and charts with no "y" axis.
		return !isChartInDiagonalSelected(editor) && !TrinityUtil.isPieChart(GSPEC) && !TrinityUtil.is3DChart(GSPEC) && AxisUtil.doesAxisExist(editor, "y");
	}

	/**
	 * Uses the vertical reference line icon when the chart is transposed.
	 */
    public String updateMenuItemText(EditorInfo editor) 
    {
        URL imageURL;
        if (!TrinityUtil.isTransposedChart(editor.getVisualizationSpecification()))
            imageURL = UILocale.getImageURL("HorzRefLine");
        else
            imageURL = UILocale.getImageURL("VertRefLine");
		if (mCachedAction != null)
			mCachedAction.putValue(Action.SMALL_ICON, new ImageIcon(imageURL));
		if (mCachedActionEx != null)
			mCachedActionEx.putValue(Action.SMALL_ICON, new ImageIcon(imageURL));
		// Only the icons change; a null result leaves the menu text as it is.
		return null;
    }
    
	private String mRefLineId = null;
	/**
	 * Add a Ref Line
	 * @param editorInfo
	 * @throws Exception 
	 */
	private boolean addHorzRefLine(final EditorInfo editorInfo) throws Exception
	{
		boolean success = false;
	    
		// Reset first so a failed attempt leaves null rather than the id of an earlier line.
		mRefLineId = null;
		
        final VisualizationSpecification VSPEC = editorInfo.getVisualizationSpecification();

        AxisSpecification[] yAxis = getAxesForSelection(editorInfo);
        // With no y axis the method returns false before any undo step is recorded.
        if (yAxis == null || yAxis.length == 0)
            return success;
        
        // The axis's "baseline" item is preferred; failing that the first item info of the axis is
        // used, and with none at all nothing is added.
        ItemInfo info = ItemPickHelper.getInstance().getItemInfoById( yAxis[0].getId(), "baseline", editorInfo );
        if (info == null)
        {
            final ItemInfo[] INFOS = ItemPickHelper.getInstance().getItemInfosById( yAxis[0].getId(), editorInfo );
            if (INFOS != null && INFOS.length > 0)
                info = INFOS[0];
        }
        if (info != null)
        {
            // A null position ends the attempt with false and no undo step.
            final String YPOS = AxisUtil.getReferenceLinePosition(VSPEC, info, "y");
            if (YPOS == null)
                return success;

        	// The undo snapshot is taken before the spec is changed, so undo brings back the chart
        	// without the line.
        	editorInfo.getUndoManager().addSpecUndo();	        	

        	// The axis's grandparent is assumed to be the coordinates spec; the guide is placed in
        	// those coordinates.
        	CoordinatesSpecification cspec = (CoordinatesSpecification )yAxis[0].getParent().getParent();

        	LineGuideSpecification lgspec = new LineGuideSpecification();
        	lgspec.setY(new DataValue(YPOS));
        	lgspec.setCoordinates(cspec);
        	
        	// A z value of "1" is set only when the whole visualization has exactly three plane
        	// guides.
        	if (VSPEC.findDescendantsOfType(PlaneGuideSpecification.class).length == 3)
        		lgspec.setZ(new DataValue("1"));
        	
        	GraphSpecification graphSpec = TrinityUtil.getSelectedGraphSpec(editorInfo);
        	if ( graphSpec != null )
        	{
        		StyleSpecification style = new StyleSpecification();
        		style.setWidth( new Length("1pt") );
        		// A 1pt line width is applied to the new guide through the top of the selected
        		// graph spec.
        		TrinityUtil.setStyleForSpecification(graphSpec.getTop(), lgspec, style, "" );
        		
        		if (TrinityUtil.isSPLOMChart(VSPEC))
                {
                    StyleSpecification hideSPLOMDiagonal = new StyleSpecification();
                    hideSPLOMDiagonal.setVisible(Boolean.FALSE);

                    // For SPLOM charts the line is hidden in every facet where facet1 equals
                    // facet2, and it stays visible elsewhere.
                    lgspec.addFacetStyle(new ConditionalStyleSpecification(hideSPLOMDiagonal, "facet1==facet2"));
                }
        		graphSpec.addGuide( lgspec );
    			
    			// The id is read after addGuide and is later used by create to select the new
    			// line.
    			mRefLineId = lgspec.getId();
        	
    			success = true;
        	}
        }
        return success;
	}
	
	private AxisSpecification[] getAxesForSelection ( final EditorInfo editorInfo )
    {
		AxisSpecification[] specAxis = null;

        VisualizationSpecification viz = editorInfo.getVisualizationSpecification();
	
        // With a dual y axis only the axis chosen from the selection is returned. Otherwise all
        // axes of the y dimension are returned, and addHorzRefLine uses the first.
        if (TrinityUtil.isDualAxis(TrinityUtil.getGraphSpec(viz), "y") )
        {
        	specAxis = new AxisSpecification[1];
        	specAxis[0] = getSelectedYAxisSpec(editorInfo);
        }
        else
        {
	        specAxis = TrinityUtil.getDimensionSpecByRole(viz, "y").getAxisSpecifications();    
        }     
        
        return specAxis;
    }    
	

    private AxisSpecification getSelectedYAxisSpec(EditorInfo info) {
        ISelection selection = info.getSelection();

        VisualizationSpecification viz = info.getVisualizationSpecification();
        TrinityUtil.getSelectedGraphSpec(info);

        // The selection is walked in order, and the first item with an axis-related object type
        // decides which axis is used.
        Enumeration iter = selection.elements();
        while (iter.hasMoreElements()) {
            ISelectedItem selItem = (ISelectedItem) iter.nextElement();
            String id = selItem.getName();

            // see if item is part of an axis by visinfo css object type
            int objtype = selItem.getStyleResolver(viz).getObjectType();
            if (isAxisRelated(objtype)) {
                // see if selected item is closest to an x or y axis
                return AxisUtil.getProximateAxisSpecification((AbstractVisualSpecification) viz.getSpecification(id));
            }
        }

        // If no selected item is axis-related, the first axis of the y dimension is used.
        return TrinityUtil.getDimensionSpecByRole(viz, "y").getAxisSpecifications()[0];
    }	
	
    
    private boolean isAxisRelated(int objectType) {
        boolean isAxis = false;
        // Object types 7 through 15 inclusive count as axis-related; for example 12 gives true,
        // while 6 and 16 give false.
        if (objectType == 7
                || objectType == 8
                || objectType == 9
                || objectType == 10
                || objectType == 11
                || objectType == 12
                || objectType == 13
                || objectType == 14
                || objectType == 15) {
            isAxis = true;
        }
        return isAxis;
    }
		
} // class HorzRefLineAgent
