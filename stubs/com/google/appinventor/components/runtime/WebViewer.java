// Stand-in for App Inventor's (Kodular's) WebViewer, written for this app: an android.webkit.WebView.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
  private final WebView webView;
  private String homeUrl = "";

  public WebViewer(ComponentContainer container) {
    super(container);
    webView = new WebView(container.$context());
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        PageLoaded();
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        ProgressChanged(newProgress);
      }
    });
    container.$add(this);
  }

  @Override
  public View getView() {
    return webView;
  }

  public String HomeUrl() {
    return homeUrl;
  }

  /** Sets the home page and loads it. */
  public void HomeUrl(String url) {
    homeUrl = url;
    webView.loadUrl(url);
  }

  public boolean ZoomEnabled() {
    return webView.getSettings().getBuiltInZoomControls();
  }

  public void ZoomEnabled(boolean enabled) {
    webView.getSettings().setSupportZoom(enabled);
    webView.getSettings().setBuiltInZoomControls(enabled);
  }

  /** Event (Kodular form, no arguments): a page finished loading. */
  public void PageLoaded() {
    EventDispatcher.dispatchEvent(this, "PageLoaded");
  }

  /** Event: the page load progress, 0 to 100. */
  public void ProgressChanged(int progress) {
    EventDispatcher.dispatchEvent(this, "ProgressChanged", progress);
  }
}
