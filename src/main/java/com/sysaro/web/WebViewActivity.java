/*
 * Shows the "url" intent extra in a CBWebView under an optional title bar and passes activity
 * results back to the page. initViewBinding finds the title bar, progress bar and web view.
 * initView then wires the insets, padding, back button and clients before loading.
 * onActivityResult answers both the file chooser callback and the recorded-video request. Back
 * presses walk the web history before closing the activity.
 */
package com.sysaro.web;


import androidx.viewbinding.ViewBindings;
import androidx.core.view.ViewCompat;

import app.person.ui.DispatchCallback;

import live.room.ui.ViewHelper;

import binding.BlockContentBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.BaseActivity;
import com.sysaro.web.view.CBWebView;

import databinding.WebViewBinding;

import webui.CBWebChromeClient;
import webui.WebViewCompanion;

import jsbridge.JsActionState;

import webclient.CBWebViewClient;

import java.util.WeakHashMap;

import org.json.JSONObject;

@Route(path = "/web/WebViewActivity")
public final class WebViewActivity extends BaseActivity<WebViewBinding> {
  public static final WebViewCompanion Companion = new WebViewCompanion();
  /**
   * Request code for the file chooser; handleResult delivers a Uri only for this code with an OK
   * result.
   */
  public final int REQUEST_SELECT_FILE = 1001;
  public BlockContentBinding titleBarBinding;
  /**
   * The pending file chooser callback; handleResult answers it once and then clears it.
   */
  public ValueCallback<Uri[]> filePathCallback;

  public static final void onBackButtonClicked(WebViewActivity webViewActivity, View view) {
    webViewActivity.onBackPressed();
  }

  private final void initWebViewSetting() {
    getViewBinding().webView.setWebViewClient(new CBWebViewClient(this));
    getViewBinding().webView.setWebChromeClient(new CBWebChromeClient(this));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    handleResult(requestCode, resultCode, data);
    JsActionState jsAction = getViewBinding().webView.getJsAction();
    // Hands a recorded video and its cover back to the page
    if (requestCode == 1000 && resultCode == -1 && data != null) {
      String videoUrl = data.getStringExtra("data");
      if (videoUrl != null && videoUrl.length() != 0) {
        String cover = data.getStringExtra("cover");
        if (cover == null) {
          cover = "";
        }
        WebView webView = jsAction.webViewRef.get();
        if (webView != null) {
          // JSONObject.quote turns each value into a quoted, escaped JavaScript string literal, so
          // an empty cover still arrives as "" and the call keeps two arguments.
          webView.evaluateJavascript(String.format("javascript:setRecordVideoUrl(%s,%s)",
              JSONObject.quote(videoUrl), JSONObject.quote(cover)), null);
        }
      }
    }
  }

  /**
   * Answers the file chooser with the one picked Uri, or with null when nothing was picked, the
   * result was not OK or the request code differs.
   */
  private final void handleResult(int requestCode, int resultCode, Intent data) {
    ValueCallback<Uri[]> valueCallback;
    if (requestCode == REQUEST_SELECT_FILE && resultCode == -1) {
      Uri result = (data != null) ? data.getData() : null;
      if (result != null) {
        valueCallback = this.filePathCallback;
        if (valueCallback != null)
          valueCallback.onReceiveValue(new Uri[] { result }); // 返回给 JS(File url)
      } else {
        valueCallback = this.filePathCallback;
        if (valueCallback != null)
          valueCallback.onReceiveValue(null);
      }
    } else {
      valueCallback = this.filePathCallback;
      if (valueCallback != null)
        valueCallback.onReceiveValue(null);
    }
    // Cleared after every result so that a later result cannot answer the same callback twice.
    this.filePathCallback = null;
  }

  public final void setTitleBarBinding(BlockContentBinding titleBarBinding) {
    this.titleBarBinding = titleBarBinding;
  }

  public final BlockContentBinding getTitleBarBinding() {
    return this.titleBarBinding;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    View decorView = getWindow().getDecorView();
    DispatchCallback insetsCallback = new DispatchCallback(this, 7);
    ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsCallback);
    setTitleBarBinding(getViewBinding().titleBar);
    // The title bar shows unless the intent passes showTitleBar as false.
    if (getIntent().getBooleanExtra("showTitleBar", true)) {
      getViewBinding().titleBar.rootView.setVisibility(View.VISIBLE);
    } else {
      ViewHelper.hide(getViewBinding().titleBar.rootView);
    }
    BlockContentBinding blockContentBinding = getTitleBarBinding();
    View view = blockContentBinding.container;
    // Reads the system status bar height and pads the title container by it, so a 63 px bar pushes
    // the content down 63 px; with no such resource the padding is 0.
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    int statusBarHeight = (resourceId > 0) ? getResources().getDimensionPixelSize(resourceId) : 0;
    view.setPadding(0, statusBarHeight, 0, 0);

    getTitleBarBinding().backButton.setOnClickListener(v -> onBackButtonClicked(this, v));
    // Clients are set before loadUrl so the first page load already goes through them.
    initWebViewSetting();
    String url = getIntent().getStringExtra("url");
    getViewBinding().webView.loadUrl(url);
  }

  @Override
  public WebViewBinding initViewBinding(LayoutInflater inflater) {
    // Each required child is looked up in turn, and missingId tracks the first one not found so
    // the exception can name it. For example, a missing progress bar ends the search before the
    // web view lookup.
    View root = inflater.inflate(2131558470, null, false);
    int missingId = 2131362264;
    View titleBarView = ViewBindings.findChildViewById(root, 2131362264);
    if (titleBarView != null) {
      BlockContentBinding titleBar = BlockContentBinding.bind(titleBarView);
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131362770);
      if (progressBar != null) {
        CBWebView webView = (CBWebView) ViewBindings.findChildViewById(root, 2131363415);
        if (webView != null) {
          return new WebViewBinding((LinearLayout) root, titleBar, progressBar, webView);
        }
        missingId = 2131363415;
      } else {
        missingId = 2131362770;
      }
    }
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onBackPressed() {
    // Steps back through the page history first and closes the activity only when there is nothing
    // left to go back to.
    if (getViewBinding().webView.canGoBack()) {
      getViewBinding().webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onDestroy() {
    // The web view is destroyed after the base class has run its own teardown.
    super.onDestroy();
    getViewBinding().webView.destroy();
  }
}
