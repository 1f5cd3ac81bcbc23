/*
 * Default constants: empty text, size 16, opaque black colour, distance 60, 800 duration, alpha 1
 * to 0, Y delta 0 to 60.
 */
package com.prinevel.order.widget.goodView;

public interface IGoodView {
	String TEXT = "";
	int TEXT_SIZE = 16;
	int TEXT_COLOR = 0xff000000;
	int DISTANCE = 60;
	int DURATION = 800;
	float TO_ALPHA = 0.0f;
	float FROM_ALPHA = 1.0f;
	int FROM_Y_DELTA = 0;
	int TO_Y_DELTA = 60;
}
