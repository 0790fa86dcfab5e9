/*
 * Draws a four-tab bottom bar as a custom view: a dark, slightly see-through shape with rounded
 * top corners and a dip near the middle, with one icon per tab on top of it. On the first layout
 * with a nonzero width, onLayout builds the outline path, paints it once into an offscreen bitmap
 * and loads a selected and a plain icon bitmap for each tab. Each onDraw copies that bitmap and
 * draws the icons, using the selected variant for the tab that matches selectedKey, and stores the
 * icon x positions it used. onTouchEvent hit-tests a press against those stored positions, updates
 * selectedKey, reports tab index 0 to 3 to the listener and requests a redraw, so layout must run
 * before draw and draw before touch.
 */
package com.privobex.s10edge.ui.custom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.core.AdThrottle;
import app.ui.main.handlers.BottomNavTabListener;
import app.util.AppUtils;

import com.privobex.s10edge.R;

public class CustomBottomNavigationBar extends View {
    /**
     * Fixed height in pixels that onMeasure reports for this view, 64dp.
     */
    public final float barHeight;
    public Paint barPaint;
    public Path barPath;
    /**
     * Radius of the rounded top-left and top-right corners of the bar outline.
     */
    public final float cornerRadius = dpToPx(24);

    public final Paint textPaint;

    /**
     * Step size, 24dp in whole pixels, used to place the helper points in onLayout.
     */
    public final int pointOffset;
    public final Point leftPoint;
    public final Point centerPoint;
    public final Point leftInnerPoint;
    public final Point centerLeftPoint;
    public Point curveAnchor;
    public final Point rightPoint;
    public final Point centerRightPoint;
    public final Point rightInnerPoint;
    /**
     * Y of the flat top edge of the bar, so a 4dp strip above it stays transparent.
     */
    public final float barTop = dpToPx(4);
    public final float curveInset = dpToPx(1);
    /**
     * Depth of the middle dip: curveTop and curveBottom are y values on the dip's sides, and
     * curveControlY is a control point below curveBottom that pulls its lowest part further down.
     */
    public final float curveTop;
    public final float curveBottom;
    public final float curveControlY;
    public Paint iconPaint;
    public Bitmap themeSelectedIcon, settingSelectedIcon, settingIcon,
            themeIcon, myThemesSelectedIcon, myThemesIcon, videoWrapperIcon, videoWrapperSelectedIcon;
    /**
     * Left x of each tab's icon, written in onDraw and read by onTouchEvent for hit-testing, so
     * they stay zero until the first draw.
     */
    public float iconOneX;
    public float iconTwoX;
    public float iconThreeX;
    public float iconFourX;
    /**
     * Returned for every touch event; true keeps the view receiving the rest of the gesture.
     */
    public boolean consumeTouch = true;
    /**
     * Tab whose selected icon is drawn; the first tab starts selected.
     */
    public IconAnimation selectedKey = IconAnimation.ANIM1;
    /**
     * Extra width, 10dp, added to each icon's hit area in onTouchEvent.
     */
    public final float touchPadding;
    public final float iconSpacing;
    public final float textSize;
    public NavigationListener listener;


    /**
     * Converts every dp size to pixels once for the current display and sets up the bar and text
     * paints; icons are loaded later in onLayout.
     */
    public CustomBottomNavigationBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        curveTop = dpToPx(5);
        dpToPx(20);
        curveBottom = dpToPx(25);
        curveControlY = dpToPx(45);
        iconSpacing = dpToPx(50);
        barHeight = dpToPx(64);
        touchPadding = dpToPx(10);
        textSize = dpToPx(16);
        dpToPx(12);
        dpToPx(15);
        dpToPx(30);
        dpToPx(80);
        dpToPx(85);
        dpToPx(70);
        dpToPx(75);
        dpToPx(55);
        pointOffset = (int) dpToPx(24);
        leftPoint = new Point();
        centerPoint = new Point();
        leftInnerPoint = new Point();
        centerLeftPoint = new Point();
        curveAnchor = new Point();
        rightPoint = new Point();
        centerRightPoint = new Point();
        rightInnerPoint = new Point();
        barPath = new Path();
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setAntiAlias(true);
        barPaint.setColor(Color.parseColor("#1F1F1F"));
        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        // Loads the text typeface from the app's assets.
        textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/sf_semibold.ttf"));
    }

    /**
     * Returns a float pixel value for the display's density; for example, at density 2.75, 24dp
     * gives 66px.
     */
    public final float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Stays null until the first layout with a nonzero width; once set, onLayout skips rebuilding,
     * so the outline and icons come from that first layout.
     */
    public Bitmap backgroundBitmap;
    public Canvas backgroundCanvas;
    public float cachedWidth;

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Skips the background until onLayout has created the cached bitmap.
        if (backgroundCanvas != null) {
            canvas.drawBitmap(backgroundBitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        }

        // First icon centred at width/24 + width/15; with width 1080 and a 72px icon: 45 + 72 - 36
        // = 81.
        iconOneX = getWidth() / 24f + (getWidth() / 15f - themeSelectedIcon.getWidth() / 2f);
        if (selectedKey == IconAnimation.ANIM1) {
            if (themeSelectedIcon != null) {
                canvas.drawBitmap(themeSelectedIcon, iconOneX, (getHeight() - this.themeSelectedIcon.getHeight()) / 2f, iconPaint);
            }
        } else {
            if (themeIcon != null) {
                // Uses the selected icon's width so the plain and selected icons share the same
                // left edge.
                iconOneX = getWidth() / 24f + (getWidth() / 15f - themeSelectedIcon.getWidth() / 2f);
                canvas.drawBitmap(themeIcon, iconOneX, (getHeight() - themeIcon.getHeight()) / 2f, iconPaint);
            }
        }

        // Second icon centred at width/24 + width/4; with width 1080 and a 72px icon: 45 + 270 -
        // 36 = 279.
        iconTwoX = getWidth() / 24f + (getWidth() / 4f - myThemesSelectedIcon.getWidth() / 2f);
        if (selectedKey == IconAnimation.ANIM2) {
            if (myThemesSelectedIcon != null) {
                canvas.drawBitmap(myThemesSelectedIcon, iconTwoX, (getHeight() - this.myThemesSelectedIcon.getHeight()) / 2f, iconPaint);
            }
        } else {
            if (myThemesIcon != null) {
                iconTwoX = getWidth() / 24f + (getWidth() / 4f - myThemesSelectedIcon.getWidth() / 2f);
                canvas.drawBitmap(myThemesIcon, iconTwoX, (getHeight() - myThemesIcon.getHeight()) / 2f, iconPaint);
            }
        }

        // Third icon centred at 4.5/6 of the width minus width/24; with width 1080 and a 72px
        // icon: 810 - 36 - 45 = 729.
        iconThreeX = getWidth() * 4.5f / 6f - videoWrapperSelectedIcon.getWidth() / 2f - getWidth() / 24f;
        if (selectedKey == IconAnimation.ANIM3) {
            if (videoWrapperSelectedIcon != null) {
                canvas.drawBitmap(videoWrapperSelectedIcon, iconThreeX, (getHeight() - this.videoWrapperSelectedIcon.getHeight()) / 2f, iconPaint);
            }
        } else {
            if (videoWrapperIcon != null) {
                iconThreeX = getWidth() * 4.5f / 6f - videoWrapperSelectedIcon.getWidth() / 2f - getWidth() / 24f;
                canvas.drawBitmap(videoWrapperIcon, iconThreeX, (getHeight() - videoWrapperIcon.getHeight()) / 2f, iconPaint);
            }
        }

        // Fourth icon centred at 5.65/6 of the width minus width/24; with width 1080 and a 72px
        // icon: 1017 - 36 - 45 = 936.
        iconFourX = (getWidth() * 5.65f) / 6f - (settingSelectedIcon.getWidth() / 2f) - getWidth() / 24f;
        if (selectedKey == IconAnimation.ANIM4) {
            if (settingSelectedIcon != null) {
                canvas.drawBitmap(settingSelectedIcon, iconFourX, (getHeight() - this.settingSelectedIcon.getHeight()) / 2f, iconPaint);
            }
        } else {
            if (settingIcon != null) {
                // Unlike the other tabs, the plain settings icon is centred by its own width.
                iconFourX = (getWidth() * 5.65f) / 6f - (settingIcon.getWidth() / 2f) - getWidth() / 24f;
                canvas.drawBitmap(settingIcon, iconFourX, (getHeight() - settingIcon.getHeight()) / 2f, iconPaint);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only on the first layout with a real width, because the cached bitmap is non-null
        // after that.
        if (getWidth() > 0 && backgroundBitmap == null) {
            int width = getWidth();
            getHeight();

            // Helper points around the centre; with width 1080 and pointOffset 66, leftPoint.x is
            // 540 - 132 - 22 = 386 and rightPoint.x is 694.
            leftPoint.set(width / 2 - pointOffset * 2 - pointOffset / 3, 0);

            centerPoint.set(width / 2, pointOffset);

            // Replaces the Point made in the constructor with the same object as centerPoint, so
            // later changes to one show in the other.
            curveAnchor = centerPoint;
            rightPoint.set(width / 2 + pointOffset * 2 + pointOffset / 3, 0);

            leftInnerPoint.set(leftPoint.x + pointOffset + pointOffset / 4, leftPoint.y);

            centerLeftPoint.set(centerPoint.x - pointOffset * 2 + pointOffset, centerPoint.y);
            centerRightPoint.set(curveAnchor.x + pointOffset * 2 - pointOffset, curveAnchor.y);

            rightInnerPoint.set(rightPoint.x - (pointOffset + pointOffset / 4), rightPoint.y);
            // Both top corners use the same flat top y, barTop.
            int navY1 = (int) barTop;
            int navY2 = (int) barTop;

            // Bar outline: rounded top corners with a dip towards the middle
            Path path = new Path();
            // Horizontal size of the dip's shoulders; 54px for a 1080px width.
            float curveWidth = getWidth() / 20f;
            // Starts at the left edge, cornerRadius down, and curves up to (cornerRadius, barTop)
            // to form the rounded top-left corner.
            path.moveTo(0, cornerRadius);
            path.cubicTo(
                    0, cornerRadius,
                    0, navY1,
                    cornerRadius, navY1
            );
            // Flat top runs to two fifths of the width minus curveWidth, 432 - 54 = 378 at width
            // 1080.
            path.lineTo((float) getWidth() / 5 * 2 - (curveWidth), navY1);

            // Eases down from the top edge to (2w/5 + curveWidth, curveBottom), 486 at width 1080.
            path.cubicTo((float) getWidth() / 5 * 2 - curveWidth / 2, curveTop,
                    (float) getWidth() / 5 * 2, curveTop,
                    (float) getWidth() / 5 * 2 + curveWidth, curveBottom);
            // Passes under the centre: the control point at (w/2, curveControlY) pulls the curve
            // below curveBottom before it returns to curveBottom at w/2 + curveWidth, 594 at width
            // 1080.
            path.cubicTo((float) getWidth() / 5 * 2 + curveWidth, curveBottom,
                    (float) getWidth() / 2, curveControlY,
                    (float) getWidth() / 2 + curveWidth, curveBottom);
            // Climbs back to the top edge at 3w/5 + curveWidth/2 + barTop, so the dip spans
            // roughly 0.35w to 0.64w and is not symmetric about the centre.
            path.cubicTo((float) getWidth() / 2 + curveWidth + curveInset, curveBottom,
                    (float) getWidth() / 5 * 3, navY1,
                    (float) getWidth() / 5 * 3 + curveWidth / 2 + navY1, navY1);

            // Mirrors the left corner: flat top to width minus cornerRadius, then curves down the
            // right edge.
            path.lineTo(getWidth() - cornerRadius, navY1);
            path.cubicTo(getWidth() - cornerRadius, navY1,
                    getWidth(), navY2,
                    getWidth(), cornerRadius
            );
            // Down the right edge, along the bottom and back up the left edge to the start, so the
            // whole lower area is filled.
            path.lineTo(getWidth(), getHeight());
            path.lineTo(0, getHeight());
            path.lineTo(0, cornerRadius);
            path.close();

            barPath = path;

            // Must follow setColor, which sets alpha from the colour; 244 of 255 leaves the bar
            // slightly see-through.
            barPaint.setAlpha(244);
            // The outline is painted once into a bitmap the size of the view, and onDraw only
            // copies it.
            backgroundBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            backgroundCanvas = new Canvas(backgroundBitmap);
            backgroundCanvas.drawPath(barPath, barPaint);
            cachedWidth = getWidth();

            if (getWidth() > 0) {
                // The icons are decoded only here, so the icon bitmaps are null until the first
                // qualifying layout.
                themeSelectedIcon = AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.icon_theme_selected), getContext());
                themeIcon = AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.icon_themes), getContext());
                settingSelectedIcon = AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.icon_setting_selected), getContext());
                settingIcon = AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.icon_setting), getContext());
                myThemesSelectedIcon = AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.icon_my_themes_selected), getContext());
                myThemesIcon = AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.icon_my_themes), getContext());
                videoWrapperSelectedIcon = AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.ic_video_wapper_selected), getContext());
                videoWrapperIcon = AppUtils.drawableToBitmap(getResources().getDrawable(R.drawable.ic_video_wapper), getContext());
            }
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = widthMeasureSpec;
        // The height is always barHeight, whatever the parent offers.
        int height = (int) barHeight;
        setMeasuredDimension(width, height);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        float mX = motionEvent.getX();
        motionEvent.getY();
        // Acts only on the initial press, and only while AdThrottle.isAllowed() returns true;
        // other events just return consumeTouch.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && AdThrottle.isAllowed()) {
            // Hit-test each icon horizontally, widened by the touch padding
            if (mX >= iconOneX && mX - touchPadding < iconOneX + themeSelectedIcon.getWidth() + touchPadding) {
                // The left bound is the icon's own edge; the right bound reaches icon width plus
                // twice touchPadding. With iconOneX 81, a 72px icon and padding 27.5, x from 81 up
                // to 208 hits. Tabs are tested in order and the first match wins. The listener
                // must implement BottomNavTabListener, because it is cast to that type.
                selectedKey = IconAnimation.ANIM1;
                ((BottomNavTabListener) listener).onTabSelected(0);

            } else if (mX >= iconTwoX && mX - touchPadding < iconTwoX + myThemesSelectedIcon.getWidth() + touchPadding) {
                selectedKey = IconAnimation.ANIM2;
                ((BottomNavTabListener) listener).onTabSelected(1);
            } else if (mX >= iconThreeX && mX - touchPadding < iconThreeX + videoWrapperSelectedIcon.getWidth() + touchPadding) {
                selectedKey = IconAnimation.ANIM3;
                ((BottomNavTabListener) listener).onTabSelected(2);
            } else if (mX >= iconFourX && mX - touchPadding < iconFourX + settingSelectedIcon.getWidth() + touchPadding) {
                selectedKey = IconAnimation.ANIM4;
                ((BottomNavTabListener) listener).onTabSelected(3);
            }

            // Redraws even when no icon was hit, so the icons show selectedKey.
            invalidate();

        }
        return consumeTouch;
    }

    /**
     * Sizes a horizontal gradient to the text's measured width with textPaint and mirrors it
     * beyond that width; only the first two listed colours are passed to the gradient.
     */
    public void setGradient(String text) {
        String[] colors = "#FFBF0B.#FF005C.#F74E23".split("\\.");
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        LinearGradient gradient = new LinearGradient(
                0, 0, bounds.width(), 0,
                Color.parseColor(colors[0]),
                Color.parseColor(colors[1]),
                Shader.TileMode.MIRROR);
        textPaint.setShader(gradient);
    }

    /**
     * Does not call invalidate, so the new tab shows as selected at the next redraw.
     */
    public void setKeyChoose(IconAnimation key) {
        this.selectedKey = key;
    }

    /**
     * Same as setGradient, with a list of two colours.
     */
    public void setStrokeGradient(String text) {
        String[] colors = "#FFBF0B.#FF005C".split("\\.");
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        LinearGradient gradient = new LinearGradient(
                0, 0, bounds.width(), 0,
                Color.parseColor(colors[0]),
                Color.parseColor(colors[1]),
                Shader.TileMode.MIRROR);
        textPaint.setShader(gradient);
    }

    /**
     * Receives the index of the tapped tab, 0 to 3 from left to right.
     */
    public interface NavigationListener {
        void onTabSelected(int n);
    }

    /**
     * One constant per tab, from left to right, matching indices 0 to 3.
     */
    public enum IconAnimation {
        ANIM1, ANIM2, ANIM3, ANIM4
    }
}
