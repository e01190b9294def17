/*
 * Shows a list of groups, one nested RecyclerView per outer position, where each group is a list
 * of item maps. On each bind, a new ScrollGroupAdapter is created for that position's list and
 * attached to the holder's inner RecyclerView with a vertical LinearLayoutManager, so the group's
 * items stack vertically inside the cell. The spacing stored by setSpacing is applied as margins
 * on the cell's container during binding.
 */
package shop.hmall.hmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import shop.hmall.hmall.GeneralHelper;
import shop.hmall.hmall.R;

public class SpType7ScrollAdapter extends RecyclerView.Adapter<SpType7ScrollAdapter.MyViewHolder> {

    /**
     * Each entry is one group; getItemCount counts groups, not the items inside them.
     */
    private final ArrayList<ArrayList<HashMap<String, Object>>> horizontalList;
    private Context mContext;
    private Activity mActivity;
    private int vSpace = 0;
    private int hSpace = 0;


    public SpType7ScrollAdapter(ArrayList<ArrayList<HashMap<String, Object>>> horizontalList, Context ctx, Activity act) {
        this.horizontalList = horizontalList;
        this.mContext = ctx;
        this.mActivity = act;
    }

    public void setSpacing(int vSpace, int hSpace) {
        this.vSpace = vSpace;
        this.hSpace = hSpace;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fnpage_type6_list, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        ArrayList<HashMap<String, Object>> data = horizontalList.get(position);
        // A fresh adapter and layout manager are made on every bind, replacing whatever group a
        // reused holder showed before.
        ScrollGroupAdapter groupAdapter = new ScrollGroupAdapter(mActivity, mContext, data);
        holder.innerRecyclerView.setLayoutManager(
                new LinearLayoutManager(mContext,RecyclerView.VERTICAL, false));
        holder.innerRecyclerView.setAdapter(groupAdapter);

        // setSpacing must run before binding for these margins to apply; vSpace is passed twice
        // and hSpace once, with 0 first.
        GeneralHelper.setMargins(holder.linearLayout,0,vSpace,hSpace,vSpace);
    }

    @Override
    public int getItemCount() {
        return horizontalList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView innerRecyclerView;
        private LinearLayout linearLayout;
        MyViewHolder(View view) {
            super(view);
            innerRecyclerView = view.findViewById(R.id.recyclerView);
            linearLayout = view.findViewById(R.id.fntype6_items);
        }
    }
}
