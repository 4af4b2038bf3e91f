/*
 * Shows and edits the signed-in user's profile: avatar, name, birth date, height, gender, a
 * friendship text and a photo album whose add slot disappears at nine photos. initContentView
 * wires the views and creates the picker dialogs and their listeners. It then shows a loading
 * dialog and asks the ProfileViewModel for the profile of UserSession's user id. bindBaseInfo
 * fills the views from a ProfileDetail and unlocks editing through isSupportModify. Edits land in
 * the fields and views, setModify reveals the save button, and saveModifyContent packs the fields
 * into a SavePersonInfoRequest. Gallery picks return through onActivityResult, where albumSource
 * chooses between the photo and avatar paths.
 */
package com.sysaro.person.page;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.flow.FlowKt;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.chat3.ActionDispatcher;
import app.dispatch.FlowHelper;
import app.dynamic.details.DynamicActionRunnable2;
import app.dynamic.details.DynamicLazyProvider;
import app.dynamic.details.PhotoItemTouchCallback;
import app.flow.EventBus;
import app.live.viewmodel.ProfileViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import app.person.request.PersonInfoRequest;
import request.SavePersonInfoRequest;
import app.person.ui.DeletePersonAlbumCoroutine;
import app.person.ui.MenuRouteAction;
import app.person.ui.ModuleFactory;
import app.person.ui.PersonDetailActionHandler;
import app.person.ui.PersonDetailClickListener;
import app.person.ui.PersonDetailHolder;
import app.picker.CollectionUtils;
import app.profile.edit.FriendNameFragment;
import app.profile.edit.GenderPickerFragment;
import app.profile.edit.HeightPickerFragment;
import app.profile.edit.NameInputFragment;
import app.ui.adapter.AlbumAdapter;
import app.ui.binding2.PersonDetailBinding;
import live.room.ui.ViewHelper;

import app.ui.dialog.BlockDialog;
import app.ui.dialog.DatePickerSheet;
import com.cb.components.shape.view.ShapeTextView;
import com.app.global.BaseTitleBarActivity2;
import com.app.global.NoDimDialogFragment;
import com.cb.httpworker.bean.Gender;
import com.cb.httpworker.response.profile.ProfileAlbum;
import com.cb.httpworker.response.profile.ProfileDetail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class PersonDetailActivity extends BaseTitleBarActivity2<PersonDetailBinding, ProfileViewModel> {

    /**
     * Each dialog is built by its ModuleFactory provider on the first getter call and reused after
     * that; initContentView calls all six getters, so every dialog exists once the screen is set
     * up.
     */
    private final Lazy loadingDialogDelegate = LazyKt.lazy(ModuleFactory.LOADING_DIALOG);
    private final Lazy dateDialogDelegate = LazyKt.lazy(ModuleFactory.DATE_DIALOG);
    private final Lazy heightDialogDelegate = LazyKt.lazy(ModuleFactory.HEIGHT_DIALOG);
    private final Lazy genderDialogDelegate = LazyKt.lazy(ModuleFactory.GENDER_DIALOG);
    private final Lazy inputNameDialogDelegate = LazyKt.lazy(ModuleFactory.INPUT_NAME_DIALOG);
    private final Lazy inputFriendshipDialogDelegate = LazyKt.lazy(ModuleFactory.INPUT_FRIENDSHIP_DIALOG);


    /**
     * Null until initContentView creates it, so bindBaseInfo and the photo helpers depend on
     * initContentView having run first.
     */
    public AlbumAdapter personAlbumAdapter;


    /**
     * Tells onActivityResult where a picker result goes: 0 sends it to handleChoosePhoto, 1 to
     * handleChooseAvatar, and -1 (which both handlers reset it to) ignores it.
     */
    public int albumSource = -1;

    public String name = "";
    private String avatarPath;
    public String birth;
    public String height;
    public String friendShip = "";
    /**
     * Mirrors the adapter's albums without the placeholder and is what saveModifyContent sends; it
     * is replaced from the server list in bindBaseInfo and rebuilt from the adapter after each
     * photo pick.
     */
    public final List<ProfileAlbum> photos = new ArrayList<>();
    public Gender originGender;
    public Gender gender;
    /**
     * Copied from the profile's gender-modify permission; setGender uses it to label the gender
     * row and to show or hide its arrow.
     */
    public boolean supportGenderModify;


    public boolean isModify;
    /**
     * Stays false until bindBaseInfo runs; every onXxxClick helper does nothing while it is false,
     * so no field can be edited before the profile has loaded.
     */
    public boolean isSupportModify;

    /**
     * Static accessor that lets helper classes reach the protected content binding.
     */
    public static final PersonDetailBinding access$getContentBinding(PersonDetailActivity activity) {
        return activity.getContentBinding();
    }

    public final NoDimDialogFragment getLoadingDialog() {
        return (NoDimDialogFragment) loadingDialogDelegate.getValue();
    }

    private final DatePickerSheet getDateDialog() {
        return (DatePickerSheet) dateDialogDelegate.getValue();
    }

    public final GenderPickerFragment getGenderDialog() {
        return (GenderPickerFragment) genderDialogDelegate.getValue();
    }

    private final HeightPickerFragment getHeightDialog() {
        return (HeightPickerFragment) heightDialogDelegate.getValue();
    }

    private final NameInputFragment getInputNameDialog() {
        return (NameInputFragment) inputNameDialogDelegate.getValue();
    }

    private final FriendNameFragment getInputFriendshipDialog() {
        return (FriendNameFragment) inputFriendshipDialogDelegate.getValue();
    }

    /**
     * Attached to the photo list in initContentView; the callback is given this activity.
     */
    private final ItemTouchHelper itemTouchHelper =
            new ItemTouchHelper(new PhotoItemTouchCallback(this, 1));


    /**
     * Looks up each required child in turn and builds the binding only if all eight are found. id
     * always holds the last id tried, so when a lookup returns null the exception names that first
     * missing view; a layout without rv_photo, for example, fails with the resource name of
     * R.id.rv_photo.
     */
    @Override
    public PersonDetailBinding bindContentView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_person_detail, null, false);
        int id = R.id.item_birth;
        InfoItemView birthItem = (InfoItemView) ViewBindings.findChildViewById(root, id);
        if (birthItem != null) {
            id = R.id.item_gender;
            InfoItemView genderItem = (InfoItemView) ViewBindings.findChildViewById(root, id);
            if (genderItem != null) {
                id = R.id.item_height;
                InfoItemView heightItem = (InfoItemView) ViewBindings.findChildViewById(root, id);
                if (heightItem != null) {
                    id = R.id.item_name;
                    InfoItemView nameItem = (InfoItemView) ViewBindings.findChildViewById(root, id);
                    if (nameItem != null) {
                        id = R.id.item_portrait;
                        InfoItemView avatarItem = (InfoItemView) ViewBindings.findChildViewById(root, id);
                        if (avatarItem != null) {
                            id = R.id.rv_photo;
                            RecyclerView photoList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                            if (photoList != null) {
                                id = R.id.stv_friendship;
                                ShapeTextView friendShipText = (ShapeTextView) ViewBindings.findChildViewById(root, id);
                                if (friendShipText != null) {
                                    id = R.id.tv_photo_count;
                                    TextView photoCount = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (photoCount != null) {
                                        return new PersonDetailBinding((NestedScrollView) root, birthItem, genderItem,
                                                heightItem, nameItem, avatarItem, photoList, friendShipText, photoCount);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initContentView() {
        getTitleBarBinding().titleText.setText(getString(R.string.details));
        getTitleBarBinding().saveButton.setText(getString(R.string.action_save));

        // Starts at zero photos; updateRvPhotoStatus rewrites this count whenever the album
        // changes.
        getContentBinding().photoCount.setText(getString(R.string.photo_count, "0"));

        ViewHelper.setThrottledClickListener(getTitleBarBinding().saveButton, new PersonDetailActionHandler(this, 2));

        // region [Photo]


        RecyclerView rv = getContentBinding().photoList;
        // The adapter must be created and attached before ensurePlaceholderAlbum runs below; its
        // presenter receives this activity.
        personAlbumAdapter = new AlbumAdapter(rv.getContext());
        rv.setAdapter(personAlbumAdapter);
        itemTouchHelper.attachToRecyclerView(rv);

        personAlbumAdapter.presenter = new PersonDetailHolder(this);
        // Adds the placeholder item whose id is placeholderId; updateRvPhotoStatus removes it once
        // nine photos are shown and calls this again when there are fewer.
        personAlbumAdapter.ensurePlaceholderAlbum();


        // endregion

        getInputNameDialog().listener = new PersonDetailActionHandler(this, 3);

        getDateDialog().dateSelectedCallback = new ActionDispatcher(this, 1);

        getHeightDialog().listener = new PersonDetailActionHandler(this, 4);

        getGenderDialog().listener = new PersonDetailActionHandler(this, 5);

        getInputFriendshipDialog().listener = new PersonDetailActionHandler(this, 6);

        getContentBinding().avatarItem.setOnClickListener(new PersonDetailClickListener(this, 0));
        getContentBinding().nameItem.setOnClickListener(new PersonDetailClickListener(this, 1));
        getContentBinding().birthItem.setOnClickListener(new PersonDetailClickListener(this, 2));
        getContentBinding().heightItem.setOnClickListener(new PersonDetailClickListener(this, 3));
        getContentBinding().friendShipText.setOnClickListener(new PersonDetailClickListener(this, 4));
        ViewHelper.setThrottledClickListener(getContentBinding().genderItem, new PersonDetailActionHandler(this, 0));



        DeletePersonAlbumCoroutine deletePersonAlbumCoroutine = new DeletePersonAlbumCoroutine(null, this);
        // Runs DeletePersonAlbumCoroutine on every item that the two FlowHelper stages pass on
        // from EventBus.eventQueue; collection is bound to the lifecycle scope, so it stops when
        // the activity is destroyed.
        FlowKt.launchIn(FlowKt.onEach(new FlowHelper(new FlowHelper(EventBus.eventQueue, 27), 28), deletePersonAlbumCoroutine), LifecycleOwnerKt.getLifecycleScope(this));

        getViewModel().observeState(new PersonDetailActionHandler(this, 1));

        // The loading dialog is shown before the request for the current session's user id is
        // sent.
        getLoadingDialog().show(this, null);
        getViewModel().handleAction(new PersonInfoRequest(UserSession.getInstance().getUserId()));
        getOnBackPressedDispatcher().addCallback(this, new androidx.fragment.app.Z_2(this, 9, 0));
    }

    /**
     * Parses the birth row as year/month/day separated by '/': "1990/5/20" gives {1990, 5, 20},
     * and any parts after the third are ignored. An empty row, fewer than three parts or a
     * non-numeric part all fall back to {1992, 1, 1}, which onBirthClick uses as the date dialog's
     * starting date.
     */
    private final int[] splitBirthDay() {
        String birth = getContentBinding().birthItem.getRightContent();
        // 判断是否修改生日
        if (birth.length() == 0) {
            return new int[]{1992, 1, 1};
        }
        int[] birthArray;
        try {
            List<String> strings = StringsKt.split(birth, new String[]{"/"}, false, 0);
            birthArray = new int[]{
                    Integer.parseInt(strings.get(0)),
                    Integer.parseInt(strings.get(1)),
                    Integer.parseInt(strings.get(2))
            };
        } catch (Exception e) {
            birthArray = new int[]{1992, 1, 1};
        }
        return birthArray;
    }



    /**
     * Maps the gender to a localized label, stores the enum as the row's tag under R.id.tag_gender
     * and shows the label; UNSET shows an empty label. data must be non-null, because a switch on
     * a null enum throws NullPointerException. When supportGenderModify is false, the left label
     * gets a cannot-modify suffix and the arrow is hidden, so bindBaseInfo sets that flag before
     * calling this.
     */
    public final void setGender(Gender data) {
        String genderStr = "";
        switch (data) {
            case MALE:
                String male = "male";


                genderStr = ViewHelper.resolveI18nString(male, "male");
                break;
            case FEMALE:
                String female = "female";


                genderStr = ViewHelper.resolveI18nString(female, "female");
                break;
            case UNSET:
                genderStr = "";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        getContentBinding().genderItem.setTag(R.id.tag_gender, data);
        getContentBinding().genderItem.setRightContent(genderStr);

        String leftName =
                supportGenderModify ? ViewHelper.resolveI18nString("gender", "gender") : ViewHelper.resolveI18nString("gender", "gender") + " (" + ViewHelper.resolveI18nString("cannot_modified_1", "cannot_modified_1") + ")";
        getContentBinding().genderItem.setLeftContent(leftName);
        getContentBinding().genderItem.setAngleShow(supportGenderModify);
    }

    /**
     * Marks the screen editable, then fills every row from the profile. The album is replaced only
     * when the server returns at least one photo; a null or empty list keeps the adapter's
     * placeholder and leaves photos unchanged. updateRvPhotoStatus runs after setItems so the
     * count and the add slot match the new list; nine server photos, for example, drop the
     * placeholder.
     */
    public final void bindBaseInfo(ProfileDetail data) {
        isSupportModify = true;
        List<ProfileAlbum> photos = data.getPhotos();
        if (photos != null && !photos.isEmpty()) {
            personAlbumAdapter.setItems(photos);
            updateRvPhotoStatus();
            this.photos.clear();
            this.photos.addAll(photos);
        }


        getContentBinding().avatarItem.setRightImage(data.getAvatar());
        getContentBinding().nameItem.setRightContent(data.getUserName());
        getContentBinding().birthItem.setRightContent(data.getBirth());
        getContentBinding().heightItem.setRightContent(data.getHeight());
        getContentBinding().friendShipText.setText(data.getFriendShip());

        supportGenderModify = data.getGenderModifyAuth();
        // The loaded gender is the original value. gender holds only the user's pick (null until
        // one is made), so a save sends a gender only when one was picked.
        originGender = data.getGender();
        setGender(data.getGender());

        // Kept non-null so that a save sends an empty string instead of null when the profile has
        // no friendship text.
        String friendShip = data.getFriendShip();
        if (friendShip == null) {
            friendShip = "";
        }
        this.friendShip = friendShip;
    }

    /**
     * Passes the name currently shown in its row to the name dialog under the "name" key.
     */
    public static void onNameClick(PersonDetailActivity activity, View view) {
        if (activity.isSupportModify) {
            String name = activity.getContentBinding().nameItem.getRightContent();

            Bundle bundle =
                    BundleKt.bundleOf(new Pair<>("name", name));

            activity.getInputNameDialog().show(view.getContext(), bundle);
        }
    }

    /**
     * Opens the date dialog at the row's parsed date, or at 1992/1/1 when the row is empty or
     * can't be parsed.
     */
    public static void onBirthClick(PersonDetailActivity activity, View view) {
        if (activity.isSupportModify) {
            int[] birthDay = activity.splitBirthDay();


            activity.getDateDialog().configure(view.getContext(), activity.getString(R.string.select_birth), birthDay[0], birthDay[1], birthDay[2]);
        }
    }

    /**
     * The height dialog is preset with the row's current text before it is shown.
     */
    public static void onHeightClick(PersonDetailActivity activity, View view) {
        if (activity.isSupportModify) {
            String height = activity.getContentBinding().heightItem.getRightContent();
            HeightPickerFragment heightDialog = activity.getHeightDialog();
            heightDialog.selectedHeight = height;
            heightDialog.show(view.getContext(), null);
        }
    }

    /**
     * The friendship dialog gets the text currently shown, under the "friend_ship" key.
     */
    public static void onFriendshipClick(PersonDetailActivity activity, View v) {
        if (activity.isSupportModify) {
            String friendship = activity.getContentBinding().friendShipText.getText().toString();


            activity.getInputFriendshipDialog().show(v.getContext(), BundleKt.bundleOf(new Pair<>("friend_ship", friendship)));
        }
    }

    public static void onAvatarClick(PersonDetailActivity activity, View v) {
        if (activity.isSupportModify) {
            activity.openAlbumForAvatar();
        }
    }

    private final void openAlbumForAvatar() {
        requestMediaPermission(MenuRouteAction.IGNORE_TEXT_FIRST, new DynamicLazyProvider(this, 25));
    }

    /**
     * Same permission request as the avatar path, but the runnable also carries the album index
     * this was called with.
     */
    public final void openAlbumForPhoto(int index) {
        requestMediaPermission(MenuRouteAction.IGNORE_TEXT_SECOND, new DynamicActionRunnable2(this, index, 2));
    }

    /**
     * Asks whether to leave without saving: the positive button is labelled save and the negative
     * one cancel; each button's handler is attached after show.
     */
    public final void showExitActivityDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("content", getString(R.string.confirm_back_without_publish));
        bundle.putString("negative", getString(R.string.text_cancel));
        bundle.putString("positive", getString(R.string.action_save));


        BlockDialog dialog = new BlockDialog();
        dialog.show(this, bundle);
        dialog.onNegative = new PersonDetailActionHandler(this, 8);
        dialog.onPositive = new PersonDetailActionHandler(this, 7);
    }

    /**
     * Sends the current field values in a single request; avatarPath stays null unless
     * handleChooseAvatar ran.
     */
    public final void saveModifyContent() {
        getLoadingDialog().show(this, null);
        SavePersonInfoRequest request = new SavePersonInfoRequest(name, avatarPath, birth, height, friendShip, photos, gender);
        getViewModel().handleAction(request);
    }

    /**
     * Keeps isModify and the save button in step: the button is visible when true and hidden
     * through ViewHelper.hide when false.
     */
    public final void setModify(boolean isModify) {
        this.isModify = isModify;

        if (isModify) {
            getTitleBarBinding().saveButton.setVisibility(View.VISIBLE);

        } else {
            ViewHelper.hide(getTitleBarBinding().saveButton);

        }
    }

    /**
     * Counts the albums other than the placeholder, shows that count, and keeps the add slot only
     * while there are fewer than nine. At nine or more, the placeholder is searched for by id and
     * removed if present; eight photos plus the slot become nine photos with no slot after one
     * more pick. Below nine, ensurePlaceholderAlbum puts the slot back.
     */
    public final void updateRvPhotoStatus() {
        int photoCount = personAlbumAdapter.countAlbumsWithoutPlaceholder();

        getContentBinding().photoCount.setText(getString(R.string.photo_count, String.valueOf(photoCount)));


        // 上传满了，隐藏上传按钮
        if (photoCount >= 9) {
            List<ProfileAlbum> albums = personAlbumAdapter.displayItems;
            int uploadPhotoIndex = -1;


            String target = personAlbumAdapter.placeholderId;


            int index = 0;
            Iterator iterator = albums.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((ProfileAlbum) iterator.next()).getId(), target)) {
                    uploadPhotoIndex = index;
                    break;
                }
                index++;
            }

            // uploadPhotoIndex stays -1 when no placeholder is found, for example when an earlier
            // call already removed it.
            if (uploadPhotoIndex != -1) personAlbumAdapter.removeItem(uploadPhotoIndex);
        } else {
            personAlbumAdapter.ensurePlaceholderAlbum();
        }
    }

    /**
     * Turns each picked media into a ProfileAlbum (its id as a string, its path, and true as the
     * third argument) and inserts them before the placeholder, so the add slot stays last.
     */
    private final void handleChoosePhoto(List<LocalMedia> selected) {
        setModify(true);
        // Reset so that a later result is not routed here again without a fresh pick.
        albumSource = -1;


        List<ProfileAlbum> items = new ArrayList<ProfileAlbum>();

        for (LocalMedia s : selected) {
            items.add(new ProfileAlbum(String.valueOf(s.getId()), s.getPath(), true));
        }


        int uploadPhotoIndex = -1;
        String target = personAlbumAdapter.placeholderId;


        int i = 0;
        for (ProfileAlbum item : (Iterable<ProfileAlbum>) personAlbumAdapter.displayItems) {
            if (Intrinsics.areEqual(item.getId(), target)) {
                uploadPhotoIndex = i;
                break;
            }

            i++;
        }


        // A placeholder at index 0 and no placeholder at all both insert at 0. [A, B, slot] gives
        // index 2 and yields [A, B, new…, slot]; [slot] yields [new…, slot]; without a slot, new
        // items go to the front.
        if (uploadPhotoIndex - 1 >= 0) {
            personAlbumAdapter.insertItems(uploadPhotoIndex, items);
        } else {
            personAlbumAdapter.insertItems(0, items);
        }

        updateRvPhotoStatus();

        // photos is rebuilt from the adapter so that it includes the inserted items and never the
        // placeholder.
        photos.clear();
        photos.addAll(personAlbumAdapter.getAlbumsWithoutPlaceholder());

    }


    /**
     * Prefers the compressed file path and falls back to the original path when there is none; the
     * path is kept for the save request and shown in the avatar row.
     */
    private final void handleChooseAvatar(LocalMedia selected) {
        setModify(true);
        albumSource = -1;
        String path = selected.getCompressPath();
        if (path == null) {
            path = selected.getPath();
        }


        String mPath = path;
        avatarPath = mPath;

        getContentBinding().avatarItem.setRightImage(mPath);
    }

    /**
     * Drops results that CollectionUtils returns as null or empty, then routes them by
     * albumSource; only the first selection is used for the avatar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ArrayList<LocalMedia> selectedResults = CollectionUtils.obtainResult(requestCode, resultCode, data);
        if (selectedResults == null || selectedResults.isEmpty()) {
            return;
        }


        if (albumSource == 0) {
            handleChoosePhoto(selectedResults);
        }
        // Checked after the photo branch; handleChoosePhoto has already reset albumSource to -1,
        // so one result never reaches both handlers.
        if (albumSource == 1) {
            handleChooseAvatar(CollectionsKt.first(selectedResults));
        }
    }
}
