/*
 * An image view that the user drags inside its parent and that snaps to the left or right edge
 * when released. On press, onTouchEvent records the position and the parent size. On move, it
 * shifts the view by the raw-coordinate change since the last event, kept inside the parent. On
 * release, a near-still touch counts as a click, and the view animates to the nearer edge. Clicks
 * go to HomeFragment.onStartButtonClick with the fragment of the stored listener.
 */
package com.garnevan.zwyqjjcs.widget;

import home.HomeItemClickListener;

import listener.ListenerMarker;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnevan.zwyqjjcs.fragment.HomeFragment;

public class DragFloatActionButton extends AppCompatImageView {
    /**
     * Parent size, read on each press; zero until the first press.
     */
    public int parentHeight;
    public int parentWidth;
    /**
     * Raw position of the last handled event, the base for each move delta.
     */
    public int lastRawY;
    public int lastRawX;
    public ViewGroup parentGroup;
    public ListenerMarker clickListener;
    public int downRawX;
    public int downRawY;
    public int upRawX;
    public int upRawY;

    public DragFloatActionButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.downRawX = 0;
        this.downRawY = 0;
        this.upRawX = 0;
        this.upRawY = 0;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                this.lastRawX = rawX;
                this.downRawX = rawX;
                this.lastRawY = rawY;
                this.downRawY = rawY;
                if (parent != null) {
                    // Stops a scrolling parent from taking over the drag once it has started.
                    parent.requestDisallowInterceptTouchEvent(true);
                    // Assumes the parent is a ViewGroup.
                    ViewGroup viewGroup = (ViewGroup) parent;
                    this.parentGroup = viewGroup;
                    this.parentHeight = viewGroup.getHeight();
                    this.parentWidth = this.parentGroup.getWidth();
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
                this.upRawX = (int) motionEvent.getRawX();
                this.upRawY = (int) motionEvent.getRawY();
                // a release within 10px of the press counts as a click
                if (Math.max(Math.abs(Math.abs(this.upRawX) - Math.abs(this.downRawX)),
                        Math.abs(Math.abs(this.upRawY) - Math.abs(this.downRawY))) <= 10) {
                    ListenerMarker listenerMarker = this.clickListener;
                    if (listenerMarker != null) {
                        // The listener must be a HomeItemClickListener; any other ListenerMarker
                        // throws ClassCastException.
                        HomeFragment.onStartButtonClick(((HomeItemClickListener) listenerMarker).fragment);
                    }
                }
                // snap to the nearer side of the parent
                if (rawX >= this.parentWidth / 2) {
                    animate().setInterpolator(new DecelerateInterpolator()).setDuration(500L).xBy((this.parentWidth - getWidth()) - getX()).start();
                    break;
                } else {
                    // The left edge is x = 0, animated over the same 500 ms.
                    ObjectAnimator anim = ObjectAnimator.ofFloat(this, "x", getX(), 0.0f);
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.setDuration(500L);
                    anim.start();
                    break;
                }
            case MotionEvent.ACTION_MOVE:
                // The view moves by the finger's change since the last event. With lastRawX 100,
                // rawX 130 and getX 50, x becomes 80.
                float x = (rawX - this.lastRawX) + getX();
                float y = (rawY - this.lastRawY) + getY();
                if (x < 0.0f) {
                    x = 0.0f;
                } else if (x > this.parentWidth - getWidth()) {
                    x = this.parentWidth - getWidth();
                }
                // keep the button 60dp above the bottom edge
                double bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0f, getResources().getDisplayMetrics());
                float newY = 0.0f;
                // A negative y goes to 0; otherwise y is capped at parentHeight - height -
                // bottomMargin.
                if (!(y < 0.0f)) {
                    double maxY = (this.parentHeight - getHeight()) - bottomMargin;
                    newY = (float) (y > maxY ? maxY : y);
                }
                setX(x);
                setY(newY);
                this.lastRawX = rawX;
                this.lastRawY = rawY;
                break;
        }
        // Every event is consumed and super is never called, so View's own click handling never
        // runs; clicks come only through clickListener.
        return true;
    }

    /**
     * An overload taking ListenerMarker, separate from View's OnClickListener setter; the listener
     * is used on release.
     */
    public void setOnClickListener(ListenerMarker listenerMarker) {
        this.clickListener = listenerMarker;
    }
}
