package com.qualara.ae.shapefile.parser;

/**
 * Builder for shapefile parser
 *
 *
 */
public interface ShapeFileParserBuilder {

	/**
	 * @return ShapeFileParser
	 */
	ShapeFileParser build();
}
