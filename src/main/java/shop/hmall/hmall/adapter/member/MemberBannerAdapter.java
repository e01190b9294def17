/*
 * Binds membership level cards to a RecyclerView. Each card is marked locked, achieved or current
 * by comparing its level with the level given to the constructor. The language code is read from
 * resources once, in the constructor. It picks the locked and achieved badge drawables, and it
 * also picks which keys are read from the level's logo JSON for the card background.
 * onBindViewHolder decides each row's state, and setImageBg turns that state into an image URL.
 */
package shop.hmall.hmall.adapter.member;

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

import com.lorsavo.hmall.iface.member.MemberInfo;
import com.lorsavo.hmall.iface.member.Member_level_info;

import java.util.List;
import java.util.Map;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.utility.LoadImageUtils;

public class MemberBannerAdapter extends RecyclerView.Adapter<MemberBannerAdapter.ViewHolder> {

    private final Context context;
    private final List<MemberInfo> listItems;
    /**
     * Only the exact value "en" selects the English drawables and logo keys; every other value
     * selects the cn drawables and zh keys.
     */
    private final String sLanguageCode;
    private final Drawable imgIconLocked;
    private final Drawable imgIconUnlocked;
    /**
     * Reference level for every row: a higher row level is locked, a lower one is achieved, and an
     * equal one is current.
     */
    private final int currentLevel;
    /**
     * Shown only on the card whose level equals currentLevel.
     */
    private final String levelMsg;

    public MemberBannerAdapter(Context context, int level, String msg, List<MemberInfo> listItems) {
        this.context = context;
        this.listItems = listItems;
        currentLevel = level;
        levelMsg = msg;
        sLanguageCode = context.getString(R.string.language_code);
        if (sLanguageCode.equals("en")) {
            imgIconLocked = AppCompatResources.getDrawable(context, R.drawable.locked_en);
            imgIconUnlocked = AppCompatResources.getDrawable(context, R.drawable.achived_en);
        } else {
            imgIconLocked = AppCompatResources.getDrawable(context, R.drawable.locked_cn);
            imgIconUnlocked = AppCompatResources.getDrawable(context, R.drawable.achived_cn);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_member_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Also covers a null list, because getItemCount then returns 0.
        if (position >= getItemCount())
            return;
        MemberInfo item = listItems.get(position);
        // This return and the next one leave the holder untouched, so a recycled holder keeps the
        // content of the row it showed before.
        if (item == null)
            return;
        Member_level_info levelInfo = item.getLevel_info();
        if (levelInfo == null)
            return;
        int iLevel = levelInfo.getLevel();
        String sLogo = levelInfo.getLogo();
        // The logo field holds a JSON string whose keys name the card images. If App.Json2Map
        // returns null, setImageBg hides the background. Example: with currentLevel 2, a level-3
        // card uses status 1, while level-1 and level-2 cards use status 2.
        Map<String, Object> mapLogo = App.Json2Map(sLogo);
        //============================================
        //根据会员等级信息设定 holder item 的图标及背景
        //============================================
        if (iLevel > currentLevel) {    //高于当前会员等级，显示等级锁定
            holder.ivIcon.setImageDrawable(this.imgIconLocked);
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(this.context.getString(R.string.vip_status_locked));
            holder.tvMsg.setVisibility(View.INVISIBLE);
            setImageBg(mapLogo, holder.ivBg, 1);
        } else if (iLevel < currentLevel) {  //比当前会员等级低，显示已达成
            holder.ivIcon.setImageDrawable(this.imgIconUnlocked);
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(this.context.getString(R.string.vip_status_achieved));
            holder.tvMsg.setVisibility(View.INVISIBLE);
            setImageBg(mapLogo, holder.ivBg, 2);
        } else {
            // The current card hides the badge and shows levelMsg instead, and it takes the
            // achieved background.
            holder.tvStatus.setText(this.context.getString(R.string.current_level));
            holder.tvMsg.setText(this.levelMsg);
            holder.tvMsg.setVisibility(View.VISIBLE);
            holder.ivIcon.setVisibility(View.INVISIBLE);
            setImageBg(mapLogo, holder.ivBg, 2);
        }
    }

    /**
     * iStatus 1 selects the locked key and any other value selects the achieved key, within the
     * language set by sLanguageCode. Example: a zh code with status 2 reads
     * "vip_detail_page_card_zh_achieved".
     */
    private void setImageBg(Map<String, Object> mapLogo, ImageView imageView, int iStatus) {
        if (mapLogo != null) {
            Object objUrl;
            if (sLanguageCode.equals("en")) {
                if (iStatus == 1)
                    objUrl = mapLogo.get("vip_detail_page_card_en_locked");
                else
                    objUrl = mapLogo.get("vip_detail_page_card_en_achieved");
            } else {
                if (iStatus == 1)
                    objUrl = mapLogo.get("vip_detail_page_card_zh_locked");
                else
                    objUrl = mapLogo.get("vip_detail_page_card_zh_achieved");
            }
            // When the key is missing, the URL stays empty, but the load is still requested and
            // the image view is still shown.
            String sUrl = "";
            if (objUrl != null)
                sUrl = objUrl.toString();
            LoadImageUtils.loadImage(this.context, sUrl, imageView);
            imageView.setVisibility(View.VISIBLE);
        } else
            imageView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        if (listItems != null)
            return listItems.size();
        return 0;
    }

    /**
     * Looks up the row's views once when the row is inflated, so later binds reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBg;
        ImageView ivIcon;
        TextView tvStatus;
        TextView tvMsg;

        public ViewHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.member_list_ivBG);
            tvStatus = itemView.findViewById(R.id.member_list_tvLevelStatus);
            tvMsg = itemView.findViewById(R.id.member_list_tvMsg);
            ivIcon = itemView.findViewById(R.id.member_list_ivIcon);
        }
    }
}
