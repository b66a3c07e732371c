/*
 * Records the anchor a layout pass fills from, with reset or one of the assign methods setting
 * offset and position. layoutFromEnd picks whether start or end edges are used, so it must be set
 * before those calls, as must orientationHelper. All measurements come from the helper, so the
 * same code serves either scroll orientation.
 */
package app.feedback;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

/**
 * Where a cycling layout starts: the adapter position of the anchor item and the pixel offset of
 * its edge (its end edge when layoutFromEnd), measured with orientationHelper.
 */
public final class AnchorInfo {
    public OrientationHelper orientationHelper;
    public int position;
    public int offset;
    public boolean layoutFromEnd;
    public boolean valid;

    /**
     * Puts the anchor edge on the padding edge of the layout: the end padding edge when laying
     * out from the end, else the start padding edge.
     */
    public void reset() {
        offset = layoutFromEnd ? orientationHelper.getEndAfterPadding()
                : orientationHelper.getStartAfterPadding();
    }

    /**
     * Anchors on a visible child: its end edge (plus the change in total space) when laying out
     * from the end, else its start edge.
     */
    public void assignFromVisibleView(View child, int position) {
        if (layoutFromEnd) {
            offset = orientationHelper.getDecoratedEnd(child) + orientationHelper.getTotalSpaceChange();
        } else {
            offset = orientationHelper.getDecoratedStart(child);
        }
        this.position = position;
    }

    /**
     * Anchors on the focused child and, when the layout shrank, shifts the anchor so the child
     * stays as visible as it was.
     */
    public void assignFromFocusedView(View child, int position) {
        // A layout that grew or kept its size needs no correction, so the plain visible-view rule
        // applies.
        int spaceChange = orientationHelper.getTotalSpaceChange();
        if (spaceChange >= 0) {
            assignFromVisibleView(child, position);
            return;
        }
        this.position = position;
        if (layoutFromEnd) {
            // The child's end gap before the change: with end 1000, change -200 and child end 900,
            // it is 1000 + 200 - 900 = 300, so offset becomes 1000 - 300 = 700.
            int previousEndMargin = orientationHelper.getEndAfterPadding() - spaceChange
                    - orientationHelper.getDecoratedEnd(child);
            offset = orientationHelper.getEndAfterPadding() - previousEndMargin;
            if (previousEndMargin > 0) {
                int estimatedChildStart = offset - orientationHelper.getDecoratedMeasurement(child);
                int layoutStart = orientationHelper.getStartAfterPadding();
                int previousStartMargin = orientationHelper.getDecoratedStart(child) - layoutStart;
                // If the child, ending at offset, would now start before the start padding beyond
                // what it already hid, offset moves towards the end by that overflow, capped at
                // previousEndMargin. With offset 700, size 800 and start 0, startMargin is -100
                // and offset becomes 800.
                int startMargin = estimatedChildStart - (layoutStart + Math.min(previousStartMargin, 0));
                if (startMargin < 0) {
                    offset += Math.min(previousEndMargin, -startMargin);
                }
            }
        } else {
            // Mirror case: the child's start is kept, but if its end would pass the end padding,
            // offset is pulled back by the overflow, capped at the start margin. With padding 0 to
            // 800, change -200, child from 100 to 1000, endMargin is -200 and offset becomes 100 -
            // 100 = 0.
            int childStart = orientationHelper.getDecoratedStart(child);
            int startMargin = childStart - orientationHelper.getStartAfterPadding();
            offset = childStart;
            if (startMargin > 0) {
                int estimatedEnd = childStart + orientationHelper.getDecoratedMeasurement(child);
                int previousEndMargin = orientationHelper.getEndAfterPadding() - spaceChange
                        - orientationHelper.getDecoratedEnd(child);
                int endMargin = orientationHelper.getEndAfterPadding()
                        - Math.min(0, previousEndMargin) - estimatedEnd;
                if (endMargin < 0) {
                    offset -= Math.min(startMargin, -endMargin);
                }
            }
        }
    }
}
