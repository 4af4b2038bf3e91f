/*
 * Draws page indicator dots, with the int type choosing which PositionData subtype is expected and
 * how it turns into circles. The base class's a and b fields serve as the Paint and the
 * IndicatorOptions: each branch sets the paint's color and reads the radius, colors and index
 * markers from the options. draw paints an unselected dot at (x, y) and then the selected dot.
 * drawTransition paints one dot whose color, radius or offset depends on where position falls
 * among the first, last and penultimate indexes. A value of the wrong subtype makes either method
 * return without drawing.
 */
package indicator.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.app.I_2;

import indicator.data.PositionData;
import indicator.data.types.ColorData;
import indicator.data.types.ColorSizeData;
import indicator.data.types.RadiusData;
import indicator.data.types.ScaleData;
import indicator.data.types.SizeData;
import indicator.options.IndicatorOptions;
import indicator.options.Orientation;

public final class MultiTypeDrawer extends I_2 {
    public final int type;

    public MultiTypeDrawer(Paint paint, IndicatorOptions options, int type) {
        super(paint, options);
        this.type = type;
    }

    /**
     * Type 1 expects ScaleData, and every other type expects SizeData.
     */
    public final void draw(Canvas canvas, PositionData value, int x, int y) {
        switch(this.type) {
            case 1:
                if(value instanceof ScaleData) {
                    ScaleData data1 = (ScaleData)value;
                    int unselectedColor1 = ((IndicatorOptions)this.b).normalColor;
                    int selectedColor1 = ((IndicatorOptions)this.b).selectedColor;
                    float radius1 = ((IndicatorOptions)this.b).radius;
                    ((Paint) this.a).setColor(unselectedColor1);
                    float Y1 = (float)y;
                    canvas.drawCircle((float)x, Y1, radius1, (Paint) this.a);
                    ((Paint) this.a).setColor(selectedColor1);
                    float centerX;
                    float centerY;
                    // ScaleData stores main-axis and cross-axis values, so a vertical layout swaps
                    // them: mainAxis becomes the y coordinate and crossAxis the x coordinate.
                    if(((IndicatorOptions)this.b).orientation() == Orientation.HORIZONTAL) {
                        centerX = data1.mainAxis;
                        centerY = data1.crossAxis;
                    } else {
                        centerX = data1.crossAxis;
                        centerY = data1.mainAxis;
                    }

                    canvas.drawCircle(centerX, centerY, data1.radius, (Paint) this.a);
                }
                return;
            default:
                // SizeData moves the selected dot only along the main axis: offset replaces x when
                // horizontal and y when vertical, and both dots use the options radius.
                if(value instanceof SizeData) {
                    SizeData data2 = (SizeData)value;
                    int offset = data2.offset;
                    int unselectedColor2 = ((IndicatorOptions) b).normalColor;
                    int selectedColor2 = ((IndicatorOptions) b).selectedColor;
                    int radius2 = ((IndicatorOptions) b).radius;
                    ((Paint) a).setColor(unselectedColor2);
                    canvas.drawCircle((float)x, (float)y, (float)radius2, (Paint)a);
                    ((Paint) a).setColor(selectedColor2);
                    if(((IndicatorOptions)b).orientation() == Orientation.HORIZONTAL) {
                        canvas.drawCircle((float)offset, (float)y, (float)radius2, (Paint)a);
                    } else {
                        canvas.drawCircle((float)x, (float)offset, (float)radius2, (Paint)a);
                    }
                }
                return;
        }
    }

    /**
     * Type 0 expects ColorData, types 2 and 3 expect ColorSizeData, and every other type expects
     * RadiusData; position is the index of the dot being drawn.
     */
    public final void drawTransition(Canvas canvas, PositionData value, int position, int x, int y) {
        switch (type) {
            case 0:
                if(value instanceof ColorData) {
                    ColorData data = (ColorData)value;
                    float radius = ((IndicatorOptions)b).radius;
                    int color = ((IndicatorOptions)b).selectedColor;
                    int firstIndex = ((IndicatorOptions)b).firstIndex;
                    int lastIndex = ((IndicatorOptions)b).lastIndex;
                    int penultimateIndex = ((IndicatorOptions)b).penultimateIndex;
                    // Outside the two special indexes the dot keeps selectedColor. When reversed,
                    // lastIndex takes currentColor and firstIndex nextColor; otherwise firstIndex
                    // takes currentColor and penultimateIndex nextColor. With firstIndex 2 and
                    // penultimateIndex 3, dot 2 is currentColor, dot 3 is nextColor and dot 5 is
                    // selectedColor.
                    if(((IndicatorOptions)b).isReversed) {
                        if(position != lastIndex) {
                            if(position == firstIndex) {
                                color = data.nextColor;
                            }
                        } else {
                            color = data.currentColor;
                        }
                    } else if(position != firstIndex) {
                        if(position == penultimateIndex) {
                            color = data.nextColor;
                        }
                    } else {
                        color = data.currentColor;
                    }

                    ((Paint) a).setColor(color);
                    canvas.drawCircle((float)x, (float)y, radius, (Paint) a);
                }
                return;
            case 2:
                if(value instanceof ColorSizeData) {
                    ColorSizeData data2 = (ColorSizeData)value;
                    float radius2 = ((IndicatorOptions)b).radius;
                    int newColor1 = ((IndicatorOptions)b).selectedColor;
                    int firstIndex = ((IndicatorOptions)b).firstIndex;
                    int lastIndex = ((IndicatorOptions)b).lastIndex;
                    int penultimateIndex = ((IndicatorOptions)b).penultimateIndex;
                    // Uses the same index rule as type 0, but the radius changes along with the
                    // color. The index that gets currentColor also gets currentRadius, the one
                    // that gets nextColor gets nextRadius, and other dots keep the options radius.
                    if(((IndicatorOptions)b).isReversed) {
                        if(position != lastIndex) {
                            if(position == firstIndex) {
                                radius2 = (float)data2.nextRadius;
                                newColor1 = data2.nextColor;
                            }
                        } else {
                            radius2 = (float)data2.currentRadius;
                            newColor1 = data2.currentColor;
                        }
                    } else if(position != firstIndex) {
                        if(position == penultimateIndex) {
                            radius2 = (float)data2.nextRadius;
                            newColor1 = data2.nextColor;
                        }
                    } else {
                        radius2 = (float)data2.currentRadius;
                        newColor1 = data2.currentColor;
                    }

                    ((Paint) a).setColor(newColor1);
                    canvas.drawCircle((float)x, (float)y, radius2, (Paint) a);
                }
                return;
            case 3:
                if(value instanceof ColorSizeData) {
                    ColorSizeData data3 = (ColorSizeData)value;
                    float radius3 = ((IndicatorOptions)b).radius;
                    int newColor2 = ((IndicatorOptions)b).selectedColor;
                    int firstIndex = ((IndicatorOptions)b).firstIndex;
                    int lastIndex = ((IndicatorOptions)b).lastIndex;
                    int penultimateIndex = ((IndicatorOptions)b).penultimateIndex;
                    // Picks the radius and color by exactly the same rule as type 2.
                    if(((IndicatorOptions)b).isReversed) {
                        if(position != lastIndex) {
                            if(position == firstIndex) {
                                radius3 = (float)data3.nextRadius;
                                newColor2 = data3.nextColor;
                            }
                        } else {
                            radius3 = (float)data3.currentRadius;
                            newColor2 = data3.currentColor;
                        }
                    } else if(position != firstIndex) {
                        if(position == penultimateIndex) {
                            radius3 = (float)data3.nextRadius;
                            newColor2 = data3.nextColor;
                        }
                    } else {
                        radius3 = (float)data3.currentRadius;
                        newColor2 = data3.currentColor;
                    }

                    ((Paint) a).setColor(newColor2);
                    canvas.drawCircle((float)x, (float)y, radius3, (Paint) a);
                }
                return;
            default:
                if(value instanceof RadiusData) {
                    RadiusData data1 = (RadiusData)value;
                    int color1 = ((IndicatorOptions)b).selectedColor;
                    int normalColor1 = ((IndicatorOptions)b).normalColor;
                    int radius1 = ((IndicatorOptions)b).radius;
                    int firstIndex = ((IndicatorOptions)b).firstIndex;
                    int lastIndex = ((IndicatorOptions)b).lastIndex;
                    int penultimateIndex = ((IndicatorOptions)b).penultimateIndex;
                    int offset = data1.offset;
                    // Only one index keeps selectedColor: lastIndex when reversed,
                    // penultimateIndex otherwise. Every other dot turns normalColor, and the dot
                    // at firstIndex also moves from offset to targetOffset. If firstIndex equals
                    // the kept index, the kept check wins. With penultimate 4 and first 3, dot 4
                    // is selected at offset and dot 3 is normal at targetOffset.
                    if(((IndicatorOptions)b).isReversed) {
                        if(position != lastIndex) {
                            if(position == firstIndex) {
                                offset = data1.targetOffset;
                            }
                            color1 = normalColor1;
                        }
                    } else if(position != penultimateIndex) {
                        if(position == firstIndex) {
                            offset = data1.targetOffset;
                        }
                        color1 = normalColor1;
                    }

                    ((Paint) a).setColor(color1);
                    // The chosen offset replaces x in a horizontal layout and y in a vertical one.
                    if(((IndicatorOptions)b).orientation() == Orientation.HORIZONTAL) {
                        canvas.drawCircle((float)offset, (float)y, (float)radius1, (Paint) a);
                    } else {
                        canvas.drawCircle((float)x, (float)offset, (float)radius1, (Paint) a);
                    }
                }
                return;
        }
    }
}
