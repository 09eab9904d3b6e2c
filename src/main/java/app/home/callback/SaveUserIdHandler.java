/*
 * Handles the text reply to a request made while a ProgressDialog is shown, and both outcomes
 * dismiss the dialog. A non-empty success body is parsed as JSON, and its "payload" object
 * supplies "id" and "secret". These are written together with the device id given at construction
 * into the dashboard's private "UserId" SharedPreferences under "Id", "secret" and "deviceId".
 */
package app.home.callback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.loopj.android.http.TextHttpResponseHandler;

import com.game.turning3d.woodcutting.GameActivity.GameDasboard;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class SaveUserIdHandler extends TextHttpResponseHandler {
    public final GameDasboard dashboard;
    public final ProgressDialog dialog;
    public final String deviceId;

    public SaveUserIdHandler(GameDasboard dashboard, ProgressDialog dialog, String deviceId) {
        this.dashboard = dashboard;
        this.dialog = dialog;
        this.deviceId = deviceId;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        Log.e("response", "no");
        // The dialog is closed even on failure, and nothing is stored.
        dialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

        // Dismissed before parsing so the dialog closes even when the body is empty or malformed.
        dialog.dismiss();
        if (responseString != null && !responseString.equals("")) {
            // Any failure, such as bad JSON or a missing "payload", "id" or "secret" key, is
            // caught before commit, so none of the three values is written.
            try {
                JSONObject object = new JSONObject(responseString);
                JSONObject jobject = object.getJSONObject("payload");
                SharedPreferences.Editor editors = this.dashboard.getSharedPreferences("UserId", Context.MODE_PRIVATE).edit();
                editors.putString("Id", jobject.getString("id"));
                editors.putString("secret", jobject.getString("secret"));
                editors.putString("deviceId", this.deviceId);
                // commit writes synchronously on the calling thread and saves all three entries
                // together.
                editors.commit();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
