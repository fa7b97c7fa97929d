/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the message list of the chat
 * screen; the client's messages on the right, the agent's on the left.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ConversationAdapter extends BaseAdapter {
    public final List<MessageItem> items = new ArrayList<>();

    /** Older messages (a loaded page) go on top. */
    public void addMessages(List<MessageItem> messages) {
        items.addAll(0, messages);
        notifyDataSetChanged();
    }

    public void addMessage(MessageItem message) {
        items.add(message);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MessageItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        MessageItem item = items.get(position);
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        if (item.fromClient) {
            view.setGravity(Gravity.END);
            view.setTextColor(Color.rgb(0x22, 0x66, 0xcc));
            view.setText("failed".equals(item.status) ? "(!) " + item.content : item.content);
        } else {
            view.setGravity(Gravity.START);
            view.setTextColor(Color.DKGRAY);
            view.setText(item.agentNickname != null ? item.agentNickname + ": " + item.content : item.content);
        }
        return view;
    }
}
