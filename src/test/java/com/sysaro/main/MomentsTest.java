package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.dynamic.details.DynamicDetailFragment;
import app.dynamic.details.DynamicPostFragment;
import backend.BackendServer;
import backend.MomentsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Area 4: Moments (DynamicFragment's Following / Hot lists, posting, liking, commenting). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MomentsTest {
    private static final int LIST = 2131362869;
    private static final int LIKE = 2131363252;
    private static final int REPLY = 2131363186;

    private BackendServer.Account me;
    private BackendServer.Account anna;
    private MomentsStore.Moment annaMoment;
    private MomentsStore.Moment bobMoment;

    private void seed(String phone) {
        AppDriver.backend.moments.clear();
        me = AppDriver.backend.addUser("+1", phone + "0", "secret1", "Me");
        anna = AppDriver.backend.addUser("+1", phone + "1", "secret1", "Anna");
        BackendServer.Account bob = AppDriver.backend.addUser("+1", phone + "2", "secret1", "Bob");
        annaMoment = AppDriver.backend.moments.addMoment(anna, "Sunny day at the beach");
        bobMoment = AppDriver.backend.moments.addMoment(bob, "New song tonight");
        AppDriver.app();
        AppDriver.logIn(me);
    }

    private static RecyclerView hotList(HomeHelper.Host host) {
        return HomeHelper.list(HomeHelper.find(host, DynamicPostFragment.class), LIST);
    }

    @Test
    public void hotMomentsShowTheSeededMomentsNewestFirst() {
        seed("555030");
        HomeHelper.Host host = HomeHelper.show("/home/DynamicFragment");
        RecyclerView list = hotList(host);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(HomeHelper.shows(list.getChildAt(0), "New song tonight"));
        assertTrue(HomeHelper.shows(list.getChildAt(1), "Sunny day at the beach"));
        assertTrue("dated when the store made it", HomeHelper.shows(list.getChildAt(0), "Just now"));
        android.widget.TextView count = list.getChildAt(0).findViewById(REPLY);
        android.widget.TextView label = AppDriver.findText(list.getChildAt(0), host.getString(R.string.moment_comments));
        assertTrue("the comment count is labelled", "0".contentEquals(count.getText()) && label != null && label.isShown()
                && label.getLeft() >= count.getRight() && label.getLayout().getEllipsisCount(0) == 0);
    }

    @Test
    public void theEmptyAndTheNetworkErrorPagesCentreTheirTextAndButton() throws java.io.IOException {
        seed("555044");
        HomeHelper.Host host = HomeHelper.show("/home/DynamicFragment");
        ((ViewPager) host.findViewById(R.id.pager)).setCurrentItem(0, false); // Following, no one followed
        AppDriver.run(2000);
        android.view.View following = HomeHelper.find(host, DynamicDetailFragment.class).requireView();
        centred(AppDriver.findText(following, host.getString(R.string.ui_state_empty)), false);
        centred(AppDriver.findText(following, host.getString(R.string.ui_state_refresh)), true);
        String url = System.getProperty("sysaro.backend.url");
        AppDriver.backend.stop(); // the network is down
        try {
            android.view.View hot = HomeHelper.find(HomeHelper.show("/home/DynamicFragment"), DynamicPostFragment.class).requireView();
            centred(AppDriver.findText(hot, host.getString(R.string.ui_state_error)), false);
            centred(AppDriver.findText(hot, host.getString(R.string.ui_state_retry)), true);
        } finally {
            AppDriver.backend.start(Integer.parseInt(url.replaceAll(".*:(\\d+)/.*", "$1")));
        }
    }

    /** The text (or, for a button, its box) sits in the middle of the screen, off its left edge. */
    private static void centred(android.widget.TextView v, boolean box) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        float left = at[0] + (box ? 0 : v.getLayout().getLineLeft(0));
        float right = box ? at[0] + v.getWidth() : at[0] + v.getLayout().getLineRight(0);
        assertTrue(v.getText() + " centred: " + left + ".." + right, v.isShown() && left > 0 && Math.abs(left - (v.getRootView().getWidth() - right)) <= 2);
    }

    @Test
    public void followingMomentsShowOnlyFollowedAuthors() {
        seed("555031");
        AppDriver.backend.relations.follow(me.id, anna.id);
        HomeHelper.Host host = HomeHelper.show("/home/DynamicFragment");
        ((ViewPager) host.findViewById(R.id.pager)).setCurrentItem(0, false);
        AppDriver.run(2000);
        RecyclerView list = HomeHelper.list(HomeHelper.find(host, DynamicDetailFragment.class), LIST);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(HomeHelper.shows(list, "Sunny day at the beach"));
        assertFalse(HomeHelper.shows(list, "New song tonight"));
    }

    @Test
    public void likingAMomentOnItsPageIsStoredAndCounted() {
        seed("555032");
        HomeHelper.Host host = HomeHelper.show("/home/DynamicFragment");
        hotList(host).getChildAt(1).performClick();
        Activity details = AppDriver.open(AppDriver.nextStarted(host, 2000));
        AppDriver.run(1500);
        RecyclerView screen = details.findViewById(R.id.dynamic_details_list);
        screen.measure(0, 0);
        screen.layout(0, 0, 1080, 4000);
        screen.findViewById(LIKE).performClick();
        AppDriver.run(1500);
        assertTrue("like stored", annaMoment.likes.contains(me.id));
        assertEquals("1", ((android.widget.TextView) screen.findViewById(LIKE)).getText().toString());
    }

    @Test
    public void theFirstPostIsATextMomentAfterTheFriendlyReminder() {
        seed("555033");
        app.storage.AppStorage.getInstance().settings.store.putBoolean("moments_friendly_reminder", false); // never posted
        HomeHelper.Host host = HomeHelper.show("/home/DynamicFragment");
        for (int button : new int[] {R.id.fourth_icon, R.id.fifth_icon}) { // notifications, post
            assertTrue("a word on the button", HomeHelper.drawsAWord(((android.widget.ImageView) host.findViewById(button)).getDrawable()));
        }
        host.findViewById(R.id.fifth_icon).performClick();
        Intent next = AppDriver.nextStarted(host, 2000);
        assertNotNull("post screen opened", next);
        assertEquals("com.sysaro.home.dynamic.DynamicPostActivity", next.getComponent().getClassName());
        Activity post = AppDriver.open(next);
        android.view.View ok = SocialHelper.dialogRoot().findViewById(R.id.positive1BTN);
        int[] text = new int[2];
        SocialHelper.dialogRoot().findViewById(R.id.txtVw).getLocationOnScreen(text);
        assertTrue("the reminder's text keeps off the screen's edge", text[0] > 0);
        assertFalse("OK waits for its countdown", ok.isEnabled());
        AppDriver.run(5500);
        ok.performClick();
        AppDriver.run(500);
        assertFalse("the reminder closed", ok.isShown());
        ((EditText) post.findViewById(R.id.dynamic_post_input)).setText("My first moment");
        post.findViewById(R.id.title_bar_right).performClick();
        AppDriver.runUntil(post::isFinishing, 5000);
        assertEquals(1, AppDriver.backend.moments.momentsOf(me).size());
        assertEquals("My first moment", AppDriver.backend.moments.momentsOf(me).get(0).content);
        assertEquals("Your moment is posted", SocialHelper.lastToast());
    }

    @Test
    public void postingAMomentWithTwoReorderedPhotosShowsThemInIt() {
        seed("555043");
        UploadHelper.allowMedia();
        UploadHelper.freshPicker();
        HomeHelper.Host host = HomeHelper.show("/home/DynamicFragment");
        host.findViewById(R.id.fifth_icon).performClick();
        Activity post = AppDriver.open(AppDriver.nextStarted(host, 2000));
        RecyclerView grid = post.findViewById(R.id.dynamic_post_photos);
        grid.findViewById(R.id.addImageView).performClick();
        UploadHelper.pickPhotos(post, false, photo("beach.png", 40, 20), photo("sunset.png", 20, 40));
        AppDriver.run(300);
        assertEquals(3, grid.getChildCount()); // two photos and the add cell, as laid out on the screen
        drag(grid, grid.getChildAt(1), grid.getChildAt(0)); // sunset first

        // Rule: with no text the post button stays off; nothing can be posted empty.
        assertFalse(post.findViewById(R.id.title_bar_right).isEnabled());
        ((EditText) post.findViewById(R.id.dynamic_post_input)).setText("Weekend by the sea");
        post.findViewById(R.id.title_bar_right).performClick();
        AppDriver.runUntil(post::isFinishing, 8000);

        assertTrue("post screen closed", post.isFinishing());
        java.util.List<String> images = AppDriver.backend.moments.momentsOf(me).get(0).images;
        assertEquals("sunset (upright) first", 20, widthOf(images.get(0)));
        assertEquals("beach (wide) second", 40, widthOf(images.get(1)));
        android.view.View newest = hotList(HomeHelper.show("/home/DynamicFragment")).getChildAt(0);
        assertTrue(HomeHelper.shows(newest, "Weekend by the sea"));
        assertEquals("both photos shown", 2, HomeHelper.list((RecyclerView) newest.findViewById(2131362872)).getAdapter().getItemCount());
    }

    /** A picture on the device, w by h pixels. */
    private static java.io.File photo(String name, int w, int h) {
        java.io.File file = new java.io.File(AppDriver.app().getExternalFilesDir("Pictures"), name);
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** The width of the picture uploaded under this address. */
    private static int widthOf(String url) {
        byte[] bytes = AppDriver.backend.uploads.files.get(url).bytes;
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        return bounds.outWidth;
    }

    /** Long-presses a cell of the grid and drags it past the start of another, as a finger would. */
    private static void drag(RecyclerView grid, android.view.View from, android.view.View to) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = from.getX() + from.getWidth() / 2f, y = from.getY() + from.getHeight() / 2f;
        float tx = to.getX() + 1, ty = to.getY() + to.getHeight() / 2f;
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        AppDriver.run(android.view.ViewConfiguration.getLongPressTimeout() + 200);
        for (int i = 1; i <= 10; i++) {
            grid.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x + (tx - x) * i / 10, y + (ty - y) * i / 10, 0));
            AppDriver.run(100);
        }
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, tx, ty, 0));
        AppDriver.run(500);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone as wide as the rows
    public void commentingOnAMomentShowsTheCommentAndStoresIt() {
        seed("555034");
        AppDriver.backend.moments.addComment(bobMoment, anna, "Can't wait!");
        app.flow.GuideStore.instance.markGuideShown("GUIDE_DYNAMIC"); // the moments guide's mask was passed before
        HomeHelper.Host host = HomeHelper.show("/home/DynamicFragment");
        MessagesTest.touch(hotList(host).getChildAt(0).findViewById(R.id.moment_content)); // a finger on the moment's text
        Intent next = AppDriver.nextStarted(host, 2000);
        assertNotNull("details opened", next);
        assertEquals(String.valueOf(bobMoment.id), next.getStringExtra("moments_id"));
        Activity details = AppDriver.open(next);
        AppDriver.run(1500);
        RecyclerView comments = details.findViewById(R.id.dynamic_details_list);
        comments.measure(0, 0);
        comments.layout(0, 0, 1080, 4000);
        assertTrue("seeded comment shown", HomeHelper.shows(comments, "Can't wait!"));
        assertEquals("no comment count, no label, on a comment", 0, SocialHelper.row(comments, "Can't wait!").findViewById(R.id.moment_comment_label).getWidth());
        assertFalse("SEND opens grey, disabled, with the field empty", details.findViewById(R.id.dynamic_details_send).isEnabled());
        ((EditText) details.findViewById(R.id.dynamic_details_input)).setText("See you there");
        details.findViewById(R.id.dynamic_details_send).performClick();
        AppDriver.run(1500);
        assertEquals(2, bobMoment.comments.size());
        assertEquals("See you there", bobMoment.comments.get(1).content);
        assertEquals(me.id, bobMoment.comments.get(1).author.id);
        comments.layout(0, 0, 1080, 4000);
        assertTrue("new comment shown", HomeHelper.shows(details.getWindow().getDecorView(), "See you there"));
        android.widget.TextView tag = SocialHelper.row(comments, "See you there").findViewById(R.id.labelView);
        assertTrue("my own comment is tagged as mine", tag.isShown() && "Me".contentEquals(tag.getText()));
    }

    @Test
    public void aMomentAndACommentInAnotherLanguageShowTheirTranslationWhenTapped() {
        seed("555039");
        bobMoment.lang = "es";
        AppDriver.backend.moments.addComment(bobMoment, anna, "Hasta pronto").lang = "es";
        String target = session.UserSession.getInstance().getAppLanguage();
        String mark = "[" + (target.isEmpty() ? "en" : target) + "] ";
        HomeHelper.Host host = HomeHelper.show("/home/DynamicFragment");
        android.view.View row = hotList(host).getChildAt(0);
        android.view.View translate = row.findViewById(2131363151);
        assertTrue("the moment's translate button shows", translate.isShown());
        translate.performClick();
        AppDriver.run(1500);
        assertTrue(HomeHelper.shows(hotList(host).getChildAt(0), mark + "New song tonight"));
        hotList(host).getChildAt(0).performClick();
        Activity details = AppDriver.open(AppDriver.nextStarted(host, 2000));
        AppDriver.run(1500);
        RecyclerView comments = details.findViewById(R.id.dynamic_details_list);
        comments.measure(0, 0);
        comments.layout(0, 0, 1080, 4000);
        SocialHelper.row(comments, "Hasta pronto").findViewById(2131363151).performClick();
        AppDriver.run(1500);
        comments.layout(0, 0, 1080, 4000);
        assertTrue(AppDriver.texts(comments).toString(), HomeHelper.shows(comments, mark + "Hasta pronto"));
    }

    @Test
    public void aUsersMomentsTabShowsOnlyTheirMoments() {
        seed("555035");
        AppDriver.backend.moments.addMoment(anna, "Second post by Anna");
        androidx.fragment.app.Fragment tab = (androidx.fragment.app.Fragment) com.alibaba.android.arouter.launcher.ARouter
                .getInstance().build("/home/DynamicMyFragment").withLong("uid", anna.id).navigation();
        HomeHelper.Host host = HomeHelper.show(tab);
        RecyclerView list = HomeHelper.list(tab, LIST);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(HomeHelper.shows(list.getChildAt(0), "Second post by Anna"));
        assertTrue(HomeHelper.shows(list.getChildAt(1), "Sunny day at the beach"));
        assertFalse(HomeHelper.shows(list, "New song tonight"));
    }

    @Test
    public void loadingMoreOfAUsersMomentsAppendsTheNextPage() {
        seed("555045");
        for (int i = 1; i <= 20; i++) {
            AppDriver.backend.moments.addMoment(anna, "Anna's post " + i);
        }
        app.dynamic.details.DynamicMyFragment tab = (app.dynamic.details.DynamicMyFragment) com.alibaba.android.arouter.launcher.ARouter
                .getInstance().build("/home/DynamicMyFragment").withLong("uid", anna.id).navigation();
        HomeHelper.show(tab);
        RecyclerView list = HomeHelper.list(tab, LIST);
        assertEquals("the first page", 20, list.getAdapter().getItemCount());
        app.moments2.MomentPresenter presenter = (app.moments2.MomentPresenter) tab.presenter.getValue();
        new app.person.ui.DispatchCallback(presenter, 2).onLoadMore(presenter.binding.refreshLayout);
        AppDriver.run(1500);
        assertEquals("the second page follows it", 21, list.getAdapter().getItemCount());
    }

    @Test
    public void deletingOwnMomentFromItsPageRemovesIt() {
        seed("555036");
        MomentsStore.Moment mine = AppDriver.backend.moments.addMoment(me, "Oops, wrong photo");
        Intent open = new Intent(AppDriver.app(), com.sysaro.home.dynamic.DynamicDetailsActivity.class)
                .putExtra("moments_id", String.valueOf(mine.id));
        androidx.fragment.app.FragmentActivity details = AppDriver.open(open);
        AppDriver.run(1500);
        details.findViewById(R.id.dynamic_details_more).performClick();
        AppDriver.run(500);
        androidx.fragment.app.Fragment menu = details.getSupportFragmentManager().getFragments()
                .get(details.getSupportFragmentManager().getFragments().size() - 1);
        assertTrue("delete offered to the author", HomeHelper.tapText(dialogView(menu), details.getString(R.string.moment_delete)));
        AppDriver.run(500);
        androidx.fragment.app.Fragment confirm = details.getSupportFragmentManager().getFragments()
                .get(details.getSupportFragmentManager().getFragments().size() - 1);
        assertTrue("confirmation asked", HomeHelper.tapText(dialogView(confirm), details.getString(2131952115)));
        AppDriver.run(1500);
        assertTrue("moment deleted", AppDriver.backend.moments.momentsOf(me).isEmpty());
        assertTrue("its page closes", details.isFinishing());
        assertTrue("others' moments kept", AppDriver.backend.moments.moment(annaMoment.id) != null);
    }

    @Test
    public void replyingToACommentStoresTheReply() {
        seed("555037");
        MomentsStore.Comment annas = AppDriver.backend.moments.addComment(bobMoment, anna, "Can't wait!");
        Activity details = openDetails(bobMoment);
        RecyclerView comments = HomeHelper.list((RecyclerView) details.findViewById(R.id.dynamic_details_list));
        comments.getChildAt(1).findViewById(REPLY).performClick();
        ((EditText) details.findViewById(R.id.dynamic_details_input)).setText("Me neither");
        details.findViewById(R.id.dynamic_details_send).performClick();
        AppDriver.run(1500);
        assertEquals(1, annas.replies.size());
        assertEquals("Me neither", annas.replies.get(0).content);
        assertEquals(me.id, annas.replies.get(0).author.id);
        assertEquals("no new comment", 1, bobMoment.comments.size());
        EditText input = details.findViewById(R.id.dynamic_details_input);
        input.setText("A new comment after the reply");
        SocialHelper.pauseBetweenTaps();
        details.findViewById(R.id.dynamic_details_send).performClick();
        AppDriver.run(1500);
        assertEquals("not another reply", 1, annas.replies.size());
        assertEquals("the comment is on the moment", 2, bobMoment.comments.size());
        assertEquals("A new comment after the reply", bobMoment.comments.get(1).content);
        assertEquals("the input is for a comment", details.getString(R.string.ui_comment_hint), input.getHint().toString());
    }

    @Test
    public void aCommentOverAHundredCharactersIsRefused() {
        seed("555038");
        Activity details = openDetails(bobMoment);
        String tooLong = "x".repeat(101);
        ((EditText) details.findViewById(R.id.dynamic_details_input)).setText(tooLong);
        details.findViewById(R.id.dynamic_details_send).performClick();
        AppDriver.run(1000);
        assertTrue("nothing sent", bobMoment.comments.isEmpty());
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertNotNull("a toast explains", toast);
        assertTrue(HomeHelper.shows(toast.getView(), details.getString(2131952112)));
        assertEquals("the text stays for editing", tooLong,
                ((EditText) details.findViewById(R.id.dynamic_details_input)).getText().toString());
    }

    @Test
    public void anothersMomentsMenuOffersNoCopyAndNotInterestedHidesIt() {
        seed("555039");
        androidx.fragment.app.FragmentActivity details = (androidx.fragment.app.FragmentActivity) openDetails(bobMoment);
        details.findViewById(R.id.dynamic_details_more).performClick();
        AppDriver.run(500);
        java.util.List<androidx.fragment.app.Fragment> shown = details.getSupportFragmentManager().getFragments();
        android.view.View menu = dialogView(shown.get(shown.size() - 1));
        assertFalse("no delete for others' moments", HomeHelper.shows(menu, details.getString(R.string.moment_delete)));
        assertFalse("copy takes a comment's or reply's text, not a moment's", HomeHelper.shows(menu, details.getString(R.string.moment_copy)));
        assertTrue(HomeHelper.tapText(menu, details.getString(R.string.moment_not_interested)));
        AppDriver.run(1500);
        assertTrue("hidden for me", bobMoment.hiddenFor.contains(me.id));
        HomeHelper.Host host = HomeHelper.show("/home/DynamicFragment");
        RecyclerView list = hotList(host);
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(HomeHelper.shows(list, "New song tonight"));
    }

    @Test
    public void aFollowedAuthorsMomentOffersAPrivateChat() {
        seed("555040");
        AppDriver.backend.relations.follow(me.id, anna.id);
        HomeHelper.Host host = HomeHelper.show("/home/DynamicFragment");
        RecyclerView list = hotList(host);
        for (int i = 0; i < 2; i++) { // Bob's: Follow; Anna's: Chat; each with its like and its author's avatar
            android.view.View row = list.getChildAt(i);
            assertTrue(HomeHelper.drawsAWord(row.findViewById(2131362136).getBackground()));
            assertTrue(HomeHelper.drawsAWord(((android.widget.TextView) row.findViewById(LIKE)).getCompoundDrawables()[0]));
            assertTrue("avatar drawn", row.findViewById(R.id.iv_avatar).getWidth() > 0);
        }
        list.getChildAt(1).findViewById(2131362136).performClick();
        Intent next = AppDriver.nextStarted(host, 2000);
        assertNotNull("chat opened", next);
        assertEquals("com.sysaro.chat.ChatActivity", next.getComponent().getClassName());
        assertEquals(String.valueOf(anna.id), next.getStringExtra("userId"));
    }

    @Test
    public void theAuthorReadsNotificationsOfCommentsAndLikes() {
        seed("555041");
        MomentsStore.Moment mine = AppDriver.backend.moments.addMoment(me, "My holiday");
        AppDriver.backend.moments.addComment(mine, anna, "Looks lovely");
        HomeHelper.Host host = HomeHelper.show("/home/DynamicFragment");
        host.findViewById(R.id.fourth_icon).performClick();
        Intent next = AppDriver.nextStarted(host, 2000);
        assertNotNull("notifications opened", next);
        assertEquals("com.sysaro.home.dynamic.DynamicNotifyActivity", next.getComponent().getClassName());
        Activity notes = AppDriver.open(next);
        AppDriver.run(1500);
        RecyclerView list = HomeHelper.list((RecyclerView) notes.findViewById(2131362865));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(HomeHelper.shows(list, "Anna"));
        assertTrue(HomeHelper.shows(list, "Looks lovely"));
    }

    @Test
    public void tappingAPhotoOpensTheMomentsPhotosFullScreen() {
        seed("555042");
        bobMoment.images.add("https://cdn.example/m/1.jpg");
        bobMoment.images.add("https://cdn.example/m/2.jpg");
        HomeHelper.Host host = HomeHelper.show("/home/DynamicFragment");
        RecyclerView list = hotList(host);
        RecyclerView thumbs = HomeHelper.list((RecyclerView) list.getChildAt(0).findViewById(2131362872));
        assertEquals(2, thumbs.getAdapter().getItemCount());
        thumbs.getChildAt(1).performClick();
        AppDriver.run(1000);
        ViewPager viewer = photoViewer(host.getWindow().getDecorView());
        assertNotNull("full-screen viewer shown", viewer);
        assertTrue(viewer.isShown());
        assertEquals("every photo of the moment", 2, viewer.getAdapter().getCount());
        assertEquals("opened at the tapped photo", 1, viewer.getCurrentItem());
    }

    private static ViewPager photoViewer(android.view.View root) {
        if (root instanceof ViewPager && ((ViewPager) root).getChildCount() > 0
                && ((ViewPager) root).getChildAt(0) instanceof com.cb.components.photoview.PhotoView) {
            return (ViewPager) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                ViewPager found = photoViewer(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity openDetails(MomentsStore.Moment moment) {
        Activity details = AppDriver.open(new Intent(AppDriver.app(), com.sysaro.home.dynamic.DynamicDetailsActivity.class)
                .putExtra("moments_id", String.valueOf(moment.id)));
        AppDriver.run(1500);
        return details;
    }

    private static android.view.View dialogView(androidx.fragment.app.Fragment f) {
        if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
            return ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        return f.requireView();
    }
}
