/*
 * A WebView that installs its own JsWebViewClient and exposes a JsActionState to page scripts
 * under the name "proxy". Every URL passed to either loadUrl overload is recorded in that state.
 * Clients set later through setWebViewClient are only stored as the wrapper's delegate.
 */
package com.sysaro.web.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jsbridge.JsActionState;

import app.invite.JsWebViewClient;

import java.util.Map;

@SuppressLint({"SetJavaScriptEnabled"})
public final class CBWebView extends WebView {
  public final JsActionState jsAction;

  public final JsWebViewClient clientHolder;

  public final JsActionState getJsAction() {
    return this.jsAction;
  }

  @Override
  public final void loadUrl(String url) {
    super.loadUrl(url);
    // Stored after the load call, so the state always holds the most recently requested URL.
    this.jsAction.currentUrl = url;
  }

  @Override
  public void setWebViewClient(WebViewClient client) {
    // The wrapping client installed in the constructor stays; the given one is kept inside it
    this.clientHolder.delegate = client;
  }

  @Override
  public final void loadUrl(String url,Map<String, String>  extraHeaders) {
    super.loadUrl(url, extraHeaders);
    this.jsAction.currentUrl = url;
  }

  // The context must be an Activity because it is cast for JsActionState; inflating the view with
  // any other context throws a ClassCastException.
  public CBWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.jsAction = new JsActionState((Activity)context, this);
    this.clientHolder = new JsWebViewClient(this);
    WebView.setWebContentsDebuggingEnabled(false);
    WebSettings settings = this.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setSupportZoom(true);
    settings.setAllowFileAccess(true);
    settings.setBlockNetworkImage(false);
    settings.setAllowFileAccessFromFileURLs(false);
    settings.setAllowUniversalAccessFromFileURLs(false);
    settings.setCacheMode(-1);
    settings.setBuiltInZoomControls(false);
    settings.setDomStorageEnabled(true);
    settings.setUseWideViewPort(true);
    settings.setLoadsImagesAutomatically(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    settings.setLoadWithOverviewMode(true);
    this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    // Calls super directly, because this class's setWebViewClient only sets the delegate and would
    // leave no client installed.
    super.setWebViewClient(this.clientHolder);
    this.addJavascriptInterface(this.jsAction, "proxy");
  }
}
