/*
 * Supplies a looping image carousel to a RecyclerView. The constructor pads the given list with a
 * copy of its last item in front and its first item behind, so [A,B,C] becomes [C,A,B,C,A] and a
 * pager can wrap from either end. Each bind loads the thumbnail named by the entry's "photoname"
 * and wires taps to the listener with the padded index. When the entry has "border_info", the bind
 * also sizes the four margin strips and sets the border view's radius and colour.
 */
package shop.hmall.hmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import shop.hmall.hmall.app.App;
import shop.hmall.hmall.GeneralHelper;
import shop.hmall.hmall.HostCall;
import shop.hmall.hmall.R;
import shop.hmall.hmall.view.BorderImageView;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Both list fields hold the list object the caller passed in, so the padding added in the
     * constructor also grows the caller's list by two.
     */
    private final ArrayList<HashMap<String, Object>> mBanner;
    private final ArrayList<HashMap<String, Object>> banner;
    /**
     * Must be set before any image is tapped, because the click lambda calls it without a null
     * check.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * True only until the first bind, which is forced to index 1.
     */
    private boolean init_flag = true;
    private float mRadius = 0f;
    private float mMargin = 0f;
    public BannerAdapter(Context context, ArrayList<HashMap<String, Object>> list, float _fRadius, float _fMargin){
        mContext = context;
        mBanner = list;
        HashMap first = list.isEmpty() ? null : list.get(0);
        banner = list;
        // Pad with the last item in front and the first item at the end for looping
        if (first != null) {
            // No padding has been added yet, so getRealItemCount() is still the unpadded size and
            // this picks the last real entry. A one-item list [A] becomes [A,A,A], and an empty
            // list is skipped and stays empty.
            mBanner.add(0, list.get(getRealItemCount()-1));
            mBanner.add(first);
        }
        mRadius = _fRadius;
        mMargin = _fMargin;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setRadius(float fRadius) {
        mRadius = fRadius;
    }

    @NonNull
    @Override
    public BannerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fnpage_type0_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any failure, such as a missing "photoname" or a value of an unexpected type, is
        // swallowed, leaving the holder with whatever was set before the failing step.
        try {
            // The first bind shows index 1, the first real item
            if (init_flag == true) {
                position = 1;
                init_flag = false;
            }

            // The click lambda captures the index used here, which on the first bind differs from
            // the position RecyclerView passed in.
            HostCall.LoadThumbnail(mBanner.get(position).get("photoname").toString(), holder.images);
            // The image view's measured size at bind time is the reference length for the margins:
            // height for left and right, width for top and bottom.
            int iHeight = holder.images.getHeight();
            int iWidth = holder.images.getWidth();
            final int itemPosition = position;
            holder.images.setOnClickListener(view -> mOnItemClickListener.onItemClick(itemPosition));
            Map<String, Object> Pmap = (Map<String, Object>) banner.get(position).get("border_info");
            if (Pmap != null) {
                GeneralHelper.setMargin(Pmap, holder.vwMarginL, mContext, iHeight, "left");
                GeneralHelper.setMargin(Pmap, holder.vwMarginR, mContext, iHeight, "right");
                GeneralHelper.setMargin(Pmap, holder.vwMarginT, mContext, iWidth, "top");
                GeneralHelper.setMargin(Pmap, holder.vwMarginB, mContext, iWidth, "bottom");

                // The radius arrives as a JSON double in dp. It is narrowed to float and converted
                // to pixels, and stays 0 when absent.
                float fRadius = 0;
                if (Pmap.get("radius") != null)
                    fRadius = (float) (double) Pmap.get("radius");
                fRadius = App.convertDpToPixels(fRadius, mContext);

                Map<String, Object> PPmap = (Map<String, Object>) Pmap.get("left");
                // The colour stays white unless the "left" border entry carries a "color" string;
                // that string goes through App.Json2Map before GeneralHelper turns it into a
                // colour.
                int iColor = Color.WHITE;
                if (PPmap != null) {
                    iColor = GeneralHelper.getBgColor(App.Json2Map(PPmap.get("color").toString()));
                }
                holder.vwRadius.setPara(fRadius, iColor);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        // Counts the padded list, so a three-item input reports five.
        if (banner != null && banner.size() > 0) {
            return banner.size();
        }
        return 0;
    }

    public int getRealItemCount(){
        // Reads the same list object as getItemCount, so after construction it returns the same
        // padded count.
        if(mBanner != null && mBanner.size() > 0) {
            return mBanner.size();
        }
        return 0;
    }

    /**
     * Holds the views of fnpage_type0_item: the image, four margin strips and the border view that
     * draws the radius.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout relativeLayout;
        ImageView images;
        LinearLayout vwMarginL,vwMarginR, vwMarginT, vwMarginB;
        BorderImageView vwRadius;
        public ViewHolder(View itemView){
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.fntype0a_view);
            vwMarginL = itemView.findViewById(R.id.vwMarginL);
            vwMarginR = itemView.findViewById(R.id.vwMarginR);
            vwMarginT = itemView.findViewById(R.id.vwMarginT);
            vwMarginB = itemView.findViewById(R.id.vwMarginB);
            vwRadius = itemView.findViewById(R.id.vwRadius);
            images = itemView.findViewById(R.id.fntype0_image);
        }
    }
}
