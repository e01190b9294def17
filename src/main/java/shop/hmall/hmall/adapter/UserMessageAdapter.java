/*
 * Shows a user's own messages with title, body, optional rounded thumbnail and formatted creation
 * time. setData gives the list together with a reference date; each message created after that
 * date gets a red badge at the left of its title. A message with a link gets a chevron on the
 * right. Row taps go through avoidReClicked and then to the listener with the bound position.
 */
package shop.hmall.hmall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.entity.UserMessage;

import java.util.Date;
import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class UserMessageAdapter extends RecyclerView.Adapter<UserMessageAdapter.ViewHolder> {

    private final Context mContext;

    public UserMessageAdapter(Context context) {
        mContext = context;
    }

    private OnItemClickListener mOnItemClickListener;

    private List<UserMessage> mLstUserMessage;
    /**
     * Messages newer than this date are marked as unread in onBindViewHolder.
     */
    private Date checkDate;

    /**
     * Stores both references without notifying the RecyclerView.
     */
    public void setData(List<UserMessage> lstUserMessage, Date checkDate) {
        this.mLstUserMessage = lstUserMessage;
        this.checkDate = checkDate;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_message_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserMessage msg = mLstUserMessage.get(position);
        if (msg == null)
            return;

        holder.tvTitle.setText(msg.getTitle());
        holder.tvDetail.setText(msg.getMessage());

        String imgPath = msg.getPhoto();
        // The thumbnail is loaded with rounded corners only for a non-empty path; otherwise the
        // view is GONE, so the row collapses.
        if (imgPath != null && !imgPath.isEmpty()) {
            LoadImageUtils.loadImageWithCorners(mContext, imgPath, holder.ivThumb);
            holder.ivThumb.setVisibility(View.VISIBLE);
        } else
            holder.ivThumb.setVisibility(View.GONE);

        Date adminDate = msg.getCreatetime();
        String dateString = StringUtils.getFormattedDateString(adminDate);
        holder.tvDateTime.setText(dateString);

        Drawable rightIcon = null, leftIcon = null;
        String messageUrl = msg.getMessage_url();
        if (messageUrl != null && !messageUrl.isEmpty())
            rightIcon = AppCompatResources.getDrawable(mContext, R.drawable.icon_chevron_right_go);
        // Date.compareTo is positive only when the message is strictly later than checkDate, so a
        // message created exactly at checkDate gets no badge.
        if (adminDate != null && adminDate.compareTo(checkDate) > 0)
            leftIcon = AppCompatResources.getDrawable(mContext, R.drawable.icon_red_badge);
        // Both sides are always set, and null clears them. This way a recycled row loses a badge
        // or chevron left over from its previous message.
        holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, rightIcon, null);

        holder.viewMsg.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            mOnItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return (mLstUserMessage != null) ? mLstUserMessage.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View viewMsg;
        TextView tvTitle, tvDetail, tvDateTime;
        ImageView ivThumb;

        public ViewHolder(View view) {
            super(view);

            viewMsg = view.findViewById(R.id.view_message_main);
            tvTitle = view.findViewById(R.id.view_message_tvTitle);
            tvDetail = view.findViewById(R.id.view_message_tvDetail);
            tvDateTime = view.findViewById(R.id.view_message_tvDate);
            ivThumb = view.findViewById(R.id.view_message_ivThumb);
        }
    }
}
