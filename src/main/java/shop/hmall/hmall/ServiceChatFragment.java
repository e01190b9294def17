/*
 * Runs the customer-service chat screen for one support case. It reads either an existing case id
 * or an order id and service type from the host activity's intent, loads case messages page by
 * page into m_lServiceChat for the list adapter, and sends text or uploaded media as replies. When
 * no case exists yet, the first send goes through createNewTicket, which stores the returned id
 * and then sends the pending text or media. Each successful reply resets m_iListStart to 0 and
 * reloads the list, scrolled to its last entry. The add-media button walks four permissions one at
 * a time before opening a bottom dialog that adds a camera or gallery fragment.
 */
package shop.hmall.hmall;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.ICaseCreateReq;
import com.lorsavo.hmall.iface.ICaseDetailListRsp;
import com.lorsavo.hmall.iface.ICaseInfoRsp;
import com.lorsavo.hmall.iface.ICaseReplyReq;
import com.lorsavo.hmall.iface.ICaseReplyRsp;
import com.lorsavo.hmall.iface.entity.CustCaseDetail;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import shop.hmall.hmall.adapter.ServiceChatAdapter;
import shop.hmall.hmall.entity.ServiceChatEntity;
import shop.hmall.hmall.activity.PhotoSelector.Result;
import shop.hmall.hmall.activity.my.support.ServiceCameraFragment;
import shop.hmall.hmall.activity.my.support.ServiceGalleryFragment;
import shop.hmall.hmall.utils.PermissionGranted;
import shop.hmall.hmall.app.App;

public class ServiceChatFragment extends Fragment {

    private View mRootView;
    private Context mContext;
    private Activity mActivity;

    EditText m_edtChatInput;
    Button m_bttnSendText;
    ImageView m_imgAddMultimedia;
    LinearLayout btnBack;
    ListView m_lvwServiceChat;
    ServiceChatAdapter m_adapter;

    /**
     * Backing list shared with m_adapter. UpdateChatList inserts each fetched entry at index 0 and
     * clears this list when it loads from offset 0.
     */
    ArrayList<ServiceChatEntity> m_lServiceChat = new ArrayList<>();

    /**
     * Offset sent as "start" to the detail list call. After a response it becomes the response's
     * start plus the number of entries received. Each successful reply resets it to 0 so the next
     * load replaces the whole list.
     */
    private int m_iListStart = 0;
    /**
     * The server's "more" flag from the last page. The scroll listener asks for another page only
     * while this is true.
     */
    private boolean m_bListMore;
    /**
     * Set to true before every list request and cleared on failure, on an empty or unreadable
     * response, or after the scroll step. While it is true, the scroll listener issues no further
     * request.
     */
    private boolean m_bServerLoading = false;
    /**
     * Size of the last page received. On load-more it is passed as the scroll target, so the list
     * is positioned at that index after the new page is prepended. For example, if both pages hold
     * 20 entries, index 20 is the entry that was at the top before.
     */
    private int m_LastLoadCt = 0;

    /**
     * True once a case id is known. While false, the order id and service type from the intent are
     * used, and the first send creates a case.
     */
    boolean isTicketExist = false;

    String m_strServiceTicketID = "";
    String m_strOrderID = "";
    int m_iServiceType = 0;

    /**
     * PICK_PHOTOVIDEO is the request code matched in onActivityResult. MAX_PICK_NUM is the largest
     * multi-selection that gets uploaded there.
     */
    public static final int PICK_PHOTOVIDEO = 1;
    public static final int MAX_PICK_NUM = 9;

    /**
     * Each code stands for one single-permission request, so onRequestPermissionsResult knows
     * which permission was just answered.
     */
    static final int CAMERA_REQUEST_CODE = 100;
    static final int AUDIO_REQUEST_CODE = 101;
    static final int WRITE_REQUEST_CODE = 102;
    static final int READ_REQUEST_CODE = 103;

    /**
     * Counts grants in the current permission chain and is reset on each tap of the add-media
     * button. It limits how often the camera, audio and write branches re-enter
     * request_permissions.
     */
    private int grantCount=0;

    /**
     * Both parameters are ignored and no arguments are set, so a fragment made here keeps isMedia
     * at -1.
     */
    public static ServiceChatFragment newInstance(String param1, String param2) {
        return new ServiceChatFragment();
    }

    private String mPath;
    private String mType;
    /**
     * Stays -1 when there are no arguments. Bundle.getInt returns 0 when arguments exist without a
     * "media" key. A value of 1 means one file at mPath whose mType decides video or photo. Any
     * value other than -1 triggers a media send when the view is created.
     */
    private int isMedia = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Path and type are read only when "media" is 1. In every other case sendMediaMessage
        // takes its files from Result instead.
        if (getArguments() != null) {
            isMedia = getArguments().getInt(
                    "media");
            if (isMedia == 1) {
                mType = getArguments().getString("type");
                mPath = getArguments().getString("path");
            }
        }

        // Back finishes the whole host activity rather than popping a fragment. The callback is
        // registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                getActivity().finish();
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_service_chat, container, false);
        // Context and activity are cached here because the network callbacks, dialogs and
        // permission handlers below use them later.
        mContext = getContext();
        mActivity = getActivity();
        m_edtChatInput = mRootView.findViewById(R.id.txtChatInput);
        m_bttnSendText = mRootView.findViewById(R.id.bttnSendText);
        m_imgAddMultimedia = mRootView.findViewById(R.id.imgAddMultimedia);
        btnBack = mRootView.findViewById(R.id.vwBack);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter holds m_lServiceChat itself, so notifyDataSetChanged after editing that list
        // refreshes the rows.
        m_adapter = new ServiceChatAdapter(mActivity, m_lServiceChat);
        m_lvwServiceChat = mRootView.findViewById(R.id.lvwServiceChat);
        m_lvwServiceChat.setAdapter(m_adapter);

        // Any exception while reading the extras leaves the defaults: no case, empty ids and
        // service type 0.
        try {
            isTicketExist = mActivity.getIntent().getBooleanExtra("isTicketExist", false);
            if (isTicketExist) {
                m_strServiceTicketID = mActivity.getIntent().getStringExtra("ticketid");
            } else {
                m_strOrderID = mActivity.getIntent().getStringExtra("m_strOrderID");
                m_iServiceType = mActivity.getIntent().getIntExtra("i_final_id", 0);
            }
        } catch (Exception ignored) {
        }

        // Without a case, the header shows the intent's order id and service type name, and no
        // messages are loaded. With a case, the header is filled from the case info call and the
        // newest page is loaded.
        if (!isTicketExist) {
            ((TextView) mRootView.findViewById(R.id.txtOrderID)).setText(m_strOrderID);
            ((TextView) mRootView.findViewById(R.id.txtServiceType)).setText(App.getServiceTypeName(m_iServiceType));
        } else {
            HashMap<String, String> m_hmParams = new HashMap<>();
            m_hmParams.put("id", m_strServiceTicketID);

            HostCall.ayncCall_Get(ApiVersion.v1, null, ICaseInfoRsp.class, "user/custservice/case/info", m_hmParams, new ICallBack() {
                @Override
                public void CallBack(Object o) {
                    ICaseInfoRsp _oICaseInfoRsp = (ICaseInfoRsp) ((HeadRsp) o).body;

                    // Each header field sits in its own try, so a missing value for one still lets
                    // the other be set.
                    try {
                        ((TextView) mRootView.findViewById(R.id.txtOrderID)).setText(_oICaseInfoRsp.info.getPackageId());
                    } catch (Exception ignored) {
                    }
                    try {
                        ((TextView) mRootView.findViewById(R.id.txtServiceType)).setText(App.getServiceTypeName(_oICaseInfoRsp.info.getType()));
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                    Log.i("SVR: Ticket info fail", sErrCode);
                }
            });
            // Loads from offset 0. The scroll target 9999 makes UpdateChatList select the last
            // entry.
            UpdateChatList(true, false, 9999);
        }

        // override ListView.OnScrollListener, implement onScroll function to load more chat
        m_lvwServiceChat.setOnScrollListener(new ListView.OnScrollListener() {
            private int mLastFirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // onScroll fires often, including right after setSelection. The loading flag, the
                // index-0 test and the more flag together make reaching the top request just one
                // older page. totalItemCount != 0 keeps an empty list from triggering a load.
                if (!m_bServerLoading) {
                    Log.i("ServiceChat", "top index:" + firstVisibleItem);
                    if (firstVisibleItem == 0 && totalItemCount != 0) {
                        if (m_bListMore) {
                            Log.i("ServiceChat", "Load start from:" + m_iListStart + " ,top index:" + firstVisibleItem + ", totalItemCount:" + totalItemCount);
                            UpdateChatList(true, false, m_LastLoadCt);
                        }
                    }
                }
            }
        });

        // When user input some words, hide + button and show send button
        m_edtChatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Slides the send button 200 pixels to the right and swaps in the add-media icon
                // when the input becomes empty. The second branch slides it back whenever the
                // button is hidden. Visibility is switched in onAnimationStart, so the views
                // change as the slide begins.
                if (m_edtChatInput.getText().toString().equals("") && m_bttnSendText.getVisibility() == View.VISIBLE) {
                    Animation animation = new TranslateAnimation(0, 200, 0, 0);
                    animation.setDuration(200);
                    m_bttnSendText.startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            m_bttnSendText.setVisibility(View.GONE);
                            m_imgAddMultimedia.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                } else if (m_bttnSendText.getVisibility() == View.GONE) {
                    Animation animation = new TranslateAnimation(200, 0, 0, 0);
                    animation.setDuration(200);
                    m_bttnSendText.startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            m_imgAddMultimedia.setVisibility(View.GONE);
                            m_bttnSendText.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            }
        });

        // send text message
        m_bttnSendText.setOnClickListener(view1 -> {
            // Empty input sends nothing. Without a case, a case is created first with "text", so
            // sendMessage runs only once an id exists.
            if (m_edtChatInput.getText().toString().equals(""))
                return;

            if (!isTicketExist) {
                createNewTicket("text");
            } else {
                sendMessage();
            }
        });

        //send video/image
        if (isMedia != -1) {
            // Media passed in through the fragment arguments is sent as soon as the view exists,
            // creating a case first if none is known yet.
            if (!isTicketExist) {
                createNewTicket("media");
            } else {
                sendMediaMessage();
            }
        }

        // Behaves the same as the back callback and finishes the host activity.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Starts the permission chain with a fresh count and empties the previous Result
        // selection. The media dialog may already be open when the clear runs, but that happens
        // before anything new is picked.
        m_imgAddMultimedia.setOnClickListener(view1 -> {
            grantCount = 0;
            request_permissions();
            if(!Result.isEmpty()){
                Result.clear();
            }

        });
    }

    /**
     * The parameter shadows the mType field. Its two callers pass the literals "text" and "media".
     * On success the id is stored and isTicketExist is set before the pending send, so later sends
     * go straight to the reply call. An exception while reading the response shows the same
     * failure dialog as a server error.
     */
    public void createNewTicket(final String mType) {
        ICaseCreateReq _oICaseCreateReq = new ICaseCreateReq();
        _oICaseCreateReq.package_id = m_strOrderID;
        _oICaseCreateReq.type = m_iServiceType;
        HostCall.ayncCall(ApiVersion.v1, null, ICaseInfoRsp.class, "user/custservice/case/create", _oICaseCreateReq, new ICallBack() {
            @Override
            public void CallBack(Object o) {
                ICaseInfoRsp _oICaseInfoRsp = (ICaseInfoRsp) ((HeadRsp) o).body;
                try {
                    String id = _oICaseInfoRsp.info.getId();
                    isTicketExist = true;
                    m_strServiceTicketID = id;
                    if (mType == "text") {
                        sendMessage();
                    } else if (mType == "media") {
                        sendMediaMessage();
                    }
                } catch (Exception e) {
                    App.DialogOK(mContext, "", getResources().getString(R.string.OrderDetail_ServcieTicketCreateFail), null);
                }
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                App.DialogOK(mContext, "", getResources().getString(R.string.OrderDetail_ServcieTicketCreateFail), null);
            }
        });
    }

    /**
     * Type 0 marks a text reply, matching the content types in UpdateChatList. The text is read
     * from the input at call time, which is after case creation when that runs first.
     */
    private void sendMessage() {
        ICaseReplyReq _oICaseReplyReq = new ICaseReplyReq();
        _oICaseReplyReq.case_id = m_strServiceTicketID;
        _oICaseReplyReq.type = 0;
        _oICaseReplyReq.content = m_edtChatInput.getText().toString();
        _oICaseReplyReq.memo = null;
        HostCall.ayncCall(ApiVersion.v1, null, ICaseReplyRsp.class, "user/custservice/case/reply", _oICaseReplyReq, new ICallBack() {
            @Override
            public void CallBack(Object o) {
                // On success the list is rebuilt from offset 0 and scrolled to its last entry.
                // Clearing the input then fires the text watcher, which hides the send button
                // again.
                m_iListStart = 0;
                m_lServiceChat.clear();
                UpdateChatList(true, false, 9999);
                m_edtChatInput.setText("");
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                Log.i("SVR: text reply fail", sErrCode);
            }
        });
    }

    // send video/image to chat
    private void sendMediaMessage() {
        // With isMedia 1, only the argument file is sent: type 1 if mType is "video", otherwise 2.
        // In other cases each Result entry is resolved to a file path through getPath, and any
        // type containing "video" is sent as 1. An exception, for example from a null path,
        // silently stops the remaining uploads.
        try {
            if (isMedia == 1) {
                if (!mPath.isEmpty()) {
                    if (mType.equals("video")) {
                        uploadServer(mPath, 1);
                    } else {
                        uploadServer(mPath, 2);
                    }
                }

            } else {
                // Get file path(Uri)
                for (int i = 0; i < Result.count(); i++) {
                    String selectedPhotoPath = getPath(Result.getPhotoUri(i));
                    // upload to the server
                    String photoType = Result.getPhotoType(i);
                    if (photoType.contains("video")) {
                        uploadServer(selectedPhotoPath, 1);
                    } else {
                        uploadServer(selectedPhotoPath, 2);
                    }
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Works in two steps. HostCall.UploadImage uploads the file and returns a URL string, then a
     * reply is posted with that URL as both content and memo. Each successful reply reloads the
     * list, so with several files the list is rebuilt once per file.
     */
    private void uploadServer(String path, final int type) throws IOException {
        HostCall.UploadImage(mContext, 0, path, new ICallBack() {
            @Override
            public void CallBack(Object obj) {
                // get url
                String url = (String) obj;
                ICaseReplyReq _oICaseReplyReq = new ICaseReplyReq();
                _oICaseReplyReq.case_id = m_strServiceTicketID;
                _oICaseReplyReq.type = type;
                _oICaseReplyReq.content = url;
                _oICaseReplyReq.memo = url;
                HostCall.ayncCall(ApiVersion.v1, null, ICaseReplyRsp.class, "user/custservice/case/reply", _oICaseReplyReq, new ICallBack() {
                    @Override
                    public void CallBack(Object o) {
                        m_iListStart = 0;
                        m_lServiceChat.clear();
                        UpdateChatList(true, false, 9999);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        Log.i("SVR: text reply fail", sErrCode);
                    }
                });
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                Log.i("SVR: image reply fail", sErrCode);
            }
        });
    }

    /**
     * Every caller in this class passes true for bNeedScroll and false for bSmoothScroll.
     */
    void UpdateChatList(final boolean bNeedScroll, boolean bSmoothScroll, final int iScrollTo) {
        HashMap<String, String> m_hmParams = new HashMap<>();
        m_hmParams.put("id", m_strServiceTicketID);
        m_hmParams.put("start", String.valueOf(m_iListStart));
        // The requested offset is captured so the callback knows whether this was a first-page
        // load, even if m_iListStart changes before the response arrives.
        final int iRequestStart = m_iListStart;
        m_bServerLoading = true;
        HostCall.ayncCall_Get(ApiVersion.v1, null, ICaseDetailListRsp.class, "user/custservice/case/detail/list", m_hmParams, new ICallBack() {
            @Override
            public void CallBack(Object o) {
                ICaseDetailListRsp _oICaseDetailListRsp = (ICaseDetailListRsp) ((HeadRsp) o).body;
                try {
                    // A null entry list, or an exception such as a null body, clears the loading
                    // flag and leaves the list as it was.
                    if (_oICaseDetailListRsp.l_detail == null) {
                        m_bServerLoading = false;
                        return;
                    }
                } catch (Exception e) {
                    m_bServerLoading = false;
                    return;
                }

                // A first-page response replaces the list. Later pages are added to it.
                if (iRequestStart == 0)
                    m_lServiceChat.clear();
                m_bListMore = _oICaseDetailListRsp.more;
                // For example, a response with start 20 and 15 entries sets the next offset to 35
                // and m_LastLoadCt to 15.
                m_iListStart = _oICaseDetailListRsp.start + _oICaseDetailListRsp.l_detail.size();
                m_LastLoadCt = _oICaseDetailListRsp.l_detail.size();

                for (CustCaseDetail oCustCaseDetail : _oICaseDetailListRsp.l_detail) {
                    ServiceChatEntity oServiceChatEntity = new ServiceChatEntity();

                    // The pattern gives the abbreviated month, the day, two spaces, then the hour
                    // from 1 to 24 and the minutes, in the default locale and time zone.
                    oServiceChatEntity.strDateTime = new SimpleDateFormat("MMMdd  kk:mm").format(oCustCaseDetail.getCreatetime());
                    oServiceChatEntity.iSender = oCustCaseDetail.getSenderFlag();

                    oServiceChatEntity.iType = oCustCaseDetail.getType();  // 0 : text, 1 : video, 2 : photo, 3 : file
                    // The content goes into the field that matches the type. Any other type leaves
                    // all four fields empty.
                    switch (oServiceChatEntity.iType) {
                        case 0:
                            oServiceChatEntity.strText = oCustCaseDetail.getContent();
                            break;
                        case 1:
                            oServiceChatEntity.strVideo = oCustCaseDetail.getContent();
                            break;
                        case 2:
                            oServiceChatEntity.strPhoto = oCustCaseDetail.getContent();
                            break;
                        case 3:
                            oServiceChatEntity.strFile = oCustCaseDetail.getContent();
                            break;
                    }
                    // Inserting at index 0 stores entries in reverse of the response order and
                    // places each later page above the entries already shown.
                    m_lServiceChat.add(0, oServiceChatEntity);
                }
                m_adapter.notifyDataSetChanged();
                try {
                    // 9999 means the last index. For example, with 35 entries the list selects
                    // position 34. The loading flag is cleared only inside this branch or on an
                    // exception.
                    if (bNeedScroll) {
                        int scroll = 0;
                        if (iScrollTo == 9999)
                            scroll = m_lServiceChat.size() - 1;
                        else
                            scroll = iScrollTo;
                        if (bSmoothScroll)
                            m_lvwServiceChat.smoothScrollToPosition(scroll);
                        else
                            m_lvwServiceChat.setSelection(scroll);
                        m_bServerLoading = false;
                    }
                } catch (Exception e) {
                    m_bServerLoading = false;
                }
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                m_bServerLoading = false;
                Log.i("Get chat error. ", sErrCode);
            }
        });
    }

    /**
     * Queries the content Uri for the MediaStore DATA column and returns the first row's value as
     * a file path for uploading. managedQuery ties the cursor to the activity's lifecycle. A null
     * cursor or a missing column throws, and both callers catch that in their try blocks.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = mActivity.managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only multi-select results with clip data are handled. A selection larger than
        // MAX_PICK_NUM uploads nothing: 10 items are all dropped. An exception ends the loop, and
        // later items are skipped.
        if (requestCode == PICK_PHOTOVIDEO) {
            try {
                if (data.getClipData() != null) {

                    int count = Objects.requireNonNull(data.getClipData()).getItemCount();

                    if (count <= MAX_PICK_NUM) {
                        for (int i = 0; i < count; i++) {
                            String path = getPath(data.getClipData().getItemAt(i).getUri());
                            uploadItem(path);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Follows the same two-step upload and reply as uploadServer, but always posts type 2 and
     * passes the activity as context.
     */
    public void uploadItem(String path) throws IOException {
        HostCall.UploadImage(mActivity, 0, path, new ICallBack() {
            @Override
            public void CallBack(Object obj) {
                // get url
                String url = (String) obj;
                ICaseReplyReq _oICaseReplyReq = new ICaseReplyReq();
                _oICaseReplyReq.case_id = m_strServiceTicketID;
                _oICaseReplyReq.type = 2;
                _oICaseReplyReq.content = url;
                _oICaseReplyReq.memo = url;
                HostCall.ayncCall(ApiVersion.v1, null, ICaseReplyRsp.class, "user/custservice/case/reply", _oICaseReplyReq, new ICallBack() {
                    @Override
                    public void CallBack(Object o) {
                        m_iListStart = 0;
                        m_lServiceChat.clear();
                        UpdateChatList(true, false, 9999);
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        Log.i("SVR: text reply fail", sErrCode);
                    }
                });
            }

            @Override
            public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                Log.i("SVR: image reply fail", sErrCode);

            }
        });
    }

    /**
     * Inflated without a parent, then widened to the full display width and pinned to the bottom
     * of the window.
     */
    public void openMediaDialog() {
        View view;
        Dialog mediaBottomDialog = new Dialog(mContext, R.style.MediaBottomDialog);
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_media_selector, null);
        mediaBottomDialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        mediaBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mediaBottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mediaBottomDialog.show();
        // open camera page
        LinearLayout cameraLayout = view.findViewById(R.id.layoutCamera);
        // open gallery page
        LinearLayout galleryLayout = view.findViewById(R.id.layoutGallery);

        // Both options dismiss the dialog and add their fragment on top of
        // fragment_container_view, recording a back-stack entry under the same tag.
        cameraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaBottomDialog.dismiss();
                ServiceCameraFragment serviceCameraFragment = new ServiceCameraFragment();
                FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container_view, serviceCameraFragment, "CameraFragment")
                        .addToBackStack("CameraFragment");
                fragmentManager.commit();

            }
        });
        galleryLayout.setOnClickListener(view1 -> {
            mediaBottomDialog.dismiss();
            ServiceGalleryFragment serviceGalleryFragment = new ServiceGalleryFragment();
            FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container_view,serviceGalleryFragment,"GalleryFragment")
                    .addToBackStack("GalleryFragment");
            fragmentManager.commit();
        });
    }

    /**
     * Checks camera, audio, write storage and read storage in that fixed order. Only the first
     * missing permission is requested, under its own code, and the dialog opens only when all four
     * are held. Each grant re-enters this method from onRequestPermissionsResult to check the next
     * one.
     */
    private void request_permissions() {
        if (PermissionGranted.checkPermissionStatus(mContext, Manifest.permission.CAMERA)) {
            if (PermissionGranted.checkPermissionStatus(mContext, Manifest.permission.RECORD_AUDIO)) {
                if (PermissionGranted.checkPermissionStatus(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if(PermissionGranted.checkPermissionStatus(mContext,Manifest.permission.READ_EXTERNAL_STORAGE)){
                        openMediaDialog();
                    }else{
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, }, READ_REQUEST_CODE);
                    }

                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, }, WRITE_REQUEST_CODE);
                }
            } else {
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, }, AUDIO_REQUEST_CODE);
            }

        }else {
            requestPermissions(new String[]{Manifest.permission.CAMERA, }, CAMERA_REQUEST_CODE);
        }
    }

    /**
     * Trace with none granted: granting camera sets the count to 1 and audio is asked, then 2 and
     * write, then 3 and read. The read grant sets 4 and rechecks without a limit, which opens the
     * dialog. A denial is handed to PermissionGranted.requestPermissionHandler with the matching
     * permission and code, and the chain stops there.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                grantCount++;
                if(grantCount<4) request_permissions();
            } else {
                PermissionGranted.requestPermissionHandler(mActivity,Manifest.permission.CAMERA,requestCode);
            }
        }

        if (requestCode == AUDIO_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                grantCount++;
                if(grantCount<4) request_permissions();
            } else {
                PermissionGranted.requestPermissionHandler(mActivity,Manifest.permission.RECORD_AUDIO,requestCode);
            }
        }

        if (requestCode == WRITE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                grantCount++;
                if(grantCount<4) request_permissions();
            } else {
                PermissionGranted.requestPermissionHandler(mActivity,Manifest.permission.WRITE_EXTERNAL_STORAGE,requestCode);
            }
        }

        // Unlike the other three branches, a read grant calls request_permissions regardless of
        // grantCount.
        if (requestCode == READ_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                grantCount++;
                request_permissions();
            } else {
                PermissionGranted.requestPermissionHandler(mActivity,Manifest.permission.READ_EXTERNAL_STORAGE,requestCode);
            }
        }
    }

}
