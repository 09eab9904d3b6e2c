/*
 * Full-screen web view host for a game page. onCreate reads the "url" and "islan" extras, fixes
 * the orientation, shows a native ad in portrait only and loads the page. The web view's activity,
 * listener and file picker request code are set directly on its fields. onActivityResult matches
 * that request code and hands the chosen files to whichever upload callback is waiting. The
 * lifecycle methods forward pause, resume and destroy to the web view.
 */
package com.game.turning3d.woodcutting.GameActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import adnetwork.AdView;

import app.home.callback.AdRemoveRunnable;
import app.home.callback.DestroyAndDismissListener;
import app.home.callback.DismissClickListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.game.turning3d.woodcutting.GameAppAd.Admanager;
import com.game.turning3d.woodcutting.R;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.WeakReference;

public class ActivityGameBoard extends AppCompatActivity {

    /**
     * Rebuilt on each back press at the start of the web history, so it holds only the latest exit
     * dialog.
     */
    public AlertDialog exitDialog;
    public AdvancedWebView webView;
    /**
     * Native ad container; it is hidden in landscape and filled by Admanager in portrait.
     */
    public LinearLayout nativeAdLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gameboard);
        nativeAdLayout = (LinearLayout) findViewById(R.id.Llnative);
        // Only an "islan" value of 1 selects landscape. Any other value, including a missing extra
        // (default 0), gives portrait with the native ad.
        if (getIntent().getIntExtra("islan", 0) == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            nativeAdLayout.setVisibility(View.GONE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Admanager.getInstance().showNativeAd(ActivityGameBoard.this, nativeAdLayout);
        }
        RelativeLayout progressLayout = (RelativeLayout) findViewById(R.id.Llprogress);
        webView = (AdvancedWebView) findViewById(R.id.webview);
        AdvancedWebView.Listener listener = new AdvancedWebView.Listener() {
        };
        // Activity, listener and file picker request code of the web view
        webView.mActivity = new WeakReference<>(this);
        webView.mListener = listener;
        // onActivityResult compares against this same field, so the request code set here is the
        // one that the picker result must carry.
        webView.mRequestCodeFilePicker = 51426;
        // Asks the web view not to allow mixed content.
        webView.setMixedContentAllowed(false);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for other request codes are ignored after the call to super.
        if (requestCode == webView.mRequestCodeFilePicker) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    // At most one callback is served per result, and the single-Uri callback is
                    // checked first. Each callback is set to null after delivery, so it is never
                    // answered twice.
                    if (webView.mFileUploadCallbackFirst != null) {
                        webView.mFileUploadCallbackFirst.onReceiveValue(intent.getData());
                        webView.mFileUploadCallbackFirst = null;
                    } else if (webView.mFileUploadCallbackSecond != null) {
                        // The data string is tried first as one Uri, then the clip data. For
                        // example, three files picked with no data string give clip data of 3
                        // items and an array of 3 Uris. With neither, results stays null.
                        Uri[] results = null;
                        try {
                            String dataString = intent.getDataString();
                            if (dataString != null) {
                                results = new Uri[]{Uri.parse(intent.getDataString())};
                            } else {
                                if (intent.getClipData() != null) {
                                    final int numSelectedFiles = intent.getClipData().getItemCount();
                                    results = new Uri[numSelectedFiles];
                                    for (int i = 0; i < numSelectedFiles; i++) {
                                        results[i] = intent.getClipData().getItemAt(i).getUri();
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        // This runs even if reading the intent threw. The callback then gets null
                        // or the partly filled array.
                        webView.mFileUploadCallbackSecond.onReceiveValue(results);
                        webView.mFileUploadCallbackSecond = null;
                    }
                }
            } else {
                // On a cancel or any other non-OK result the waiting callback receives null, which
                // releases the page's pending file request.
                if (webView.mFileUploadCallbackFirst != null) {
                    webView.mFileUploadCallbackFirst.onReceiveValue(null);
                    webView.mFileUploadCallbackFirst = null;
                } else if (webView.mFileUploadCallbackSecond != null) {
                    webView.mFileUploadCallbackSecond.onReceiveValue(null);
                    webView.mFileUploadCallbackSecond = null;
                }
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        // The web view is paused before the activity's own onPause and resumed after its onResume,
        // mirroring the order.
        webView.onPause();
        super.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The web view is detached from its parent before it is destroyed. A failure here, such as
        // the view having no parent, is ignored so that destroy still runs.
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception ignored) {
        }
        try {
            webView.removeAllViews();
        } catch (Exception ignored) {
        }
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        final int action = event.getAction();
        // A back key-down is always consumed here. It either goes back in the
        // web history or shows the exit dialog.
        if (action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                try {
                    // A new dialog is inflated on each back press that finds no web history.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ActivityGameBoard.this);
                    final View exit = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_exitdialog, null);
                    exit.findViewById(R.id.btnstay).setOnClickListener(new DismissClickListener(this));
                    // Both buttons get listeners built from this activity, and these listeners are
                    // the only way to close the dialog.
                    exit.findViewById(R.id.btnback).setOnClickListener(new DestroyAndDismissListener(this));
                    builder.setView(exit);
                    exitDialog = builder.create();
                    // Neither an outside touch nor back can cancel the dialog.
                    exitDialog.setCanceledOnTouchOutside(false);
                    exitDialog.setCancelable(false);
                    // A transparent window background leaves only the inflated layout visible.
                    exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    exitDialog.show();
                } catch (Exception ex) {
                    // If building the dialog fails, nothing is shown, but the back key is still
                    // consumed below.
                    ex.printStackTrace();
                }
            }
            return true;
        }
        // Other keys and back events that are not key-downs get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hears the native ad's load. On a failure the ad view is destroyed and its layout hidden.
     */
    public static class NativeAdListener implements AdView.Listener {
        /**
         * Set once in the constructor and kept for the code that runs through this listener.
         */
        public final LinearLayout adLayout;

        public NativeAdListener(LinearLayout adLayout) {
            this.adLayout = adLayout;
        }

        @Override
        public void onError(String error) {
            // Any error string triggers the same removal, run at once on the calling thread.
            new AdRemoveRunnable(this).run();
        }
    }
}
