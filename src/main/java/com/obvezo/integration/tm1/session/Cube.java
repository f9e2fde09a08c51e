package com.obvezo.integration.tm1.session;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.common.ErrorCode;

import java.util.List;

/**
 * A cube of a planning server: its dimensions (in their original and current order), its measure
 * dimension and its views.
 */
public class Cube
{
	private final com.obvezo.integration.tm1.resources.tm1.server.Cube cube;

	Cube(com.obvezo.integration.tm1.resources.tm1.server.Cube cube)
	{
		this.cube = cube;
	}

	private com.obvezo.integration.tm1.resources.tm1.server.Cube parsed() throws SessionException
	{
		cube.ensureParsed();
		return cube;
	}

	public JSONObject toJSONObject()
	{
		return cube.toJSONObject();
	}

	public List<String> getDimensionOriginalOrder() throws SessionException
	{
		return cube.getDimensionOriginalOrder();
	}

	public List<String> getDimensionCurrentOrder() throws SessionException
	{
		return cube.getDimensionCurrentOrder();
	}

	/**
	 * The order of the dimensions in the cube's cell addresses (and in exported lines): the
	 * original order.
	 */
	public List<String> getDimensionOrder() throws SessionException
	{
		return cube.getDimensionOriginalOrder();
	}

	public String getMeasureDimension() throws SessionException
	{
		return parsed().getMeasureDimension();
	}

	public List<String> listViews() throws SessionException
	{
		parsed().getViews().ensureParsed();
		return cube.getViews().listEntries();
	}

	public View getView(String name) throws SessionException
	{
		parsed().getViews().ensureParsed();
		com.obvezo.integration.tm1.resources.tm1.server.View view = cube.getViews().getView(name);
		if (view == null)
		{
			throw new SessionException(ErrorCode.notFound, name);
		}
		view.ensureParsed();
		return new View(view);
	}

	/**
	 * @return the dimension, or null when the cube has none of that name.
	 */
	public Dimension getDimension(String name) throws SessionException
	{
		parsed().getDimensions().ensureParsed();
		com.obvezo.integration.tm1.resources.tm1.server.Dimension dim = cube.getDimensions().getDimension(name);
		if (dim == null)
		{
			return null;
		}
		dim.ensureParsed();
		dim.getElements().ensureParsed();
		return new Dimension(dim);
	}
}
