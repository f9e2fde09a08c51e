package com.qualara.charteditor;

/** Tells the chart editor's host about changes of the chart (kept in EditorInfo for the agents). */
public interface INotifier {
}
