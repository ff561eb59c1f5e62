// Stand-in for MPAndroidChart (com.github.mikephil.charting): not served by Maven Central (JitPack only); only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

// Draws the slices, the hole, the centre text and the value labels; no touch handling.
public class PieChart extends View {
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] extraOffsets = new float[4];
    private PieData data;
    private String noDataText = "No chart data available.";
    private CharSequence centerText = "";
    private boolean usePercentValues;
    private boolean drawHoleEnabled = true;
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The description and legend are never drawn here, unlike MPAndroidChart, which draws both
     * while they are enabled.
     */
    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    /**
     * Only redraws; no slice is highlighted here, unlike MPAndroidChart, which draws the given
     * highlights.
     */
    public void highlightValues(Object[] highlights) {
        invalidate();
    }

    /**
     * Redraws at once and ignores the duration and easing, whereas MPAndroidChart animates the
     * slices in over that time.
     */
    public void animateY(int durationMillis, Easing easing) {
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /**
     * Transparent-circle colour, alpha and radius are stored but never painted here, while
     * MPAndroidChart draws that translucent ring around the hole.
     */
    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /**
     * Only stored: onDraw draws no entry labels, which MPAndroidChart draws on the slices when
     * this is on.
     */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float v) {
        dragDecelerationFrictionCoef = v;
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    /**
     * Only stored; MPAndroidChart lets the user spin the pie by dragging when this is on.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float left = extraOffsets[0] * density, top = extraOffsets[1] * density;
        float w = getWidth() - left - extraOffsets[2] * density, h = getHeight() - top - extraOffsets[3] * density;
        float cx = left + w / 2, cy = top + h / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        List<PieEntry> entries = data == null ? null : data.getDataSet().getEntries();
        float total = 0;
        if (entries != null) for (PieEntry e : entries) total += e.getValue();
        if (total <= 0) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(12 * density);
            canvas.drawText(noDataText, cx, cy, paint);
            return;
        }
        PieDataSet set = data.getDataSet();
        float r = Math.min(w, h) / 2 * 0.8f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float angle = rotationAngle;
        paint.setTextSize(data.getValueTextSize() * density);
        for (int i = 0; i < entries.size(); i++) {
            float value = entries.get(i).getValue();
            float sweep = 360f * value / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            double mid = Math.toRadians(angle + sweep / 2);
            float shown = usePercentValues ? value / total * 100f : value;
            String label = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(shown) : String.valueOf(shown);
            paint.setColor(data.getValueTextColor());
            // Value labels sit just outside the pie at 1.15 times its radius, whereas
            // MPAndroidChart draws them inside the slices by default.
            canvas.drawText(label, cx + (float) Math.cos(mid) * r * 1.15f, cy + (float) Math.sin(mid) * r * 1.15f, paint);
            angle += sweep;
        }
        if (drawHoleEnabled) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
        if (drawCenterText) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(14 * density);
            String[] lines = centerText.toString().split("\n");
            float y = cy - (lines.length - 1) * paint.getTextSize() / 2;
            for (String line : lines) {
                canvas.drawText(line, cx, y, paint);
                y += paint.getTextSize();
            }
        }
    }
}
