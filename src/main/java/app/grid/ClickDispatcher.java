/*
 * Routes a click to one of several handlers, chosen by kind, with target, position and extra fixed
 * when the dispatcher is built. Kind 0 reports a grid cell click to the GridPagerListener, 1 calls
 * a BaseBindingAdapter's row listener, 2 calls a child-view ViewActionListener, 3 selects a search
 * entry, 4 opens an album preview, 5 selects a gift group, 6 selects a rank category, and any
 * other kind forwards a banner click. Each case casts target and extra to the types its caller
 * passed, so kind and arguments must agree.
 */
package app.grid;

import app.ui.adapter.AlbumAdapter;
import app.ui.adapter.SearchAdapter;
import app.ui.binding.ComboPanelBinding;
import app.gift.GiftPanelFragment;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import ui.listener.ValueListener;
import ui.listener.ViewActionListener;
import person.PersonAlbumCompanion;
import app.person.ui.PersonDetailHolder;
import app.rank.poll.RankCategoryFragment;
import search.SearchItem;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cb.httpworker.response.product.GiftGroupData;
import com.cb.httpworker.response.profile.ProfileAlbum;
import com.cb.httpworker.response.rank.RankCategoryModel;
import com.sysaro.person.page.PersonAlbumPreviewActivity;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {

	/**
	 * Picks the branch in onClick; any value without its own case goes to the banner branch.
	 */
	public final int kind;
	public final Object target;
	public final int position;
	public final Object extra;

	@Override
	public final void onClick(View view) {

		switch(kind){

			case 0:

				PagerViewHolder holder = (PagerViewHolder)target;
				Object data = extra;

				if (holder.pageView.getContext() != null) {
					// For kind 0, extra is the GridPagerAdapter itself, so the listener receives
					// that adapter, the cell position and the adapter's whole items list.
					GridPagerListener holderListener = ((GridPagerAdapter)data).listener;
					GridPagerAdapter globalAdapter = (GridPagerAdapter)data;
					List items = ((GridPagerAdapter)data).items;
					holderListener.onPageItemsChanged(globalAdapter, position, items);
				}

				return;

			case 1:

				// The listener is read at click time, so if it was cleared after binding the click
				// does nothing.
				ValueListener listener = ((BaseBindingAdapter)target).clickListener;

				if (listener != null) {
					listener.onValueChanged(position, extra);
				}

				return;

			case 2:

				((ViewActionListener)target).onViewAction(view, position, extra);

				return;

			case 3:

				SearchAdapter adapter = (SearchAdapter)target;
				SearchItem item = (SearchItem)extra;

				// Stores the selection and keyword on the adapter, then marks every row changed so
				// both the old and the new selected rows redraw.
				adapter.selectedIndex = position;
				adapter.keyword = item.key;
				adapter.notifyItemRangeChanged(0, adapter.items.size());

				return;

			case 4:

				AlbumAdapter albumAdapter = (AlbumAdapter)target;

				ProfileAlbum itemProfileData = (ProfileAlbum)extra;
				// With no presenter, no preview opens.
				PersonDetailHolder presenter = albumAdapter.presenter;

				if(presenter != null){

					PersonAlbumCompanion companion = PersonAlbumPreviewActivity.Companion;
					String albumId = itemProfileData.getId();
					String imgUrl = itemProfileData.getImg();

					companion.getClass();
					Context previewActivity = presenter.activity;

					// The intent carries the clicked index plus the album's id and image URL under
					// the keys the preview screen reads.
					Intent previewIntent = new Intent(previewActivity, PersonAlbumPreviewActivity.class);
					previewIntent.putExtra("index", position);
					previewIntent.putExtra("album_id", albumId);
					previewIntent.putExtra("img", imgUrl);
					previewActivity.startActivity(previewIntent);
				}

				return;

			case 5:

				GiftPanelFragment fragment = (GiftPanelFragment)target;
				GiftGroupData dataGiftGroup = (GiftGroupData)extra;

				ComboPanelBinding bind = fragment.binding;

				if(bind != null){

					// Moves the indicator to the clicked group when a navigator is attached; with
					// no navigator only this step is skipped.
					IPagerNavigator navRef = bind.indicator.getNavigator();

					if(navRef != null){

						CommonNavigator navigator = (CommonNavigator)navRef;
						navigator.onPageSelected(position);
					}

					// binding is read again before its second use; a null at either read throws
					// Kotlin's uninitialized-property exception for "binding".
					bind = fragment.binding;

					if(bind != null){

						bind.comboView.reset();
						// The combo view is reset before the new group is selected.
						GiftPanelFragment.onGroupSelected(position,dataGiftGroup,fragment);
					}
					else{
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				}
				else{
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}

				return;

			case 6:

				RankCategoryFragment rankFragment = (RankCategoryFragment)target;
				RankCategoryModel rankCategory = (RankCategoryModel)extra;

				int defTab = RankCategoryFragment.DEFAULT_TAB;
				rankFragment.selectCategory(position, rankCategory);

				return;

			default:

				// Any kind from 7 up reaches this branch, so target must then be a banner adapter
				// and extra its data item.
				BannerAdapter bannerAdapter = (BannerAdapter)target;
				Object bannerModel = extra;

				// The banner's click listener is private to the library adapter, read as its own
				// item-click lambda does.
				try {
					java.lang.reflect.Field listenerField = BannerAdapter.class.getDeclaredField("mOnBannerListener");
					listenerField.setAccessible(true);
					((OnBannerListener) listenerField.get(bannerAdapter)).OnBannerClick(bannerModel, position);
				} catch (ReflectiveOperationException e) {
					// A reflection failure is rethrown unchecked, so the click fails loudly
					// instead of being ignored.
					throw new IllegalStateException(e);
				}

				return;
		}
	}

	/**
	 * Overload resolution picks by argument types: BaseBindingAdapter's (adapter, pos, item, kind)
	 * call uses this constructor.
	 */
	public ClickDispatcher(Object target, int position, Object extra, int kind) {

		super();

		this.kind = kind;
		this.target = target;
		this.position = position;
		this.extra = extra;
	}

	/**
	 * Used when extra comes before position, as in GridPagerAdapter's (holder, this, position, 0)
	 * call; it sets the same four fields.
	 */
	public ClickDispatcher(Object target, Object extra, int position, int kind) {

		super();

		this.kind = kind;
		this.target = target;
		this.extra = extra;
		this.position = position;
	}
}
