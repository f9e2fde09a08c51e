/*
 * Static helpers that connect expression text components and variable lists to a DragPane for drag
 * and drop. The text-component methods replace the component's drag listener with an
 * ExpressionTextAreaDragAdapter tagged "VariableList" and register a drop listener on the pane.
 * The list helper hands the same kind of swap to DialogUtil with a ListDragAdapter. The two
 * listener-rewriting overloads have identical bodies and differ only in component type.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.drag_drop.ExpressionTextAreaDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.ExpressionTextAreaDropListener;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JList;

public class ExpressionBuilderUtil {

	public static void addExpressionTextAreaDragAdapter(DragPane mDragPane, ExpressionBuilderTextArea mExpressionTextArea) {
		// Builds a drop listener for the same text area and passes it to the overload below.
		ExpressionBuilderUtil.addExpTextDragAdapter(mDragPane, mExpressionTextArea, new ExpressionTextAreaDropListener(mExpressionTextArea));		
	}
	
	/**
	 * The adapter replaces the component's existing listener before the drop listener is added, so
	 * the pane can deliver drops into this text area.
	 */
	public static void addExpTextDragAdapter(DragPane mDragPane, ExpressionBuilderTextArea mExpressionTextArea, ExpressionTextAreaDropListener etaDropListener) {
		ExpressionBuilderUtil.modifyExprssionTextAreaMouseInputListeners(mExpressionTextArea, new ExpressionTextAreaDragAdapter(mExpressionTextArea, mDragPane, "VariableList"));		
		mDragPane.addDropListener(etaDropListener);
	}

	public static void addExpTextDragAdapter(DragPane mDragPane, ContextEnabledTextField mExpressionTextArea, ExpressionTextAreaDropListener etaDropListener) {
		ExpressionBuilderUtil.modifyExprssionTextAreaMouseInputListeners(mExpressionTextArea, new ExpressionTextAreaDragAdapter(mExpressionTextArea, mDragPane, "VariableList"));		
		mDragPane.addDropListener(etaDropListener);
	}

	public static void addDragAdapterToList (DragPane mDragPane, JList mVariableList) {
		DialogUtil.modifyMouseInputListeners(mVariableList,  new ListDragAdapter(mVariableList, mDragPane, "VariableList"));
	}
	
    /**
     * Removes every mouse listener and then re-adds them in their original order. The adapter
     * takes the slot of the last listener whose simple class name is "DragListener", and any
     * earlier ComponentDragAdapter is dropped, so repeated calls do not stack adapters. For
     * example, [A, DragListener, oldAdapter] becomes [A, newAdapter]. If no DragListener exists,
     * the adapter is never added.
     */
    public static void modifyExprssionTextAreaMouseInputListeners(ExpressionBuilderTextArea component, ComponentDragAdapter componentDragAdapter) {
		MouseListener [] mouseListeners = component.getMouseListeners();
		MouseMotionListener[] mouseMotionListeners = component.getMouseMotionListeners();
		int listenerIndex = -1;
		for (int i=0; i<mouseListeners.length; i++) {
			component.removeMouseListener (mouseListeners[i]);
			String className = (mouseListeners[i].getClass().getSimpleName());
			if (className.equals("DragListener")) {
				listenerIndex = i;
			}
		}
		for (int i=0; i<mouseListeners.length; i++) {
			if (i == listenerIndex) {
				component.addMouseListener (componentDragAdapter);				
			}
			else if (!(mouseListeners [i] instanceof ComponentDragAdapter)) {
				component.addMouseListener (mouseListeners [i]);
			}
		}
		// The index is reset so a match from the mouse listeners cannot pick a slot among the
		// motion listeners.
		listenerIndex = -1;
		for (int i=0; i<mouseMotionListeners.length; i++) {
			component.removeMouseMotionListener(mouseMotionListeners[i]);	
			String className = (mouseMotionListeners[i].getClass().getSimpleName());
			if (className.equals("DragListener")) {
				listenerIndex = i;
			}
		}
		for (int i=0; i<mouseMotionListeners.length; i++) {
			if (i==listenerIndex)  {
				component.addMouseMotionListener (componentDragAdapter);
			}
			else if (!(mouseMotionListeners[i] instanceof ComponentDragAdapter)) {
				component.addMouseMotionListener(mouseMotionListeners[i]);
			}
		}
	}

    /**
     * Same listener swap as the overload above, for single-line text fields.
     */
    public static void modifyExprssionTextAreaMouseInputListeners(ContextEnabledTextField component, ComponentDragAdapter componentDragAdapter) {
		MouseListener [] mouseListeners = component.getMouseListeners();
		MouseMotionListener[] mouseMotionListeners = component.getMouseMotionListeners();
		int listenerIndex = -1;
		for (int i=0; i<mouseListeners.length; i++) {
			component.removeMouseListener (mouseListeners[i]);
			String className = (mouseListeners[i].getClass().getSimpleName());
			if (className.equals("DragListener")) {
				listenerIndex = i;
			}
		}
		for (int i=0; i<mouseListeners.length; i++) {
			if (i == listenerIndex) {
				component.addMouseListener (componentDragAdapter);				
			}
			else if (!(mouseListeners [i] instanceof ComponentDragAdapter)) {
				component.addMouseListener (mouseListeners [i]);
			}
		}
		listenerIndex = -1;
		for (int i=0; i<mouseMotionListeners.length; i++) {
			component.removeMouseMotionListener(mouseMotionListeners[i]);	
			String className = (mouseMotionListeners[i].getClass().getSimpleName());
			if (className.equals("DragListener")) {
				listenerIndex = i;
			}
		}
		for (int i=0; i<mouseMotionListeners.length; i++) {
			if (i==listenerIndex)  {
				component.addMouseMotionListener (componentDragAdapter);
			}
			else if (!(mouseMotionListeners[i] instanceof ComponentDragAdapter)) {
				component.addMouseMotionListener(mouseMotionListeners[i]);
			}
		}
	}

}
