package com.qualara.charteditor.factory.agents;

import com.qualara.charteditor.ChartEditorAction;
import com.qualara.charteditor.Constants;
import com.qualara.charteditor.EditorInfo;
import com.qualara.charteditor.EventState;
import com.qualara.charteditor.IFactory;
import com.qualara.charteditor.events.MenuItemEvent;
import com.qualara.charteditor.factory.AgentWorker;
import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.coordinate.CoordinatesSpecification;
import com.qualara.vis.specification.coordinate.RectangularCoordinateSpecification;
import com.qualara.vis.specification.coordinate.TransposeCoordinateSpecification;
import com.qualara.vis.specification.data.DerivedVariableSpecification;
import com.qualara.vis.specification.data.ExpressionVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.format.FormatSpecification;

import javax.swing.Action;

/**
 * RotationChartAgent flips a chart on its side.
 *
 */
public class RotationChartAgent extends AgentWorker implements Constants
{
	// Action instances
	private ChartEditorAction cachedAction = null;
	
	/**
	* Constructor RotationChartAgent
	* @param factory controller of the agent registry
	*/
	public RotationChartAgent(IFactory factory)
	{
	    super(factory);
	}

	/**
	 * Handling the create function here
	 *
	 * @param input a wrapped UE
	 * @return always null; the chart is flipped in place
	 */
	public Object create(Object input) throws Exception
	{
	    Object result = null;

	    EventState state = (EventState)input;
	    MenuItemEvent event = (MenuItemEvent)state.getEvent();

	    // Flips the chart only for its own action: 32733 is the id assigned in getAction.
	    if (event instanceof MenuItemEvent)
	    {

			EditorInfo info = state.getInfo();
			VisualizationSpecification visSpec = info.getVisualizationSpecification();
			
			GraphSpecification gspec = TrinityUtil.getSelectedGraphSpec(info);
			
			int id = event.getID();
			String actionCommand = event.getActionCommand();
			if (id == 32733 || actionCommand.equals("RotationChart"))
			{
				// The undo snapshot is taken before transposing so the flip can be undone.
				info.getUndoManager().addSpecUndo();

				transposeChart (gspec);
				// Manual label positions are cleared as needed since they no longer fit the
				// flipped layout.
				TrinityUtil.removeAllManualLabelingLocationAsNeeded(info, visSpec);
				
				info.setChartDirt(true);
				info.setRenderNeeded(true);						
				// Selection highlights are regenerated because the selected elements move when the
				// chart flips.
				info.getPaletteMgr().regenerateSelectionHighlights();
			}
	    }

	    return result;
	}

	/**
	 * tells which events this agent cares about
	 */
	public Class getSpec() throws ClassNotFoundException
	{
	    return Class.forName("com.qualara.charteditor.events.MenuItemEvent");
	}

	/**
	 * Get the action command id for this action
	 */
	protected String getActionId() {
	    return "RotationChart";
	}
	
	/**
	 * Create the swing action for this agent.
	 * @param id The action command id
	 * @param info EditorInfo instance
	 */
	public Action getAction(String id, EditorInfo info)
	{
	    Action action = null;
	    
	    if (id.equals(getActionId()))
	    {
	    	if (cachedAction == null)
	    	{
	    	    cachedAction = new ChartEditorAction(info, getActionId(), 32733);
	    	    cachedAction.configureAction(true);
	    	}
	    	action = cachedAction;
	    }
	    
	    return action;
	}

	/**
	 * Flip the chart on its side
	 * 
	 * @param gspec
	 * 
	 * When the graph with vertical bar and line chart we need to add a Transpose
	 * co-ordinate to the current rectangular coordinate. When it is changed from 
	 * axial to transpose and then change to transpose to axial,  
	 * remove the RectangularCoordinateSpecification. Otherwise, there will be two rectangular
	 * coordinate in the chart spec and the layer with line does not show the line.
	 * 
	 */
	protected void transposeChart (GraphSpecification gspec) 
    {
    	if (TrinityUtil.isSPLOMChart(gspec))
        {               
            ElementSpecification[] elemSpecs = gspec.getElementSpecifications();
            for (ElementSpecification theElementSpec : elemSpecs)
            {
                VariableSpecification varX = theElementSpec.getX();
            	VariableSpecification varY = theElementSpec.getY();

            	// Old-style SPLOM elements are flipped by swapping their X and Y variables.
            	if(isOldTypeOfSplom(gspec, varX)){
            		theElementSpec.setX (varY);
            		theElementSpec.setY (varX);
            	}else{
            		// new-style SPLOM spec: swap the expression tokens instead
            		handleNewTypeOfSpom(varX,varY);
            	}
                
            }                      
        }
        else
        {
            CoordinatesSpecification[] coordSpecs = gspec.getCoordinatesSpecifications();
            TransposeCoordinateSpecification transSpec = (TransposeCoordinateSpecification)
                    TrinityUtil.getFirstSpecByName(gspec, "transposeTransform");
            RectangularCoordinateSpecification rectSpec = TrinityUtil.findFirstDescendantOfType(gspec, RectangularCoordinateSpecification.class);
            // No transpose yet: one is added. The rectangular transform is taken out and re-added
            // after it so it stays last in each coordinate spec; the javadoc says a duplicated
            // rectangular transform stops lines from showing.
            if (transSpec == null)
            {
                for (int m=0; m < coordSpecs.length; m++)
                {
                    CoordinatesSpecification coordSpec = coordSpecs[m];
                    if(rectSpec != null)
                    	coordSpec.remove (rectSpec);
                    coordSpec.addCoordinateTransform (new TransposeCoordinateSpecification());
                    if(rectSpec != null)
                    	coordSpec.addCoordinateTransform(rectSpec);
                }
            }
            else
            {
                // A transpose already exists, so removing it flips the chart back; at most one is
                // removed per coordinate spec.
                for (CoordinatesSpecification coordSpec : coordSpecs)
                {
                    TransposeCoordinateSpecification[] specs =
                            coordSpec.findDescendantsOfType(TransposeCoordinateSpecification.class);
                    if (specs.length > 0)
                        coordSpec.remove(specs[0]);
                }
            }
        }
    }

    /**
     * Update the enabled/disabled state for this action.
     * @param info EditorInfo instance
     */
    public void updateEnableState(EditorInfo info)
    {
    	boolean specialMode = isInSpecialMode(this);
        boolean editMode = info.getTextEditor() != null;
        boolean enable = !(specialMode || editMode) && getEnableState(info);
        if (cachedAction != null)
        	cachedAction.setEnabled(enable);
    }
    

    /**
     * Say whether this action is enabled or disabled.  Rotation is disabled
     * for pie charts and when a chart in the diagonal is selected.
     * @param info EditorInfo instance
     * @return boolean if the action can be clicked on
     */
    public boolean getEnableState(EditorInfo info)
    {
    	// False when there is no visualization spec, so the action stays disabled with no chart
    	// loaded.
    	boolean result = false;
    	if (info.getVisualizationSpecification() != null)
	    {    		
	        GraphSpecification gspec = TrinityUtil.getSelectedGraphSpec(info);
	        boolean diagChart = isChartInDiagonalSelected(info);
	        boolean pieChart = TrinityUtil.isPieChart(gspec);
	        result = !diagChart && !pieChart;
	    }
        return result;
    }
	
	
	/**
	 * Determines if old-style Splom chart or not. 
	 * 
	 * In an old-style splom chart, the variable's expression names (between
	 * the first '/' and the first '+') a DerivedVariableSpecification in the
	 * top specification that contains a format specification.
	 * 
	 * @param gspec The graph specification
	 * @param theVarSpec A variable of the chart spec for which to check whether or not
	 * 	it is used for old-style SPLOM or not.
	 * @return True if this is an old-style splom chart. False, otherwise.
	 */
	private boolean isOldTypeOfSplom(GraphSpecification gspec, VariableSpecification theVarSpec){
		 	boolean isOldStyle = false;
		 	String theOldStyleDerivedVariableName = null;

		 	
		 	if(theVarSpec instanceof ExpressionVariableSpecification){
		 		String expression = ((ExpressionVariableSpecification) theVarSpec).getExpression();
		 		if(expression != null){
		 			int captureStartIndex = expression.indexOf('/');
		 			int captureEndIndex   = expression.indexOf('+');
		 			// '/' must appear after position 0 and '+' after '/'; otherwise the expression is
		 			// not treated as old style.
		 			if(captureStartIndex>0 && captureEndIndex>captureStartIndex) //expression contains the appropriate tokens... go
		 				theOldStyleDerivedVariableName = expression.substring(captureStartIndex+1, captureEndIndex).trim();
		 		}
		 		
		 		//try to get the format-spec via a cross-reference in the DerivedVariableSpec in the TopVisSpec
		 		if(theOldStyleDerivedVariableName != null){
		 			DerivedVariableSpecification theDerivedVarSpec = 
		 				(DerivedVariableSpecification) gspec.getTop().getSpecification(theOldStyleDerivedVariableName);
		 			FormatSpecification[] specs =
		 				theDerivedVarSpec.findDescendantsOfType(FormatSpecification.class);
		 			
		 			
		 			if (specs.length>0) isOldStyle = true;
		 			
		 		}
		 	}
		 	
		 	return isOldStyle;
	 }
	
	/**
	 * Changes the expression text of the given variable specs: the tokens of
	 * the X variable are swapped pairwise, and the two halves of the Y
	 * variable's tokens trade places.
	 */
	private void handleNewTypeOfSpom(VariableSpecification varX, VariableSpecification varY){
		if(varX instanceof ExpressionVariableSpecification){
			ExpressionVariableSpecification expVariableSpec =(ExpressionVariableSpecification)varX;
			String [] tokens = expVariableSpec.getExpression().split("\\+");
			String [] switchedTokens = new String[tokens.length];
			for(int i = 0; i<tokens.length; i++){
				// Neighbouring tokens swap in pairs: a+b+c+d becomes b+a+d+c.
				if(i%2==0){
					if(i+1<tokens.length){
						switchedTokens[i] = tokens[i+1];
						switchedTokens[i+1] = tokens[i];
					}else{
						switchedTokens[i] = tokens[i];
					}
				}
			}
			modifyExpression(expVariableSpec, switchedTokens);
		}
		if(varY instanceof ExpressionVariableSpecification){
			ExpressionVariableSpecification expVariableSpec =(ExpressionVariableSpecification)varY;
			String [] tokens = expVariableSpec.getExpression().split("\\+");
			String [] switchedTokens = new String[tokens.length];
			for(int i = 0; i<tokens.length; i++){
				// Halves trade places: a+b+c+d becomes c+d+a+b. With an odd count the halves are
				// unequal: a+b+c becomes b+c+a.
				if(i<tokens.length/2){
					switchedTokens[i] = tokens[tokens.length/2+i];
				}else{
					switchedTokens[i] = tokens[(i+tokens.length/2)%tokens.length];
				}
			}
			modifyExpression(expVariableSpec, switchedTokens);
		}
	}

	/**
	 * Modifies the Expression of the variable spec based on the switched tokens.
	 * 
	 * @param expVariableSpec
	 * @param switchedTokens
	 */
	private void modifyExpression(
			ExpressionVariableSpecification expVariableSpec, String[] switchedTokens) {
		// Rejoins the tokens with '+', the same separator they were split on, with none trailing.
		StringBuffer buf = new StringBuffer();
		for(int i = 0; i<switchedTokens.length; i++){
			buf.append(switchedTokens[i]);
			if(i<switchedTokens.length-1)
				buf.append("+");
		}
		expVariableSpec.setExpression(buf.toString());
	}
}
