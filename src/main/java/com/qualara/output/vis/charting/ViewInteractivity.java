/*
 * Routes user interaction events to the bound View. The view turns an event name and the scene
 * items hit into raw data and highlight items. Registered listeners then receive that raw data,
 * and if the view binds an action to the event, it is replayed through the component's showView.
 * OutputVisComponentImpl calls bindView each time it loads a view; before that, events produce
 * nothing.
 */
package com.qualara.output.vis.charting;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;
import com.qualara.output.vis.common.view.View;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.List;

@Copyright
public class ViewInteractivity {
	private final OutputVisComponent visComp;
	private final List<ViewInteractivityListener> eventListeners;
	private View view;
	
	ViewInteractivity(OutputVisComponent visComp){
		this.visComp = visComp;
		this.eventListeners = new ArrayList<ViewInteractivityListener>();
	}
	
	public void addInteractivityListener(ViewInteractivityListener listener){
		 this.eventListeners.add(listener);
	}
	
	public void removeInteractivityListener(ViewInteractivityListener listener){
		if(listener != null){
			this.eventListeners.remove(listener);
		}
	}
	
	/**
	 * Returns the highlight items the caller should apply. Returns null when no view is bound or
	 * the view yields no result for the event.
	 */
	public SceneItem[] processInteractiveEvent(ViewInteractivityListener.InteractivityEvent event, SceneItem[] items){
		if(this.view != null){
			ViewInteractivityResult result = this.view.getEventRawData(event.name(),items);
			if(result != null){
				JSONObject rawData = result.getEventRawData();
				for(ViewInteractivityListener listener : this.eventListeners){
					if(listener.accept(event)){
						listener.update(event, rawData);
					}
				}
				
				String id = this.view.getEventBindingAction(event.name());
				// Wraps the raw data as the single action {id, param} and re-renders. Re-rendering
				// in turn fires viewChartTemplateUpdate to the component's listeners.
				if(id != null && rawData != null){
					List<JSONObject> viewActions = new ArrayList<JSONObject>();
					JSONObject action = BasicFactory.createJSONObject();
					BasicFactory.put(action, "id", id);
					BasicFactory.put(action, "param", rawData);
					viewActions.add(action);
					this.visComp.showView(viewActions);
				}
				
				return result.getHighlightItems();				
			}
		}
		
		return null;
	}
	
	void bindView(View view){
		this.view = view;
	}
}
