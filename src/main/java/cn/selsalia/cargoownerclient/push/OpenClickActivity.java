/*
 * Handles a tap on a push notification. Unless LoginActivity is already in the activity stack, it
 * reads the push payload from the launching intent and reports the open to JPush with the message
 * id and ROM type. It then opens MessageListActivity, flagged as coming from a push, and finishes
 * itself.
 */
package cn.selsalia.cargoownerclient.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.login.LoginActivity;
import cn.selsalia.cargoownerclient.mine.message.MessageListActivity;

import com.blankj.utilcode.util.ActivityUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends AppCompatActivity {

    private static final String TAG = "OpenClickActivity";
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";


    // 推送的消息类型
    private static final String PUSH_MESSAGE_TYPE = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // When LoginActivity is already on the stack, the activity closes at once without reading
        // or reporting the notification.
        if (ActivityUtils.isActivityExistsInStack(LoginActivity.class)) {
            finish();
            return;
        }

        // handle open click
        handleOpenClick();
    }

    private void handleOpenClick() {
        Log.d(TAG, "用户点击打开了通知");

        String data = null;
        // The payload comes from the intent's data URI first; the JMessageExtra extra is used only
        // when that is absent or empty.
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }

        Log.w(TAG, "msg content is " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(data);

            String msgId = jsonObject.optString(KEY_MSGID);
            // optInt yields 0 when rom_type is missing or not numeric, and the value is narrowed
            // to a byte for the JPush report.
            byte whichPushSDK = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            jsonObject.optString(KEY_EXTRAS);

            JPushInterface.reportNotificationOpened(this, msgId, whichPushSDK);
            enterPage(PUSH_MESSAGE_TYPE);
        } catch (JSONException e) {//解析异常
            Log.w(TAG, "parse notification error");
        }
    }

    private void enterPage(String type) {
        Intent intent = new Intent(OpenClickActivity.this, MessageListActivity.class);
        intent.putExtra("key_has_push", true);
        startActivity(intent);
        // Finishing here keeps this activity out of the back stack, so Back from the message list
        // does not return to the splash layout.
        finish();
    }

}
