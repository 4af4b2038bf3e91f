/*
 * Lays out one horizontal row of equal-width items from left to right. The row keeps a cursor,
 * currentLeft, and the row's top and bottom edges. nextRect hands out item rectangles and moves
 * the cursor, addView moves it past views already placed, and shiftRows slides the placed
 * rectangles right.
 */
package app.recycler.layout;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedList;

public final class RowBounds extends LayoutRowBase {
   public RowBounds(LayoutRowBuilder layoutHelper) {
      super(layoutHelper);
   }

   @Override
   public final Rect nextRect() {
      // Example: currentLeft 0, itemWidth 100, bottom 500 and height 200 give (0, 300, 100, 500),
      // and the cursor moves to 100.
      Rect rect = new Rect(this.currentLeft, this.bottom - this.height, this.currentLeft + this.itemWidth, this.bottom);
      this.currentLeft = rect.right;
      return rect;
   }

   @Override
   public final int getBottom() {
      return this.bottom;
   }

   @Override
   public final int getRemainingWidth() {
      return this.layoutHelper.getRightBorder() - this.currentLeft;
   }

   @Override
   public final int getTop() {
      return this.top;
   }

   @Override
   public final boolean isFull() {
      // Reports the row as full whatever it holds.
      return true;
   }

   @Override
   public final boolean isViewVisible(View view) {
      int bottom = this.layoutManager.getDecoratedBottom(view);
      int left = this.layoutManager.getDecoratedLeft(view);
      boolean visible;
      // A view counts only if it ends at or above the row top and starts left of the cursor.
      if (this.top >= bottom && left < this.currentLeft) {
         visible = true;
      } else {
         visible = false;
      }

      return visible;
   }

   @Override
   public final void reset() {
      this.currentLeft = this.layoutHelper.getLeftBorder();
      this.bottom = this.top;
   }

   @Override
   public final void shiftRows() {
      // This is the negated free width, so subtracting it moves each rect right. With a right
      // border of 1000 and a cursor at 800, every rect moves 200 to the right.
      int shiftX = -(this.layoutHelper.getRightBorder() - this.currentLeft);
      LinkedList rectPairs = this.rectPairs;
      // Starting from MAX_VALUE lets the loop find the leftmost shifted edge. An empty row resets
      // the cursor to 0.
      this.currentLeft = rectPairs.size() > 0 ? Integer.MAX_VALUE : 0;
      Iterator iterator = rectPairs.iterator();

      while(iterator.hasNext()) {
         Rect rect = (Rect)((Pair)iterator.next()).first;
         rect.left -= shiftX;
         rect.right -= shiftX;
         this.currentLeft = Math.min(this.currentLeft, rect.left);
         this.top = Math.min(this.top, rect.top);
         this.bottom = Math.max(this.bottom, rect.bottom);
      }

   }

   @Override
   public final void addView(View view) {
      // The row accepts a view when it is the first in the row or when one more itemWidth still
      // fits before the right border.
      if (this.currentLeft == this.layoutHelper.getLeftBorder() || this.currentLeft + this.itemWidth <= this.layoutHelper.getRightBorder()) {
         this.currentLeft = this.layoutManager.getDecoratedRight(view);
      } else {
         // Wraps: the cursor goes back to the left border and the row collapses to zero height.
         this.currentLeft = this.layoutHelper.getLeftBorder();
         this.bottom = this.top;
      }

      this.top = Math.min(this.top, this.layoutManager.getDecoratedTop(view));
   }
}
