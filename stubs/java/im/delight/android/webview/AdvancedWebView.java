/*
 * Stand-in for im.delight.android.webview (AdvancedWebView), which no registry here serves: a
 * small working replacement with the members this app calls.
 */
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * A WebView with JavaScript on. When a page asks for a file, it opens a chooser from mActivity
 * with mRequestCodeFilePicker and keeps the page's callback in mFileUploadCallbackFirst (older
 * WebViews) or mFileUploadCallbackSecond, for the activity's result to answer.
 */
public class AdvancedWebView extends WebView {
    public WeakReference<Activity> mActivity;
    public Listener mListener;
    /**
     * Starts at 0 here, while the library gives it a default request code of its own.
     */
    public int mRequestCodeFilePicker;
    public ValueCallback<Uri> mFileUploadCallbackFirst;
    public ValueCallback<Uri[]> mFileUploadCallbackSecond;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            // Called by WebViews older than onShowFileChooser.
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                mFileUploadCallbackFirst = callback;
                openFileInput();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                mFileUploadCallbackSecond = callback;
                openFileInput();
                return true;
            }
        });
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    private void openFileInput() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        // mActivity must be set before a page asks for a file, or this throws; the library checks
        // the reference first.
        mActivity.get().startActivityForResult(Intent.createChooser(intent, "Choose a file"), mRequestCodeFilePicker);
    }

    /**
     * Hears the page's events; this app asks for none.
     */
    public interface Listener {
    }
}
