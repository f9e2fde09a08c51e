package com.qualara.charteditor;

/** Numbers shared by the chart editor's agents. */
public interface Constants {
}
