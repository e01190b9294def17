/*
 * Renders a list of ServiceChatEntity messages as ListView rows. Each row shows one of four panes
 * chosen by iType (text, video, photo or file) and a sender icon chosen by iSender. Text messages
 * have URL-like substrings turned into clickable spans that open an ACTION_VIEW intent. Photo and
 * video taps open full-screen viewers and pass the tapped view's screen centre. File taps pick how
 * to open the file from the MIME type guessed from its extension. The activity given at
 * construction is used both as the Context for starting activities and to load images.
 */
package shop.hmall.hmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Browser;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import shop.hmall.hmall.HostCall;
import shop.hmall.hmall.R;
import shop.hmall.hmall.ShowImageActivity;
import shop.hmall.hmall.ShowVideoActivity;
import shop.hmall.hmall.entity.ServiceChatEntity;

public class ServiceChatAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final Context mActivity;
    private final ArrayList<ServiceChatEntity> m_lServiceChat;
    public ServiceChatAdapter(Activity activity, ArrayList<ServiceChatEntity> lServiceChat) {
        mActivity = activity;
        mInflater = LayoutInflater.from(mActivity.getApplicationContext());
        m_lServiceChat = lServiceChat;
    }
    @Override
    public int getCount() {
        // A null or empty list yields zero rows.
        if (m_lServiceChat != null && m_lServiceChat.size() > 0)
            return m_lServiceChat.size();
        else
            return 0;
    }
    @Override
    public Object getItem(int position) {
        return null;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Only the inflation is conditional. The child lookups below run on every call, for new
        // rows and reused rows alike. Inflating with a null root means the XML root's layout
        // params are not applied.
        if (view == null)
            view = mInflater.inflate(R.layout.item_chat, null);
            ImageView imgIcon = view.findViewById(R.id.imgIcon);
            TextView txtDateTime = view.findViewById(R.id.txtDateTime);
            TextView txtText = view.findViewById(R.id.txtText);
            ImageView imgPhoto = view.findViewById(R.id.imgPhoto);
            ImageView imgVideo = view.findViewById(R.id.imgVideo);
            TextView txtHint = view.findViewById(R.id.txtHint);
            ImageView imgFile = view.findViewById(R.id.imgFile);
            TextView txtFile = view.findViewById(R.id.txtFile);
        txtDateTime.setText(m_lServiceChat.get(position).strDateTime);
        // Both branches set the icon and the hint, so a reused row never keeps the previous
        // message's sender state. A value of 1 shows the service icon; any other value clears the
        // icon and shows the hint.
        if (m_lServiceChat.get(position).iSender == 1) {
            imgIcon.setImageResource(R.drawable.icon_service);
            view.findViewById(R.id.txtHint).setVisibility(View.GONE);
        } else {
            imgIcon.setImageDrawable(null);
            txtHint.setVisibility(View.VISIBLE);
        }
        // Cases 0 to 3 each set all four panes. Any other iType leaves the pane visibility and
        // content of whatever row this view last showed.
        switch (m_lServiceChat.get(position).iType) {
            case 0:
                view.findViewById(R.id.vwText).setVisibility(View.VISIBLE);
                view.findViewById(R.id.vwPhoto).setVisibility(View.GONE);
                view.findViewById(R.id.vwVideo).setVisibility(View.GONE);
                view.findViewById(R.id.vwFile).setVisibility(View.GONE);
                String strText = m_lServiceChat.get(position).strText;
                SpannableString spannableString = new SpannableString(strText);
                final String URL_REGEX = "((http[s]?)://)?(?:(?:(?:[a-zA-Z0-9]-*)*[a-zA-Z0-9]+)(?:\\.(?:[a-zA-Z0-9]-*)*[a-zA-Z0-9]+)*(?:\\.(?:[a-zA-Z0-9]{2,}))\\.?)(?::\\d{2,5})?(?:[/?#]\\S*)?\\b";
                Pattern p = Pattern.compile(URL_REGEX, Pattern.CASE_INSENSITIVE);
                Matcher matcher = p.matcher(strText);
                while (matcher.find()) {
                    String data = strText.substring(matcher.start(0), matcher.end(0));
                    // Prepend a scheme unless the link already starts with one
                    Matcher schemeMatcher = Pattern.compile("http[s]?://", Pattern.CASE_INSENSITIVE).matcher(data);
                    if (!schemeMatcher.find() || schemeMatcher.start() != 0)
                        data = "http://" + data;
                    // A final copy is needed so the anonymous span below can capture the possibly
                    // prefixed URL.
                    final String fullUrl = data;
                    ClickableSpan clickableSpan =
                        new ClickableSpan() {
                            @Override
                            public void onClick(View textView) {
                                Intent intent =
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mActivity.startActivity(intent);
                            }
                            @Override
                            public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#0000EE"));
                            // Links are drawn in a fixed colour without an underline, overriding
                            // the default link style.
                            ds.setUnderlineText(false);
                            }
                    };
                    // The span covers the original match range, not the prefixed string, so the
                    // displayed text is unchanged.
                    spannableString.setSpan(clickableSpan, matcher.start(0), matcher.end(0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                txtText.setText(spannableString);
                // Without LinkMovementMethod, ClickableSpan never receives taps.
                txtText.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case 1:
                view.findViewById(R.id.vwText).setVisibility(View.GONE);
                view.findViewById(R.id.vwPhoto).setVisibility(View.GONE);
                view.findViewById(R.id.vwVideo).setVisibility(View.VISIBLE);
                view.findViewById(R.id.vwFile).setVisibility(View.GONE);
                // Glide loads strVideo into imgVideo as the row's preview image.
                Glide.with(mActivity.getApplicationContext()).load(m_lServiceChat.get(position).strVideo).into(imgVideo);
                imgVideo.setOnClickListener(v -> {
                    // The tapped view's centre in screen coordinates is sent as fromx and fromy. A
                    // view at (100, 400) that is 200 by 150 gives fromx 200 and fromy 475.
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    location[0] += v.getWidth() / 2;
                    location[1] += v.getHeight() / 2;
                    Intent intent = new Intent(mActivity.getApplicationContext(), ShowVideoActivity.class);
                    intent.putExtra("videourl", m_lServiceChat.get(position).strVideo);
                    intent.putExtra("fromx", location[0]);
                    intent.putExtra("fromy", location[1]);
                    // REORDER_TO_FRONT brings an existing viewer activity forward instead of
                    // stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    mActivity.startActivity(intent);
                });
                break;
            case 2:
                view.findViewById(R.id.vwText).setVisibility(View.GONE);
                view.findViewById(R.id.vwPhoto).setVisibility(View.VISIBLE);
                view.findViewById(R.id.vwVideo).setVisibility(View.GONE);
                view.findViewById(R.id.vwFile).setVisibility(View.GONE);
                // The placeholder is set before the asynchronous load, so a reused row does not
                // show the previous message's photo while loading.
                imgPhoto.setImageResource(R.drawable.icon_loading2);
                // The cast relies on the constructor having received an Activity.
                HostCall.LoadImagebyFullURL((Activity)mActivity, m_lServiceChat.get(position).strPhoto, imgPhoto);
                imgPhoto.setOnClickListener(v -> {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    location[0] += v.getWidth() / 2;
                    location[1] += v.getHeight() / 2;
                    Intent intent = new Intent(mActivity.getApplicationContext(), ShowImageActivity.class);
                    intent.putExtra("photourl", m_lServiceChat.get(position).strPhoto);
                    intent.putExtra("fromx", location[0]);
                    intent.putExtra("fromy", location[1]);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    mActivity.startActivity(intent);
                });
                break;
            case 3:
                view.findViewById(R.id.vwText).setVisibility(View.GONE);
                view.findViewById(R.id.vwPhoto).setVisibility(View.GONE);
                view.findViewById(R.id.vwVideo).setVisibility(View.GONE);
                view.findViewById(R.id.vwFile).setVisibility(View.VISIBLE);
                // The label is always the same string resource; the file's name is not shown.
                txtFile.setText(mActivity.getString(R.string.Open_Attachment));
                String strFile = m_lServiceChat.get(position).strFile;
                imgFile.setOnClickListener(v -> {
                    // The extension is read from the URL and mapped to a MIME type. An unknown
                    // extension gives null, which becomes "" and falls to the default branch.
                    String ext = MimeTypeMap.getFileExtensionFromUrl(strFile);
                    String mimeType = null;
                    if (ext != null)
                        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    switch (mimeType == null ? "" : mimeType.toLowerCase()) {
                        case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                        case "application/vnd.ms-powerpoint":
                        case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                        case "application/vnd.ms-excel":
                        case "application/msword":
                        case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                            // Office document types open an online viewer page, with the file URL
                            // appended unencoded as its src parameter.
                            intent.setData(Uri.parse("https://view.officeapps.live.com/op/view.aspx?src=" + strFile));
                            mActivity.startActivity(intent);
                            break;
                        case "application/pdf":
                            // PDFs get an explicit type, so apps that handle PDFs are offered for
                            // the URL.
                            intent.setDataAndType(Uri.parse(strFile), "application/pdf");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mActivity.startActivity(intent);
                            break;
                        default:
                            intent.setData(Uri.parse(strFile));
                            // Browser.EXTRA_APPLICATION_ID tells the browser which app sent the
                            // URL, so it can reuse that app's tab.
                            intent.putExtra(Browser.EXTRA_APPLICATION_ID, mActivity.getPackageName());
                            mActivity.startActivity(intent);
                            break;
                    }
                });
                break;
        }
        return view;
    }
}
