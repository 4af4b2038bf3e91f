package com.sysaro.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cb.im.sdk.base.UserService;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import locator.ServiceLocator;
import router.ArouterRouter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers for the tests of areas 12-14 (messages, profiles, relations): IM login as the main
 * screen does it, a host for the app's routed fragments, the dialog on screen, and the other side
 * of a chat.
 */
final class SocialHelper {
    private SocialHelper() {
    }

    /** Logs the stored user in to IM the way MainActivity.loginIM does. */
    static void imLogin(BackendServer.Account me) {
        String sig = AppDriver.backend.issueToken(me);
        ServiceLocator.get(UserService.class).connectIM(String.valueOf(me.id), sig, 0, new ArouterRouter(0));
        AppDriver.run(500);
    }

    /** A text message from another user, delivered by the IM server. */
    static void textFrom(BackendServer.Account from, BackendServer.Account to, String text) {
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.sendMessageFrom(String.valueOf(from.id), im.createTextMessage(text), String.valueOf(to.id), null);
        AppDriver.run(500);
    }

    /** One of the app's own IM message types (JSON content), delivered from another user. */
    static void customFrom(BackendServer.Account from, BackendServer.Account to, String type, String contentJson) {
        String payload = "{\"message_type\":\"" + type + "\",\"message_content\":" + contentJson + "}";
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.sendMessageFrom(String.valueOf(from.id), im.createCustomMessage(payload.getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                String.valueOf(to.id), null);
        AppDriver.run(500);
    }

    /** The fragment that the app routes to under path, shown in a plain activity. */
    static Host show(String path) {
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
        AppDriver.textsLoaded();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(Host.CONTAINER, fragment).commitNow();
        AppDriver.run(1500);
        return host;
    }

    /** An empty host, for what the app shows as sheets over a screen. */
    static Host host() {
        AppDriver.textsLoaded();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AppDriver.run(200);
        return host;
    }

    /** Opens the peer's profile and, from its chat button, the chat with them. */
    static android.app.Activity chatFromProfile(BackendServer.Account peer) {
        android.app.Activity profile = AppDriver.open(new android.content.Intent(AppDriver.app(), com.sysaro.person.page.UserDetailActivity.class).putExtra("user_id", peer.id));
        AppDriver.run(1500);
        profile.findViewById(2131362961).performClick();
        android.app.Activity chat = AppDriver.open(AppDriver.nextStarted(profile, 2000));
        AppDriver.run(1500);
        return chat;
    }

    /** The root view of the dialog (or sheet) shown last. */
    static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return null;
        }
        View root = dialog.getWindow().getDecorView();
        // Lays the dialog out at the screen's size, so that its lists create their rows.
        android.util.DisplayMetrics m = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    /** Taps the list row (the RecyclerView's child) that shows text. */
    static void tapRow(View root, String text) {
        row(root, text).performClick();
        AppDriver.run(500);
    }

    /** Long-presses the list row that shows text. */
    static void pressRow(View root, String text) {
        row(root, text).performLongClick();
        AppDriver.run(500);
    }

    /** Taps the view with this id in the list row that shows text. */
    static void tapInRow(View root, String text, int id) {
        row(root, text).findViewById(id).performClick();
        AppDriver.run(1000);
    }

    static View row(View root, String text) {
        View v = AppDriver.findText(root, text);
        if (v == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Types text into the edit field with this id under root. */
    static void type(View root, int id, String text) {
        ((android.widget.EditText) root.findViewById(id)).setText(text);
        AppDriver.run(200);
    }

    /** The messages of the logged-in user's one-to-one conversation with peer, oldest first. */
    static java.util.List<com.tencent.imsdk.v2.V2TIMMessage> history(BackendServer.Account peer) {
        java.util.List<com.tencent.imsdk.v2.V2TIMMessage> out = new java.util.ArrayList<>();
        com.tencent.imsdk.v2.V2TIMMessageListGetOption option = new com.tencent.imsdk.v2.V2TIMMessageListGetOption();
        option.setUserID(String.valueOf(peer.id));
        option.setCount(100);
        option.setGetType(2);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new com.tencent.imsdk.v2.V2TIMValueCallback<java.util.List<com.tencent.imsdk.v2.V2TIMMessage>>() {
            @Override
            public void onSuccess(java.util.List<com.tencent.imsdk.v2.V2TIMMessage> list) {
                out.addAll(list);
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        AppDriver.run(200);
        return out;
    }

    /** What a message carries: its text, or its custom data as text. */
    static String content(com.tencent.imsdk.v2.V2TIMMessage m) {
        if (m.getTextElem() != null) {
            return m.getTextElem().getText();
        }
        return m.getCustomElem() == null ? "" : new String(m.getCustomElem().getData(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The text of the toast shown last (the app's toasts carry their own view), or null. */
    static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        return String.valueOf(((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText());
    }

    /** Waits out the app's guard against double taps (ViewHelper: 500 ms of the wall clock). */
    static void pauseBetweenTaps() {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A plain activity with the app's theme that hosts one fragment. */
    public static final class Host extends AppCompatActivity {
        static final int CONTAINER = 0x0f000001;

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
