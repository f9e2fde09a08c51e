package com.qualara.output.vis.common.view.tcm.common;

public enum ColorEnum {
	// DO NOT CHANGE THE ORDER
	white, 
	transparency, 
	gray, 
	blue, 
	green, 
	red, 
	black
}
