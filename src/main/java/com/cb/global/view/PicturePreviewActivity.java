package com.cb.global.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.global.ClickDispatcher;
import com.cb.components.BaseActivity;
import com.sysaro.main.R;

import java.util.Arrays;

import app.person.ui.DispatchCallback;
import photo.PhotoAdapter;
import preview.PicturePreviewCompanion;

/**
 * Full-screen preview of a list of images (the urls and the start position come from
 * PicturePreviewCompanion.start), paged sideways, with the page number over them. A tap on an
 * image or on the close button closes the preview.
 */
public final class PicturePreviewActivity extends BaseActivity<PicturePreviewActivity.PreviewBinding> {
    public static final PicturePreviewCompanion Companion = new PicturePreviewCompanion();

    /** The close button's click: leaves the preview. */
    public static void onImageClick(PicturePreviewActivity activity, View view) {
        activity.finish();
    }

    @Override
    public PreviewBinding initViewBinding(LayoutInflater inflater) {
        return new PreviewBinding(inflater.inflate(R.layout.activity_picture_preview, null, false));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String[] urls = getIntent().getStringArrayExtra(PicturePreviewCompanion.EXTRA_URLS);
        int position = getIntent().getIntExtra(PicturePreviewCompanion.EXTRA_POSITION, 0);
        int count = urls != null ? urls.length : 0;
        PreviewBinding binding = getViewBinding();

        PhotoAdapter adapter = new PhotoAdapter(this);
        adapter.clickListener = new DispatchCallback(this, 1);
        adapter.setData(urls != null ? Arrays.asList(urls) : null);
        binding.pager.setAdapter(adapter);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                binding.indexText.setText((page + 1) + "/" + count);
            }
        });
        if (position > 0 && position < count) {
            binding.pager.setCurrentItem(position, false);
        }
        binding.indexText.setText((binding.pager.getCurrentItem() + 1) + "/" + count);
        binding.indexText.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        binding.closeButton.setOnClickListener(new ClickDispatcher(this, 2));
    }

    /** The preview's views (layout activity_picture_preview). */
    public static final class PreviewBinding implements ViewBinding {
        public final View root;
        public final ViewPager2 pager;
        public final ImageView closeButton;
        public final TextView indexText;

        PreviewBinding(View root) {
            this.root = root;
            this.pager = root.findViewById(R.id.preview_pager);
            this.closeButton = root.findViewById(R.id.preview_close);
            this.indexText = root.findViewById(R.id.preview_index);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
