/*
 * Runs the keyword search screen. It fills the search box from an optional "KEYWORD" extra, shows
 * saved history words and hot words as clickable tags wrapped into rows, and opens the deal list
 * when the user submits text or taps a tag. Search history lives in GlobalVar both as a
 * comma-separated string and as a parsed list: parseSearchWords rebuilds the list from the string
 * on every initViews, and saveHistoryWords rewrites the string from the list and persists it.
 * Every path that navigates first stores a new SourceInfoEntity in GlobalVar.mSourceInfo recording
 * where the keyword came from.
 */
package shop.hmall.hmall.activity.category;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ActivitySearchBinding;
import shop.hmall.hmall.entity.SearchBarWord;
import shop.hmall.hmall.entity.SourceInfoEntity;
import shop.hmall.hmall.enums.LogSourceTargetType;
import shop.hmall.hmall.enums.LogSourceType;
import shop.hmall.hmall.enums.TargetType;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.StringUtils;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    @Override
    protected ActivitySearchBinding getViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        setupEditText();
        showKeywordTag();
    }
    @Override
    protected void loadData() {

    }

    private void setupEditText() {
        Bundle data = getIntent().getExtras();
        if (data != null){
            // The extra is present only when the caller wants the box pre-filled with a keyword.
            String strKeyword = data.getString("KEYWORD");
            binding.searchbarEtSearch.append(strKeyword);
        }
        binding.searchbarEtSearch.requestFocus();

        //Show SearchBarPrompt
        try {
            // When no prompt has been loaded, dereferencing _searchBarPrompt throws and the
            // exception is swallowed, so no hint is set here.
            binding.searchbarEtSearch.setHint(GlobalVar._searchBarPrompt.name);
        }catch (Exception ignored){ }
        //SearchBarEditText Enter
        binding.searchbarEtSearch.setOnEditorActionListener(mOnEditorActionListener);
    }

    private void showKeywordTag() {
        // history keyword 標籤
        parseSearchWords(GlobalVar._strSearchHistory, GlobalVar._lstHistoryWords);
        if (!GlobalVar._lstHistoryWords.isEmpty()) {
            // History tags log source type hsearch and hot tags log msearch; ShowSearchWords
            // passes the type through to each tag's click.
            ShowSearchWords(binding.searchVwHistoryWord, GlobalVar._lstHistoryWords, LogSourceType.hsearch.getsType());
            binding.searchVwHistory.setVisibility(View.VISIBLE);
        } else {
            binding.searchVwHistory.setVisibility(View.GONE);
        }
        // hot keyword 標籤
        if (!GlobalVar._lstHotWords.isEmpty()) {
            ShowSearchWords(binding.searchVwPopularWord, GlobalVar._lstHotWords, LogSourceType.msearch.getsType());
            binding.searchVwPopular.setVisibility(View.VISIBLE);
        } else {
            binding.searchVwPopular.setVisibility(View.GONE);
        }
    }


    /** ****************************************************************************************
     * Event @onBindingClick
     * *************************************************************************************** */
    /** 取消：返回上一頁*/
    public void actCancel(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }
    /** 刪除:刪除關鍵字*/
    public void actDelete(View view) {
        AppView.avoidReClicked(view);
        // Clearing and then saving writes an empty history string. Both the section and the tag
        // container are hidden because ShowSearchWords made the container visible.
        GlobalVar._lstHistoryWords.clear();
        saveHistoryWords();
        binding.searchVwHistory.setVisibility(View.GONE);
        binding.searchVwHistoryWord.setVisibility(View.GONE);
    }
    /** 點空白處，收起鍵盤*/
    public void actHideKeyboard(View view){
        binding.searchbarEtSearch.clearFocus();
    }

    /** 期望商品*/
    public void actGotoDesiredProduct(View view){
        AppView.avoidReClicked(view);
        navigateTo(DesiredProductActivity.class);
    }

    private final TextView.OnEditorActionListener mOnEditorActionListener = (v, actionId, event) -> {
        // The listener proceeds only for the IME Search or Done action or a hardware Enter
        // key-down; anything else returns false so the event is handled elsewhere.
        if ((actionId != EditorInfo.IME_ACTION_SEARCH) && (actionId != EditorInfo.IME_ACTION_DONE)
                && !((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            return false;
        }

        if (binding.searchbarEtSearch.getText() == null) return false;
        String strKeyword = StringUtils.getEtContent(binding.searchbarEtSearch);

        // With an empty box, the prompt's value words joined by spaces become the query and the
        // prompt name becomes the label. For example, value ["red","shoes"] searches "red shoes".
        // Without a prompt the box is cleared and the event is left unhandled.
        if (strKeyword.isEmpty()) {
            if ((GlobalVar._searchBarPrompt != null) && (GlobalVar._searchBarPrompt.value != null)) {
                strKeyword = StringUtils.list2String(GlobalVar._searchBarPrompt.value, " ");
                // 紀錄 SOURCE
                SourceInfoEntity mSourceInfo = new SourceInfoEntity();
                mSourceInfo.setsSourceInfo(LogSourceType.msearch.getsType(), "", "", GlobalVar._searchBarPrompt.name, strKeyword, LogSourceTargetType.ctDealKeyword.getsType(), strKeyword);
                GlobalVar.mSourceInfo = mSourceInfo;
                navigateToDealList(TargetType.DealList_Keyword, strKeyword,GlobalVar._searchBarPrompt.name);
            } else {
                binding.searchbarEtSearch.getText().clear();
                return false;
            }
        } else {
            // A typed keyword whose text exactly equals an existing history name is neither
            // re-added nor moved. A new keyword is inserted at index 0 so the newest shows first.
            boolean boExist = false;
            // 是否為新的 history keyword ?
            for (SearchBarWord word : GlobalVar._lstHistoryWords) {
                if (word.name.equals(strKeyword)) {
                    boExist = true;
                    break;
                }
            }
            if (!boExist) {
                // 新的加入 history keyword
                SearchBarWord newWord = new SearchBarWord();
                newWord.name = strKeyword;
                newWord.value = new ArrayList<>();
                newWord.value.add(strKeyword);
                GlobalVar._lstHistoryWords.add(0, newWord);
                saveHistoryWords();
            }
            SourceInfoEntity mSourceInfo = new SourceInfoEntity();
            // Typed searches are logged as usearch with an empty label, unlike prompt searches.
            mSourceInfo.setsSourceInfo(LogSourceType.usearch.getsType(), "", "", "", strKeyword, LogSourceTargetType.ctDealKeyword.getsType(), strKeyword);
            GlobalVar.mSourceInfo = mSourceInfo;
            navigateToDealList(TargetType.DealList_Keyword, strKeyword,"");
        }
        return true;
    };

    /** 顯示關鍵字圖層*/
    public void ShowSearchWords(LinearLayout vwParent, List<SearchBarWord> lstWords, String strSourceType) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        // The row budget is the screen width minus 32dp. For example, 1080px at density 3 gives
        // 1080 − 96 = 984px.
        int iTotalWidth = GlobalVar._iScreenWidth - AppView.convertDpToPixels(32, mContext);

        for (final SearchBarWord item : lstWords) {
            View tagView = View.inflate(mContext, R.layout.view_search_tag, null);
            TextView tvTag = tagView.findViewById(R.id.tvTag);
            tvTag.setText(" " + item.name + " ");
            // CLICK使用者選擇的關鍵字
            if (item.value != null) {
                tagView.setOnClickListener(v -> {
                    AppView.avoidReClicked(v);
                    binding.searchbarEtSearch.setText(item.name);
                    binding.searchbarEtSearch.setSelection(Objects.requireNonNull(binding.searchbarEtSearch.getText()).length());
                    String strValue = StringUtils.list2String(item.value, " ");
                    // 紀錄 SOURCE
                    SourceInfoEntity mSourceInfo = new SourceInfoEntity();
                    mSourceInfo.setsSourceInfo(strSourceType, "", "", item.name, strValue, LogSourceTargetType.ctDealKeyword.getsType(), strValue);
                    GlobalVar.mSourceInfo = mSourceInfo;
                    // Tag clicks navigate with TargetType.Keyword and the joined value words,
                    // while typed searches use TargetType.DealList_Keyword.
                    navigateToDealList(TargetType.Keyword, strValue, item.name);
                });
            }
            int iWidth = AppView.measureWidth(mActivity, tagView);
            // Trace with a 984px budget and tags of 400, 400 and 300px: after two tags 184px
            // remain. Since 184 <= 300, the row is attached, and the third tag starts a new row
            // that leaves 684px.
            if (iTotalWidth <= iWidth) {
                vwParent.addView(linearLayout);
                linearLayout = new LinearLayout(mContext);
                iTotalWidth = GlobalVar._iScreenWidth - AppView.convertDpToPixels(32, mContext);
            }
            linearLayout.addView(tagView);
            iTotalWidth = iTotalWidth - iWidth;
        }

        // Rows are attached only when they fill, so the last, partly filled row is added here.
        vwParent.addView(linearLayout);
        vwParent.setVisibility(View.VISIBLE);
    }

    /** Parse SearchBar - history keyword, hot keyword*/
    public void parseSearchWords(String strData, List<SearchBarWord> lstWords) {
        // The list is cleared first, so input with no words leaves it empty.
        lstWords.clear();
        // Words are read between delimiters starting after the first ":". With no colon, iStart is
        // -1 and parsing starts at index 0, which is the form saveHistoryWords writes. Trace
        // "ab,cd,": the comma at 2 yields "ab", the comma at 5 yields "cd", then 5 + 1 = 6 is not
        // below the length 6 and the loop ends.
        int iStart = strData.indexOf(":");
        int iEnd = iStart;
        if (iStart + 1 == strData.length() - 1) return;
        // A missing trailing comma makes indexOf return -1, which ends parsing; the words
        // already added remain.
        try {
            while ((iEnd + 1) < strData.length()) {
                iEnd = strData.indexOf(",", iStart + 1);
                // No further comma ends parsing with the words read so far.
                if (iEnd < 0) return;
                SearchBarWord item = new SearchBarWord();
                item.name = strData.substring(iStart + 1, iEnd);
                item.value = new ArrayList<>();
                item.value.add(strData.substring(iStart + 1, iEnd));
                lstWords.add(item);
                iStart = iEnd;
            }
        } catch (Exception ignored) {
        }
    }

    /** SAVE search keyword History*/
    public void saveHistoryWords() {
        GlobalVar._strSearchHistory = "";
        int words = 0;
        for (SearchBarWord item : GlobalVar._lstHistoryWords) {
            GlobalVar._strSearchHistory += item.name + ",";
            // The counter is checked after appending, so at most 21 names are written. The
            // in-memory list itself is not trimmed.
            if (++words > 20) break;
        }
        try {
            // Database failures are ignored; GlobalVar._strSearchHistory has already been updated.
            App.getInstance().dbOpr.SetSEARCHHISTORY(GlobalVar._strSearchHistory);
        }catch (Exception ignored){}
    }

}
