package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import org.robolectric.RuntimeEnvironment;

import com.sysaro.person.view.NonSwipeableViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resources that aapt packs, found by the numeric ids that the code names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceBuildTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherLayoutInflatesByItsNumericId() {
        // AppLauncherActivity.initViewBinding inflates 2131558430 and casts it to RelativeLayout.
        View view = LayoutInflater.from(context).inflate(2131558430, null, false);
        assertTrue(view instanceof RelativeLayout);
        assertEquals(0xFF1E1B2E, ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void animTypeKeepsIdsAfterTheAttrSwap() {
        // GiftAnimController loads 2130771984 (type 0x01, which aapt gives to attr).
        assertTrue(AnimationUtils.loadAnimation(context, 2130771984) instanceof TranslateAnimation);
    }

    @Test
    public void pagerIgnoresTouchesWhilePagingIsDisabled() {
        NonSwipeableViewPager pager = new NonSwipeableViewPager(context);
        pager.setPagingEnabled(false);
        assertEquals(false, pager.onTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 1f, 1f, 0)));
    }
}
