/*
 * Renders a customer-service conversation of CustCaseDetail messages through a BaseAdapter.
 * getView reuses the convert view when one is offered and styles the row as from the assistant or
 * from the user according to the sender flag. It then resets all four content views to GONE and
 * shows just the one matching the message type: text, video button, image or file button. Video,
 * image and file taps report the row position to the listener set through setOnItemClickListener,
 * and the host can resolve that position through getItem. setData only swaps the list reference;
 * the shown code raises no change notification.
 */
package shop.hmall.hmall.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.lorsavo.hmall.iface.entity.CustCaseDetail;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class ServiceChatAdapter extends BaseAdapter {

    // 定义接口
    public interface OnItemClickListener {
        void onItemVideoClick(int p);
        void onItemImageClick(int p);
        void onItemFileClick(int p);
    }

    private final Context context;
    /**
     * Not final because setData replaces it; a null list gives a count of zero.
     */
    private List<CustCaseDetail> lstChat;
    private OnItemClickListener mOnItemClickListener;

    public ServiceChatAdapter(Context context, List<CustCaseDetail> list) {
        this.context = context;
        this.lstChat = list;
    }

    public void setData(List<CustCaseDetail> list) {
        this.lstChat = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        if (lstChat != null) {
            return lstChat.size();
        }
        return 0;
    }

    @Override
    public CustCaseDetail getItem(int position) { return lstChat.get(position); }

    @Override
    public long getItemId(int position) { return position; }
    
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        
        if(view == null) {
            // Inflated with no parent, so the layout root's own layout params are not applied. A
            // reused view skips inflation entirely.
            view = LayoutInflater.from(context).inflate(R.layout.item_services_chat, null);
        }

        // No holder is kept, so these lookups run again on every call, including for recycled
        // views.
        ImageView ivKiwi = view.findViewById(R.id.chat_item_ivAvatarKiwi);
        ImageView ivUser = view.findViewById(R.id.chat_item_ivAvatarUser);
        TextView tvSender = view.findViewById(R.id.chat_item_tvSender);
        TextView tvDateTime = view.findViewById(R.id.chat_item_tvDate);
        FrameLayout flChat = view.findViewById(R.id.chat_item_flBubble);
        TextView tvChat = view.findViewById(R.id.chat_item_tvText);
        ImageView ivPhoto = view.findViewById(R.id.chat_item_ivPhoto);
        ImageButton ibtnVideo = view.findViewById(R.id.chat_item_iBtnVideo);
        ImageButton ibtnFile = view.findViewById(R.id.chat_item_iBtnFile);

        // A position past the end of the list returns the view untouched, either freshly inflated
        // or still holding a recycled row's content.
        if (position < lstChat.size()) {
        
            CustCaseDetail custCaseDetail = getItem(position);
        
            // A sender flag of 1 gives the assistant bubble, avatar and name; any other value
            // gives the user bubble and the "me" label. INVISIBLE rather than GONE keeps the
            // hidden avatar's space.
            if (custCaseDetail.getSenderFlag() == 1) {
                flChat.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_round_chat_kiwi));
                ivKiwi.setVisibility(View.VISIBLE);
                ivUser.setVisibility(View.INVISIBLE);
                tvSender.setText(context.getString(R.string.hongmall_assistant));
            } else {
                flChat.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_round_chat_user));
                ivKiwi.setVisibility(View.INVISIBLE);
                ivUser.setVisibility(View.VISIBLE);
                tvSender.setText(context.getString(R.string.sender_user_me));
            }

            // A recycled row may still show another message type's content. Without this reset, a
            // row that showed an image and is reused for text would show both.
            tvChat.setVisibility(View.GONE);
            ivPhoto.setVisibility(View.GONE);
            ibtnVideo.setVisibility(View.GONE);
            ibtnFile.setVisibility(View.GONE);
            
            tvDateTime.setText(StringUtils.getFormattedDateString(custCaseDetail.getCreatetime()));

            // A type outside 0 to 3 leaves every content view hidden, so only the sender and the
            // timestamp appear.
            switch (custCaseDetail.getType()) {
                case 0: //text
                    tvChat.setText(custCaseDetail.getContent());
                    tvChat.setVisibility(View.VISIBLE);
                    break;
                case 1: //video
                    ibtnVideo.setVisibility(View.VISIBLE);
                    // The lambda captures this call's position, so a recycled button reports the
                    // row it is now bound to.
                    ibtnVideo.setOnClickListener(v -> mOnItemClickListener.onItemVideoClick(position));
                    break;
                case 2: //image
                    String imgURL = custCaseDetail.getContent();
                    // For images the content holds a full URL. An extension of "gif" in any letter
                    // case goes to the GIF loader, and everything else goes to the static image
                    // loader.
                    if(LoadImageUtils.getFileExtension(imgURL).equalsIgnoreCase("gif")){
                        LoadImageUtils.loadGifImageFullURL(context, imgURL, ivPhoto);
                    }else {
                        LoadImageUtils.imageByFullURL(context, imgURL, ivPhoto);
                    }
                    ivPhoto.setVisibility(View.VISIBLE);
                    ivPhoto.setOnClickListener(v -> mOnItemClickListener.onItemImageClick(position));
                    break;
                case 3: // file
                    ibtnFile.setVisibility(View.VISIBLE);
                    ibtnFile.setOnClickListener(v -> mOnItemClickListener.onItemFileClick(position));
                    break;
            }
        }
        return view;
    }  
}
