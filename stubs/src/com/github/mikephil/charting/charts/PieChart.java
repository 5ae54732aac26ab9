// Stand-in for MPAndroidChart 3.1 (not served by Maven Central here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A pie (or ring, with the hole) of the data set's slices, clockwise from the rotation angle, each
 * slice's value written inside it or outside on a bent line, and text in the centre. A tap
 * highlights the slice under it (pushed out by the selection shift); a drag turns the pie.
 */
public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private Highlight[] highlights;
    private CharSequence centerText = "";
    private boolean usePercentValues, drawHole = true, drawCenterText = true, drawEntryLabels = true;
    private boolean rotationEnabled = true, highlightPerTapEnabled = true;
    private int holeColor = Color.WHITE, transparentCircleColor = Color.WHITE, transparentCircleAlpha = 100;
    private float holeRadius = 50f, transparentCircleRadius = 55f, rotationAngle = 270f, dragDecelerationFrictionCoef = 0.9f;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private float phaseY = 1f, downAngle, downX, downY;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public PieData getData() { return data; }

    public void setData(PieData data) { this.data = data; invalidate(); }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    /**
     * Only stored: here the pie stops turning when the finger lifts, where MPAndroidChart keeps it
     * spinning after a drag and slows it by this coefficient.
     */
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = coef; }

    /** Extra space around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public void setHoleColor(int color) { holeColor = color; }

    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }

    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) { holeRadius = percent; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }

    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; invalidate(); }

    public CharSequence getCenterText() { return centerText; }

    public void setRotationAngle(float angle) { rotationAngle = angle; }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }

    /** null takes every highlight away. */
    public void highlightValues(Highlight[] highs) { highlights = highs; invalidate(); }

    /** Grows the slices from nothing over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing::getInterpolation);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private boolean highlighted(int index) {
        if (highlights == null) return false;
        for (Highlight h : highlights) if (h != null && (int) h.getX() == index) return true;
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        float left = offsetLeft * dp, top = offsetTop * dp, right = getWidth() - offsetRight * dp, bottom = getHeight() - offsetBottom * dp;
        float cx = (left + right) / 2, cy = (top + bottom) / 2;
        PieDataSet set = data == null ? null : data.getDataSet();
        boolean outside = set != null && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(right - left, bottom - top) / 2 * (outside ? 0.65f : 1f) - (set == null ? 0 : set.getSelectionShift() * dp);
        if (radius <= 0) return;
        float sum = data == null ? 0 : data.getYValueSum(), angle = rotationAngle;
        for (int i = 0; sum > 0 && i < set.getEntries().size(); i++) {
            PieEntry e = set.getEntries().get(i);
            float sweep = e.getValue() / sum * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2);
            float shift = highlighted(i) ? set.getSelectionShift() * dp : 0;
            float sx = cx + (float) Math.cos(mid) * shift, sy = cy + (float) Math.sin(mid) * shift;
            oval.set(sx - radius, sy - radius, sx + radius, sy + radius);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            String value = data.getValueFormatter().getFormattedValue(usePercentValues ? e.getValue() / sum * 100f : e.getValue());
            textPaint.setTextSize(data.getValueTextSize() * dp);
            textPaint.setColor(data.getValueTextColor());
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            if (outside) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f, r2 = radius * (1 + set.getValueLinePart1Length());
                float x2 = sx + cos * r2, y2 = sy + sin * r2, x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                paint.setColor(set.getValueLineColor());
                paint.setStrokeWidth(dp);
                canvas.drawLine(sx + cos * r1, sy + sin * r1, x2, y2, paint);
                canvas.drawLine(x2, y2, x3, y2, paint);
                textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(value, x3 + (cos >= 0 ? 2 : -2) * dp, y2 + textPaint.getTextSize() / 3, textPaint);
            } else {
                float r = drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.6f;
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(value, sx + cos * r, sy + sin * r, textPaint);
                if (drawEntryLabels && e.getLabel() != null) canvas.drawText(e.getLabel(), sx + cos * r, sy + sin * r + textPaint.getTextSize(), textPaint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            int width = Math.max(1, (int) (radius * (drawHole ? holeRadius / 100f : 1f) * 1.9f));
            textPaint.setTextSize(13 * dp);
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.LEFT);
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
        if (legend.isEnabled() && set != null) drawLegend(canvas, set, dp, left, top, right);
    }

    /** A coloured square and the label of each slice, one a line, in the top corner the legend names. */
    private void drawLegend(Canvas canvas, PieDataSet set, float dp, float left, float top, float right) {
        textPaint.setTextSize(11 * dp);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < set.getEntries().size(); i++) {
            String label = String.valueOf(set.getEntries().get(i).getLabel());
            float w = 14 * dp + textPaint.measureText(label), y = top + i * 16 * dp;
            // Only the horizontal alignment is read, so the legend is always a column from the top
            // edge, where MPAndroidChart also places it by the vertical alignment.
            float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? right - w : left;
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y + 3 * dp, x + 10 * dp, y + 13 * dp, paint);
            canvas.drawText(label, x + 14 * dp, y + 12 * dp, textPaint);
        }
    }

    private float angleAt(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downAngle = angleAt(downX, downY) - rotationAngle;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (rotationEnabled) {
                    rotationAngle = angleAt(event.getX(), event.getY()) - downAngle;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                float slop = 8 * getResources().getDisplayMetrics().density;
                if (highlightPerTapEnabled && Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) tap(event.getX(), event.getY());
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Highlights the slice at the point, or takes the highlight away when it is already highlighted. */
    private void tap(float x, float y) {
        float sum = data == null ? 0 : data.getYValueSum();
        if (sum <= 0) return;
        // The slice is found by angle alone, so a tap in the hole or beyond the pie still picks
        // one, where MPAndroidChart ignores taps that miss the slices.
        float at = ((angleAt(x, y) - rotationAngle) % 360 + 360) % 360, start = 0;
        for (int i = 0; i < data.getDataSet().getEntries().size(); i++) {
            start += data.getDataSet().getEntries().get(i).getValue() / sum * 360f;
            if (at < start) {
                highlightValues(highlighted(i) ? null : new Highlight[]{new Highlight(i, 0)});
                return;
            }
        }
    }
}
