package com.qualara.vis.specification.style;

/** The style of a text (its font and color). */
public class TextStyle extends StyleSpecification {
}
