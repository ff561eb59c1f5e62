/*
 * Shows a newest-first list of CIM messages. The list starts with the message passed in the
 * intent, then adds each message delivered while the screen is registered as a listener.
 * Registration happens at the end of initView and is removed in onDestroy. Every CIMEventListener
 * callback other than onMessageReceived does nothing. The messages list backs the adapter directly
 * and is changed only on the UI thread.
 */
package cn.selsalia.cargoownerclient.cim;

import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.farsunset.cim.sdk.android.CIMEventListener;
import com.farsunset.cim.sdk.android.CIMListenerManager;
import com.farsunset.cim.sdk.android.model.Message;
import com.farsunset.cim.sdk.android.model.ReplyBody;
import com.farsunset.cim.sdk.android.model.SentBody;

import java.util.ArrayList;
import java.util.List;

import cn.selsalia.cargoownerclient.base.BaseActivity;
import cn.selsalia.cargoownerclient.databinding.ActivityCimMessageBinding;
import cn.selsalia.cargoownerclient.databinding.ItemMessageBinding;

/**
 * Opened from the "新消息通知" notification: lists the notified message and the CIM messages received while it is open.
 */
public class MessageActivity extends BaseActivity<ActivityCimMessageBinding> implements CIMEventListener {

    /**
     * Read by the adapter by position; received messages are inserted at index 0, so the newest is
     * on top.
     */
    private final List<Message> messages = new ArrayList<>();

    private final RecyclerView.Adapter<MessageHolder> adapter = new RecyclerView.Adapter<MessageHolder>() {
        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds each item view to itself.
            return new MessageHolder(ItemMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
            Message message = messages.get(position);
            holder.binding.content.setText(message.getContent());
            // The timestamp is formatted as epoch milliseconds using TimeUtils' default pattern.
            holder.binding.time.setText(TimeUtils.millis2String(message.getTimestamp()));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    };

    /**
     * The binding inflates its merge layout into a given parent and has no inflate(LayoutInflater), so
     * BaseActivity sets no content: the screen gives it a vertical parent and then runs initView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        // Inflating into root attaches the merged views to it; initView reads getBinding, so the
        // binding must be set before it runs.
        setBinding(ActivityCimMessageBinding.inflate(getLayoutInflater(), root));
        initView(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        getBinding().toolbar.setNavigationOnClickListener(v -> finish());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
        // Null when the intent carries no message, and the list then starts empty.
        Message notified = (Message) getIntent().getSerializableExtra("key_message");
        if (notified != null) messages.add(notified);
        // Registered only after the adapter and list are ready, so a message arriving now goes
        // into a working list.
        CIMListenerManager.registerMessageListener(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the manager stops dispatching messages to this
        // finishing screen.
        CIMListenerManager.removeMessageListener(this);
        super.onDestroy();
    }

    @Override
    public int getEventDispatchOrder() {
        return 0;
    }

    @Override
    public void onMessageReceived(Message message) {
        // The insert, notify and scroll are posted together to the UI thread, so the adapter's
        // count matches the list whenever a layout runs.
        runOnUiThread(() -> {
            messages.add(0, message);
            adapter.notifyItemInserted(0);
            // Brings the new item at position 0 into view.
            getBinding().recyclerView.scrollToPosition(0);
        });
    }

    /**
     * The remaining connection and send callbacks are intentionally empty here.
     */
    @Override
    public void onReplyReceived(ReplyBody reply) {
    }

    @Override
    public void onSendFinished(SentBody sent) {
    }

    @Override
    public void onConnectFinished(boolean hasAutoBind) {
    }

    @Override
    public void onConnectFailed() {
    }

    @Override
    public void onConnectionClosed() {
    }

    @Override
    public void onNetworkChanged(NetworkInfo networkInfo) {
    }

    /**
     * Keeps the item binding so onBindViewHolder can set text without looking up views.
     */
    static final class MessageHolder extends RecyclerView.ViewHolder {
        final ItemMessageBinding binding;

        MessageHolder(ItemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
