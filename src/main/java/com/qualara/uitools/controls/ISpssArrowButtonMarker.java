package com.qualara.uitools.controls;

/**
 * Marks the arrow buttons that move items between lists, so focus and key handling can tell them
 * from other buttons.
 */
public interface ISpssArrowButtonMarker {
}
