package cn.selsalia.cargoownerclient.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 框架生成工具帮助类
 *
 */
public class ShapeUtil {

    /**
     * 创建Shape
     *
     * @param _strokeWidth 边框宽度
     * @param _roundRadius 圆角半径
     * @param _shape       形状
     * @param _strokeColor 边框色
     * @param _fillColor   填充色
     */
    public static GradientDrawable createShape(int _strokeWidth,
                                               int _roundRadius, int _shape, String _strokeColor, String _fillColor) {
        // null stands for "no stroke". A null or empty _strokeColor keeps it, and no border is
        // drawn.
        Integer strokeColor = null;
        if ((_strokeColor != null) && (!_strokeColor.equals(""))) {
            strokeColor = Color.parseColor(_strokeColor);
        }
        // _fillColor is required. Color.parseColor throws IllegalArgumentException unless it gets
        // "#RRGGBB", "#AARRGGBB" or a known color name.
        int fillColor = Color.parseColor(_fillColor);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(fillColor);
        // -1 selects the default rectangle. Other values go straight to setShape, so they must be
        // GradientDrawable shape constants.
        if (-1 == _shape) {
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);// 矩形
        } else {
            gradientDrawable.setShape(_shape);
        }

        // -1 leaves the corners square.
        if (-1 != _roundRadius) {
            gradientDrawable.setCornerRadius(_roundRadius);// 设置4个角的弧度
        }
        // A border is drawn only when the width is not -1 and a stroke color was parsed.
        if ((-1 != _strokeWidth) && (null != strokeColor)) {
            gradientDrawable.setStroke(_strokeWidth, strokeColor);
        }
        return gradientDrawable;
    }


    /**
     * 创建Shape
     *
     * @param _strokeWidth 边框宽度
     * @param radii        各个角的圆角半径
     * @param _shape       形状
     * @param _strokeColor 边框色
     * @param _fillColor   填充色
     */
    public static GradientDrawable createShape(int _strokeWidth,
                                               float[] radii, int _shape, String _strokeColor, String _fillColor) {
        Integer strokeColor = null;
        if ((_strokeColor != null) && (!_strokeColor.equals(""))) {
            strokeColor = Color.parseColor(_strokeColor);
        }
        int fillColor = Color.parseColor(_fillColor);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(fillColor);
        if (-1 == _shape) {
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);// 矩形
        } else {
            gradientDrawable.setShape(_shape);
        }

        // radii holds eight values, an x and a y radius for each corner, starting top-left and
        // going clockwise. Null leaves the corners square.
        if (radii != null) {
            gradientDrawable.setCornerRadii(radii);// 设置4个角的弧度
        }
        if ((-1 != _strokeWidth) && (null != strokeColor)) {
            gradientDrawable.setStroke(_strokeWidth, strokeColor);
        }
        return gradientDrawable;
    }


    /**
     * 创建渐变Shape
     *
     * @param _strokeWidth 边框宽度
     * @param _roundRadius 圆角半径
     * @param _shape       形状
     * @param _strokeColor 边框色
     * @param _colors      填充色 渐变色
     */
    public static GradientDrawable createGradientShape(int _strokeWidth,
                                                       int _roundRadius, int _shape, String _strokeColor, int[] _colors) {
        // No fill color is parsed here, since the gradient colors arrive as ints.
        Integer strokeColor = null;
        if ((_strokeColor != null) && (!_strokeColor.equals(""))) {
            strokeColor = Color.parseColor(_strokeColor);

        }
        // Colors run from left to right in array order.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, _colors);

        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        if (-1 == _shape) {
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);// 矩形
        } else {
            gradientDrawable.setShape(_shape);
        }

        if (-1 != _roundRadius) {
            gradientDrawable.setCornerRadius(_roundRadius);// 设置4个角的弧度
        }
        if ((-1 != _strokeWidth) && (null != strokeColor)) {
            gradientDrawable.setStroke(_strokeWidth, strokeColor);
        }
        return gradientDrawable;
    }
}
