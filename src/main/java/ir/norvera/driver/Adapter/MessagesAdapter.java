/*
 * Shows a list of MessageObject entries in a RecyclerView, one row per message with only its
 * content text filled in. The list is kept by reference, so changes to it appear only after the
 * caller notifies the adapter.
 */
package ir.norvera.driver.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.norvera.driver.R;
import ir.norvera.driver.utils.MessageObject;

import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessagesViewHolder> {

    List<MessageObject> messages;
    private Context context;

    /**
     * The message list must be non-null, since getItemCount calls size() on it for every layout
     * pass.
     */
    public MessagesAdapter(List<MessageObject> messageObjects, Context activity) {
        context = activity;
        Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf");
        Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf");
        Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf");
        Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf");

        messages = messageObjects;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(MessagesViewHolder holder, int i) {
        // Row i shows messages.get(i).content; no other message field is bound.
        holder.messageContentText.setText(messages.get(i).content);


    }

    @Override
    public MessagesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //Inflate the layout, initialize the View Holder
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.messages_item_layout, viewGroup, false);
        return new MessagesViewHolder(v);
    }

    /**
     * Static, so holders keep no reference to the adapter; the text view is looked up once per
     * inflated row.
     */
    public static class MessagesViewHolder extends RecyclerView.ViewHolder {

        TextView messageContentText;

        MessagesViewHolder(View v) {
            super(v);

            messageContentText = v.findViewById(R.id.message_content);


        }
    }
}
