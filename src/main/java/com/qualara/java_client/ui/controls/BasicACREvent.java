/*
 * Holder telling listeners which BasicACRWidget fired, what kind of action happened and the
 * underlying EventObject, which alone can be replaced later.
 */
package com.qualara.java_client.ui.controls;

import java.util.EventObject;

public class BasicACREvent
{
	private BasicACRWidget mSource;
	private EventType mEventType;
	private EventObject mEvent;

	/**
	 * Actions a widget reports: list item add, change and remove, presses of its three buttons,
	 * list selection changes and list focus gain or loss.
	 */
	public enum EventType
	{
		listItemAdd, listItemChange, listItemRemove, addButtonPress, removeButtonPress, changeButtonPress, listSelectionValueChange, listGotFocus, listLostFocus
	}

	public BasicACREvent(final BasicACRWidget source, final EventType type, final EventObject event)
	{
		mSource = source;
		mEventType = type;
		mEvent = event;
	}

	public BasicACRWidget getSource()
	{
		return mSource;
	}

	public EventType getEventType()
	{
		return mEventType;
	}

	public EventObject getEvent()
	{
		return mEvent;
	}

	public void setEvent(final EventObject event)
	{
		mEvent = event;
	}
}
