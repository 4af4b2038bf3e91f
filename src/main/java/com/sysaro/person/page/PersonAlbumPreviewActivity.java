/*
 * Shows a single album photo full screen, with a flow for deleting it. The photo's position, album
 * id and image URL come from intent extras, and the same three values are captured into the
 * delete-related actions. The lazily created ActionSheetFragment is given a CommentReplyTask
 * listener in initView, and onBackClick shows that sheet. deleteAlbum opens a BlockDialog with
 * content, negative and positive texts, and attaches a TranslateClickAction for the positive
 * choice.
 */
package com.sysaro.person.page;

import androidx.viewbinding.ViewBindings;
import app.person.ui.ModuleFactory;
import person.PersonAlbumCompanion;
import app.person.ui.ViewClickDispatcher;

import app.ui.dialog.BlockDialog;

import app.profile.edit.ActionSheetFragment;

import app.chat.message.TranslateClickAction;

import app.events.SdkUtils;

import app.ui.binding2.RelativePhotoBinding;

import com.sysaro.home.adapter.CommentReplyTask;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.cb.components.BaseActivity;
import com.cb.components.photoview.PhotoView;
import kotlin.Lazy;

public final class PersonAlbumPreviewActivity extends BaseActivity<RelativePhotoBinding> {
   /**
    * Created on the first getDeleteAlbumDialog call; later calls reuse the same sheet, so the
    * listener set in initView stays in place.
    */
   private final Lazy deleteAlbumDialog$delegate = LazyKt.lazy(ModuleFactory.deleteDialogFactory);
   public static final PersonAlbumCompanion Companion = new PersonAlbumCompanion();
   public final void deleteAlbum(int adapterPosition, String albumId, String imgUrl) {
      Bundle bundle = new Bundle();
      bundle.putString("content", this.getString(2131952128));
      String text = this.getString(2131952104);
      bundle.putString("negative", text);
      text = this.getString(2131952115);
      bundle.putString("positive", text);
      BlockDialog dialog = new BlockDialog();
      dialog.show(this, bundle);
      // onPositive is assigned right after show and carries the position, album id and URL into
      // the confirm action.
      dialog.onPositive = new TranslateClickAction(this, adapterPosition, albumId, imgUrl);
   }

   private final ActionSheetFragment getDeleteAlbumDialog() {
      return (ActionSheetFragment)deleteAlbumDialog$delegate.getValue();
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      // The position defaults to -1 when the "index" extra is missing; the two string extras are
      // null in that case.
      int adapterPosition = this.getIntent().getIntExtra("index", -1);
      String albumId = this.getIntent().getStringExtra("album_id");
      String imgUrl = this.getIntent().getStringExtra("img");
      SdkUtils.loadInto(this.getViewBinding().photoView, imgUrl, 2131231438, false, null, 0.0F, null, null, null, 1020);
      this.getViewBinding().photoView.setOnClickListener(new ViewClickDispatcher(this, 0));
      // This is the first access, so the sheet is created here.
      this.getDeleteAlbumDialog().listener = new CommentReplyTask(this, adapterPosition, albumId, imgUrl);
   }

   public static void onBackClick(PersonAlbumPreviewActivity activity, View view) {
      ActionSheetFragment dialog = activity.getDeleteAlbumDialog();
      // Shown with a null bundle, unlike the confirm dialog, which gets its texts through a
      // Bundle.
      dialog.show(activity, null);
   }

   @Override
   public RelativePhotoBinding initViewBinding(LayoutInflater inflater) {
      View root = inflater.inflate(2131558458, null, false);
      // PhotoView is the layout's only required child; without it the method throws with that
      // view's resource name.
      PhotoView photoView = (PhotoView)ViewBindings.findChildViewById(root, 2131362790);
      if (photoView == null) {
         String resourceName = root.getResources().getResourceName(2131362790);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new RelativePhotoBinding((RelativeLayout)root, photoView);
      }
   }
}
