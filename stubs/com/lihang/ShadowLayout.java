// Stand-in for the library ShadowLayout (com.lihang.ShadowLayout), which the registry does not serve.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Arrays;

/**
 * A FrameLayout drawn on a rounded rectangle: a solid colour with an optional stroke. In "selected"
 * shape mode the selected state uses the *_true colours, in "pressed" mode the pressed state does.
 * No shadow is drawn.
 *
 * XML attributes (read when the app declares them, app namespace): hl_cornerRadius,
 * hl_layoutBackground, hl_layoutBackground_true, hl_strokeColor, hl_strokeColor_true,
 * hl_strokeWith, hl_shapeMode (pressed = 1, selected = 2).
 */
public class ShadowLayout extends FrameLayout {

    private static final int SHAPE_MODE_PRESSED = 1;
    private static final int SHAPE_MODE_SELECTED = 2;

    /**
     * Only these attributes are read. ShadowLayout's shadow colour and limit, per-corner radii and
     * gradient colours are ignored in this stub. It also has no setter for the corner radius or
     * the selected stroke colour, which ShadowLayout provides.
     */
    private static final String[] ATTR_NAMES = {
            "hl_cornerRadius", "hl_layoutBackground", "hl_layoutBackground_true",
            "hl_strokeColor", "hl_strokeColor_true", "hl_strokeWith", "hl_shapeMode"
    };

    private final GradientDrawable shape = new GradientDrawable();
    private int shapeMode;
    private float cornerRadius;
    private int layoutBackground = Color.WHITE;
    private Integer layoutBackgroundTrue;
    private int strokeColor = Color.TRANSPARENT;
    private Integer strokeColorTrue;
    private float strokeWidth;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            // a plain android:background is the fill
            layoutBackground = ((android.graphics.drawable.ColorDrawable) getBackground()).getColor();
        }
        if (attrs != null) {
            readAttributes(context, attrs);
        }
        setBackground(shape);
        refreshShape();
    }

    /** Fill colour (the unselected / unpressed one in a shape mode). */
    public void setLayoutBackground(int color) {
        layoutBackground = color;
        refreshShape();
    }

    /** Fill colour of the selected (or pressed) state in a shape mode. */
    public void setLayoutBackgroundTrue(int color) {
        layoutBackgroundTrue = color;
        refreshShape();
    }

    /** Stroke colour (the unselected / unpressed one in a shape mode). */
    public void setStrokeColor(int color) {
        strokeColor = color;
        refreshShape();
    }

    /** Stroke width in pixels; 0 draws no stroke. */
    public void setStrokeWidth(float width) {
        strokeWidth = width;
        refreshShape();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        refreshShape();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        refreshShape();
    }

    private void refreshShape() {
        if (shape == null) {
            // Called by View's constructor, before this class's fields exist.
            return;
        }
        boolean alternate = (shapeMode == SHAPE_MODE_SELECTED && isSelected())
                || (shapeMode == SHAPE_MODE_PRESSED && isPressed());
        int fill = alternate && layoutBackgroundTrue != null ? layoutBackgroundTrue : layoutBackground;
        int stroke = alternate && strokeColorTrue != null ? strokeColorTrue : strokeColor;
        shape.setCornerRadius(cornerRadius);
        shape.setColor(fill);
        shape.setStroke(Math.round(strokeWidth), stroke);
        postInvalidate();
    }

    /** Looks the hl_* attributes up by name, so they work from the app's own attr declarations. */
    private void readAttributes(Context context, AttributeSet attrs) {
        String pkg = context.getPackageName();
        int[] ids = new int[ATTR_NAMES.length];
        for (int i = 0; i < ATTR_NAMES.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTR_NAMES[i], "attr", pkg);
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        if (sorted[sorted.length - 1] == 0) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            for (int i = 0; i < ATTR_NAMES.length; i++) {
                if (ids[i] == 0) {
                    continue;
                }
                int index = Arrays.binarySearch(sorted, ids[i]);
                if (!a.hasValue(index)) {
                    continue;
                }
                switch (ATTR_NAMES[i]) {
                    case "hl_cornerRadius":
                        cornerRadius = a.getDimension(index, 0);
                        break;
                    case "hl_layoutBackground":
                        layoutBackground = a.getColor(index, layoutBackground);
                        break;
                    case "hl_layoutBackground_true":
                        layoutBackgroundTrue = a.getColor(index, layoutBackground);
                        break;
                    case "hl_strokeColor":
                        strokeColor = a.getColor(index, strokeColor);
                        break;
                    case "hl_strokeColor_true":
                        strokeColorTrue = a.getColor(index, strokeColor);
                        break;
                    case "hl_strokeWith":
                        strokeWidth = a.getDimension(index, 0);
                        break;
                    default:
                        shapeMode = a.getInt(index, 0);
                        break;
                }
            }
        } finally {
            a.recycle();
        }
    }
}
