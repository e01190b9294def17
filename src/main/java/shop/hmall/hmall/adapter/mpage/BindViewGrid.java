/*
 * Lays out a grid channel. A column count, margins and a background image are read from the
 * channel parameters. For each item, a cell is added that spans the item's x_span columns and
 * y_span rows, sized in square units of width divided by the column count. Last, the body height
 * is set to the resulting number of rows times that unit.
 */
package shop.hmall.hmall.adapter.mpage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsavo.entity.db.Mpage_channel;
import com.lorsavo.entity.db.Mpage_item;
import com.lorsavo.hmall.iface.marketing.mpage.MPageChannelInfo;
import com.lorsavo.hmall.iface.marketing.mpage.MPageItemInfo;

import java.util.List;

import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.entity.PhotoEntity;
import shop.hmall.hmall.entity.mpage.ItemParamsEntity;
import shop.hmall.hmall.entity.mpage.ParametersEntity;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;

public class BindViewGrid {
    public BindViewGrid(Context context, RecyclerView.ViewHolder holder, int position,
                        MPageChannelInfo channelInfo, MpageAdapter.OnItemClickListener mOnItemClickListener) {
        final ViewHolderGrid gridHolder = (ViewHolderGrid) holder;
        // Holders are reused, so cells from an earlier bind are cleared first. Otherwise they
        // would pile up in the grid.
        gridHolder.vwGridLayout.removeAllViews();

        Mpage_channel channel = null;
        List<MPageItemInfo> l_item = null;
        if (channelInfo != null) {
            channel = channelInfo.getChannel();
            l_item = channelInfo.getL_item();
        }

        // The separator is hidden on every bind and is shown again only for a positive sec_line.
        gridHolder.vwSeparation.setVisibility(View.GONE);
        if (channel != null) {
            MPageCommon.setHeaderFooter(context, channel.getDisplay(), gridHolder.viewHeader, gridHolder.viewFooter, channel);
            MPageCommon.setBackground(gridHolder.vwBody, channel.getPhoto());

            int iColumns = 0;
            int hMargins = 0;
            try {
                Gson gson = new Gson();
                ParametersEntity params = gson.fromJson(channel.getParameters(), ParametersEntity.class);
                if (params != null) {
                    MPageCommon.setMpageMargins(context, gridHolder.vwMain, gridHolder.vwBody, gridHolder.viewHeader, gridHolder.viewFooter, params);
                    hMargins = MPageCommon.getHorizontalMargins(context, params);

                    // The column count is taken from the parameters and truncated to an int. It
                    // stays 0 when the parameters are absent.
                    iColumns = (int) params.getX();

                    // The parameters can also name a background image, which is loaded behind the
                    // grid.
                    PhotoEntity photoEntity = gson.fromJson(params.getPhoto(), PhotoEntity.class);
                    if (photoEntity != null) {
                        LoadImageUtils.loadImage(context, photoEntity.getId(), gridHolder.ivItemBack);
                    }
                }
            } catch (Exception e) {
            }

            if (channel.getSec_line() > 0)
                MPageCommon.setSectionLine(context, gridHolder.vwSeparation, channel.getSec_line(), channel.getPhoto());

            if (iColumns <= 0)
                return;
            gridHolder.vwGridLayout.setColumnCount(iColumns);

            double newWidth = GlobalVar._iViewWidth - hMargins;
            // Side of one square unit. Example: width 1080, hMargins 0 and iColumns = 4 give 270, so a
            // cell spanning 2 by 1 units is 540x270.
            double unitSize = newWidth / iColumns;
            if (l_item != null) {
                for (int i = 0; i < l_item.size(); i++) {
                    int x_span = 0;
                    int y_span = 0;
                    boolean display = false;
                    String imageId = "";
                    Mpage_item item = l_item.get(i).getItem();
                    if (item != null) {
                        Gson gson = new Gson();
                        ItemParamsEntity params = gson.fromJson(item.getParameters(), ItemParamsEntity.class);

                        if (params != null) {
                            x_span = params.getX_span();
                            y_span = params.getY_span();
                            display = params.isDisplay();
                        }

                        PhotoEntity photoEntity = gson.fromJson(item.getPhoto(), PhotoEntity.class);
                        if (photoEntity != null)
                            imageId = photoEntity.getId();
                    }

                    LinearLayout linearLayout = new LinearLayout(context);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    // Starting at UNDEFINED lets GridLayout place the cells in item order,
                    // wrapping after iColumns columns.
                    lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, x_span);
                    lp.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, y_span);
                    lp.width = (int) (unitSize * x_span);
                    lp.height = (int) (unitSize * y_span);

                    linearLayout.setLayoutParams(lp);

                    // The image fills its wrapper, which carries the grid spans and size.
                    ImageView imageView = new ImageView(context);
                    ViewGroup.LayoutParams imageParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    );
                    imageView.setLayoutParams(imageParams);

                    LoadImageUtils.loadImage(context, imageId, imageView);
                    // INVISIBLE rather than GONE keeps the cell's space, so hidden items still
                    // hold their place in the grid.
                    if (display)
                        imageView.setVisibility(View.VISIBLE);
                    else
                        imageView.setVisibility(View.INVISIBLE);

                    final int j = i;
                    imageView.setOnClickListener(v -> {
                        AppView.avoidReClicked(v);
                        mOnItemClickListener.onItemClick(position, j, LogSourceType.mpage);
                    });

                    linearLayout.addView(imageView);

                    gridHolder.vwGridLayout.addView(linearLayout);
                }
            }
            // Height is rows divided by columns times the width. For example, 3 rows with iColumns = 4
            // and width 1080 give 810, which is 3 times 270.
            int iRows = gridHolder.vwGridLayout.getRowCount();
            ViewGroup.LayoutParams lpv = gridHolder.vwBody.getLayoutParams();
            lpv.height = (int) ((double) iRows / iColumns * newWidth);
            gridHolder.vwBody.setLayoutParams(lpv);
        }
    }
}
