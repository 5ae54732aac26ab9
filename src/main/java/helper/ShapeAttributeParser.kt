/*
 * Reads ShapeView XML attributes into a ShapeConfig: fill color, pressed, disabled and normal
 * selector colors, corner radii, stroke and dash, size, gradient and shadow settings.
 * parseAttributes is the only public entry point. It builds a new ShapeConfig on each call,
 * returns it untouched when there are no attributes, and otherwise copies each attribute with its
 * own fallback before recycling the TypedArray. dpToPx is used only to work out the default
 * height.
 */
package helper

import shape.ShapeConfig
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import com.allen.library.R

class ShapeAttributeParser {
    /**
     * ARGB value with alpha 0, so an unset fill or stroke color is fully transparent.
     */
    private val defaultColor = 0x00FFFFFF
    /**
     * ARGB value with alpha 0x20 and zero RGB, the fallback for all three selector state colors.
     */
    private val selectorColor = 0x20000000

    /**
     * dp转px
     */
    private fun dpToPx(context: Context, dipValue: Float): Int {
        val m = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel; 1dp at density 2.625 gives
        // 3.125, so 3 px rather than 2.
        return (dipValue * m + 0.5f).toInt()
    }

    /**
     * 解析获取属性
     * @param context Context
     * @param attrs AttributeSet
     * @return ShapeConfig
     */
    fun parseAttributes(context: Context, attrs: AttributeSet?): ShapeConfig {
        val shape = ShapeConfig()
        // With no AttributeSet the caller gets ShapeConfig's own defaults, not the fallback values
        // used below.
        if (attrs == null) return shape
        // The styled array holds resolved attribute values and must be recycled once reading is
        // done.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        // The shape type is read as a plain int with fallback 0; its meaning is left to
        // ShapeConfig.
        val shapeType = typedArray.getInt(R.styleable.ShapeView_shapeType, 0)
        shape.setShapeType(shapeType)
        //填充色
        val solidColor = typedArray.getColor(R.styleable.ShapeView_shapeSolidColor, defaultColor)
        shape.setSolidColor(solidColor)
        //点击状态色
        val selectorPressedColor
                = typedArray.getColor(R.styleable.ShapeView_shapeSelectorPressedColor, selectorColor)
        shape.setSelectorPressedColor(selectorPressedColor)
        //不可点击状态色
        val selectorDisableColor
                = typedArray.getColor(R.styleable.ShapeView_shapeSelectorDisableColor, selectorColor)
        shape.setSelectorDisableColor(selectorDisableColor)
        //默认状态色
        val selectorNormalColor
                = typedArray.getColor(R.styleable.ShapeView_shapeSelectorNormalColor, selectorColor)
        shape.setSelectorNormalColor(selectorNormalColor)
        //全角半径
        val cornersRadius
                = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersRadius, 0)
        // getDimensionPixelSize converts each dimension to whole pixels. The overall radius and
        // the four per-corner radii are all stored, each defaulting to 0, and ShapeConfig decides
        // how they combine.
        shape.setCornersRadius(cornersRadius)
        //左上角半径
        val cornersTopLeftRadius
                = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersTopLeftRadius, 0)
        shape.setCornersTopLeftRadius(cornersTopLeftRadius)
        //右上角半径
        val cornersTopRightRadius
                = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersTopRightRadius, 0)
        shape.setCornersTopRightRadius(cornersTopRightRadius)
        //左下角半径
        val cornersBottomLeftRadius
                = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersBottomLeftRadius, 0)
        shape.setCornersBottomLeftRadius(cornersBottomLeftRadius)
        //右下角半径
        val cornersBottomRightRadius
                = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersBottomRightRadius, 0)
        shape.setCornersBottomRightRadius(cornersBottomRightRadius)
        //描边大小
        val strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0)
        shape.setStrokeWidth(strokeWidth)
        //虚线
        val strokeDashWidth
                = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeDashWidth, 0)
        //间隔
        val strokeDashGap
                = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeDashGap, 0)
        // Dash width and gap are read first and stored together, both defaulting to 0.
        shape.setStrokeDashWidth(strokeDashWidth)
        shape.setStrokeDashGap(strokeDashGap)
        //描边的颜色
        val strokeColor = typedArray.getColor(R.styleable.ShapeView_shapeStrokeColor, defaultColor)
        // An unset stroke color falls back to the transparent default, like the fill.
        shape.setStrokeColor(strokeColor)
        //宽
        val w = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeSizeWidth, 0)
        //高
        val h = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeSizeHeight, dpToPx(context,48f))
        // Width defaults to 0, but height defaults to 48dp; at density 3 that is 48 × 3 + 0.5 =
        // 144.5, so 144 px.
        shape.setSizeWidth(w)
        shape.setSizeHeight(h)
        //渐变角度
        val angle = typedArray.getFloat(R.styleable.ShapeView_shapeGradientAngle, -1f).toInt()
        //渐变x坐标
        val centerX = typedArray.getFloat(R.styleable.ShapeView_shapeGradientCenterX, 0.0f)
        //渐变y坐标
        val centerY = typedArray.getFloat(R.styleable.ShapeView_shapeGradientCenterY, 0.0f)
        //渐变半径
        val gradientRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeGradientGradientRadius, 0)
        //渐变开始色
        val startColor = typedArray.getColor(R.styleable.ShapeView_shapeGradientStartColor, Color.WHITE)
        //渐变中间色
        val centerColor = typedArray.getColor(R.styleable.ShapeView_shapeGradientCenterColor, Color.WHITE)
        //渐变结束色
        val endColor = typedArray.getColor(R.styleable.ShapeView_shapeGradientEndColor, Color.WHITE)
        //渐变类型
        val gradientType = typedArray.getInt(R.styleable.ShapeView_shapeGradientType, 0)
        //是否使用系统level渐变
        val useLevel = typedArray.getBoolean(R.styleable.ShapeView_shapeGradientUseLevel, false)
        // The angle is read as a float with fallback -1, then truncated toward zero by toInt. For
        // example, 45.9 becomes 45, and an unset angle stays -1.
        shape.setGradientAngle(angle)
        // The center coordinates are passed on as floats with fallback 0, without any conversion
        // to pixels.
        shape.setGradientCenterX(centerX)
        shape.setGradientCenterY(centerY)
        // Unlike the centers, the gradient radius is a dimension converted to pixels, defaulting
        // to 0.
        shape.setGradientRadius(gradientRadius)
        // All three gradient colors default to white when unset.
        shape.setGradientStartColor(startColor)
        shape.setGradientCenterColor(centerColor)
        shape.setGradientEndColor(endColor)
        // The gradient type is a plain int with fallback 0, and use-level defaults to false.
        shape.setGradientType(gradientType)
        shape.setGradientUseLevel(useLevel)
        //是否使用selector,点击效果
        val useSelector = typedArray.getBoolean(R.styleable.ShapeView_shapeUseSelector, false)
        // Selector colors are stored regardless of this flag, which defaults to false.
        shape.setUseSelector(useSelector)
        //是否显示阴影
        val showShadow = typedArray.getBoolean(R.styleable.ShapeView_showShadow, false)
        shape.setShowShadow(showShadow)
        //阴影的颜色
        val shadowColor = typedArray.getColor(R.styleable.ShapeView_shadowColor, Color.GRAY)
        // Shadow color defaults to gray, and shadow drawing itself defaults to off.
        shape.setShadowColor(shadowColor)
        //阴影颜色透明度
        val shadowColorAlpha = typedArray.getFloat(R.styleable.ShapeView_shadowColorAlpha, 0.2f)
        // Alpha is read as a float with fallback 0.2 and passed on without clamping.
        shape.setShadowColorAlpha(shadowColorAlpha)
        //阴影左边长度
        val shadowLeftWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowLeftWidth, 0)
        // Each shadow edge length is a pixel dimension defaulting to 0.
        shape.setShadowLeftWidth(shadowLeftWidth)
        //阴影上边长度
        val shadowTopWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowTopWidth, 0)
        shape.setShadowTopWidth(shadowTopWidth)
        //阴影右边长度
        val shadowRightWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowRightWidth, 0)
        shape.setShadowRightWidth(shadowRightWidth)
        //阴影下边长度
        val shadowBottomWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowBottomWidth, 0)
        shape.setShadowBottomWidth(shadowBottomWidth)
        //阴影全角半径
        val shadowCornersRadius
                = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersRadius, 0)
        // The shadow radii follow the same overall-plus-four-corners pattern as the shape radii,
        // all defaulting to 0.
        shape.setShadowCornersRadius(shadowCornersRadius)
        //阴影左上角半径
        val shadowCornersTopLeftRadius
                = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersTopLeftRadius, 0)
        shape.setShadowCornersTopLeftRadius(shadowCornersTopLeftRadius)
        //阴影右上角半径
        val shadowCornersTopRightRadius
                = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersTopRightRadius, 0)
        shape.setShadowCornersTopRightRadius(shadowCornersTopRightRadius)
        //阴影左下角半径
        val shadowCornersBottomLeftRadius
                = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersBottomLeftRadius, 0)
        shape.setShadowCornersBottomLeftRadius(shadowCornersBottomLeftRadius)
        //阴影右下角半径
        val shadowCornersBottomRightRadius
                = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersBottomRightRadius, 0)
        shape.setShadowCornersBottomRightRadius(shadowCornersBottomRightRadius)
        // Recycled only after the last read, since the array must not be used once returned to the
        // pool.
        typedArray.recycle()
        return shape
    }
}
