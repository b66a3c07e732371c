/*
 * Lays RecyclerView items out in one row or column that repeats endlessly, because every adapter
 * position is taken modulo the item count before a view is fetched. onLayoutChildren picks an
 * anchor (pending scroll target, focused child, first visible child or position 0), fills from it
 * towards both edges with fill, then closes any gap at either edge by calling scrollBy. scrollBy
 * is reached through scrollVerticallyBy or scrollHorizontallyBy. It fills new views past the
 * leading edge, recycles views that left the trailing edge and shifts all children. Every pass
 * shares one mutable layoutState and one layoutChunkResult, so fill's inputs must be fully set
 * before each call, and setOrientation must have created the orientation helper before any layout
 * or scroll runs.
 */
package com.garnevan.zwyqjjcs.utils;

import app.feedback.AnchorInfo;
import app.feedback.ImageDisplayOptions;
import app.feedback.StateFlags;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CycleLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Where the next layout starts: adapter position, pixel offset of the anchor edge, and whether
     * filling begins from the end; valid stays true after a real layout, so later layouts reuse it
     * unless a scroll target is pending.
     */
    public final AnchorInfo anchorInfo;
    /**
     * Created lazily by ensureLayoutState and reused by every fill; its position, offset,
     * available, extra space, directions, scrollingOffset and recycle flag describe one filling
     * pass.
     */
    public ImageDisplayOptions layoutState;
    /**
     * Per-view result written by fill: pixels the view took, whether fetching stopped, and whether
     * its size goes uncharged in pre-layout.
     */
    public final StateFlags layoutChunkResult;
    public OrientationHelper orientationHelper;
    public int orientation = RecyclerView.VERTICAL;
    /**
     * Set by scrollToPosition and cleared after the next real layout; a MIN_VALUE offset means no
     * explicit offset was given.
     */
    public int pendingScrollPosition = RecyclerView.NO_POSITION;
    public int pendingScrollOffset = Integer.MIN_VALUE;

    public CycleLayoutManager() {
        AnchorInfo info = new AnchorInfo();
        info.position = -1;
        info.offset = Integer.MIN_VALUE;
        info.layoutFromEnd = false;
        info.valid = false;
        anchorInfo = info;
        layoutChunkResult = new StateFlags(0);
    }

    /**
     * 0 lays items out horizontally, 1 vertically. The orientation helper exists only after this
     * call, so it must run before the first layout.
     */
    public final void setOrientation(int orientation) {
        // The null check lets the first call with the default vertical value still create the
        // helper.
        if (orientation != this.orientation || orientationHelper == null) {
            orientationHelper = OrientationHelper.createOrientationHelper(this, orientation);
            anchorInfo.orientationHelper = orientationHelper;
            this.orientation = orientation;
            requestLayout();
        }
    }

    /**
     * Adds views one after another from layoutState.currentPosition in itemDirection, placing each
     * at layoutState.offset, until available plus extraFillSpace is used up or no view comes back.
     * It returns the pixels charged against available, which can exceed the starting available
     * because the last view may overrun it: available 50 and a 120 px view leave -70 and return
     * 120.
     */
    public final int fill(RecyclerView.Recycler recycler, ImageDisplayOptions layoutState, RecyclerView.State state) {
        int left;
        int bottom;
        int top;
        int right;
        boolean ignoreConsumed;
        int initialAvailable = layoutState.available;
        // MIN_VALUE marks a layout pass rather than a scroll. In a scroll pass, views that already
        // left the screen are recycled before new ones are added. A negative available trims the
        // limit: scrollingOffset 100 with a 30 px scroll gives available -70, so only 30 px count.
        if (layoutState.scrollingOffset != Integer.MIN_VALUE) {
            if (layoutState.available < 0) {
                layoutState.scrollingOffset += layoutState.available;
            }
            recycleByLayoutState(recycler, layoutState);
        }
        // extraFillSpace lays out views beyond the needed area without charging them to available,
        // so they do not change the returned amount.
        int remainingSpace = layoutState.available + layoutState.extraFillSpace;
        // The item count check also keeps the modulo below from dividing by zero; after the first
        // wrap currentPosition is at most one step outside 0..count-1, so the absolute bound only
        // limits the starting position.
        while (remainingSpace > 0 && state.getItemCount() > 0
                && Math.abs(layoutState.currentPosition) <= state.getItemCount()) {
            layoutChunkResult.consumed = 0;
            layoutChunkResult.finished = false;
            layoutChunkResult.ignoreConsumed = false;
            // Wrap the position around the item count so the list repeats endlessly.
            int itemCount = state.getItemCount();
            // With 5 items, position 5 becomes 0, and -1 stays -1 % 5 = -1, which the next step
            // raises by 5 to 4.
            int position = layoutState.currentPosition % itemCount;
            layoutState.currentPosition = position;
            if (position < 0) {
                layoutState.currentPosition = position + itemCount;
            }
            View view = recycler.getViewForPosition(layoutState.currentPosition);
            // Advanced before the view is placed, so after fill it holds the next unplaced
            // position, possibly -1 or the item count, which the next pass wraps.
            layoutState.currentPosition += layoutState.itemDirection;
            if (view == null) {
                layoutChunkResult.finished = true;
            } else {
                RecyclerView.LayoutParams layoutParams =
                        (RecyclerView.LayoutParams) view.getLayoutParams();
                // Views filled towards the start go to child index 0, so child order matches
                // on-screen order; recycleByLayoutState, findFirstVisibleChild and scrollBy's
                // choice of first and last child rely on that.
                if (layoutState.layoutDirection != -1) {
                    addView(view);
                } else {
                    addView(view, 0);
                }

                measureChildWithMargins(view, 0, 0);
                layoutChunkResult.consumed = this.orientationHelper.getDecoratedMeasurement(view);
                // In a vertical list the cross axis starts at the left padding, or ends at the
                // right padding in RTL. On the scroll axis, offset is the view's top when filling
                // towards the end and its bottom towards the start: offset 300 and height 100
                // towards the start give top 200 and bottom 300.
                if (this.orientation == RecyclerView.VERTICAL) {
                    if (getLayoutDirection() == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        right = getWidth() - getPaddingRight();
                        left =
                                right - this.orientationHelper.getDecoratedMeasurementInOther(
                                        view);
                    } else {
                        left = getPaddingLeft();
                        right = this.orientationHelper.getDecoratedMeasurementInOther(
                                view) + left;
                    }
                    if (layoutState.layoutDirection == -1) {
                        bottom = layoutState.offset;
                        top = bottom - layoutChunkResult.consumed;
                    } else {
                        top = layoutState.offset;
                        bottom = layoutChunkResult.consumed + top;
                    }
                } else {
                    // Horizontal lists always align to the top padding; offset is the left edge
                    // towards the end and the right edge towards the start.
                    top = getPaddingTop();
                    bottom =
                            this.orientationHelper.getDecoratedMeasurementInOther(view)
                                    + top;
                    if (layoutState.layoutDirection == -1) {
                        right = layoutState.offset;
                        left = right - layoutChunkResult.consumed;
                    } else {
                        left = layoutState.offset;
                        right = layoutChunkResult.consumed + left;
                    }
                }

                layoutDecoratedWithMargins(view, left, top, right,
                        bottom);
                // Removed or changed items are marked so their size is not charged during
                // pre-layout, letting extra views be laid out in their place.
                if (layoutParams.isItemRemoved() || layoutParams.isItemChanged()) {
                    layoutChunkResult.ignoreConsumed = true;
                }

                view.hasFocusable();
                if (layoutParams.isItemRemoved() || layoutParams.isItemChanged()) {
                    layoutChunkResult.ignoreConsumed = true;
                }

                view.hasFocusable();
            }

            if (layoutChunkResult.finished) {
                break;
            }

            // layoutDirection is 1 or -1, so offset moves past the placed view: 200 becomes 300
            // after a 100 px view towards the end, or 100 towards the start.
            layoutState.offset +=
                    (layoutChunkResult.consumed * layoutState.layoutDirection);

            ignoreConsumed = layoutChunkResult.ignoreConsumed;
            if (!ignoreConsumed || !state.isPreLayout()) {
                layoutState.available -= layoutChunkResult.consumed;
                remainingSpace -= layoutChunkResult.consumed;
            }

            // During a scroll the trailing limit grows with every added view, and views pushed
            // past it are recycled straight away.
            if (layoutState.scrollingOffset != Integer.MIN_VALUE) {
                layoutState.scrollingOffset = layoutState.scrollingOffset + layoutChunkResult.consumed;
                if (layoutState.available < 0) {
                    layoutState.scrollingOffset += layoutState.available;
                }
                recycleByLayoutState(recycler, layoutState);
            }
        }
        return initialAvailable - layoutState.available;
    }

    /**
     * Recycles children that a scroll moved out of view at the trailing edge, using
     * scrollingOffset as the pixel distance; does nothing when recycle is off or scrollingOffset
     * is negative, which includes the MIN_VALUE layout marker.
     */
    public final void recycleByLayoutState(RecyclerView.Recycler recycler,
            ImageDisplayOptions layoutState) {
        if (layoutState.recycle) {
            int start = layoutState.scrollingOffset;
            // Filling towards the start means content moves towards the end, so end children are
            // dropped. Scanning from the last child, the first one starting before end minus
            // scrollingOffset is kept and every child after it is recycled. With end 1000 and
            // scrollingOffset 200, the limit is 800; last two starts of 750 and 850 recycle only
            // the last child.
            if (layoutState.layoutDirection == -1) {
                int childCount = getChildCount();
                if (start >= 0) {
                    int limit =
                            this.orientationHelper.getEnd() - start;
                    View child;
                    int i;
                    // If no child passes the test, nothing is recycled.
                    for (i = childCount - 1; i >= 0; i--) {
                        child = getChildAt(i);
                        if (this.orientationHelper.getDecoratedStart(child) < limit
                                || this.orientationHelper.getTransformedStartWithDecoration(
                                child) < limit) {
                            recycleChildren(recycler, childCount - 1, i);
                            return;
                        }
                    }
                }
            } else if (start >= 0) {
                int childCount = getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    if (this.orientationHelper.getDecoratedEnd(child) > start
                            || this.orientationHelper.getTransformedEndWithDecoration(
                            child) > start) {
                        recycleChildren(recycler, 0, i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Scrolls dy pixels on the current axis, positive towards the end. It fills new views beyond
     * the edge the content moves away from, recycles views at the other edge and shifts all
     * children. It returns the distance travelled, which RecyclerView takes as the amount
     * consumed, and 0 with no children or dy 0.
     */
    public final int scrollBy(int dy, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        if (getChildCount() != 0 && dy != 0) {
            this.layoutState.recycle = true;
            ensureLayoutState();
            int layoutDirection = dy > 0 ? 1 : -1;
            int absDy = Math.abs(dy);
            ImageDisplayOptions options = this.layoutState;
            // While RecyclerView scrolls to a target, a whole viewport of extra views is laid out;
            // the padding on the filling side is added in both cases.
            options.extraFillSpace = state.hasTargetScrollPosition() ?
                    this.orientationHelper.getTotalSpace() : 0;
            options.layoutDirection = layoutDirection;

            int scrollingOffset;
            View refChild;
            if (layoutDirection == 1) {
                options.extraFillSpace = options.extraFillSpace + this.orientationHelper.getEndPadding();
                refChild = getChildAt(getChildCount() - 1);
                options.itemDirection = 1;
                // Continues after the last child's position, which may equal the item count; fill
                // wraps it to 0, so scrolling past the last item brings back the first.
                options.currentPosition = getPosition(refChild) + this.layoutState.itemDirection;
                options.offset = this.orientationHelper.getDecoratedEnd(refChild);
                // How far the last child already reaches past the padded end; that much can scroll
                // without new views.
                scrollingOffset = this.orientationHelper.getDecoratedEnd(refChild)
                        - this.orientationHelper.getEndAfterPadding();
            } else {
                refChild = getChildAt(0);
                options.extraFillSpace = options.extraFillSpace + this.orientationHelper.getStartAfterPadding();
                options.itemDirection = -1;
                // One before the first child; -1 wraps in fill to the last item.
                options.currentPosition = getPosition(refChild) + this.layoutState.itemDirection;
                options.offset = this.orientationHelper.getDecoratedStart(refChild);
                scrollingOffset =
                        -this.orientationHelper.getDecoratedStart(refChild)
                                + this.orientationHelper.getStartAfterPadding();
            }

            // Example: dy 300, last child ending at 1100, padded end 1000 gives scrollingOffset
            // 100 and available 200, so fill only covers the 200 px not already there.
            options.available = absDy - scrollingOffset;
            this.layoutState.scrollingOffset = scrollingOffset;
            int consumed = fill(recycler, options, state);
            int travel;
            // A negative sum means even after filling the content does not reach the edge, so
            // nothing scrolls.
            if (scrollingOffset + consumed < 0) {
                return 0;
            }
            // Travel is clamped to the existing overhang plus new views: absDy 300,
            // scrollingOffset 100 and consumed 120 give 220 in the scroll direction. This matters
            // when fill stopped before covering available.
            if (absDy > consumed + scrollingOffset) {
                travel = (consumed + scrollingOffset) * layoutDirection;
            } else {
                travel = dy;
            }

            // Children move opposite to the scroll: scrolling 220 px towards the end shifts them
            // 220 px towards the start.
            this.orientationHelper.offsetChildren(-travel);
            return travel;
        } else {
            return 0;
        }
    }

    /**
     * Creates the shared pass state on first use; anything reading layoutState needs this to have
     * run.
     */
    public final void ensureLayoutState() {
        if (layoutState == null) {
            layoutState = new ImageDisplayOptions();
            layoutState.extraFillSpace = 0;
            layoutState.recycle = true;
        }
    }

    /**
     * Full layout: picks an anchor, fills from it towards both edges, spends leftover space on the
     * other side and closes edge gaps with scrollBy. Afterwards it either clears the pending
     * target or, in pre-layout, discards the anchor.
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With a pending target and an empty adapter all views are removed; with no target an
        // empty adapter falls through and fill lays out nothing.
        if (pendingScrollPosition != RecyclerView.NO_POSITION && state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }

        // Current views become scrap so fill can reuse them through getViewForPosition.
        detachAndScrapAttachedViews(recycler);
        ensureLayoutState();
        View focus = getFocusedChild();
        // A valid anchor from an earlier layout is reused unless a target is pending; it only
        // moves to the focused child when that child lies wholly outside the padded area.
        if (this.anchorInfo.valid && pendingScrollPosition == RecyclerView.NO_POSITION) {
            if (focus != null && (orientationHelper.getDecoratedStart(focus)
                    >= orientationHelper.getEndAfterPadding()
                    || orientationHelper.getDecoratedEnd(focus) <= orientationHelper.getStartAfterPadding())) {
                anchorInfo.assignFromFocusedView(focus, getPosition(focus));
            }
        } else {
            anchorInfo.position = -1;
            anchorInfo.offset = Integer.MIN_VALUE;
            anchorInfo.valid = false;
            anchorInfo.layoutFromEnd = false;
            updateAnchor:
            {
                // A pending target counts only in the real pass and only inside 0..itemCount-1; an
                // out-of-range target is dropped and the anchor comes from the current children.
                if (!state.isPreLayout() && pendingScrollPosition != RecyclerView.NO_POSITION) {
                    if (pendingScrollPosition >= 0 && pendingScrollPosition < state.getItemCount()) {
                        anchorInfo.position = pendingScrollPosition;
                        // Without an explicit offset, a laid-out target that fits the viewport
                        // moves only as far as needed: to the start padding if it sticks out at
                        // the start, to the end padding if it sticks out at the end, otherwise it
                        // stays put.
                        if (pendingScrollOffset == Integer.MIN_VALUE) {
                            View anchor = findViewByPosition(anchorInfo.position);
                            if (anchor != null) {
                                if (orientationHelper.getDecoratedMeasurement(anchor) <= orientationHelper.getTotalSpace()) {
                                    if (orientationHelper.getDecoratedStart(anchor) - orientationHelper.getStartAfterPadding() < 0) {
                                        anchorInfo.offset = orientationHelper.getStartAfterPadding();
                                        anchorInfo.layoutFromEnd = false;
                                        break updateAnchor;
                                    }
                                    if (orientationHelper.getEndAfterPadding() - orientationHelper.getDecoratedEnd(anchor) < 0) {
                                        anchorInfo.offset = orientationHelper.getEndAfterPadding();
                                        anchorInfo.layoutFromEnd = true;
                                        break updateAnchor;
                                    }
                                    if (anchorInfo.layoutFromEnd) {
                                        int decoratedEnd = orientationHelper.getDecoratedEnd(anchor);
                                        anchorInfo.offset = orientationHelper.getTotalSpaceChange() + decoratedEnd;
                                    } else {
                                        anchorInfo.offset = orientationHelper.getDecoratedStart(anchor);
                                    }
                                    break updateAnchor;
                                }
                            } else if (getChildCount() > 0) {
                                int pos = getPosition(getChildAt(0));
                                anchorInfo.layoutFromEnd = pendingScrollPosition < pos;
                            }
                            anchorInfo.reset();
                            break updateAnchor;
                        }
                        // An explicit offset puts the target's start that many pixels after the
                        // start padding.
                        anchorInfo.layoutFromEnd = false;
                        anchorInfo.offset = orientationHelper.getStartAfterPadding() +
                                pendingScrollOffset;
                        break updateAnchor;
                    }
                    pendingScrollPosition = RecyclerView.NO_POSITION;
                    pendingScrollOffset = Integer.MIN_VALUE;
                }

                // Otherwise the anchor is the focused child if it is still in range and not
                // removed, then the first child inside the padded area searched from the start or
                // end side, and position 0 when no child qualifies.
                if (getChildCount() != 0) {
                    View focused = getFocusedChild();
                    RecyclerView.LayoutParams focusedParams;
                    if (focused != null
                            && !(focusedParams = (RecyclerView.LayoutParams) focused.getLayoutParams())
                            .isItemRemoved()
                            && focusedParams.getViewLayoutPosition() >= 0
                            && focusedParams.getViewLayoutPosition() < state.getItemCount()) {
                        anchorInfo.assignFromFocusedView(focused, getPosition(focused));
                    } else {
                        View anchor;
                        if (anchorInfo.layoutFromEnd) {
                            anchor = findFirstVisibleChild(getChildCount() - 1, -1, state.getItemCount());
                        } else {
                            anchor = findFirstVisibleChild(0, getChildCount(), state.getItemCount());
                        }
                        if (anchor != null) {
                            anchorInfo.assignFromVisibleView(anchor, getPosition(anchor));
                            // In a real pass with predictive animations, an anchor wholly off
                            // screen is snapped to the padded edge so the visible area gets
                            // filled.
                            if (!state.isPreLayout() && supportsPredictiveItemAnimations()
                                    && (orientationHelper.getDecoratedStart(anchor)
                                    >= orientationHelper.getEndAfterPadding()
                                    || orientationHelper.getDecoratedEnd(anchor)
                                    < orientationHelper.getStartAfterPadding())) {
                                anchorInfo.offset =
                                        anchorInfo.layoutFromEnd ? orientationHelper.getEndAfterPadding()
                                                : orientationHelper.getStartAfterPadding();
                            }
                        } else {
                            anchorInfo.reset();
                            anchorInfo.position = 0;
                        }
                    }
                } else {
                    anchorInfo.reset();
                    anchorInfo.position = 0;
                }
            }

            anchorInfo.valid = true;
        }

        int startAfterPadding = orientationHelper.getStartAfterPadding();
        int endAfterPadding = orientationHelper.getEndAfterPadding();
        int fillStart;
        int fillEnd;
        // Filling from the end: towards the start from the anchor, then towards the end from the
        // item after it, then towards the start again with any space left.
        if (anchorInfo.layoutFromEnd) {
            int anchorPosition = anchorInfo.position;
            int anchorOffset = anchorInfo.offset;
            this.layoutState.available = anchorOffset - orientationHelper.getStartAfterPadding();
            ImageDisplayOptions options = this.layoutState;
            options.currentPosition = anchorPosition;
            options.itemDirection = -1;
            options.layoutDirection = -1;
            options.offset = anchorOffset;
            options.scrollingOffset = Integer.MIN_VALUE;
            fill(recycler, options, state);
            fillStart = options.offset;
            int firstPosition = options.currentPosition;
            int remaining = options.available;
            // Space the start pass left unused is added to the end pass's extra fill.
            int extraForEnd = remaining > 0 ? endAfterPadding + remaining : endAfterPadding;
            anchorPosition = anchorInfo.position;
            anchorOffset = anchorInfo.offset;
            options.available = orientationHelper.getEndAfterPadding() - anchorOffset;
            options.itemDirection = 1;
            options.currentPosition = anchorPosition;
            options.layoutDirection = 1;
            options.offset = anchorOffset;
            options.scrollingOffset = Integer.MIN_VALUE;
            options.extraFillSpace = extraForEnd;
            // Replaces the position set just above so the anchor item, already placed by the start
            // pass, is not laid out twice.
            options.currentPosition = anchorPosition + 1;
            fill(recycler, options, state);
            fillEnd = options.offset;
            remaining = options.available;
            if (remaining > 0) {
                // Space still left after filling towards the end is spent towards the start.
                options.extraFillSpace = remaining;
                options.available = fillStart - orientationHelper.getStartAfterPadding();
                options.currentPosition = firstPosition;
                options.itemDirection = -1;
                options.layoutDirection = -1;
                options.offset = fillStart;
                options.scrollingOffset = Integer.MIN_VALUE;
                fill(recycler, options, state);
                fillStart = this.layoutState.offset;
            }
        } else {
            // Mirrors the branch above: towards the end from the anchor, then towards the start
            // from the item before it, which wraps to the last item when the anchor is 0.
            int anchorPosition = anchorInfo.position;
            int anchorOffset = anchorInfo.offset;
            this.layoutState.available = orientationHelper.getEndAfterPadding() - anchorOffset;
            ImageDisplayOptions options = this.layoutState;
            options.itemDirection = 1;
            options.currentPosition = anchorPosition;
            options.layoutDirection = 1;
            options.offset = anchorOffset;
            options.scrollingOffset = Integer.MIN_VALUE;
            fill(recycler, options, state);
            fillEnd = options.offset;
            // The next unplaced position, kept for the extra end pass.
            int lastPosition = options.currentPosition;
            int remaining = options.available;
            int extraForStart = remaining > 0 ? startAfterPadding + remaining : startAfterPadding;
            anchorPosition = anchorInfo.position;
            anchorOffset = anchorInfo.offset;
            options.available = anchorOffset - orientationHelper.getStartAfterPadding();
            options.currentPosition = anchorPosition;
            options.itemDirection = -1;
            options.layoutDirection = -1;
            options.offset = anchorOffset;
            options.scrollingOffset = Integer.MIN_VALUE;
            options.extraFillSpace = extraForStart;
            options.currentPosition = anchorPosition - 1;
            fill(recycler, options, state);
            fillStart = options.offset;
            remaining = options.available;
            if (remaining > 0) {
                // Space still left after filling towards the start is spent towards the end.
                options.extraFillSpace = remaining;
                options.available = orientationHelper.getEndAfterPadding() - fillEnd;
                options.itemDirection = 1;
                options.currentPosition = lastPosition;
                options.layoutDirection = 1;
                options.offset = fillEnd;
                options.scrollingOffset = Integer.MIN_VALUE;
                fill(recycler, options, state);
                fillEnd = this.layoutState.offset;
            }
        }

        // fillStart and fillEnd are the outer edges of the content. A start gap is closed by
        // scrolling forward by its size, moving children towards the start; shift collects that
        // movement. With fillStart 50 and start padding 0, scrollBy(50) returns 50, shift is -50
        // and the content begins at 0.
        if (getChildCount() > 0) {
            int startGap = fillStart - orientationHelper.getStartAfterPadding();
            int shift;
            if (startGap > 0) {
                shift = -scrollBy(startGap, recycler, state);
                // If scrollBy moved less than the gap, the rest is applied directly to the
                // children.
                int overshoot = fillStart + shift - orientationHelper.getStartAfterPadding();
                if (overshoot > 0) {
                    orientationHelper.offsetChildren(-overshoot);
                    shift -= overshoot;
                }
            } else {
                shift = 0;
            }

            // The end edge is checked after the start shift; a gap there is closed by scrolling
            // backwards, which fills at the start and moves children towards the end.
            int end = fillEnd + shift;
            int endGap = orientationHelper.getEndAfterPadding() - end;
            if (endGap > 0) {
                scrollBy(-endGap, recycler, state);
            }
        }

        if (!state.isPreLayout()) {
            // Stores the current total space so getTotalSpaceChange can report a resize in the
            // next layout.
            orientationHelper.onLayoutComplete();
            // A scroll target is used by one layout only; later layouts keep the current anchor.
            pendingScrollPosition = RecyclerView.NO_POSITION;
            pendingScrollOffset = Integer.MIN_VALUE;
        } else {
            // Pre-layout discards its anchor so the following real pass computes a fresh one.
            anchorInfo.position = -1;
            anchorInfo.offset = Integer.MIN_VALUE;
            anchorInfo.layoutFromEnd = false;
            anchorInfo.valid = false;
        }
    }

    /**
     * Items fill the width and wrap their height in both orientations.
     */
    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Lets RecyclerView size itself with wrap_content by running this layout during measuring.
     */
    @Override
    public final boolean isAutoMeasureEnabled() {
        return true;
    }

    /**
     * Recycles children from startIndex towards endIndex, endIndex excluded, in either argument
     * order, always from the highest index down so each removal leaves the indices still to go
     * unchanged: (0, 3) removes 2, 1, 0 and (4, 2) removes 4, 3.
     */
    public final void recycleChildren(RecyclerView.Recycler recycler, int startIndex, int endIndex) {
        if (startIndex == endIndex) {
            return;
        }

        int i;
        if (endIndex > startIndex) {
            for (i = endIndex - 1; i >= startIndex; --i) {
                removeAndRecycleViewAt(i, recycler);
            }
        } else {
            for (i = startIndex; i > endIndex; --i) {
                removeAndRecycleViewAt(i, recycler);
            }
        }

    }

    /**
     * Takes effect in the next layout, which aligns the target and then clears it; range checks
     * happen there, not here.
     */
    @Override
    public final void scrollToPosition(int position) {
        pendingScrollPosition = position;
        pendingScrollOffset = Integer.MIN_VALUE;
        requestLayout();
    }

    /**
     * Walks child indices from fromIndex towards toIndex, excluded, and returns the first child in
     * adapter range, not removed and overlapping the padded area. Failing that it returns the
     * first such child wholly outside that area, then the first removed child, else null.
     */
    public final View findFirstVisibleChild(int fromIndex, int toIndex, int itemCount) {
        this.ensureLayoutState();
        int start = this.orientationHelper.getStartAfterPadding();
        int end = this.orientationHelper.getEndAfterPadding();
        int next = toIndex > fromIndex ? 1 : -1;

        View partiallyVisible = null;
        View removedChild = null;
        for (; fromIndex != toIndex; fromIndex += next) {
            View child = this.getChildAt(fromIndex);
            int position = this.getPosition(child);
            if (position >= 0 && position < itemCount) {
                RecyclerView.LayoutParams params =
                        (RecyclerView.LayoutParams) child.getLayoutParams();
                if (params.isItemRemoved()) {
                    if (removedChild == null) {
                        removedChild = child;
                    }
                } else {
                    // A child ending exactly at start still counts as overlapping, since only ends
                    // below start are skipped.
                    if (orientationHelper.getDecoratedStart(child) >= end
                            || this.orientationHelper.getDecoratedEnd(child) < start) {
                        if (partiallyVisible == null) {
                            partiallyVisible = child;
                        }
                        continue;
                    }

                    return child;
                }
            }
        }

        return partiallyVisible == null ? removedChild : partiallyVisible;
    }

    /**
     * Only the axis chosen by setOrientation scrolls.
     */
    @Override
    public final boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    /**
     * Returns 0, nothing consumed, when the axis does not match the orientation.
     */
    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        if (this.orientation == RecyclerView.HORIZONTAL) {
            return 0;
        }
        return scrollBy(dy, recycler, state);
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        if (this.orientation == RecyclerView.VERTICAL) {
            return 0;
        }
        return scrollBy(dx, recycler, state);
    }
}
