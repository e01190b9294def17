/*
 * Turns a list of string-keyed product maps into fixed-width cards for a RecyclerView, one card
 * per map. onCreateViewHolder sizes each card from the activity's screen width. onBindViewHolder
 * reads keys such as "photoname", "badgetl", "price", "pricex" and "background" to load images
 * through HostCall, show or hide badges and prices, and choose rounded or default shapes. The
 * defaults for those shapes are captured in each holder's constructor. setSpacing, setRanking and
 * setOnItemClickListener store settings that are only read during binding, so they take effect for
 * holders bound after the call. The click listener is invoked without a null check, so it must be
 * set before any card can be clicked.
 */
package shop.hmall.hmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import shop.hmall.hmall.app.App;
import shop.hmall.hmall.GeneralHelper;
import shop.hmall.hmall.HostCall;
import shop.hmall.hmall.R;

public class SpType2ScrollAdapter extends RecyclerView.Adapter<SpType2ScrollAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and every bind read it by position, so changes
     * to it need an adapter notification.
     */
    private final ArrayList<HashMap<String, Object>> horizontalList;
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    /**
     * Used only to read the display metrics for the card width.
     */
    private Activity m_Activity;
    private int vSpace = 0;
    private int hSpace = 0;
    /**
     * When true, each bound card shows its one-based position in the rank badge.
     */
    private boolean mRanking = false;

    public SpType2ScrollAdapter(ArrayList<HashMap<String, Object>> horizontalList, Context context, Activity m_Activity) {
        this.horizontalList = horizontalList;
        this.context = context;
        this.m_Activity = m_Activity;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public void setSpacing(int vSpace, int hSpace) {
        this.vSpace = vSpace;
        this.hSpace = hSpace;
    }
    public void setRanking(boolean ranking) { mRanking = ranking; }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fnpage_type2_item, parent, false);

        // Item width is a fraction of the screen width so that about 2.7 items are visible
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Every card is sized from the full screen width in pixels, not from the parent's width.
        m_Activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The cast truncates: a 1080 px wide screen gives 1080 / 2.7 = 400.0, so the card is 400
        // px wide.
        view.getLayoutParams().width = (int)((double)displayMetrics.widthPixels / 2.7);
        view.requestLayout();

        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        try {
            // A missing "photoname" makes get return null and toString throw, which lands in the
            // catch, as does any failure inside LoadThumbnail.
            HostCall.LoadThumbnail(horizontalList.get(position).get("photoname").toString(), holder.imgPhoto);
        } catch (Exception e) {
            // Clearing the drawable keeps a reused holder from showing the previous item's photo.
            holder.imgPhoto.setImageDrawable(null);
        }

        // An empty string means the corner badge is absent; INVISIBLE rather than GONE keeps the
        // badge's layout space, so the card does not shift.
        if (!horizontalList.get(position).get("badgetl").toString().equals("")) {
            holder.imgBadgeTL.setVisibility(View.VISIBLE);
            try {
                HostCall.LoadFullImage(horizontalList.get(position).get("badgetl").toString(), holder.imgBadgeTL);
            } catch (Exception e) {

            }
        } else {
            holder.imgBadgeTL.setVisibility(View.INVISIBLE);
        }

        if (!horizontalList.get(position).get("badgetr").toString().equals("")) {
            holder.imgBadgeTR.setVisibility(View.VISIBLE);
            try {
                HostCall.LoadFullImage(horizontalList.get(position).get("badgetr").toString(), holder.imgBadgeTR);
            } catch (Exception e) {

            }
        } else {
            holder.imgBadgeTR.setVisibility(View.INVISIBLE);
        }

        if (!horizontalList.get(position).get("badgebl").toString().equals("")) {
            holder.imgBadgeBL.setVisibility(View.VISIBLE);
            try {
                HostCall.LoadFullImage(horizontalList.get(position).get("badgebl").toString(), holder.imgBadgeBL);
            } catch (Exception e) {

            }
        } else {
            holder.imgBadgeBL.setVisibility(View.INVISIBLE);
        }

        if (!horizontalList.get(position).get("badgebr").toString().equals("")) {
            holder.imgBadgeBR.setVisibility(View.VISIBLE);
            try {
                HostCall.LoadFullImage(horizontalList.get(position).get("badgebr").toString(), holder.imgBadgeBR);
            } catch (Exception e) {

            }
        } else {
            holder.imgBadgeBR.setVisibility(View.INVISIBLE);
        }

        // Any non-empty "isnew" value shows the new-deal marker; its content is not otherwise
        // read.
        if (!horizontalList.get(position).get("isnew").toString().equals("")) {
            holder.imgNewdeal.setVisibility(View.VISIBLE);
        } else {
            holder.imgNewdeal.setVisibility(View.INVISIBLE);
        }

        // Html.fromHtml with a flags argument exists only from API 24 (N); older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.txtDealName.setText( Html.fromHtml(horizontalList.get(position).get("name").toString(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            holder.txtDealName.setText( Html.fromHtml(horizontalList.get(position).get("name").toString()), TextView.BufferType.SPANNABLE);
        }

        // The name and hotspot together always use three lines: either one for the hotspot plus
        // two for the name, or three for the name alone.
        if (!horizontalList.get(position).get("hotspot").equals("")) {
            holder.txtDealHotspot.setText(horizontalList.get(position).get("hotspot").toString());
            // setLines resets the height in lines, replacing the zero height set in the else
            // branch when this holder is reused.
            holder.txtDealHotspot.setLines(1);
            holder.txtDealName.setLines(2);
        } else {
            holder.txtDealHotspot.setHeight(0);
            holder.txtDealName.setLines(3);
        }


        // requireNonNull makes a missing "price" key fail with a NullPointerException; only an
        // empty string selects the gift label.
        String m_price = Objects.requireNonNull(horizontalList.get(position).get("price")).toString();
        if (m_price.equals("")) {
            holder.txtGift.setVisibility(View.VISIBLE);
            holder.txtPrice.setVisibility(View.GONE);
        } else {
            holder.txtPrice.setText(m_price);
            holder.txtGift.setVisibility(View.GONE);
            holder.txtPrice.setVisibility(View.VISIBLE);
        }

        if (horizontalList.get(position).get("pricex").toString().equals("")) {
            holder.txtPriceX.setVisibility(View.GONE);
        } else {
            holder.txtPriceX.setText(horizontalList.get(position).get("pricex").toString());
            // The strike-through flag is OR-ed into the existing paint flags so other flags are
            // kept.
            holder.txtPriceX.setPaintFlags(holder.txtPriceX.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.txtPriceX.setVisibility(View.VISIBLE);
        }

        // Only the exact value "color" gives the rounded background; any other value restores the
        // defaults saved in MyViewHolder.
        if (horizontalList.get(position).get("background").toString().equals("color")) {
            holder.vwDeal.setBackground(ContextCompat.getDrawable(context, R.drawable.round_corner4));
            // Corner size for all four shape changes below, computed by App.convertDpToPixels(8,
            // context).
            float m_radiux = App.convertDpToPixels(8, context);
            // The photo and loading image round both top corners, while each top badge rounds only
            // its own outer corner.
            holder.imgPhoto.setShapeAppearanceModel(holder.imgPhoto.getShapeAppearanceModel().toBuilder().setTopRightCornerSize(m_radiux).setTopLeftCornerSize(m_radiux).build());
            holder.imgLoading.setShapeAppearanceModel(holder.imgLoading.getShapeAppearanceModel().toBuilder().setTopRightCornerSize(m_radiux).setTopLeftCornerSize(m_radiux).build());
            holder.imgBadgeTL.setShapeAppearanceModel(holder.imgBadgeTL.getShapeAppearanceModel().toBuilder().setTopLeftCornerSize(m_radiux).build());
            holder.imgBadgeTR.setShapeAppearanceModel(holder.imgBadgeTR.getShapeAppearanceModel().toBuilder().setTopRightCornerSize(m_radiux).build());
        } else {
            // Restoring the saved defaults undoes rounding that a reused holder may still carry
            // from a "color" item.
            holder.vwDeal.setBackground(holder.defDealBackground);
            holder.imgPhoto.setShapeAppearanceModel(holder.defPhotoShape);
            holder.imgLoading.setShapeAppearanceModel(holder.defLoadingShape);
            holder.imgBadgeTL.setShapeAppearanceModel(holder.defBadgeTLShape);
            holder.imgBadgeTR.setShapeAppearanceModel(holder.defBadgeTRShape);
        }

        if (mRanking) {
            // Position 0 shows "1", position 4 shows "5".
            holder.txtRank.setText(Integer.toString(position + 1));
            holder.vwRank.setVisibility(View.VISIBLE);
        }

        GeneralHelper.setMargins(holder.vwDeal, 0, 0, this.hSpace, 0);

        // The listener receives the deal view, the whole list and the position captured at bind
        // time, so it can look up the tapped map itself.
        holder.vwDeal.setOnClickListener(view -> {
            mOnItemClickListener.onItemClick(holder.vwDeal, horizontalList, position);
        });
    }

    @Override
    public int getItemCount() {
        return horizontalList.size();
    }

    /**
     * Looks up every view once and records the inflated layout's background and shapes before any
     * bind alters them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ShapeableImageView imgPhoto, imgLoading, imgBadgeTL, imgBadgeTR;
        ImageView imgBadgeBL, imgBadgeBR, imgNewdeal;
        TextView txtDealName, txtPrice, txtPriceX, txtGift, txtDealHotspot;
        View vwDeal;
        TextView txtRank;
        RelativeLayout vwRank;
        Drawable defDealBackground;
        ShapeAppearanceModel defPhotoShape, defLoadingShape, defBadgeTLShape, defBadgeTRShape;

        MyViewHolder(View view) {
            super(view);

            imgPhoto = view.findViewById(R.id.fntype2_image);
            imgLoading = view.findViewById(R.id.imgLoading);
            imgBadgeTL = view.findViewById(R.id.fntype2_imgBadgeTL);
            imgBadgeTR = view.findViewById(R.id.fntype2_imgBadgeTR);
            imgBadgeBL = view.findViewById(R.id.fntype2_imgBadgeBL);
            imgBadgeBR = view.findViewById(R.id.fntype2_imgBadgeBR);
            txtDealName = view.findViewById(R.id.fntype2_txtName);
            txtDealHotspot = view.findViewById(R.id.fntype2_txtHotspot);
            txtPrice= view.findViewById(R.id.fntype2_txtPrice);
            txtPriceX = view.findViewById(R.id.fntype2_txtPriceX);
            txtGift = view.findViewById(R.id.fntype2_txtGift);
            vwDeal = view.findViewById(R.id.fntype2_deal);
            imgNewdeal = view.findViewById(R.id.ItemList_Newdeal);
            txtRank = view.findViewById(R.id.txtRank);
            vwRank = view.findViewById(R.id.vwRank);
            // These saved defaults are what onBindViewHolder returns to for non-"color" items.
            defDealBackground = vwDeal.getBackground();
            defPhotoShape = imgPhoto.getShapeAppearanceModel();
            defLoadingShape = imgLoading.getShapeAppearanceModel();
            defBadgeTLShape = imgBadgeTL.getShapeAppearanceModel();
            defBadgeTRShape = imgBadgeTR.getShapeAppearanceModel();
        }
    }

    /**
     * Implemented by callers to react to a tapped card; it gets the list rather than a single map.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ArrayList<HashMap<String, Object>> Items, int position);
    }
}
