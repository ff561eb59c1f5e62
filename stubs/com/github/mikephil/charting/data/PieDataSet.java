// Stand-in for MPAndroidChart (com.github.mikephil.charting): not served by Maven Central (JitPack only); only the members this app calls.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import java.util.List;

public class PieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private final List<PieEntry> entries;
    private final String label;
    private int[] colors = {Color.rgb(64, 89, 128)};
    private float sliceSpace;
    private float selectionShift = 18f;
    private float valueLinePart1OffsetPercentage = 75f;
    private float valueLinePart1Length = 0.3f;
    private float valueLinePart2Length = 0.4f;
    private int valueLineColor = Color.BLACK;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }

    // The ints are color resource ids, resolved with the context.
    public void setColors(int[] colorRes, Context context) {
        // An empty array keeps the previous colors here, whereas MPAndroidChart clears its color
        // list and leaves no colors.
        if (colorRes.length == 0) return;
        colors = new int[colorRes.length];
        for (int i = 0; i < colorRes.length; i++) colors[i] = ContextCompat.getColor(context, colorRes[i]);
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /**
     * The value is stored as given, whereas MPAndroidChart clamps the space to 0..20 dp and
     * converts it to pixels.
     */
    public void setSliceSpace(float v) {
        sliceSpace = v;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    /**
     * The value is stored as given, whereas MPAndroidChart converts the shift from dp to pixels.
     */
    public void setSelectionShift(float v) {
        selectionShift = v;
    }

    public float getValueLinePart1OffsetPercentage() {
        return valueLinePart1OffsetPercentage;
    }

    public void setValueLinePart1OffsetPercentage(float v) {
        valueLinePart1OffsetPercentage = v;
    }

    public float getValueLinePart1Length() {
        return valueLinePart1Length;
    }

    public void setValueLinePart1Length(float v) {
        valueLinePart1Length = v;
    }

    public float getValueLinePart2Length() {
        return valueLinePart2Length;
    }

    public void setValueLinePart2Length(float v) {
        valueLinePart2Length = v;
    }

    public int getValueLineColor() {
        return valueLineColor;
    }

    public void setValueLineColor(int color) {
        valueLineColor = color;
    }

    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }

    public void setYValuePosition(ValuePosition position) {
        yValuePosition = position;
    }
}
