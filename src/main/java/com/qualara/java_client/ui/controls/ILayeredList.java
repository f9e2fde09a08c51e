package com.qualara.java_client.ui.controls;

/**
 * ILayeredList is a 'markup' interface, used to make sure
 * we can identify whether a list is going to be "layered"
 * or not.
 *
 */
public interface ILayeredList
{
	// markup interface only...
}
