/*
 * Shows each map in the list as one tappable image in a RecyclerView row, sized from its
 * "newImgWidth" and "newImgHeight" entries and loaded as a thumbnail from "photoId". A tap parses
 * the item's "target" JSON into a map and hands its "type" and "content" to App.gotoTarget
 * together with the activity given at construction. The adapter reads the caller's list directly,
 * so the caller owns it and must notify the adapter after changing it.
 */
package shop.hmall.hmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import shop.hmall.hmall.app.App;
import shop.hmall.hmall.HostCall;
import shop.hmall.hmall.R;
import shop.hmall.hmall.enums.TargetType;

public class ScrollGroupAdapter extends RecyclerView.Adapter<ScrollGroupAdapter.MyViewHolder> {
    private ArrayList<HashMap<String, Object>> verticalList;
    private Activity mActivity;
    private Context mContext;
    public ScrollGroupAdapter(Activity activity, Context context, ArrayList<HashMap<String, Object>> list) {
        mActivity = activity;
        mContext = context;
        verticalList = list;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fnpage_type6_item, parent, false);
        return new MyViewHolder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HashMap<String, Object> hItem = verticalList.get(position);
        // Corners are reset to zero on every bind, so a recycled holder always shows square
        // corners whatever shape the layout gave it.
        holder.images.setShapeAppearanceModel(holder.images.getShapeAppearanceModel().toBuilder().setAllCornerSizes(0).build());
        // Sizes default to 0 when a key is missing. A value that is not an Integer throws inside
        // the try, which is swallowed. For example, width Integer 300 with height String "200"
        // gives width 300 and height 0.
        int component1Width = 0;
        int component1Height = 0;
        try {
            if (hItem.get("newImgWidth") != null)
                component1Width = (Integer)hItem.get("newImgWidth");
            if (hItem.get("newImgHeight") != null)
                component1Height = (Integer)hItem.get("newImgHeight");
        } catch (Exception e) { }
        // The existing layout params are changed in place and then set again, so the view requests
        // a new layout with the new size.
        ViewGroup.LayoutParams lpView = holder.images.getLayoutParams();
        lpView.width = component1Width;
        lpView.height = component1Height;
        holder.images.setLayoutParams(lpView);
        // Unlike the sizes, a missing "photoId" is not caught and makes the bind throw.
        HostCall.LoadThumbnail(Objects.requireNonNull(hItem.get("photoId")).toString(), holder.images);
        holder.images.setOnClickListener(v -> {
            // The target is read from the item when the image is tapped, not when it is bound.
            Map<String, Object> mTarget = App.Json2Map(hItem.get("target").toString());
            if (mTarget != null) {
                try {
                    String content = mTarget.get("content") != null ? Objects.requireNonNull(mTarget.get("content")).toString() : "";
                    String subRootID = hItem.get("subRootID").toString();
                    String spPageID = hItem.get("spPageID").toString();
                    String itemID = hItem.get("itemID").toString();
                    String photoID = hItem.get("photoId").toString();
                    // TargetType.valueOf needs the exact constant name. An unknown type throws
                    // IllegalArgumentException, which is caught, so the tap does nothing. Content
                    // falls back to "" when the target has none.
                    App.gotoTarget(mActivity, TargetType.valueOf(Objects.requireNonNull(mTarget.get("type")).toString()), content, "", null);
                } catch (Exception e) { }
            }
        });
    }
    @Override
    public int getItemCount() {
        // The count comes from the shared list on every call, so it follows the caller's list once
        // the adapter is notified.
        return verticalList.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout vwBody;
        public ShapeableImageView images;
        MyViewHolder(View v) {
            super(v);
            vwBody = (LinearLayout) v.findViewById(R.id.fntype6_item);
            images = (ShapeableImageView) v.findViewById(R.id.fntype6_image);
        }
    }
}
