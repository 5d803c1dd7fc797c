/*
 * Routes each URL the WebView is about to open. Media and streaming links go to the activity's
 * video player. Listed hosting sites, https pages and YouTube or Dailymotion links open in other
 * apps through VIEW intents, and tel: links open the dialer. Store or .apk links open the app_url
 * resource. shouldOverrideUrlLoading returns true for each case it handles, so the WebView does
 * not load that URL itself, and false otherwise, so the WebView loads it. onReceivedError replaces
 * the page with a fixed message and closes the activity.
 */
package com.brivetor.free.channels;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AppWebViewClient extends WebViewClient {
  /**
   * The hosting activity; used to play media, start intents, read the app_url string and finish on
   * errors.
   */
  private webview_java activity;

  AppWebViewClient(webview_java activity) {
    this.activity = activity;
  }

  /**
   * The framework calls this overload only for the main page, which shows the error page and
   * closes the activity.
   */
  public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    // Loads a fixed inline HTML message in place of the failed page; the failing URL and error
    // code are not shown.
    webView.loadData("<html><head></head><body><center></br></br></br></br></br></br></br></br><h1>OOPS! Error Occurred</br> </br>Error occuring due to internet connection Issue or server on maintanance.</br></br>Please check your internet connection and relaunch application.</br></br>Or</br></br> Try after sometime. </h1></body></html>",
      "text/html", null);
    activity.finish();
  }

  public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
    boolean handled = false;
    if (str.startsWith("rtmp") ||
      str.endsWith(".flv") ||
      str.endsWith(".m3u8?bitrate=800") ||
      str.endsWith(".mkv") ||
      str.startsWith("acestream://") ||
      str.endsWith("m3u") ||
      str.startsWith("httphost://$http-raw=") ||
      str.startsWith("http://tinyurl.com/") ||
      str.endsWith("?.mx") ||
      str.endsWith(".avi") ||
      str.endsWith(".m3u") ||
      str.endsWith(".asf") ||
      str.endsWith(".f4v") ||
      str.startsWith("xmtv://") ||
      str.endsWith("m3u8") ||
      str.endsWith(".mp4") ||
      str.endsWith(".ts") ||
      str.startsWith("http://www.multiurl.com/") ||
      str.startsWith("rtsp://") ||
      str.startsWith("mms:")) {
      // Hands the raw URL string to the activity; nothing is parsed here.
      activity.playVideo(str);
      handled = true;
    } else if (str != null && str.startsWith("http://www.nowvideo.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.novamov.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.videoweed.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.divxstage.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.movshare.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.firedrive.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.sharesix.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.videopremium.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.allmyvideos.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.filenuke.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.vk.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.vidxden.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.vidxden.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.veoh.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.sharesix.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;

    } else if (str != null && str.startsWith("http://www.sockshare.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.filenuke.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.flashx.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.vidhog.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.muchshare.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.flashx.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.video.google.com.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;
    } else if (str != null && str.startsWith("http://www.stagevu.")) {
      webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      handled = true;

    } else if (str.endsWith(".apk")) {
      activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
      webView.getContext().startActivity(
        new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.app_url))));
      handled = true;
    } else if (str.startsWith("tel:")) {
      // DIAL only fills the number into the dialer; it does not place the call.
      activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(str)));
      handled = true;
    } else if (str.startsWith("http://www.youtube.com/") || str.startsWith("https://www.youtube.com/") || str.startsWith("http://m.youtube.com/") || str.startsWith("https://m.youtube.com/") || str.startsWith("vnd.youtube") || str.startsWith("http://www.dailymotion.com/")) {
      // These video-site links open in the video app, with its force_fullscreen extra.
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData(Uri.parse(str));
      intent.putExtra("force_fullscreen", true);
      activity.startActivity(intent);
      handled = true;
    } else {
      // Store links and Play pages are not opened as given; the app_url resource is opened
      // instead.
      if (str != null && str.startsWith("market://") || str.startsWith("https://play.google.com/") || str.endsWith(".apk")) {
        webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.app_url))));
        handled = true;
      } else if (str != null && str.startsWith("https://") || str.startsWith("http://www.zee18.com")) {
        webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        handled = true;
      }

    }
    // False tells the WebView to load the URL itself.
    return handled;
  }
}
