package com.sysaro.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;

/**
 * Test helper for areas 3 and 4 (Home feed and Moments): shows a main-screen tab fragment, built
 * through its route as MainActivity builds it, in a plain host activity, and finds what it shows.
 */
final class HomeHelper {
    private HomeHelper() {
    }

    /** Shows the fragment of a route (e.g. "/home/FeedFragment") and lets it load. */
    static Host show(String path) {
        return show((Fragment) ARouter.getInstance().build(path).navigation());
    }

    /** Shows a fragment (e.g. one built through its route with arguments) and lets it load. */
    static Host show(Fragment fragment) {
        AppDriver.textsLoaded();
        org.robolectric.android.controller.ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        host.controller = controller;
        host.getSupportFragmentManager().beginTransaction().replace(Host.CONTAINER, fragment).commitNow();
        AppDriver.run(2000);
        return host;
    }

    /** The first fragment of that type the activity holds, searched depth-first. */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The first view of this type in root's tree (root itself included), or null. */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the art (a picture) has more than one solid colour (a word on its ground), not one plain shape. */
    static boolean drawsAWord(android.graphics.drawable.Drawable art) {
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) art).getBitmap();
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                if (android.graphics.Color.alpha(b.getPixel(x, y)) == 255) {
                    colours.add(b.getPixel(x, y));
                }
            }
        }
        return colours.size() > 1;
    }

    /** The banner pages over Home's hot rooms (the Hot list's first row), laid out. */
    static RecyclerView banners(Host home) {
        RecyclerView feed = list(find(home, app.home.feed.HotFeedFragment.class), 2131362871);
        return list(first(feed.getChildAt(0).findViewById(2131361910), RecyclerView.class));
    }

    /** The list with this id in the fragment's view, laid out so that it binds its rows. */
    static RecyclerView list(Fragment fragment, int id) {
        return list((RecyclerView) fragment.requireView().findViewById(id));
    }

    /** Lays the list out at a phone's size, so that it binds its rows. */
    static RecyclerView list(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Whether some text view under root shows exactly this text (it and its parents under root visible). */
    static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the view that shows this text (or the nearest clickable view around it); false if none. */
    static boolean tapText(View root, String text) {
        View found = findText(root, text);
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                return v.performClick();
            }
        }
        return false;
    }

    private static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A plain activity holding one tab fragment, themed as the app. */
    public static final class Host extends AppCompatActivity {
        static final int CONTAINER = 0x0f000003;
        /** Drives the host's lifecycle (pause, resume) as Android would. */
        org.robolectric.android.controller.ActivityController<Host> controller;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(getResources().getIdentifier("AppTheme", "style", getPackageName()));
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }
}
