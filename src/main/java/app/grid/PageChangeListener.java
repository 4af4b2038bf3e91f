/*
 * Each time a page is selected, slides the pager's indicatorView sideways by its layout-params
 * width times the page index, using a view animation. If the indicator is absent nothing moves,
 * and if its params are absent intWet stays 0, so the indicator animates back to 0.
 */
package app.grid;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.viewpager2.widget.ViewPager2;

import com.cb.components.recycler.GridViewPager;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

	public final GridViewPager pager;

	@Override
	public final void onPageSelected(int position) {

		super.onPageSelected(position);
		GridViewPager view = pager;

		int intWet = 0;

		View wet = view.indicatorView;

		if(wet != null){

			ViewGroup.LayoutParams params = wet.getLayoutParams();

			if(params != null){

				intWet = params.width;
			}
		}

		View bClose = view.indicatorView;

		if (bClose != null) {
			ViewPropertyAnimator animator = bClose.animate();
			if (animator != null) {
				// Example: intWet 40 px and page 3 give translationX 120 px.
				animator.translationX(intWet * position);
			}
		}
	}

	public PageChangeListener(GridViewPager pager) {

		super();
		this.pager = pager;
	}
}
