/*
 * Runs one deferred action, chosen by kind, on two captured objects. Depending on kind, it posts
 * credential-controller follow-ups on an executor, downloads and shows an effect file, sends
 * texture, parameter and bundle updates to kit items in the face SDK, handles chat actions
 * (unblock, copy, delete a message), recycles gift animation views, or fills in level info after a
 * room ends. invoke computes values directly for kinds 13 and 28 and otherwise calls run and
 * returns Unit. Everything in run sits inside one try, and any Throwable is rethrown unchanged
 * through sneakyThrow, so checked exceptions such as the download's IOException can escape a
 * Function0, which declares none.
 */
package app.action;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.o_2;

import androidx.viewbinding.ViewBinding;

import cache.CacheEvictor;
import app.chat.message.MessageAdapter;
import app.chat3.ChatFragment;
import app.chat3.UnblockUserCoroutine;
import app.live.adapter.LiveMessageAdapter;
import app.live.room2.LevelProgressCoroutine;
import app.live.room2.LiveRoomFragment;
import app.live.room2.LiveRoomFragment3;
import app.model.FeatureBundle;
import app.model.FeaturesData;
import app.model.TextureImage;
import app.model2.IMMessage;
import app.tasks.DeliveryTask;
import app.tasks.MultiTask;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

import appcontext.ContextHolder;

import beauty.BeautyItem;

import bundle.BundleItem;

import callbacks.CallbackRunnable;

import com.cb.effectplayer.StandardEffectView;
import com.cb.httpworker.response.room.FinishRoomResponse;
import com.cb.httpworker.response.user.UserDetailInfo;
import com.cb.im.sdk.base.MessageService;
import com.faceunity.wrapper.faceunity;
import com.google.android.gms.internal.measurement.Q_2;
import com.sysaro.live.model.AnimItemModel;




import app.live.databinding.AudienceBinding;

import files.AssetStreams;

import app.task.factory.FuSdkController;
import fusdk.SdkCore;

import gl.GlConfig;

import glinfo.GlInfoItem;

import insets.InsetsControllerBase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kit.KitItem;

import kitoptions.OptionItem;

import kitparams.MapParamItem;


import live.room.ui.GiftAnimController;
import live.room.ui.GiftAnimHolder;
import live.room.ui.LiveRoomMessagePresenter;
import live.room.ui.ViewHelper;

import prefs.PreferenceFile;


import runnables.IndexedRunnable;

import locator.ServiceLocator;

import app.dispatch2.DrawableUtils;

import texture.TextureItem;

import app.flow.ToastUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Runs one of several deferred actions, chosen by kind, on the two captured objects
public final class TaskDispatcher extends Lambda implements Function0 {
    /**
     * Kinds 13 and 28 are answered by invoke without entering run; in run, any kind without its
     * own case falls to the level-display default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Unlike the other task classes in this package, kind comes first here.
     */
    public TaskDispatcher(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Downloads the effect into a temporary file, renames it to .pag and shows it
    private final void downloadEffect() throws IOException {
        StandardEffectView effectView = (StandardEffectView) this.first;
        String source = (String) this.second;
        int noRepeat = StandardEffectView.NO_REPEAT;
        effectView.getClass();
        // Both file names come from the md5 hex of the source, so the same source always maps to
        // the same .tmp and .pag pair in cacheDir, and a repeated download overwrites the same
        // files.
        String strMd5Hex = StandardEffectView.md5Hex(source);
        File file = new File(((StandardEffectView) this.first).cacheDir, strMd5Hex.concat(".tmp"));
        // The empty temp file is created before the lock is taken, so an IOException here escapes
        // downloadEffect rather than being swallowed below.
        if (!file.exists()) {
            file.createNewFile();
        }
        File pagFile = new File(((StandardEffectView) this.first).cacheDir, strMd5Hex.concat(".pag"));
        StandardEffectView owner = (StandardEffectView) this.first;
        String path = (String) this.second;
        // Locking on the interned absolute path gives every download of the same source in this
        // process one shared monitor, so those downloads run one at a time while different sources
        // do not block each other.
        synchronized (file.getAbsolutePath().intern()) {
            try {
                StandardEffectView.download(owner, path, file);
                // A failed rename is handled like a failed download: the catch deletes the temp
                // file, prints the trace, and no effect is set.
                if (!file.renameTo(pagFile)) {
                    throw new IOException("Failed to rename file to " + pagFile.getAbsolutePath());
                }
                owner.setPagEffect(pagFile);
            } catch (Exception e) {
                file.delete();
                e.printStackTrace();
            }
        }
    }

    public final void run() {
        try {
            switch (kind) {
                case 0:
                    // The callback is wrapped and delivered on the executor in first, not on the
                    // calling thread.
                    Log.i("PlayServicesImpl", "During clear credential, signed out successfully!");
                    ((Executor) this.first).execute(new CallbackRunnable((CredentialManagerCallback) this.second, 3));
                    return;
                case 1:
                    // Cases 1 to 4 each post a follow-up on the controller's own executor, with
                    // second carrying the inset helper, result holder or exception that the posted
                    // task needs.
                    CredentialProviderBeginSignInController session = (CredentialProviderBeginSignInController) this.first;
                    session.getExecutor().execute(new IndexedRunnable(29, session, (InsetsControllerBase) this.second));
                    return;
                case 2:
                    CredentialProviderBeginSignInController session2 = (CredentialProviderBeginSignInController) this.first;
                    session2.getExecutor().execute(new MultiTask(0, session2, (Ref.ObjectRef) this.second));
                    return;
                case 3:
                    CredentialProviderBeginSignInController session3 = (CredentialProviderBeginSignInController) this.first;
                    session3.getExecutor().execute(new DeliveryTask(session3, (GetCredentialException) this.second, 1));
                    return;
                case 4:
                    CredentialProviderBeginSignInController session4 = (CredentialProviderBeginSignInController) this.first;
                    session4.getExecutor().execute(new MultiTask(1, session4, (GetCredentialException) this.second));
                    return;
                case 5:
                    CredentialProviderCreatePasswordController createController = (CredentialProviderCreatePasswordController) this.first;
                    createController.getClass();
                    Intrinsics.throwUninitializedPropertyAccessException("executor");
                    throw null;
                case 6:
                    CredentialProviderGetSignInIntentController getController = (CredentialProviderGetSignInIntentController) this.first;
                    getController.getClass();
                    Intrinsics.throwUninitializedPropertyAccessException("executor");
                    throw null;
                case 7:
                    CredentialProviderGetSignInIntentController getController2 = (CredentialProviderGetSignInIntentController) this.first;
                    getController2.getClass();
                    Intrinsics.throwUninitializedPropertyAccessException("executor");
                    throw null;

                case 12:
                    Q_2.p(this.first);
                    throw null;
                case 14:
                    downloadEffect();
                    return;
                case 16:
                    // Deletes the named texture from the item's SDK handle, logging before and
                    // after; result is whatever code the native call returns.
                    SdkCore sdkCore = FuSdkController.controller;
                    int handle = ((KitItem) this.first).handle;
                    String name = (String) this.second;
                    Intrinsics.checkNotNullParameter(name, "name");
                    DrawableUtils.logVerbose("KIT_SDKController", "fuDeleteTexForItem   item:" + handle + "    name:" + name);
                    int result = faceunity.fuDeleteTexForItem(handle, name);
                    DrawableUtils.logDebug("KIT_SDKController", "fuDeleteTexForItem   item:" + handle + "    name:" + name + "    res:" + result);
                    return;
                case 17:
                    KitItem glInfoItem = (GlInfoItem) this.first;
                    int glesVersion = GlConfig.glesVersion;
                    int[] iArr = new int[1];
                    // Reads a single GL integer into a one-slot array, which needs a current GL
                    // context on the calling thread. The value is stored as a double under "glVer"
                    // before the feature parameters are applied.
                    GLES20.glGetIntegerv(33307, iArr, 0);
                    glInfoItem.setParam((double) iArr[0], "glVer");
                    glInfoItem.setParams(((FeaturesData) this.second).param);
                    return;
                case 18:
                    ((MapParamItem) this.first).setParams(((FeaturesData) this.second).param);
                    return;
                case 19:
                    ((BeautyItem) this.first).setParams(((FeaturesData) this.second).param);
                    return;
                case 20:
                    ((OptionItem) this.first).setParams(((FeaturesData) this.second).param);
                    return;
                case 21:
                    // Entries whose key starts with "tex_" and whose value is a String are loaded
                    // as texture paths, and all others go to setParam. For example, "tex_mask" to
                    // "a.png" loads a texture, while "intensity" to 0.5 becomes a plain parameter.
                    for (Map.Entry entry : ((Map<?, ?>) ((FeaturesData) this.second).param).entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        if (key.startsWith("tex_") && (value instanceof String)) {
                            KitItem textureItem = (TextureItem) this.first;
                            String path = (String) value;
                            textureItem.getClass();
                            Intrinsics.checkNotNullParameter(path, "path");
                            String message = Q_2.j(new StringBuilder("createItemTex  name:").append(key), "  path:", path);
                            String tag = textureItem.tag;
                            DrawableUtils.logInfo(tag, message);
                            // With no live handle, this texture is skipped after logging, but the
                            // loop goes on with the remaining entries.
                            if (textureItem.handle <= 0) {
                                DrawableUtils.logError(tag, "createItemTex failed handle:" + textureItem.handle + "  ");
                            } else {
                                LinkedHashMap textureCache = textureItem.textureCache;
                                // The cache is keyed by path, so a path is decoded only once and
                                // later entries or calls reuse the stored image.
                                TextureImage image = (TextureImage) textureCache.get(path);
                                if (image == null) {
                                    Context context = (Context) ContextHolder.context.getValue();
                                    Intrinsics.checkNotNullParameter(context, "context");
                                    // A missing asset gives a null stream, so the bitmap stays
                                    // null and the failure is only logged.
                                    InputStream stream = AssetStreams.open(context, path);
                                    Bitmap bitmap = null;
                                    if (stream != null) {
                                        try {
                                            bitmap = BitmapFactory.decodeStream(stream);
                                        } finally {
                                            stream.close();
                                        }
                                    }
                                    if (bitmap != null) {
                                        int width = bitmap.getWidth();
                                        int height = bitmap.getHeight();
                                        // The buffer is sized by getByteCount, so the copied
                                        // pixels fill it exactly; a 4 by 2 bitmap at 4 bytes per
                                        // pixel gives 32 bytes.
                                        byte[] bArr = new byte[bitmap.getByteCount()];
                                        bitmap.copyPixelsToBuffer(ByteBuffer.wrap(bArr));
                                        image = new TextureImage(width, height, bArr);
                                    } else {
                                        DrawableUtils.logDebug("KIT_FileUtils", "loadTextureImageFromLocal failed path:".concat(path));
                                        image = null;
                                    }
                                }
                                if (image != null) {
                                    // The upload is posted to the item's GL queue rather than run
                                    // here, with the texture name and path passed along.
                                    textureCache.put(path, image);
                                    textureItem.getGlQueue().post(new o_2(image, textureItem, path, key, 1));
                                }
                            }
                        } else {
                            ((TextureItem) this.first).setParam(value, key);
                        }
                    }
                    return;
                case 22:
                    FeaturesData featuresData = (FeaturesData) this.second;
                    FeatureBundle bundle = featuresData.bundle;
                    // Starting at 0 means a missing bundle takes the same path as a failed
                    // createItem.
                    int itemHandle = 0;
                    if (bundle != null) {
                        itemHandle = ((BundleItem) this.first).getSdk().createItem(bundle.path, bundle.name);
                    }
                    BundleItem bundleItem = (BundleItem) this.first;
                    // A handle of 0 or less unloads the item, destroys its old handle and marks it
                    // -1. A positive handle loads the new data and then evicts using the item's
                    // stored timestamp.
                    if (itemHandle <= 0) {
                        bundleItem.unload();
                        bundleItem.getSdk().destroyItem(bundleItem.handle);
                        bundleItem.handle = -1;
                    } else {
                        bundleItem.load(itemHandle, featuresData);
                        CacheEvictor cacheEvictor = bundleItem.evictor;
                        if (cacheEvictor != null) {
                            cacheEvictor.evict(bundleItem.timestamp);
                        }
                    }
                    return;
                case 23:
                    // Every entry, including any "tex_" keys, is passed to setParam as it is.
                    for (Map.Entry entry2 : ((Map<?, ?>) ((FeaturesData) this.second).param).entrySet()) {
                        String key2 = (String) entry2.getKey();
                        ((KitItem) this.first).setParam(entry2.getValue(), key2);
                    }
                    return;
                case 24:
                    ChatFragment chatFragment = (ChatFragment) this.first;
                    // Launched in the fragment's lifecycle scope, so the unblock coroutine is
                    // cancelled with that lifecycle.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(chatFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnblockUserCoroutine(chatFragment, (UserDetailInfo) this.second, null));
                    return;
                case 25:
                    String text = (String) this.first;
                    // Null or empty text does nothing. The getContext check keeps requireContext
                    // from being called on a detached fragment, where it would throw.
                    if (text != null && text.length() != 0) {
                        ChatFragment chatFragment2 = (ChatFragment) this.second;
                        if (chatFragment2.getContext() != null) {
                            ((ClipboardManager) chatFragment2.requireContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", text));
                            Field toastField = ToastUtils.toastTnField;
                            ToastUtils.showToastResId(2131952122, chatFragment2.requireContext());
                        }
                    }
                    // break leaves the switch and then the try, which has the same effect as
                    // return here.
                    break;
                case 26:
                    ChatFragment chatFragment3 = (ChatFragment) this.first;
                    // Without an adapter, the on-screen list is left alone, but the message is
                    // still deleted through the service below.
                    MessageAdapter messageAdapter = chatFragment3.messageAdapter;
                    if (messageAdapter != null) {
                        IMMessage iMMessage = (IMMessage) this.second;
                        // Searches by messageId under the adapter lock and removes only the first
                        // match. For ids [a, b, c], searching b gives index 1, which is removed
                        // and notified; no match leaves index at -1 and changes nothing.
                        synchronized (messageAdapter.lock) {
                            List list = TypeIntrinsics.asMutableList(messageAdapter.displayItems);
                            Iterator it = list.iterator();
                            int index = 0;
                            while (true) {
                                if (it.hasNext()) {
                                    if (!Intrinsics.areEqual(((IMMessage) it.next()).messageId, iMMessage.messageId)) {
                                        index++;
                                        continue;
                                    }
                                } else {
                                    index = -1;
                                }
                                if (index != -1) {
                                    list.remove(index);
                                    messageAdapter.notifyItemRemoved(index);
                                }
                                break;
                            }
                        }
                    }
                    ((MessageService) ServiceLocator.get(MessageService.class)).deleteMessage((IMMessage) this.second, chatFragment3.conversationType, null);
                    return;
                case 27:
                    GiftAnimController giftAnimController = (GiftAnimController) this.first;
                    ViewBinding binding = (ViewBinding) this.second;
                    giftAnimController.getClass();
                    // The view is reset (animation cleared, translation 0, visibility set),
                    // detached and untagged, and its binding is returned to activeViews for reuse.
                    View viewB = binding.getRoot();
                    viewB.clearAnimation();
                    viewB.setTranslationX(0.0f);
                    viewB.setVisibility(4);
                    ViewHelper.removeFromParent(viewB);
                    viewB.setTag(null);
                    giftAnimController.activeViews.add(binding);
                    ArrayList arrayList = giftAnimController.pendingQueue;
                    // The next queued model is shown only while the container holds fewer than two
                    // children.
                    if (!arrayList.isEmpty() && giftAnimController.container.getChildCount() < 2) {
                        giftAnimController.showItem((AnimItemModel) arrayList.remove(0));
                    }
                    break;
                default:
                    // Each label is filled only when the binding and view exist; level 3 and next
                    // level 4 give "LV.3" and "LV.4". The progress value is then animated in a
                    // lifecycle-scoped coroutine.
                    LiveRoomFragment3 liveRoomFragment3 = (LiveRoomFragment3) this.first;
                    FinishRoomResponse finishRoomResponse = (FinishRoomResponse) this.second;
                    AudienceBinding audienceBinding = liveRoomFragment3.contentBinding;
                    TextView textView = audienceBinding != null ? audienceBinding.tvCurrentLevel : null;
                    if (textView != null) {
                        textView.setText("LV." + finishRoomResponse.getCurrentLevel());
                    }
                    AudienceBinding audienceBinding2 = liveRoomFragment3.contentBinding;
                    TextView textView2 = audienceBinding2 != null ? audienceBinding2.tvNextLevel : null;
                    if (textView2 != null) {
                        textView2.setText("LV." + finishRoomResponse.getNextLevel());
                    }
                    float distanceNextLevelProgress = finishRoomResponse.getDistanceNextLevelProgress();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(liveRoomFragment3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LevelProgressCoroutine(distanceNextLevelProgress, liveRoomFragment3, null, null));
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Resolves a path under the application files directory; a file named "settings" gives
            // datastore/settings.preferences_pb there.
            case 13:
                Context context = (Context) this.first;
                String fileName = Intrinsics.stringPlus(((PreferenceFile) this.second).name, ".preferences_pb");
                return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
            case 28:
                LiveRoomFragment liveRoomFragment = (LiveRoomFragment) this.first;
                // Builds a new message adapter from the fragment's context and a gift-animation
                // holder tied to the presenter in second.
                return new LiveMessageAdapter(liveRoomFragment.requireContext(), new GiftAnimHolder(liveRoomFragment, (LiveRoomMessagePresenter) this.second));
            default:
                run();
                return unit;
        }

    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown with its own
        // type and the declared return value is never produced.
        throw (T) thrown;
    }
}
